/*
 * Row type mapped by Table annotations to the "ondemand" table, keyed by a TEXT video id primary
 * key and storing one INTEGER current position per video.
 */
package com.branovia.m.cet.module.module.LiveDetailPage.model;

import com.branovia.m.cet.download.sqliteutils.Table;

@Table(name = "ondemand")
public class OndemandCourseEntity {
   @Table.Column(name = "videoid",isPrimaryKey = true,type = "TEXT")
    public String VideoId;
    @Table.Column(name = "currentposition",type = "INTEGER")
    public Integer currentPosition;

    public OndemandCourseEntity() {
    }

    @Override
    public String toString() {
        return "OndemandCourseEntity{" +
                "VideoId='" + VideoId + '\'' +
                ", currentPosition=" + currentPosition +
                '}';
    }
}
