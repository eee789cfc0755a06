/*
 * Holds the data of an on-demand course page as plain fields with getters. The top-level fields
 * describe the course itself: images, share text, audition audio, the bottom button, two prices
 * and the payment mode. Three nested objects carry linked actions, and album_info lists the page's
 * blocks. Each AlbumInfoEntity groups a list of ListEntity entries, which its type comment says
 * may be text, an image or a lesson with player and download data. Only the ListEntity download
 * status, download progress and selection flag have setters, so they are the only values that can
 * be changed through this class's methods.
 */
package com.branovia.m.cet.module.module.ondemand.ui.widget;

import com.branovia.m.cet.module.gensee.GenseeParam;

import java.util.List;

/**
 * An on-demand course page: the course's cover, price and buy button, and its album blocks
 * (lessons, recommendations, teachers...), each a typed list of entries.
 */
public class OndemandEntity {

    private String image;
    private String client_image;
    private String cacheTitle;
    private String share_content;
    private String audition_audio;
    /** What the bottom button does: "buy", "learn", ... */
    private String btn;
    /**
     * btn_text is only the label; code that branches on the action should compare btn, whose codes
     * stay fixed while the wording may vary.
     */
    private String btn_text;
    /**
     * Both prices are strings, so any arithmetic or comparison needs parsing first, and a price
     * missing from the data is null.
     */
    private String price1;
    private String price2;
    /** "coin" when the course is paid with coins. */
    private String pay_modal;
    /**
     * Holds the coin figures used when pay_modal is "coin"; null when nothing filled it.
     */
    private CoinConsumeEntity coin_consume;
    /**
     * Where buying leads: a product_type and url pair, the same link shape as the coin block and
     * the notice block.
     */
    private BuyInfoEntity buy_info;
    /**
     * A notice block with its own image, text and a product_type and url link; null when absent.
     */
    private WeChatNotice weChatNotice;
    /**
     * The page's blocks in order; null when nothing filled it, so check before iterating.
     */
    private List<AlbumInfoEntity> album_info;

    public String getImage() { return image; }
    public String getClient_image() { return client_image; }
    public String getCacheTitle() { return cacheTitle; }
    public String getShare_content() { return share_content; }
    public String getAudition_audio() { return audition_audio; }
    public String getBtn() { return btn; }
    public String getBtn_text() { return btn_text; }
    public String getPrice1() { return price1; }
    public String getPrice2() { return price2; }
    public String getPay_modal() { return pay_modal; }
    public CoinConsumeEntity getCoin_consume() { return coin_consume; }
    public BuyInfoEntity getBuy_info() { return buy_info; }
    public WeChatNotice getWeChatNotice() { return weChatNotice; }
    public List<AlbumInfoEntity> getAlbum_info() { return album_info; }

    /** Paying with coins: the price, the user's coins and where to pay or get more. */
    public static class CoinConsumeEntity {
        /**
         * coin is the price and my_coin the user's balance, both strings, so comparing them needs
         * numeric parsing: as strings, "30" sorts after "120".
         */
        private String coin;
        private String my_coin;
        private String consume_url;
        private String product_type;
        private String url;

        public String getCoin() { return coin; }
        public String getMy_coin() { return my_coin; }
        public String getConsume_url() { return consume_url; }
        public String getProduct_type() { return product_type; }
        public String getUrl() { return url; }
    }

    public static class BuyInfoEntity {
        private String product_type;
        private String url;

        public String getProduct_type() { return product_type; }
        public String getUrl() { return url; }
    }

    public static class WeChatNotice {
        private String image;
        private String text;
        private String product_type;
        private String url;

        public String getImage() { return image; }
        public String getText() { return text; }
        public String getProduct_type() { return product_type; }
        public String getUrl() { return url; }
    }

    /** One block of the page: "class" (lessons), "recommend", ... */
    public static class AlbumInfoEntity {
        /**
         * Starts as "" rather than null, so type.equals(...) checks work on a block that never had
         * a type set.
         */
        private String type = "";
        private String title;
        private String icon;
        /**
         * Null when nothing filled it, like album_info.
         */
        private List<ListEntity> list;

        public String getType() { return type; }
        public String getTitle() { return title; }
        public String getIcon() { return icon; }
        public List<ListEntity> getList() { return list; }

        public static class ListEntity {
            private String id;
            /** "text", "image", a lesson ... */
            private String type = "";
            private String title;
            private String text;
            private String content;
            private String image;
            /** Image size as "width,height". */
            private String size;
            private String avatar;
            private String tutor_name;
            private String info;
            private String time;
            private String url;
            private String product_type;
            private String album_id;
            private String v_id;
            private String vid_id;
            /** Which player plays the lesson. */
            private String sourceType = "";
            /**
             * Null unless filled; it is not built from the entry's other fields.
             */
            private GenseeParam genseeParam;
            /** "1" when the lesson may be downloaded. */
            private String is_down = "";
            private String cache_signWhat;
            private String cache_intro;
            private String cache_time;
            /**
             * Size kept as a string, so it must be parsed before it is added up or compared.
             */
            private String filesize;
            /**
             * Starts as "" and has no setter, so it holds only what the object was filled with.
             */
            private String filePath = "";
            /** Local download state: "" none, "0" waiting/stopped, "1" downloading, "2" done. */
            private String downloadStatus = "";
            /**
             * Starts at "0" and, like downloadStatus, is replaced only through its setter.
             */
            private String downloadprogress = "0";
            /**
             * A plain boolean, false until setSelectItem is called, so it has no unset state.
             */
            private boolean selectItem;

            public String getId() { return id; }
            public String getType() { return type; }
            public String getTitle() { return title; }
            public String getText() { return text; }
            public String getContent() { return content; }
            public String getImage() { return image; }
            public String getSize() { return size; }
            public String getAvatar() { return avatar; }
            public String getTutor_name() { return tutor_name; }
            public String getInfo() { return info; }
            public String getTime() { return time; }
            public String getUrl() { return url; }
            public String getProduct_type() { return product_type; }
            public String getAlbum_id() { return album_id; }
            public String getV_id() { return v_id; }
            public String getVid_id() { return vid_id; }
            public String getSourceType() { return sourceType; }
            public GenseeParam getGenseeParam() { return genseeParam; }
            public String getIs_down() { return is_down; }
            public String getCache_signWhat() { return cache_signWhat; }
            public String getCache_intro() { return cache_intro; }
            public String getCache_time() { return cache_time; }
            public String getFilesize() { return filesize; }
            public String getFilePath() { return filePath; }
            public String getDownloadStatus() { return downloadStatus; }
            /**
             * Stores whatever string it is given; nothing here checks it against the codes listed
             * on the field.
             */
            public void setDownloadStatus(String downloadStatus) { this.downloadStatus = downloadStatus; }
            public String getDownloadprogress() { return downloadprogress; }
            public void setDownloadprogress(String downloadprogress) { this.downloadprogress = downloadprogress; }
            public boolean isSelectItem() { return selectItem; }
            public void setSelectItem(boolean selectItem) { this.selectItem = selectItem; }
        }
    }
}
