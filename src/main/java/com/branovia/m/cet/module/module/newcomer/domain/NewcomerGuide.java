/*
 * Holds labels, colors and an image for a newcomer guide screen with skip, register, login and
 * other actions. Each int color getter replaces an empty color string with an opaque dark default,
 * stores it back in the field and parses it with Color.parseColor, which throws on a malformed
 * value.
 */
package com.branovia.m.cet.module.module.newcomer.domain;

import android.graphics.Color;
import android.text.TextUtils;

public class NewcomerGuide {

    private String skip;
    private String skip_color;

    private String register;
    private String register_color;
    private String register_background;

    private String login;
    private String login_color;
    private String login_background;

    private String other;
    private String other_color;

    private String image;

    public String getSkip() {
        return skip;
    }

    /**
     * Example: a null skip_color becomes #FF333333 and parses to the int 0xFF333333.
     */
    public int getSkip_color() {
        if (TextUtils.isEmpty(skip_color)) {
            skip_color = "#FF333333";
        }
        return Color.parseColor(skip_color);
    }

    public String getRegister() {
        return register;
    }

    public int getRegister_color() {
        if (TextUtils.isEmpty(register_color)) {
            register_color = "#FF333333";
        }
        return Color.parseColor(register_color);
    }

    /**
     * Storing the default here changes what getRegisterBackground returns: once this has run on an
     * empty field, that method returns #FF333333 rather than #222222.
     */
    public int getRegister_background() {
        if (TextUtils.isEmpty(register_background)) {
            register_background = "#FF333333";
        }
        return Color.parseColor(register_background);
    }

    /**
     * Returns the raw string for callers that parse it themselves; unlike the int getters, its
     * fallback is not written to the field.
     */
    public String getRegisterBackground() {
        if (TextUtils.isEmpty(register_background)) {
            return "#222222";
        }
        return register_background;
    }

    public String getLogin() {
        return login;
    }

    public int getLogin_color() {
        if (TextUtils.isEmpty(login_color)) {
            login_color = "#FF333333";
        }
        return Color.parseColor(login_color);
    }

    public int getLogin_background() {
        if (TextUtils.isEmpty(login_background)) {
            login_background = "#FF333333";
        }
        return Color.parseColor(login_background);
    }

    public String getOther() {
        return other;
    }

    public int getOther_color() {
        if (TextUtils.isEmpty(other_color)) {
            other_color = "#FF333333";
        }
        return Color.parseColor(other_color);
    }

    public String getImage() {
        return image;
    }
}
