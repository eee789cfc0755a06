package com.branovia.m.cet.exercises;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branovia.m.cet.global.utils.PersistentCookieStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import static com.branovia.m.cet.LaunchApp.settle;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the exercises part's tests: sign in, start a screen, wait for the server, read the screen. */
final class ExTest {
    static final String API = "https://v.app.example";

    private ExTest() {
    }

    /** Signs in as the demo user (10001) the way the server does: the U cookie on each host. */
    static void login() throws Exception {
        login(10001);
    }

    static void login(int uid) throws Exception {
        PersistentCookieStore store = new PersistentCookieStore(RuntimeEnvironment.getApplication());
        for (String host : new String[]{"v.app.example", "api.example", "v.example", "v.cetapp.example", "www.app.example"}) {
            HttpCookie c = new HttpCookie("U", "ID%3D" + uid + "%26UN%3Du%26EM%3D");
            c.setDomain(host);
            c.setPath("/");
            c.setVersion(0);
            store.add(new URI("https://" + host + "/"), c);
        }
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) throws Exception {
        if (intent == null) intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        else intent.setClass(RuntimeEnvironment.getApplication(), cls);
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle(2500);
        return a;
    }

    /** The activity that {@code from} started, started in turn (or null). */
    static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    static String texts(Activity a) {
        StringBuilder sb = new StringBuilder();
        texts(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    static void texts(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    /** Views of a type under root, in layout order. */
    static <V extends View> List<V> find(View root, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(find(((ViewGroup) root).getChildAt(i), type));
        return out;
    }

    /** Taps the option row whose text starts with {@code text} (as a user picks an answer). */
    static void pick(View options, String text) {
        for (TextView t : find(options, TextView.class))
            if (t.getText().toString().startsWith(text)) {
                View v = t;
                while (!v.hasOnClickListeners()) v = (View) v.getParent();
                v.performClick();
                return;
            }
        throw new AssertionError("no option " + text);
    }
}
