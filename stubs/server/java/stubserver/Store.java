// Part of the stand-in for the app's servers (see StubServer): the content of data.json plus what
// the app sends during the run (logins, profile changes, answers, favourites, feedback, sign-ins,
// orders, redemptions), kept in memory.
package stubserver;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class Store {
    /** Every host name the app's code names; the replies' URLs use them too. */
    private static final String[] HOSTS = ("v.app.example api.example passport.service.example v.cetapp.example "
            + "passport.app.example v.example v.learning.example www.learning.example v.vodhost.example v.study-app.example "
            + "app.example studyapp.example learnsite.example v.words.example v.edu-app.example v.cet-app.example "
            + "www.vendor.example www.protocol-host.example www.learnsite.example www.edu-portal.example www.app.example "
            + "words.example v.trade.example v.service.example v.learnsite.example v.learnapp.example v.courses.example "
            + "v.app-host.example training.example push-server.example passport.studyapp.example passport.learnsite.example "
            + "www.studyapp.example v.wordgame.example v.vod-app.example v.vocab.example v.studysite.example v.shop-app.example "
            + "v.school.example v.coupon.example tutor.gensee.example school.gensee.example passport.portal.example "
            + "passport.learning.example passport.edu-app.example passport.account.example log.example images.example "
            + "avatar-cdn.example api.app.example v.branovia.com").split(" ");

    private static volatile Store instance;

    final JsonObject data;
    final List<JsonObject> users = new ArrayList<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, Integer> imTokens = new ConcurrentHashMap<>();
    /** Per user id: favourite keys ("type:id"), watch history, answer sheets, sign-in dates, gifts. */
    final Map<Integer, LinkedHashSet<String>> favs = new ConcurrentHashMap<>();
    final Map<Integer, List<JsonObject>> history = new ConcurrentHashMap<>();
    final Map<Integer, List<JsonObject>> answers = new ConcurrentHashMap<>();
    final Map<Integer, TreeSet<String>> signins = new ConcurrentHashMap<>();
    final Map<Integer, Set<String>> claimed = new ConcurrentHashMap<>();
    /** Per user id (0 signed out): the grade the member page last asked for. */
    final Map<Integer, String> lastGrade = new ConcurrentHashMap<>();
    /** What a user chose last, by "uid:kind:key": the plan of a grade. */
    final Map<String, String> chosen = new ConcurrentHashMap<>();
    final List<JsonObject> orders = Collections.synchronizedList(new ArrayList<>());
    final List<JsonObject> redemptions = Collections.synchronizedList(new ArrayList<>());
    final List<JsonObject> feedbacks = Collections.synchronizedList(new ArrayList<>());
    /** Per live id: when each user's online poll from its room last came in (ms). */
    final Map<String, Map<Integer, Long>> online = new ConcurrentHashMap<>();
    final AtomicInteger seq = new AtomicInteger(1000);
    /** When this run's data was loaded: time-limited offers count down from here. */
    final long started = System.currentTimeMillis();

    private Store(JsonObject data) {
        this.data = data;
        for (JsonElement u : data.getAsJsonArray("users")) users.add(u.getAsJsonObject().deepCopy());
    }

    static Store get() {
        if (instance == null) {
            synchronized (Store.class) {
                if (instance == null) instance = new Store(load());
            }
        }
        return instance;
    }

    static synchronized void reset() {
        instance = new Store(load());
    }

    static String[] hosts() {
        return HOSTS.clone();
    }

    private static JsonObject load() {
        try {
            String path = System.getProperty("stubserver.data");
            InputStream in = path != null ? Files.newInputStream(Paths.get(path)) : Store.class.getResourceAsStream("/data.json");
            if (in == null) {
                Path p = Paths.get("stubs/server/data.json");
                in = Files.newInputStream(Files.exists(p) ? p : Paths.get("data.json"));
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException("stubserver: data.json not found", e);
        }
    }

    // ------------------------------------------------------------ content

    JsonArray list(String name) {
        JsonElement e = data.get(name);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    /** The items of a data.json list for this grade (items without a grade serve both). */
    List<JsonObject> byGrade(String name, String grade) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("grade") || o.get("grade").getAsString().equals(grade)) out.add(o);
        }
        return out;
    }

    JsonObject find(String name, String id) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, "id").equals(id)) return o;
        }
        return null;
    }

    static String s(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ------------------------------------------------------------ users

    JsonObject user(int id) {
        synchronized (users) {
            for (JsonObject u : users) if (u.get("id").getAsInt() == id) return u;
        }
        return null;
    }

    JsonObject userByMobile(String mobile) {
        synchronized (users) {
            for (JsonObject u : users) if (s(u, "mobile").equals(mobile)) return u;
        }
        return null;
    }

    JsonObject userByName(String name) {
        synchronized (users) {
            for (JsonObject u : users) if (s(u, "mobile").equals(name) || s(u, "username").equals(name)) return u;
        }
        return null;
    }

    /** A new user for a phone number that signs in by SMS code for the first time. */
    JsonObject register(String mobile) {
        synchronized (users) {
            JsonObject u = new JsonObject();
            int id = 10000 + users.size() + 1;
            while (user(id) != null) id++;
            u.addProperty("id", id);
            u.addProperty("mobile", mobile);
            u.addProperty("username", "u" + id);
            u.addProperty("nickname", "学员" + mobile.substring(Math.max(0, mobile.length() - 4)));
            u.addProperty("password", "");
            u.addProperty("gender", "保密");
            u.addProperty("aim", "");
            u.addProperty("coin", 0);
            u.addProperty("balance", "0.00");
            u.addProperty("identity", "0");
            u.addProperty("new", true);
            users.add(u);
            return u;
        }
    }

    String newSmsCode(String mobile) {
        String code = String.format("%06d", new Random().nextInt(1000000));
        smsCodes.put(mobile, code);
        // also JVM-wide, so a test in another class loader can read it (StubServer.lastSmsCode)
        System.setProperty("stubserver.sms." + mobile, code);
        return code;
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the user has a paid member product of this grade (or its 3-day trial) whose end (member_end) has not passed. */
    boolean isMember(int uid, String grade) {
        LocalDate end = memberEnd(uid, grade);
        if (end != null && end.isBefore(LocalDate.now())) return false;
        JsonObject u = user(uid);
        if (u != null && s(u, "member").contains(grade)) return true;
        if (claimed.getOrDefault(uid, Set.of()).contains("exp:" + grade)) return true;
        synchronized (orders) {
            for (JsonObject o : orders)
                if (o.get("uid").getAsInt() == uid && "1".equals(s(o, "status")) && s(o, "member_grade").equals(grade)) return true;
        }
        return false;
    }

    /** The last day of the user's membership of this grade (data.json member_end, which the 3-day trial sets), or null. */
    LocalDate memberEnd(int uid, String grade) {
        JsonObject u = user(uid);
        JsonElement e = u == null || !u.has("member_end") ? null : u.getAsJsonObject("member_end").get(grade);
        return e == null ? null : LocalDate.parse(e.getAsString());
    }

    /** Consecutive sign-in days ending today (or yesterday). */
    int signStreak(int uid) {
        TreeSet<String> days = signins.getOrDefault(uid, new TreeSet<>());
        LocalDate d = LocalDate.now();
        if (!days.contains(d.toString())) d = d.minusDays(1);
        int n = 0;
        while (days.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    /** How many users' sets (favourites, claims) hold this key. */
    int holders(Map<Integer, ? extends Set<String>> sets, String key) {
        int n = 0;
        for (Set<String> s : sets.values())
            synchronized (s) {
                if (s.contains(key)) n++;
            }
        return n;
    }

    <T> List<T> listOf(Map<Integer, List<T>> m, int uid) {
        return m.computeIfAbsent(uid, k -> Collections.synchronizedList(new ArrayList<>()));
    }
}
