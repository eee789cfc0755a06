/*
 * Describes a tappable button with a label, a link, a product type, prompt text, an spm string and
 * an optional video, read through getters.
 */
package com.branovia.m.cet.module.module.promote.domain;

import com.branovia.m.cet.module.module.vodcourse.VodVideoEntity;

public class PromoteButton {
    private String spm;
    private String text;
    private String product_type;
    private String url;
    private String prompt;

    private VodVideoEntity video;

    public String getSpm() {
        return spm;
    }

    /**
     * Text, url and prompt return empty strings when unset, so they can be bound directly; spm,
     * product_type and video may be null.
     */
    public String getText() {
        return text == null ? "" : text;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public String getPrompt() {
        return prompt == null ? "" : prompt;
    }

    public VodVideoEntity getVideo() {
        return video;
    }
}
