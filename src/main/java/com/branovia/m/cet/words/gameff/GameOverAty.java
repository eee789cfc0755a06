/*
 * Shows the result screen after a round of the word game. It posts the round's data from the
 * launching intent to the game score endpoint, parses the reply into GameOverInfo and then builds
 * the screen. While the request runs, a LoadingAty is started with type "update", and each outcome
 * starts it again with type "complete". On failure only a toast appears and no buttons are wired.
 * setupViews shows the score texts and one closed gift tile per giftCounts, and it attaches
 * handlers for opening gifts, sharing through a popup, replaying, going to IndexAty and listing
 * wrong words.
 */
package com.branovia.m.cet.words.gameff;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("ConstantConditions")
public class GameOverAty extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.gvGift)
    GridView gvGift;
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.tvGameAgain)
    TextView tvGameAgain;
    @BindView(R.id.tvExitGame)
    TextView tvExitGame;
    @BindView(R.id.tvErrorWord)
    TextView tvErrorWord;
    /**
     * Used by the adapter's getView, which runs only after setupViews attaches the adapter.
     */
    LayoutInflater mInflater;
    GameOverInfo mInfo;
    /**
     * One row per gift tile, holding a drawable id under "gift"; a row's index is both its grid
     * position and its index in the reply's gifts list.
     */
    List<Map<String, Integer>> dataList = new ArrayList<>();
    BaseAdapter giftAdapter = new BaseAdapter() {
        // Scratch reference: only the value set within one getView call matters.
        ImageView iv;

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused as it is, which works because the item layout's root is
            // cast to an ImageView.
            if (convertView != null) {
                iv = (ImageView) convertView;
            } else {
                iv = (ImageView) mInflater.inflate(R.layout.item_gameff_over_gift, parent, false);
            }
            // The stored Integer unboxes into the drawable id, either closed or opened.
            iv.setImageResource(dataList.get(position).get("gift"));
            return iv;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading screen opens before the request, and both callbacks start it again with
        // "complete".
        Intent intent = new Intent(this, LoadingAty.class);
        intent.putExtra("type", "update");
        intent.putExtra("content", "数据加载中...");
        startActivity(intent);
        HashMap<String, String> maps = new HashMap<>();
        // Falls back to 2 when no gameId extra is present; the wrong-words button uses the same
        // default.
        maps.put("gameid", "" + (getIntent().getIntExtra("gameId", 2)));
        maps.put("content", (getIntent().getStringExtra("content")));
        maps.put("duration", (getIntent().getStringExtra("duration")));
        maps.put("score", "" + (getIntent().getIntExtra("score", 0)));
        // The server field is named "gift" but takes the giftCounts extra, which defaults to 0.
        maps.put("gift", "" + (getIntent().getIntExtra("giftCounts", 0)));
        QNet.post("http://v.edu-app.example/apiword/gamescore", maps, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                Gson gson=new Gson();
                // Gson returns null for an empty body; setupViews then only closes the loading screen.
                mInfo=gson.fromJson(response,GameOverInfo.class);
                setupViews();
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                // A failure also ends the loading screen, but setupViews never runs, so every
                // button stays without a handler.
                Intent intent = new Intent(GameOverAty.this, LoadingAty.class);
                intent.putExtra("type", "complete");
                startActivity(intent);
                ToastUtils.show("上传失败");
            }
        });
        mInflater = LayoutInflater.from(this);

    }

    /**
     * Runs only after a successful response. It closes the loading screen, then wires every control
     * unless parsing yielded null.
     */
    private void setupViews() {
        Intent intent = new Intent(GameOverAty.this, LoadingAty.class);
        intent.putExtra("type", "complete");
        startActivity(intent);
        if (mInfo == null) return;
        // The gift count comes from the intent, not the reply, and it is read again below to build
        // the tiles.
        if (getIntent().getIntExtra("giftCounts", 0) > 0) {
            ToastUtils.show("点击开启礼包");
        }
        // score is rendered as HTML; when it is empty the layout's own title text stays.
        if (!TextUtils.isEmpty(mInfo.getScore())){
          tvTitle.setText(Html.fromHtml(mInfo.getScore()));
        }
        tvInfo.setText(mInfo.getCompare());
        // For example, giftCounts 3 gives three rows, each showing gameff_gift.
        int gifts=getIntent().getIntExtra("giftCounts", 0);
        for (int i = 0; i < gifts; i++) {
            Map<String, Integer> map = new HashMap<>();
            map.put("gift", R.drawable.gameff_gift);
            dataList.add(map);

        }
        gvGift.setAdapter(giftAdapter);
        gvGift.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any exception, such as a reply with fewer gifts than tiles, is caught and
                // printed, and the tile keeps its closed image because the swap comes after the
                // lookups.
                try {
                    Intent intent = new Intent(GameOverAty.this, GameOverGiftAty.class);
                    intent.putExtra("title", mInfo.getGifts().get(position).getTitle());
                    intent.putExtra("desc", mInfo.getGifts().get(position).getDesc());
                    intent.putExtra("url", mInfo.getGifts().get(position).getUrl());
                    startActivity(intent);
                    // The tile switches to the opened image after launch; tapping it again opens
                    // the same gift.
                    dataList.get(position).put("gift",R.drawable.gameff_gift_opened);
                    giftAdapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same text goes in both arguments, so the WeChat button shares the same
                // content as the other two.
                initPunchPopWindow(mInfo.getShare_content(), mInfo.getShare_content());
            }
        });
        tvGameAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "restart" action extra is handed to GameAty.
                Intent intent = new Intent(GameOverAty.this, GameAty.class);
                intent.putExtra("action","restart");
                startActivity(intent);
            }
        });
        tvExitGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts IndexAty without calling finish on this screen.
                startActivity(new Intent(GameOverAty.this, IndexAty.class));
            }
        });
        tvErrorWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(GameOverAty.this, WrongWordsListAty.class);
                // gameId arrives as an int but is forwarded as a string, with the same default of
                // 2.
                intent.putExtra("com.branovia.m.keyword.gameff.gameId", "" + (getIntent().getIntExtra("gameId", 2)));
                startActivity(intent);
            }
        });

    }

    /**
     * super is not called, so the back key opens IndexAty instead of closing this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, IndexAty.class));
    }

    /**
     * 自定义分享方式的内容
     *
     * @param platform
     */
    private void doShareAction(String platform, String content) {
        // Builds one ShareSDK share aimed at the named platform, with text and link taken from
        // content.
        final OnekeyShare oks = new OnekeyShare();

        oks.disableSSOWhenAuthorize();
        oks.setDisappearShareToast(true);//隐藏分享成功提示

        oks.setSilent(false);
        // The window's root view is handed to the share as the view to share.
        oks.setViewToShare(getWindow().getDecorView());

        oks.setText(content);

        // 链接取自分享文本中 "http" 起始的部分；没有链接时为空
        int urlStart = content.indexOf("http");
        // The link runs from "http" to one character before the end, so the final character is
        // dropped: with "http" at 8 in a 20-character text, substring(8, 19).
        String url = urlStart >= 0 ? content.substring(urlStart, content.length() - 1) : "";
        oks.setUrl(url);

        oks.setTitleUrl(url);

        oks.setSite("示例学堂");
        oks.setSiteUrl(url);
        // platform is the name passed by the popup button that was tapped.
        oks.setPlatform(platform);

        oks.show(this);
    }

    /**
     * 弹出分享的popupWindow
     */
    private void initPunchPopWindow(final String share_content, final String share_weixin) {
        // Builds a full-screen share popup; each platform button shares and then dismisses it, and
        // cancel or the surrounding area only dismisses it.
        final PopupWindow window = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_of_review,
                null, false);

        TextView punchTvTitle = (TextView) view.findViewById(R.id.punchTvTitle);
        punchTvTitle.setText("分享");

        view.findViewById(R.id.punch_wechat_moment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doShareAction("WechatMoments", share_content);
                window.dismiss();
            }
        });
        view.findViewById(R.id.punch_sina_weibo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doShareAction("SinaWeibo", share_content);
                window.dismiss();
            }
        });
        view.findViewById(R.id.punch_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this button uses the second argument.
                doShareAction("Wechat", share_weixin);
                window.dismiss();
            }
        });
        view.findViewById(R.id.punch_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        // Because the window fills the screen, this area catches taps outside the panel.
        view.findViewById(R.id.punch_other_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });

        window.setContentView(view);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes the key and touch input while it is shown.
        window.setFocusable(true);
        window.setAnimationStyle(R.style.AnimFade);
        // A default ColorDrawable is transparent, so the screen below stays visible around the
        // panel.
        window.setBackgroundDrawable(new ColorDrawable());
        // Shown at the bottom centre of this activity's window.
        window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Overrides BaseActivity's hook that names this screen's layout; onCreate here calls no
     * setContentView.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activty_gameff_gameover;
    }

    /**
     * Gson fills this by matching field names to JSON keys; this screen reads only score, compare,
     * share_content and gifts.
     */
    static class GameOverInfo {

        private String e;
        private String uid;
        private String avatar;
        private String score;
        private String bestscore;
        private String compare;
        private String share_content;
        private String share_title;
        private String share_url;
        private String wordslist;
        private List<GiftsEntity> gifts;

        public void setE(String e) {
            this.e = e;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setBestscore(String bestscore) {
            this.bestscore = bestscore;
        }

        public void setCompare(String compare) {
            this.compare = compare;
        }

        public void setShare_content(String share_content) {
            this.share_content = share_content;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setWordslist(String wordslist) {
            this.wordslist = wordslist;
        }

        public void setGifts(List<GiftsEntity> gifts) {
            this.gifts = gifts;
        }

        public String getE() {
            return e;
        }

        public String getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getScore() {
            return score;
        }

        public String getBestscore() {
            return bestscore;
        }

        public String getCompare() {
            return compare;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getWordslist() {
            return wordslist;
        }

        public List<GiftsEntity> getGifts() {
            return gifts;
        }

        /**
         * One gift; its title, desc and url are handed to GameOverGiftAty when its tile is tapped.
         */
        public static class GiftsEntity {

            private String title;
            private String desc;
            private String url;

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
