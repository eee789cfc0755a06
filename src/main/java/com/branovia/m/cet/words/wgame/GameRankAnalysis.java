/*
 * Parses a ranking JSON string into the today, week and all lists of a GameRankInfo that the
 * caller supplies. Each of the three keys is handled the same way. If the key is present, its list
 * is cleared and refilled with one DataEntity per array element, copying six string fields. If the
 * key is absent, that list keeps its previous contents. Null or empty input does nothing. A
 * JSONException is printed and ends parsing, and whatever was added up to that point stays in the
 * lists.
 */
package com.branovia.m.cet.words.wgame;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameRankAnalysis {
    public static void getGameRankInfo(String json, GameRankInfo gameRankInfo) {
        if (!TextUtils.isEmpty(json)) {

            try {


                JSONObject jsonObject = new JSONObject(json);

                // For example, with {"today":[a,b]} only today is replaced, now holding two
                // entries, while week and all keep their prior contents.
                if (jsonObject.has("today")) {
                    gameRankInfo.getToday().clear();


                    JSONArray jsonArray = jsonObject.getJSONArray("today");

                    int size = jsonArray.length();

                    for (int i = 0; i < size; i++) {
                        JSONObject data = jsonArray.getJSONObject(i);

                        GameRankInfo.DataEntity dataEntity = new GameRankInfo.DataEntity();

                        // getString throws when a key is missing. An element without "score" stops
                        // parsing there: the earlier elements of this list are kept, and the keys
                        // after it are never read.
                        dataEntity.setUid(data.getString("uid"));
                        dataEntity.setUsername(data.getString("username"));
                        dataEntity.setAvatar(data.getString("avatar"));
                        dataEntity.setCtime(data.getString("ctime"));
                        dataEntity.setScore(data.getString("score"));
                        dataEntity.setIdentity(data.getString("identity"));
                        gameRankInfo.getToday().add(dataEntity);
                    }

                }
                if (jsonObject.has("week")) {
                    gameRankInfo.getWeek().clear();

                    JSONArray jsonArray = jsonObject.getJSONArray("week");

                    int size = jsonArray.length();

                    for (int i = 0; i < size; i++) {
                        JSONObject data = jsonArray.getJSONObject(i);

                        GameRankInfo.DataEntity dataEntity = new GameRankInfo.DataEntity();
                        dataEntity.setUid(data.getString("uid"));
                        dataEntity.setUsername(data.getString("username"));
                        dataEntity.setAvatar(data.getString("avatar"));
                        dataEntity.setCtime(data.getString("ctime"));
                        dataEntity.setScore(data.getString("score"));
                        dataEntity.setIdentity(data.getString("identity"));

                        gameRankInfo.getWeek().add(dataEntity);

                    }

                }
                if (jsonObject.has("all")) {
                    gameRankInfo.getAll().clear();

                    JSONArray jsonArray = jsonObject.getJSONArray("all");

                    int size = jsonArray.length();

                    for (int i = 0; i < size; i++) {
                        JSONObject data = jsonArray.getJSONObject(i);

                        GameRankInfo.DataEntity dataEntity = new GameRankInfo.DataEntity();
                        dataEntity.setUid(data.getString("uid"));
                        dataEntity.setUsername(data.getString("username"));
                        dataEntity.setAvatar(data.getString("avatar"));
                        dataEntity.setCtime(data.getString("ctime"));
                        dataEntity.setScore(data.getString("score"));
                        dataEntity.setIdentity(data.getString("identity"));
                        gameRankInfo.getAll().add(dataEntity);
                    }

                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
