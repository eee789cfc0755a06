package com.branovia.m.cet.pay;

/**
 * One pay method of the payment page ("sdk" and "bank" entries): method is weixinpay, alipay, web,
 * walletpay or huaweipay; url starts it; web_url is the bank's page for walletpay.
 */
public class PayInfo {
    private String channels;
    private String desc;
    private String icon;
    private String method;
    private String name;
    private String url;
    private String web_url;

    public void setChannels(String channels) {
        this.channels = channels;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
