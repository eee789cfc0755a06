/*
 * Robolectric tests that drive the word-learning screens against a stub server. Each test opens a
 * screen through the app's routing or an explicit intent, taps views, and lets queued work run
 * with LaunchApp.settle. It then checks the result in visible text, shared preferences, started
 * intents, popups, toasts, logs or the shadow download manager. Robolectric only records the
 * intents a screen starts, so each next screen is built by hand from the intent the previous one
 * started. Before each test the server is brought up and an account logs in. Downloads are
 * finished by systemDownload, which does the system download manager's work itself.
 */
package com.branovia.m.cet.words;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.module.account.war.model.AccountModelImplement;
import com.branovia.m.cet.module.account.war.model.OnAccountLoadListener;
import com.branovia.m.cet.module.module.words.zhanggui.ZhangGuiActivity;
import com.branovia.m.cet.words.gameff.GameAty;
import com.branovia.m.cet.words.gameff.GameOverAty;
import com.branovia.m.cet.words.gameff.GamePagerAty;
import com.branovia.m.cet.words.gameff.IndexAty;
import com.branovia.m.cet.words.gameff.LoadingAty;
import com.branovia.m.cet.words.gameff.WrongWordsListAty;
import com.branovia.m.cet.words.ranklist.RankList1Aty;
import com.branovia.m.cet.words.reportform.ReportFormAty;
import com.branovia.m.cet.words.study.BookDownLoadAty;
import com.branovia.m.cet.words.study.BookListAty;
import com.branovia.m.cet.words.study.DownloadService;
import com.branovia.m.cet.words.study.ErrorBookAty;
import com.branovia.m.cet.words.study.ErrorCorrectionAty;
import com.branovia.m.cet.words.study.KeywordTransitionAty;
import com.branovia.m.cet.words.study.MemberDialog;
import com.branovia.m.cet.words.study.StudyAty;
import com.branovia.m.cet.words.study.TestingAty;
import com.branovia.m.cet.words.wgame.GameIndexAty;
import com.branovia.m.cet.words.wgame.GameRankListActivity;
import com.branovia.m.cet.words.wgame.WGameOverPopWindow;
import com.branovia.m.cet.words.wgame.WGameScorePop;
import com.branovia.m.cet.words.wgame.WGameWordListAty;
import com.branovia.m.cet.words.wgame.WGamesAty;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.branovia.m.cet.LaunchApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The word part's jobs: word-book home and zip, book list, study, test, correction, member gate, the two games. */
@RunWith(RobolectricTestRunner.class)
public class WordsJobsTest {
    private Application app;

    @Before
    public void server() throws Exception {
        // Comes first so the login below and every screen request in the test have the server to
        // talk to.
        stubserver.StubServer.ensureStarted();
        app = RuntimeEnvironment.getApplication();
        // word sounds: every source plays for one second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Both callbacks ignore the outcome, so a failed login does not stop setup; the settle
        // below gives the asynchronous request time to finish before the test body runs.
        new AccountModelImplement().post4AccountLogin("13800000001", "123456", new OnAccountLoadListener() {
            public void onSuccess(String s, JSONObject o) {
            }

            public void onError(String m) {
            }
        });
        settle(1500);
    }

    @Test
    public void wordBookHomeListsBooksAndUnpacksTheWordBookZip() throws Exception {
        // Product type 3002 is the route code handed to PageIndexUtils; the test expects it to
        // open the word-book home.
        Activity home = route(app, "3002", "https://words.example/apiword/zhanggui");
        assertTrue(home instanceof ZhangGuiActivity);
        String shown = texts(home);
        assertTrue(shown, shown.contains("四级核心词汇") && shown.contains("单词消消乐"));
        // The download bar starts the word-book zip fetch; because the phone is on mobile data, a
        // confirmation dialog comes first.
        com.branovia.m.cet.LaunchApp.tap(home.findViewById(R.id.downloadfl));
        answer("流量提醒", DialogInterface.BUTTON_POSITIVE); // the test phone is on mobile data: 使用
        // Polls for the completion flag at most 40 times, 200 ms apart (8 s in all). No
        // systemDownload call is made here, so the loop only waits for the flag.
        for (int i = 0; i < 40 && !SPU.getBooleanPreference(app, "com.branovia.m.cet.words.WordsIndexAty.DOWNLOAD_COMPELTE", false); i++) {
            settle(200);
        }
        // The unpack directory is read from the same preference file the home writes; the study
        // card's sound must exist under it.
        String dir = SPU.getStringPreference(app, "com.branovia.m.cet.words.WordsIndexAty.LOCAL_PREFIX", "");
        assertTrue("sound of the study card unpacked in " + dir, new File(dir + "/abandon.mp3").exists());
        // Once the book is unpacked, the download bar is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.downloadfl).getVisibility());
    }

    @Test
    public void bookListRouteShowsBooksAndOpensStudy() throws Exception {
        Activity list = route(app, "90", "https://words.example/apiword/books?grade=cet4");
        assertTrue(list instanceof BookListAty);
        assertTrue(texts(list).contains("四级核心词汇"));
        // llbookitem holds one child per book; the first child's llMain is the tappable body of
        // the first book, the one named above.
        ViewGroup items = list.findViewById(R.id.llbookitem);
        items.getChildAt(0).findViewById(R.id.llMain).performClick();
        // Robolectric records the intent without launching it, so checking its component class is
        // enough to prove the tap leads to study.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(StudyAty.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void studyShowsWordCardThenAsksItsMeaning() throws Exception {
        Intent intent = new Intent(app, StudyAty.class).putExtra("URL", "https://words.example/apiword/recite?book=b41");
        // setup() runs create, start, resume and visible, so the layout is attached before the
        // word list arrives.
        StudyAty study = Robolectric.buildActivity(StudyAty.class, intent).setup().get();
        // Leaves time for the recite request to return and for the first card to be drawn.
        settle(2000);
        String card = texts(study);
        assertTrue(card, card.contains("GETS®单词记忆法-核心词") && card.contains("四级核心词汇"));
        // vCheck is the word card's check button; tapping it moves on to the meaning question.
        com.branovia.m.cet.LaunchApp.tap(study.findViewById(R.id.vCheck));
        settle(1500);
        String next = texts(study);
        // The screen text must change, yet still show the method heading, so the question replaced
        // the card inside the same screen.
        assertTrue(next, !next.equals(card) && next.contains("GETS®单词记忆法"));
        // every card answered right to the result of the book's first group (3 words); 再学一组 studies its next group
        View done = studyToTheEnd(study);
        // tvCount shows the book's total (5 words) and tvNowLearn the words learned in this
        // session (the first group of 3).
        assertEquals("全部 5|3个", ((TextView) done.findViewById(R.id.tvCount)).getText() + "|" + ((TextView) done.findViewById(R.id.tvNowLearn)).getText());
        // Both rectangles are measured on the fixed 360x720 dp screen set by the qualifiers, so
        // the overlap check does not depend on the host's default size.
        android.graphics.Rect again = new android.graphics.Rect(), ring = new android.graphics.Rect();
        done.findViewById(R.id.tvAgain).getGlobalVisibleRect(again);
        done.findViewById(R.id.crpv).getGlobalVisibleRect(ring);
        assertTrue("再学一组 " + again + " clear of the score ring " + ring, !android.graphics.Rect.intersects(again, ring));
        com.branovia.m.cet.LaunchApp.tap(done.findViewById(R.id.tvAgain));
        // 再学一组 starts a new study screen; it is built from the recorded intent, then given time to
        // load its group.
        study = Robolectric.buildActivity(StudyAty.class, shadowOf(study).getNextStartedActivity()).setup().get();
        settle(2000);
        // The second group begins at academic, the fourth of the book's five words, since the
        // first three were learned.
        assertTrue(texts(study), texts(study).contains("academic"));
        done = studyToTheEnd(study);
        // tvRight reaches 5 because both groups are now learned (3 + 2); tvNowLearn counts only
        // this session's 2 words.
        assertEquals("the next group's 2 words: all 5 of the book learned", "5|全部 5|2个", ((TextView) done.findViewById(R.id.tvRight)).getText() + "|"
                + ((TextView) done.findViewById(R.id.tvCount)).getText() + "|" + ((TextView) done.findViewById(R.id.tvNowLearn)).getText());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void studyLeftWhileItsWordsLoadShowsTheCardOnReturn() throws Exception {
        Intent intent = new Intent(app, StudyAty.class).putExtra("URL", "https://words.example/apiword/recite?book=b41");
        // Built step by step instead of with setup(), so the screen can be paused and stopped
        // while its word request is still out.
        org.robolectric.android.controller.ActivityController<StudyAty> c = Robolectric.buildActivity(StudyAty.class, intent).create().start().resume();
        // the user switches away before the word list arrives, and comes back after it did
        c.pause().stop();
        settle(2000);
        c.restart().resume();
        settle(1500);
        String card = texts(c.get());
        // findViewById must return null for pb: a hidden progress bar would still be found, so the
        // loading view must be gone from the view tree.
        assertTrue(card, card.contains("GETS®单词记忆法-核心词") && c.get().findViewById(R.id.pb) == null);
    }

    /** Answers each card of a study session right (the word card by its check button) until the result shows; its view. */
    private static View studyToTheEnd(StudyAty study) throws Exception {
        // The book's five words and their meanings, exactly as the cards show them; the quiz may
        // ask in either direction, so both lookups below use this one map.
        java.util.Map<String, String> meaning = java.util.Map.of("abandon", "v. 放弃；抛弃", "ability", "n. 能力", "absorb", "v. 吸收",
                "academic", "adj. 学术的", "access", "n. 通道；使用权");
        // Capped at 40 cards, each followed by a 1.5 s settle; a session that never reaches the
        // result ends with the AssertionError below.
        for (int step = 0; step < 40; step++) {
            // The study screen swaps platform (android.app) fragments in study_fragment: card
            // fragments while studying, then CompleteFragment at the end.
            android.app.Fragment f = study.getFragmentManager().findFragmentById(R.id.study_fragment);
            if (f instanceof com.branovia.m.cet.words.study.CompleteFragment) {
                // Gives the result fragment time to fill in its counts before the caller reads
                // them.
                settle(1500);
                return f.getView();
            }
            View card = f.getView();
            // Only the word card has vCheck; any other card is a quiz whose options sit in
            // llMainCard.
            if (card.findViewById(R.id.vCheck) != null) com.branovia.m.cet.LaunchApp.tap(card.findViewById(R.id.vCheck));
            else {
                String quest = ((TextView) card.findViewById(R.id.tvKeyWord)).getText().toString();
                ViewGroup options = card.findViewById(R.id.llMainCard);
                for (int i = 0; i < options.getChildCount(); i++) {
                    TextView o = options.getChildAt(i).findViewById(R.id.tvOption);
                    String text = o == null ? "" : o.getText().toString();
                    // Clicks an option if it is the meaning of the asked word, or if the asked
                    // text is that option's meaning: "absorb" picks "v. 吸收", and "v. 吸收" picks
                    // "absorb". An option without tvOption gets "" and never matches, because
                    // every map value is a non-empty meaning and "" is not a key.
                    if (text.equals(meaning.get(quest)) || quest.equals(meaning.get(text))) options.getChildAt(i).performClick();
                }
            }
            settle(1500);
        }
        throw new AssertionError("no result after 40 cards: " + texts(study));
    }

    @Test
    public void testingAnswersEveryWordAndShowsScore() throws Exception {
        Intent intent = new Intent(app, TestingAty.class).putExtra("URL", "https://words.example/apiword/test?book=b41");
        // TestingAty is built directly with its test URL, so no routing is involved.
        TestingAty test = Robolectric.buildActivity(TestingAty.class, intent).setup().get();
        settle(2000);
        String first = texts(test);
        assertTrue(first, first.contains("abandon"));
        // Taps "don't know" while the button is still visible, at most 30 times; it disappears
        // once every word has been asked.
        for (int i = 0; i < 30 && test.findViewById(R.id.tvdonotknow).getVisibility() == View.VISIBLE; i++) {
            com.branovia.m.cet.LaunchApp.tap(test.findViewById(R.id.tvdonotknow));
            settle(800);
        }
        // Leaves time for the answers to be sent and the result fragment to replace the question.
        settle(2000);
        // every word answered "don't know": the server counts 5 tested, 0 right
        android.app.Fragment done = test.getFragmentManager().findFragmentById(R.id.study_fragment);
        assertTrue(String.valueOf(done), done instanceof com.branovia.m.cet.words.study.TestingCompleteFragment);
        // tvNowLearn counts the words tested (5) and tvRightCount the right answers (0).
        assertEquals("5个", ((TextView) done.getView().findViewById(R.id.tvNowLearn)).getText().toString());
        assertEquals("0个", ((TextView) done.getView().findViewById(R.id.tvRightCount)).getText().toString());
        // the words missed go to the error book, whose test button tests them again
        com.branovia.m.cet.LaunchApp.tap(done.getView().findViewById(R.id.tvCheck));
        // tvCheck on the result starts the error book; it is built from the recorded intent.
        ErrorBookAty book = Robolectric.buildActivity(ErrorBookAty.class, shadowOf(test).getNextStartedActivity()).setup().get();
        settle(1500);
        // The error book lists the missed words and its total of 5.
        assertTrue(texts(book), texts(book).contains("abandon") && texts(book).contains("累计5单词"));
        // The error book's test button must open a new TestingAty over the missed words.
        com.branovia.m.cet.LaunchApp.tap(book.findViewById(R.id.test));
        assertEquals(TestingAty.class.getName(), shadowOf(book).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void testLeftWhileItsWordsLoadAsksTheFirstWordOnReturn() throws Exception {
        Intent intent = new Intent(app, TestingAty.class).putExtra("URL", "https://words.example/apiword/test?book=b41");
        // create, start and resume only, so the test can stop the screen before the word list
        // arrives, as in the study version above.
        org.robolectric.android.controller.ActivityController<TestingAty> c = Robolectric.buildActivity(TestingAty.class, intent).create().start().resume();
        // the user switches away before the word list arrives, and comes back after it did
        c.pause().stop();
        settle(2000);
        c.restart().resume();
        settle(1500);
        // On return, the first word must be asked and the "don't know" button must be usable.
        assertTrue(texts(c.get()), texts(c.get()).contains("abandon") && c.get().findViewById(R.id.tvdonotknow).getVisibility() == View.VISIBLE);
    }

    @Test
    public void errorCorrectionSendsTheReport() throws Exception {
        // The word extra names the word the correction report is about.
        Intent intent = new Intent(app, ErrorCorrectionAty.class).putExtra("word", "abandon");
        ErrorCorrectionAty aty = Robolectric.buildActivity(ErrorCorrectionAty.class, intent).setup().get();
        android.widget.ListView list = aty.findViewById(R.id.list);
        // Clicking the first reason in the list sends the report at once.
        shadowOf(list).performItemClick(0);
        settle(1500);
        // After a successful send, the screen finishes itself and shows a 提交成功 toast.
        assertTrue(aty.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memberDialogJoinOpensMemberPage() throws Exception {
        // A bare platform Activity is enough as host: the dialog only needs a context and a window
        // to start the member page from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MemberDialog dialog = new MemberDialog(host);
        // The text passed to setShowData is what tv_tips shows, as the assertion below checks.
        dialog.setShowData("加入会员才能学习本书");
        dialog.show();
        settle(100);
        assertEquals("加入会员才能学习本书", ((TextView) dialog.findViewById(R.id.tv_tips)).getText().toString());
        com.branovia.m.cet.LaunchApp.tap(dialog.findViewById(R.id.tv_join));
        // Joining closes the dialog before the member page opens, so no dialog is left over it.
        assertTrue(!dialog.isShowing());
        assertEquals(com.branovia.m.cet.global.CommonWebViewAty.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void speedGamePlaysFromItsRouteToGameOverAndRank() throws Exception {
        // the runways animate without end: frames come only as the looper clock moves (idleFor)
        ShadowChoreographer.setPaused(true);
        // the game's pages ask for landscape: the phone is turned
        RuntimeEnvironment.setQualifiers("+land");
        // Route 3010 opens the speed game's index page, which must ask for landscape.
        Activity index = route(app, "3010", "https://v.vocab.example/apigame/ff");
        assertTrue(index instanceof IndexAty);
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, index.getRequestedOrientation());
        // llStart1 is the first mode, a 120 s round passed to the pager as the time extra.
        com.branovia.m.cet.LaunchApp.tap(index.findViewById(R.id.llStart1));
        Intent toPager = shadowOf(index).getNextStartedActivity();
        assertEquals(GamePagerAty.class.getName(), toPager.getComponent().getClassName());
        assertEquals(120, toPager.getIntExtra("time", 0));
        // an 8 s round instead of 120 s: the game clock ticks in real time
        Activity pager = Robolectric.buildActivity(GamePagerAty.class, toPager.putExtra("time", 8)).setup().get();
        settle(100);
        com.branovia.m.cet.LaunchApp.tap(pager.findViewById(R.id.tv));
        // The controller is kept so the test can later pause, stop, restart or resend intents to
        // this same game.
        org.robolectric.android.controller.ActivityController<GameAty> play = Robolectric.buildActivity(GameAty.class, shadowOf(pager).getNextStartedActivity()).setup();
        Activity game = play.get();
        TextView word = game.findViewById(R.id.tvWord);
        // Waits up to 3 s (30 × 100 ms) for the first word to appear.
        for (int i = 0; i < 30 && word.getText().length() == 0; i++) settle(100);
        assertEquals("abandon", word.getText().toString());
        // Words in the order the game asks them, each with the meaning that is the right answer.
        String[][] meaning = {{"abandon", "v. 放弃；抛弃"}, {"ability", "n. 能力"}, {"absorb", "v. 吸收"}, {"academic", "adj. 学术的"}, {"access", "n. 通道；使用权"}};
        // ten right in a row (the five words twice) earn the reward round, which ends by itself
        for (int n = 0; n < 10; n++) {
            // n % 5 walks the five words in order, twice over: n = 7 expects absorb.
            assertEquals(meaning[n % 5][0], word.getText().toString());
            touchAnswer(game, meaning[n % 5][1]);
            // The score label reads 得分 plus two spaces plus the count, one point per right answer.
            assertEquals("得分  " + (n + 1), ((TextView) game.findViewById(R.id.tvScore)).getText().toString());
        }
        // With the choreographer paused, the looper clock is moved by hand: 8 × 100 ms lets the
        // reward round run.
        for (int i = 0; i < 8; i++) shadowOf(game.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // ivGift0 shows the reward earned by the ten right answers; after the reward round the
        // test expects ability as the current word.
        assertEquals(View.VISIBLE, game.findViewById(R.id.ivGift0).getVisibility());
        assertEquals("ability", word.getText().toString());
        // the score goes to the server, which then ranks the player: the first score of this game in the run beats none
        Activity overAty = gameOver(play, 10);
        assertTrue(texts(overAty), texts(overAty).contains("超过了 0% 的同学"));
        // the wrong-word book holds the word the round ran out on
        com.branovia.m.cet.LaunchApp.tap(overAty.findViewById(R.id.tvErrorWord));
        Activity wrong = Robolectric.buildActivity(WrongWordsListAty.class, shadowOf(overAty).getNextStartedActivity()).setup().get();
        settle(1500);
        assertTrue(texts(wrong), texts(wrong).contains("ability"));
        // The index page is still alive under the game, so its second rank button can be tapped.
        com.branovia.m.cet.LaunchApp.tap(index.findViewById(R.id.tvRankListTwo));
        Activity rank = Robolectric.buildActivity(GameRankListActivity.class, shadowOf(index).getNextStartedActivity()).setup().get();
        settle(2000);
        // The rank list must show the player the stub server ranks.
        assertTrue(texts(rank), texts(rank).contains("小贵同学"));
        // 再来一局: the system brings a singleTask game, stopped under the game-over page, back with the intent
        // and closes the pages above it; other modes start another game
        com.branovia.m.cet.LaunchApp.tap(overAty.findViewById(R.id.tvGameAgain));
        Intent again = shadowOf(overAty).getNextStartedActivity();
        // launchMode reads the manifest's mode for the game; a singleTask game gets the intent on
        // its existing controller, any other mode a new instance.
        if (launchMode(again) == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) play.newIntent(again).restart().resume();
        else play = Robolectric.buildActivity(GameAty.class, again).setup();
        game = play.get();
        // The timer label starts at the full 8 s round again and is trimmed because it may carry
        // padding.
        assertEquals("a full round again", "00:08", ((TextView) game.findViewById(R.id.tvTimer)).getText().toString().trim());
        assertEquals("the first word again", "abandon", ((TextView) game.findViewById(R.id.tvWord)).getText().toString());
        touchAnswer(game, meaning[0][1]);
        // One right answer before the round runs out gives a score of 1.
        overAty = gameOver(play, 1);
        // 退出, then the other mode: a new game of its own time and words, not the finished one
        com.branovia.m.cet.LaunchApp.tap(overAty.findViewById(R.id.tvExitGame));
        Intent back = shadowOf(overAty).getNextStartedActivity();
        // With singleTask, the finished game is destroyed and the live index is reused; otherwise
        // a new index is built from the exit intent.
        if (launchMode(back) == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) play.destroy(); // the index is in the task: the pages above it close
        else index = Robolectric.buildActivity(IndexAty.class, back).setup().get();
        settle(1500);
        // llStart2 is the second mode, a 300 s round.
        com.branovia.m.cet.LaunchApp.tap(index.findViewById(R.id.llStart2));
        Intent other = shadowOf(index).getNextStartedActivity();
        assertEquals(300, other.getIntExtra("time", 0));
        // Shortened to 6 s so the test does not wait out the real round.
        other.putExtra("time", 6);
        // A destroyed game cannot take a new intent, so it is reused only when it is singleTask
        // and still alive.
        if (launchMode(other) == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK && !play.get().isDestroyed()) play.newIntent(other).restart().resume();
        else play = Robolectric.buildActivity(GameAty.class, other).setup();
        game = play.get();
        word = game.findViewById(R.id.tvWord);
        for (int i = 0; i < 30 && word.getText().length() == 0; i++) settle(100);
        // The new game must start from a full 6 s, a score of 0 and the first word, not the
        // finished game's state.
        assertEquals("a new game: " + texts(game), "00:06|得分  0|abandon", ((TextView) game.findViewById(R.id.tvTimer)).getText().toString().trim()
                + "|" + ((TextView) game.findViewById(R.id.tvScore)).getText() + "|" + word.getText());
        touchAnswer(game, meaning[0][1]);
        touchAnswer(game, meaning[1][1]);
        // abandon and ability answered, so the round ends with a score of 2.
        overAty = gameOver(play, 2);
        // The second mode's results carry gameId 3, so its wrong words are kept apart from the
        // first mode's.
        assertEquals(3, overAty.getIntent().getIntExtra("gameId", 0));
        // its wrong words start after the two answered; 巩固错词 studies just them: the study's 单词回顾 lists the same words
        com.branovia.m.cet.LaunchApp.tap(overAty.findViewById(R.id.tvErrorWord));
        wrong = Robolectric.buildActivity(WrongWordsListAty.class, shadowOf(overAty).getNextStartedActivity()).setup().get();
        settle(1500);
        com.branovia.m.cet.LaunchApp.tap(wrong.findViewById(R.id.wrongWordsBt));
        RuntimeEnvironment.setQualifiers("+port"); // the game over, the phone is held upright again
        StudyAty review = Robolectric.buildActivity(StudyAty.class, shadowOf(wrong).getNextStartedActivity()).setup().get();
        settle(2000);
        // Studies every missed word to the end, then taps the result's check button, which starts
        // the error book of the words just studied.
        com.branovia.m.cet.LaunchApp.tap(studyToTheEnd(review).findViewById(R.id.tvCheck));
        Activity studied = Robolectric.buildActivity(ErrorBookAty.class, shadowOf(review).getNextStartedActivity()).setup().get();
        settle(1000);
        // absorb follows the two words answered, so it is the first word missed.
        assertTrue(texts(wrong), texts(wrong).contains("absorb"));
        // Each of the five words must be in both lists or in neither, so the review studied
        // exactly the missed words.
        for (String[] m : meaning) assertEquals(m[0] + " " + texts(wrong) + " " + texts(studied), texts(wrong).contains(m[0]), texts(studied).contains(m[0]));
    }

    private int launchMode(Intent intent) throws Exception {
        // Looks up the launch mode declared in the manifest for the intent's component;
        // getActivityInfo throws if the component is not declared.
        return app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
    }

    /** Waits for the meaning's answer box to run three quarters of its way down its runway, then touches it. */
    private static void touchAnswer(Activity game, String meaning) throws Exception {
        // The four runways the answer boxes fall down; any one of them may carry the meaning.
        int[] runway = {R.id.tvOption0, R.id.tvOption1, R.id.tvOption2, R.id.tvOption3};
        // MAX_VALUE means no earlier sighting, so no box counts as moving until it has been seen
        // twice.
        int[] before = {Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE};
        // At most 40 looks, 100 ms of looper time apart, so a meaning has 4 s of game clock to
        // show up.
        for (int step = 0; step < 40; step++) {
            for (int r = 0; r < runway.length; r++) {
                TextView t = game.findViewById(runway[r]);
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) t.getLayoutParams();
                // a runway that carries the bomb keeps its last text where it stopped, parked above the
                // screen or, after an earlier game, on it: only a meaning that moves down is in play
                if (meaning.equals(t.getText().toString()) && p.topMargin >= 0 && p.topMargin > before[r] && p.width >= 120 * game.getResources().getDisplayMetrics().density) {
                    com.branovia.m.cet.LaunchApp.tap(t);
                    return;
                }
                // Stored for every runway, matched or not, so the next pass can tell which boxes
                // moved down.
                before[r] = p.topMargin;
            }
            // Frames only come as the looper clock moves, because the choreographer is paused.
            shadowOf(game.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        throw new AssertionError("the meaning runs down a runway: " + texts(game));
    }

    /** Waits for the game to end and opens the game-over page it starts, as the system stacks it with its loading page. */
    private Activity gameOver(org.robolectric.android.controller.ActivityController<GameAty> play, int score) throws Exception {
        Intent over = null;
        // Polls up to 100 times, 100 ms apart (10 s), which covers the 8 s and 6 s rounds used
        // here.
        for (int i = 0; i < 100 && over == null; i++) {
            settle(100);
            over = shadowOf(play.get()).getNextStartedActivity();
        }
        assertEquals(GameOverAty.class.getName(), over.getComponent().getClassName());
        // The game passes its final score to the game-over page in the score extra.
        assertEquals(score, over.getIntExtra("score", 0));
        // The game is paused and stopped as it would be under the page now opening on top of it.
        play.pause().stop();
        Activity page = Robolectric.buildActivity(GameOverAty.class, over).setup().get();
        // The game-over page's first start is the loading page, which shows while the score is
        // being sent.
        Intent update = shadowOf(page).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<LoadingAty> loading = Robolectric.buildActivity(LoadingAty.class, update).setup();
        // Leaves time for the score to be sent and for the page to start its second intent.
        settle(2000);
        // the second start tells the loading page on top that the score is in
        Intent complete = shadowOf(page).getNextStartedActivity();
        assertEquals("complete", complete.getStringExtra("type"));
        // A loading page in any mode other than standard gets the intent on its live instance; in
        // standard mode the intent builds a new one.
        if (launchMode(complete) != android.content.pm.ActivityInfo.LAUNCH_MULTIPLE) loading.newIntent(complete);
        else Robolectric.buildActivity(LoadingAty.class, complete).setup();
        assertTrue("the game-over page is on top again", loading.get().isFinishing());
        // tvTitle shows the score and tvGameAgain reads 再来一局 once the page is back on top.
        assertEquals(score + "|再来一局", ((TextView) page.findViewById(R.id.tvTitle)).getText() + "|" + ((TextView) page.findViewById(R.id.tvGameAgain)).getText());
        return page;
    }

    @Test
    public void fallingWordsGameFromItsRoute() throws Exception {
        ShadowChoreographer.setPaused(true); // else one idle runs every drop to the game's end
        // Route 3009 opens the falling-words game's index page.
        Activity index = route(app, "3009", "http://v.learning.example/apigame/xiaoxiaole");
        assertTrue(index instanceof GameIndexAty);
        assertTrue(texts(index).contains("单词消消乐"));
        com.branovia.m.cet.LaunchApp.tap(index.findViewById(R.id.gameIndexTvPlaying));
        Intent play = shadowOf(index).getNextStartedActivity();
        assertEquals(WGamesAty.class.getName(), play.getComponent().getClassName());
        // Built from the intent the play button started, then given 2 s to load its words.
        WGamesAty game = Robolectric.buildActivity(WGamesAty.class, play).setup().get();
        settle(2000);
        assertTrue(texts(game).contains("最高分"));
        // play: pick the falling word's meaning, then pause and quit from the pause panel
        ViewGroup row = (ViewGroup) ((ViewGroup) game.findViewById(R.id.wGameLLContext)).getChildAt(0);
        View right = null;
        for (int i = 0; i < row.getChildCount(); i++) if (Boolean.TRUE.equals(row.getChildAt(i).getTag())) right = row.getChildAt(i);
        right.performClick();
        // wGameTvRightCount counts right picks; one right pick shows 1.
        assertEquals("1", ((TextView) game.findViewById(R.id.wGameTvRightCount)).getText().toString());
        game.findViewById(R.id.wGameBtStop).performClick();
        // The stop button opens the pause panel, a WGameOverPopWindow.
        android.widget.PopupWindow pause = shadowOf(app).getLatestPopupWindow();
        assertTrue(pause instanceof WGameOverPopWindow && pause.isShowing());
        pause.getContentView().findViewById(R.id.wGameOverTvQuit).performClick();
        // Quitting from the panel sets result code 123 and finishes the game screen.
        assertEquals(123, shadowOf(game).getResultCode());
        assertTrue(game.isFinishing());
        // a quit game sent no score: its wrong-word list stays empty
        com.branovia.m.cet.LaunchApp.tap(index.findViewById(R.id.gameIndexTvWrong));
        Intent words = shadowOf(index).getNextStartedActivity();
        // The wrong-word list is opened from the index page and given time to load.
        Activity list = Robolectric.buildActivity(WGameWordListAty.class, words).setup().get();
        settle(1500);
        assertTrue(texts(list), !texts(list).contains("abandon"));
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void fallingWordsRightPicksInARowEachClearTheirRow() throws Exception {
        ShadowChoreographer.setPaused(true); // else one idle runs every drop to the game's end
        // Opened by route 3009 like the test above, on a fixed 360x720 dp screen.
        WGamesAty game = fallingWordsGame();
        ViewGroup rows = game.findViewById(R.id.wGameLLContext);
        for (int n = 1; n <= 3; n++) {
            pick(game, true);
            // the answered row goes; the next word falls onto a row of its meanings
            assertEquals(n + "|1", ((TextView) game.findViewById(R.id.wGameTvRightCount)).getText() + "|" + rows.getChildCount());
            // blanks counts empty options; the new row must have all its meanings filled in.
            assertEquals(texts(game), 0, blanks((ViewGroup) rows.getChildAt(0)));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void fallingWordsAgainPostsOnlyTheNewGamesMissedWords() throws Exception {
        ShadowChoreographer.setPaused(true);
        WGamesAty game = fallingWordsGame();
        // a first game lost on every word, then 再来一局 from its score
        WGameScorePop score = playToScore(game, null);
        // 再来一局 on the score panel starts a second game in the same screen.
        com.branovia.m.cet.LaunchApp.tap(score.getContentView().findViewById(R.id.wGameScoreBtAgain));
        // the second game knows its first word and misses the rest (the word drawn into the last
        // row has no time to fall and counts as missed; with five words the first never lands there)
        String kept = ((TextView) game.findViewById(R.id.wGameBtAnswer)).getText().toString();
        score = playToScore(game, kept);
        // tvWrongWord on the score panel opens the list of the last game's missed words.
        com.branovia.m.cet.LaunchApp.tap(score.getContentView().findViewById(R.id.wGameScoreTvWrongWord));
        Activity list = Robolectric.buildActivity(WGameWordListAty.class, shadowOf(game).getNextStartedActivity()).setup().get();
        settle(1500);
        for (String w : new String[]{"abandon", "ability", "absorb", "academic", "access"}) {
            // Only the kept word is missing from the list; the other four must be there, so the
            // first game's misses did not carry over.
            assertEquals(w + " " + texts(list), !w.equals(kept), texts(list).contains(w));
        }
    }

    private WGamesAty fallingWordsGame() throws Exception {
        // Route 3009, then the play button, then 2 s for the game to load its words.
        Activity index = route(app, "3009", "http://v.learning.example/apigame/xiaoxiaole");
        com.branovia.m.cet.LaunchApp.tap(index.findViewById(R.id.gameIndexTvPlaying));
        WGamesAty game = Robolectric.buildActivity(WGamesAty.class, shadowOf(index).getNextStartedActivity()).setup().get();
        settle(2000);
        return game;
    }

    /** Picks every falling word's meaning, right for the word known (none when null), until the score shows. */
    private WGameScorePop playToScore(WGamesAty game, String known) throws Exception {
        TextView word = game.findViewById(R.id.wGameBtAnswer);
        // At most 100 picks; the loop ends as soon as the score panel is showing.
        for (int n = 0; n < 100; n++) {
            // The newest popup may be the pause panel or an older score panel, so both the type
            // and isShowing are checked.
            android.widget.PopupWindow shown = shadowOf(app).getLatestPopupWindow();
            if (shown instanceof WGameScorePop && shown.isShowing()) return (WGameScorePop) shown;
            // When known is null, equals(null) is false, so every pick is wrong.
            pick(game, word.getText().toString().equals(known));
        }
        throw new AssertionError("no score after 100 picks: " + texts(game));
    }

    /** Touches the right or a wrong meaning in the newest row of the falling-words game. */
    private static void pick(Activity game, boolean right) throws Exception {
        ViewGroup row = (ViewGroup) ((ViewGroup) game.findViewById(R.id.wGameLLContext)).getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            // Boolean.valueOf matches right options (tag TRUE) or wrong ones (tag FALSE); only the
            // first match is tapped, and the method does nothing if no option matches.
            if (Boolean.valueOf(right).equals(row.getChildAt(i).getTag())) {
                com.branovia.m.cet.LaunchApp.tap(row.getChildAt(i));
                return;
            }
        }
    }

    /**
     * Counts the options with empty text; every child must be a TextView, or the cast fails.
     */
    private static int blanks(ViewGroup row) {
        int n = 0;
        for (int i = 0; i < row.getChildCount(); i++) if (((TextView) row.getChildAt(i)).getText().length() == 0) n++;
        return n;
    }

    @Test
    public void oldWordHomeDownloadsTheWordBookAndHidesItsBar() throws Exception {
        // The older word home, built directly from WordsIndexAty with the home data URL.
        Activity home = oldWordHome();
        String shown = texts(home);
        // The home shows its title, the book and the weekly rank section once its data has loaded.
        assertTrue(shown, shown.contains("单词掌贵") && shown.contains("四级核心词汇") && shown.contains("本周词霸榜"));
        com.branovia.m.cet.LaunchApp.tap(home.findViewById(R.id.downloadfl));
        answer("流量提醒", DialogInterface.BUTTON_POSITIVE); // the test phone is on mobile data: 使用
        // Finishes the download as the system would, then waits for the unpack flag.
        systemDownload();
        assertEquals(View.GONE, home.findViewById(R.id.downloadfl).getVisibility());
    }

    @Test
    public void oldWordHomeAsksBeforeDownloadingOverMobileData() throws Exception {
        // Uses the old home's download bar with the shared mobile-data check.
        asksBeforeDownloadingOverMobileData(oldWordHome().findViewById(R.id.downloadfl));
    }

    @Test
    public void oldWordHomeBarBeforeItsDataDownloadsNothing() throws Exception {
        // the home's data never comes: the bar has no address to fetch
        Activity home = oldWordHome("https://words.example/apiword/zhanggui-gone");
        com.branovia.m.cet.LaunchApp.tap(home.findViewById(R.id.downloadfl));
        // No request is queued with the download manager when the home data never came.
        assertEquals(0, downloads().getRequestCount());
    }

    @Test
    public void oldWordHomeRestartsAFailedDownloadOnWifi() throws Exception {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // A connected Wi-Fi network, so the download starts without the mobile-data dialog.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Activity home = oldWordHome();
        // clicked without idling, so the system fails the download before the bar first polls it
        home.findViewById(R.id.downloadfl).performClick();
        // The download id is kept in preferences by the app; the queued request is marked failed
        // there before the bar polls it.
        shadowOf(downloads().getRequest(SPU.getLongPreference(app, WordsIndexAty.SP_DOWNLOAD_REFERENCE, -1)))
                .setStatus(android.app.DownloadManager.STATUS_FAILED);
        // Lets the bar poll and see the failure.
        settle(1500);
        com.branovia.m.cet.LaunchApp.tap(home.findViewById(R.id.downloadfl));
        // The second tap must not be refused with the "already downloading" toast, since the first
        // download failed.
        assertTrue(ShadowToast.getTextOfLatestToast(), !"下载中...不用重复点击".equals(ShadowToast.getTextOfLatestToast()));
        // The retry queues a second request with the download manager.
        assertEquals("the failed download is fetched again", 2, downloads().getRequestCount());
        // systemDownload reads the newest id from preferences, so it completes the retried
        // request.
        systemDownload();
        assertTrue(new File(SPU.getStringPreference(app, WordsIndexAty.SP_LOCAL_PREFIX, "") + "/abandon.mp3").exists());
        assertEquals(View.GONE, home.findViewById(R.id.downloadfl).getVisibility());
    }

    @Test
    public void bookDownloadScreenUnpacksTheBookThenCloses() throws Exception {
        // downloadUrl points the screen at the book zip for the cet4 grade.
        Intent intent = new Intent(app, BookDownLoadAty.class).putExtra("downloadUrl", "https://words.example/apiword/bookzip?grade=cet4");
        Activity aty = Robolectric.buildActivity(BookDownLoadAty.class, intent).setup().get();
        // The screen's tv control starts the download; on mobile data it asks first.
        com.branovia.m.cet.LaunchApp.tap(aty.findViewById(R.id.tv));
        answer("流量提醒", DialogInterface.BUTTON_POSITIVE); // the test phone is on mobile data: 使用
        systemDownload();
        // The shared completion flag is set and the study card's sound is unpacked, after which
        // the screen closes itself.
        assertTrue(SPU.getBooleanPreference(app, WordsIndexAty.SP_DOWNLOAD_COMPLETE, false));
        assertTrue(new File(SPU.getStringPreference(app, WordsIndexAty.SP_LOCAL_PREFIX, "") + "/abandon.mp3").exists());
        assertTrue(aty.isFinishing());
    }

    @Test
    public void bookDownloadScreenAsksBeforeDownloadingOverMobileData() throws Exception {
        Intent intent = new Intent(app, BookDownLoadAty.class).putExtra("downloadUrl", "https://words.example/apiword/bookzip?grade=cet4");
        // The same confirm-first check, run on the book download screen's control.
        asksBeforeDownloadingOverMobileData(Robolectric.buildActivity(BookDownLoadAty.class, intent).setup().get().findViewById(R.id.tv));
    }

    @Test
    public void oldWordHomeRankOpensAUsersReport() throws Exception {
        Activity home = oldWordHome();
        ((ViewGroup) home.findViewById(R.id.menuLL)).getChildAt(0).performClick();
        Activity rank = Robolectric.buildActivity(RankList1Aty.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settle(1500);
        String ranked = texts(rank);
        assertTrue(ranked, ranked.contains("小贵同学") && ranked.contains("本周背词"));
        // Clicking the first ranked user opens that user's report, with the title passed in the
        // TITLE extra.
        shadowOf((android.widget.ListView) rank.findViewById(R.id.rankList1LV)).performItemClick(0);
        Intent toReport = shadowOf(rank).getNextStartedActivity();
        Activity report = Robolectric.buildActivity(ReportFormAty.class, toReport).setup().get();
        settle(1500);
        String shown = texts(report);
        // The report heading is the title extra followed by 成绩, and it shows the game best.
        assertTrue(shown, shown.contains(toReport.getStringExtra(ReportFormAty.TITLE) + "成绩") && shown.contains("游戏最高"));
        // Share is hidden on another user's report.
        assertEquals(View.GONE, report.findViewById(R.id.reportFormBtShare).getVisibility());
    }

    @Test
    public void myReportSharesItsCapture() throws Exception {
        Activity home = oldWordHome();
        ((ViewGroup) home.findViewById(R.id.menuLL)).getChildAt(1).performClick();
        Activity report = Robolectric.buildActivity(ReportFormAty.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settle(1500);
        assertTrue(texts(report), texts(report).contains("我的成绩"));
        // Share captures the report to an image, then opens the platform panel once the capture is
        // ready.
        report.findViewById(R.id.reportFormBtShare).performClick();
        settle(1500);
        android.widget.PopupWindow panel = shadowOf(app).getLatestPopupWindow();
        // Picking a platform closes the panel and sends the share.
        panel.getContentView().findViewById(R.id.punch_wechat).performClick();
        assertTrue(!panel.isShowing());
        // The share call writes a log line under this tag; the last one must name the platform,
        // the report title and the capture file.
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ShareSDKStandIn");
        String shared = logs.get(logs.size() - 1).msg;
        assertTrue(shared, shared.contains("platform=Wechat") && shared.contains("我的背词报告") && shared.contains("examplecapturetmp.jpg"));
        // The capture is written to the cache dir and must not be empty.
        assertTrue(new File(report.getCacheDir(), "examplecapturetmp.jpg").length() > 0);
    }

    @Test
    public void myReportShareAfterAFailedLoadOpensNothing() throws Exception {
        Intent intent = new Intent(app, ReportFormAty.class).putExtra(ReportFormAty.TITLE, "我的")
                .putExtra(ReportFormAty.URL, "https://words.example/apiword/report-gone");
        Activity report = Robolectric.buildActivity(ReportFormAty.class, intent).setup().get();
        settle(1500);
        com.branovia.m.cet.LaunchApp.tap(report.findViewById(R.id.reportFormBtShare));
        settle(1500);
        // Without a loaded report there is nothing to capture, so no popup is ever shown.
        assertNull("no share panel without a report", shadowOf(app).getLatestPopupWindow());
    }

    @Test
    public void getsIntroShowsTheTutorAndCloses() throws Exception {
        // as the word home's "more" panel opens it
        Intent intent = new Intent(app, KeywordTransitionAty.class).putExtra("URL", "https://words.example/apiword/gets")
                .putExtra(KeywordTransitionAty.WHERE_TO_JUMP, KeywordTransitionAty.FINISH);
        Activity aty = Robolectric.buildActivity(KeywordTransitionAty.class, intent).setup().get();
        settle(1500);
        String shown = texts(aty);
        // The intro shows the method name, the tutor and the first step.
        assertTrue(shown, shown.contains("GETS单词记忆法") && shown.contains("李老师") && shown.contains("先看例句猜词义"));
        com.branovia.m.cet.LaunchApp.tap(aty.findViewById(R.id.tvStart));
        assertTrue(aty.isFinishing());
    }

    private Activity oldWordHome() throws Exception {
        // The home data URL the stub server answers.
        return oldWordHome("https://words.example/apiword/zhanggui");
    }

    private Activity oldWordHome(String url) throws Exception {
        // WordsIndexAty reads its data address from the lowercase url extra; settle then lets the
        // data load.
        Intent intent = new Intent(app, WordsIndexAty.class).putExtra("url", url);
        Activity home = Robolectric.buildActivity(WordsIndexAty.class, intent).setup().get();
        settle(2000);
        return home;
    }

    /** The dialog on top must be the one titled so; the user taps its button. */
    private static void answer(String title, int button) throws Exception {
        // ShadowDialog keeps the most recent dialog shown, so an earlier dialog left open would
        // not be checked.
        Dialog d = ShadowDialog.getLatestDialog();
        StringBuilder shown = new StringBuilder();
        // Gathers the visible text of the dialog's window, title included.
        if (d != null) texts(d.getWindow().getDecorView(), shown);
        assertTrue(title + " asked", d != null && d.isShowing() && shown.toString().contains(title));
        // Dialogs may be built with the androidx or the platform AlertDialog class; each needs its
        // own cast to get the button, and any other type fails the cast.
        if (d instanceof androidx.appcompat.app.AlertDialog) com.branovia.m.cet.LaunchApp.tap(((androidx.appcompat.app.AlertDialog) d).getButton(button));
        else com.branovia.m.cet.LaunchApp.tap(((android.app.AlertDialog) d).getButton(button));
        // The tapped button must dismiss the dialog.
        assertTrue(!d.isShowing());
    }

    /** On mobile data (the test phone's) the download control asks first: 不使用 fetches nothing and it asks again; 使用 fetches. */
    private void asksBeforeDownloadingOverMobileData(View download) throws Exception {
        com.branovia.m.cet.LaunchApp.tap(download);
        // The first tap only shows the dialog; nothing is queued yet.
        assertEquals("nothing downloads before the user agrees", 0, downloads().getRequestCount());
        answer("流量提醒", DialogInterface.BUTTON_NEGATIVE);
        // 不使用 queues nothing, and the next tap must ask again.
        assertEquals(0, downloads().getRequestCount());
        com.branovia.m.cet.LaunchApp.tap(download);
        answer("流量提醒", DialogInterface.BUTTON_POSITIVE);
        // 使用 queues exactly one request.
        assertEquals(1, downloads().getRequestCount());
    }

    private ShadowDownloadManager downloads() {
        // Shadow of the app's download manager, which records queued requests instead of fetching
        // them.
        return shadowOf(app.getSystemService(android.app.DownloadManager.class));
    }

    /** Does the system download manager's part: fetches the enqueued file, then signals its end to DownloadService. */
    private void systemDownload() throws Exception {
        android.app.DownloadManager dm = app.getSystemService(android.app.DownloadManager.class);
        // The app keeps the queued request's id in preferences; the shadow request exposes its URI
        // and destination.
        ShadowDownloadManager.ShadowRequest req = shadowOf(shadowOf(dm).getRequest(SPU.getLongPreference(app, WordsIndexAty.SP_DOWNLOAD_REFERENCE, -1)));
        try (java.io.InputStream in = new java.net.URL(req.getUri().toString()).openStream()) {
            // Reads the request's URI with java.net.URL and writes the bytes to the destination,
            // replacing any earlier file.
            java.nio.file.Files.copy(in, new File(req.getDestination().getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        // The tap started DownloadService; only create() is run on the recorded intent, so the
        // service is set up before the broadcast.
        Robolectric.buildService(DownloadService.class, shadowOf(app).getNextStartedService()).create();
        // The completion broadcast is sent without a download id extra.
        app.sendBroadcast(new Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Waits up to 4 s for the unpack flag, then 300 ms more for the screen to react.
        for (int i = 0; i < 40 && !SPU.getBooleanPreference(app, WordsIndexAty.SP_DOWNLOAD_COMPLETE, false); i++) settle(100);
        settle(300);
    }

    /** Opens a route as the app's links do and builds the screen it starts. */
    static Activity route(Application app, String productType, String url) throws Exception {
        // A bare Activity is the starter, since startNextActivity needs a context to start from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Product type chooses the screen; the empty string is the second argument as the app's
        // links pass it here, and url goes to the screen.
        PageIndexUtils.startNextActivity(from, productType, "", url);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("route " + productType + " starts a screen", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        // Gives the new screen 2 s to load its data before the caller reads it.
        settle(2000);
        return a;
    }

    static String texts(Activity a) {
        StringBuilder sb = new StringBuilder();
        // Starts at the decor view, so the action bar and every layout view are included.
        texts(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        // A view that is not VISIBLE is skipped along with everything under it, so hidden screens
        // and GONE bars add no text.
        if (v.getVisibility() != View.VISIBLE) return;
        // Buttons are TextViews too, so their labels are included; each text is followed by '|',
        // which keeps neighbouring texts apart in contains checks.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        // Depth-first, in child order, so the text follows the layout's order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }
}
