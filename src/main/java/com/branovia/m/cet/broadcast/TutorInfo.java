/*
 * Describes a live class's teacher: id, name, title, avatar, page url and description, all plain
 * strings with getters and setters. Being Serializable, a whole instance can be put into a Bundle
 * or Intent and read back as one object.
 */
package com.branovia.m.cet.broadcast;

import java.io.Serializable;

/**
 * The teacher of a live class, as the server's "tutor" object gives it.
 */
public class TutorInfo implements Serializable {

    private String id;
    private String name;
    private String title;
    private String avatar;
    /**
     * The teacher's page link; nothing here checks its form.
     */
    private String url;
    private String description;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
}
