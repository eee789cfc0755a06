package com.branovia.m.cet.shoping;

import java.util.ArrayList;
import java.util.List;

/**
 * The detail page of one of the goods (Gson). buyurl is empty when it cannot be redeemed, mycoin then
 * says why. express "1" means it is shipped, to the realname/mobile/address saved at userinfourl.
 */
public class CargoDetailInfo {
    private String title;
    private String image;
    private String coin;
    private String price;
    private String stock;
    private String describe;
    private String buyurl;
    private String mycoin;
    private List<SizeEntity> size;
    private String express;
    private String realname;
    private String mobile;
    private String address;
    private String userinfourl;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getCoin() {
        return coin;
    }

    public String getPrice() {
        return price;
    }

    public String getStock() {
        return stock;
    }

    public String getDescribe() {
        return describe == null ? "" : describe;
    }

    public String getBuyurl() {
        return buyurl;
    }

    public String getMycoin() {
        return mycoin;
    }

    public List<SizeEntity> getSize() {
        if (size == null) {
            size = new ArrayList<>();
        }
        return size;
    }

    public String getExpress() {
        return express == null ? "" : express;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getUserinfourl() {
        return userinfourl;
    }

    /**
     * One choice group (e.g. sizes): its title and the options.
     */
    public static class SizeEntity {
        private String title;
        private List<String> item;

        public String getTitle() {
            return title;
        }

        public List<String> getItem() {
            return item;
        }
    }
}
