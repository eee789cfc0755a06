package com.branovia.m.cet.shoping;

import java.util.List;

/**
 * The coin shop page (Gson): the focus banner, the goods and the redemption-record url.
 */
public class ShopInfo {
    private FocusEntity focus;
    private String exchangeurl;
    private List<DataEntity> data;

    public FocusEntity getFocus() {
        return focus;
    }

    public String getExchangeurl() {
        return exchangeurl;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * The banner: its image and the route it opens.
     */
    public static class FocusEntity {
        private String img;
        private String product_type;
        private String title;
        private String url;

        public String getImg() {
            return img;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * One of the goods, with its price in coins and the url of its detail page.
     */
    public static class DataEntity {
        private String title;
        private String image;
        private String coin;
        private String detailurl;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getCoin() {
            return coin;
        }

        public String getDetailurl() {
            return detailurl;
        }
    }
}
