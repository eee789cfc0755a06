package com.branovia.m.cet.exercises;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.listenread.ListenReadIndexActivity;
import com.branovia.m.cet.listenread.ListeningActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Listen-and-read: index (3021) and a passage with its sentence list (3022). */
@RunWith(RobolectricTestRunner.class)
public class ListenReadJobsTest {

    @Before
    public void server() throws Exception {
        stubserver.StubServer.ensureStarted();
        ExTest.login();
    }

    @Test
    public void indexListsPassagesAndOpensOne() throws Exception {
        PageIndexUtils.InitInfo route = new PageIndexUtils.InitInfo();
        route.productType = "3021";
        route.url = ExTest.API + "/apicet/listenread";
        ListenReadIndexActivity index = ExTest.start(ListenReadIndexActivity.class, PageIndexUtils.getIntent(route));
        assertTrue(ExTest.texts(index).contains("Students plant trees on campus"));
        RecyclerView list = index.findViewById(R.id.recycler_content);
        list.getChildAt(0).findViewById(R.id.root).performClick();
        Intent open = ExTest.next(index);
        assertEquals(ListeningActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("url").endsWith("listenreaddetail?id=n1"));
    }

    @Test
    public void passageShowsItsSentences() throws Exception {
        Intent it = new Intent().putExtra("url", ExTest.API + "/apicet/listenreaddetail?id=n2");
        ListeningActivity aty = ExTest.start(ListeningActivity.class, it);
        ExTest.settle(1500);
        assertTrue(ExTest.texts(aty).contains("The city opened a new library with a large English section."));
    }
}
