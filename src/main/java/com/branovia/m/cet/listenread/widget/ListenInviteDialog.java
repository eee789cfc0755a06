/*
 * Dialog that fills its layout from a ListenShare handed to getInstance. It shows a header with
 * suggestion lines in a RecyclerView, a user card that is hidden when there is no user, and three
 * score slots. The close icon and the next button only dismiss it. The data is held in a plain
 * field rather than the arguments Bundle, so a dialog the system restores has no data and
 * dismisses itself once its view is created.
 */
package com.branovia.m.cet.listenread.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 跟读成绩邀请弹窗: shows the server's answer to the score upload (ListenShare): the header with its
 * suggestions, the user's card and up to three score figures.
 */
public class ListenInviteDialog extends DialogFragment {
    /**
     * Set only by getInstance and not saved with the fragment's state.
     */
    private ListenShare listenShare;

    public static ListenInviteDialog getInstance(ListenShare listenShare) {
        ListenInviteDialog dialog = new ListenInviteDialog();
        dialog.listenShare = listenShare;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the default dialog theme with the app's own theme.
        setStyle(STYLE_NORMAL, R.style.AppTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets the layout's own shapes and corners show through.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.listeningandreading_dialog_invite, container, false);
        view.findViewById(R.id.imageClose).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.goNext).setOnClickListener(v -> dismissAllowingStateLoss());
        // Recreated after process death without its data: nothing to show.
        if (listenShare == null) {
            // Posting the dismiss runs it after onCreateView has returned, not while the fragment
            // is still building its view.
            view.post(this::dismissAllowingStateLoss);
            return view;
        }
        ListenTop top = listenShare.getTop();
        if (top != null) {
            text(view, R.id.topTitle, top.getTitle());
            image(view, R.id.topImage, top.getBack_image());
            // A suggestion list takes priority. Otherwise a non-empty single string becomes a
            // one-line list, and with neither the list is empty. For example, a null list with the
            // string 'Read slower' shows one line.
            List<String> suggest = top.getSuggestList() != null ? top.getSuggestList()
                    : TextUtils.isEmpty(top.getSuggestString()) ? Collections.<String>emptyList()
                    : Collections.singletonList(top.getSuggestString());
            RecyclerView rv = view.findViewById(R.id.rvTop);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            // Wrapping the list in a new ArrayList gives the adapter its own copy instead of the
            // reply's list.
            rv.setAdapter(new SuggestAdapter(new ArrayList<>(suggest)));
        }
        ListenUser user = listenShare.getUser();
        if (user != null) {
            image(view, R.id.userImage, user.getAvatar());
            image(view, R.id.userVipImage, user.getIdentity_back());
            text(view, R.id.userTitle, user.getName());
            text(view, R.id.userVip, user.getIdentity_name());
            text(view, R.id.userIntro, user.getIntro());
            text(view, R.id.userInfo, user.getUrge());
        } else {
            // With no user data, the whole user card is hidden rather than left showing layout
            // defaults.
            view.findViewById(R.id.clUser).setVisibility(View.GONE);
        }
        // Each row pairs a figure's number view with its caption view, ordered left, centre,
        // right.
        int[][] scoreIds = {{R.id.tvLeftTop, R.id.tvLeftBottom}, {R.id.tvCenterTop, R.id.tvCenterBottom},
                {R.id.tvRightTop, R.id.tvRightBottom}};
        List<ListenScore> scores = listenShare.getScore();
        for (int i = 0; i < scoreIds.length; i++) {
            // A missing entry blanks its slot, so with two scores the right slot shows empty text.
            // Entries after the third are never shown.
            ListenScore score = scores != null && i < scores.size() ? scores.get(i) : null;
            TextView num = view.findViewById(scoreIds[i][0]);
            num.setText(score == null ? "" : score.getNum());
            text(view, scoreIds[i][1], score == null ? "" : score.getIntro());
            if (score != null && !TextUtils.isEmpty(score.getColor())) {
                try {
                    // A colour string that Color.parseColor rejects is skipped, so the number
                    // keeps the layout's colour.
                    num.setTextColor(Color.parseColor(score.getColor()));
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
        return view;
    }

    private static void text(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static void image(View root, int id, String url) {
        // A null or empty URL loads nothing, so the image view keeps whatever the layout set.
        if (!TextUtils.isEmpty(url)) AppGlideUtils.disPlay((ImageView) root.findViewById(id), url);
    }

    private static class SuggestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> items;

        SuggestAdapter(List<String> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listeningandreading_invite_item, parent, false);
            // The empty body subclasses the abstract ViewHolder, so the row's text view is looked
            // up again on each bind.
            return new RecyclerView.ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.textView)).setText(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
