// Part of the stand-in for the app's servers (see StubServer): app start, the four main tabs, the
// profile, and the passport (sign-in by phone + password or phone + SMS code; the code goes to
// the log and to StubServer.lastSmsCode).
package stubserver;

import static stubserver.Routes.*;

import com.google.gson.*;
import java.time.LocalDate;
import java.util.*;

final class ApiMain {
    private ApiMain() {
    }

    static void register() {
        on("/api/appLoading", ApiMain::appLoading);
        on("/api/cetupgrade", r -> {
            JsonObject u = Store.get().data.getAsJsonObject("upgrade");
            return ok("data", o("version", s(u, "version"), "url", s(u, "url"), "content", s(u, "content")), "pact", "20200917");
        });
        on("/apicet", ApiMain::home);
        on("/apicet/member", ApiMain::member);
        on("/apilive/buyhistory", ApiMain::buyHistory);
        on("/apicet/experience", ApiMain::experience);
        on("/apicet/mycourse", ApiMain::myCourse);
        on("/apihome/mycourse", r -> {
            int uid = uid(r);
            if (uid == 0) return needLogin();
            JsonArray rows = ApiTrade.myCourseRows(uid, r.grade());
            return ok("data", rows, "global", ApiTrade.global(rows.size()));
        });
        on("/apihome", ApiMain::mine);
        on("/apihome/index", ApiMain::mine);
        on("/apihome/sign", ApiMain::sign);
        on("/apihome/userinfo", ApiMain::userInfo);
        on("/apihome/updateuserinfo", ApiMain::updateUserInfo);
        on("/apihome/changenickname", ApiMain::updateUserInfo);
        on("/apihome/saveusername", ApiMain::updateUserInfo);
        on("/apihome/getintent", ApiMain::getIntent);
        on("/apihome/setintent", ApiMain::setIntent);
        // Mine menu screens: balance, recommended apps, learning record (+ skills), messages
        on("/apihome/mybalance", r -> {
            JsonObject u = user(r);
            return u == null ? needLogin() : ok("money", s(u, "balance"));
        });
        on("/apihome/applist", r -> {
            List<JsonObject> apps = new ArrayList<>();
            for (JsonElement e : Store.get().list("apps")) {
                JsonObject a = e.getAsJsonObject();
                apps.add(o("icon", img(s(a, "icon")), "name", s(a, "name"), "intro", s(a, "intro"), "url", s(a, "url")));
            }
            return ok("title", "应用推荐", "data", arr(apps));
        });
        on("/apihome/diary", ApiMain::diary);
        on("/apicet/customplan", r -> {
            List<JsonObject> plans = new ArrayList<>();
            for (JsonElement e : Store.get().list("plans")) {
                JsonObject p = e.getAsJsonObject();
                plans.add(o("image", img(s(p, "image")), "size", s(p, "size"), "product_type", "3107",
                        "url", API + "/apicet/customplandesc?plan=" + s(p, "id") + "&grade=" + r.grade()));
            }
            return ok("data", arr(plans));
        });
        on("/apicet/customplandesc", ApiMain::customPlanDesc);
        on("/apicet/vr", r -> {
            List<JsonObject> rows = new ArrayList<>(), nav = new ArrayList<>();
            String type = r.p("type", "");
            Set<String> liked = Store.get().favs.getOrDefault(uid(r), new LinkedHashSet<>());
            for (JsonObject c : Store.get().byGrade("courses", r.grade())) {
                JsonObject vr = Store.get().data.getAsJsonObject("vr").getAsJsonObject(s(c, "id"));
                // a tab (data.json vr_nav type) lists the free rows or the coin-priced ones; no type lists all
                if (!type.isEmpty() && vr.has("coin") != type.equals("coin")) continue;
                // a row with a coin price (data.json vr coin) plays once the user has paid it with coins (url: its pay)
                boolean locked = vr.has("coin") && !Store.get().claimed.getOrDefault(uid(r), Set.of()).contains("vrpaid:" + s(c, "id"));
                rows.add(o("title", s(c, "title"), "intro", s(c, "intro"), "image", img(s(c, "image")), "video", "https://v.app.example/media/" + s(c, "id") + ".mp4",
                        "video_time", s(vr, "video_time"), "num", s(vr, "num"), "price", locked ? s(vr, "coin") : vr.has("coin") ? "已购买" : "0", "status", locked ? "coin" : "1",
                        "url", locked ? API + "/apicet/vrpay?id=" + s(c, "id") : "", "play", "0", "praise", liked.contains("vr:" + s(c, "id")) ? "2" : "1",
                        "praise_num", String.valueOf(likes("vr:" + s(c, "id"))),
                        "praise_url", API + "/apihome/addfav?type=vr&id=" + s(c, "id")));
            }
            for (JsonElement e : Store.get().list("vr_nav")) {
                String t = s(e.getAsJsonObject(), "type");
                nav.add(o("title", s(e.getAsJsonObject(), "title"), "url", API + "/apicet/vr?grade=" + r.grade() + (t.isEmpty() ? "" : "&type=" + t), "active", t.equals(type) ? "on" : ""));
            }
            JsonObject u = user(r);
            return ok("title", "VR 课堂", "my_coin", u == null ? "0" : s(u, "coin"), "product_type", "94", "url", "", "scan", o("product_type", "314", "url", ""),
                    "nav", arr(nav), "list", arr(rows));
        });
        // a coin-priced VR row paid from the user's coins (refused with too few)
        on("/apicet/vrpay", r -> {
            JsonObject u = user(r), vr = Store.get().data.getAsJsonObject("vr").getAsJsonObject(r.p("id"));
            if (u == null) return needLogin();
            if (vr == null || !vr.has("coin")) return err("404", "视频不存在");
            int uid = u.get("id").getAsInt();
            if (ApiTrade.claimedOf(uid).contains("vrpaid:" + r.p("id"))) return ok("m", "已购买");
            if (!ApiTrade.spend(u, vr.get("coin").getAsInt(), "VR 课堂 " + s(Store.get().find("courses", r.p("id")), "title"))) return err("5002", "贵学币不足");
            ApiTrade.claimedOf(uid).add("vrpaid:" + r.p("id"));
            return ok("m", "支付成功");
        });
        on("/apiabroad/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : Store.get().byGrade("articles", r.grade()))
                list.add(o("title", s(a, "title"), "image", img(s(a, "image")), "product_type", "9999", "url", "https://www.app.example/p/article.html?id=" + s(a, "id")));
            return ok("data", arr(List.of(o("title", "留学指南", "list", arr(list)))));
        });
        on("/apihome/skills", r -> {
            JsonObject sk = Store.get().data.getAsJsonObject("skills").getAsJsonObject(r.p("type", "listening"));
            List<JsonObject> groups = new ArrayList<>();
            for (JsonElement e : sk.getAsJsonArray("groups"))
                groups.add(o("title", s(e.getAsJsonObject(), "title"), "data", e.getAsJsonObject().get("list")));
            return ok("title", s(sk, "title"), "intro", s(sk, "intro"), "bg", img(s(sk, "bg")), "score", "0", "data", arr(groups));
        });
        on("/apihome/mymessage", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin();
            List<JsonObject> list = new ArrayList<>();
            list.add(o("title", "欢迎加入", "content", "你好，" + s(u, "nickname") + "，祝备考顺利！", "ctime", LocalDate.now().toString(),
                    "product_type", "", "status", "0", "url", ""));
            return ok("uid", s(u, "id"), "data", arr(list));
        });
        on("/avatar/uploadMobile", r -> {
            JsonObject u = user(r);
            if (u == null) return o("code", "fail", "m", "请先登录");
            byte[] picture = picture(r.p("image"));
            if (picture == null) return o("code", "fail", "m", "图片无法识别，请重新选择");
            // kept as sent and served at the user's own avatar address (Routes); a new _t each upload, so no earlier picture cached under it shows
            int id = u.get("id").getAsInt();
            u.addProperty("avatar_image", Base64.getEncoder().encodeToString(picture));
            u.addProperty("avatar", "http://avatar-cdn.example/v/avatar/" + id % 100 + "/" + id + "m.jpg?_t=" + System.currentTimeMillis());
            ApiTrade.earn(u, "upavatar", ApiTrade.UP_AVATAR_COIN, "上传头像");
            return o("code", "succ", "e", "9999", "m", "上传头像成功");
        });
        on("/apihome/loginsucc", ApiMain::loginSucc);
        on("/ApiAuth/token", ApiMain::imToken);
        // the word popup (GXWordAty) for a shared code that data.json knows
        on("/api/clipboard", r -> {
            for (JsonElement e : Store.get().list("clipboard")) {
                JsonObject c = e.getAsJsonObject();
                if (r.p("key").contains(s(c, "code")))
                    return ok("show", "1", "title", s(c, "title"), "content", s(c, "content"), "product_type", s(c, "product_type"), "url", s(c, "url"));
            }
            return ok("show", "0", "data", new JsonObject());
        });
        // Background requests (route 9992): one answers with the grade's image popup, one with a product's offer countdown (seconds)
        on("/apihome/popup", r -> {
            JsonObject p = Store.get().byGrade("popups", r.grade()).get(0);
            return ok("m", "", "extend", o("pop1", o("img", img(s(p, "image")), "size", s(p, "size"), "product_type", s(p, "product_type"), "url", s(p, "url"))));
        });
        on("/apihome/welfare", ApiMain::welfare);
        // read as a NewcomerGuide (NewcomerGuideAty): image, the four buttons' words and their colours
        on("/apicet/newGuide", r -> ok("image", img("guide"), "skip", "跳过", "skip_color", "#888888",
                "register", "注册", "register_color", "#FFFFFF", "register_background", "#FF6600",
                "login", "手机号登录", "login_color", "#1E88E5", "other", "其他登录方式", "other_color", "#888888"));
        // read as an AccountDetail (BindDialogActivity): title, image, info, btn/more {text, product_type, url, copy}
        on("/apihome/popupDetail", r -> ok("title", "weChatFollow".equals(r.p("type")) ? "关注公众号" : r.p("type").isEmpty() ? "绑定成功" : "绑定失败",
                "image", img("popup_" + r.p("type")), "info", "请在微信中完成操作", "btn", o("text", "知道了")));
        // WeChat binding (UnBindActivity 362 -> UnBindConfirmActivity 363 -> unbind; ChangeBindActivity 364)
        on("/apihome/wechatBind", r -> {
            JsonObject u = user(r);
            if (u != null && s(u, "wechat").isEmpty())
                return ok("title", "未绑定微信", "img", img("avatar"), "username", s(u, "nickname"), "btn", o("text", "绑定微信", "product_type", "361", "url", ""));
            return u == null ? needLogin() : ok("title", "已绑定微信", "img", img("avatar"),
                    "username", s(u, "nickname"), "btn", o("text", "解除绑定", "product_type", "363", "url", API + "/apihome/wechatUnbindConfirm"),
                    "more", o("text", "更换绑定方式", "product_type", "364", "url", API + "/apihome/changeBindMethod"));
        });
        on("/apihome/wechatUnbindConfirm", r -> ok("title", "确认解绑微信", "image", img("unbind"), "notice", "解绑后将无法使用该微信登录",
                "btn", o("text", "再想想"), "unBind", o("text", "确认解绑", "confirm", "当前账号将无法使用该微信登录", "url", API + "/apihome/wechatUnbind")));
        on("/apihome/wechatUnbind", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin();
            u.addProperty("wechat", "");
            return ok("m", "解绑成功");
        });
        // read as a ChangeBindDetail: title, notice {title, info}, method {title, list [{title, info}]}, custom {text, product_type, url}
        on("/apihome/changeBindMethod", r -> ok("title", "更换绑定方式", "notice", o("title", "为什么要更换绑定", "info", "原微信无法使用时可改用其他方式登录"),
                "method", o("title", "可选方式", "list", arr(List.of(o("title", "手机号", "info", "用手机号和验证码登录"),
                        o("title", "微信", "info", "绑定新的微信号")))),
                "custom", o("text", "联系客服", "product_type", "9999", "url", "https://www.app.example/help/mobile/agreement.html")));
        // passport
        on("/mobile/sendCode", ApiMain::sendCode);
        on("/mobile/sendOnlyMobile", ApiMain::sendCode);
        on("/mobile/send", ApiMain::sendCode);
        on("/mobile/clientRegSend", ApiMain::sendCode);
        on("/retrieve/sendsms", ApiMain::sendCode);
        on("/mobile/login", ApiMain::smsLogin);
        on("/mobile/fastloginreg", ApiMain::smsLogin);
        on("/mobile/clientReg", ApiMain::smsLogin);
        on("/login/login", ApiMain::passwordLogin);
        on("/mobile/oauthlogin", r -> err("6001", "第三方登录暂不可用，请使用手机号登录"));
        on("/mobile/bind", ApiMain::bindMobile);
        on("/mobile/reBind", ApiMain::bindMobile);
        on("/mobile/change", ApiMain::bindMobile);
        on("/mobile/find", ApiMain::findPassword);
        on("/retrieve/doResetByMobile", ApiMain::findPassword);
        // the old register screen sets the password of the account that /mobile/clientReg just signed in
        on("/mobile/clientSetPassword", r -> {
            JsonObject u = user(r);
            return u == null ? findPassword(r) : rePasswordSet(u, r.p("password"));
        });
        on("/user/rePassword", ApiMain::rePassword);
        on("/mobile/info", r -> {
            JsonObject u = user(r);
            return u == null ? needLogin() : ok("mobile", s(u, "mobile"), "is_bind", s(u, "mobile").isEmpty() ? "0" : "1",
                    "data", o("mobile", s(u, "mobile")));
        });
        on("/login/logout", r -> withLogin(Resp.json(ok("m", "已退出登录")), null));
    }

    // ------------------------------------------------------------ start and tabs

    private static Object appLoading(Req r) {
        JsonObject st = Store.get().data.getAsJsonObject("start").getAsJsonObject(r.grade());
        return ok("img1", img(s(st, "image")), "img2", img(s(st, "image") + "_logo"), "product_type", s(st, "product_type"),
                "url", s(st, "url"), "fast", "2", "pact", "20200917");
    }

    static String productType(String kind) {
        switch (kind) {
            case "lives": return "231";
            case "papers": return "3020";
            case "products": return "310";
            case "articles": return "9999";
            default: return "2";
        }
    }

    static String itemUrl(String kind, String id) {
        switch (kind) {
            case "lives": return API + "/apilive/room?id=" + id;
            case "papers": return API + "/apicet/paper?id=" + id;
            case "products": return API + ("0".equals(tradeTemplate()) ? "/apitrade/order?product_id=" : "/apitrade/confirm?product_id=") + id;
            case "articles": return "https://www.app.example/p/article.html?id=" + id;
            default: return API + "/apicourse/detail?id=" + id;
        }
    }

    /** The order pages the app is to use: "0" the older ones (OrderAty), else the trade pages. */
    static String tradeTemplate() {
        return s(Store.get().data, "trade_template");
    }

    /** A list row in the shape the course lists read (title, intro, tutor, price, image, route). */
    static JsonObject item(String kind, JsonObject c) {
        String id = s(c, "id");
        JsonObject o = o("id", id, "title", s(c, "title"), "intro", s(c, "intro"), "image", img(s(c, "image")),
                "tutor", s(c, "tutor"), "alias", s(c, "alias"), "product_type", productType(kind), "url", itemUrl(kind, id));
        if (c.has("price")) {
            String price = s(c, "price");
            put(o, "price", "0".equals(price) ? "免费" : "¥" + price);
            if (c.has("raw_price")) put(o, "raw_price", "¥" + s(c, "raw_price"));
        }
        if (kind.equals("courses")) put(o, "append", c.getAsJsonArray("lessons").size() + "节课");
        // a member product opens the product choice sheet with it chosen
        if (kind.equals("products")) {
            put(o, "product_type", "313");
            put(o, "url", API + "/apitrade/choice?product_id=" + id);
        }
        if (kind.equals("papers")) put(o, "append", c.getAsJsonArray("sections").size() + "个部分");
        if (kind.equals("lives")) {
            String st = s(c, "status");
            put(o, "status", st);
            // an ended live's row, and its button, open its replay
            if ("end".equals(st)) { put(o, "product_type", "239"); put(o, "url", API + "/apilive/playback?id=" + id); }
            put(o, "display", "during".equals(st) ? "complex" : "simple");
            put(o, "status_text", "during".equals(st) ? "直播中" : "coming".equals(st) ? s(c, "start") + " 开始" : "已结束");
            put(o, "avatar", img("tutor_" + id));
            put(o, "append", s(c, "tutor"));
            put(o, "button", o("title", "end".equals(st) ? "看回放" : "进入直播", "product_type", s(o, "product_type"), "url", s(o, "url")));
            if (!s(c, "replay_vid").isEmpty()) put(o, "replay_button", o("title", "回放", "product_type", "239", "url", API + "/apilive/playback?id=" + id));
        }
        return o;
    }

    static List<JsonObject> items(String kind, String grade) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Store.get().byGrade(kind, grade)) out.add(item(kind, c));
        return out;
    }

    private static Object home(Req r) {
        String g = r.grade();
        Store st = Store.get();
        int uid = uid(r);
        List<JsonObject> banners = new ArrayList<>();
        for (JsonObject b : st.byGrade("banners", g))
            banners.add(o("image", img(s(b, "image")), "product_type", s(b, "product_type"), "url", s(b, "url")));
        List<JsonObject> nav = new ArrayList<>();
        for (JsonElement e : st.list("nav")) {
            JsonObject n = e.getAsJsonObject();
            String url = s(n, "url");
            nav.add(o("title", s(n, "title"), "image", img(s(n, "image")), "product_type", s(n, "product_type"),
                    "url", url + (url.contains("?") ? "&" : "?") + "grade=" + g));
        }
        List<JsonObject> blocks = new ArrayList<>();
        for (JsonObject b : st.byGrade("blocks", g)) {
            String style = s(b, "style");
            JsonObject o = o("style", style, "title", s(b, "title"), "intro", s(b, "intro"));
            if (style.equals("message")) {
                if (st.claimed.getOrDefault(uid, Set.of()).contains("close:" + g)) continue;
                put(o, "product_type", s(b, "product_type"));
                put(o, "url", s(b, "url"));
                put(o, "close_url", API + "/apicet/closeModule?grade=" + g);
                put(o, "list", new JsonArray());
            } else {
                put(o, "list", arr(items(s(b, "source"), g)));
            }
            blocks.add(o);
        }
        JsonObject gift = st.claimed.getOrDefault(uid, Set.of()).contains("gift") ? null : o("btn", "领取", "gift", "2",
                "image", img("newcomer_gift"), "product_type", "249", "url", "https://v.learnsite.example/apicet/giftdetail");
        return ok("newPay", tradeTemplate(), "banner", arr(banners), "nav", arr(nav), "block", arr(blocks),
                "call_center", "", "call_center_group", "", "env", o("hosts", new JsonArray(), "setting", arr(List.of(o("LoginShowQQ", "1")))),
                "layer", gift == null ? o("btn", "", "gift", "", "image", "", "product_type", "", "url", "") : gift,
                "popupurl", "", "scheme", arr(List.of(new JsonPrimitive("branovia"))), "grade", g);
    }

    private static Object member(Req r) {
        String g = r.grade();
        Store st = Store.get();
        int uid = uid(r);
        st.lastGrade.put(uid, g);
        JsonObject u = st.user(uid);
        JsonObject p = st.byGrade("products", g).get(0);
        boolean vip = uid > 0 && st.isMember(uid, g);
        LocalDate end = vip ? st.memberEnd(uid, g) : null;
        String expire = end == null ? "" : "会员有效期至 " + end;
        // the legacy member page (MemberAty) reads a flat shape from its own host
        if ("v.edu-app.example".equals(r.host)) return ok("title", "会员", "bg", img(s(p, "image")), "username", u == null ? "未登录" : s(u, "nickname"),
                "expiretime", expire, "welcome", s(p, "intro"), "avatar", u == null ? "" : img("avatar_" + uid),
                "buy", itemUrl("products", s(p, "id")), "pk", o("title", "会员 VS 非会员", "intro", "会员课程、直播全部畅学", "bg", img("member_pk")),
                "score", o("title", "学员成绩", "data", new JsonArray()), "services", new JsonArray(), "comments", new JsonArray(),
                "recommend", new JsonArray(), "faq", arr(List.of(o("question", "会员能学哪些课？", "answer", "开通后可学本级全部会员课程和直播"))));
        JsonObject m = o("title", u == null ? "登录后开通会员" : s(u, "nickname"), "cet", g, "intro", s(p, "intro"),
                "price", s(p, "price"), "expire", expire, "image", img(s(p, "image")),
                "avatar", u == null ? "" : img("avatar_" + uid), "is_member", vip ? "3" : "1", "identity", vip ? ("cet4".equals(g) ? "211" : "241") : "0",
                "identity_image", img("identity_" + g), "grade", g, "btn", vip ? "续费" : "¥" + s(p, "price") + "#¥" + s(p, "raw_price"),
                "product_type", u == null ? "300" : "310", "url", u == null ? "" : itemUrl("products", s(p, "id")),
                "welfare_time", vip ? "0" : String.valueOf(welfareLeft(p)), "welfare_image", img(s(p, "welfare_image")),
                "experience", o("is_show", st.claimed.getOrDefault(uid, Set.of()).contains("exp:" + g) ? "1" : "2",
                        "image", img("experience_" + g), "url", API + "/apicet/experience?grade=" + g));
        List<JsonObject> priv = new ArrayList<>();
        for (JsonElement e : st.list("privileges")) {
            JsonObject x = e.getAsJsonObject();
            priv.add(o("title", s(x, "title"), "intro", s(x, "intro"), "desc", s(x, "desc"), "image", img(s(x, "image")), "product_type", "", "url", ""));
        }
        List<JsonObject> royalty = new ArrayList<>();
        royalty.add(o("style", "5", "title", "会员课程", "intro", "开通即学", "list", arr(items("courses", g)), "product_type", "", "url", ""));
        royalty.add(o("style", "5", "title", "会员直播", "intro", "每周答疑", "list", arr(items("lives", g)), "product_type", "", "url", ""));
        royalty.add(o("style", "5", "title", "真题解析", "intro", "逐题精讲", "list", arr(items("papers", g)), "product_type", "", "url", ""));
        return ok("member", m, "privilege", arr(priv), "royalty", arr(royalty));
    }

    /** Seconds left of the product's time-limited offer (data.json welfare_time), counted from the start of the run. */
    private static long welfareLeft(JsonObject p) {
        long t = p.has("welfare_time") ? p.get("welfare_time").getAsLong() : 0;
        return Math.max(0, t - (System.currentTimeMillis() - Store.get().started) / 1000);
    }

    /** A product's time-limited offer (data.json welfare_time, welfare_image): its image popup leads to the order; the countdown of what is left ends on the member page. */
    private static Object welfare(Req r) {
        JsonObject p = Store.get().find("products", r.p("id"));
        if (p == null) return err("404", "商品不存在");
        long left = Store.get().isMember(uid(r), s(p, "member_grade")) ? 0 : welfareLeft(p);
        if (left == 0) return ok("m", "该商品暂无限时优惠");
        return ok("m", "", "extend", o("pop1", o("img", img(s(p, "welfare_image")), "size", "600,300", "product_type", "310", "url", itemUrl("products", s(p, "id")))),
                "count_timer", arr(List.of(o("key", "welfare_" + s(p, "id"), "count_down", String.valueOf(left), "status", "3", "product_type", "3005",
                        "url", "https://v.cetapp.example/apicet/member?grade=" + s(p, "member_grade"), "expires_time", System.currentTimeMillis() / 1000 + left))));
    }

    /** A study plan (data.json plans): its first stage of the grade's courses, each course opening its detail; 开始学习 opens the course page with the plan. */
    private static Object customPlanDesc(Req r) {
        String g = r.grade();
        JsonObject plan = Store.get().find("plans", r.p("plan", "base"));
        String member = Store.get().isMember(uid(r), g) ? "1" : "0";
        JsonObject stage1 = o("type", "1", "title", s(plan, "stage"), "short", s(plan, "short"), "selected", "1", "course_list", planCourses(g, plan),
                "image", "", "text", "", "is_member", member, "progress", "0");
        JsonObject stage2 = o("type", "2", "title", "第二阶段：真题冲刺", "short", "冲刺", "selected", "2", "image", img("plan_stage2"),
                "text", "每周一套真题", "is_member", member, "progress", "0");
        return ok("data", o("btn", "开始学习", "image", new JsonArray(), "is_member", member, "list", arr(List.of(stage1, stage2)),
                "modify", o("icon", img("plan_modify"), "product_type", "3106", "text", "修改计划", "url", API + "/apicet/customplan?grade=" + g),
                "product_type", "3004", "top", o("icon", img("plan_top"), "text1", s(plan, "title"), "text2", "坚持每天学习"),
                "url", "https://v.branovia.com/apicet/mycourse?grade=" + g + "&plan=" + s(plan, "id")));
    }

    /** The buyers of the grade's products (the grade asked, else the one the member page last asked for): this run's orders, else data.json's lines. */
    private static Object buyHistory(Req r) {
        Store st = Store.get();
        String g = r.p("grade").isEmpty() ? st.lastGrade.getOrDefault(uid(r), "cet4") : r.grade();
        List<JsonObject> list = new ArrayList<>();
        synchronized (st.orders) {
            for (JsonObject o : st.orders) {
                JsonObject p = st.find("products", s(o, "product_id"));
                if (g.equals(s(p != null ? p : st.find("courses", s(o, "product_id")), "grade")))
                    list.add(o("username", s(st.user(o.get("uid").getAsInt()), "nickname"), "info", "下单了 " + s(o, "title")));
            }
        }
        if (list.isEmpty()) for (JsonObject b : st.byGrade("buyers", g)) list.add(o("username", s(b, "username"), "info", s(b, "info")));
        return ok("time", "10", "data", arr(list));
    }

    private static Object experience(Req r) {
        String g = r.grade();
        Store st = Store.get();
        int uid = uid(r);
        if ("POST".equals(r.method) || !r.p("id").isEmpty()) {
            if (uid == 0) return needLogin();
            Set<String> mine = ApiTrade.claimedOf(uid);
            if (!mine.add("exp:" + g)) return err("4002", "已经领取过体验");
            // the trial's 3 days end the membership, unless it already ends later
            JsonObject u = st.user(uid);
            if (!u.has("member_end")) u.add("member_end", new JsonObject());
            LocalDate end = LocalDate.now().plusDays(3), had = st.memberEnd(uid, g);
            u.getAsJsonObject("member_end").addProperty(g, String.valueOf(had != null && had.isAfter(end) ? had : end));
            // the course picked is the trial's: owned while the membership runs (owned())
            for (String id : r.p("id").split(",")) if (st.find("courses", id.trim()) != null) mine.add("trial:" + id.trim());
            return ok("m", "领取成功", "data", o("id", r.p("id"), "grade", g, "days", "3",
                    "pop", o("title", "领取成功", "image", img("experience_ok"), "info", "3 天会员体验已到账", "btn", o("text", "知道了"))));
        }
        List<JsonObject> courses = new ArrayList<>();
        for (JsonObject c : st.byGrade("courses", g)) courses.add(o("title", s(c, "title"), "id", s(c, "id")));
        return ok("title", "免费体验 3 天会员", "btn", "立即领取", "receive_url", API + "/apicet/experience?grade=" + g,
                "royalty", arr(List.of(o("style", "1", "title", "选择体验课程", "intro", "任选一门", "content", "", "list", arr(courses)))));
    }

    private static Object myCourse(Req r) {
        String g = r.grade();
        Store st = Store.get();
        int uid = uid(r);
        List<JsonObject> mine = new ArrayList<>();
        Set<String> own = owned(uid);
        boolean member = st.isMember(uid, g);
        for (JsonObject c : st.byGrade("courses", g)) if (own.contains(s(c, "id")) || member) mine.add(item("courses", c));
        List<JsonObject> rec = new ArrayList<>();
        for (JsonObject c : st.byGrade("courses", g)) if (!own.contains(s(c, "id"))) rec.add(item("courses", c));
        List<JsonObject> groups = new ArrayList<>();
        if (!mine.isEmpty()) groups.add(o("title", "我的课程", "list", arr(mine)));
        groups.add(o("title", "推荐课程", "list", arr(rec)));
        JsonObject p = st.byGrade("products", g).get(0);
        // the plan the user starts (开始学习 on a plan page asks for this page with it) is kept for the grade
        if (uid > 0 && st.find("plans", r.p("plan")) != null) st.chosen.put(uid + ":plan:" + g, r.p("plan"));
        // a member gets the study-plan header: type 2 (the plan's first stage) once a plan is started, else type 1 (pick one)
        if (uid > 0 && member) {
            JsonObject plan = st.find("plans", st.chosen.getOrDefault(uid + ":plan:" + g, ""));
            boolean picked = plan != null;
            return ok("title", "课程", "extra_style", "5", "extra", o("title", picked ? s(plan, "stage") : "为你定制专属学习计划", "short", s(plan, "short"),
                    "type", picked ? "2" : "1", "course_list", picked ? planCourses(g, plan) : new JsonArray(), "btn", "去定制", "image", "", "intro", "",
                    "product_type", "3106", "url", API + "/apicet/customplan?grade=" + g,
                    "modify", o("icon", img("plan_modify"), "product_type", "3106", "text", "修改计划", "url", API + "/apicet/customplan?grade=" + g)),
                    "list", arr(groups), "data", arr(mine));
        }
        return ok("title", "课程", "extra_style", "3", "extra", o("title", s(p, "title"), "image", img(s(p, "image")), "intro", s(p, "intro"),
                "product_type", "3005", "url", "https://v.cetapp.example/apicet/member?grade=" + g, "btn", "去看看"),
                "list", arr(groups), "data", arr(mine));
    }

    /** The grade's courses of a plan (data.json plans' courses) as study-plan rows (the plan page's first stage and the course tab's plan header). */
    private static JsonArray planCourses(String g, JsonObject plan) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Store.get().byGrade("courses", g))
            // data.json plan_more: the courses folded under "more" (display 2)
            if (plan.getAsJsonArray("courses").contains(c.get("id"))) out.add(o("progress", "0", "toast_msg", "", "name", s(c, "title"), "btn", "去学习",
                    "display", Store.get().list("plan_more").contains(c.get("id")) ? "2" : "1", "url", itemUrl("courses", s(c, "id")),
                    "product_type", "2", "complete_number", "0", "selected", "2", "is_member", "1", "is_live", "0", "text", s(c, "intro")));
        return arr(out);
    }

    /** Course ids the user got: free claims, paid orders, and the trial's course until the membership's end. */
    static Set<String> owned(int uid) {
        Set<String> s = new HashSet<>(Store.get().claimed.getOrDefault(uid, Set.of()));
        for (String k : new ArrayList<>(s))
            if (k.startsWith("trial:") && Store.get().isMember(uid, s(Store.get().find("courses", k.substring(6)), "grade"))) s.add(k.substring(6));
        synchronized (Store.get().orders) {
            for (JsonObject o : Store.get().orders)
                if (o.get("uid").getAsInt() == uid && "1".equals(s(o, "status"))) s.add(s(o, "product_id"));
        }
        return s;
    }

    // ------------------------------------------------------------ mine

    private static JsonArray menus(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement g : Store.get().list("menus")) {
            JsonArray grp = new JsonArray();
            for (JsonElement e : g.getAsJsonArray()) {
                JsonObject m = e.getAsJsonObject();
                JsonObject item = o("title", s(m, "title"), "type", s(m, "type"), "method", "native", "icon", img(s(m, "icon")),
                        "api", menuApi(s(m, "type")), "product_type", s(m, "product_type"), "url", s(m, "url"), "mark", "0");
                // the settings screen (NextAty) lists the "sub" rows of its menu item
                if ("setting".equals(s(m, "type"))) item.add("sub", arr(List.of(
                        o("title", "消息推送", "type", "push", "method", "native", "api", "", "mark", "0", "product_type", "", "url", ""),
                        o("title", "我的余额", "type", "balance", "method", "native", "api", menuApi("balance"), "mark", "0", "product_type", "", "url", ""),
                        o("title", "关于我们", "type", "aboutus", "method", "native", "api", "", "mark", "0", "product_type", "", "url", ""))));
                // the signed-in user's phone and WeChat binding, by what is bound now
                if ("setting".equals(s(m, "type")) && u != null) {
                    JsonArray sub = item.getAsJsonArray("sub");
                    sub.add(s(u, "mobile").isEmpty() ? o("title", "绑定手机号", "type", "bingmobile", "method", "native", "api", "", "mark", "1", "product_type", "", "url", "")
                            : o("title", "更换手机号|" + s(u, "mobile"), "type", "changemobile", "method", "native", "api", "", "mark", "0", "product_type", "", "url", ""));
                    sub.add(s(u, "wechat").isEmpty() ? o("title", "绑定微信", "type", "bindwx", "method", "native", "api", "", "mark", "0", "product_type", "361", "url", "")
                            : o("title", "微信绑定|已绑定", "type", "unbindwx", "method", "native", "api", "", "mark", "0", "product_type", "362", "url", API + "/apihome/wechatBind"));
                    // the order list of the trade pages (route 30), and signing out of this phone (route 356)
                    sub.add(o("title", "我的订单", "type", "myorder", "method", "native", "api", API + "/apitrade/mine", "mark", "0", "product_type", "", "url", ""));
                    sub.add(o("title", "注销登录", "type", "logout", "method", "native", "api", "", "mark", "0", "product_type", "356", "url", ""));
                }
                grp.add(item);
            }
            out.add(grp);
        }
        return out;
    }

    private static String menuApi(String type) {
        switch (type) {
            case "myorder": return API + "/apihome/myorder";
            case "mycoupon": return "https://v.cetapp.example/apihome/mycoupon";
            case "mycredit": return "http://api.example/apihome/mycredit";
            case "shop": return "http://v.shop-app.example/apishop/";
            case "myfav": return "http://v.learnapp.example/apihome/myfav";
            case "history": return "http://v.courses.example/apihome/history";
            case "mycourse": return "http://v.courses.example/apihome/mycourse";
            case "myrecord": return "http://v.learning.example/apihome/mylive";
            case "mygift": return "http://api.app.example/apihome/mygift";
            case "balance": return API + "/apihome/mybalance";
            case "applist": return API + "/apihome/applist";
            case "mylearn": return API + "/apihome/diary";
            default: return "";
        }
    }

    private static Object mine(Req r) {
        Store st = Store.get();
        int uid = uid(r);
        JsonObject u = st.user(uid);
        String g = r.grade();
        JsonObject res = ok("uid", uid == 0 ? "" : String.valueOf(uid), "identity", u == null ? "0" : identity(uid, g), "menus", menus(u));
        if (u != null) res.add("attendance", attendance(uid));
        // the sign-in share card (MineSignEntity.ShareEntity): the user and the streak
        if (u != null) res.add("share", o("background", img("share_bg"), "avatar", img("avatar_" + uid), "username", s(u, "nickname"), "title", "每日打卡",
                "intro", "我在坚持备考" + g.toUpperCase(), "sign_text", "已连续签到", "sign_day", st.signStreak(uid) + " 天", "qrcode", img("qrcode"),
                "code_intro", "扫码和我一起备考", "url", "https://v.learnsite.example/apicet/giftdetail"));
        return res;
    }

    static String identity(int uid, String g) {
        Store st = Store.get();
        return st.isMember(uid, "cet4") && "cet4".equals(g) ? "211" : st.isMember(uid, "cet6") && "cet6".equals(g) ? "241" : "0";
    }

    static JsonObject attendance(int uid) {
        Store st = Store.get();
        TreeSet<String> days = st.signins.getOrDefault(uid, new TreeSet<>());
        boolean today = days.contains(LocalDate.now().toString());
        int streak = st.signStreak(uid);
        List<JsonObject> sign = new ArrayList<>();
        LocalDate start = LocalDate.now().minusDays(Math.min(streak - (today ? 1 : 0), 6));
        for (int i = 0; i < 7; i++) {
            LocalDate d = start.plusDays(i);
            sign.add(o("id", d.toString(), "day", d.equals(LocalDate.now()) ? "今天" : d.getMonthValue() + "." + d.getDayOfMonth(),
                    "coin", String.valueOf(5 + i), "image", "", "status", days.contains(d.toString()) ? "2" : "1"));
        }
        return o("rule", "每天签到可得学币，连续签到奖励递增。", "sign", arr(sign), "count", String.valueOf(streak),
                "btn", today ? "做任务赚学币" : "签到领学币", "prompt", today ? "今日已签到" : "今日未签到",
                "other_coin", String.valueOf(signReward(days, LocalDate.now().plusDays(today ? 1 : 0))), "is_attendance", today ? "yes" : "no", "product_type", "3017",
                "task_url", "http://api.example/apicet/attendanceTask", "url", API + "/apihome/sign",
                "coin", String.valueOf(st.user(uid).get("coin").getAsInt()));
    }

    /** Daily sign-in: once a day, adds coins. */
    private static Object sign(Req r) {
        Store st = Store.get();
        int uid = uid(r);
        if (uid == 0) return needLogin();
        String day = LocalDate.now().toString();
        boolean added = st.signins.computeIfAbsent(uid, k -> new TreeSet<>()).add(day);
        JsonObject u = st.user(uid);
        int coin = signReward(st.signins.get(uid), LocalDate.now());
        if (added) u.addProperty("coin", u.get("coin").getAsInt() + coin);
        else return err("2001", "今天已经签到过了");
        return ok("m", "签到成功", "attendance", o("id", day, "coin", u.get("coin").getAsInt() + " 学币", "image", "", "add", String.valueOf(coin)));
    }

    /** The coins a sign-in on day d gives: 5, plus 1 for each day of the streak before it (6 at most). */
    static int signReward(Set<String> days, LocalDate d) {
        int n = 0;
        while (n < 6 && days.contains(d.minusDays(n + 1).toString())) n++;
        return 5 + n;
    }

    /** The picture an avatar upload sent (base64, with the line breaks Android's encoder adds), or null unless it is a whole JPEG or PNG. */
    private static byte[] picture(String base64) {
        try {
            byte[] b = Base64.getMimeDecoder().decode(base64);
            boolean jpegOrPng = b.length > 2 && (b[0] == (byte) 0xFF && b[1] == (byte) 0xD8 || b[0] == (byte) 0x89 && b[1] == 'P');
            return jpegOrPng && javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(b)) != null ? b : null;
        } catch (IllegalArgumentException | java.io.IOException e) {
            return null;
        }
    }

    private static Object userInfo(Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin();
        int id = u.get("id").getAsInt();
        return ok("uid", String.valueOf(id), "nickname", s(u, "nickname"), "gender", s(u, "gender"), "aim", s(u, "aim"),
                "mobile", s(u, "mobile"), "avatar", u.has("avatar") ? s(u, "avatar") : img("avatar_" + id),
                "background_image", img("mine_bg"), "identity", identity(id, r.grade()),
                "coin", o("title", u.get("coin").getAsInt() + " 学币", "product_type", "94", "url", "http://api.example/apihome/mycredit"),
                "balance", s(u, "balance"), "changeNicknameApi", API + "/apihome/changenickname");
    }

    private static Object updateUserInfo(Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin();
        for (String k : new String[]{"nickname", "gender", "aim", "username"})
            if (!r.p(k).isEmpty()) u.addProperty(k.equals("username") ? "nickname" : k, r.p(k));
        return withLogin(Resp.json(ok("m", "修改成功", "nickname", s(u, "nickname"), "gender", s(u, "gender"))), u);
    }

    private static Object getIntent(Req r) {
        JsonObject u = user(r);
        List<JsonObject> list = new ArrayList<>();
        if (u != null && !s(u, "aim").isEmpty()) list.add(o("content", s(u, "aim"), "id", "0"));
        int i = 1;
        for (JsonElement e : Store.get().list("targets"))
            if (u == null || !e.getAsString().equals(s(u, "aim"))) list.add(o("content", e.getAsString(), "id", String.valueOf(i++)));
        return ok("data", arr(list), "list", arr(list));
    }

    /** The learning record (DiaryActivity): the watch history as rows, sign-ins as the streak. */
    private static Object diary(Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin();
        int uid = u.get("id").getAsInt();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : Store.get().listOf(Store.get().history, uid)) {
            JsonObject c = Store.get().find("courses", s(l, "id"));
            if (c != null) rows.add(o("product_type", "2", "title", s(c, "title"), "intro", "观看课程", "img", "", "time",
                    java.time.Instant.ofEpochSecond(l.get("time").getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString(),
                    "tag", "课程", "url", API + "/apicourse/detail?id=" + s(c, "id")));
        }
        return ok("uid", uid, "title", "我的学习记录", "intro", "已连续签到 " + Store.get().signStreak(uid) + " 天", "prop", "",
                "data", arr(rows), "charts", charts(uid, r.grade()));
    }

    /** Per exam part, the latest score of each answered section as a share of its full marks; then the share of the grade's courses watched. */
    private static JsonArray charts(int uid, String g) {
        Store st = Store.get();
        Map<String, JsonObject> last = new HashMap<>();
        for (JsonObject a : st.listOf(st.answers, uid)) last.put(s(a, "section"), a);
        List<JsonObject> out = new ArrayList<>();
        for (String[] part : new String[][]{{"listening", "听力"}, {"reading", "阅读"}, {"writing", "写作"}, {"translation", "翻译"}}) {
            double got = 0, full = 0;
            for (JsonObject p : st.byGrade("papers", g))
                for (JsonElement e : p.getAsJsonArray("sections")) {
                    JsonObject sec = e.getAsJsonObject();
                    if (!part[0].equals(s(sec, "type")) || !last.containsKey(s(sec, "id"))) continue;
                    for (JsonElement q : sec.getAsJsonArray("questions")) full += q.getAsJsonObject().get("score").getAsDouble();
                    got += Double.parseDouble(s(last.get(s(sec, "id")), "score"));
                }
            out.add(o("title", part[1], "value", String.valueOf(full == 0 ? 0 : Math.round(got * 100 / full)), "url", API + "/apihome/skills?type=" + part[0]));
        }
        Set<String> watched = new HashSet<>();
        for (JsonObject l : st.listOf(st.history, uid)) watched.add(s(l, "id"));
        List<JsonObject> courses = st.byGrade("courses", g);
        int seen = 0;
        for (JsonObject c : courses) if (watched.contains(s(c, "id"))) seen++;
        out.add(o("title", "课程", "value", String.valueOf(courses.isEmpty() ? 0 : seen * 100 / courses.size()), "url", API + "/apihome/skills?type=course"));
        return arr(out);
    }

    /** How many users like this key ("vr:id") among their favourites. */
    static int likes(String key) {
        return Store.get().holders(Store.get().favs, key);
    }

    private static Object setIntent(Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin();
        u.addProperty("aim", r.p("content"));
        return ok("m", "设置成功");
    }

    private static Object loginSucc(Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin();
        int id = u.get("id").getAsInt();
        String g = r.grade();
        boolean fresh = u.has("new") && u.get("new").getAsBoolean();
        return ok("uid", String.valueOf(id), "identity", identity(id, g),
                "title", Store.get().isMember(id, g) ? ("cet4".equals(g) ? "四级会员" : "六级会员") : "", "gift", fresh ? "1" : "0");
    }

    private static Object imToken(Req r) {
        int uid = uid(r);
        String token = "im-" + uid + "-" + Long.toHexString(new Random().nextLong());
        Store.get().imTokens.put(token, uid);
        return ok("data", o("token", token, "uid", String.valueOf(uid)));
    }

    // ------------------------------------------------------------ passport

    private static String mobile(Req r) {
        return r.p("mobile", r.p("phone", r.p("username")));
    }

    private static Object sendCode(Req r) {
        String m = mobile(r);
        if (!m.matches("1\\d{10}")) return err("6002", "手机号格式不正确");
        String code = Store.get().newSmsCode(m);
        StubServer.log("SMS code for " + m + ": " + code);
        return ok("m", "验证码已发送");
    }

    private static boolean codeOk(Req r) {
        String sent = Store.get().smsCodes.get(mobile(r));
        String given = r.p("captcha", r.p("code", r.p("verify", r.p("chptcode"))));
        return sent != null && sent.equals(given);
    }

    private static Object smsLogin(Req r) {
        String m = mobile(r);
        if (!codeOk(r)) return err("6003", "验证码错误");
        Store st = Store.get();
        st.smsCodes.remove(m);
        JsonObject u = st.userByMobile(m);
        if (u == null) u = st.register(m);
        if (!r.p("password").isEmpty()) u.addProperty("password_md5", r.p("password"));
        return loggedIn(u);
    }

    private static Resp loggedIn(JsonObject u) {
        int id = u.get("id").getAsInt();
        StubServer.log("login uid=" + id);
        return withLogin(Resp.json(ok("m", "登录成功", "toBindPhone", false, "uid", String.valueOf(id),
                "data", o("uid", String.valueOf(id), "nickname", s(u, "nickname"), "mobile", s(u, "mobile")))), u);
    }

    static boolean passwordOk(JsonObject u, String given) {
        String md5 = u.has("password_md5") ? s(u, "password_md5") : s(u, "password").isEmpty() ? "" : Store.md5(s(u, "password"));
        return !md5.isEmpty() && (given.equalsIgnoreCase(md5) || given.equals(s(u, "password")) && !u.has("password_md5"));
    }

    private static Object passwordLogin(Req r) {
        JsonObject u = Store.get().userByName(r.p("username", r.p("mobile")));
        if (u == null || !passwordOk(u, r.p("password"))) return err("6004", "账号或密码错误");
        return loggedIn(u);
    }

    private static Object bindMobile(Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin();
        if (r.params.containsKey("oldmobile") && !r.p("oldmobile").equals(s(u, "mobile"))) return err("6007", "原手机号不正确");
        if (!codeOk(r)) return err("6003", "验证码错误");
        if (Store.get().userByMobile(mobile(r)) != null && Store.get().userByMobile(mobile(r)) != u) return err("6005", "该手机号已绑定其他账号");
        u.addProperty("mobile", mobile(r));
        if (!r.p("password").isEmpty()) u.addProperty("password_md5", r.p("password"));
        ApiTrade.earn(u, "bindmobile", ApiTrade.BIND_MOBILE_COIN, "绑定手机号");
        return ok("m", "绑定成功");
    }

    private static Object findPassword(Req r) {
        JsonObject u = Store.get().userByMobile(mobile(r));
        if (u == null) return err("6006", "该手机号未注册");
        if (!codeOk(r)) return err("6003", "验证码错误");
        String pw = r.p("password", r.p("newpassword"));
        if (pw.isEmpty()) return ok("m", "验证成功");
        u.addProperty("password_md5", pw.matches("[0-9a-f]{32}") ? pw : Store.md5(pw));
        return ok("m", "密码已重置");
    }

    private static Object rePasswordSet(JsonObject u, String pw) {
        if (pw.isEmpty()) return err("6004", "密码不能为空");
        u.addProperty("password_md5", pw.matches("[0-9a-f]{32}") ? pw : Store.md5(pw));
        return ok("m", "密码已设置");
    }

    private static Object rePassword(Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin();
        if (!passwordOk(u, r.p("password"))) return err("6004", "原密码错误");
        u.addProperty("password_md5", r.p("new_password"));
        return ok("m", "密码已修改");
    }
}
