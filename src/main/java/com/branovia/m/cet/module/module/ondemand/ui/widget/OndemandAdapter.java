/*
 * Shows a vertical list of albums, where each row holds a title, an optional icon and a nested
 * vertical RecyclerView of the album's items. convert builds a fresh inner adapter on every bind
 * and picks the item layout from the album type. That inner adapter hands each item to initUi,
 * which fills it according to the same type. Clicks on an item, and on the download button of
 * class items, go to the one listener set through setOnItemClickListener. setSelectItem only
 * changes flags that initUi reads, so its effect shows after rows are bound again.
 */
package com.branovia.m.cet.module.module.ondemand.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OndemandAdapter extends CommonAdapter<OndemandEntity.AlbumInfoEntity> {
    /**
     * Receives item and download clicks. While it is null, clicks are ignored because both click
     * handlers check it first.
     */
    private OndemandItemClickEventListener ondemandListener;

    public OndemandAdapter(Context context, List<OndemandEntity.AlbumInfoEntity> albumInfoEntityList) {
        super(context, R.layout.ondemandcourse_fragment_item, albumInfoEntityList);
    }

    @Override
    protected void convert(final ViewHolder holder, final OndemandEntity.AlbumInfoEntity entity, final int position) {
        holder.setText(R.id.ll_tv, entity.getTitle());
        if (!TextUtils.isEmpty(entity.getIcon())) {
            AppGlideUtils.disPlay((ImageView) holder.getView(R.id.ll_iv), entity.getIcon());
        }
        // The nested list is set up only when the album has at least one item and a non-empty
        // type. Otherwise this method leaves the nested RecyclerView as it is.
        if (entity.getList() != null && entity.getList().size() > 0&&!TextUtils.isEmpty(entity.getType())) {
            final RecyclerView recyclerView = holder.getView(R.id.content);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            try {

                // item layout depends on the album type; unknown types show no list
                int layout = 0;

                // Matching is exact and case-sensitive, so a type such as "Course" leaves layout
                // at 0.
                switch (entity.getType()){
                    case "course":
                        layout =R.layout.ondemandfragment_item_course;
                        break;
                    case "class":
                        layout =R.layout.ondemandfragment_item_class;
                        break;
                    case "tutor":
                        layout =R.layout.ondemandfragment_item_tutor;
                        break;
                    case "recommend":
                        layout =R.layout.ondemandfragment_item_recommend;
                        break;
                }
                if (layout == 0) {
                    // Detaching the adapter removes items left from an earlier binding of this
                    // recycled row before returning.
                    recyclerView.setAdapter(null);
                    return;
                }

                // The inner adapter captures this album. initUi therefore takes the item from the
                // album's list by itemPosition, and every click reports the whole album.
                final CommonAdapter<OndemandEntity.AlbumInfoEntity.ListEntity> adapter = new CommonAdapter<OndemandEntity.AlbumInfoEntity.ListEntity>(recyclerView.getContext(), layout, entity.getList()) {
                    @Override
                    protected void convert(final ViewHolder holder, OndemandEntity.AlbumInfoEntity.ListEntity entity1, final int itemPosition) {
                        initUi(holder, recyclerView, entity, itemPosition);
                        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ondemandListener != null) {
                                    // The album type is passed as the click type, which lets the
                                    // listener tell course, class, tutor and recommend items
                                    // apart.
                                    ondemandListener.ondemandItemClick(holder, recyclerView, entity, entity.getType(), itemPosition);
                                }
                            }
                        });
                    }
                };
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills one inner item row. position indexes entity.getList(), and the album type decides
     * which views of the inflated layout are looked up and set.
     */
    private void initUi(final ViewHolder holder, final RecyclerView recyclerView, final OndemandEntity.AlbumInfoEntity entity, final int position) {
        OndemandEntity.AlbumInfoEntity.ListEntity listEntity = entity.getList().get(position);
        switch (entity.getType()) {
            case "course":
                LinearLayout root = (LinearLayout) holder.getView(R.id.root);
                // The holder's root is reused when rows are recycled, so earlier text or image
                // views are removed before at most one new view is added.
                root.removeAllViews();
                if (listEntity.getType().equals("text")&&!TextUtils.isEmpty(listEntity.getText())) {
                    TextView textView = new TextView(root.getContext());
                    try {
                        // CRLF pairs become <br > tags so that Html keeps the breaks, and the two
                        // characters backslash and n become a real newline. If this throws, the
                        // unmodified text is parsed instead.
                        textView.setText(Html.fromHtml(listEntity.getText().replace("\r\n","<br >").replace("\\n","\n")));
                    } catch (Exception e) {
                        textView.setText(Html.fromHtml(listEntity.getText()));
                        e.printStackTrace();
                    }
                    textView.setTextColor(Color.parseColor("#222222"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    // Adds 14dp of extra space between lines on top of the normal line height.
                    textView.setLineSpacing(DisplayUtil.dp2px(root.getContext(), 14), 1);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (position == 0) {
                        layoutParams.topMargin = DisplayUtil.dp2px(root.getContext(), 20);
                    } else {
                        layoutParams.topMargin = DisplayUtil.dp2px(root.getContext(), 20);
                    }
                    layoutParams.leftMargin = DisplayUtil.dp2px(root.getContext(), 20);
                    layoutParams.rightMargin = DisplayUtil.dp2px(root.getContext(), 20);
                    root.addView(textView, layoutParams);
                } else if (listEntity.getType().equals("image")&&!TextUtils.isEmpty(listEntity.getImage())) {
                    ImageView imageView = new ImageView(root.getContext());
                    // The available width is the screen width minus 40dp, which leaves 20dp on
                    // each side when the image is centred.
                    int maxWith = ScreenUtil.getScreenWidth(root.getContext()) - DisplayUtil.dp2px(root.getContext(), 40);
                    try {
                        // size is "width,height"; scale the height to the available width
                        if (!TextUtils.isEmpty(listEntity.getSize())&&listEntity.getSize().contains(",")) {
                            // For example, with size "800,400", a 1080px screen and 40dp = 120px,
                            // maxWith is 960 and the height is 960 * 400 / 800 = 480px. Integer
                            // division drops any fraction.
                            int simpleWith = Integer.parseInt(listEntity.getSize().split(",")[0]);
                            int maxheigth = maxWith * Integer.parseInt(listEntity.getSize().split(",")[1]) / simpleWith;
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(maxWith, maxheigth);
                            layoutParams.topMargin = DisplayUtil.dp2px(root.getContext(), 20);
                            layoutParams.gravity = Gravity.CENTER;
                            imageView.setLayoutParams(layoutParams);
                        } else {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(maxWith, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.topMargin = DisplayUtil.dp2px(root.getContext(), 20);
                            layoutParams.gravity = Gravity.CENTER;
                            imageView.setLayoutParams(layoutParams);
                        }
                    } catch (Exception e) {
                        // A non-numeric part, a missing height such as "800," or a zero width ends
                        // up here. The image then falls back to the full available width with a
                        // wrap_content height.
                        e.printStackTrace();
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(maxWith, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.topMargin = DisplayUtil.dp2px(root.getContext(), 20);
                        layoutParams.gravity = Gravity.CENTER;
                        imageView.setLayoutParams(layoutParams);
                    }
                    // FIT_XY stretches the picture to exactly the computed box, so the size ratio
                    // decides its shape.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    AppGlideUtils.disPlay(imageView, listEntity.getImage());
                    root.addView(imageView);
                }
                break;
            case "class":
                holder.setText(R.id.class_title, listEntity.getTitle());

                holder.setText(R.id.class_time, listEntity.getTime());

                ImageView imageView = (ImageView) holder.getView(R.id.class_iv);
                // Both branches set the background and the icon, so a recycled row does not keep
                // another item's selected look.
                if (listEntity.isSelectItem()) {
                    holder.getView(R.id.root).setBackgroundColor(Color.parseColor("#F5F5F5"));
                    imageView.setBackground(imageView.getContext().getResources().getDrawable(R.drawable.class_video_stop));
                } else {
                    holder.getView(R.id.root).setBackgroundColor(Color.parseColor("#FFFFFF"));
                    imageView.setBackground(imageView.getContext().getResources().getDrawable(R.drawable.class_video_play));
                }

                // The download control appears only when is_down is "1". downloadStatus "0" shows
                // caching, "1" shows paused, "2" shows cached, and any other value shows the plain
                // cache label on the shape_stroke_gray background.
                if (listEntity.getIs_down().equals("1")) {
                    holder.getView(R.id.class_download).setVisibility(View.VISIBLE);
                    if (listEntity.getDownloadStatus().equals("0")) {
                        holder.setText(R.id.class_download, "缓存中");
                        holder.getView(R.id.class_download).setBackground(mContext.getResources().getDrawable(R.drawable.shape_stroke_gray_default));
                    } else if (listEntity.getDownloadStatus().equals("1")) {
                        holder.setText(R.id.class_download, "已暂停");
                        holder.getView(R.id.class_download).setBackground(mContext.getResources().getDrawable(R.drawable.shape_stroke_gray_default));
                    } else if (listEntity.getDownloadStatus().equals("2")) {
                        holder.setText(R.id.class_download, "已缓存");
                    } else {
                        holder.setText(R.id.class_download, "缓存");
                        holder.getView(R.id.class_download).setBackground(mContext.getResources().getDrawable(R.drawable.shape_stroke_gray));
                    }
                    // The download button reports the type "download" instead of the album type,
                    // together with the same item position.
                    holder.getView(R.id.class_download).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ondemandListener != null) {
                                ondemandListener.ondemandItemClick(holder, recyclerView, entity, "download", position);
                            }
                        }
                    });
                } else {
                    holder.getView(R.id.class_download).setVisibility(View.GONE);
                }
                break;
            case "tutor":
                if (!TextUtils.isEmpty(listEntity.getAvatar())) {
                    // Avatars get 25dp rounded corners, while recommend images below use 10dp.
                    AppGlideUtils.disPlayRoundedCorners((ImageView) holder.getView(R.id.img_tutor), listEntity.getAvatar(), DisplayUtil.dp2px(mContext, 25));
                }
                holder.setText(R.id.tv_content, listEntity.getContent());
                holder.setText(R.id.tv_tutorname, listEntity.getTutor_name());
                break;
            case "recommend":
                if (!TextUtils.isEmpty(listEntity.getImage())) {
                    AppGlideUtils.disPlayRoundedCorners((ImageView) holder.getView(R.id.image), listEntity.getImage(), DisplayUtil.dp2px(mContext, 10));
                }
                holder.setText(R.id.title, listEntity.getTitle());
                holder.setText(R.id.info, listEntity.getInfo());
                break;
        }
    }

    /**
     * Only one listener is kept. A later call replaces it, and passing null turns clicks off.
     */
    public void setOnItemClickListener(OndemandItemClickEventListener itemClickEventListener) {
        ondemandListener = itemClickEventListener;
    }

    /**
     * Called with the bound holder, the nested RecyclerView, the whole album, the click type
     * (album type or "download") and the item's position in the album's list.
     */
    public interface OndemandItemClickEventListener {
        void ondemandItemClick(ViewHolder holder, RecyclerView recyclerView, OndemandEntity.AlbumInfoEntity entity, String type, int pos);
    }

    /**
     * Marks only the item at pos as selected and clears the rest. For a list of three and pos 1,
     * the flags become false, true, false. A pos outside the list clears every flag, and a null or
     * empty list is left alone. Nothing is redrawn here.
     */
    public void setSelectItem(List<OndemandEntity.AlbumInfoEntity.ListEntity> mList, int pos) {
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setSelectItem(i == pos);
            }
        }
    }
}
