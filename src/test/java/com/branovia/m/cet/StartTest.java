/*
 * Two Robolectric tests cover the app's first start. One accepts the privacy dialog on the splash
 * screen and checks the stored preferences and the move to home. The other clicks each bottom tab
 * of the home screen and checks which fragment fills the content frame. StubServer is started
 * before each test, and LaunchApp.settle lets looper and real time pass between steps.
 */
package com.branovia.m.cet;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.index.StartupHomePageAty;
import com.branovia.m.cet.module.module.maintab.course.CourseFragment;
import com.branovia.m.cet.module.module.maintab.home.HomeFragment;
import com.branovia.m.cet.module.module.maintab.member.MemberFragment2;
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity;
import com.branovia.m.cet.module.module.maintab.ui.PageMineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The program's start: splash with privacy consent, then the four-tab home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void server() {
        stubserver.StubServer.ensureStarted();
    }

    @Test
    public void splashAcceptsPrivacyAndOpensHome() throws Exception {
        // setup() brings the splash to the resumed state, so the consent dialog is expected to be
        // the latest one shown.
        StartupHomePageAty splash = Robolectric.buildActivity(StartupHomePageAty.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog on first start", consent);
        // LaunchApp.tap throws unless the confirm button is on screen with a size, so a clipped
        // dialog fails here.
        LaunchApp.tap(consent.findViewById(R.id.tv_confirm));
        assertTrue(SPU.getBooleanPreference(splash, "agreeBranoViaProtocol", false));
        // The preference key comes from HomeActivity's companion; "cet4" is the grade expected
        // after consent.
        assertEquals("cet4", SPU.getStringPreference(splash, HomeActivity.Companion.getCET()));
        Intent next = null;
        // Polls up to 60 times with 100 ms settles, about 6 s, for the splash to start its next
        // activity.
        for (int i = 0; i < 60 && next == null; i++) {
            LaunchApp.settle(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("home opens after the splash", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // the analytics SDK, started on consent, finds its modules: it shows no failure toast
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeSwitchesThroughFourTabs() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] tabs = {R.id.rbLearn, R.id.rbExpand, R.id.rbCourse, R.id.rbMine};
        Class<?>[] shown = {HomeFragment.class, MemberFragment2.class, CourseFragment.class, PageMineFragment.class};
        // Goes from the last tab back to the first. tabs[i] and shown[i] pair by index, so
        // rbExpand must show MemberFragment2.
        for (int i = tabs.length - 1; i >= 0; i--) {
            home.findViewById(tabs[i]).performClick();
            LaunchApp.settle(300);
            assertEquals(tabs[i], home.getCheckId());
            Fragment visible = null;
            // The last visible fragment in contentFrame is kept. If none is visible, `visible`
            // stays null and isInstance fails the assert.
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f.isVisible() && f.getId() == R.id.contentFrame) visible = f;
            }
            assertTrue(shown[i].getSimpleName() + " shown for tab " + i, shown[i].isInstance(visible));
        }
    }
}
