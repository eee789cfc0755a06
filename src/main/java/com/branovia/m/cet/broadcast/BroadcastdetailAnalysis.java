/*
 * Turns a JSON text into a BroadcastdetailInfo. Plain string fields are copied with optString, so
 * a missing key leaves an empty string. The outline and rules arrays become string lists, comments
 * becomes a list of comment objects, and buffermsg, gensee and tutor become nested objects.
 * Parsing runs in one try block, so any exception stops it at that point, and the caller still
 * gets the object with whatever was filled before. Null or empty input returns a fresh object with
 * nothing set.
 */
package com.branovia.m.cet.broadcast;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class BroadcastdetailAnalysis {
	public static BroadcastdetailInfo getbroadcastdetail(String string) {
		BroadcastdetailInfo broadcastdetailInfo = new BroadcastdetailInfo();
		try {
			// TextUtils.isEmpty is true for both null and the empty string, so neither reaches the
			// JSONObject constructor.
			if (!TextUtils.isEmpty(string)) {
				JSONObject json = new JSONObject(string);
				broadcastdetailInfo.setAddfav(json.optString("addfav"));
				broadcastdetailInfo.setBeginend(json.optString("beginend"));
				broadcastdetailInfo.setBegintime(json.optString("begintime"));
				broadcastdetailInfo.setBoughtnum(json.optString("boughtnum"));
				broadcastdetailInfo.setBtn(json.optString("btn"));
				broadcastdetailInfo.setBtn_text(json.optString("btn_text"));
				broadcastdetailInfo.setBuy(json.optString("buy"));
				broadcastdetailInfo.setCheckin_content(json.optString("checkin_content"));
				broadcastdetailInfo.setWeixincheckin_content(json.optString("weixincheckin_content"));
				broadcastdetailInfo.setCheckin_url(json.optString("checkin_url"));
				broadcastdetailInfo.setEndtime(json.optString("endtime"));
				broadcastdetailInfo.setShang_url(json.optString("shang_url"));
				broadcastdetailInfo.setImage(json.optString("image"));
				broadcastdetailInfo.setIntroduce(json.optString("introduce"));
				broadcastdetailInfo.setOnlinenum(json.optString("onlinenum"));
				broadcastdetailInfo.setPrice(json.optString("price"));
				broadcastdetailInfo.setReceive(json.optString("receive"));
				broadcastdetailInfo.setShare_content(json.optString("share_content"));
				broadcastdetailInfo.setShare_title(json.optString("share_title"));
				broadcastdetailInfo.setShare_url(json.optString("share_url"));
				broadcastdetailInfo.setStatus(json.optString("status"));
				broadcastdetailInfo.setTitle(json.optString("title"));
				broadcastdetailInfo.setBgimage(json.optString("bgimage"));
				broadcastdetailInfo.setSubject(json.optString("subject"));
				broadcastdetailInfo.setOnlineurl(json.optString("onlineurl"));
				broadcastdetailInfo.setShowmember(json.optString("showmember"));
				broadcastdetailInfo.setBuymember(json.optString("buymember"));
				broadcastdetailInfo.setPrice1(json.optString("price1"));
				broadcastdetailInfo.setPrice2(json.optString("price2"));
				// The has check only tests for the key. The value is then read as an array, and
				// each element is stored as text through optString.
				if(json.has("outline")){
					JSONArray jsonArray = json.optJSONArray("outline");
					int size = jsonArray.length();
					// Lists are cleared before filling, so only the elements from this response
					// remain.
					broadcastdetailInfo.getOutlineArrayList().clear();
					for (int i = 0; i < size; i++) {
						broadcastdetailInfo.getOutlineArrayList().add(jsonArray.optString(i));
					}
				}

				if(json.has("rules")){
					JSONArray jsonArray = json.optJSONArray("rules");
					int size = jsonArray.length();
					broadcastdetailInfo.getRulesArrayList().clear();
					for (int i = 0; i < size; i++) {
						broadcastdetailInfo.getRulesArrayList().add(jsonArray.optString(i));
					}
				}
				// The buffermsg object is attached only when it also holds a word object. With a
				// title alone it is built and then dropped.
				if(json.has("buffermsg")){
					JSONObject buffermsg = json.optJSONObject("buffermsg");
					BuffermsgInfo buffermsg1 = new BuffermsgInfo();
					buffermsg1.setTitle(buffermsg.optString("title"));
					if(buffermsg.has("word")){
						JSONObject word = buffermsg.optJSONObject("word");
						WordInfo wordInfo = new WordInfo();
						wordInfo.setEn(word.optString("en"));
						wordInfo.setZh(word.optString("zh"));
						buffermsg1.setWordInfo(wordInfo);
						broadcastdetailInfo.setBuffermsgInfo(buffermsg1);
					}

				}
				// Copies the room number, both tokens, uid and username into a GenseeInfo, which
				// is attached whenever the key is present.
				if(json.has("gensee")){
					JSONObject gensee = json.optJSONObject("gensee");
					GenseeInfo genseeInfo = new GenseeInfo();
					genseeInfo.setRoomnumber(gensee.optString("roomnumber"));
					genseeInfo.setStudent_token(gensee.optString("student_token"));
					genseeInfo.setUid(gensee.optString("uid"));
					genseeInfo.setUsername(gensee.optString("username"));
					genseeInfo.setStudent_client_token(gensee.optString("student_client_token"));
					broadcastdetailInfo.setGenseeInfo(genseeInfo);
				}
				if(json.has("tutor")){
					JSONObject tutor = json.optJSONObject("tutor");
					TutorInfo tutorInfo = new TutorInfo();
					tutorInfo.setAvatar(tutor.optString("avatar"));
					tutorInfo.setUrl(tutor.optString("url"));
					tutorInfo.setDescription(tutor.optString("description"));
					tutorInfo.setId(tutor.optString("id"));
					tutorInfo.setName(tutor.optString("name"));
					tutorInfo.setTitle(tutor.optString("title"));
					broadcastdetailInfo.setTutorInfo(tutorInfo);
				}
				// Each comment element is read as an object with title, content and image, and the
				// comments are added in array order.
				if(json.has("comments")){
					JSONArray comments = json.optJSONArray("comments");
					int size = comments.length();
					broadcastdetailInfo.getCommentsArrayList().clear();
					for (int i = 0; i < size; i++) {
						JSONObject jsonObject0 = comments.optJSONObject(i);
						BroadcastdetailInfo.comments coments0 = new BroadcastdetailInfo.comments();
						coments0.setTitle(jsonObject0.optString("title"));
						coments0.setContent(jsonObject0.optString("content"));
						coments0.setImage(jsonObject0.optString("image"));
						broadcastdetailInfo.getCommentsArrayList().add(coments0);
					}
				}
			}
		} catch (Exception e) {
			// Errors are only printed, and the method still returns normally.
			e.printStackTrace();
		}
		return broadcastdetailInfo;
	}
}
