/*
 * Parses a JSON string into a caller-supplied MyInfo, filling uid and identity and rebuilding its
 * menu list from a nested array of groups of menu objects. Nothing is returned; the object passed
 * in is changed in place. Null or empty input leaves it untouched, and a JSONException stops
 * parsing where it occurs, printing the trace and keeping whatever was already added.
 */
package com.branovia.m.cet.personal;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyInfoAnalysis {

    public static void getMyInfo(String result, MyInfo myInfo) {
        if (!TextUtils.isEmpty(result)) {
            JSONObject json;
            try {
                json = new JSONObject(result);

                myInfo.setUid(json.optString("uid"));
                myInfo.setIdentity(json.optString("identity"));

                // getJSONArray throws when "menus" is missing or not an array, and it runs before
                // the clear below, so in that case the previous menu list survives.
                JSONArray keyMenus = json.getJSONArray("menus");
                int keyMenusSize = keyMenus.length();

                myInfo.getMenusArrayList().clear();

                // Each group adds a null marker followed by its items, so [[a,b],[c]] becomes
                // [null, a, b, null, c].
                for (int i = 0; i < keyMenusSize; i++) {
                    //有几组就add进几个null

                    myInfo.getMenusArrayList().add(null);

                    //[[{},{}],[{},{}]]Json数组
                    JSONArray keyMenusChild = keyMenus.getJSONArray(i);
                    int keyChildSize = keyMenusChild.length();

                    for (int j = 0; j < keyChildSize; j++) {
                        JSONObject keyChildIndex = keyMenusChild.getJSONObject(j);
                        MyInfo.menus menuObject = new MyInfo.menus();
                        menuObject.setMethod(keyChildIndex.optString("method"));
                        menuObject.setTitle(keyChildIndex.optString("title"));
                        menuObject.setType(keyChildIndex.optString("type"));
                        menuObject.setIcon(keyChildIndex.optString("icon"));
                        menuObject.setApi(keyChildIndex.optString("api"));
                        menuObject.setProduct_type(keyChildIndex.optString("product_type"));
                        menuObject.setUrl(keyChildIndex.optString("url"));

                        // mark is set only when the key exists, so an absent key leaves the menu's
                        // default value, whereas sub items always get optString's empty string.
                        if (keyChildIndex.has("mark")) {
                            menuObject.setMark(keyChildIndex.optString("mark"));
                        }


                        // Without a "sub" key the list is neither cleared nor filled, while an
                        // empty "sub" array yields a single null entry, so the two cases can be
                        // told apart.
                        if (keyChildIndex.has("sub")) {
                            menuObject.getSubArrayList().clear();

                            JSONArray keyChildIndexChild = keyChildIndex.getJSONArray("sub");
                            int keyChildIndexChildSize = keyChildIndexChild.length();

                            if (keyChildIndexChildSize > 0) {
                                for (int x = 0; x < keyChildIndexChildSize; x++) {
                                    JSONObject subObjectItem = keyChildIndexChild.getJSONObject(x);
                                    MyInfo.sub sub = new MyInfo.sub();
                                    sub.setMethod(subObjectItem.optString("method"));
                                    sub.setTitle(subObjectItem.optString("title"));
                                    sub.setType(subObjectItem.optString("type"));
                                    sub.setApi(subObjectItem.optString("api"));
                                    sub.setMark(subObjectItem.optString("mark"));
                                    sub.setProduct_type(subObjectItem.optString("product_type"));
                                    sub.setUrl(subObjectItem.optString("url"));
                                    menuObject.getSubArrayList().add(sub);
                                }
                            } else {
                                menuObject.getSubArrayList().add(null);
                            }
                        }
                        myInfo.getMenusArrayList().add(menuObject);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
