/*
 * Holds one promotion block: a type, a link, keyword texts, a product type and a list of
 * PromoteFunction entries, read through getters only.
 */
package com.branovia.m.cet.module.module.promote.domain;

import java.util.List;

public class PromoteBlock {
    private String type;
    private String url;
    private String keyword1;
    private String keyword1_more;
    private String keyword2;
    private List<PromoteFunction> list;
    private String product_type;

    /**
     * Type and url return an empty string when unset, but the keyword getters, getProduct_type and
     * getList pass null through, so callers must check those for null.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public List<PromoteFunction> getList() {
        return list;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public String getKeyword1() {
        return keyword1;
    }

    public String getKeyword1_more() {
        return keyword1_more;
    }

    public String getProduct_type() {
        return product_type;
    }


    public String getKeyword2() {
        return keyword2;
    }
}
