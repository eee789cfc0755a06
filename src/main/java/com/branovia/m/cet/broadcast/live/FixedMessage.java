/*
 * Read-only holder for a fixed chat message with an avatar, name, content, product type and URL.
 */
package com.branovia.m.cet.broadcast.live;

import android.text.TextUtils;

public class FixedMessage {
    private String avatar;
    private String name;
    private String content;
    private String product_type;
    private String url;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        // An empty or null name falls back to a fixed default label.
        return TextUtils.isEmpty(name) ?"示例课堂":name;
    }

    public String getContent() {
        return content;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getUrl() {
        return url;
    }
}
