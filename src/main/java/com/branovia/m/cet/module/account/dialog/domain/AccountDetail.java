/*
 * Serializable content for an account dialog: texts, two image fields and up to three optional
 * buttons. Title, info, username and notice return an empty string for null, while status, img,
 * image and the buttons may return null.
 */
package com.branovia.m.cet.module.account.dialog.domain;

import java.io.Serializable;

public class AccountDetail implements Serializable {
    private String status;
    private String img;
    private String info;
    private String title;

    private AccountButton btn;
    private AccountButton more;
    private AccountButton unBind;

    private String username;
    private String notice;
    private String image;

    public String getStatus() {
        return status;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    /**
     * A null btn or more makes AccountDialog hide the matching button.
     */
    public AccountButton getBtn() {
        return btn;
    }

    public AccountButton getMore() {
        return more;
    }

    public String getImg() {
        return img;
    }

    public String getUserName() {
        return username == null ? "" : username;
    }

    public AccountButton getUnBind() {
        return unBind;
    }

    public String getNotice() {
        return notice == null ? "" : notice;
    }
}
