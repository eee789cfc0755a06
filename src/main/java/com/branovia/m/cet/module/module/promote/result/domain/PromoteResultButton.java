/*
 * Serializable button data for the result page: two labels, a product type, a URL and share data.
 * The label getters return "" in place of null, while the other getters may return null.
 */
package com.branovia.m.cet.module.module.promote.result.domain;

import com.branovia.m.cet.module.module.promote.domain.RouteShareBean;

import java.io.Serializable;

public class PromoteResultButton implements Serializable {

    private String keyword1;
    private String keyword2;

    /**
     * Together with url and share, this feeds the RouteBean that PromoteResultFragment opens.
     */
    private String product_type;

    private String url;

    private RouteShareBean share;

    public String getKeyword1() {
        return keyword1 == null ? "" : keyword1;
    }

    public String getKeyword2() {
        return keyword2 == null ? "" : keyword2;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getUrl() {
        return url;
    }

    public RouteShareBean getShare() {
        return share;
    }
}
