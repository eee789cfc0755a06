/*
 * Holds one order's product data as strings, together with a list of purchasable terms and a list
 * of coupons, and has no logic beyond getters and setters. Only the coupon class is Parcelable.
 * Its Parcel constructor reads the eleven fields in exactly the order writeToParcel writes them,
 * and CREATOR lets Android rebuild instances from a Parcel. The outer class and SubEntity do not
 * implement Parcelable, so they cannot be put into an Intent as Parcelables.
 */
package com.branovia.m.cet.pay;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The product of the old confirm-order page (OrderAty): price, buy url, the purchasable terms in
 * sub and the coupons in promotion_list (passed to MyCoupon as Parcelables).
 */
public class OrderInfo {
    /**
     * Every field, prices and times included, is a String kept as given. Nothing here parses,
     * checks or formats the values, so a caller doing arithmetic must convert them and handle null
     * or malformed text.
     */
    private String balance;
    private String beginend;
    private String begintime;
    private String buyurl;
    private String description;
    private String endtime;
    private String id;
    private String image;
    private String indate;
    private String limage;
    /**
     * price and price_raw are separate strings; setting one never changes the other.
     */
    private String price;
    private String price_raw;
    private String promotion_enname;
    private String promotion_id;
    private String rebate;
    private String title;
    private String type;
    private String uid;
    private String duration;

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBeginend(String beginend) {
        this.beginend = beginend;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getBuyurl() {
        return buyurl;
    }

    public void setBuyurl(String buyurl) {
        this.buyurl = buyurl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIndate(String indate) {
        this.indate = indate;
    }

    public void setLimage(String limage) {
        this.limage = limage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_raw(String price_raw) {
        this.price_raw = price_raw;
    }

    public String getPromotion_enname() {
        return promotion_enname;
    }

    public void setPromotion_enname(String promotion_enname) {
        this.promotion_enname = promotion_enname;
    }

    public String getPromotion_id() {
        return promotion_id;
    }

    public void setPromotion_id(String promotion_id) {
        this.promotion_id = promotion_id;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
    /**
     * Both lists are null until a setter fills them, so callers must check for null before
     * iterating.
     */
    private List<SubEntity> sub;
    /**
     * Typed as ArrayList rather than List, so it fits Intent.putParcelableArrayListExtra, which
     * takes an ArrayList of Parcelables.
     */
    private ArrayList<PromotionListEntity> promotion_list;

    public List<SubEntity> getSub() {
        // Returns the stored list itself, so changes made through it change this object.
        return sub;
    }

    public void setSub(List<SubEntity> sub) {
        this.sub = sub;
    }

    public ArrayList<PromotionListEntity> getPromotion_list() {
        // Also the stored list rather than a copy.
        return promotion_list;
    }

    public void setPromotion_list(ArrayList<PromotionListEntity> promotion_list) {
        this.promotion_list = promotion_list;
    }

    /**
     * One purchasable term; active "1" marks the preselected one.
     */
    public static class SubEntity {
        private String title;
        private String active;
        private String desc;
        /**
         * Kept apart from price_raw, as in the outer class; neither is derived from the other.
         */
        private String price;
        private String price_raw;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getActive() {
            return active;
        }

        public void setActive(String active) {
            this.active = active;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrice_raw(String price_raw) {
            this.price_raw = price_raw;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One coupon or promotion; enname "couponcode" stands for a code typed by hand.
     */
    public static class PromotionListEntity implements Parcelable {
        private String enname;
        private String expire;
        private String id;
        private String name;
        private String price;
        private String rebate;
        private String checkapi;
        private String product;
        private String discount;
        private String condition;
        private String unit;

        public String getEnname() {
            return enname;
        }

        public void setEnname(String enname) {
            this.enname = enname;
        }

        public String getExpire() {
            return expire;
        }

        public void setExpire(String expire) {
            this.expire = expire;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }

        public void setCheckapi(String checkapi) {
            this.checkapi = checkapi;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Leaves every field null until it is set.
         */
        public PromotionListEntity() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field on one side only shifts every later value into the wrong field.
         * Parcel.readString gives back null for a null that was written, so null fields survive
         * the trip.
         */
        protected PromotionListEntity(Parcel in) {
            enname = in.readString();
            expire = in.readString();
            id = in.readString();
            name = in.readString();
            price = in.readString();
            rebate = in.readString();
            checkapi = in.readString();
            product = in.readString();
            discount = in.readString();
            condition = in.readString();
            unit = in.readString();
        }

        /**
         * Writes the eleven fields in the fixed order the Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(enname);
            dest.writeString(expire);
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(price);
            dest.writeString(rebate);
            dest.writeString(checkapi);
            dest.writeString(product);
            dest.writeString(discount);
            dest.writeString(condition);
            dest.writeString(unit);
        }

        @Override
        public int describeContents() {
            // 0 states that the object holds no file descriptors.
            return 0;
        }

        /**
         * Android finds this public static field by the name CREATOR when reading from a Parcel;
         * without it, a PromotionListEntity cannot be read back.
         */
        public static final Creator<PromotionListEntity> CREATOR = new Creator<PromotionListEntity>() {
            @Override
            public PromotionListEntity createFromParcel(Parcel in) {
                // Passes the parcel to the protected constructor, which consumes the parcel's next
                // eleven strings.
                return new PromotionListEntity(in);
            }

            @Override
            public PromotionListEntity[] newArray(int size) {
                // Returns an array of the requested size with null slots, used when Android
                // rebuilds typed arrays of coupons.
                return new PromotionListEntity[size];
            }
        };
    }
}
