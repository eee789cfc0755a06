// Part of the stand-in for the app's servers (see StubServer): orders (created and left unpaid;
// only a zero price completes), coupons, the coin shop (redemptions spend coins), newcomer gifts,
// daily tasks, favourites, history, feedback, and the personal lists.
package stubserver;

import static stubserver.Routes.*;

import com.google.gson.*;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

final class ApiTrade {
    private ApiTrade() {
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void register() {
        on("/apitrade/confirm", ApiTrade::confirm);
        on("/apitrade/pay", ApiTrade::pay);
        on("/apitrade/paydata", ApiTrade::payData);
        on("/apitrade/choice", ApiTrade::choice);
        on("/apitrade/order", ApiTrade::oldOrder);
        // route 9994: the group buy of the product asked for, opened by the last user who ordered it (or a member of data.json)
        on("/apitrade/group", r -> {
            JsonObject p = product(r.p("product_id", "m4"));
            if (p == null) return err("404", "商品不存在");
            JsonObject leader = Store.get().user(10002);
            synchronized (Store.get().orders) {
                for (JsonObject o : Store.get().orders) if (s(o, "product_id").equals(s(p, "id"))) leader = Store.get().user(o.get("uid").getAsInt());
            }
            return ok("title", "正在拼团", "list", arr(List.of(o("image", img("avatar_" + s(leader, "id")), "username", s(leader, "nickname"),
                    "keyword1", "还差#NUM#人拼成", "num", "1", "keyword2", "剩余#TIME#", "time", System.currentTimeMillis() / 1000 + 3600,
                    "btn", o("text", "去拼团", "product_type", "310", "url", ApiMain.itemUrl("products", s(p, "id")))))));
        });
        on("/orders/getStatus", ApiTrade::status);
        on("/morders/result", ApiTrade::result);
        on("/apitrade/close", ApiTrade::close);
        on("/apitrade/mine", ApiTrade::mineTrades);
        on("/apihome/myorder", ApiTrade::myOrders);
        on("/couponcode/get", ApiTrade::couponFor);
        on("/apihome/mycoupon", ApiTrade::myCoupons);
        on("/payment/mconfirm", ApiTrade::recharge);
        // a store purchase can't be verified here: always unverified, the order stays unpaid
        on("/notify_huawei_iap.php", r -> {
            StubServer.log("store purchase not verified: " + r.p("iap"));
            return err("7001", "无法验证应用商店购买，订单未支付");
        });
        on("/apitrade/detail", ApiTrade::orderDetail);
        on("/apitrade/webpay", r -> {
            JsonObject o = order(r.p("order_id"));
            return ApiContent.page("网页支付", o == null ? "<p>订单不存在</p>" : "<p>订单 " + s(o, "id") + "：" + s(o, "title") + " ¥" + s(o, "price")
                    + "</p><p>" + statusText(s(o, "status")) + "，网页支付暂不可用</p>");
        });
        on("/apicourse/claim", ApiTrade::claimCourse);
        on("/apicet/closeModule", r -> {
            claimedOf(uid(r)).add("close:" + r.grade());
            return ok("m", "已关闭");
        });
        on("/apishop", ApiTrade::shop);
        on("/apishop/detail", ApiTrade::cargo);
        on("/apishop/buy", ApiTrade::redeem);
        on("/apishop/record", ApiTrade::exchangeRecord);
        on("/apishop/address", ApiTrade::address);
        on("/apihome/mycredit", ApiTrade::credit);
        on("/shop/credit", ApiTrade::credit);
        on("/apihome/balance", r -> {
            JsonObject u = user(r);
            return u == null ? needLogin() : ok("balance", s(u, "balance"), "money", s(u, "balance"));
        });
        on("/apicet/attendanceTask", ApiTrade::tasks);
        on("/apicet/giftdetail", ApiTrade::giftDetail);
        on("/apicet/giftreceive", ApiTrade::giftReceive);
        on("/apihome/mygift", ApiTrade::myGifts);
        on("/apihome/addfav", ApiTrade::addFav);
        on("/apihome/delfav", ApiTrade::delFav);
        on("/apihome/myfav", ApiTrade::myFav);
        on("/apihome/history", ApiTrade::history);
        on("/apihome/mylive", ApiTrade::myLive);
        on("/feedback/add", ApiTrade::feedback);
        on("/apiaudio/del", ApiContent::audioDel);
        on("/apiabroad", r -> ok("title", "留学咨询", "data", new JsonArray(), "url", "https://v.studysite.example/apiabroad/apply",
                "dest", arr(List.of(o("name", "英国", "image", img("abroad_uk")), o("name", "美国", "image", img("abroad_us")))),
                "grade", arr(List.of(o("name", "本科"), o("name", "研究生"))), "stime", arr(List.of(new JsonPrimitive("2027 秋季"), new JsonPrimitive("2028 春季")))));
        on("/apiabroad/apply", r -> r.p("name").isEmpty() || r.p("tel").isEmpty() ? err("4001", "请填写姓名和电话")
                : ok("m", "提交成功，顾问会联系 " + r.p("tel")));
        on("/member/ielts", r -> ok("m", "请开通会员", "url", "https://v.cetapp.example/apicet/member?grade=" + r.grade(), "product_type", "3005"));
    }

    static Set<String> claimedOf(int uid) {
        return Store.get().claimed.computeIfAbsent(uid, k -> Collections.synchronizedSet(new HashSet<>()));
    }

    // ------------------------------------------------------------ orders

    /** A product of data.json (member product or course) by id. */
    private static JsonObject product(String id) {
        JsonObject p = Store.get().find("products", id);
        return p != null ? p : Store.get().find("courses", id);
    }

    private static List<JsonObject> usableCoupons(int uid, JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        double price = Double.parseDouble(s(p, "price"));
        for (JsonElement e : Store.get().list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (uid > 0 && !claimedOf(uid).contains("used:" + s(c, "id")) && price >= Double.parseDouble(s(c, "min"))
                    && (s(c, "product_type").isEmpty() || s(c, "product_type").equals(typeOf(p)))) out.add(c);
        }
        return out;
    }

    private static double payable(JsonObject p, JsonObject coupon) {
        double price = Double.parseDouble(s(p, "price"));
        return Math.max(0, price - (coupon == null ? 0 : Double.parseDouble(s(coupon, "amount"))));
    }

    private static Object confirm(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        JsonObject p = product(r.p("product_id", r.p("id")));
        if (p == null) return err("404", "商品不存在");
        String pid = s(p, "id");
        JsonObject coupon = promotion(r);
        List<JsonObject> mixed = new ArrayList<>();
        for (JsonObject c : usableCoupons(uid, p))
            mixed.add(o("id", s(c, "id"), "type", "coupon", "name", s(c, "title"), "enname", "coupon", "price", s(c, "amount"), "rebate", s(c, "amount"),
                    "expire", s(c, "expire"), "product", s(c, "intro"), "discount", s(c, "amount"), "unit", "元", "condition", "满" + s(c, "min") + "可用",
                    "isChecked", coupon != null && s(coupon, "id").equals(s(c, "id")) && !"couponcode".equals(r.p("promotion_enname"))));
        // the coupon sheet's typed-code row: the code typed is appended to checkapi
        mixed.add(o("id", "couponcode", "type", "coupon", "name", "优惠码", "enname", "couponcode", "price", "", "rebate", "", "expire", "", "product", "输入优惠码",
                "discount", "", "unit", "", "condition", "", "isChecked", "couponcode".equals(r.p("promotion_enname")) && coupon != null,
                "checkapi", "http://v.coupon.example/couponcode/get?product_id=" + pid + "&couponcode="));
        double pay = payable(p, coupon);
        String payUrl = API + "/apitrade/pay?product_id=" + pid + (coupon == null ? "" : "&promotion_id=" + s(coupon, "id"));
        int usable = mixed.size() - 1;
        return ok("title", "确认订单",
                "buy", o("text", "¥" + fmt(pay), "price", "¥" + fmt(pay), "btn", o("text", "立即支付", "product_type", "", "url", payUrl)),
                "back", o("title", "确定要放弃购买吗？", "info", "好课不等人", "button", o("text", "继续支付", "product_type", "", "url", ""),
                        "more", o("text", "放弃", "product_type", "", "url", "")),
                "list", arr(List.of(
                        o("type", "product", "title", s(p, "title"), "desc", s(p, "intro"), "price", "¥" + s(p, "price"), "image", img(s(p, "image")),
                                "product_type", "", "url", ""),
                        o("type", "info", "title", "订单信息", "ext1", "商品原价", "ext1_more", s(p, "title"), "ext1_info", "¥" + s(p, "price"),
                                "ext2", "实付", "ext2_info", "¥" + fmt(pay)),
                        o("type", "promotion", "title", "优惠券", "ext1", "优惠券", "ext1_more", usable == 0 ? "无可用" : usable + "张可用",
                                "ext1_info", coupon == null ? "" : "-¥" + s(coupon, "amount"),
                                "promotion_enname", r.p("promotion_enname", "coupon"),
                                "promotion_id", coupon == null ? "" : "couponcode".equals(r.p("promotion_enname")) ? "couponcode" : s(coupon, "id"), "list", arr(mixed)),
                        o("type", "method", "title", "支付方式", "list", methods("alipay")))));
    }

    private static JsonArray methods(String chosen) {
        return arr(List.of(
                o("id", "alipay", "type", "method", "name", "支付宝", "channel", "alipay", "method", "alipay", "icon", img("pay_alipay"),
                        "isChecked", "alipay".equals(chosen)),
                o("id", "weixinpay", "type", "method", "name", "微信支付", "channel", "weixinpay", "method", "weixinpay", "icon", img("pay_wechat"),
                        "isChecked", "weixinpay".equals(chosen))));
    }

    /** An order's detail (route 311: TradeDetailActivity reads list/buy/wait_pay, the older UnCleanPayActivity reads payment); only an unpaid one offers its pay methods again. */
    private static Object orderDetail(Req r) {
        JsonObject o = order(r.p("order_id", r.p("id")));
        if (o == null || o.get("uid").getAsInt() != uid(r)) return err("404", "订单不存在");
        boolean wait = "0".equals(s(o, "status"));
        JsonObject p = product(s(o, "product_id"));
        List<JsonObject> list = new ArrayList<>();
        list.add(o("type", "notice", "text", statusText(s(o, "status")) + "<cut>" + (wait ? "#FF5534" : "#222222")));
        if (p != null) list.add(o("type", "product", "title", s(p, "title"), "desc", s(p, "intro"), "price", "¥" + s(p, "price"), "image", img(s(p, "image"))));
        list.add(o("type", "info", "ext1", "商品金额", "ext1_more", s(o, "title"), "ext1_info", "¥" + (p == null ? s(o, "price") : s(p, "price")),
                "ext2", "实付", "ext2_info", "¥" + s(o, "price")));
        list.add(o("type", "order_info", "ext1", "订单号：", "ext1_more", s(o, "id"), "ext2", "下单时间：", "ext2_more", s(o, "time"),
                "button", o("text", "复制", "copy", s(o, "id"))));
        if (wait) list.add(o("type", "method", "title", "支付方式", "list", methods(s(o, "channel"))));
        return ok("title", "订单详情", "list", arr(list), "payment", wait ? payment(o) : null,
                "buy", o("text", "¥" + s(o, "price"), "price", "¥" + s(o, "price"),
                        "btn", wait ? o("text", "继续支付", "url", API + "/apitrade/pay?order_id=" + s(o, "id")) : null),
                "wait_pay", wait ? o("text", "订单待支付，请选择支付方式", "type", "method", "button", o("text", "去支付")) : null);
    }

    /** The product choice sheet (route 313): every member product, the first one chosen. */
    private static Object choice(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.get().list("products")) {
            JsonObject p = e.getAsJsonObject();
            out.add(o("title", s(p, "title"), "desc", s(p, "intro"), "ext1", "售价", "ext1_more", "¥" + s(p, "price"), "ext2", "¥" + s(p, "raw_price"),
                    "product_type", "310", "url", ApiMain.itemUrl("products", s(p, "id")),
                    "active", s(p, "id").equals(r.p("product_id")) || r.p("product_id").isEmpty() && out.isEmpty() ? "1" : "0"));
        }
        return ok("title", "选择产品", "list", arr(out));
    }

    /** The older confirm-order page (OrderAty's shape); buyurl creates the order. */
    private static Object oldOrder(Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin();
        JsonObject p = product(r.p("product_id", r.p("id")));
        if (p == null) return err("404", "商品不存在");
        List<JsonObject> coupons = new ArrayList<>();
        List<JsonObject> list = usableCoupons(uid(r), p);
        // the coupon the request names while usable, else the best usable one
        String[] chose = {r.p("promotion_enname", "coupon"), r.p("promotion_id")};
        JsonObject coupon = promotion(chose[0], chose[1]);
        if (!list.contains(coupon)) {
            chose = new String[]{"coupon", ""};
            coupon = null;
            for (JsonObject c : list) if (coupon == null || Double.parseDouble(s(c, "amount")) > Double.parseDouble(s(coupon, "amount"))) coupon = c;
        }
        String enname = coupon == null ? "" : chose[0], promoId = coupon == null ? "" : chose[1].isEmpty() ? s(coupon, "id") : chose[1];
        if ("couponcode".equals(enname)) list = List.of(coupon);
        for (JsonObject c : list)
            coupons.add(o("id", "couponcode".equals(enname) ? promoId : s(c, "id"), "enname", "couponcode".equals(enname) ? enname : "coupon", "name", s(c, "title"),
                    "price", s(c, "amount"), "rebate", s(c, "amount"), "expire", s(c, "expire"),
                    "checkapi", "", "product", s(c, "intro"), "discount", s(c, "amount"), "condition", "满" + s(c, "min") + "可用", "unit", "元"));
        String buyUrl = API + "/apitrade/pay?product_id=" + s(p, "id") + (coupon == null ? "" : "&promotion_id=" + s(coupon, "id"));
        return ok("balance", s(u, "balance"), "beginend", "", "begintime", "", "endtime", "", "buyurl", buyUrl,
                "description", s(p, "intro"), "id", s(p, "id"), "image", img(s(p, "image")), "limage", img(s(p, "image")), "indate", "365天",
                "price", fmt(payable(p, coupon)), "price_raw", s(p, "raw_price"), "promotion_enname", enname, "promotion_id", promoId,
                "rebate", coupon == null ? "0" : s(coupon, "amount"), "title", s(p, "title"),
                "type", typeOf(p), "uid", s(u, "id"), "duration", "", "promotion_list", arr(coupons),
                "sub", arr(List.of(o("title", s(p, "title"), "active", "1", "desc", s(p, "intro"), "price", s(p, "price"), "price_raw", s(p, "raw_price"),
                        "url", API + "/apitrade/order?product_id=" + s(p, "id")))));
    }

    private static String fmt(double d) {
        return d == Math.floor(d) ? String.valueOf((long) d) : String.format("%.2f", d);
    }

    /** The coupon a request names: promotion_id is a coupon id, or with promotion_enname "couponcode" a code typed by hand. */
    private static JsonObject promotion(Req r) {
        return promotion(r.p("promotion_enname"), r.p("promotion_id"));
    }

    private static JsonObject promotion(String enname, String id) {
        if (!"couponcode".equals(enname)) return id.isEmpty() ? null : Store.get().find("coupons", id);
        for (JsonElement e : Store.get().list("coupons"))
            if (s(e.getAsJsonObject(), "code").equalsIgnoreCase(id.trim())) return e.getAsJsonObject();
        return null;
    }

    /** A product's type as a coupon names it (data.json coupons' product_type, empty for every product) and the coupon check reads it: "3" a member product, "2" a course. */
    private static String typeOf(JsonObject p) {
        return p.has("member_grade") ? "3" : "2";
    }

    /** Creates the order. It stays unpaid unless nothing is left to pay. */
    private static Object pay(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        JsonObject old = order(r.p("order_id"));
        if (old != null && old.get("uid").getAsInt() == uid && "0".equals(s(old, "status"))) return payReply(old, r.p("channel", s(old, "channel")));
        JsonObject p = product(r.p("product_id", r.p("id")));
        if (p == null) return err("404", "商品不存在");
        JsonObject coupon = r.p("promotion_id").isEmpty() ? null : Store.get().find("coupons", r.p("promotion_id"));
        double amount = payable(p, coupon);
        String id = String.valueOf(Store.get().seq.incrementAndGet());
        JsonObject order = o("id", id, "uid", uid, "product_id", s(p, "id"), "title", s(p, "title"), "price", fmt(amount),
                "channel", r.p("channel", "alipay"), "coupon", coupon == null ? "" : s(coupon, "id"), "member_grade", s(p, "member_grade"),
                "status", amount == 0 ? "1" : "0", "time", LocalDateTime.now().format(TIME));
        Store.get().orders.add(order);
        if (coupon != null) claimedOf(uid).add("used:" + s(coupon, "id"));
        StubServer.log("order " + id + " created for uid=" + uid + " amount=" + fmt(amount) + (amount == 0 ? " (paid: zero price)" : " (unpaid)"));
        return payReply(order, r.p("channel", "alipay"));
    }

    private static JsonObject payReply(JsonObject order, String channel) {
        String id = s(order, "id");
        return ok("order_id", id, "pay", API + "/apitrade/paydata?order_id=" + id + "&channel=" + channel,
                "return_url", API + "/morders/result?order_id=" + id, "web_pay", "", "enough", "1".equals(s(order, "status")) ? "1" : "0",
                "product_type", "312", "url", API + "/morders/result?order_id=" + id, "payurl", API + "/apitrade/paydata?order_id=" + id,
                "r", o("order_id", id, "payurl", API + "/apitrade/paydata?order_id=" + id));
    }

    private static JsonObject order(String id) {
        synchronized (Store.get().orders) {
            for (JsonObject o : Store.get().orders) if (s(o, "id").equals(id)) return o;
        }
        return null;
    }

    /** The third-party pay data; the payment itself never completes here. */
    private static Object payData(Req r) {
        JsonObject o = order(r.p("order_id"));
        if (o == null) return err("404", "订单不存在");
        if ("1".equals(s(o, "status"))) return ok("m", "已支付");
        if ("2".equals(s(o, "status"))) return err("7002", "订单已关闭");
        // The signing fields are fixed or derived here: "sign" is the literal "unsigned", "appid"
        // and "partnerid" are constants, and "prepayid" is only "prepay-" plus the order id. A
        // real WeChat Pay app request instead carries a prepay id issued by the pay service for
        // that order and a signature computed over these fields.
        return ok("r", "order_id=" + s(o, "id") + "&total_amount=" + s(o, "price") + "&subject=" + s(o, "title"),
                "appid", "stub-app", "partnerid", "stub-partner", "prepayid", "prepay-" + s(o, "id"), "noncestr", Long.toHexString(System.nanoTime()),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", "unsigned",
                "data", o("request", "{}"), "payment", payment(o));
    }

    /** The pay page's "payment" object (PaymentAnalysis) for an order; every method leaves it unpaid. */
    private static JsonObject payment(JsonObject o) {
        return o("amount", s(o, "price"), "balance", s(Store.get().user(o.get("uid").getAsInt()), "balance"), "confirm_url", "", "isenough", "0",
                "order_amt", s(o, "price"), "order_id", s(o, "id"),
                "payment_id", s(o, "id"), "return_url", API + "/morders/result?order_id=" + s(o, "id"), "uid", s(o, "uid"), "bank", new JsonArray(),
                "sdk", arr(List.of(o("method", "alipay", "name", "支付宝", "desc", "推荐", "icon", img("pay_alipay"), "channels", "alipay",
                                "url", API + "/apitrade/paydata?order_id=" + s(o, "id") + "&channel=alipay", "web_url", ""),
                        o("method", "weixinpay", "name", "微信支付", "desc", "", "icon", img("pay_wechat"), "channels", "weixinpay",
                                "url", API + "/apitrade/paydata?order_id=" + s(o, "id") + "&channel=weixinpay", "web_url", ""),
                        o("method", "web", "name", "网页支付", "desc", "", "icon", img("pay_web"), "channels", "web",
                                "url", API + "/apitrade/webpay?order_id=" + s(o, "id"), "web_url", ""))));
    }

    private static Object status(Req r) {
        JsonObject o = order(r.p("id", r.p("order_id")));
        if (o == null) return err("404", "订单不存在");
        boolean paid = "1".equals(s(o, "status")), closed = "2".equals(s(o, "status"));
        return ok("repeat", "0", "haspay", paid ? "1" : "0", "status", s(o, "status"), "status_text", statusText(s(o, "status")),
                "title", paid ? "支付成功" : closed ? "订单已关闭" : "订单待支付", "order_id", s(o, "id"), "price", s(o, "price"), "product_name", s(o, "title"),
                "product_type", paid ? "312" : closed ? "30" : "311", "url", paid ? API + "/morders/result?order_id=" + s(o, "id") : closed ? API + "/apitrade/mine"
                        : API + "/apitrade/detail?order_id=" + s(o, "id"));
    }

    /** The pay result page (old PayResultBean and new TradeResultDetail shapes). */
    private static Object result(Req r) {
        JsonObject o = order(r.p("order_id", r.p("id")));
        if (o == null) return err("404", "订单不存在");
        boolean paid = "1".equals(s(o, "status")), closed = "2".equals(s(o, "status"));
        String text = paid ? "支付成功" : closed ? "订单已关闭" : "订单未支付";
        JsonArray info = arr(List.of(arr(List.of(new JsonPrimitive("订单号："), new JsonPrimitive(s(o, "id")))),
                arr(List.of(new JsonPrimitive("商品："), new JsonPrimitive(s(o, "title")))),
                arr(List.of(new JsonPrimitive("金额："), new JsonPrimitive("¥" + s(o, "price"))))));
        JsonObject btn = o("text", paid ? "去学习" : closed ? "查看订单" : "继续支付", "product_type", paid ? "3004" : closed ? "30" : "311",
                "url", paid ? "https://v.branovia.com/apicet/mycourse" : closed ? API + "/apitrade/mine" : API + "/apitrade/detail?order_id=" + s(o, "id"));
        String tip = paid ? "课程已到账" : closed ? "订单已关闭，不能再支付" : "订单已保留，可在我的订单中继续支付";
        return ok("title", "支付结果", "type", "1", "result", text, "message", info, "btn_text", s(btn, "text"), "btn_tip", tip,
                "product_type", s(btn, "product_type"), "url", s(btn, "url"),
                "list", arr(List.of(o("type", "result", "title", text, "icon", img(paid ? "pay_ok" : closed ? "pay_closed" : "pay_wait"), "tip", paid ? tip : statusText(s(o, "status")), "btn", btn),
                        o("type", "message", "title", "订单信息", "list", info))));
    }

    private static Object close(Req r) {
        JsonObject o = order(r.p("id"));
        if (o == null || o.get("uid").getAsInt() != uid(r)) return err("404", "订单不存在");
        if ("0".equals(s(o, "status"))) o.addProperty("status", "2");
        return ok("m", "订单已关闭");
    }

    private static List<JsonObject> ordersOf(int uid) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (Store.get().orders) {
            for (JsonObject o : Store.get().orders) if (o.get("uid").getAsInt() == uid) out.add(o);
        }
        Collections.reverse(out);
        return out;
    }

    private static String statusText(String st) {
        return "1".equals(st) ? "已支付" : "2".equals(st) ? "已关闭" : "待支付";
    }

    /** An order's state as the order lists read it: wait, succ or close. */
    private static String orderState(String st) {
        return "1".equals(st) ? "succ" : "2".equals(st) ? "close" : "wait";
    }

    private static Object mineTrades(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : ordersOf(uid))
            out.add(o("id", s(o, "id"), "title", s(o, "title"), "status", orderState(s(o, "status")),
                    "status_text", statusText(s(o, "status")),
                    "keyword1", "订单号：" + s(o, "id"), "keyword2", s(o, "time"), "price1", "¥" + s(o, "price"), "price2", "",
                    "product_type", "0".equals(s(o, "status")) ? "311" : "312", "url", "0".equals(s(o, "status")) ? API + "/apitrade/detail?order_id=" + s(o, "id")
                            : API + "/morders/result?order_id=" + s(o, "id"), "closeorder", "0".equals(s(o, "status")) ? API + "/apitrade/close?id=" + s(o, "id") : ""));
        return ok("title", "我的订单", "data", arr(out));
    }

    static JsonObject global(int total) {
        return o("curr_page", 1, "rows", String.valueOf(total), "pages", 1, "prev", "", "next", "");
    }

    private static Object myOrders(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : ordersOf(uid)) {
            boolean course = Store.get().find("courses", s(o, "product_id")) != null, member = !s(o, "member_grade").isEmpty();
            out.add(o("id", s(o, "id"), "product_name", s(o, "title"), "price", s(o, "price"), "status", orderState(s(o, "status")), "status_text", statusText(s(o, "status")),
                    "time", s(o, "time"), "timename", "下单时间", "product_type", course ? "course" : member ? "member" : s(o, "product_id"),
                    "detailurl", course ? API + "/apicourse/ondemand?id=" + s(o, "product_id")
                            : member ? "https://v.cetapp.example/apicet/member?grade=" + s(o, "member_grade") : "",
                    "payurl", "0".equals(s(o, "status")) ? API + "/apitrade/paydata?order_id=" + s(o, "id") : "",
                    "closeorder", "0".equals(s(o, "status")) ? API + "/apitrade/close?id=" + s(o, "id") : ""));
        }
        return ok("data", arr(out), "global", global(out.size()));
    }

    private static JsonObject couponRow(JsonObject c, String status) {
        return o("id", s(c, "id"), "discount", s(c, "amount"), "unit", "元", "product", s(c, "title"), "expiretime", s(c, "expire"),
                "condition", "满" + s(c, "min") + "可用", "status", status, "product_type", s(c, "product_type"), "url", "", "title", s(c, "title"));
    }

    /** Checks a code typed by hand: only a code of data.json that fits the product and is not used yet. */
    private static Object couponFor(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        String code = r.p("couponcode").trim();
        if (code.isEmpty()) return err("4004", "请输入优惠码");
        JsonObject p = product(r.p("product_id"));
        if (p != null && !r.p("product_type").isEmpty() && !r.p("product_type").equals(typeOf(p))) p = null;
        for (JsonObject c : p == null ? List.<JsonObject>of() : usableCoupons(uid, p))
            if (s(c, "code").equalsIgnoreCase(code)) return ok("m", "优惠码可用：" + s(c, "title"), "data", arr(List.of(couponRow(c, "1"))));
        return err("4005", "优惠码无效或不适用于该商品");
    }

    private static Object myCoupons(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.get().list("coupons"))
            out.add(couponRow(e.getAsJsonObject(), claimedOf(uid).contains("used:" + s(e.getAsJsonObject(), "id")) ? "2" : "1"));
        return ok("data", arr(out));
    }

    private static Object recharge(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        String id = String.valueOf(Store.get().seq.incrementAndGet());
        JsonObject order = o("id", id, "uid", uid, "product_id", "balance", "title", "余额充值", "price", r.p("amount", "0"), "status", "0",
                "member_grade", "", "time", LocalDateTime.now().format(TIME));
        Store.get().orders.add(order);
        return ok("order_id", id, "payurl", API + "/apitrade/paydata?order_id=" + id, "r", o("order_id", id, "payurl", API + "/apitrade/paydata?order_id=" + id),
                "payment", payment(order));
    }

    private static Object claimCourse(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        JsonObject c = Store.get().find("courses", r.p("id"));
        if (c == null) return err("404", "课程不存在");
        if (!"0".equals(s(c, "price"))) return err("3001", "该课程需要购买");
        claimedOf(uid).add(s(c, "id"));
        return ok("m", "领取成功", "product_type", "2", "url", API + "/apicourse/detail?id=" + s(c, "id"));
    }

    // ------------------------------------------------------------ coins, shop, tasks, gifts

    private static List<JsonObject> coinLog(int uid) {
        return Store.get().listOf(Store.get().history, -uid);
    }

    private static Object shop(Req r) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : Store.get().list("goods")) {
            JsonObject g = e.getAsJsonObject();
            goods.add(o("id", s(g, "id"), "title", s(g, "title"), "image", img(s(g, "image")), "coin", s(g, "coin") + " 学币",
                    "detailurl", "http://v.shop-app.example/apishop/detail?id=" + s(g, "id")));
        }
        JsonObject u = user(r);
        return ok("focus", o("img", img("shop_focus"), "title", "赚学币", "product_type", "3017", "url", "http://api.example/apicet/attendanceTask"),
                "exchangeurl", "http://v.shop-app.example/apishop/record", "mycoin", u == null ? "0" : s(u, "coin"), "data", arr(goods));
    }

    private static int stockLeft(JsonObject g) {
        int n = g.get("stock").getAsInt();
        synchronized (Store.get().redemptions) {
            for (JsonObject x : Store.get().redemptions) if (s(x, "goods").equals(s(g, "id"))) n--;
        }
        return n;
    }

    private static Object cargo(Req r) {
        JsonObject g = Store.get().find("goods", r.p("id"));
        if (g == null) return err("404", "商品不存在");
        JsonObject u = user(r);
        int coin = u == null ? 0 : u.get("coin").getAsInt();
        boolean can = u != null && coin >= g.get("coin").getAsInt() && stockLeft(g) > 0;
        return ok("title", s(g, "title"), "image", img(s(g, "image")), "coin", s(g, "coin"), "price", s(g, "coin") + " 学币", "stock", "库存 " + stockLeft(g),
                "describe", "<p>" + s(g, "intro") + "</p>", "buyurl", can ? "http://v.shop-app.example/apishop/buy?id=" + s(g, "id") : "",
                "mycoin", u == null ? "请先登录" : "学币不足（" + coin + "）", "size", new JsonArray(), "express", "1",
                "realname", u == null ? "" : s(u, "realname"), "mobile", u == null ? "" : s(u, "mobile"), "address", u == null ? "" : s(u, "address"),
                "userinfourl", "http://v.shop-app.example/apishop/address");
    }

    /** Redeems goods for coins. */
    private static Object redeem(Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin();
        JsonObject g = Store.get().find("goods", r.p("id"));
        if (g == null) return err("404", "商品不存在");
        int cost = g.get("coin").getAsInt();
        if (stockLeft(g) <= 0) return err("5001", "库存不足");
        if (!spend(u, cost, "兑换 " + s(g, "title"))) return err("5002", "学币不足");
        Store.get().redemptions.add(o("uid", u.get("id").getAsInt(), "goods", s(g, "id"), "title", s(g, "title"), "size", r.p("size"),
                "coin", cost, "time", LocalDateTime.now().format(TIME)));
        return ok("m", "兑换成功");
    }

    /** Spends the user's coins on an action, kept in the coin record; false, spending nothing, when the user has too few. */
    static boolean spend(JsonObject u, int cost, String action) {
        int coin = u.get("coin").getAsInt();
        if (coin < cost) return false;
        book(u, -cost, action);
        return true;
    }

    /** The coins of the tasks credit lists, paid by earn. */
    static final int BIND_MOBILE_COIN = 20, UP_AVATAR_COIN = 10;

    /** Pays the user a done task's coins, once per task, kept in the coin record (绑定手机号, 上传头像: the tasks credit lists). */
    static void earn(JsonObject u, String task, int coin, String action) {
        if (claimedOf(u.get("id").getAsInt()).add("task:" + task)) book(u, coin, action);
    }

    /** Adds delta to the user's coins and keeps the change, signed, in the coin record. */
    private static void book(JsonObject u, int delta, String action) {
        u.addProperty("coin", u.get("coin").getAsInt() + delta);
        coinLog(u.get("id").getAsInt()).add(o("ctime", LocalDateTime.now().format(TIME), "action", action, "amt", String.valueOf(delta)));
    }

    private static Object exchangeRecord(Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin();
        List<JsonObject> out = new ArrayList<>();
        synchronized (Store.get().redemptions) {
            for (JsonObject x : Store.get().redemptions)
                if (x.get("uid").getAsInt() == u.get("id").getAsInt())
                    out.add(o("ctime", s(x, "time"), "name", s(x, "title"), "amt", "-" + s(x, "coin")));
        }
        return ok("mycoin", s(u, "coin"), "data", arr(out));
    }

    private static Object address(Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin();
        for (String k : new String[]{"realname", "mobile", "address"}) if (!r.p(k).isEmpty()) u.addProperty(k, r.p(k));
        return ok("m", "地址已保存");
    }

    private static Object credit(Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin();
        int uid = u.get("id").getAsInt();
        List<JsonObject> tasks = new ArrayList<>();
        // only the tasks not yet done; the app shows and acts on the first
        if (s(u, "mobile").isEmpty()) tasks.add(o("type", "bindmobile", "content", "绑定手机号 +" + BIND_MOBILE_COIN, "btntxt", "去绑定"));
        if (!u.has("avatar")) tasks.add(o("type", "upavatar", "content", "上传头像 +" + UP_AVATAR_COIN, "btntxt", "去上传"));
        List<JsonObject> rec = new ArrayList<>(coinLog(uid));
        TreeSet<String> days = Store.get().signins.getOrDefault(uid, new TreeSet<>());
        for (String d : days) rec.add(o("ctime", d, "action", "每日签到", "amt", String.valueOf(ApiMain.signReward(days, LocalDate.parse(d)))));
        return ok("uid", String.valueOf(uid), "money", s(u, "coin"), "message", "学币可在积分商城兑换礼品", "task", arr(tasks), "record", arr(rec),
                "help", arr(List.of(o("task", "每日签到", "rule", "每天一次，连续签到奖励递增"), o("task", "兑换", "rule", "在积分商城用学币兑换"))));
    }

    private static Object tasks(Req r) {
        JsonObject u = user(r);
        int uid = u == null ? 0 : u.get("id").getAsInt();
        boolean signed = Store.get().signins.getOrDefault(uid, new TreeSet<>()).contains(LocalDate.now().toString());
        boolean answered = false;
        for (JsonObject a : Store.get().listOf(Store.get().answers, uid)) answered |= !s(a, "section").startsWith("game:") && !"recite".equals(s(a, "section"));
        boolean fed = false;
        synchronized (Store.get().feedbacks) {
            for (JsonObject f : Store.get().feedbacks) fed |= f.get("uid").getAsInt() == uid && uid > 0;
        }
        Map<String, Boolean> done = Map.of("sign", signed, "answer", answered, "feedback", fed);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Store.get().list("tasks")) {
            JsonObject t = e.getAsJsonObject();
            list.add(o("title", s(t, "title"), "coin", s(t, "coin"), "status", done.get(s(t, "type")) ? "2" : "1",
                    "product_type", "sign".equals(s(t, "type")) ? "" : "answer".equals(s(t, "type")) ? "3001" : "", "url",
                    "answer".equals(s(t, "type")) ? API + "/apicet/papers" : ""));
        }
        return ok("coin", u == null ? "0" : s(u, "coin"), "task_title", "每日任务", "task_intro", "完成任务赚学币",
                "coin_detail", o("title", "学币明细", "product_type", "94", "url", "http://api.example/apihome/mycredit"), "list", arr(list));
    }

    private static Object giftDetail(Req r) {
        int uid = uid(r);
        boolean got = claimedOf(uid).contains("gift");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : Store.get().byGrade("gifts", r.grade())) items.add(o("image", img(s(g, "image")), "title", s(g, "title"), "intro", s(g, "intro")));
        // a tagged button opens route 241, my gifts
        return ok("learn", o("tag", "新人专享", "btn", "去学习", "product_type", "241", "url", "http://api.app.example/apihome/mygift"),
                "wait", o("image", img("gift_head"), "btn", got ? "已领取" : "立即领取", "url", got ? "" : API + "/apicet/giftreceive?grade=" + r.grade()),
                "received", o("title", "礼包已领取", "image", img("gift_done"), "share_text", "分享给同学",
                        "share", o("image", img("gift_share"), "intro", "新人礼包", "url", "https://v.learnsite.example/apicet/giftdetail")),
                "share", o("title", "新人礼包", "intro", "注册即送", "btn", "分享", "image", img("gift_share"), "explain", ""),
                "gift", arr(List.of(o("title", "新人礼包", "list", arr(items)))));
    }

    private static Object giftReceive(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        if (!claimedOf(uid).add("gift")) return err("4002", "已经领取过了");
        claimedOf(uid).add("gift:" + r.grade());
        JsonObject u = Store.get().user(uid);
        u.addProperty("new", false);
        return ok("m", "领取成功");
    }

    private static Object myGifts(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        List<JsonObject> out = new ArrayList<>();
        // the pack of the grade it was received for
        if (claimedOf(uid).contains("gift"))
            for (JsonElement e : Store.get().list("gifts")) {
                JsonObject g = e.getAsJsonObject();
                if (!g.has("grade") || claimedOf(uid).contains("gift:" + s(g, "grade")))
                    out.add(o("style", "1", "image", img(s(g, "image")), "title", s(g, "title"), "intro", s(g, "intro"), "explain", "已领取",
                            "status", "1", "product_type", "", "url", "", "genre", "gift", "genre_text", "礼包"));
            }
        return ok("data", arr(out));
    }

    // ------------------------------------------------------------ favourites, history, my lists

    private static Object addFav(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        String key = r.p("type", "course") + ":" + r.p("id");
        LinkedHashSet<String> favs = Store.get().favs.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        synchronized (favs) {
            if (favs.remove(key)) return ok("m", "已取消收藏", "addfav", "0", "praise_num", String.valueOf(ApiMain.likes(key)));
            favs.add(key);
        }
        return ok("m", "收藏成功", "addfav", "1", "praise_num", String.valueOf(ApiMain.likes(key)));
    }

    private static Object delFav(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        LinkedHashSet<String> favs = Store.get().favs.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        synchronized (favs) {
            favs.remove(r.p("type", "course") + ":" + r.p("id"));
        }
        return ok("m", "已取消收藏");
    }

    private static Object myFav(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        List<JsonObject> out = new ArrayList<>();
        for (String key : new ArrayList<>(Store.get().favs.getOrDefault(uid, new LinkedHashSet<>()))) {
            String type = key.substring(0, key.indexOf(':')), id = key.substring(key.indexOf(':') + 1);
            JsonObject c = Store.get().find("live".equals(type) ? "lives" : "courses", id);
            if (c == null) continue;
            out.add(o("id", id, "type", type, "title", s(c, "title"), "tutor", s(c, "tutor"), "limage", img(s(c, "image")), "skillicon", img("skill_" + type),
                    "percent", "0", "watchnum", "0", "detailurl", "live".equals(type) ? API + "/apilive/room?id=" + id : API + "/apicourse/ondemand?id=" + id,
                    "cancel", API + "/apihome/delfav?type=" + type + "&id=" + id));
        }
        return ok("data", arr(out), "global", global(out.size()));
    }

    private static Object history(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        List<JsonObject> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        List<JsonObject> logs = new ArrayList<>(Store.get().listOf(Store.get().history, uid));
        // the last watched first (a log's exit time; among equal times the later upload)
        Collections.reverse(logs);
        logs.sort(Comparator.comparingLong((JsonObject l) -> l.get("time").getAsLong()).reversed());
        for (JsonObject l : logs) {
            String id = s(l, "id");
            JsonObject c = Store.get().find("courses", id);
            if (c == null) c = Store.get().find("lives", id);
            if (c == null || !seen.add(id)) continue;
            String type = c.has("lessons") ? "course" : "live";
            long duration = l.get("duration").getAsLong(), position = l.get("position").getAsLong(), plays = logs.stream().filter(x -> id.equals(s(x, "id"))).count();
            // the progress of its latest log: the exit position against the duration
            out.add(o("id", id, "type", type, "title", s(c, "title"), "limage", img(s(c, "image")), "skillicon", img("skill_" + type),
                    "percent", "已看 " + (duration == 0 ? 0 : Math.min(100, position * 100 / duration)) + "%",
                    "playnum", String.valueOf(plays), "position", String.valueOf(position), "state", "1", "enter_time", clock(l), "leave_time", clock(l),
                    "detailurl", "course".equals(type) ? API + "/apicourse/ondemand?id=" + id : API + "/apilive/room?id=" + id));
        }
        return ok("data", arr(out), "global", global(out.size()));
    }

    /** A watch log's time (epoch seconds) as the history screen shows it. */
    private static String clock(JsonObject log) {
        return java.time.Instant.ofEpochSecond(log.get("time").getAsLong()).atZone(java.time.ZoneId.systemDefault()).format(TIME);
    }

    private static Object myLive(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        List<JsonObject> out = new ArrayList<>();
        Set<String> own = ApiMain.owned(uid);
        for (JsonElement e : Store.get().list("lives")) {
            JsonObject l = e.getAsJsonObject();
            if (!own.contains(s(l, "id"))) continue;
            JsonObject it = ApiMain.item("lives", l);
            out.add(o("id", s(l, "id"), "title", s(l, "title"), "beginend", s(l, "start"), "begintime", s(l, "start"), "endtime", "", "btn", "1",
                    "btn_text", "进入", "countdown", "0", "status", s(l, "status"), "status_text", s(it, "status_text"), "problem", "", "skillicon", img("skill_live"),
                    "tutoravatar", img("tutor_" + s(l, "id")), "tutorurl", "", "detailurl", API + "/apilive/room?id=" + s(l, "id"),
                    "image", img(s(l, "image")), "product_type", "231", "url", API + "/apilive/room?id=" + s(l, "id")));
        }
        return ok("title", "我的直播", "data", arr(out), "global", global(out.size()));
    }

    /** Registered for /apihome/mycourse via ApiMain when a grade is asked; MycourseAty's list shape. */
    static JsonArray myCourseRows(int uid, String grade) {
        JsonArray out = new JsonArray();
        Set<String> own = ApiMain.owned(uid);
        boolean member = Store.get().isMember(uid, grade);
        for (JsonObject c : Store.get().byGrade("courses", grade))
            if (own.contains(s(c, "id")) || member)
                out.add(o("id", s(c, "id"), "title", s(c, "title"), "skillicon", img("skill_course"), "shortX", s(c, "intro"), "problem", "",
                        "limage", img(s(c, "image")), "detailurl", API + "/apicourse/ondemand?id=" + s(c, "id"), "tutorurl", "", "tutorname", s(c, "tutor"),
                        "addtime", LocalDate.now().toString(), "expiretime", "长期有效", "product_type", "2", "url", API + "/apicourse/detail?id=" + s(c, "id"), "percent", "0"));
        return out;
    }

    private static Object feedback(Req r) {
        int uid = uid(r);
        String content = r.p("content").trim();
        if (content.isEmpty()) return err("4003", "请填写反馈内容");
        JsonObject f = o("id", Store.get().seq.incrementAndGet(), "uid", uid, "type", "app", "content", content, "email", r.p("email"),
                "model", r.p("model"), "deviceid", r.p("deviceid"), "time", LocalDateTime.now().format(TIME));
        Store.get().feedbacks.add(f);
        StubServer.log("feedback from uid=" + uid + ": " + content);
        return ok("m", "感谢您的反馈", "id", s(f, "id"));
    }
}
