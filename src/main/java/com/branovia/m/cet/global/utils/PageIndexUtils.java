/*
 * Translates numeric route codes, which arrive as strings, into in-app navigation. getIntent
 * parses the code and asks getClassName for the target activity's class name. It loads that class
 * and copies url and title into the extras keys each route uses. Some codes instead run an action
 * at once (logout, dial, open another app, background request, customer-service chat) and yield no
 * intent. The startNextActivity overloads and jump2Next wrap getIntent, start the result, and then
 * call jumpAnim for a slide-up transition on selected codes. The RouteBean overloads first toast
 * an optional prompt and divert code 9993 to a share sheet, and the order screens pick between two
 * class sets from a stored preference.
 */
package com.branovia.m.cet.global.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.di.network.BaseUIPresenter;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.module.account.WeChatUtil;
import com.branovia.m.cet.module.module.newcomer.NewcomerGuideAty;
import com.branovia.m.cet.module.module.promote.domain.RouteBean;
import com.branovia.m.cet.module.module.promote.domain.RouteShareBean;
import com.branovia.m.cet.module.module.welfare.WelfareManager;
import com.branovia.m.cet.module.stack.StackManager;
import com.branovia.m.cet.module.statistic.domain.StatisticItem;
import com.branovia.m.cet.module.statistic.manager.StatisticManager;
import com.branovia.meiqia.MeiQiaUtil;
import com.hjq.toast.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * app内部页面跳转工具类
 */
public class PageIndexUtils {

    /**
     * Preference key that getClassName reads to choose the order-screen class set; getClassName
     * spells the same literal inline, so both must change together.
     */
    public static final String TRADE_TEMPLATE = "tradeTemplate";
    /**
     * Route code that opens no page: startNextActivity requests the url and shows the "m" field of
     * the JSON reply as a toast.
     */
    public static final String Type_Toast = "3108";

    /**
     * Builds the launch intent for info, or returns null when productType is empty or the code is
     * an immediate action. A productType that fails to parse leaves product_type at 0, which no
     * case here or in getClassName handles.
     */
    public static Intent getIntent(InitInfo info) {
        int product_type = 0;
        try {
            if (TextUtils.isEmpty(info.productType)) {
                return null;
            }
            // Integer.parseInt rejects non-digit text and values beyond int range; the exception
            // is only printed, so such input continues as code 0.
            product_type = Integer.parseInt(info.productType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A plain web route whose url contains "screen=all" switches to the material web view.
        // Code "9999" with such a url becomes 9989, so it opens WebViewActivity with only the
        // "url" extra instead of CommonWebViewAty.
        if (product_type == PRODUCT_TYPE_WEBVIEW && !TextUtils.isEmpty(info.url) && info.url.contains("screen=all")) {
            product_type = ROUTE_MATERIAL_WEB_VIEW;
        }

        Intent intent_news = new Intent();
        String className;

        int url_status;
        if (info.url == null || TextUtils.isEmpty(info.url)) {
            url_status = URL_IS_EMPTY;
        } else {
            url_status = URL_IS_NOT_EMPTY;
        }


        // Codes with no class name, including action codes such as dial or logout and unknown
        // numbers, make Class.forName fail. The exception is printed and the switch still runs:
        // action codes return null there, and other codes return the intent with no component set.
        try {
            className = getClassName(product_type, url_status);

            Class<?> cls = Class.forName(className);
            // The component is bound through the application context, so the caller's context only
            // decides how the intent is started.
            intent_news.setClass(CETApplication.mcontext, cls);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Extras keys are case-sensitive, so "url", "URL", "title", "Title" and "TITLE" are
        // separate entries. Each case writes its own set of keys, several write both spellings of
        // the url key, and renaming a key changes what the target receives.
        switch (product_type) {
            case PRODUCT_TYPE_ONDEMAND_COURSE:
            case PRODUCT_TYPE_LIVE:
            case CET_Ondemand:
            case CET_ALBUM:
            case CET_LIVE:
                intent_news.putExtra("url", info.url);
                break;
            case PRODUCT_TYPE_DIRECT_SEEDING_LIVE_BACK:
            case CET_LIVE_RECORD_LIST:
            case PRODUCT_TYPE_NEW_COMER_GIFT:
            case PRODUCT_TYPE_LISTENREAD_INDEX:
            case PRODUCT_TYPE_LISTENREAD_DETAIL:
                intent_news.putExtra("url", info.url);
                break;
            case PRODUCT_TYPE_DIRECT_SEEDING_PLAY_BACK:
            case PRODUCT_TYPE_DIRECT_SEEDING:
                intent_news.putExtra("url", info.url);
                break;
            case CustomPlanAct:
            case CustomPlanDescAct:
            case PRODUCT_TYPE_NEWCOMER_MINE:
            case NewcomerGiftList:
            case PRODUCT_TYPE_PROMOTE_LIST:
            case VR_ACTIVITY:
            case TASKCHECKIN_ACTIVITY:
                intent_news.putExtra("url", info.url);
                intent_news.putExtra("URL", info.url);
                break;
            case PRODUCT_TYPE_MY_ORDER:
            case ROUTE_MATERIAL_WEB_VIEW:
                intent_news.putExtra("url", info.url);
                break;
            case PRODUCT_BindAccountAty:
                intent_news.putExtra("TITLE", info.title);
                break;
            case CET_MOCK:
                intent_news.putExtra("URL", info.url);
                intent_news.putExtra("url", info.url);
                break;
            case CET_NEWS_DETAIL:
                intent_news.putExtra("URL", info.url);
                break;
            case CET_NEW_ABROAD:
                intent_news.putExtra("URL", info.url);
                intent_news.putExtra("url", info.url);
                break;
            case HomeRead_Activity:
                intent_news.putExtra("url", info.url);
                intent_news.putExtra("title", info.title);
                break;
            case CET_WORDSINDEX:
                intent_news.putExtra("url", info.url);
                break;
            case ReadingListAty:
                intent_news.putExtra("url", info.url);
                intent_news.putExtra("title", info.title);
                break;
            case CET_LIVEINDEX:
                intent_news.putExtra("url", info.url);
                intent_news.putExtra("Title", info.title);
                break;
            case PRODUCT_TYPE_MY_CREDIT:
                intent_news.putExtra("url", info.url);
                intent_news.putExtra("URL", info.url);
                break;
            case PRODUCT_TYPE_BOOK_LIST:
                intent_news.putExtra("url", info.url);
                break;
            // Besides "url", the web view gets the url and title under prefixed keys. The title is
            // added only when non-empty, so a missing title leaves that key absent rather than
            // null.
            case PRODUCT_TYPE_WEBVIEW:
                intent_news.putExtra("url", info.url);
                intent_news.putExtra("com.branovia.m.CommonWebViewAty.URL", info.url);
                if (!TextUtils.isEmpty(info.title)) {
                    intent_news.putExtra("com.branovia.m.CommonWebViewAty.TITLE", info.title);
                }

                break;
            case PRODUCT_TYPE_LOGIN:
                break;
            // Both codes open the same activity, so the code is passed along as a string, for
            // example 3004 becomes "3004". That value is the only difference between the two
            // intents.
            case HOME_PageCourse:
            case HOME_PageMember:
                intent_news.putExtra("url", info.url);
                intent_news.putExtra("product_type", String.valueOf(product_type));
                break;
            case CET_EXPERIENCE:
            case CET_CARGO:
                intent_news.putExtra("url", info.url);
                intent_news.putExtra("Title", info.title);
                break;
            // Order routes carry the url under both "buyurl" and "url". The class chosen for 310
            // depends on the trade-template preference, but both keys are set whichever class was
            // picked.
            case PRODUCT_TYPE_ORDER:
                intent_news.putExtra("buyurl", info.url);
                intent_news.putExtra("url", info.url);
                break;
            // Payment detail follows the same pattern, using "payurl" and a fixed boolean extra of
            // true.
            case PRODUCT_TYPE_ORDER_DETAIL:
                intent_news.putExtra("payurl", info.url);
                intent_news.putExtra("url", info.url);
                intent_news.putExtra("boolean", true);
                break;
            case PRODUCT_TYPE_PAY_RESULT:
                intent_news.putExtra("url", info.url);
                break;
            case PRODUCT_TYPE_TRADE_CHOICE:
                intent_news.putExtra("url", info.url);
                break;
            case ROUTE_CHANGE_BIND_WECHAT_METHOD:
            case ROUTE_UNBIND_WECHAT_CONFIRM:
            case ROUTE_UNBIND_WECHAT:
            case ROUTE_BIND_WECHAT_RESULT:
                intent_news.putExtra("url", info.url);
                break;
            // From here on the codes are actions, not pages: each runs its side effect at once and
            // returns null, so callers start nothing.
            case ROUTE_BIND_WECHAT:
                WeChatUtil.getInstance().bindWeChat();
                return null;
            case ROUTE_JUMP_APP:
                JumpUtil.getInstance().launchApp(info.url);
                return null;
            case ROUTE_BIND_WECHAT_APP:
                WeChatUtil.getInstance().launchMini(info.url);
                return null;
            // The url goes to the activity stack manager to perform a network call instead of
            // opening a screen.
            case ROUTE_DO_NET:
                StackManager.getInstance().doNetWork(info.url);
                return null;
            case ROUTE_DIAL:
                JumpUtil.getInstance().dial(info.url);
                return null;
            // Logout clears the stored cookies and removes the "newcomer" preference, then
            // restarts at the newcomer guide. It also clears the customer-service user identity
            // and the welfare manager, then shows a toast. The cast assumes the default cookie
            // handler is a CookieManager backed by a PersistentCookieStore; otherwise the
            // ClassCastException skips every later step and goes to the crash reporter.
            case ROUTE_LOGOUT:
                try {
                    PersistentCookieStore store = (PersistentCookieStore) ((CookieManager) CookieHandler.getDefault()).getCookieStore();
                    store.removeAll();

                    Context context = CETApplication.mcontext;
                    SPU.remove(context, "newcomer");
                    // NEW_TASK is required because the start uses the application context.
                    // CLEAR_TASK removes the existing task's activities, so back cannot return to
                    // the screens opened before logout.
                    context.startActivity(new Intent(context, NewcomerGuideAty.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));

                    MeiQiaUtil.getInstance().setUserId(null);
                    MeiQiaUtil.getInstance().setUserName(null);
                    WelfareManager.getInstance().release();
                    ToastUtils.show("账号已注销");
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                    e.printStackTrace();
                }
                return null;
            // Opens the customer-service chat from the application context; the block then falls
            // through to the return below.
            case PRODUCT_TYPE_CONVERSATION_KEFU: {//美洽跳转
                MeiQiaUtil.getInstance().jump2Conversation(CETApplication.mcontext);
            }
            return null;

            // Page codes without a case here, for example 3008, 3009, 314 or 34, return an intent
            // with a class but no extras.
            default:
                break;
        }
        return intent_news;
    }


    /**
     * Maps a route code to a fully qualified activity class name, or returns null when the code
     * opens no activity. The names are strings loaded by reflection, so moving or renaming one of
     * these classes breaks its route without a compile error. Several codes share a target: 2, 3,
     * 2100, 3100 and 3101 all open PromoteFeatureActivity.
     */
    public static String getClassName(int product_type, int url_status) {
        String className;
        switch (product_type) {
            case PRODUCT_TYPE_ONDEMAND_COURSE:
            case PRODUCT_TYPE_LIVE:
            case CET_Ondemand:
                return "com.branovia.m.cet.module.module.promote.feature.PromoteFeatureActivity";
            case PRODUCT_TYPE_LOGIN:
                return "com.branovia.m.cet.module.account.login.LoginRegisterActivity";
            case PRODUCT_TYPE_DIRECT_SEEDING:
                return "com.branovia.m.cet.broadcast.DirectseedingAty";
            case PRODUCT_TYPE_LISTENREAD_INDEX:
                return "com.branovia.m.cet.listenread.ListenReadIndexActivity";
            case PRODUCT_TYPE_LISTENREAD_DETAIL:
                return "com.branovia.m.cet.listenread.ListeningActivity";
            case CET_MOCK:
                return "com.branovia.m.cet.reading.ReadingIndexActivity";
            case CET_LIVEINDEX:
                return "com.branovia.m.cet.broadcast.BroadcastAty";
            case PRODUCT_TYPE_DIRECT_SEEDING_PLAY_BACK:
            case CET_LIVE_RECORD_LIST:
                return "com.branovia.m.cet.broadcast.PlayBackAty";
            case CET_ALBUM:
            case CET_LIVE:
                return "com.branovia.m.cet.module.module.promote.feature.PromoteFeatureActivity";
            case PRODUCT_TYPE_DIRECT_SEEDING_LIVE_BACK:
                return "com.branovia.m.cet.broadcast.playback.LivePlayBackAty";
            // The preference is read on every call, so a change applies to the next route. A
            // stored "0" selects the pay-module classes and any other value selects the
            // trade-module classes. For 310, "0" gives OrderAty and anything else gives
            // TradeDetailActivity; 311 falls back to the same TradeDetailActivity.
            case PRODUCT_TYPE_ORDER:
                if (TextUtils.equals("0", SPU.getStringPreference(CETApplication.mcontext, "tradeTemplate"))) {
                    className = "com.branovia.m.cet.pay.OrderAty";
                } else {
                    className = "com.branovia.m.cet.module.trade.detail.TradeDetailActivity";
                }
                break;
            case PRODUCT_TYPE_ORDER_DETAIL:
                if (TextUtils.equals("0", SPU.getStringPreference(CETApplication.mcontext, "tradeTemplate"))) {
                    className = "com.branovia.m.cet.module.trade.unclean.UnCleanPayActivity";
                } else {
                    className = "com.branovia.m.cet.module.trade.detail.TradeDetailActivity";
                }
                break;
            case PRODUCT_TYPE_PAY_RESULT:
                if (TextUtils.equals("0", SPU.getStringPreference(CETApplication.mcontext, "tradeTemplate"))) {
                    className = "com.branovia.m.cet.pay.result.PaymentResultActivity";
                } else {
                    className = "com.branovia.m.cet.module.trade.result.TradeResultActivity";
                }
                break;
            case PRODUCT_TYPE_TRADE_CHOICE:
                className = "com.branovia.m.cet.module.trade.choice.TradeChoiceActivity";
                break;
            case PRODUCT_TYPE_CHANGE_MOBILE:
                className = "com.branovia.m.cet.module.account.phone.ChangePhoneActivity";
                break;
            case PRODUCT_BindAccountAty:
                className = "com.branovia.m.cet.module.account.phone.BindPhoneActivity";
                break;
            // Codes 314 and 3103 resolve to the same scanner activity.
            case PRODUCT_TYPE_SCAN:
            case QRResolverAty:
                className = "com.branovia.m.cet.module.module.mineinfo.scan.QRResolverAty";
                break;
            case PRODUCT_TYPE_WEBVIEW:
                className = "com.branovia.m.cet.global.CommonWebViewAty";
                break;
            case PRODUCT_TYPE_BOOK_LIST:
                className = "com.branovia.m.cet.words.study.BookListAty";
                break;
            case CET_WORDSINDEX:
                className = "com.branovia.m.cet.module.module.words.zhanggui.ZhangGuiActivity";
                break;
            case PRODUCT_TYPE_MY_CREDIT:
                className = "com.branovia.m.cet.personal.MyCreditAty";
                break;
            case HOME_PageCourse:
            case HOME_PageMember:
                className = "com.branovia.m.cet.module.module.member.ProductTypeActivity";
                break;
            case CET_EXPERIENCE:
                className = "com.branovia.m.cet.score.ScoreListAty";
                break;
            case PRODUCT_TYPE_NEWCOMER_MINE:
                className = "com.branovia.m.cet.module.module.newcomer.NewcomerMineAty";
                break;
            case PRODUCT_TYPE_NEW_COMER_GIFT:
            case NewcomerGiftList:
                className = "com.branovia.m.cet.module.module.newcomer.NewcomerGiftListAty";
                break;
            case ROUTE_BIND_WECHAT_RESULT:
                className = "com.branovia.m.cet.module.account.bind.BindDialogActivity";
                break;
            // Action codes need no class; these return null like the default branch, and getIntent
            // runs their action instead.
            case ROUTE_BIND_WECHAT_APP:
                return null;
            case ROUTE_JUMP_APP:
                return null;
            case PRODUCT_TYPE_CONVERSATION_KEFU:
                return null;
            case CET_ABROAD:
                className = "com.branovia.m.cet.abroad.AbroadAty";
                break;
            case CET_XIAOXIAOLE:
                className = "com.branovia.m.cet.words.wgame.GameIndexAty";
                break;
            case CET_GAMEFF:
                className = "com.branovia.m.cet.words.gameff.IndexAty";
                break;
            case CET_CARGO:
                className = "com.branovia.m.cet.article.ArticleListAty";
                break;
            case PRODUCT_TYPE_MY_ORDER:
                className = "com.branovia.m.cet.module.trade.mine.MineTradeListActivity";
                break;
            case ROUTE_UNBIND_WECHAT:
                className = "com.branovia.m.cet.module.account.bind.UnBindActivity";
                break;
            case ROUTE_UNBIND_WECHAT_CONFIRM:
                className = "com.branovia.m.cet.module.account.bind.UnBindConfirmActivity";
                break;
            case ROUTE_CHANGE_BIND_WECHAT_METHOD:
                className = "com.branovia.m.cet.module.account.bind.ChangeBindActivity";
                break;
            case PRODUCT_TYPE_PROMOTE_LIST:
                className = "com.branovia.m.cet.module.module.promote.dialog.PromoteListDialogActivity";
                break;
            case CET_NEWS_INDEX:
                className = "com.branovia.m.cet.reading.speaking.NewsListenIndexAty";
                break;
            case VR_ACTIVITY:
                className = "com.branovia.m.cet.module.module.maintab.homevr.VRActivity";
                break;
            case CET_NEWS_DETAIL:
                className = "com.branovia.m.cet.reading.speaking.FanTingAty";
                break;
            case CET_NEW_ABROAD:
                className = "com.branovia.m.cet.module.module.abroad.AbroadActivity";
                break;
            case ROUTE_MATERIAL_WEB_VIEW:
                className = "com.branovia.m.cet.module.web.view.WebViewActivity";
                break;
            case TASKCHECKIN_ACTIVITY:
                className = "com.branovia.m.cet.module.module.mineinfo.taskcheckin.TaskCheckInActivity";
                break;
            case HomeRead_Activity:
                className = "com.branovia.m.cet.module.module.maintab.homeread.HomeReadActivity";
                break;
            case ReadingListAty:
                className = "com.branovia.m.cet.reading.ReadingListAty";
                break;
            case CustomPlanAct:
                className = "com.branovia.m.cet.module.module.customplan.CustomPlanActivity";
                break;
            case CustomPlanDescAct:
                className = "com.branovia.m.cet.module.module.customplan.CustomPlanDescActivity";
                break;
            // Any unlisted code yields null, including the action codes 361, 356, 9987 and 9992
            // and unknown numbers.
            default:
                return null;
        }
        return className;
    }


    /**
     * 非停靠
     *
     * @param context     打开的起始上下文
     * @param productType 页面标识  具体含义见常量类、文档或者后台生成的跳转链接中的标志
     * @param title       页面显示起始标题 具体含义见文档或者后台生成的跳转链接中的标志
     * @param url         url地址 具体含义见文档或者后台生成的跳转链接中的标志
     */
    public static void startNextActivity(Context context, String productType, String title, String url) {
        // Logs its inputs and handles the toast-request code. Otherwise it builds the intent
        // through getIntent, starts it from the given context and then applies jumpAnim. Every
        // exception is printed and swallowed, including the one a null productType raises at the
        // equals call.
        try {
            LogUtil.e("startNextActivity productType：" + productType);
            LogUtil.e("startNextActivity title：" + title);
            LogUtil.e("startNextActivity url：" + url);
            // For code 3108 the url is requested without cache, and productType doubles as the
            // request type the callback checks before parsing. The method returns before any
            // intent is built.
            if (productType.equals(Type_Toast)) {
                new BaseUIPresenter((mData, requestType) -> {
                    try {
                        if (requestType.equals(Type_Toast)) {
                            // A toast appears only when the reply parses as a JSON object holding
                            // key "m"; a non-JSON reply throws here and is only printed.
                            JSONObject reasultJSON = new JSONObject(mData);
                            if (reasultJSON.has("m")) {
                                ToastUtils.show(reasultJSON.optString("m"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).subscribeWithNoCache(url, productType);
                return;
            }

            InitInfo initInfo = new InitInfo();
            initInfo.productType = productType;
            initInfo.title = title;
            initInfo.url = url;
            Intent intent = PageIndexUtils.getIntent(initInfo);
            if (intent != null) {
                context.startActivity(intent);
            }
            // jumpAnim runs even when getIntent returned null, for example after an action code.
            jumpAnim(context, productType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 非停靠
     *
     * @param context     打开的起始上下文
     * @param productType 页面标识  具体含义见常量类、文档或者后台生成的跳转链接中的标志
     * @param title       页面显示起始标题 具体含义见文档或者后台生成的跳转链接中的标志
     * @param url         url地址 具体含义见文档或者后台生成的跳转链接中的标志
     */
    public static void startNextActivity(Context context, String productType, String title, String url, int requestCode) {
        // Follows the same flow as the four-argument overload but starts for a result, with no
        // logging or transition. Only an Activity has startActivityForResult, so with any other
        // context the page is not opened. Action codes still run inside getIntent in that case.
        try {
            if (productType.equals(Type_Toast)) {
                new BaseUIPresenter((mData, requestType) -> {
                    try {
                        if (requestType.equals(Type_Toast)) {
                            JSONObject reasultJSON = new JSONObject(mData);
                            if (reasultJSON.has("m")) {
                                ToastUtils.show(reasultJSON.optString("m"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).subscribeWithNoCache(url, productType);
                return;
            }

            InitInfo initInfo = new InitInfo();
            initInfo.productType = productType;
            initInfo.title = title;
            initInfo.url = url;
            Intent intent = PageIndexUtils.getIntent(initInfo);
            if (context != null && context instanceof Activity && intent != null) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 非停靠
     *
     * @param context  打开的起始上下文
     * @param initInfo 页面初始信息
     */
    public static void startNextActivity(Context context, InitInfo initInfo) {
        // Starts a prebuilt InitInfo without the toast-request check or jumpAnim, so code 3108
        // sent this way goes to getIntent like any other code.
        try {
            Intent intent = PageIndexUtils.getIntent(initInfo);
            if (intent != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据类型获取界面名称
     *
     * @param type 跳转链接中的type
     * @return 界面名称
     */
    public static String getTitle(String type) {
        // Returns a display name for a route code and falls back to type itself for empty,
        // non-numeric or unlisted input. For example, "abc" returns "abc". "99999999999" passes
        // isNumeric but overflows int in parseInt, so the catch returns it unchanged.
        String savetitle;
        try {
            if (TextUtils.isEmpty(type)) {
                return type;
            }
            if (!isNumeric(type)) {
                return type;
            }
            // Sixteen codes have fixed names here. This list is kept apart from getClassName, so a
            // new route needs an entry in both to get a name.
            switch (Integer.parseInt(type)) {
                case PageIndexUtils.CET_MOCK:
                    savetitle = "\u771f\u9898\u89e3\u6790";
                    break;
                case PageIndexUtils.CET_LIVEINDEX:
                    savetitle = "\u76f4\u64ad\u8bfe\u9996\u9875";
                    break;
                case CET_EXPERIENCE:
                    savetitle = "\u9ad8\u5206\u5fc3\u5f97";
                    break;
                case PRODUCT_TYPE_ORDER:
                    savetitle = "\u8ba2\u5355\u754c\u9762";
                    break;
                case PRODUCT_TYPE_ORDER_DETAIL:
                    savetitle = "\u8ba2\u5355\u652f\u4ed8\u9875\u9762";
                    break;
                case PRODUCT_TYPE_WEBVIEW:
                    savetitle = "h5\u754c\u9762";
                    break;
                case CET_WORDSINDEX:
                    savetitle = "\u5355\u8bcd\u638c\u8d35";
                    break;
                case CET_XIAOXIAOLE:
                    savetitle = "\u5355\u8bcd\u6d88\u6d88\u4e50";
                    break;
                case CET_GAMEFF:
                    savetitle = "\u901f\u5ea6\u4e0e\u6fc0\u60c5";
                    break;
                case CET_CARGO:
                    savetitle = "\u5e72\u8d27\u6587\u7ae0";
                    break;
                case CET_ABROAD:
                    savetitle = "\u51fa\u56fd\u7559\u5b66";
                    break;
                case CET_NEWS_INDEX:
                    savetitle = "\u542c\u529b\u77ed\u65b0\u95fb\u9996\u9875";
                    break;
                case CET_NEWS_DETAIL:
                    savetitle = "\u542c\u529b\u77ed\u65b0\u95fb\u5217\u8868";
                    break;
                case CET_ALBUM:
                    savetitle = "\u70b9\u64ad\u8be6\u60c5\u9875";
                    break;
                case CET_LIVE:
                    savetitle = "\u76f4\u64ad\u8be6\u60c5\u9875";
                    break;
                case PRODUCT_TYPE_BOOK_LIST:
                    savetitle = "\u5355\u8bcd\u672c\u5217\u8868";
                    break;
                default:
                    savetitle = type;
                    break;
            }
        } catch (Exception e) {
            savetitle = type;
            e.printStackTrace();
        }
        return savetitle;
    }

    //判断一个字符串是否都为数字
    public static boolean isNumeric(String str) {
        // Accepts only ASCII digits 0 to 9, so "-1" fails. It also matches the empty string, which
        // getTitle screens out beforehand. The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * getIntent derives one of these from whether the url is empty and passes it to getClassName.
     */
    public static final int URL_IS_EMPTY = 1;
    public static final int URL_IS_NOT_EMPTY = 2;

    /**
     * Route codes arrive as decimal strings and are compared as ints after parsing. Codes with no
     * getClassName case, such as 0, 1, 3000, 3007 and 3012, resolve to no class.
     */
    public static final int PRODUCT_TYPE_NO_RESPONSE = 0;
    public static final int PRODUCT_TYPE_HOMEPAGE = 1;
    public static final int PRODUCT_TYPE_ONDEMAND_COURSE = 2;//点播页
    public static final int PRODUCT_TYPE_LIVE = 3;
    /**
     * Generic web page; getIntent reroutes it to 9989 when its url contains "screen=all".
     */
    public static final int PRODUCT_TYPE_WEBVIEW = 9999;


    /**
     * Both names below hold 32, and the routing switches use only PRODUCT_BindAccountAty, which
     * opens BindPhoneActivity with the title under "TITLE".
     */
    public static final int PRODUCT_BindAccountAty = 32;//手机认证
    public static final int PRODUCT_TYPE_BINDING_PHONE_NUM = 32;

    public static final int PRODUCT_TYPE_DIRECT_SEEDING = 231;//直播
    public static final int PRODUCT_TYPE_DIRECT_SEEDING_PLAY_BACK = 232;//新的回放


    public static final int PRODUCT_TYPE_LOGIN = 300;//登录


    /**
     * For 310 to 312 the target class depends on the "tradeTemplate" preference. 313 has a fixed
     * class and also gets the bottom slide-in from jumpAnim.
     */
    public static final int PRODUCT_TYPE_ORDER = 310;//订单
    public static final int PRODUCT_TYPE_ORDER_DETAIL = 311;//订单详情
    public static final int PRODUCT_TYPE_PAY_RESULT = 312;//支付结果页面
    public static final int PRODUCT_TYPE_TRADE_CHOICE = 313;//下单中间选择页


    public static final int PRODUCT_TYPE_SCAN = 314;//扫一扫
    public static final int CET_SCORE = 3007;


    public static final int CET_INDEX = 3000;//首页
    public static final int CET_MOCK = 3001;//真题解析
    public static final int CET_WORDSINDEX = 3002;//单词掌贵
    public static final int CET_LIVEINDEX = 3003;//直播课首页
    public static final int HOME_PageCourse = 3004;//首页主课
    public static final int HOME_PageMember = 3005;//首页会员H5

    public static final int HomeRead_Activity = 3019;//阅读首页
    public static final int ReadingListAty = 3020;//阅读列表页

    public static final int CET_EXPERIENCE = 3006;//高分心得

    public static final int CET_ABROAD = 3008;//出国留学
    public static final int CET_XIAOXIAOLE = 3009;//单词消消乐
    public static final int CET_GAMEFF = 3010;//速度与激情

    /**
     * Both open the same activity as codes 2 and 3 and carry only the url.
     */
    public static final int CET_ALBUM = 3100;//专辑
    public static final int CET_LIVE = 3101;//直播


    public static final int CET_Ondemand = 2100;

    public static final int PRODUCT_TYPE_LISTENREAD_INDEX = 3021;//阅读listenRead首页
    public static final int PRODUCT_TYPE_LISTENREAD_DETAIL = 3022;//阅读listenRead详情

    public static final int PRODUCT_TYPE_MY_ORDER = 30;//我的订单

    public static final int QRResolverAty = 3103;//扫一扫

    public static final int PRODUCT_TYPE_MY_CREDIT = 94;//学习数据

    public static final int PRODUCT_TYPE_BOOK_LIST = 90;//单词本列表

    /**
     * Treated as an action: getIntent opens the customer-service chat and returns null.
     */
    public static final int PRODUCT_TYPE_CONVERSATION_KEFU = 301;//客服跳转

    public static final int CET_NEWS_INDEX = 3013;//新闻首页

    public static final int CET_NEWS_DETAIL = 3014;//听力短新闻每个列表精听首页


    public static final int VR_ACTIVITY = 3015;

    public static final int CET_NEW_ABROAD = 3016;//留学

    public static final int TASKCHECKIN_ACTIVITY = 3017;//任务签到

    public static final int CustomPlanAct = 3106;//首页定制学习计划

    public static final int CustomPlanDescAct = 3107;//首页定制学习计划

    //新人礼包
    public static final int NewcomerGiftList = 249;//新人礼包列表
    public static final int PRODUCT_TYPE_NEWCOMER_MINE = 241;//福利中心：新人福利
    public static final int PRODUCT_TYPE_NEW_COMER_GIFT = 3023;//新人福利详情

    public static final int CET_LIVE_RECORD_LIST = 3102;//直播回放列表
    public static final int CET_TEST = 3012;//分级考试

    public static final int CET_CARGO = 3011;//干货文章

    public static final int PRODUCT_TYPE_CHANGE_MOBILE = 34;//换手机号
    public static final int PRODUCT_TYPE_DIRECT_SEEDING_LIVE_BACK = 239;//新直播回放详情

    //绑定/解绑/切换微信
    public static final int ROUTE_BIND_WECHAT = 361;
    /**
     * Among the account-binding codes, 361 and 9996 run actions and return no intent. Codes 362 to
     * 364 and 9997 open activities that receive the url.
     */
    public static final int ROUTE_BIND_WECHAT_RESULT = 9997;
    public static final int ROUTE_UNBIND_WECHAT = 362;
    public static final int ROUTE_UNBIND_WECHAT_CONFIRM = 363;
    public static final int ROUTE_CHANGE_BIND_WECHAT_METHOD = 364;
    public static final int ROUTE_BIND_WECHAT_APP = 9996;//小程序
    public static final int ROUTE_JUMP_APP = 9998;//跳转其他app
    /**
     * Codes 9998, 9992 and 9987 each hand the url to a helper and open no page, while 9989 opens a
     * web view.
     */
    public static final int ROUTE_DO_NET = 9992;//后台请求
    public static final int ROUTE_DIAL = 9987;//dial拨号
    public static final int ROUTE_MATERIAL_WEB_VIEW = 9989;//素材跳转链接
    /**
     * getIntent logs the user out for this code and returns null.
     */
    public static final int ROUTE_LOGOUT = 356;//注销

    /**
     * Opens the promote-list dialog activity with the url under both "url" and "URL".
     */
    public static final int PRODUCT_TYPE_PROMOTE_LIST = 9994;//优惠券列表


    /**
     * 停靠式    可以返回自己原来的页面
     *
     * @param context     上下文
     * @param productType 页面标识  具体含义见常量类、文档或者后台生成的跳转链接中的标志
     * @param title       页面显示起始标题 具体含义见文档或者后台生成的跳转链接中的标志
     * @param rule        详细信息
     * @param promote     提示
     */
    public static void startNextActivity(Context context, String productType, String title, String rule, String promote) {
        // Packs the arguments into a RouteBean, with rule as its rule and promote as its prompt,
        // and routes it through the RouteBean overload. The String type of the last parameter is
        // what separates this overload from the int requestCode one.
        RouteBean bean = new RouteBean(productType, rule);
        bean.setTitle(title);
        bean.setPrompt(promote);
        startNextActivity(context, bean);
    }

    /**
     * 停靠式    可以返回自己原来的页面
     *
     * @param context   上下文
     * @param routeBean 跳转bean
     */
    public static void startNextActivity(Context context, RouteBean routeBean) {
        // A null context or bean ends the call. A non-empty prompt is toasted first, whatever the
        // route then does. Code "9993" shares the bean's share data with type "weChat"; every
        // other code goes to the four-argument overload with the bean's url.
        if (context == null || routeBean == null) return;

        String productType = routeBean.getProductType();
        String prompt = routeBean.getPrompt();
        if (!TextUtils.isEmpty(prompt)) {
            ToastUtils.show(prompt);
        }
        switch (productType) {
            case "9993"://微信分享
                doShareByType(context, "weChat", routeBean.getRouteShare());
                break;
            default:
                startNextActivity(context, productType, routeBean.getTitle(), routeBean.getUrl());
        }

    }

    /**
     * Configures a one-key share from share: title, text and url, plus either the image url or the
     * window's decor view. type picks the platform; this class only passes "weChat", and an
     * unmatched type sets no platform before show.
     */
    private static void doShareByType(Context context, String type, RouteShareBean share) {
        if (context == null || share == null) {
            return;
        }

        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setSilent(false);
        oks.setDisappearShareToast(true);
        oks.setTitle(share.getTitle());
        oks.setText(share.getContent());

        // With no image and a non-Activity context, neither an image nor a view is set, so the
        // share carries only text and url.
        if (!TextUtils.isEmpty(share.getImage())) {
            oks.setImageUrl(share.getImage());
        } else {
            if (context instanceof Activity) {
                oks.setViewToShare(((Activity) context).getWindow().getDecorView());
            }
        }

        oks.setUrl(share.getUrl());
        switch (type) {
            case "weChat":
                oks.setPlatform("Wechat");
                break;
            case "circle":
                oks.setPlatform("WechatMoments");
                break;
            // For "QQ" the text falls back to the title when content is empty, and the share url
            // is also set as the title link.
            case "QQ":
                String text = share.getContent();
                if (TextUtils.isEmpty(text)) text = share.getTitle();
                oks.setText(text);
                oks.setTitleUrl(share.getUrl());
                oks.setPlatform("QQ");
                break;
            case "sina":
                oks.setPlatform("SinaWeibo");
                break;
        }
        oks.show(context);
    }

    /**
     * Builds a statistics record only when superPosition is non-empty. It copies businessData,
     * browsePercent as text (75 becomes "75") and fromSPM; otherwise null is passed on, which
     * skips recording.
     */
    public static void jump2Next(Context context, String productType, String rule, String superPosition, String businessData, int browsePercent, String fromSPM) {
        StatisticItem item = null;
        if (!TextUtils.isEmpty(superPosition)) {
            item = new StatisticItem();
            item.setSuperPositionModel(superPosition);
            item.setBusinessData(businessData);
            item.setBrowsePercent(String.valueOf(browsePercent));
            item.setFromSPM(fromSPM);
        }
        jump2Next(context, productType, rule, item);
    }

    /**
     * Routes by code and rule without a title, so extras that take a title get null. The
     * statistics item is inserted only when getIntent returned an intent, so action codes are
     * never recorded. The "fromSPM" extra holds the item's super-position model, not its fromSPM
     * field, and jumpAnim still runs afterwards.
     */
    public static void jump2Next(Context context, String productType, String rule, StatisticItem statisticItem) {
        if (context == null || productType == null) return;
        try {
            InitInfo initInfo = new InitInfo();
            initInfo.productType = productType;
            initInfo.url = rule;
            Intent intent = PageIndexUtils.getIntent(initInfo);
            if (intent != null) {
                if (statisticItem != null) {
                    StatisticManager.Companion.getInstance().insert(statisticItem);
                    intent.putExtra("fromSPM", statisticItem.getSuperPositionModel());
                }
                context.startActivity(intent);
            }
            jumpAnim(context, productType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 下单选择页等以底部弹入动画打开
    public static void jumpAnim(Context context, String productType) {
        // Codes "313" and "9995" open with a bottom slide-in, which must follow the startActivity
        // call to apply to that launch. The method casts context to Activity, so these codes with
        // any other context throw a ClassCastException, which the callers in this class catch.
        if (context == null || productType == null) return;
        switch (productType) {
            case "313":
            case "9995":
                ((Activity) context).overridePendingTransition(R.anim.entry_bottom_in, R.anim.entry_bottom_no);
                break;
        }
    }

    /**
     * Input to getIntent: productType is the decimal route code and url is the rule or link handed
     * to the target screen. title is copied only for codes that take one.
     */
    public static class InitInfo {
        public String url;
        public String title;
        public String productType;
        public String image;
        public String image_size;
    }
}
