/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): a user in the room. */
package com.gensee.routine;

public class UserInfo {
    private final long id;
    private final String name;
    private boolean handup;

    public UserInfo(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() { return id; }

    public String getName() { return name; }

    public boolean IsHandup() { return handup; }

    public void setHandup(boolean handup) { this.handup = handup; }

    @Override
    public String toString() {
        return "UserInfo{id=" + id + ", name=" + name + ", handup=" + handup + "}";
    }
}
