/*
 * Holds a recorded course's page data: title, images, introduction, tutor, question lists,
 * purchase button texts and product types, plus a list of Gensee recordings. getUrl builds the
 * link for one recording by appending that recording's id to record_url. All getters return the
 * stored values with no defaults, so any unset field reads as null.
 */
package com.branovia.m.cet.broadcast.entity;

import com.branovia.m.cet.broadcast.TutorInfo;
import com.branovia.m.cet.broadcast.playback.domain.Gensee;

import java.util.List;

public class PlayBack {

    private String title;
    private String image;
    private String bgimage;
    private String introduce;
    private String liveurl;
    private TutorInfo tutor;
    private String problem_short;
    private String buy;
    private String record_product_type;
    private String btn_text;
    private String buy_text;
    private String product_type;

    public String getSecuritycode() {
        return securitycode;
    }

    public void setSecuritycode(String securitycode) {
        this.securitycode = securitycode;
    }

    private String securitycode;

    /**
     * getUrl reads this list together with record_url; the list order decides which recording each
     * position passed to getUrl selects.
     */
    private List<Gensee> record;

    private List<String> problem;

    public String getRecord_product_type() {
        return record_product_type;
    }

    public String getRecord_url() {
        return record_url;
    }

    /**
     * Has a getter but no setter, like record_product_type and product_type, so it is set only by
     * code writing the private field.
     */
    private String record_url;

    public String getProduct_type() {
        return product_type;
    }



    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }



    public String getBgimage() {
        return bgimage;
    }

    public void setBgimage(String bgimage) {
        this.bgimage = bgimage;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public List<String> getProblem() {
        return problem;
    }

    public void setProblem(List<String> problem) {
        this.problem = problem;
    }

    public String getProblem_short() {
        return problem_short;
    }

    public void setProblem_short(String problem_short) {
        this.problem_short = problem_short;
    }

    public String getLiveurl() {
        return liveurl;
    }

    public void setLiveurl(String liveurl) {
        this.liveurl = liveurl;
    }

    public TutorInfo getTutor() {
        return tutor;
    }

    public void setTutor(TutorInfo tutor) {
        this.tutor = tutor;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getBtn_text() {
        return btn_text;
    }

    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }

    public String getBuy_text() {
        return buy_text;
    }

    public void setBuy_text(String buy_text) {
        this.buy_text = buy_text;
    }

    public List<Gensee> getRecord() {
        return record;
    }

    public void setRecord(List<Gensee> record) {
        this.record = record;
    }

    /**
     * Concatenates record_url with the id of the recording at position: for example "base/" and id
     * "42" give "base/42". A position outside 0 to size-1 throws IndexOutOfBoundsException, a null
     * record list throws NullPointerException, and a null record_url puts the text "null" before
     * the id.
     */
    public String getUrl(int position){
        return record_url+record.get(position).getId();
    }
}
