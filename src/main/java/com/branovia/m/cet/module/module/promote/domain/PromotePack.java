/*
 * Holds one promotional block: live image and URL, tutor details, a course title with question and
 * answer, a list of PromoteCourseItem, the "more" and button UnionBeans, and an optional video.
 * Most string getters turn null into "", and getList turns null into an empty list. isExpandable
 * decides whether getClassWrapperList builds a flat list or a grouped one. In the grouped case it
 * uses findExpandableWrapperPosition to look up headers it has already built.
 * findExpandGroupPosition then scans that result for the group that holds a selected child.
 */
package com.branovia.m.cet.module.module.promote.domain;

import android.text.TextUtils;

import com.branovia.m.cet.module.module.vodcourse.VodVideoEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PromotePack implements Serializable {

    private String id;                      //视频id 或者 专辑id

    private String image;                  //直播图片url

    private String size;                  //图片size

    private String product_type;          //直播平台

    private String url;                  //直播URL

    private String tutor_name;           //老师姓名

    private String avatar;              //老师头像

    private String wx;                  //老师微信

    //课程Title
    private String title;

    //课程enname
    private String enname;

    //课程q
    private String question;

    //课程a
    private String answer;

    //title的图标
    private String icon;

    //二级列表的数据
    private List<PromoteCourseItem> list;

    private String exercises_title;

    private String desc;

    private UnionBean more;

    private UnionBean btn;

    private String prompt;

    private VodVideoEntity video;

    private String intro;

    private String spm;

    public String getSpm() {
        return spm;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getSize() {
        return size;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getUrl() {
        return url;
    }

    public String getTutor_name() {
        // Some getters, this one included, return "" for a null field, but getId, getImage,
        // getUrl, getAvatar, getWx, getIcon and getPrompt return the field as stored, so callers
        // must null-check those.
        return tutor_name == null ? "" : tutor_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getQuestion() {
        return question == null ? "" : question;
    }

    public String getAnswer() {
        return answer == null ? "" : answer;
    }

    public String getWx() {
        return wx;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getEnname() {
        return enname == null ? "" : enname;
    }

    public void setEnname(String enname) {
        this.enname = enname;
    }

    public String getIcon() {
        return icon;
    }

    public List<PromoteCourseItem> getList() {
        // A null list gives a new empty list on every call, so sorting or adding to it stores
        // nothing. A non-null list is returned itself, so callers can change it.
        return list == null ? new ArrayList<PromoteCourseItem>() : list;
    }

    public void setList(List<PromoteCourseItem> list) {
        this.list = list;
    }

    public String getExercises_title() {
        return exercises_title == null ? "" : exercises_title;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public UnionBean getMore() {
        return more;
    }

    public UnionBean getBtn() {
        return btn;
    }

    public String getPrompt() {
        return prompt;
    }

    public VodVideoEntity getVideo() {
        return video;
    }

    public void setVideo(VodVideoEntity video) {
        this.video = video;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * Read only through getContent above; there is no setter for it here.
     */
    private String content;

    public String getNotice(int index) {
        // Splits intro on the full-width colon and returns one piece. For "A：B", index 1 gives "B"
        // and index 2 gives "". A null intro becomes "", which splits into a single empty piece.
        String[] arr = getIntro().split("：");
        return index < arr.length ? arr[index] : "";
    }

    public boolean isExpandable() {
        // Returns true as soon as any item has a non-empty group title. A null or empty list gives
        // false.
        for (PromoteCourseItem item : this.getList()) {
            if (!TextUtils.isEmpty(item.getGroup_title())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取列表数据
     *
     * @return 包装后的列表数据，分组时按组标题归并
     */
    public List<PromoteCourseItemWrapper<PromoteCourseItem>> getClassWrapperList() {
        List<PromoteCourseItemWrapper<PromoteCourseItem>> dataWrapperList = new ArrayList<>();
        List<PromoteCourseItem> srcDataList = this.getList();
        //如果分组，先排序，把 live_status 为 try 的条目放在前面
        if (isExpandable()) {
            // Sorts the stored list in place, so the new order stays on this object.
            // Collections.sort is stable, so try items keep their relative order, and so do the
            // rest. If a getter throws, the pair is printed and treated as equal.
            Collections.sort(srcDataList, new Comparator<PromoteCourseItem>() {
                @Override
                public int compare(PromoteCourseItem o1, PromoteCourseItem o2) {
                    try {
                        String o1_live_status = o1.getLive_status();
                        String o2_live_status = o2.getLive_status();
                        if ("try".equals(o1_live_status) && !"try".equals(o2_live_status)) {
                            return -1;
                        } else if (!"try".equals(o1_live_status) && "try".equals(o2_live_status)) {
                            return 1;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return 0;
                }
            });
            // Writes 其他 into each untitled item of the stored list, so after this call every item
            // has a group title.
            srcDataList.forEach(item -> {
                if (TextUtils.isEmpty(item.getGroup_title())) {
                    item.setGroup_title("其他");
                }
            });
            // Example: A (try, no title), B (title X) and C (try, title X) sort to A, C, B. A
            // stays top-level as 其他. C creates header X at wrapper index 1 as its child 0. B joins
            // X as child 1.
            for (int index = 0; index < srcDataList.size(); index++) {
                PromoteCourseItem item = srcDataList.get(index);
                //"其他"组里的试听条目不归组，直接放在顶层
                if ("try".equals(item.getLive_status()) && item.getGroup_title().equals("其他")) {
                    // The fourth argument is the item's index in the sorted source list, not its
                    // position among the wrappers.
                    dataWrapperList.add(new PromoteCourseItemWrapper<>(false, false, -1, index, item));
                } else {
                    // Matches only group headers whose data has this group title.
                    int positionPair = findExpandableWrapperPosition(dataWrapperList, item.getGroup_title());
                    //没有相同的组则新建一个组
                    if (positionPair == -1) {
                        PromoteCourseItem newGroup = new PromoteCourseItem();
                        newGroup.setGroup_title(item.getGroup_title());
                        // The header's index is read before it is added, so it equals its final
                        // position in the list, and its child records that position as its group.
                        int groupPosition = dataWrapperList.size();
                        PromoteCourseItemWrapper<PromoteCourseItem> groupWrapper = new PromoteCourseItemWrapper<>(false, true, -1, groupPosition, newGroup);
                        PromoteCourseItemWrapper<PromoteCourseItem> chileWrapper = new PromoteCourseItemWrapper<>(false, false, groupPosition, 0, item);
                        groupWrapper.appendChild(chileWrapper);
                        dataWrapperList.add(groupWrapper);
                    } else {
                        PromoteCourseItemWrapper<PromoteCourseItem> groupWrapper = dataWrapperList.get(positionPair);
                        // The child index is the group's child count before the append, so
                        // children are numbered 0, 1, 2 in the order they arrive.
                        PromoteCourseItemWrapper<PromoteCourseItem> childItemWrapper = new PromoteCourseItemWrapper<>(false, false, positionPair, groupWrapper.getChildList().size(), item);
                        groupWrapper.appendChild(childItemWrapper);
                    }
                }
            }
        } else {
            // Flat mode keeps the stored order and changes no titles.
            for (int index = 0; index < srcDataList.size(); index++) {
                PromoteCourseItem item = srcDataList.get(index);
                PromoteCourseItemWrapper<PromoteCourseItem> wrapper = new PromoteCourseItemWrapper<>(false, false, -1, index, item);
                dataWrapperList.add(wrapper);
            }
        }

        return dataWrapperList;
    }

    /**
     * Returns the index of the first top-level group entry whose data group title equals
     * groupTitle, or -1.
     */
    private int findExpandableWrapperPosition(List<PromoteCourseItemWrapper<PromoteCourseItem>> dataWrapperList, String groupTitle) {
        // Only entries reporting isGroup are compared, so top-level items are skipped even when
        // titled 其他. A null header title never matches.
        for (int i = 0; i < dataWrapperList.size(); i++) {
            if (!dataWrapperList.get(i).isGroup()) {
                continue;
            }
            PromoteCourseItem wrapperGroupTitle = dataWrapperList.get(i).getData();
            String title = wrapperGroupTitle.getGroup_title();
            if (title != null && title.equals(groupTitle)) {
                return i;
            }
        }
        return -1;
    }

    public int findExpandGroupPosition(List<PromoteCourseItemWrapper<PromoteCourseItem>> dataWrapperList) {
        int expandedPosition = -1;
        // The inner break ends only the child scan, so a later group with a selected child
        // replaces an earlier one. A selected top-level item ends the whole scan and keeps the
        // last group found before it. Example: [G0 with a selected child, a selected item, G2 with
        // a selected child] returns 0, and no match returns -1.
        for (int i = 0; i < dataWrapperList.size(); i++) {
            PromoteCourseItemWrapper<PromoteCourseItem> wrapper = dataWrapperList.get(i);
            PromoteCourseItem data = wrapper.getData();
            if (wrapper.isGroup()) {
                List<PromoteCourseItemWrapper<PromoteCourseItem>> childList = wrapper.getChildList();
                for (int j = 0; j < childList.size(); j++) {
                    PromoteCourseItemWrapper<PromoteCourseItem> itemWrapper = childList.get(j);
                    data = itemWrapper.getData();
                    if (data.isSelectItem()) {
                        expandedPosition = i;
                        break;
                    }
                }
            } else {
                if (data.isSelectItem()) {
                    break;
                }
            }
        }

        return expandedPosition;
    }


}
