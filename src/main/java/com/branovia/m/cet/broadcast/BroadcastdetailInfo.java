/*
 * Carries the detail data for one broadcast as a plain mutable bean: text fields, three nested
 * objects (TutorInfo, GenseeInfo, BuffermsgInfo) and eight lists. Each is reached through a getter
 * and setter pair that only reads or stores the field. No method validates, converts or derives
 * anything, so whatever a caller sets is exactly what later readers get back. The static nested
 * classes TutorVideo, FuLi and comments are the element types of three of those lists. Scalar
 * fields start as null, while every list field starts as an empty list until its setter replaces
 * it.
 */
package com.branovia.m.cet.broadcast;

import java.util.ArrayList;
import java.util.List;

public class BroadcastdetailInfo {
    /**
     * There is no explicit constructor, so each String field from here down stays null until its
     * setter runs; a reader that calls a method on one before it is set gets a
     * NullPointerException.
     */
    private String addfav;
    private String image;
    private String introduce;
    private String begintime;
    private String endtime;
    private String beginend;
    /**
     * Counts and prices are kept as text and nothing in this class parses them, so an empty or
     * non-numeric value is stored and returned unchanged; any arithmetic needs parsing by the
     * caller.
     */
    private String onlinenum;
    private String boughtnum;
    private String price;
    /**
     * Nested objects are held by reference: the getter returns the same instance the setter
     * stored, so changes made through it are seen by every other holder of this object.
     */
    private TutorInfo tutorInfo;
    private String status;
    private String btn;
    private String btn_text;
    private String buy;
    private String receive;
    private GenseeInfo genseeInfo;
    /**
     * BuffermsgInfo bundles a title with a WordInfo object; like the other nested objects here it
     * stays null until setBuffermsgInfo is called.
     */
    private BuffermsgInfo buffermsgInfo;
    private String checkin_content;
    private String checkin_url;
    private String share_content;
    private String title;
    private String bgimage;
    private String subject;
    private String share_url;
    private String share_title;
    private String shang_url;
    private String buymember;
    /**
     * price, price1 and price2 are independent fields; no code here keeps them consistent with one
     * another.
     */
    private String price2;
    private String price1;
    private String showmember;
    private String onlineurl;
    private String weixincheckin_content;
    private String record_title;
    private String record_url;
    private String recommend_url;


    public String getRecommend_url() {
        return recommend_url;
    }

    public void setRecommend_url(String recommend_url) {
        this.recommend_url = recommend_url;
    }

    public String getBuymember() {
        return buymember;
    }

    public void setBuymember(String buymember) {
        this.buymember = buymember;
    }

    public String getPrice2() {
        return price2;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public String getPrice1() {
        return price1;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public String getShowmember() {
        return showmember;
    }

    public void setShowmember(String showmember) {
        this.showmember = showmember;
    }



    public String getOnlineurl() {
        return onlineurl;
    }

    public void setOnlineurl(String onlineurl) {
        this.onlineurl = onlineurl;
    }

    public String getWeixincheckin_content() {
        return weixincheckin_content;
    }

    public void setWeixincheckin_content(String weixincheckin_content) {
        this.weixincheckin_content = weixincheckin_content;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShang_url() {
        return shang_url;
    }

    public void setShang_url(String shang_url) {
        this.shang_url = shang_url;
    }





    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Although these list fields sit midway through the class, their initialisers run for every
     * new instance before any setter can be called, so a fresh object returns empty lists rather
     * than null from all eight list getters.
     */
    private ArrayList<comments> commentsArrayList = new ArrayList<>();
    private ArrayList<String> outlineArrayList = new ArrayList<>();
    private ArrayList<String> problemArrayList = new ArrayList<>();
    private ArrayList<String> rulesArrayList = new ArrayList<>();
    /**
     * The last four lists are declared as List, so their setters accept any List implementation,
     * while the setters of the four above require an ArrayList.
     */
    private List<String> who = new ArrayList<>();
    private List<String> service = new ArrayList<>();
    private List<FuLi> fuli = new ArrayList<>();
    private List<TutorVideo> tutorvideo=new ArrayList<>();

    public String getAddfav() {
        return addfav;
    }

    public void setAddfav(String addfav) {
        this.addfav = addfav;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getBeginend() {
        return beginend;
    }

    public void setBeginend(String beginend) {
        this.beginend = beginend;
    }

    public String getOnlinenum() {
        return onlinenum;
    }

    public void setOnlinenum(String onlinenum) {
        this.onlinenum = onlinenum;
    }

    public String getBoughtnum() {
        return boughtnum;
    }

    public void setBoughtnum(String boughtnum) {
        this.boughtnum = boughtnum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public TutorInfo getTutorInfo() {
        return tutorInfo;
    }

    public void setTutorInfo(TutorInfo tutorInfo) {
        this.tutorInfo = tutorInfo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBtn() {
        return btn;
    }

    public void setBtn(String btn) {
        this.btn = btn;
    }

    public String getBtn_text() {
        return btn_text;
    }

    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getReceive() {
        return receive;
    }

    public void setReceive(String receive) {
        this.receive = receive;
    }

    public GenseeInfo getGenseeInfo() {
        return genseeInfo;
    }

    public void setGenseeInfo(GenseeInfo genseeInfo) {
        this.genseeInfo = genseeInfo;
    }

    public BuffermsgInfo getBuffermsgInfo() {
        return buffermsgInfo;
    }

    public void setBuffermsgInfo(BuffermsgInfo buffermsgInfo) {
        this.buffermsgInfo = buffermsgInfo;
    }

    public String getCheckin_content() {
        return checkin_content;
    }

    public void setCheckin_content(String checkin_content) {
        this.checkin_content = checkin_content;
    }

    public String getCheckin_url() {
        return checkin_url;
    }

    public void setCheckin_url(String checkin_url) {
        this.checkin_url = checkin_url;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }



    public String getBgimage() {
        return bgimage;
    }

    public void setBgimage(String bgimage) {
        this.bgimage = bgimage;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * object's contents directly.
     */
    public ArrayList<comments> getCommentsArrayList() {
        return commentsArrayList;
    }

    /**
     * Stores the given reference as is; passing null replaces the initial empty list, after which
     * getCommentsArrayList returns null. The same holds for every list setter below.
     */
    public void setCommentsArrayList(ArrayList<comments> commentsArrayList) {
        this.commentsArrayList = commentsArrayList;
    }

    public ArrayList<String> getOutlineArrayList() {
        return outlineArrayList;
    }

    public void setOutlineArrayList(ArrayList<String> outlineArrayList) {
        this.outlineArrayList = outlineArrayList;
    }

    public ArrayList<String> getProblemArrayList() {
        return problemArrayList;
    }

    public void setProblemArrayList(ArrayList<String> problemArrayList) {
        this.problemArrayList = problemArrayList;
    }

    public ArrayList<String> getRulesArrayList() {
        return rulesArrayList;
    }

    public void setRulesArrayList(ArrayList<String> rulesArrayList) {
        this.rulesArrayList = rulesArrayList;
    }

    /**
     * Accessor names for the last four lists differ from their fields: getWhoArrayList and
     * setWhoArrayList read and write who, and the service, fuli and tutorvideo pairs below follow
     * the same pattern.
     */
    public List<String> getWhoArrayList() {
        return who;
    }

    public void setWhoArrayList(List<String> who) {
        this.who = who;
    }

    public List<String> getServiceArrayList() {
        return service;
    }

    public void setServiceArrayList(List<String> service) {
        this.service = service;
    }

    public List<FuLi> getFuLiArrayList() {
        return fuli;
    }

    public void setFuLiArrayList(List<FuLi> fuli) {
        this.fuli = fuli;
    }

    public List<TutorVideo> getTutorVideoArrayList() {
        return tutorvideo;
    }

    public void setTutorVideoArrayList(List<TutorVideo> tutorVideo) {
        this.tutorvideo = tutorVideo;
    }

    public String getRecord_title() {
        return record_title;
    }

    public void setRecord_title(String record_title) {
        this.record_title = record_title;
    }

    public String getRecord_url() {
        return record_url;
    }

    public void setRecord_url(String record_url) {
        this.record_url = record_url;
    }

    /**
     * Element type of the tutorvideo list, pairing an image string with a url string; as a static
     * nested class it has no link to any outer instance.
     */
    public static class TutorVideo{
        private String image,url;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Element type of the fuli list, holding a title and a desc, both null until set.
     */
    public static class FuLi {
        private String title;
        private String desc;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }


    /**
     * Element type of commentsArrayList; its title and image fields belong to it alone and are
     * independent of the outer class's fields of the same names.
     */
    public static class comments {
        private String title;
        private String content;
        private String image;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }


}
