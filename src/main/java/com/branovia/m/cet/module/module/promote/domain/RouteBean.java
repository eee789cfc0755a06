package com.branovia.m.cet.module.module.promote.domain;

import java.io.Serializable;

/**
 * One route for PageIndexUtils.startNextActivity: the page's product_type and its url (or rule),
 * with an optional title, a prompt toasted before routing and the share data of route 9993.
 */
public class RouteBean implements Serializable {

    private String productType;
    private String url;
    private String title;
    private String prompt;
    private RouteShareBean routeShare;

    public RouteBean(String productType, String url) {
        this.productType = productType;
        this.url = url;
    }

    public String getProductType() {
        return productType;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public RouteShareBean getRouteShare() {
        return routeShare;
    }

    public void setRouteShare(RouteShareBean routeShare) {
        this.routeShare = routeShare;
    }
}
