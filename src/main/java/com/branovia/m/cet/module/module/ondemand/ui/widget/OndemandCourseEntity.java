/*
 * Row of the local "ondemand" table, keyed by the video id as TEXT, holding an INTEGER playback
 * position. toString prints both values.
 */
package com.branovia.m.cet.module.module.ondemand.ui.widget;

import com.branovia.m.cet.download.sqliteutils.Table;

@Table(name = "ondemand")
public class OndemandCourseEntity {


    @Table.Column(name = "videoid", type = "TEXT", isPrimaryKey = true)
    public String VideoId;

    /**
     * Boxed Integer, so it can be null, and toString then prints null.
     */
    @Table.Column(name = "currentposition", type = "INTEGER")
    public Integer currentPosition;

    @Override
    public String toString() {
        return "OndemandCourseEntity{" +
                "VideoId='" + VideoId + '\'' +
                ", currentPosition=" + currentPosition +
                '}';
    }
}
