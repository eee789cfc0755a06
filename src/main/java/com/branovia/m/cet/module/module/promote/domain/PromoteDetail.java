/*
 * Holds a whole promotion page: the load bean, header, data and footer blocks, tabs of modules,
 * notice, share, title and play-end info. The helper methods walk the tabs to the module whose
 * English name is class_list and then into its packs of course items. getCourseVideoBean marks
 * which item is selected for a video key, canShowQuickVideo decides from an item count, and
 * insertQuickVideo puts a pack at the front. The list getters return a new empty list when unset,
 * so the tab loops never start from a null list.
 */
package com.branovia.m.cet.module.module.promote.domain;

import android.text.TextUtils;

import com.branovia.m.cet.module.module.vodcourse.VodVideoEntity;

import java.util.ArrayList;
import java.util.List;

public class PromoteDetail {
    private UnionBean load;
    private PromoteHead header;
    private List<PromoteBlock> data;
    private List<PromoteModule> tabs;
    private List<PromoteBlock> footer;
    private PromoteNotice notice;
    private RouteShareBean share;
    private String title;
    private PromotePlayEnd play_end;

    public UnionBean getLoad() {
        return load;
    }

    public PromoteHead getHeader() {
        return header;
    }

    public List<PromoteBlock> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public List<PromoteModule> getTabs() {
        return tabs == null ? new ArrayList<>() : tabs;
    }

    public List<PromoteBlock> getFooter() {
        return footer == null ? new ArrayList<>() : footer;
    }

    public PromoteNotice getNotice() {
        return notice;
    }

    public RouteShareBean getShare() {
        return share;
    }

    public String getTitle() {
        // An empty or null title falls back to a fixed default title.
        return TextUtils.isEmpty(title) ? "示例课堂" : title;
    }

    public PromotePlayEnd getPlay_end() {
        return play_end;
    }

    public VodVideoEntity getCourseVideoBean(String signWhat) {
        // An empty key returns null before any loop runs, leaving the existing selection flags
        // untouched.
        if (TextUtils.isEmpty(signWhat)) {
            return null;
        }
        VodVideoEntity model = null;
        List<PromoteModule> modules = getTabs();
        for (PromoteModule promoteModule : modules) {
            if ("class_list".equals(promoteModule.getEnName())) {
                List<PromotePack> packs = promoteModule.getList();
                for (PromotePack pack : packs) {
                    // The break below means only the first pack with one of these three names in
                    // each class_list module is processed; flags in later packs are left as they
                    // were.
                    if ("album_list".equals(pack.getEnname()) || "class".equals(pack.getEnname()) || "class_simple".equals(pack.getEnname())) {
                        List<PromoteCourseItem> promoteCourseItems = pack.getList();
                        for (PromoteCourseItem item : promoteCourseItems) {
                            VodVideoEntity courseItem = item.getVideo();
                            // Every item's video is flagged as in a collection and given the
                            // item's title, whether or not it matches.
                            if (courseItem != null) {
                                courseItem.setInCollection(true);
                                courseItem.setVideoTitle(item.getTitle());
                            }
                            // Items whose video key matches are selected and all others are
                            // cleared; if several match, the video of the last one is returned.
                            if (courseItem != null && signWhat.equals(courseItem.getCache_signWhat())) {
                                item.setSelectItem(true);
                                model = courseItem;
                            } else {
                                item.setSelectItem(false);
                            }
                        }
                        break;
                    }
                }
            }
        }
        return model;
    }

    public boolean canShowQuickVideo() {
        List<PromoteModule> modules = getTabs();
        for (PromoteModule promoteModule : modules) {
            if ("class_list".equals(promoteModule.getEnName())) {
                List<PromotePack> packs = promoteModule.getList();
                for (PromotePack pack : packs) {
                    if ("album_list".equals(pack.getEnname()) || "class_simple".equals(pack.getEnname())) {
                        // Answers from the first album_list or class_simple pack found: 4 items
                        // gives true, 3 gives false. Packs named class are not checked here.
                        return pack.getList().size() > 3;
                    }
                }
            }
        }
        return false;
    }

    public void insertQuickVideo(PromotePack promotePack) {
        List<PromoteModule> modules = getTabs();
        for (PromoteModule promoteModule : modules) {
            if ("class_list".equals(promoteModule.getEnName())) {
                // contains relies on PromotePack equality, so a pack already present is not added
                // twice; only the first class_list module is changed.
                if (!promoteModule.getList().contains(promotePack)) {
                    promoteModule.getList().add(0, promotePack);
                }
                break;
            }
        }
    }

}
