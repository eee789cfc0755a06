package com.zaltetix.huawei.trade;

/**
 * A Huawei IAP purchase request as the server sends it (the "request" JSON, read with Gson).
 * requestId is the product id of the purchase.
 */
public class HuaWeiBean {
    private String amount;
    private String country;
    private String currency;
    private String requestId;
    private String productName;
    private String sdkChannel;
    private String serviceCatalog;

    public String getAmount() {
        return amount;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getProductName() {
        return productName;
    }

    public String getSdkChannel() {
        return sdkChannel;
    }

    public String getServiceCatalog() {
        return serviceCatalog;
    }
}
