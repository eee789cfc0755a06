package com.branovia.m.cet.exercises;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.branovia.m.cet.LaunchApp;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.StringUtil;
import com.branovia.m.cet.reading.speaking.CommentEditAty;
import com.branovia.m.cet.reading.speaking.SpeakingAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Speaking practice (as ItemProvider opens it) and a reply posted from the comment editor. */
@RunWith(RobolectricTestRunner.class)
public class SpeakingJobsTest {

    @Before
    public void server() throws Exception {
        stubserver.StubServer.ensureStarted();
        ExTest.login();
    }

    @Test
    public void replyToARecordingIsKept() throws Exception {
        Intent it = new Intent().putExtra("URL", ExTest.API + "/apicet/speaking");
        SpeakingAty aty = ExTest.start(SpeakingAty.class, it);
        assertTrue(ExTest.texts(aty).contains("Read the news aloud: Students plant trees on campus"));
        com.branovia.m.cet.LaunchApp.tap(aty.findViewById(R.id.iv_spoken_part1_exec_like));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tvComment).performClick();
        Intent edit = ExTest.next(aty);
        assertEquals(CommentEditAty.class.getName(), edit.getComponent().getClassName());
        CommentEditAty editor = ExTest.start(CommentEditAty.class, edit);
        ((EditText) editor.findViewById(R.id.etComment)).setText("Clear and fluent!");
        editor.findViewById(R.id.tvAction).performClick();
        LaunchApp.settle(1500);
        assertTrue("posted", editor.isFinishing());
        shadowOf(aty).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        LaunchApp.settle(1500);
        assertTrue("the list reloads with the reply", ExTest.texts(aty).contains("Clear and fluent!"));
    }

    @Test
    public void recordingUploads() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Intent it = new Intent().putExtra("URL", ExTest.API + "/apicet/speaking");
        SpeakingAty aty = ExTest.start(SpeakingAty.class, it);
        aty.findViewById(R.id.record).performClick();
        // what the device's recorder writes meanwhile: 3 s of AMR-NB, 150 frames of 20 ms
        java.io.File amr = new java.io.File(aty.getExternalFilesDir(android.os.Environment.DIRECTORY_MUSIC),
                "Speaking/" + StringUtil.getMD5Str(ExTest.API + "/apiaudio/upload?id=n1") + ".amr");
        byte[] b = new byte[6 + 150 * 32];
        System.arraycopy("#!AMR\n".getBytes(), 0, b, 0, 6);
        for (int i = 6; i < b.length; i += 32) b[i] = 0x3C;
        amr.getParentFile().mkdirs();
        java.nio.file.Files.write(amr.toPath(), b);
        aty.findViewById(R.id.record).performClick();
        LaunchApp.settle(1500);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals("the recording's bubble shows", android.view.View.VISIBLE, aty.findViewById(R.id.myAudio).getVisibility());
    }
}
