/*
 * A notice with a text, which is empty when unset, and an optional button that may be null.
 */
package com.branovia.m.cet.module.module.promote.domain;

public class PromoteNotice {

    private String text;
    private PromoteButton btn;

    public String getText() {
        return text == null ? "" : text;
    }

    public PromoteButton getBtn() {
        return btn;
    }

}
