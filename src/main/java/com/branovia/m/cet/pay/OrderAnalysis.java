/*
 * Parses an order JSON string into an OrderInfo. The top-level string fields are copied, an
 * optional "sub" array becomes SubEntity objects, and "promotion_list" becomes PromotionListEntity
 * objects. Any JSONException is printed and not rethrown. Text that is not a JSON object gives
 * null. A missing required key or a bad element later gives a partly filled OrderInfo, with the
 * fields set before the failure.
 */
package com.branovia.m.cet.pay;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderAnalysis {
    public static OrderInfo getOrderinfo(String jsonstr) {
        // The whole raw response is written to standard output.
        System.out.println("jsonstr =" + jsonstr);
        OrderInfo info = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonstr);
            info = new OrderInfo();
            // getString throws when the key is absent, which ends parsing at that field. Numeric
            // values come back as text, so prices and ids are stored as strings.
            info.setBalance(jsonObject.getString("balance"));
            info.setBeginend(jsonObject.getString("beginend"));
            info.setBegintime(jsonObject.getString("begintime"));
            info.setBuyurl(jsonObject.getString("buyurl"));
            info.setDescription(jsonObject.getString("description"));
            info.setEndtime(jsonObject.getString("endtime"));
            info.setId(jsonObject.getString("id"));
            info.setImage(jsonObject.getString("image"));
            info.setIndate(jsonObject.getString("indate"));
            info.setLimage(jsonObject.getString("limage"));
            info.setPrice(jsonObject.getString("price"));
            info.setPrice_raw(jsonObject.getString("price_raw"));
            info.setPromotion_enname(jsonObject.getString("promotion_enname"));
            info.setPromotion_id(jsonObject.getString("promotion_id"));
            info.setRebate(jsonObject.getString("rebate"));
            info.setTitle(jsonObject.getString("title"));
            info.setType(jsonObject.getString("type"));
            info.setUid(jsonObject.getString("uid"));
            info.setDuration(jsonObject.getString("duration"));
            List<OrderInfo.SubEntity> sub = new ArrayList<>();
            // Without a "sub" key, setSub is never called. The list built above is then discarded.
            if (jsonObject.has("sub")) {
                JSONArray jsonarray = jsonObject.getJSONArray("sub");
                int length = jsonarray.length();
                for (int i = 0; i < length; i++) {
                    OrderInfo.SubEntity subEntity = new OrderInfo.SubEntity();
                    JSONObject subObject = jsonarray.getJSONObject(i);
                    subEntity.setTitle(subObject.getString("title"));
                    subEntity.setActive(subObject.getString("active"));
                    subEntity.setDesc(subObject.getString("desc"));
                    subEntity.setPrice(subObject.getString("price"));
                    subEntity.setPrice_raw(subObject.getString("price_raw"));
                    subEntity.setUrl(subObject.getString("url"));
                    sub.add(subEntity);
                }
                info.setSub(sub);
            }
            ArrayList<OrderInfo.PromotionListEntity> promotion_list = new ArrayList<>();
            // isNull is true both for a missing key and for JSON null, so both store null. An
            // empty array stores an empty list instead.
            if (jsonObject.isNull("promotion_list")) {
                info.setPromotion_list(null);
            } else {
                JSONArray promotion_list_array = jsonObject.getJSONArray("promotion_list");
                int promotion_list_array_length = promotion_list_array.length();
                for (int i = 0; i < promotion_list_array_length; i++) {
                    JSONObject jsonObject1 = promotion_list_array.getJSONObject(i);
                    OrderInfo.PromotionListEntity promotionListEntity = new OrderInfo.PromotionListEntity();
                    promotionListEntity.setEnname(jsonObject1.getString("enname"));
                    promotionListEntity.setExpire(jsonObject1.getString("expire"));
                    promotionListEntity.setId(jsonObject1.getString("id"));
                    promotionListEntity.setName(jsonObject1.getString("name"));
                    promotionListEntity.setPrice(jsonObject1.getString("price"));
                    promotionListEntity.setRebate(jsonObject1.getString("rebate"));
                    // "checkapi" is required like the fields above it. The next four use optString
                    // and store "" when absent.
                    promotionListEntity.setCheckapi(jsonObject1.getString("checkapi"));
                    promotionListEntity.setProduct(jsonObject1.optString("product"));
                    promotionListEntity.setDiscount(jsonObject1.optString("discount"));
                    promotionListEntity.setCondition(jsonObject1.optString("condition"));
                    promotionListEntity.setUnit(jsonObject1.optString("unit"));
                    promotion_list.add(promotionListEntity);
                }
                // The list is attached only after every element has parsed. A failure partway
                // through, such as an element that is not an object, leaves promotion_list unset.
                info.setPromotion_list(promotion_list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // info may be null or partly filled here, so callers cannot assume every field was read.
        return info;
    }
}
