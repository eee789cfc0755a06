/*
 * Drives the app inside Robolectric from system properties. launch() builds an intent for the
 * named activity or the launcher, starts it, and taps the requested view ids. It then follows the
 * screens the app opens by itself, prints the visible texts, and can write a PNG. The click list
 * is shared across screens and used up in order, so a click waits until its view appears on some
 * screen. The main looper is paused and moved forward in small steps while other threads run in
 * real time. settle, tap and idleHandlerThreads are public and are also used by the test classes.
 */
package com.branovia.m.cet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a user would and shows what its screens show (see AppMain). Not a test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // StubServer is started before the first screen is built, so requests made during startup
        // can reach it.
        stubserver.StubServer.ensureStarted();
        String name = System.getProperty("app.activity", "");
        Intent intent;
        // With no app.activity, the launcher intent is used and its component's class name becomes
        // the name that start() loads.
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            name = intent.getComponent().getClassName();
        } else {
            intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        }
        // Example: app.extras "level=3,count:int=5,vip:bool=true" puts the String "3", the int 5
        // and the boolean true. Each pair is split at its first '=', so a value may contain '='.
        // Entries without '=' are skipped. The suffixes ":int" (4 chars) and ":bool" (5 chars) are
        // cut from the key.
        for (String kv : System.getProperty("app.extras", "").split(",")) {
            if (!kv.contains("=")) continue;
            String key = kv.substring(0, kv.indexOf('=')), value = kv.substring(kv.indexOf('=') + 1);
            if (key.endsWith(":int")) intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            else if (key.endsWith(":bool")) intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        Activity activity = start(name, intent);
        // The list is copied into an ArrayList so click() can remove entries. An empty property
        // splits to [""], and remove("") drops that first empty entry.
        java.util.List<String> clicks = new java.util.ArrayList<>(java.util.Arrays.asList(System.getProperty("app.clicks", "").split(",")));
        clicks.remove("");
        click(activity, clicks);
        // follow the screens that the app opens by itself (splash -> home), at most five;
        // clicks not shown yet are tried again on each next screen
        for (int hop = 0; hop < 5; hop++) {
            // Waits 6.5 s of real time so delayed launches can fire. getNextStartedActivity
            // consumes the intent it returns, so each hop sees only newer starts. The loop stops
            // when nothing new started or the intent has no component.
            settle(6500);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            activity = start(next.getComponent().getClassName(), next);
            click(activity, clicks);
        }
        // A last settle and click pass follow. Any ids still in the list were never found shown
        // and are reported.
        settle(3000);
        click(activity, clicks);
        for (String click : clicks) System.out.println("Click " + click + ": not shown");
        show(activity);
    }

    /**
     * Resolves the first name as an id in the app's package, looked up in the top dialog if one
     * shows and otherwise the activity. It stops at the first id that is not shown, which keeps
     * that id and all later ones in their order for the next screen. Each tapped id is removed,
     * followed by a 1.5 s settle.
     */
    private static void click(Activity activity, java.util.List<String> clicks) throws InterruptedException {
        while (!clicks.isEmpty()) {
            View v = topRoot(activity).findViewById(activity.getResources().getIdentifier(clicks.get(0), "id", activity.getPackageName()));
            // getGlobalVisibleRect returns false when no part of the view is on screen, for
            // example when it is scrolled off or clipped away.
            if (v == null || !v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) return;
            System.out.println("Click " + clicks.remove(0));
            tap(v);
            settle(1500);
        }
    }

    private static Activity start(String name, Intent intent) throws Exception {
        System.out.println("Launching " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // setup() runs create, start, resume and makes the window visible, so views have a size
        // before clicks.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle(1500);
        return activity;
    }

    /** Lets the main looper run while the app's background work (network, timers) goes on in real time. */
    public static void settle(long millis) throws InterruptedException {
        // Each pass moves the paused main looper 100 ms forward and sleeps 50 ms, so looper time
        // can run ahead of the wall clock. The final idle runs whatever is already due.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Runs what fell due on the app's handler threads (the media player's), so a busy machine cannot hold their events back past the next step. */
    public static void idleHandlerThreads() {
        // Scans every live thread, but only HandlerThreads that already have a looper. An
        // IllegalStateException from a looper that is quitting is ignored, so one thread shutting
        // down does not stop the scan.
        for (Thread th : Thread.getAllStackTraces().keySet()) {
            if (!(th instanceof android.os.HandlerThread) || ((android.os.HandlerThread) th).getLooper() == null) continue;
            try { org.robolectric.Shadows.shadowOf(((android.os.HandlerThread) th).getLooper()).idle(); } catch (IllegalStateException quitting) { }
        }
    }

    /** A finger on what the user sees: the view must show some part on screen, and the touch goes where the screen sends it. */
    public static void tap(View v) throws InterruptedException {
        android.graphics.Rect seen = new android.graphics.Rect();
        // Fails loudly instead of skipping when the view is hidden, fully off screen, or has a
        // zero-size visible part.
        if (!v.isShown() || !v.getGlobalVisibleRect(seen) || seen.isEmpty()) throw new AssertionError("not shown with a size: " + v);
        // Targets the center of the visible part. A visible rect (0,100,360,148) gives (180,124).
        float x = seen.exactCenterX(), y = seen.exactCenterY();
        long t = android.os.SystemClock.uptimeMillis();
        // DOWN and UP go to the root view with the same down time, and UP has an event time 50 ms
        // later. Hit-testing then picks whatever is under the point, which may be a view drawn
        // over v.
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle(300);
    }

    /**
     * Only the most recent dialog is considered, and only while it is showing.
     */
    private static View topRoot(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return activity.getWindow().getDecorView();
    }

    private static void show(Activity activity) throws Exception {
        System.out.println("Screen " + activity.getClass().getName());
        View root = topRoot(activity);
        StringBuilder sb = new StringBuilder();
        // The activity's texts always come first. A showing dialog's texts follow after a "[dialog
        // class]" marker.
        texts(activity.getWindow().getDecorView(), sb);
        if (root != activity.getWindow().getDecorView()) {
            sb.append("\n[dialog ").append(ShadowDialog.getLatestDialog().getClass().getName()).append("]");
            texts(root, sb);
        }
        System.out.println(sb.toString().trim());
        String png = System.getProperty("app.screenshot", "");
        if (!png.isEmpty()) {
            View decor = activity.getWindow().getDecorView();
            // The width and height are clamped to at least 1, since createBitmap rejects a zero
            // size before layout.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The dialog's decor is drawn onto the same bitmap, shifted to its location on screen,
            // so it appears over the activity.
            if (root != decor) {
                Canvas c = new Canvas(bitmap);
                int[] at = new int[2];
                root.getLocationOnScreen(at);
                c.translate(at[0], at[1]);
                root.draw(c);
            }
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot " + bitmap.getWidth() + "x" + bitmap.getHeight() + " -> " + png);
        }
    }

    private static void texts(View v, StringBuilder sb) {
        // INVISIBLE and GONE views are skipped together with their whole subtree. Non-empty texts
        // are joined with " | " in depth-first order.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(sb.length() > 0 ? " | " : "").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), sb);
        }
    }
}
