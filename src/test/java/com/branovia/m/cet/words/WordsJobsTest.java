package com.branovia.m.cet.words;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.module.account.war.model.AccountModelImplement;
import com.branovia.m.cet.module.account.war.model.OnAccountLoadListener;
import com.branovia.m.cet.module.module.words.zhanggui.ZhangGuiActivity;
import com.branovia.m.cet.words.gameff.GameOverAty;
import com.branovia.m.cet.words.gameff.GamePagerAty;
import com.branovia.m.cet.words.gameff.IndexAty;
import com.branovia.m.cet.words.study.BookListAty;
import com.branovia.m.cet.words.study.ErrorCorrectionAty;
import com.branovia.m.cet.words.study.MemberDialog;
import com.branovia.m.cet.words.study.StudyAty;
import com.branovia.m.cet.words.study.TestingAty;
import com.branovia.m.cet.words.wgame.GameIndexAty;
import com.branovia.m.cet.words.wgame.GameRankListActivity;
import com.branovia.m.cet.words.wgame.WGameWordListAty;
import com.branovia.m.cet.words.wgame.WGamesAty;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The word part's jobs: word-book home and zip, book list, study, test, correction, member gate, the two games. */
@RunWith(RobolectricTestRunner.class)
public class WordsJobsTest {
    private Application app;

    @Before
    public void server() throws Exception {
        stubserver.StubServer.ensureStarted();
        app = RuntimeEnvironment.getApplication();
        // word sounds: every source plays for one second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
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
        Activity home = route(app, "3002", "https://words.example/apiword/zhanggui");
        assertTrue(home instanceof ZhangGuiActivity);
        String shown = texts(home);
        assertTrue(shown, shown.contains("四级核心词汇") && shown.contains("单词消消乐"));
        home.findViewById(R.id.downloadfl).performClick();
        if (ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else if (ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        for (int i = 0; i < 40 && !SPU.getBooleanPreference(app, "com.branovia.m.cet.words.WordsIndexAty.DOWNLOAD_COMPELTE", false); i++) {
            settle(200);
        }
        String dir = SPU.getStringPreference(app, "com.branovia.m.cet.words.WordsIndexAty.LOCAL_PREFIX", "");
        assertTrue("sound of the study card unpacked in " + dir, new File(dir + "/abandon.mp3").exists());
        assertEquals(View.GONE, home.findViewById(R.id.downloadfl).getVisibility());
    }

    @Test
    public void bookListRouteShowsBooksAndOpensStudy() throws Exception {
        Activity list = route(app, "90", "https://words.example/apiword/books?grade=cet4");
        assertTrue(list instanceof BookListAty);
        assertTrue(texts(list).contains("四级核心词汇"));
        ViewGroup items = list.findViewById(R.id.llbookitem);
        items.getChildAt(0).findViewById(R.id.llMain).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(StudyAty.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void studyShowsWordCardThenAsksItsMeaning() throws Exception {
        Intent intent = new Intent(app, StudyAty.class).putExtra("URL", "https://words.example/apiword/recite?book=b41");
        StudyAty study = Robolectric.buildActivity(StudyAty.class, intent).setup().get();
        settle(2000);
        String card = texts(study);
        assertTrue(card, card.contains("GETS®单词记忆法-核心词") && card.contains("四级核心词汇"));
        study.findViewById(R.id.vCheck).performClick();
        settle(1500);
        String next = texts(study);
        assertTrue(next, !next.equals(card) && next.contains("GETS®单词记忆法"));
    }

    @Test
    public void testingAnswersEveryWordAndShowsScore() throws Exception {
        Intent intent = new Intent(app, TestingAty.class).putExtra("URL", "https://words.example/apiword/test?book=b41");
        TestingAty test = Robolectric.buildActivity(TestingAty.class, intent).setup().get();
        settle(2000);
        String first = texts(test);
        assertTrue(first, first.contains("abandon"));
        for (int i = 0; i < 30 && test.findViewById(R.id.tvdonotknow).getVisibility() == View.VISIBLE; i++) {
            test.findViewById(R.id.tvdonotknow).performClick();
            settle(800);
        }
        settle(2000);
        // every word answered "don't know": the server counts 5 tested, 0 right
        android.app.Fragment done = test.getFragmentManager().findFragmentById(R.id.study_fragment);
        assertTrue(String.valueOf(done), done instanceof com.branovia.m.cet.words.study.TestingCompleteFragment);
        assertEquals("5个", ((TextView) done.getView().findViewById(R.id.tvNowLearn)).getText().toString());
        assertEquals("0个", ((TextView) done.getView().findViewById(R.id.tvRightCount)).getText().toString());
    }

    @Test
    public void errorCorrectionSendsTheReport() throws Exception {
        Intent intent = new Intent(app, ErrorCorrectionAty.class).putExtra("word", "abandon");
        ErrorCorrectionAty aty = Robolectric.buildActivity(ErrorCorrectionAty.class, intent).setup().get();
        android.widget.ListView list = aty.findViewById(R.id.list);
        shadowOf(list).performItemClick(0);
        settle(1500);
        assertTrue(aty.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memberDialogJoinOpensMemberPage() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MemberDialog dialog = new MemberDialog(host);
        dialog.setShowData("加入会员才能学习本书");
        dialog.show();
        assertEquals("加入会员才能学习本书", ((TextView) dialog.findViewById(R.id.tv_tips)).getText().toString());
        dialog.findViewById(R.id.tv_join).performClick();
        assertTrue(!dialog.isShowing());
        assertEquals(com.branovia.m.cet.global.CommonWebViewAty.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void speedGameStartsFromItsRouteAndScores() throws Exception {
        Activity index = route(app, "3010", "https://v.vocab.example/apigame/ff");
        assertTrue(index instanceof IndexAty);
        settle(1000);
        index.findViewById(R.id.llStart1).performClick();
        Intent pager = shadowOf(index).getNextStartedActivity();
        assertEquals(GamePagerAty.class.getName(), pager.getComponent().getClassName());
        assertEquals(120, pager.getIntExtra("time", 0));
        // the round's end: the score goes to the server, which then ranks the player
        Intent over = new Intent(app, GameOverAty.class).putExtra("gameId", 2).putExtra("score", 37)
                .putExtra("content", "abandon").putExtra("duration", "120");
        Activity overAty = Robolectric.buildActivity(GameOverAty.class, over).setup().get();
        settle(2000);
        assertTrue(texts(overAty).contains("超过了 37% 的同学"));
        index.findViewById(R.id.tvRankListTwo).performClick();
        Activity rank = Robolectric.buildActivity(GameRankListActivity.class, shadowOf(index).getNextStartedActivity()).setup().get();
        settle(2000);
        String ranked = texts(rank);
        assertTrue(ranked, ranked.contains("小贵同学") && ranked.contains("37"));
    }

    @Test
    public void fallingWordsGameFromItsRoute() throws Exception {
        Activity index = route(app, "3009", "http://v.learning.example/apigame/xiaoxiaole");
        assertTrue(index instanceof GameIndexAty);
        assertTrue(texts(index).contains("单词消消乐"));
        index.findViewById(R.id.gameIndexTvPlaying).performClick();
        Intent play = shadowOf(index).getNextStartedActivity();
        assertEquals(WGamesAty.class.getName(), play.getComponent().getClassName());
        WGamesAty game = Robolectric.buildActivity(WGamesAty.class, play).setup().get();
        settle(2000);
        assertTrue(texts(game).contains("最高分"));
        index.findViewById(R.id.gameIndexTvWrong).performClick();
        Intent words = shadowOf(index).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(WGameWordListAty.class, words).setup().get();
        settle(1500);
        assertTrue(texts(list).contains("abandon"));
    }

    /** Opens a route as the app's links do and builds the screen it starts. */
    static Activity route(Application app, String productType, String url) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PageIndexUtils.startNextActivity(from, productType, "", url);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("route " + productType + " starts a screen", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        settle(2000);
        return a;
    }

    /** Idles the main looper while real time passes, so server replies arrive (as LaunchApp does). */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    static String texts(Activity a) {
        StringBuilder sb = new StringBuilder();
        texts(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }
}
