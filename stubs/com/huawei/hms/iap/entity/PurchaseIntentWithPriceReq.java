/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): a payment request with its price. */
package com.huawei.hms.iap.entity;

public class PurchaseIntentWithPriceReq {
    /**
     * These fields are only stored for toString in this stub, while the HMS request class also has
     * getters for them.
     */
    private String amount, country, currency, productId, productName, sdkChannel, serviceCatalog;
    private int priceType;

    public void setAmount(String amount) { this.amount = amount; }

    public void setCountry(String country) { this.country = country; }

    public void setCurrency(String currency) { this.currency = currency; }

    public void setPriceType(int priceType) { this.priceType = priceType; }

    public void setProductId(String productId) { this.productId = productId; }

    public void setProductName(String productName) { this.productName = productName; }

    public void setSdkChannel(String sdkChannel) { this.sdkChannel = sdkChannel; }

    public void setServiceCatalog(String serviceCatalog) { this.serviceCatalog = serviceCatalog; }

    @Override
    public String toString() {
        return "{product=" + productId + " " + productName + ", amount=" + amount + " " + currency + ", country=" + country
                + ", priceType=" + priceType + ", channel=" + sdkChannel + ", catalog=" + serviceCatalog + "}";
    }
}
