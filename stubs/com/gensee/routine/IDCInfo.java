/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): a network line (IDC) the room can be reached through. */
package com.gensee.routine;

public class IDCInfo {
    private final String id;
    private final String name;

    public IDCInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() { return id; }

    public String getName() { return name; }
}
