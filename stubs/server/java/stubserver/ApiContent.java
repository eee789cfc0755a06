// Part of the stand-in for the app's servers (see StubServer): learning content. Past papers and
// their sections (answer sheets are scored and kept), articles, news listening, live classes and
// replays, course product pages, word books and word games, and the H5 pages the app opens.
package stubserver;

import static stubserver.Routes.*;

import com.google.gson.*;
import java.util.*;

final class ApiContent {
    private ApiContent() {
    }

    private static final Map<String, String> TYPE = Map.of("reading", "1", "listening", "2", "writing", "3", "translation", "4");

    static void register() {
        on("/apicet/papers", ApiContent::papers);
        on("/apicet/paper", ApiContent::paper);
        on("/apicet/sections", ApiContent::sections);
        on("/apicet/cetdetail", ApiContent::detail);
        on("/apicet/answerlog", ApiContent::answerLog);
        on("/apicet/writing", ApiContent::writingSubmit);
        on("/apicet/cetresult", ApiContent::result);
        on("/apicet/homeread", ApiContent::homeRead);
        on("/apicet/articles", r -> articles(r, "article"));
        on("/apicet/scores", ApiContent::scores);
        on("/p/article.html", ApiContent::articlePage);
        on("/apicet/news", ApiContent::news);
        on("/apilive/list", ApiContent::liveList);
        on("/apilive/room", ApiContent::liveRoom);
        on("/apilive/replay", ApiContent::replay);
        on("/apilive/record", ApiContent::replay);
        on("/apilive/playback", ApiContent::playback);
        on("/apicet/fanting", ApiContent::fanting);
        on("/apicet/listenread", ApiContent::listenRead);
        on("/apicet/listenreaddetail", ApiContent::listenReadDetail);
        on("/apicet/listenreadexam", ApiContent::listenReadExam);
        on("/apicet/listenreadshare", ApiContent::listenReadShare);
        on("/apicet/speaking", ApiContent::speaking);
        on("/apicet/speakcomments", ApiContent::speakComments);
        on("/apicet/speakstar", r -> {
            if (uid(r) == 0) return needLogin();
            // a second tap takes the star back
            Set<String> mine = ApiTrade.claimedOf(uid(r));
            if (mine.add("star:" + r.p("id"))) return ok("m", "已赞");
            mine.remove("star:" + r.p("id"));
            return ok("m", "已取消");
        });
        on("/apiaudio/upload", ApiContent::audioUpload);
        on("/apiaudio/file", r -> {
            JsonObject a = recording(r.i("uid", 0), r.p("id"));
            return a == null ? err("404", "录音不存在") : Resp.of(200, "audio/amr", Base64.getDecoder().decode(s(a, "data")));
        });
        // a reply to a recording (id "question.owner"): text in "content", or a voice reply, AMR in "audio"
        on("/apicet/speakreply", r -> {
            if (uid(r) == 0) return needLogin();
            String rid = "r" + Store.get().seq.incrementAndGet();
            byte[] amr = r.files.get("audio");
            JsonObject voice = amr == null ? null : keepAmr(uid(r), rid, amr);
            Store.get().feedbacks.add(o("id", rid, "uid", uid(r), "type", "speaking", "question", r.p("id"), "content", r.p("content"),
                    "audio", voice == null ? "" : API + "/apiaudio/file?uid=" + uid(r) + "&id=" + rid, "duration", voice == null ? "0" : s(voice, "duration"),
                    "ctime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))));
            return ok("m", "评论成功");
        });
        on("/apilive/receive", ApiContent::receive);
        on("/apilive/gifts", ApiContent::liveGifts);
        on("/apilive/sendgift", ApiContent::sendGift);
        on("/apilive/online", ApiContent::online);
        on("/apilive/draw", ApiContent::draw);
        // the member offer's animation: an empty Lottie composition
        on("/apilive/float.json", r -> o("v", "5.7.4", "fr", 30, "ip", 0, "op", 60, "w", 100, "h", 100, "layers", new JsonArray()));
        on("/apicheckin/checkin", ApiContent::checkin);
        on("/apifeedback/live", r -> {
            // without a tag, text or error the room asks for its exit-feedback dialog
            if (r.p("content").isEmpty() && r.p("tag").isEmpty() && r.p("errmsg").isEmpty())
                return ok("title", "本节直播课怎么样？", "content", "说说你的建议", "tag", List.of("讲得很好", "声音卡顿", "画面不清"),
                        "submit_url", "http://v.study-app.example/apifeedback/live?id=" + r.p("id"));
            Store.get().feedbacks.add(o("uid", uid(r), "type", "live", "content", r.p("content", r.p("errmsg")), "tag", r.p("tag")));
            return ok("m", "感谢反馈");
        });
        on("/apicourse/detail", ApiContent::course);
        on("/apicourse/ondemand", ApiContent::ondemand);
        on("/apitutor/list", ApiContent::tutors);
        on("/apicourse/item", ApiContent::courseItem);
        on("/apitutor/detail", ApiContent::tutor);
        on("/VOD/playAuth", r -> ok("url", "https://v.vodhost.example/media/" + r.p("vid", "demo") + ".mp4", "token", "auth-" + r.p("vid"),
                "vid", r.p("vid")));
        on("/watchlog/add", ApiContent::watchLog);
        // words and games
        on("/apigame/ff", r -> ok("uid", String.valueOf(uid(r)), "data", o("jisu_id", "2", "jisuurl", "https://v.wordgame.example/apiword/game?gameid=2",
                "jiqing_id", "3", "jiqingurl", "https://v.wordgame.example/apiword/game?gameid=3")));
        on("/apigame/xiaoxiaole", r -> ok("uid", String.valueOf(uid(r)), "data", arr(List.of(o("gameid", "1", "title", "单词消消乐", "active", "1",
                "url", "http://api.example/apiword/game?gameid=1", "upgrade", "-1", "bestscore", String.valueOf(best(uid(r), "1")))))));
        on("/apiword/game", ApiContent::game);
        on("/apiword/gamescore", ApiContent::gameScore);
        on("/apiword/gamerank", ApiContent::gameRank);
        on("/apiword/gamestudy", ApiContent::gameStudy);
        on("/apiword/zhanggui", ApiContent::zhanggui);
        on("/apiword/books", ApiContent::books);
        on("/apiword/recite", ApiContent::recite);
        on("/apiword/test", ApiContent::recite);
        on("/apiword/recitelog", ApiContent::reciteLog);
        on("/apiword/errorbook", ApiContent::errorBook);
        on("/apiword/bookzip", ApiContent::bookZip);
        on("/apiword/wordrank", ApiContent::wordRank);
        on("/apiword/report", ApiContent::wordReport);
        on("/apiword/gets", r -> ok("title", "GETS单词记忆法", "tutor", o("name", "李老师", "title", "词汇主讲", "avatar", img("tutor_1")),
                "content", arr(List.of(o("title", "猜词", "content", "先看例句猜词义"), o("title", "记词", "content", "再用词根词缀记住它")))));
        on("/feedback/worderror", r -> {
            Store.get().feedbacks.add(o("uid", uid(r), "type", "word", "content", r.p("content"), "word", r.p("word")));
            return ok("m", "感谢纠错");
        });
        for (String p : new String[]{"/help/mobile/agreement.html", "/p/policy/cet.html", "/p/app/captcha.html", "/p/cet4/notice.html", "/p/cet6/notice.html"})
            on(p, r -> page(r.path.contains("captcha") ? "安全验证" : r.path.contains("policy") ? "隐私政策" : r.path.contains("notice") ? "考试安排" : "用户协议",
                    r.path.contains("captcha") ? "<p>请完成验证</p><script>function ok(){window.captchaScriptInterface&&captchaScriptInterface.judgeUserVerify('{\"ok\":1}')}</script><button onclick='ok()'>验证</button>" : "<p>本页为演示内容。</p>"));
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    // ------------------------------------------------------------ past papers

    private static List<JsonObject> sectionsOf(JsonObject paper) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : paper.getAsJsonArray("sections")) out.add(e.getAsJsonObject());
        return out;
    }

    /** The section and its paper, by section id. */
    private static JsonObject[] section(String id) {
        for (JsonElement p : Store.get().list("papers"))
            for (JsonObject s : sectionsOf(p.getAsJsonObject())) if (s(s, "id").equals(id)) return new JsonObject[]{s, p.getAsJsonObject()};
        return null;
    }

    private static JsonObject lastSheet(int uid, String sectionId) {
        JsonObject last = null;
        for (JsonObject a : Store.get().listOf(Store.get().answers, uid)) if (s(a, "section").equals(sectionId)) last = a;
        return last;
    }

    private static String sectionInfo(int uid, String sectionId) {
        JsonObject a = lastSheet(uid, sectionId);
        // an essay (writingSubmit) is scored without right/total
        return a == null ? "未做" : "上次得分 " + s(a, "score") + (a.has("total") ? "（" + s(a, "right") + "/" + s(a, "total") + "）" : "");
    }

    private static Object papers(Req r) {
        String g = r.grade();
        int uid = uid(r);
        // beside papers and special practice, a page per ItemProvider type (a page opens its rows by the first row's type):
        // 1 whole papers as mock exams, 2 reading passages to practise, 8 the writing tasks' intros, 3 listening, 5 speaking
        List<JsonObject> real = new ArrayList<>(), special = new ArrayList<>(), mock = new ArrayList<>(), read = new ArrayList<>(), write = new ArrayList<>();
        List<JsonObject> essays = new ArrayList<>();
        for (JsonObject p : Store.get().byGrade("papers", g)) {
            int done = 0;
            for (JsonObject s : sectionsOf(p)) if (lastSheet(uid, s(s, "id")) != null) done++;
            real.add(o("title", s(p, "title"), "type", "0", "url", API + "/apicet/paper?id=" + s(p, "id"), "info", s(p, "intro"),
                    "content", "已完成 " + done + "/" + sectionsOf(p).size(), "auth", ""));
            mock.add(o("title", s(p, "title") + " 模考", "type", "1", "url", API + "/apicet/paper?id=" + s(p, "id"), "info", "整套限时模考", "content", s(p, "intro"), "auth", ""));
            // a passage row (type 2) shows info as the odds of its kind in the exam (出题概率) and content as its stars
            for (JsonObject sec : sectionsOf(p)) if ("reading".equals(s(sec, "type")) || "writing".equals(s(sec, "type")))
                ("reading".equals(s(sec, "type")) ? read : write).add(o("title", s(p, "title") + " " + name(s(sec, "type")), "type", "reading".equals(s(sec, "type")) ? "2" : "8",
                        "url", API + "/apicet/cetdetail?id=" + s(sec, "id"), "info", "reading".equals(s(sec, "type")) ? s(sec, "rate") : sectionInfo(uid, s(sec, "id")),
                        "content", "reading".equals(s(sec, "type")) ? s(sec, "stars") : "", "auth", ""));
            // type 9: a writing task straight into the editor
            for (JsonObject sec : sectionsOf(p)) if ("writing".equals(s(sec, "type")))
                essays.add(o("title", s(p, "title") + " 作文", "type", "9", "url", API + "/apicet/cetdetail?id=" + s(sec, "id"), "info", sectionInfo(uid, s(sec, "id")),
                        "content", "", "auth", ""));
        }
        for (String t : new String[]{"listening", "reading", "writing", "translation"})
            special.add(o("title", name(t) + "专项", "type", "10", "url", API + "/apicet/sections?grade=" + g + "&type=" + t,
                    "info", "历年真题" + name(t), "content", "", "auth", ""));
        List<JsonObject> groups = new ArrayList<>(List.of(group("真题解析", real), group("专项练习", special), group("整套模考", mock), group("阅读文章", read),
                group("写作入门", write), group("听力精练", List.of(o("title", "听力题型精练", "type", "3", "url", API + "/apicet/sections?grade=" + g + "&type=listening",
                        "info", "历年真题听力", "content", "", "auth", ""))),
                group("口语跟读", List.of(o("title", "口语跟读", "type", "5", "url", API + "/apicet/speaking", "info", "录音并听听别人怎么读", "content", "", "auth", ""))),
                group("写作练习", essays)));
        // a page shows its group's rows: a group without any (cet6 has no writing section) is left out
        groups.removeIf(x -> x.getAsJsonArray("records").size() == 0);
        return ok("title", "真题解析", "data", arr(groups));
    }

    private static JsonObject group(String title, List<JsonObject> rows) {
        return o("title", title, "records", arr(rows));
    }

    private static String name(String type) {
        switch (type) {
            case "listening": return "听力";
            case "reading": return "阅读";
            case "writing": return "写作";
            default: return "翻译";
        }
    }

    private static JsonObject row(int uid, JsonObject s) {
        return o("title", s(s, "title"), "content", name(s(s, "type")) + " · " + Integer.parseInt(s(s, "time")) / 60 + " 分钟",
                "info", sectionInfo(uid, s(s, "id")), "type", TYPE.get(s(s, "type")), "url", API + "/apicet/cetdetail?id=" + s(s, "id"), "id", s(s, "id"));
    }

    private static Object paper(Req r) {
        Store st = Store.get();
        JsonObject p = st.find("papers", r.p("id"));
        if (p == null) return err("404", "试卷不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : sectionsOf(p)) rows.add(row(uid(r), s));
        return ok("title", s(p, "title"), "data", arr(rows));
    }

    private static Object sections(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : Store.get().byGrade("papers", r.grade()))
            for (JsonObject s : sectionsOf(p)) if (s(s, "type").equals(r.p("type"))) {
                JsonObject row = row(uid(r), s);
                row.addProperty("title", s(p, "title") + " " + s(s, "title"));
                rows.add(row);
            }
        return ok("title", name(r.p("type")) + "专项", "data", arr(rows));
    }

    private static JsonObject question(JsonObject sec, JsonObject q, int n) {
        JsonArray answers = new JsonArray(), tabs = new JsonArray();
        for (JsonElement e : q.getAsJsonArray("options")) {
            String opt = e.getAsString();
            String tab = opt.substring(0, 1);
            tabs.add(tab);
            answers.add(o("id", tab, "tab", tab, "answer", opt.length() > 3 ? opt.substring(3) : opt));
        }
        String audio = s(sec, "audio");
        return o("id", s(q, "id"), "topicid", s(sec, "id"), "classify", s(sec, "type"), "type", TYPE.get(s(sec, "type")),
                "typeName", name(s(sec, "type")), "types", "listening".equals(s(sec, "type")) ? "42" : "41",
                "question", n + ". " + s(q, "stem"), "right", s(q, "answer"), "tab", tabs, "answer", answers,
                "audio", audio.isEmpty() ? new JsonArray() : arr(List.of(new JsonPrimitive(audio))),
                "parse", o("guide", s(q, "analysis"), "en", s(sec, "passage"), "zh", "", "stem", s(sec, "passage"), "related", "",
                        "audio", new JsonArray()));
    }

    private static Object detail(Req r) {
        JsonObject[] sp = section(r.p("id"));
        if (sp == null) {
            // the defaults the app names: types=41 reading, 42 listening
            String want = "42".equals(r.p("types")) ? "listening" : "reading";
            for (JsonObject p : Store.get().byGrade("papers", r.grade()))
                for (JsonObject s : sectionsOf(p)) if (sp == null && s(s, "type").equals(want)) sp = new JsonObject[]{s, p};
        }
        if (sp == null) return err("404", "题目不存在");
        JsonObject sec = sp[0], paper = sp[1];
        String type = s(sec, "type"), id = s(sec, "id");
        String title = s(paper, "title") + " " + s(sec, "title");
        String logUrl = API + "/apicet/answerlog?id=" + id;
        if (type.equals("writing") || type.equals("translation")) {
            JsonObject q = sec.getAsJsonArray("questions").get(0).getAsJsonObject();
            JsonObject last = lastSheet(uid(r), id);
            // reading and audio: the writing intro's passage (WritingAllAty) and its recording
            return ok("title", title, "data", o("question", s(sec, "passage"), "image", "", "reading", s(sec, "reading"), "audio", s(sec, "audio"), "history", last == null ? "" : s(last, "answer"),
                    "url", API + "/apicet/writing?id=" + id, "example", o("title", "参考范文", "parse", s(q, "analysis"), "creator", "教研组", "ctime", "2023-12-16")));
        }
        List<JsonObject> qs = new ArrayList<>();
        int n = 1;
        for (JsonElement e : sec.getAsJsonArray("questions")) qs.add(question(sec, e.getAsJsonObject(), n++));
        if (type.equals("listening"))
            return ok("title", title, "logUrl", logUrl, "data", arr(List.of(o("title", s(sec, "title"), "listtitle", s(sec, "title"),
                    "original", s(sec, "passage"), "play", "Play", "audio", s(sec, "audio"), "records", arr(qs)))));
        return ok("title", title, "audio", s(sec, "audio"), "baseUrl", API + "/apicet/cetresult?topicid=", "logUrl", logUrl, "data", arr(qs));
    }

    /** An answer sheet: {"log": QuestionResult json with result[] of questionid/myAnswer}. Scored against data.json. */
    private static Object answerLog(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        JsonObject[] sp = section(r.p("id"));
        JsonArray items;
        try {
            items = JsonParser.parseString(r.p("log", "{}")).getAsJsonObject().getAsJsonArray("result");
        } catch (RuntimeException e) {
            return err("4001", "答题记录格式错误");
        }
        if (items == null) items = new JsonArray();
        double score = 0;
        int right = 0, total = 0;
        Map<String, JsonObject> byId = new HashMap<>();
        if (sp != null) for (JsonElement e : sp[0].getAsJsonArray("questions")) byId.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        else for (JsonElement p : Store.get().list("papers"))
            for (JsonObject s : sectionsOf(p.getAsJsonObject())) for (JsonElement e : s.getAsJsonArray("questions")) byId.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        JsonArray checked = new JsonArray();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            JsonObject q = byId.get(s(it, "questionid"));
            if (q == null) continue;
            total++;
            boolean ok = s(q, "answer").equals(s(it, "myAnswer"));
            if (ok) {
                right++;
                score += q.get("score").getAsDouble();
            }
            checked.add(o("questionid", s(q, "id"), "myAnswer", s(it, "myAnswer"), "right", s(q, "answer"), "isRight", ok ? "1" : "0"));
        }
        String sectionId = sp != null ? s(sp[0], "id") : r.p("id");
        JsonObject sheet = o("id", Store.get().seq.incrementAndGet(), "section", sectionId, "score", String.format("%.1f", score),
                "right", right, "total", total, "items", checked, "time", System.currentTimeMillis() / 1000);
        Store.get().listOf(Store.get().answers, uid).add(sheet);
        return ok("m", "提交成功", "score", s(sheet, "score"), "right", String.valueOf(right), "total", String.valueOf(total), "data", sheet);
    }

    private static Object writingSubmit(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        String answer = r.p("answer");
        int words = answer.trim().isEmpty() ? 0 : answer.trim().split("\\s+").length;
        JsonObject sheet = o("id", Store.get().seq.incrementAndGet(), "section", r.p("id"), "answer", answer, "words", words,
                "score", String.format("%.1f", Math.min(106.5, words * 0.8)), "time", System.currentTimeMillis() / 1000);
        Store.get().listOf(Store.get().answers, uid).add(sheet);
        return ok("m", "提交成功", "score", s(sheet, "score"));
    }

    private static Object result(Req r) {
        String qid = r.p("questionid");
        for (JsonElement p : Store.get().list("papers"))
            for (JsonObject s : sectionsOf(p.getAsJsonObject()))
                for (JsonElement e : s.getAsJsonArray("questions")) {
                    JsonObject q = e.getAsJsonObject();
                    if (s(q, "id").equals(qid) || qid.isEmpty() && s(s, "id").equals(r.p("topicid")))
                        return page("答案解析", "<p>" + s(q, "stem") + "</p><p>正确答案：" + s(q, "answer") + "　你的答案：" + r.p("answer", "未作答")
                                + "</p><p>解析：" + s(q, "analysis") + "</p>");
                }
        return page("答案解析", "<p>没有找到这道题。</p>");
    }

    private static Object homeRead(Req r) {
        String g = r.grade();
        List<JsonObject> skills = new ArrayList<>();
        for (String t : new String[]{"reading", "listening", "writing", "translation"})
            skills.add(o("title", name(t), "image", img("skill_" + t), "product_type", "3020", "url", API + "/apicet/sections?grade=" + g + "&type=" + t, "umTag", t));
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject c : Store.get().byGrade("courses", g))
            videos.add(o("title", s(c, "title"), "image", img(s(c, "image")), "product_type", "2", "url", API + "/apicourse/detail?id=" + s(c, "id")));
        return ok("title", "阅读听力写作翻译", "exercise", arr(List.of(o("title", "专项练习", "intro", "按题型练习历年真题", "list", arr(skills)))),
                "teach_video", o("title", "技巧视频", "intro", "名师讲解", "list", arr(videos)),
                "extra", o("title", "真题模考", "product_type", "3001", "url", API + "/apicet/papers?grade=" + g));
    }

    private static Object articles(Req r, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : Store.get().byGrade("articles", r.grade()))
            if (s(a, "kind").equals(kind)) out.add(o("title", s(a, "title"), "tips", "阅读 " + (100 + Math.abs(s(a, "id").hashCode() % 900)),
                    "image", img(s(a, "image")), "desc", s(a, "intro"), "intro", s(a, "intro"), "url", "https://www.app.example/p/article.html?id=" + s(a, "id")));
        return ok("data", arr(out));
    }

    private static Object scores(Req r) {
        JsonObject res = (JsonObject) articles(r, "score");
        int n = 0;
        for (JsonElement e : res.getAsJsonArray("data")) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("score", String.valueOf(560 + 20 * n));
            o.addProperty("rise", "提高 " + (80 + 10 * n++) + " 分");
            o.addProperty("avatar", img("avatar_score_" + n));
        }
        return res;
    }

    private static Object articlePage(Req r) {
        JsonObject a = Store.get().find("articles", r.p("id"));
        return a == null ? page("文章", "<p>文章不存在</p>") : page(s(a, "title"), s(a, "content"));
    }

    private static Object news(Req r) {
        List<JsonObject> recs = new ArrayList<>();
        boolean member = newsMember(uid(r));
        for (JsonElement e : Store.get().list("news")) {
            JsonObject n = e.getAsJsonObject();
            boolean open = member || freeNews().equals(s(n, "id"));
            recs.add(o("name", s(n, "title"), "intro", s(n, "intro"), "icon", img("news_" + s(n, "id")), "auth", open ? "1" : "0",
                    "auth_text", open ? "" : "开通会员，收听全部短新闻",
                    "url", API + "/apicet/fanting?id=" + s(n, "id")));
        }
        JsonObject free = Store.get().find("news", freeNews());
        return ok("title", "短新闻听力", "recommend", o("tip", "今日推荐", "cover", img("news_cover"), "title", s(free, "title"),
                "url", API + "/apicet/fanting?id=" + s(free, "id")), "records", arr(recs));
    }

    // ------------------------------------------------------------ live

    private static Object liveList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : Store.get().byGrade("lives", r.grade())) {
            JsonObject it = ApiMain.item("lives", l);
            out.add(o("id", s(l, "id"), "title", s(l, "title"), "beginend", s(l, "start"), "image", img(s(l, "image")),
                    "status_text", s(it, "status_text"), "desc", s(l, "intro"), "url", API + "/apilive/room?id=" + s(l, "id")));
        }
        return ok("data", arr(out));
    }

    private static Object liveRoom(Req r) {
        Store st = Store.get();
        JsonObject l = st.find("lives", r.p("id"));
        if (l == null) return err("404", "直播不存在");
        int uid = uid(r);
        JsonObject u = st.user(uid);
        String id = s(l, "id");
        boolean signed = ApiMain.owned(uid).contains(id), paid = !"0".equals(s(l, "price"));
        // the detail page's button: enter the room once signed up (free) or bought, else sign up or buy; replay once ended
        String btn = "end".equals(s(l, "status")) ? "record" : signed ? "enter" : paid ? "buy" : "receive";
        JsonObject tutor = o("id", "t_" + id, "name", s(l, "tutor"), "avatar", img("tutor_" + id), "title", s(l, "alias"), "description", s(l, "alias") + "，多年四六级教学经验", "url", "");
        // the series' classes: a class on now enters its room, an ended one plays its replay, one to come has no button yet
        List<JsonObject> classes = new ArrayList<>();
        for (JsonObject x : st.byGrade("lives", s(l, "grade"))) {
            boolean on = "during".equals(s(x, "status")), replay = "end".equals(s(x, "status")) && !s(x, "replay_vid").isEmpty();
            classes.add(o("id", s(x, "id"), "title", s(x, "title"), "info", s(x, "tutor") + " · " + s(x, "intro"), "time", s(x, "start"),
                    "live_status", on ? "live" : replay ? "record" : "", "btn", on ? "进入直播" : replay ? "看回放" : "",
                    "product_type", on ? "231" : replay ? "239" : "", "url", on ? API + "/apilive/room?id=" + s(x, "id") : replay ? API + "/apilive/playback?id=" + s(x, "id") : ""));
        }
        return ok("uid", String.valueOf(uid), "id", id, "title", s(l, "title"), "addfav", st.favs.getOrDefault(uid, new LinkedHashSet<>()).contains("live:" + id) ? "1" : "0",
                "image", img(s(l, "image")), "subject", s(l, "intro"), "begintime", s(l, "start"), "endtime", "", "beginend", s(l, "start"),
                "boughtnum", String.valueOf(100 + (signed ? 1 : 0)), "tutor", tutor, "price", 0, "status", s(l, "status"), "is_comment", "0",
                "notice", "欢迎来到直播间", "btn", btn, "buy", paid ? API + "/apitrade/confirm?product_id=" + id : "", "btn_text", btn.equals("enter") ? "进入直播"
                        : btn.equals("record") ? "看回放" : paid ? "立即购买" : "免费报名", "price1", "¥" + s(l, "price"), "price2", "", "auditionAudio", API + "/media/trial_" + id + ".mp4",
                "receive", API + "/apilive/receive?id=" + id, "checkin_status", false, "checkin_url", "http://v.study-app.example/apicheckin/checkin?id=" + id,
                "checkin_content", "我在直播间打卡", "share_title", s(l, "title"), "share_url", API + "/apilive/room?id=" + id, "share_content", s(l, "intro"),
                "onlinenum", String.valueOf(online(id).size()), "onlineurl", API + "/apilive/online?id=" + id, "shang_url", API + "/apilive/gifts?id=" + id, "float_btn", st.isMember(uid, s(l, "grade")) ? null
                        : o("file", API + "/apilive/float.json", "title", "开通会员，直播回放全部免费看", "image", img("live_member"), "image_size", "750,300",
                        "btn", o("text", "立即开通 #NOTICE#", "notice", "限时优惠", "product_type", "3005", "url", "https://v.cetapp.example/apicet/member?grade=" + s(l, "grade"))), "record_title", "往期回放", "record_url", API + "/apilive/record?id=" + id,
                "recommend_url", "", "feedback_url", "http://v.study-app.example/apifeedback/live?id=" + id, "template", "1",
                "gensee", o("roomnumber", s(l, "room"), "uid", String.valueOf(uid), "username", u == null ? "游客" : s(u, "nickname"),
                        "student_token", "tok-" + s(l, "room"), "student_client_token", "ctok-" + s(l, "room"), "k", ""),
                "teacher", arr(List.of(o("id", "t_" + id, "teacher_id", "t_" + id, "teacher_name", s(l, "tutor"), "nick_name", s(l, "tutor"),
                        "avatar", img("tutor_" + id), "tag", s(l, "alias"), "description", s(tutor, "description")))),
                "newTabs", arr(List.of(o("name", "课程介绍", "enname", "detail", "list", arr(List.of(o("id", id, "title", s(l, "title"), "desc", s(l, "intro"),
                        "image", img(s(l, "image")), "size", "750,420", "product_type", "", "url", "")))),
                        o("name", "讲师介绍", "enname", "teacher", "list", arr(List.of(o("tutor_name", s(l, "tutor"), "avatar", img("tutor_" + id),
                                "content", s(tutor, "description"))))),
                        o("name", "课程目录", "enname", "class_list", "list", arr(List.of(o("id", id, "enname", "class", "title", s(l, "title"), "icon", img("live_catalog"),
                                "list", arr(classes))))),
                        o("name", "课堂讲义", "enname", "notes", "list", arr(List.of(o("id", id, "icon", img("live_notes"), "notes_title", s(l, "title") + " 讲义",
                                "content", s(l, "intro") + "，" + s(l, "tutor") + "主讲", "image", img(s(l, "image") + "_notes"), "size", "750,1000", "product_type", "", "url", "")))),
                        o("name", "常见问题", "enname", "question", "list", arr(List.of(
                                o("question", "直播什么时候开始？", "answer", "end".equals(s(l, "status")) ? "本节直播已结束" : "本节直播 " + s(l, "start") + " 开始，开始前可进入直播间等候"),
                                o("question", "错过了直播怎么办？", "answer", s(l, "replay_vid").isEmpty() ? "本节直播结束后上传回放" : "本节有回放，可在课程目录中观看"),
                                o("question", "怎样进入直播间？", "answer", signed ? "你已报名，点击下方“进入直播”即可" : paid ? "购买后即可进入直播间" : "免费报名后即可进入直播间")))))),
                "top", new JsonArray(), "tutor_name", s(l, "tutor"), "waiting_image", img("live_waiting"), "lexicon_version", "1", "share_image_url", img(s(l, "image")),
                "weixincheckin_content", "我在直播间打卡", "buyhistory", "https://v.cetapp.example/apilive/buyhistory?app=cet",
                "buffermsg", o("title", "今日一词", "word", o("en", "persevere", "zh", "坚持不懈")),
                "message_check", o("is_check", "0", "char_number", "100", "check_preg", "", "white_list", new JsonArray()),
                "quickText", arr(List.of(o("text", "老师好", "notify_url", ""), o("text", "听懂了", "notify_url", ""))));
    }

    /** The room's gift panel: gifts paid in coins, each with the URL that sends it. */
    private static Object liveGifts(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.get().list("live_gifts")) {
            JsonObject g = e.getAsJsonObject();
            out.add(o("id", s(g, "id"), "name", s(g, "name"), "image", img(s(g, "image")), "limage", img(s(g, "image")), "intro", s(g, "name"),
                    "message", s(g, "message"), "price", "0", "gxm_price", s(g, "coin"), "text", s(g, "coin") + " 学币", "stock", "99",
                    "shang", API + "/apilive/sendgift?id=" + r.p("id") + "&gift=" + s(g, "id")));
        }
        JsonObject u = user(r);
        return ok("pay", "0", "data", arr(out), "myinfo", u == null ? null : o("gxb_balance", s(u, "coin"), "balance", s(u, "balance")));
    }

    /** A gift sent in the room costs the sender its coins. */
    private static Object sendGift(Req r) {
        JsonObject u = user(r), g = Store.get().find("live_gifts", r.p("gift"));
        if (u == null) return needLogin();
        if (g == null) return err("404", "礼物不存在");
        int cost = g.get("coin").getAsInt(), coin = u.get("coin").getAsInt();
        if (coin < cost) return err("5002", "学币不足");
        u.addProperty("coin", coin - cost);
        return ok("m", "打赏成功");
    }

    /** Who is in the room (polled by the room): the count text and the avatars of the users whose poll came in lately. */
    private static Object online(Req r) {
        int uid = uid(r);
        if (uid > 0) Store.get().online.computeIfAbsent(r.p("id"), k -> new java.util.concurrent.ConcurrentHashMap<>()).put(uid, System.currentTimeMillis());
        List<JsonObject> us = new ArrayList<>();
        for (int id : online(r.p("id"))) us.add(o("uid", String.valueOf(id), "avatar", img("avatar_" + id)));
        // a lottery drawing now, while the live's record has "lottery" set
        JsonObject l = Store.get().find("lives", r.p("id"));
        long now = System.currentTimeMillis() / 1000;
        // one draw per live: it begins at the first poll that finds it and keeps its sign
        if (l != null && l.has("lottery") && !l.has("draw_at")) l.addProperty("draw_at", now - 10);
        long at = l == null || !l.has("draw_at") ? now : l.get("draw_at").getAsLong();
        List<String> prizes = new ArrayList<>();
        for (JsonObject p : prizes(r.p("id"))) prizes.add(s(p, "title") + " " + s(p, "count") + " 份");
        // the user's own result, once drawn, comes with the draw (a room entered again shows it instead of a second draw)
        JsonObject lottery = l == null || !l.has("lottery") ? null : o("sign", "draw-" + r.p("id") + "-" + at, "delay", arr(List.of(o("begin", "" + at, "end", "" + (at + 610),
                "result", drawn(uid, r.p("id")), "title", "直播间抽奖", "intro", String.join("、", prizes), "url", API + "/apilive/draw?id=" + r.p("id"), "top", o("await", "即将开奖", "doing", "抽奖进行中"),
                "button", o("await", "等待开奖", "doing", "立即抽奖", "end", "已结束", "timing", ""),
                "pendant", o("begin", "" + (at - 50), "end", "" + (at + 910), "style", "img", "image", img("lottery_pendant"))))));
        // the room takes a draw only from its second poll on (its floating window shows 4 s after entry): a room with a draw polls again in 5 s
        return ok("onlinetext", us.size() + "人在线", "online_user", arr(us), "timeinterval", lottery == null ? "300" : "5", "message", new JsonArray(), "lottery", lottery);
    }

    /** The users whose online poll for this live came in within the last 10 minutes (two of the longer poll intervals). */
    private static List<Integer> online(String liveId) {
        List<Integer> out = new ArrayList<>();
        long since = System.currentTimeMillis() - 600_000;
        for (Map.Entry<Integer, Long> e : Store.get().online.getOrDefault(liveId, Map.of()).entrySet()) if (e.getValue() >= since) out.add(e.getKey());
        Collections.sort(out);
        return out;
    }

    private static List<JsonObject> prizes(String liveId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.get().list("live_prizes")) if (liveId.equals(s(e.getAsJsonObject(), "live"))) out.add(e.getAsJsonObject());
        return out;
    }

    /**
     * One draw per user and live: the first prize with units left that the other users have not won, else no luck.
     * A repeat draw answers the user's first result; a live without a draw refuses.
     */
    private static Object draw(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        String id = r.p("id");
        JsonObject l = Store.get().find("lives", id);
        if (l == null || !l.has("lottery")) return err("404", "本场直播没有抽奖");
        synchronized (Store.get().claimed) {
            Set<String> mine = ApiTrade.claimedOf(uid);
            if (!mine.contains("lottery:" + id)) {
                mine.add("lottery:" + id);
                String won = null;
                for (JsonObject p : prizes(id)) {
                    int taken = Store.get().holders(Store.get().claimed, "prize:" + id + ":" + s(p, "title"));
                    if (won == null && taken < p.get("count").getAsInt()) won = s(p, "title");
                }
                if (won != null) mine.add("prize:" + id + ":" + won);
            }
            return ok("result", drawn(uid, id));
        }
    }

    /** The user's result in a live's draw, or null before the user has drawn. */
    private static JsonObject drawn(int uid, String id) {
        if (uid == 0) return null;
        Set<String> mine = ApiTrade.claimedOf(uid);
        String won = null;
        synchronized (mine) {
            if (!mine.contains("lottery:" + id)) return null;
            for (String k : mine) if (k.startsWith("prize:" + id + ":")) won = k.substring(("prize:" + id + ":").length());
        }
        return won == null ? o("status", "lose", "title", "很遗憾，没有抽中", "intro", "奖品已抽完，下次再来", "btn", "知道了", "product_type", "", "url", "", "copy", "")
                : o("status", "luck", "title", "恭喜中奖", "intro", won + " 1 份", "btn", "知道了", "product_type", "", "url", "", "copy", "");
    }

    /** Checks in to a live class once; the reply says how many classes the user has checked in to. */
    private static Object checkin(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        Set<String> got = ApiTrade.claimedOf(uid);
        boolean again = !got.add("checkin:" + r.p("id"));
        long days = got.stream().filter(x -> x.startsWith("checkin:")).count();
        return ok("m", again ? "今天已打卡" : "打卡成功", "checkin", again ? "1" : "0", "message", again ? "" : "打卡成功", "days", "已打卡" + days + "次");
    }

    private static Object receive(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        ApiTrade.claimedOf(uid).add(r.p("id"));
        return ok("m", "报名成功");
    }

    private static Object replay(Req r) {
        Store st = Store.get();
        JsonObject l = st.find("lives", r.p("id"));
        if (l == null) return err("404", "回放不存在");
        List<JsonObject> recs = new ArrayList<>();
        for (JsonObject x : st.byGrade("lives", s(l, "grade"))) if (!s(x, "replay_vid").isEmpty())
            recs.add(o("id", s(x, "id"), "title", s(x, "title"), "image", img(s(x, "image")), "product_type", "239",
                    "url", API + "/apilive/playback?id=" + s(x, "id"), "prompt", "", "vid", s(x, "replay_vid"),
                    "duration", Integer.parseInt(s(x, "duration")) / 60 + "分钟"));
        return ok("data", o("title", s(l, "title"), "image", img(s(l, "image")), "vid", s(l, "replay_vid"), "record", arr(recs)),
                "title", s(l, "title"), "vid", s(l, "replay_vid"));
    }

    /** The replay player (route 239): the recording's Gensee parameters, buy bar and recommendations. */
    private static Object playback(Req r) {
        Store st = Store.get();
        JsonObject l = st.find("lives", r.p("id"));
        if (l == null) return err("404", "回放不存在");
        String g = s(l, "grade");
        boolean member = st.isMember(uid(r), g);
        return ok("title", s(l, "title"), "record", o("id", s(l, "id"), "title", s(l, "title"), "duration", s(l, "duration"), "vodid", s(l, "replay_vid"),
                "roomnumber", s(l, "room"), "student_token", "tok-" + s(l, "room"), "student_client_token", "ctok-" + s(l, "room"), "securitycode", ""),
                "auth", o("buy", member ? "" : "https://v.cetapp.example/apicet/member?grade=" + g, "buy_text", member ? "" : "开通会员看完整回放", "btn_text", member ? "" : "开通会员",
                        "product_type", "3005", "url", "https://v.cetapp.example/apicet/member?grade=" + g),
                "recommend", arr(ApiMain.items("courses", g)),
                "float_btn", o("image", img("float_member"), "product_type", "3005", "url", "https://v.cetapp.example/apicet/member?grade=" + g));
    }

    /** The news serves both grades: a member of either hears them all. */
    private static boolean newsMember(int uid) {
        return Store.get().isMember(uid, "cet4") || Store.get().isMember(uid, "cet6");
    }

    /** The news item open to everyone (data.json news_free): the list's 今日推荐 header. */
    private static String freeNews() {
        return s(Store.get().data, "news_free");
    }

    /** Extensive listening of the news (all, or one by id): for members only, as the news list locks its rows, but for the item open to everyone. */
    private static Object fanting(Req r) {
        if (!newsMember(uid(r)) && !freeNews().equals(r.p("id"))) return err("3002", "开通会员，收听全部短新闻");
        List<JsonObject> recs = new ArrayList<>();
        for (JsonElement e : Store.get().list("news")) {
            JsonObject n = e.getAsJsonObject();
            if (!r.p("id").isEmpty() && !r.p("id").equals(s(n, "id"))) continue;
            recs.add(o("title", s(n, "title"), "content", s(n, "text"), "audio", s(n, "audio"),
                    "question", arr(List.of(o("question", "What is the news about?", "answer", s(n, "title"))))));
        }
        return ok("title", "泛听", "index", "0", "records", arr(recs));
    }

    /** Listen-and-read (routes 3021/3022): the news items as passages, one record per sentence, 3 s each. */
    private static Object listenRead(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : Store.get().list("news")) {
            JsonObject n = e.getAsJsonObject();
            items.add(o("id", s(n, "id"), "title", s(n, "title"), "intro", s(n, "intro"), "scale", "0%", "product_type", "3022",
                    "url", API + "/apicet/listenreaddetail?id=" + s(n, "id")));
        }
        return ok("title", "精听跟读", "nav", arr(List.of(o("id", "news", "title", "短新闻", "url", API + "/apicet/listenread?category=news"))),
                "list", arr(items));
    }

    private static Object listenReadDetail(Req r) {
        JsonObject n = Store.get().find("news", r.p("id"));
        if (n == null) return err("404", "文章不存在");
        List<JsonObject> recs = new ArrayList<>();
        int i = 0;
        for (String line : s(n, "text").split("(?<=[.!?])\\s+"))
            recs.add(o("id", s(n, "id") + "_" + i, "content", line, "content_cn", "", "begin_time", String.valueOf(3000 * i),
                    "end_time", String.valueOf(3000 * ++i), "section_no", String.valueOf(i), "url", s(n, "audio")));
        return ok("title", s(n, "title"), "cntitle", s(n, "intro"), "intro", s(n, "intro"), "audio", s(n, "audio"),
                "exam_title", "真题练习", "exam", API + "/apicet/listenreadexam?id=" + s(n, "id"), "records", arr(recs), "share_url", API + "/apicet/listenreadshare?id=" + s(n, "id"));
    }

    /** A passage's 真题 tab: its own questions (data.json news questions), the answers hidden until the app calls showAnswer(). */
    private static Object listenReadExam(Req r) {
        JsonObject n = Store.get().find("news", r.p("id"));
        if (n == null) return err("404", "文章不存在");
        StringBuilder body = new StringBuilder(), answers = new StringBuilder();
        int i = 0;
        for (JsonElement e : n.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            body.append("<p>").append(++i).append(". ").append(s(q, "stem")).append("</p>");
            for (JsonElement o : q.getAsJsonArray("options")) body.append("<p>").append(o.getAsString()).append("</p>");
            answers.append(i).append(". ").append(s(q, "answer")).append(" ");
        }
        return page("真题练习", body + "<p id='a' style='display:none'>答案: " + answers.toString().trim() + "</p><script>function showAnswer(){document.getElementById('a').style.display='block'}"
                + "function hiddenAnswer(){document.getElementById('a').style.display='none'}</script>");
    }

    /** The scores of a read-through (posted: score, smooth, standard, precise) answered with the invite card. */
    private static Object listenReadShare(Req r) {
        JsonObject u = Store.get().user(uid(r));
        return ok("top", o("title", "本篇跟读得分 " + r.p("score", "0"), "title_share", "我的跟读成绩", "back_image", img("listenread_top"), "background", "",
                "desc", "", "suggest", List.of("多听原音，注意连读", "每天坚持跟读一篇")),
                "user", u == null ? null : o("name", s(u, "nickname"), "avatar", img("avatar"), "identity", "0", "identity_back", "", "identity_name", "",
                        "intro", "", "score", r.p("score"), "urge", "继续加油"),
                "score", arr(List.of(o("num", r.p("smooth"), "intro", "流畅度", "color", "#1ABB76"), o("num", r.p("standard"), "intro", "完整度", "color", "#1ABB76"),
                        o("num", r.p("precise"), "intro", "准确度", "color", "#1ABB76"))),
                "footer", o("title", "", "intro", "", "image", "", "notice", ""));
    }

    /** Speaking practice: each news item read aloud, with the user's own recording; the users' recordings are listed by commentUrl. */
    private static Object speaking(Req r) {
        List<JsonObject> qs = new ArrayList<>();
        for (JsonElement e : Store.get().list("news")) {
            JsonObject n = e.getAsJsonObject();
            JsonObject mine = recording(uid(r), s(n, "id"));
            qs.add(o("id", s(n, "id"), "question", "Read the news aloud: " + s(n, "title"), "reading", s(n, "text"), "audio", s(n, "audio"),
                    "user", mine == null ? null : o("duration", s(mine, "duration"), "ctime", s(mine, "ctime"),
                            "audio", API + "/apiaudio/file?uid=" + uid(r) + "&id=" + s(n, "id")),
                    "limit", "60", "url", API + "/apiaudio/upload?id=" + s(n, "id"), "commentUrl", API + "/apicet/speakcomments?id=" + s(n, "id")));
        }
        return ok("title", "口语跟读", "data", arr(qs));
    }

    /** The user's recording for a speaking question: its AMR bytes (base64), duration and time. */
    private static JsonObject recording(int uid, String id) {
        JsonObject last = null;
        for (JsonObject a : Store.get().listOf(Store.get().answers, uid)) if (("speak:" + id).equals(s(a, "section"))) last = a;
        return last;
    }

    /** Keeps an uploaded recording (field "audio", AMR-NB); its length is its frames, 20 ms each. */
    private static Object audioUpload(Req r) {
        int uid = uid(r);
        if (uid == 0) return needLogin();
        byte[] amr = r.files.values().stream().findFirst().orElse(null);
        if (amr == null) return err("4001", "没有录音");
        keepAmr(uid, r.p("id"), amr);
        return ok("m", "上传成功");
    }

    /** Keeps a user's AMR recording under an id (a question's, or a voice reply's), served by /apiaudio/file. */
    private static JsonObject keepAmr(int uid, String id, byte[] amr) {
        int[] size = {12, 13, 15, 17, 19, 20, 26, 31, 5, 0, 0, 0, 0, 0, 0, 0};
        int frames = 0;
        for (int i = 6; i < amr.length; i += 1 + size[(amr[i] >> 3) & 15]) frames++;
        JsonObject a = o("section", "speak:" + id, "score", 0, "data", Base64.getEncoder().encodeToString(amr),
                "duration", String.valueOf(frames / 50), "ctime", java.time.LocalDate.now().toString());
        Store.get().listOf(Store.get().answers, uid).add(a);
        return a;
    }

    /** Deletes the user's own reply to a recording, by its id. */
    static Object audioDel(Req r) {
        if (uid(r) == 0) return needLogin();
        boolean gone = Store.get().feedbacks.removeIf(f -> "speaking".equals(s(f, "type")) && r.p("id").equals(s(f, "id")) && s(f, "uid").equals(String.valueOf(uid(r))));
        return gone ? ok("m", "已删除") : err("404", "评论不存在");
    }

    /** The users' recordings of a speaking question, each with its own star and reply links (id "question.owner") and its replies. */
    private static Object speakComments(Req r) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> users;
        synchronized (Store.get().users) {
            users = new ArrayList<>(Store.get().users);
        }
        for (JsonObject owner : users) {
            int id = owner.get("id").getAsInt();
            JsonObject rec = recording(id, r.p("id"));
            if (rec == null) continue;
            String key = r.p("id") + "." + id;
            List<JsonObject> replies = new ArrayList<>();
            synchronized (Store.get().feedbacks) {
                for (JsonObject f : Store.get().feedbacks)
                    if ("speaking".equals(s(f, "type")) && key.equals(s(f, "question"))) {
                        JsonObject u = Store.get().user(f.get("uid").getAsInt());
                        replies.add(o("id", s(f, "id"), "uid", s(f, "uid"), "username", u == null ? "" : s(u, "nickname"), "avatar", img("avatar_" + s(f, "uid")),
                                "identity", "0", "itemtype", "1", "title", "", "content", s(f, "content"), "audio", s(f, "audio"), "duration", s(f, "duration"), "ctime", s(f, "ctime")));
                    }
            }
            out.add(o("id", key, "username", s(owner, "nickname"), "avatar", img("avatar_" + id), "identity", s(owner, "identity"), "profile", "",
                    "itemtype", "1", "url", API + "/apiaudio/file?uid=" + id + "&id=" + r.p("id"), "duration", s(rec, "duration"), "ctime", s(rec, "ctime"), "recommend", "",
                    "star", API + "/apicet/speakstar?id=" + key, "isstar", ApiTrade.claimedOf(uid(r)).contains("star:" + key) ? "1" : "0",
                    "startnum", Store.get().holders(Store.get().claimed, "star:" + key),
                    "reply_url", API + "/apicet/speakreply?id=" + key, "replies", arr(replies)));
        }
        return ok("data", arr(out));
    }

    // ------------------------------------------------------------ course product page

    private static Object course(Req r) {
        Store st = Store.get();
        JsonObject c = st.find("courses", r.p("id"));
        if (c == null) return err("404", "课程不存在");
        int uid = uid(r);
        String id = s(c, "id");
        boolean own = ApiMain.owned(uid).contains(id) || st.isMember(uid, s(c, "grade"));
        boolean fav = st.favs.getOrDefault(uid, new LinkedHashSet<>()).contains("course:" + id);
        List<JsonObject> lessons = new ArrayList<>();
        int i = 1;
        for (JsonElement e : c.getAsJsonArray("lessons")) {
            JsonObject l = e.getAsJsonObject();
            boolean open = own || i == 1;
            // an open lesson plays (and, owned, downloads) its video; a locked one says why
            lessons.add(o("id", s(l, "id"), "title", s(l, "title"), "index", String.valueOf(i++), "tutor", s(c, "tutor"), "type", "video",
                    "append", Integer.parseInt(s(l, "duration")) / 60 + "分钟", "time", Integer.parseInt(s(l, "duration")) / 60 + "分钟",
                    "show_status", open ? "1" : "0", "image", img(s(c, "image")), "intro", s(c, "intro"), "product_type", "", "url", "",
                    "prompt", open ? null : "购买后即可学习", "video", open ? o("album_id", id, "v_id", s(l, "id"), "vid_id", s(l, "vid"), "source_type", "cchttp",
                            "is_down", own ? "1" : "0", "url", media(s(l, "vid")), "unix_time", s(l, "duration"), "videoTitle", s(l, "title")) : null));
        }
        JsonObject share = o("title", s(c, "title"), "content", s(c, "intro"), "url", API + "/apicourse/detail?id=" + id, "image", img(s(c, "image")));
        String buyText = own ? "已拥有" : "0".equals(s(c, "price")) ? "免费领取" : "立即购买 ¥" + s(c, "price");
        String buyUrl = own ? "" : "0".equals(s(c, "price")) ? API + "/apicourse/claim?id=" + id : ApiMain.itemUrl("products", id);
        return ok("title", s(c, "title"),
                "header", o("title", s(c, "title"), "image", img(s(c, "image")), "subject", s(c, "intro"), "size", "750,420", "product_type", "", "url", ""),
                "tabs", arr(List.of(
                        o("name", "课程目录", "enname", "class_list", "selected", true, "list", arr(List.of(o("id", id, "enname", "album_list", "title", s(c, "title"), "list", arr(lessons))))),
                        o("name", "课程介绍", "enname", "detail", "selected", false, "list", arr(List.of(o("id", id, "enname", "picture", "image", img(s(c, "image") + "_intro"), "size", "750,1200", "intro", s(c, "intro"))))),
                        o("name", "老师", "enname", "teacher", "selected", false, "list", arr(List.of(o("id", id, "enname", "teacher", "tutor_name", s(c, "tutor"), "avatar", img("tutor_" + id), "desc", s(c, "alias"))))))),
                "footer", arr(List.of(
                        o("type", "left", "list", arr(List.of(o("type", "icon", "text", fav ? "已收藏" : "收藏", "image", img(fav ? "fav_on" : "fav_off"),
                                "product_type", "9992", "url", API + "/apihome/addfav?type=course&id=" + id),
                                // route 9993 shares the course (its share data) to WeChat
                                o("type", "icon", "text", "分享", "image", img("share_wechat"), "product_type", "9993", "url", "", "share", share)))),
                        o("type", "right", "list", arr(List.of(o("type", "btn", "text", buyText, "keyword1", buyText, "product_type", own ? "" : "0".equals(s(c, "price")) ? "9992" : "310", "url", buyUrl)))))),
                "share", share, "data", new JsonArray(), "owned", own ? "1" : "0", "fav", fav ? "1" : "0");
    }

    /** The media address of a lesson's video. */
    private static String media(String vid) {
        return "https://v.vodhost.example/media/" + vid + ".mp4";
    }

    /** A course in the shape of the older course screen: course rows, trial rows, tutor, price and buttons. */
    private static Object courseItem(Req r) {
        JsonObject c = Store.get().find("courses", r.p("id"));
        if (c == null) return err("404", "课程不存在");
        String id = s(c, "id");
        boolean own = ApiMain.owned(uid(r)).contains(id) || Store.get().isMember(uid(r), s(c, "grade"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("lessons")) {
            JsonObject l = e.getAsJsonObject();
            rows.add(o("duration", Integer.parseInt(s(l, "duration")) / 60 + "分钟", "vid", s(l, "id"), "title", s(l, "title"), "albumid", id, "percent", 0,
                    "url", media(s(l, "vid")), "filesize", "0", "is_download", "1", "vid_id", s(l, "vid")));
        }
        JsonObject first = c.getAsJsonArray("lessons").get(0).getAsJsonObject();
        return ok("id", id, "title", s(c, "title"), "short", s(c, "intro"), "image", img(s(c, "image")), "notenum", "0", "price", Integer.parseInt(s(c, "price")),
                "expert", s(c, "tutor"), "price_text", "¥" + s(c, "price"), "btn", own ? "learn" : "buy", "btn_text", own ? "开始学习" : "立即购买",
                "buy_text", "立即购买", "buy", own ? "1" : "0", "receive", "0", "product_type", 2, "addfav", API + "/apihome/addfav?type=course&id=" + id,
                "summary", s(c, "intro"), "introduce", s(c, "intro"), "playtime", "", "indate", "长期有效", "share_content", s(c, "title") + " " + API + "/apicourse/detail?id=" + id + " ",
                "watchnum", 128, "commentcount", 0, "buy_info", o("product_type", "310", "url", ApiMain.itemUrl("products", id)),
                "tutor", o("uid", "1", "name", s(c, "tutor"), "title", s(c, "alias"), "image", img("tutor_" + id), "url", API + "/apitutor/detail?id=1", "description", s(c, "alias")),
                "try", arr(List.of(o("title", s(first, "title"), "url", media(s(first, "vid")), "vid", s(first, "id")))),
                "course", arr(rows));
    }

    // ------------------------------------------------------------ tutors (the older tutor screens)

    /** The tutors named by the courses, in order, each with the grades they teach. */
    private static Map<String, Set<String>> tutorGrades() {
        Map<String, Set<String>> t = new LinkedHashMap<>();
        for (JsonElement e : Store.get().data.getAsJsonArray("courses"))
            t.computeIfAbsent(s(e.getAsJsonObject(), "tutor"), k -> new LinkedHashSet<>()).add(s(e.getAsJsonObject(), "grade"));
        return t;
    }

    private static Object tutors(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, Set<String>> t : tutorGrades().entrySet()) {
            i++;
            if (!r.p("skill").isEmpty() && !t.getValue().contains(r.p("skill"))) continue;
            String tag = String.join("、", t.getValue()).toUpperCase(Locale.ROOT);
            rows.add(o("name", t.getKey(), "image", img("tutor_" + i), "description", t.getKey() + "，" + tag + "主讲", "tag", tag,
                    "detail", API + "/apitutor/detail?id=" + i));
        }
        JsonArray skills = new JsonArray();
        for (String g : List.of("cet4", "cet6"))
            skills.add(o("name", g.toUpperCase(Locale.ROOT), "index", skills.size(), "color", "cet4".equals(g) ? "80,204,244" : "255,138,101", "listurl", API + "/apitutor/list?skill=" + g));
        return ok("global", o("pages", 1, "rows", String.valueOf(rows.size()), "curr_page", 1), "skills", skills, "data", arr(rows));
    }

    private static Object tutor(Req r) {
        List<String> names = new ArrayList<>(tutorGrades().keySet());
        int i = r.i("id", 0);
        if (i < 1 || i > names.size()) return err("404", "老师不存在");
        String name = names.get(i - 1);
        List<JsonObject> courses = new ArrayList<>(), lives = new ArrayList<>();
        for (JsonElement e : Store.get().data.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (name.equals(s(c, "tutor"))) courses.add(o("id", s(c, "id"), "title", s(c, "title"), "limage", img(s(c, "image")),
                    "detailurl", API + "/apicourse/ondemand?id=" + s(c, "id"), "watchnum", "128"));
        }
        for (JsonElement e : Store.get().data.getAsJsonArray("lives")) {
            JsonObject l = e.getAsJsonObject();
            if (name.equals(s(l, "tutor"))) lives.add(o("id", s(l, "id"), "title", s(l, "title"), "limage", img(s(l, "image")),
                    "detailurl", API + "/apilive/room?id=" + s(l, "id"), "watchnum", "64"));
        }
        return ok("id", String.valueOf(i), "name", name, "short", name, "title", name, "url", "", "image", img("tutor_" + i),
                "description", name + "，多年四六级教学经验。", "viewpoint", "方法比努力更重要。", "weibonicker", "", "weibourl", "",
                "global", o("curr_page", "1", "pages", "1", "prev", "", "next", ""),
                "tags", new JsonArray(), "coursedata", arr(courses), "liverecord", arr(lives));
    }

    /** A course in the shape of the on-demand player page (OndemandEntity): catalogue, bottom button, buy target. */
    private static Object ondemand(Req r) {
        Store st = Store.get();
        JsonObject c = st.find("courses", r.p("id"));
        if (c == null) return err("404", "课程不存在");
        String id = s(c, "id");
        boolean own = ApiMain.owned(uid(r)).contains(id) || st.isMember(uid(r), s(c, "grade")), free = "0".equals(s(c, "price"));
        List<JsonObject> lessons = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("lessons")) {
            JsonObject l = e.getAsJsonObject();
            String sign = s(l, "id").replaceAll("\\D", "");
            lessons.add(o("id", s(l, "id"), "title", s(l, "title"), "time", Integer.parseInt(s(l, "duration")) / 60 + "分钟", "album_id", id,
                    "v_id", s(l, "id"), "vid_id", s(l, "vid"), "sourceType", "cchttp", "is_down", "1", "cache_signWhat", sign,
                    "cache_intro", s(l, "title"), "cache_time", s(l, "duration"), "filesize", "0",
                    "url", media(s(l, "vid"))));
        }
        return ok("image", img(s(c, "image")), "client_image", img(s(c, "image")), "cacheTitle", s(c, "title"),
                "share_content", s(c, "title") + " " + API + "/apicourse/detail?id=" + id + " ", "audition_audio", "https://v.vodhost.example/media/trial_" + id + ".mp4",
                "btn", own ? "learn" : "buy", "btn_text", own ? "开始学习" : free ? "免费领取" : "立即购买",
                "price1", free ? "免费" : "¥" + s(c, "price"), "price2", "¥" + s(c, "raw_price"),
                "buy_info", o("product_type", free ? "9992" : "310", "url", free ? API + "/apicourse/claim?id=" + id : ApiMain.itemUrl("products", id)),
                "album_info", arr(List.of(o("type", "class", "title", "课程目录", "list", arr(lessons)))));
    }

    /**
     * The player's watch log, field "log": records "oaid|uid,videoid,vgroupid,tEnter,tExit,duration,exitpos,slots,model;".
     * Each record goes to its user's history under its course or live (the album id), else the course holding the video.
     */
    private static Object watchLog(Req r) {
        for (String rec : r.p("log").split(";")) {
            String[] f = rec.substring(rec.indexOf('|') + 1).split(",", -1);
            int uid = f[0].matches("\\d{1,9}") ? Integer.parseInt(f[0]) : 0;
            if (!rec.contains("|") || f.length < 7 || Store.get().user(uid) == null) continue;
            String course = Store.get().find("courses", f[2]) != null || Store.get().find("lives", f[2]) != null ? f[2] : "", length = "";
            for (JsonElement c : Store.get().list("courses"))
                for (JsonElement l : c.getAsJsonObject().getAsJsonArray("lessons"))
                    if (f[1].equals(s(l.getAsJsonObject(), "id"))) {
                        if (course.isEmpty()) course = s(c.getAsJsonObject(), "id");
                        length = s(l.getAsJsonObject(), "duration");
                    }
            long exit = f[4].matches("\\d+") ? Long.parseLong(f[4]) : System.currentTimeMillis() / 1000;
            // how far the lesson was watched: the exit position (seconds) against the lesson's length in data.json; the record's
            // length field (the course player puts the seconds watched there) only for a video data.json doesn't know
            JsonObject log = o("uid", uid, "id", course, "video", f[1], "time", exit, "duration", !length.isEmpty() ? Long.parseLong(length) : f[5].matches("\\d+") ? Long.parseLong(f[5]) : 0,
                    "position", f[6].matches("\\d+") ? Long.parseLong(f[6]) : 0, "record", rec);
            if (!course.isEmpty()) Store.get().listOf(Store.get().history, uid).add(log);
        }
        return ok("m", "ok");
    }

    // ------------------------------------------------------------ words

    private static Object zhanggui(Req r) {
        String g = r.grade();
        List<JsonObject> books = new ArrayList<>();
        for (JsonObject b : Store.get().byGrade("wordbooks", g))
            books.add(o("title", s(b, "title"), "word_num", b.getAsJsonArray("words").size() + "词", "study_num", learned(uid(r)) + "人次学习",
                    "status", "1", "status_text", "学习中", "auth", "1", "auth_text", "", "product_type", "90", "url", "https://words.example/apiword/books?grade=" + g));
        List<JsonObject> games = List.of(
                o("cover", img("game_ff"), "title", "速度与激情", "intro", "限时选释义", "product_type", "3010", "action", "https://v.vocab.example/apigame/ff"),
                o("cover", img("game_xxl"), "title", "单词消消乐", "intro", "消除单词", "product_type", "3009", "action", "http://v.learning.example/apigame/xiaoxiaole"));
        return ok("title", "单词掌贵", "audioprefix", "https://words.example/media", "audiourl", "https://words.example/apiword/bookzip?grade=" + g, "book", arr(books), "game", arr(games),
                "menu", arr(List.of(o("title", "本周词霸榜", "intro", "看谁背得多", "action", "去看看", "type", "rank", "url", "https://words.example/apiword/wordrank"),
                        o("title", "学习报告", "intro", "我的背词成绩", "action", "去看看", "type", "report", "url", "https://words.example/apiword/report"))));
    }

    /** The weekly word rank: every user by words learned, each row opening that user's report. */
    private static Object wordRank(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : Store.get().users) {
            int id = u.get("id").getAsInt();
            rows.add(o("username", s(u, "nickname"), "avatar", img("avatar_" + id), "identity", s(u, "identity"), "num", String.valueOf(learnedWords(id).size()),
                    "url", "https://words.example/apiword/report?uid=" + id));
        }
        rows.sort((a, b) -> b.get("num").getAsInt() - a.get("num").getAsInt());
        JsonObject me = Store.get().user(uid(r));
        return ok("avatar", img("avatar_" + uid(r)), "identity", me == null ? "" : s(me, "identity"), "username", me == null ? "" : s(me, "nickname"),
                "myrank", "本周背词 " + learnedWords(uid(r)).size() + " 个", "rank", arr(rows));
    }

    /** One user's word report (uid, else the signed-in user): words learned, best game score, tags. */
    private static Object wordReport(Req r) {
        int uid = r.i("uid", uid(r)), words = learnedWords(uid).size(), best = Math.max(best(uid, "1"), Math.max(best(uid, "2"), best(uid, "3")));
        return ok("uid", String.valueOf(uid), "days", "1", "minutes", String.valueOf(words), "words", String.valueOf(words), "gamescore", String.valueOf(best),
                "gettime", "游戏最高 " + best + " 分", "share_title", "我的背词报告", "share_content", "已背 " + words + " 词",
                "share_url", "https://words.example/apiword/report?uid=" + uid, "mygrow", arr(List.of(o("day", "昨天", "num", "0"), o("day", "今天", "num", String.valueOf(words)))),
                "welltags", arr(List.of(o("tag", "名词", "num", "60"))), "badtags", arr(List.of(o("tag", "动词", "num", "40"))));
    }

    /** The word-book archive: one sound file per word at its root, named as recite's usa_sound/eng_sound. */
    private static Object bookZip(Req r) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(out)) {
            for (JsonObject w : words(r.grade())) {
                z.putNextEntry(new java.util.zip.ZipEntry(s(w, "word") + ".mp3"));
                z.write(new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0});
                z.closeEntry();
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        return Resp.of(200, "application/zip", out.toByteArray()).header("Content-Disposition", "attachment; filename=cetbook.zip");
    }

    private static Object books(Req r) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> learned = learnedWords(uid(r));
        for (JsonObject b : Store.get().byGrade("wordbooks", r.grade())) {
            int total = b.getAsJsonArray("words").size(), n = 0;
            for (JsonElement w : b.getAsJsonArray("words")) if (learned.contains(s(w.getAsJsonObject(), "id"))) n++;
            out.add(o("title", s(b, "title"), "intro", "cet6".equals(s(b, "grade")) ? "六级高频" : "四级高频", "count", total + "词",
                    "progress", "已学 " + n + "/" + total, "image", img("book_" + s(b, "id")), "selected", out.isEmpty() ? "1" : "0",
                    "product_type", "", "url", "https://words.example/apiword/recite?book=" + s(b, "id")));
        }
        return ok("title", "单词书", "data", arr(out));
    }

    /** The distinct words the user has submitted in study sessions and word tests. */
    private static Set<String> learnedWords(int uid) {
        Set<String> out = new HashSet<>();
        for (JsonObject a : Store.get().listOf(Store.get().answers, uid)) if ("recite".equals(s(a, "section"))) out.addAll(Arrays.asList(s(a, "words").split(",")));
        out.remove("");
        return out;
    }

    private static int learned(int uid) {
        int n = 0;
        for (JsonObject a : Store.get().listOf(Store.get().answers, uid)) if ("recite".equals(s(a, "section"))) n++;
        return n;
    }

    private static List<JsonObject> words(String grade) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : Store.get().byGrade("wordbooks", grade))
            for (JsonElement w : b.getAsJsonArray("words")) out.add(w.getAsJsonObject());
        return out;
    }

    private static int best(int uid, String gameId) {
        int best = 0;
        for (JsonObject a : Store.get().listOf(Store.get().answers, uid))
            if (("game:" + gameId).equals(s(a, "section"))) best = Math.max(best, a.get("score").getAsInt());
        return best;
    }

    private static Object game(Req r) {
        String gid = r.p("gameid", "2");
        List<JsonObject> ws = words(r.grade());
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < ws.size(); i++) {
            JsonObject w = ws.get(i);
            List<String> zh = new ArrayList<>(List.of(s(w, "cn")));
            zh.add(s(ws.get((i + 1) % ws.size()), "cn"));
            zh.add(s(ws.get((i + 2) % ws.size()), "cn"));
            out.add(o("en", s(w, "word"), "zh", zh, "id", s(w, "id")));
        }
        return ok("bestscore", String.valueOf(best(uid(r), gid)), "rankurl", "http://v.words.example/apiword/gamerank?gameid=" + gid,
                "scoreurl", "http://v.edu-app.example/apiword/gamescore?gameid=" + gid, "difficulty", "1", "round", "1", "words", arr(out));
    }

    private static Object gameScore(Req r) {
        int uid = uid(r);
        String gid = r.p("gameid", "2");
        int score = r.i("score", 0), below = 0, all = 0;
        for (List<JsonObject> sheets : Store.get().answers.values())
            synchronized (sheets) {
                for (JsonObject a : sheets) if (("game:" + gid).equals(s(a, "section"))) {
                    all++;
                    if (a.get("score").getAsInt() < score) below++;
                }
            }
        if (uid > 0) Store.get().listOf(Store.get().answers, uid).add(o("section", "game:" + gid, "score", score, "content", r.p("content"),
                "duration", r.p("duration"), "time", System.currentTimeMillis() / 1000));
        JsonObject u = Store.get().user(uid);
        int gifts = r.i("gift", 0);
        List<JsonObject> g = new ArrayList<>();
        for (int i = 0; i < gifts; i++) g.add(o("title", "礼包 " + (i + 1), "desc", "5 学币", "url", ""));
        return ok("uid", String.valueOf(uid), "avatar", img("avatar_" + uid), "score", String.valueOf(score), "bestscore", String.valueOf(best(uid, gid)),
                "compare", "超过了 " + (all == 0 ? 0 : below * 100 / all) + "% 的同学", "share_title", "我在单词游戏得了 " + score + " 分", "share_content", "",
                "share_url", "http://v.words.example/apiword/gamerank?gameid=" + gid, "wordslist", "http://v.words.example/apiword/gamestudy?gameid=" + gid,
                "gifts", arr(g), "nickname", u == null ? "" : s(u, "nickname"));
    }

    private static Object gameRank(Req r) {
        String gid = r.p("gameid", "2");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : Store.get().users) {
            int b = best(u.get("id").getAsInt(), gid);
            if (b > 0) rows.add(o("uid", s(u, "id"), "nickname", s(u, "nickname"), "username", s(u, "nickname"), "avatar", img("avatar_" + s(u, "id")),
                    "score", b, "ctime", String.valueOf(System.currentTimeMillis() / 1000), "identity", s(u, "identity")));
        }
        rows.sort((a, b) -> b.get("score").getAsInt() - a.get("score").getAsInt());
        int n = 1;
        for (JsonObject row : rows) row.addProperty("rank", n++);
        return ok("data", arr(rows), "list", arr(rows), "today", arr(rows), "week", arr(rows), "all", arr(rows), "my", String.valueOf(best(uid(r), gid)));
    }

    /** The wrong words posted with the user's last score of each game named (gameid=2 or 2,3). */
    private static Object gameStudy(Req r) {
        Map<String, String> last = new HashMap<>();
        for (JsonObject a : Store.get().listOf(Store.get().answers, uid(r))) last.put(s(a, "section"), s(a, "content"));
        List<String> wrong = new ArrayList<>();
        for (String gid : r.p("gameid", "2").split(",")) wrong.addAll(Arrays.asList(last.getOrDefault("game:" + gid, "").split(",")));
        List<JsonObject> out = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (String g : new String[]{"cet4", "cet6"})
            for (JsonObject w : words(g)) if (wrong.contains(s(w, "word"))) {
                out.add(o("en", s(w, "word"), "zh", s(w, "cn")));
                ids.add(s(w, "id"));
            }
        // 巩固错词 studies just these words
        return ok("uid", String.valueOf(uid(r)), "words", arr(out), "url", "https://words.example/apiword/recite?grade=" + r.grade() + "&ids=" + String.join(",", ids));
    }

    /** The words of a study session: one group of the book, in the book's order. */
    private static final int GROUP = 3;

    private static Object recite(Req r) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject book = Store.get().find("wordbooks", r.p("book"));
        List<JsonObject> ws = bookWords(r);
        boolean test = "/apiword/test".equals(r.path);
        for (int i = 0; i < ws.size(); i++) {
            JsonObject w = ws.get(i);
            // ids: only these words (a group, an error book's, a game's missed ones), their wrong options still from the whole book;
            // without ids a study session takes the book's first group, a test the whole book
            if (!r.p("ids").isEmpty() ? !Arrays.asList(r.p("ids").split(",")).contains(s(w, "id")) : !test && i >= GROUP) continue;
            // options end in "|1" (right) or "|0": the app cuts two characters and reads the last as the flag
            JsonObject w1 = ws.get((i + 1) % ws.size()), w2 = ws.get((i + 2) % ws.size());
            List<String> opts = List.of(s(w, "cn") + "|1", s(w1, "cn") + "|0", s(w2, "cn") + "|0");
            List<String> words = List.of(s(w, "word") + "|1", s(w1, "word") + "|0", s(w2, "word") + "|0");
            out.add(o("id", s(w, "id"), "categoryid", "1", "word", s(w, "word"), "additional", s(w, "sentence"), "eng_phonetic", s(w, "phonetic"),
                    "usa_phonetic", s(w, "phonetic"), "eng_sound", "/" + s(w, "word") + ".mp3",
                    "usa_sound", "/" + s(w, "word") + ".mp3", "tag", "核心词", "illustration", "", "review", "0",
                    "trans", List.of(s(w, "cn")), "testing", arr(List.of(o("mod", "enzh", "tip", "选择正确的释义", "quest", s(w, "word"), "list", opts),
                            o("mod", "zhen", "tip", "选择正确的单词", "quest", s(w, "cn"), "list", words)))));
        }
        return ok("title", book != null ? s(book, "title") : "cet6".equals(r.grade()) ? "六级核心词汇" : "四级核心词汇", "submiturl", "http://api.example/apiword/recitelog?" + source(r) + (test ? "&test=1" : ""),
                "slices", "5", "data", arr(out));
    }

    private static String source(Req r) {
        return r.p("book").isEmpty() ? "grade=" + r.grade() : "book=" + r.p("book");
    }

    /** The words of the book named by the request, else of its grade. */
    private static List<JsonObject> bookWords(Req r) {
        JsonObject book = Store.get().find("wordbooks", r.p("book"));
        if (book == null) return words(r.grade());
        List<JsonObject> ws = new ArrayList<>();
        for (JsonElement e : book.getAsJsonArray("words")) ws.add(e.getAsJsonObject());
        return ws;
    }

    /**
     * A study session's or word test's result, log {"timestamp","timestampEnd","data":[{"id","cateid","mistakes"}]}:
     * a study word counts right when its mistakes ("0,2,0,...," per stage) are all 0, a tested word when mistakes is "1".
     * learned: the distinct words of the book the user has ever submitted.
     */
    private static Object reciteLog(Req r) {
        int uid = uid(r);
        List<JsonObject> ws = bookWords(r);
        Set<String> ids = new LinkedHashSet<>(), book = new HashSet<>(), wrong = new LinkedHashSet<>();
        for (JsonObject w : ws) book.add(s(w, "id"));
        long ms = 0;
        try {
            JsonObject log = JsonParser.parseString(r.p("log")).getAsJsonObject();
            ms = Long.parseLong(s(log, "timestampEnd")) - Long.parseLong(s(log, "timestamp"));
            for (JsonElement e : log.getAsJsonArray("data")) {
                String id = s(e.getAsJsonObject(), "id"), m = s(e.getAsJsonObject(), "mistakes");
                ids.add(id);
                if (m.contains(",") ? !m.matches("(0,)*") : !"1".equals(m)) wrong.add(id);
            }
        } catch (RuntimeException ignored) {
        }
        Set<String> learned = new HashSet<>(ids);
        if (uid > 0) {
            learned.addAll(learnedWords(uid));
            Store.get().listOf(Store.get().answers, uid).add(o("section", "recite", "score", 0, "log", r.p("log"), "words", String.join(",", ids)));
        }
        learned.retainAll(book);
        // a study session answers its book's next group (after the last group, the first again) for 再学一组, a test the error book of its missed words
        int last = -1;
        for (int i = 0; i < ws.size(); i++) if (ids.contains(s(ws.get(i), "id"))) last = i;
        int from = (Math.floorDiv(last, GROUP) + 1) * GROUP;
        if (from >= ws.size()) from = 0;
        List<String> next = new ArrayList<>();
        for (JsonObject w : ws.subList(from, Math.min(from + GROUP, ws.size()))) next.add(s(w, "id"));
        return ok("data", o("totalnum", String.valueOf(ws.size()), "learned", String.valueOf(learned.size()), "nowlearn", String.valueOf(ids.size()),
                "right", String.valueOf(ids.size() - wrong.size()), "minute", String.valueOf((ms + 59999) / 60000),
                "url", r.p("test").isEmpty() ? "https://words.example/apiword/recite?" + source(r) + "&ids=" + String.join(",", next)
                        : wrong.isEmpty() ? "" : "https://words.example/apiword/errorbook?" + source(r) + "&ids=" + String.join(",", wrong),
                "share_title", "我今天背了单词", "share_content", "一起来背单词",
                "share_url", "https://words.example/apiword/recite", "share_image", img("share_words"), "share_content_weibo", "一起来背单词"));
    }

    /** The words answered wrong (ids) of a book: study them again or test them. */
    private static Object errorBook(Req r) {
        List<JsonObject> out = new ArrayList<>();
        List<String> ids = Arrays.asList(r.p("ids").split(","));
        for (JsonObject w : bookWords(r)) if (ids.contains(s(w, "id")))
            out.add(o("id", s(w, "id"), "word", s(w, "word"), "meaning", s(w, "cn"), "usa_sound", "", "eng_sound", "", "date", "今天"));
        String q = source(r) + "&ids=" + r.p("ids");
        return ok("title", "错词本", "desc", "累计" + out.size() + "单词", "url", "https://words.example/apiword/recite?" + q,
                "test_url", "https://words.example/apiword/test?" + q, "data", arr(out));
    }
}
