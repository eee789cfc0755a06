/*
 * Serializable appid and path pair that RouteShareBean holds in its miniprogrom field.
 */
package com.branovia.m.cet.module.module.promote.domain;

import java.io.Serializable;

public class RouteMiniBean implements Serializable {
    private String appid;
    private String path;

    public String getAppId() {
        return appid;
    }

    public String getPath() {
        return path;
    }


}
