/*
 * Shows a module's course packs in a list and offers a one-tap bar to resume the last video.
 * Course data arrives through setData2View or refreshChange. Both convert the packs on the disk
 * executor, turning the last album_list pack that has group titles into an expandable one. They
 * then put the result into promotePackList and notify the adapter on the main thread. An
 * activity-scoped PromoteCourseVM pushes a sign value; the adapter receives it, and initQuickPlay
 * matches it against each video's cached sign to fill the resume bar once. Play requests go to the
 * host context as an OndemandListener.
 */
package com.branovia.m.cet.module.module.promote.course;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.branovia.gxvod.utils.GXUtils;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.di.AppExecutors;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItem;
import com.branovia.m.cet.module.module.promote.domain.PromoteModule;
import com.branovia.m.cet.module.module.promote.domain.PromotePack;
import com.branovia.m.cet.module.module.promote.fragment.PromoteModuleFragment;
import com.branovia.m.module.promote.detail.PromoteCourseVM;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class PromoteCourseFragment extends PromoteModuleFragment {

    private PromoteCourseAdapter promoteCourseAdapter;

    @BindView(R.id.cl_vod_quick_play)
    ConstraintLayout quickPlayLayout;
    @BindView(R.id.tv_last_title)
    TextView lastTitle;
    @BindView(R.id.tv_play)
    TextView playButton;

    /**
     * Set by the first initQuickPlay call and never cleared in this class, so the resume bar is
     * searched and filled at most once per fragment instance; later signals only hide it.
     */
    private boolean isQuickPlayInited;

    /**
     * Null when the host context does not implement the listener; the adapter and the play button
     * then have no callback target.
     */
    private PromoteCourseAdapter.OndemandListener ondemandListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement OndemandListener, the cast throws. The exception is
        // printed and sent to Bugly instead of crashing, and ondemandListener stays null.
        try {
            this.ondemandListener = (PromoteCourseAdapter.OndemandListener)context;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Stores the module as a serializable argument under the key "promoteModule" and sets no other
     * state on the new fragment.
     */
    public static PromoteCourseFragment newInstance(PromoteModule promoteModule) {
        PromoteCourseFragment generalFragment = new PromoteCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("promoteModule", promoteModule);
        generalFragment.setArguments(bundle);
        return generalFragment;
    }

    @Override
    public void processLogic() {
        // The adapter is built and attached, and given the listener from onAttach, before
        // super.processLogic() runs.
        promoteCourseAdapter = new PromoteCourseAdapter(mContext, promotePackList);
        rv_module.setAdapter(promoteCourseAdapter);
        promoteCourseAdapter.setOndemandListener(ondemandListener);
        if (getActivity() != null) {
            // The view model is scoped to the activity, so fragments of that activity observing
            // getNeedRefresh share one value; observing with this fragment as owner ties updates
            // to its lifecycle.
            PromoteCourseVM pvm = ViewModelProviders.of(getActivity()).get(PromoteCourseVM.class);
            // Each new sign value goes to the adapter and to initQuickPlay, but only the first one
            // fills the resume bar.
            pvm.getNeedRefresh().observe(PromoteCourseFragment.this, signWhat -> {
                LogUtil.e("PromoteCourseFragment processLogic: "+ signWhat);
                promoteCourseAdapter.setSignWhat(signWhat);
                initQuickPlay(signWhat);
            });
        }
        super.processLogic();
    }

    @Override
    protected void setData2View(final PromoteModule promoteModule) {
        super.setData2View(promoteModule);
        // Conversion runs only when the list is still empty after the superclass has set data, so
        // repeated calls do not append the same packs twice.
        if (promotePackList.size() == 0) {
            AppExecutors.Companion.getInstance().diskIO().execute(new Runnable() {
                @Override public void run() {
                    // Conversion runs on the disk executor, while the shared list is changed only
                    // back on the main thread.
                    final List<PromotePack> list = convertExpandableAlbumList(promoteModule.getList());
                    AppExecutors.Companion.getInstance().mainThread().execute(new Runnable() {
                        @Override public void run() {
                            promotePackList.addAll(list);
                            // The adapter is null if this runs before processLogic has created it;
                            // the list is filled anyway.
                            if (promoteCourseAdapter != null)
                                promoteCourseAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });


        }
    }

    @Override
    public void refreshChange(PromoteModule promoteModule) {
        if (promoteModule == null) return;
        // An empty incoming list leaves the packs already shown unchanged rather than clearing
        // them.
        if (promoteModule.getList().size() > 0) {
            AppExecutors.Companion.getInstance().diskIO().execute(new Runnable() {
                @Override public void run() {
                    final List<PromotePack> list = convertExpandableAlbumList(promoteModule.getList());
                    AppExecutors.Companion.getInstance().mainThread().execute(new Runnable() {
                        @Override public void run() {
                            // Clearing and refilling happen in one main-thread task, so the
                            // adapter is not notified between the two calls.
                            promotePackList.clear();
                            promotePackList.addAll(list);
                            if (promoteCourseAdapter != null)
                                promoteCourseAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });

        }
    }

    private void initQuickPlay(String signWhat) {
        // After the first call the bar is only hidden, so any later sign removes the offer to
        // resume.
        if (isQuickPlayInited) {
            if (quickPlayLayout.getVisibility() == View.VISIBLE)
                quickPlayLayout.setVisibility(View.GONE);
            return;
        }
        isQuickPlayInited = true;
        quickPlayLayout.setVisibility(View.GONE);
        // The search works on a snapshot because promotePackList can be cleared and refilled on
        // the main thread while the disk executor iterates.
        final List<PromotePack> packs = new ArrayList<>(promotePackList);
        AppExecutors.Companion.getInstance().diskIO().execute(() -> {
            try {
                PromoteCourseItem targetCourseItem = null;
                if (packs.size() > 0) {
                    for (PromotePack pp : packs) {
                        // Plain album packs are searched only when they hold more than three
                        // items; expandable packs are searched through each group's sub-courses.
                        if (pp.getEnname().equals("album_list")
                            && null != pp.getList()
                            && pp.getList().size() > 3) {
                            for (int j = 0; j < pp.getList().size(); j++) {
                                PromoteCourseItem pi = pp.getList().get(j);
                                if (pi.getVideo() != null) {
                                    if (pi.getVideo().getCache_signWhat().equals(signWhat)) {
                                        targetCourseItem = pi;
                                        // break leaves only the innermost loop, so a match in a
                                        // later group or pack replaces an earlier one, and the
                                        // last match in walk order is kept.
                                        break;
                                    };
                                }
                            }
                        }
                        if (pp.getEnname().equals("expandable_album_list")
                            && null != pp.getList()
                            && pp.getList().size() > 0) {
                            for (int j = 0; j < pp.getList().size(); j++) {
                                PromoteCourseItem pi = pp.getList().get(j);
                                if (pi.getSubCourseList() != null
                                    && pi.getSubCourseList().size() > 0) {
                                    List<PromoteCourseItem> subCourseList =
                                        pi.getSubCourseList();
                                    for (int i = 0; i < subCourseList.size(); i++) {
                                        PromoteCourseItem sub = subCourseList.get(i);
                                        if (sub.getVideo() != null) {
                                            if (sub.getVideo()
                                                .getCache_signWhat()
                                                .equals(signWhat)) {
                                                targetCourseItem = sub;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any exception in the search, such as a pack with a null name, is caught below
                // and leaves the bar hidden as set at the start.
                PromoteCourseItem finalTargetCourseItem = targetCourseItem;
                AppExecutors.Companion.getInstance().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (finalTargetCourseItem != null) {
                            quickPlayLayout.setVisibility(View.VISIBLE);
                            String title = finalTargetCourseItem.getTitle();

                            String time = "";
                            // Saved progress is looked up by video id; zero or less leaves the
                            // time empty, so the label is then the title followed by two spaces.
                            long progress = GXUtils.getSavedProgress(getContext(), finalTargetCourseItem.getVideo().getV_id());
                            if (progress > 0) time = GXUtils.stringForTime(progress);

                            lastTitle.setText(String.format("%s  %s", title, time));

                            playButton.setOnClickListener(view -> {
                                // Without a listener the click does nothing and the bar stays
                                // visible.
                                if (ondemandListener != null) {
                                    ondemandListener.prepareForVideo(finalTargetCourseItem);
                                    quickPlayLayout.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    // Turns the last "album_list" pack that has group titles into an "expandable_album_list" pack
    private List<PromotePack> convertExpandableAlbumList(List<PromotePack> promotePackList) {
        try {
            // The copy holds the same pack objects, so renaming and regrouping the pack found here
            // also changes it in the input list, which is what gets returned.
            List<PromotePack> oldPromotePackList = new ArrayList<>(promotePackList);
            int position = -1;
            // position ends at the last album_list pack with at least one group title; earlier
            // matches are overwritten.
            for (int i = 0; i < promotePackList.size(); i++) {
                PromotePack promotePack = promotePackList.get(i);
                if (promotePack.getEnname().equals("album_list")) {
                    boolean isExpandable = isExpandable(promotePack.getList());
                    if (isExpandable) {
                        position = i;
                    }
                }
            }

            if (position >= 0) {
                PromotePack promotePack = oldPromotePackList.get(position);
                promotePack.setEnname("expandable_album_list");
                promotePack.setList(convert(promotePack.getList()));
            }

            return promotePackList;
        } catch (Exception e) {
            e.printStackTrace();
            return promotePackList;
        }
    }

    /**
     * True as soon as one item has a non-empty group title; an empty list gives false.
     */
    private boolean isExpandable(List<PromoteCourseItem> promoteCourseItems) {
        for (PromoteCourseItem promoteCourseItem : promoteCourseItems) {
            if (!TextUtils.isEmpty(promoteCourseItem.getGroup_title())) {
                return true;
            }
        }
        return false;
    }

    // Groups items under one parent item per group title, in first-seen order
    private List<PromoteCourseItem> convert(List<PromoteCourseItem> promoteCourseItems) {
        // Example: items A with group "X", B with no group and C with group "X" give two parents,
        // "X" holding A and C, then the fallback title holding B.
        List<PromoteCourseItem> resultPromoteCourseItems = new ArrayList<>(20);
        List<String> groupTitles = new ArrayList<>(20);
        HashMap<String, List<PromoteCourseItem>> promoteCourseItemHashMap = new HashMap<>();
        for (int i = 0; i < promoteCourseItems.size(); i++) {
            PromoteCourseItem originPromoteCourseItem = promoteCourseItems.get(i);
            String originGroupTitle = originPromoteCourseItem.getGroup_title();
            // Items without a group title are gathered under one fixed fallback title.
            if (TextUtils.isEmpty(originGroupTitle)) {
                originGroupTitle = "其他";
            }
            // groupTitles keeps first-seen order, which the HashMap does not; the map only
            // collects the items for each title.
            if (!groupTitles.contains(originGroupTitle)) {
                groupTitles.add(originGroupTitle);
            }
            if (promoteCourseItemHashMap.containsKey(originGroupTitle)) {
                promoteCourseItemHashMap.get(originGroupTitle).add(originPromoteCourseItem);
            } else {
                List<PromoteCourseItem> subPromoteCourseItems = new ArrayList<>();
                subPromoteCourseItems.add(originPromoteCourseItem);
                promoteCourseItemHashMap.put(originGroupTitle, subPromoteCourseItems);
            }
        }

        for (int i = 0; i < groupTitles.size(); i++) {
            String groupTitle = groupTitles.get(i);
            // Each group becomes a new parent item that carries only the title and its
            // sub-courses, the shape initQuickPlay searches in expandable packs.
            PromoteCourseItem promoteCourseItem = new PromoteCourseItem();
            promoteCourseItem.setTitle(groupTitle);
            promoteCourseItem.setSubCourseList(promoteCourseItemHashMap.get(groupTitle));
            resultPromoteCourseItems.add(promoteCourseItem);
        }
        return resultPromoteCourseItems;
    }

}
