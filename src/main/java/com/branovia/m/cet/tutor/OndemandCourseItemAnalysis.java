/*
 * Parses a single-course reply into the given OndemandCourseItemInfo in place. Top-level fields
 * come first, then the tutor node, the try and course arrays, and last the optional category and
 * vip_course entries. A key read with get throws when absent and ends the parse at that point, and
 * the exception is caught and printed. A key read with opt falls back to an empty string or null
 * and never stops it. A null or empty string leaves data untouched.
 */
package com.branovia.m.cet.tutor;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OndemandCourseItemAnalysis {

    private OndemandCourseItemAnalysis() {

    }

    public static void doParse( String json, OndemandCourseItemInfo data) {

        if(!TextUtils.isEmpty(json)) {
            // 声明一个json对象
            JSONObject jsonObj;
            try {
                jsonObj = new JSONObject(json);

                data.setE(jsonObj.getString("e"));
                data.setM(jsonObj.getString("m"));
                data.setId(jsonObj.getString("id"));
                data.setTitle(jsonObj.getString("title"));
                data.setSshort(jsonObj.getString("short"));
                data.setImage(jsonObj.getString("image"));
                data.setNotenum(jsonObj.getString("notenum"));
                // price, product_type, watchnum and commentcount are read as ints and throw unless
                // numeric.
                data.setPrice(jsonObj.getInt("price"));
                data.setExpert(jsonObj.getString("expert"));
                data.setPrice_text(jsonObj.getString("price_text"));
                data.setBtn(jsonObj.getString("btn"));
                data.setBtn_text(jsonObj.getString("btn_text"));
                // buy_text is optional here and becomes an empty string when absent, unlike its
                // neighbours.
                data.setBuy_text(jsonObj.optString("buy_text"));
                data.setBuy(jsonObj.getString("buy"));
                data.setReceive(jsonObj.getString("receive"));
                data.setProduct_type(jsonObj.getInt("product_type"));
                data.setAddfav(jsonObj.getString("addfav"));
                data.setSummary(jsonObj.getString("summary"));
                data.setIntroduce(jsonObj.getString("introduce"));
                data.setPlaytime(jsonObj.getString("playtime"));
                data.setIndate(jsonObj.getString("indate"));
                data.setShare_content(jsonObj.getString("share_content"));
            	data.setWatchnum(jsonObj.getInt("watchnum"));
                data.setCommentcount(jsonObj.getInt("commentcount"));
                // This block has its own catch, so a bad buy_info never stops the parse; when the
                // key is absent or not an object the two buy_info fields keep their earlier
                // values.
                try{
                    if(jsonObj.has("buy_info")){
                        JSONObject jsonObject = jsonObj.optJSONObject("buy_info");
                        if(jsonObject!=null){
                            data.setBuy_info_url(jsonObject.optString("url"));
                            data.setBuy_info_product_type(jsonObject.optString("product_type"));
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // 解析tutor节点
                JSONObject tutorNode = jsonObj.getJSONObject("tutor");
                data.setTutorUid(tutorNode.getString("uid"));
                data.setTutorName(tutorNode.getString("name"));
                data.setTutorTitle(tutorNode.getString("title"));
                data.setTutorImage(tutorNode.getString("image"));
                // The tutor's url goes into the object's top-level url field, not a tutor-specific
                // one.
                data.setUrl(tutorNode.getString("url"));
                data.setTutorDescription(tutorNode.getString("description"));

                // 解析try节点
                JSONArray tryNodeArray = jsonObj.getJSONArray("try");
                // Cleared before refilling, so a second parse into the same object does not
                // append; a failure mid-loop leaves a partial list.
                data.getTryCourses().clear();
                for (int i = 0; i < tryNodeArray.length(); i++) {
                    JSONObject tmpNode = tryNodeArray.getJSONObject(i);
                    OndemandCourseItemTryInfo subItem = new OndemandCourseItemTryInfo();

                    subItem.setTitle(tmpNode.getString("title"));
                    subItem.setUrl(tmpNode.getString("url"));
                    subItem.setVid(tmpNode.getString("vid"));

                    data.getTryCourses().add(subItem);
                }

                // 解析course节点
                JSONArray courseNodeArray = jsonObj.getJSONArray("course");
                // Same clearing rule as the try list; each entry needs duration, vid, title,
                // albumid, an int percent, url and filesize, while is_download and vid_id may be
                // absent.
                data.getCourseItem().clear();
                for (int i = 0; i < courseNodeArray.length(); i++) {
                    JSONObject tmpNode = courseNodeArray.getJSONObject(i);
                    OndemandCourseItemCourseInfo subItem = new OndemandCourseItemCourseInfo();

                    subItem.setDuration(tmpNode.getString("duration"));
                    subItem.setVid(tmpNode.getString("vid"));
                    subItem.setTitle(tmpNode.getString("title"));
                    subItem.setAlbumid(tmpNode.getString("albumid"));
                    subItem.setPercent(tmpNode.getInt("percent"));
                    subItem.setUrl(tmpNode.getString("url"));
                    subItem.setFilesize(tmpNode.getString("filesize"));
                    subItem.setIs_download(tmpNode.optString("is_download"));
                    subItem.setVid_id(tmpNode.optString("vid_id"));

                    data.getCourseItem().add(subItem);
                }

                // category is optional: when absent or not an array the previous list is kept
                // rather than cleared.
                JSONArray jsonArray = jsonObj.optJSONArray("category");
                if(jsonArray!=null){
                    data.getCategory().clear();
                    for(int i =0;i<jsonArray.length();i++){
                        data.getCategory().add(jsonArray.optString(i));
                    }
                }
                // vip_course is updated field by field on the existing Jump, and only when the key
                // holds an object.
                JSONObject jsonOjtVipCourse = jsonObj.optJSONObject("vip_course");
                if(jsonOjtVipCourse!=null){
                    data.getVip_course().setProduct_type(jsonOjtVipCourse.optString("product_type"));
                    data.getVip_course().setUrl(jsonOjtVipCourse.optString("url"));
                }

            } catch (JSONException e) {
                // Fields assigned before the failing key keep their new values; those after it
                // keep their old ones.
                System.out.println("OndemandCourseItemAnalysis: json解析错误");
                e.printStackTrace();
            }
        }
    }
}
