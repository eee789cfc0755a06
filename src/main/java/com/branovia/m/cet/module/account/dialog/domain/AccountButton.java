/*
 * Button description nested in AccountDetail; every getter except getProduct_type turns a null
 * field into an empty string, and getTitle returns the text field.
 */
package com.branovia.m.cet.module.account.dialog.domain;

import java.io.Serializable;

/**
 * AccountDetail holds three fields of this type, so it must be Serializable for the detail itself
 * to serialize.
 */
public class AccountButton implements Serializable {

    protected String product_type;
    protected String url;
    protected String text;

    protected String confirm;
    protected String copy;

    public AccountButton() {
    }

    public String getProduct_type() {
        return product_type;
    }


    public String getTitle() {
        return text == null ? "" : text;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public String getConfirm() {
        return confirm == null ? "" : confirm;
    }

    public String getCopy() {
        return copy == null ? "" : copy;
    }
}
