/*
 * Plain holder for four strings with getters and setters. Implementing Serializable lets it travel
 * in an Intent or Bundle extra. No field is checked or given a default, so any of them may be
 * null.
 */
package com.branovia.m.cet.base.basic;

import java.io.Serializable;

/**
 * A route target as the server sends it: product_type and url (see PageIndexUtils), with a title.
 */
public class Jump implements Serializable {
    private String product_type;
    private String url;
    private String title;
    /**
     * Carried with the target; it stays null when it is never set.
     */
    private String image;

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
