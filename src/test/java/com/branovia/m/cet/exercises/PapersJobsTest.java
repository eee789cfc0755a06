/*
 * Robolectric tests that walk the past-papers screens against the stub server as the signed-in
 * demo user. Activities are never launched for real here. Each test starts a screen with
 * ExTest.start, acts on its views, reads the intent it tried to start with ExTest.next, and checks
 * or starts that intent in turn. In this way a chain such as hub, paper list, writing and then
 * listening is followed one screen at a time. Screens are opened either through
 * PageIndexUtils.getIntent with a route code, as the home screen does, or with a hand-built intent
 * that carries the "URL" extra.
 */
package com.branovia.m.cet.exercises;

import android.content.Intent;
import android.widget.LinearLayout;

import com.branovia.m.cet.LaunchApp;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.reading.ReadingIndexActivity;
import com.branovia.m.cet.reading.ReadingListAty;
import com.branovia.m.cet.global.utils.PageIndexUtils.InitInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Dialog;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.branovia.m.cet.execctl.ControlInfo;
import com.branovia.m.cet.execctl.ExecResultAty;
import com.branovia.m.cet.global.utils.QuestionManager;
import com.branovia.m.cet.listening.ListeningAty;
import com.branovia.m.cet.reading.ReadingOptionView;
import com.branovia.m.cet.reading.read.ReadingAty;
import com.branovia.m.cet.score.ScoreListAty;
import com.branovia.m.cet.global.CommonWebViewAty;
import com.branovia.m.cet.writing.WritingAllAty;
import com.branovia.m.cet.writing.WritingAty;
import com.branovia.m.cet.writing.MyWriting;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Past papers hub (3001), paper list (3020) and the chained mock exam. */
@RunWith(RobolectricTestRunner.class)
public class PapersJobsTest {

    /**
     * Runs before every test, so the stub server answers and user 10001's cookie is stored before
     * the first screen loads.
     */
    @Before
    public void server() throws Exception {
        stubserver.StubServer.ensureStarted();
        ExTest.login();
    }

    /** The papers hub as the home screen's entry (route 3001) opens it. */
    private static ReadingIndexActivity hub() throws Exception {
        // Route code 3001 and the cet4 papers address build the same intent the home screen's
        // entry would build.
        InitInfo info = new InitInfo();
        info.productType = "3001";
        info.url = ExTest.API + "/apicet/papers?grade=cet4";
        Intent route = PageIndexUtils.getIntent(info);
        // Checks the route resolves to the hub before the hub is started, so a routing change
        // fails here and not in the view checks.
        assertEquals(ReadingIndexActivity.class.getName(), route.getComponent().getClassName());
        return ExTest.start(ReadingIndexActivity.class, route);
    }

    @Test
    public void hubListsPapersAndOpensOne() throws Exception {
        ReadingIndexActivity hub = hub();
        assertTrue(ExTest.texts(hub).contains("四级真题"));
                LinearLayout list = hub.findViewById(R.id.list);
        assertNotNull("paper rows shown", list);
        assertTrue(list.getChildCount() > 0);
        // The first paper row should open the paper list. ExTest.next returns null if the click
        // started nothing.
        list.getChildAt(0).performClick();
        Intent open = ExTest.next(hub);
        assertNotNull("a paper opens", open);
        assertEquals(ReadingListAty.class.getName(), open.getComponent().getClassName());
        // each kind of practice (a page of the hub each) opens its own screen
        String[][] rows = {{"3", "2023年12月四级真题（第一套） 阅读", "com.branovia.m.cet.reading.ExerciseAty"},
                {"4", "2023年12月四级真题（第一套） 写作", WritingAllAty.class.getName()}, {"5", "听力题型精练", ReadingListAty.class.getName()},
                {"6", "口语跟读", "com.branovia.m.cet.reading.speaking.SpeakingAty"}};
        // Each row holds a hub page index, a prefix of the row's text, and the screen that row
        // must open. pick matches by prefix and clicks the nearest clickable parent.
        for (String[] row : rows) {
            ((ViewPager) hub.findViewById(R.id.viewPager)).setCurrentItem(Integer.parseInt(row[0]), false);
            LaunchApp.settle(500);
            // Only page 3 is checked for the odds text and the rating. On a five-star rating of
            // four, child 3 has a bitmap background and child 4 does not.
            if (row[0].equals("3")) {
                assertTrue("a passage row shows its odds", ExTest.texts(hub).contains("出题概率：85%"));
                LinearLayout stars = hub.findViewById(R.id.rating);
                assertTrue("four of five stars filled", stars.getChildAt(3).getBackground() instanceof android.graphics.drawable.BitmapDrawable
                        && !(stars.getChildAt(4).getBackground() instanceof android.graphics.drawable.BitmapDrawable));
            }
            ExTest.pick(hub.getWindow().getDecorView(), row[1]);
            // The row text is the assertion message, so a failure shows which row opened the wrong
            // screen.
            assertEquals(row[1], row[2], ExTest.next(hub).getComponent().getClassName());
        }
        // the cet6 hub: every page, one after the other, shows its rows
        InitInfo cet6 = new InitInfo();
        cet6.productType = "3001";
        cet6.url = ExTest.API + "/apicet/papers?grade=cet6";
        // The cet6 hub is built with the same route code, so only the grade in the address
        // differs.
        hub = ExTest.start(ReadingIndexActivity.class, PageIndexUtils.getIntent(cet6));
        ViewPager pager = hub.findViewById(R.id.viewPager);
        // The loop starts at 1 and smooth-scrolls to each later page in turn. Page 0 is not
        // checked here.
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, true);
            LaunchApp.settle(500);
            LinearLayout shown = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(page).requireView().findViewById(R.id.list);
            assertTrue("page " + page + " shows rows", shown.getChildCount() > 0);
        }
    }

    @Test
    public void mockExamChainsFromWritingToListening() throws Exception {
        ReadingIndexActivity hub = hub();
        ((ViewPager) hub.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        LaunchApp.settle(500);
        ExTest.pick(hub.getWindow().getDecorView(), "2023年12月四级真题（第一套） 模考");
        ReadingListAty list = ExTest.start(ReadingListAty.class, ExTest.next(hub));
        assertTrue(ExTest.texts(list).contains("Part I Writing"));
        // The start button is found inside ll_mock only, so text elsewhere on the list screen
        // cannot match.
        ExTest.pick(list.findViewById(R.id.ll_mock), "开始模考");
        Intent first = ExTest.next(list);
        assertEquals(WritingAty.class.getName(), first.getComponent().getClassName());
        WritingAty writing = ExTest.start(WritingAty.class, first);
        assertTrue(ExTest.texts(writing), ExTest.texts(writing).contains("Directions") && ExTest.texts(writing).contains("一键清除"));
        // In the exam, the editor's button reads 保存.
        assertEquals("the exam's editor starts empty with its save button", "保存", ((android.widget.TextView) writing.findViewById(R.id.save)).getText().toString());
        ((EditText) writing.findViewById(R.id.writingEt)).setText("Reading widely helps students grow.");
        // Saving in the exam does not stay on the editor. It starts the listening part and
        // finishes the writing screen.
        writing.findViewById(R.id.save).performClick();
        Intent second = ExTest.next(writing);
        assertEquals(ListeningAty.class.getName(), second.getComponent().getClassName());
        ControlInfo control = second.getParcelableExtra("control");
        // The control parcel carries the exam's position; after writing it must be 2.
        assertEquals(2, control.currPos);
        assertTrue(writing.isFinishing());
        ListeningAty listening = ExTest.start(ListeningAty.class, second);
        assertTrue(ExTest.texts(listening).contains("What will the man do tonight?"));
    }

    /** The listening screen opened on its address alone (no "control") sets up as practice and goes back. */
    @Test
    public void listeningWithoutControlSetsUpAndGoesBack() throws Exception {
        // Without a "control" extra, the screen sets up as plain practice from the uppercase "URL"
        // extra.
        ListeningAty listening = ExTest.start(ListeningAty.class, new Intent().putExtra("URL", ExTest.API + "/apicet/cetdetail?id=s412"));
        assertEquals("Part II Listening Comprehension", ((android.widget.TextView) listening.findViewById(R.id.topTitle)).getText().toString());
        // "1/2" means the first of the section's two questions is shown.
        assertEquals("1/2", ((android.widget.TextView) listening.findViewById(R.id.indicator)).getText().toString());
        // With no exam to chain to, back finishes the screen directly.
        listening.onBackPressed();
        assertTrue(listening.isFinishing());
    }

    @Test
    public void readingPracticeIsScoredByTheServer() throws Exception {
        // type "1" together with the reading sections address makes the list screen show reading
        // passages.
        Intent it = new Intent().putExtra("type", "1").putExtra("URL", ExTest.API + "/apicet/sections?grade=cet4&type=reading");
        ReadingListAty list = ExTest.start(ReadingListAty.class, it);
        ((LinearLayout) list.findViewById(R.id.list)).getChildAt(0).performClick();
        Intent open = ExTest.next(list);
        assertEquals(ReadingAty.class.getName(), open.getComponent().getClassName());
        ReadingAty reading = ExTest.start(ReadingAty.class, open);
        // The first option view on the screen belongs to the first question. Picking "Reading
        // every day" answers it.
        ReadingOptionView options = ExTest.find(reading.getWindow().getDecorView(), ReadingOptionView.class).get(0);
        ExTest.pick(options, "Reading every day");
        ViewPager outer = reading.findViewById(R.id.outerPager);
        // Jumping to the last page and then doing an empty fake drag tries to move past the end.
        // That is what brings up the end-of-part dialog.
        outer.setCurrentItem(outer.getAdapter().getCount() - 1, false);
        outer.beginFakeDrag();
        outer.endFakeDrag();
        Dialog end = ShadowDialog.getLatestDialog();
        assertNotNull("end-of-part dialog", end);
        // tv_positive confirms the dialog. The screen then starts the result screen instead of
        // staying.
        end.findViewById(R.id.tv_positive).performClick();
        Intent result = ExTest.next(reading);
        assertEquals(ExecResultAty.class.getName(), result.getComponent().getClassName());
        ExecResultAty shown = ExTest.start(ExecResultAty.class, result);
        // Two questions, one answered right: the answer just picked.
        assertTrue(ExTest.texts(shown).contains("练习了2题，答对1题"));
        // A copy of the first intent reopens the list. The last score and the 1/2 count can only
        // come from the server, because this is a fresh screen.
        ReadingListAty again = ExTest.start(ReadingListAty.class, new Intent(it));
        assertTrue("server keeps the score", ExTest.texts(again).contains("上次得分 14.2（1/2）"));
    }

    @Test
    public void writingEntryOpensTheEditor() throws Exception {
        Intent it = new Intent().putExtra("URL", ExTest.API + "/apicet/cetdetail?id=s411");
        // The writing intro is opened on the s411 section, and its text must come from the server.
        WritingAllAty all = ExTest.start(WritingAllAty.class, it);
        assertTrue(ExTest.texts(all).contains("Writing"));
        assertTrue("the intro's passage shows", ExTest.texts(all).contains("An argumentative essay states one view"));
        LaunchApp.tap(all.findViewById(R.id.next_tv));
        Intent open = ExTest.next(all);
        assertEquals(WritingAty.class.getName(), open.getComponent().getClassName());
        // practice mode: a tap into the essay folds the question away, the arrow unfolds it;
        // the essay is saved on the server, then shown as 我的作文
        WritingAty writing = ExTest.start(WritingAty.class, open);
        android.view.View question = writing.findViewById(R.id.writingLLQuestion);
        // The first tap only focuses the field; the second is the tap into the essay that folds
        // the question away.
        LaunchApp.tap(writing.findViewById(R.id.writingEt)); // the first touch focuses the field
        LaunchApp.tap(writing.findViewById(R.id.writingEt));
        LaunchApp.settle(500);
        // Folded means a height of 0. The 500 ms wait lets the fold finish first.
        assertEquals("question folded", 0, question.getHeight());
        LaunchApp.tap(writing.findViewById(R.id.ivToggleArticle));
        LaunchApp.settle(500);
        assertTrue("question unfolded", question.getHeight() > 0);
        // a word right before '?' or ';' counts too
        ((EditText) writing.findViewById(R.id.writingEt)).setText("Why read? It helps; we grow.");
        assertEquals("单词数：6", ((android.widget.TextView) writing.findViewById(R.id.writingWordsNum)).getText().toString());
        ((EditText) writing.findViewById(R.id.writingEt)).setText("Reading widely helps students grow.");
        LaunchApp.tap(writing.findViewById(R.id.save));
        // Saving posts the essay. After 1500 ms the writing screen has started MyWriting, which
        // must show the saved text.
        LaunchApp.settle(1500);
        MyWriting mine = ExTest.start(MyWriting.class, ExTest.next(writing));
        assertTrue(ExTest.texts(mine).contains("Reading widely helps students grow."));
    }

    @Test
    public void scoreTipsListOpensAnArticle() throws Exception {
        // Route code 3006 with the tips title opens the score list, as the home screen's entry
        // would.
        InitInfo info = new InitInfo();
        info.productType = "3006";
        info.url = ExTest.API + "/apicet/scores?grade=cet4";
        info.title = "高分心得";
        ScoreListAty list = ExTest.start(ScoreListAty.class, PageIndexUtils.getIntent(info));
        LinearLayout rows = list.findViewById(R.id.scoreDataLL);
        assertTrue(rows.getChildCount() > 0);
        // A score of 560 is expected somewhere among the rows sent by the server.
        assertTrue(ExTest.texts(list).contains("560"));
        // Tapping a tips row opens the article in the shared web view screen.
        rows.getChildAt(0).performClick();
        assertEquals(CommonWebViewAty.class.getName(), ExTest.next(list).getComponent().getClassName());
    }
}
