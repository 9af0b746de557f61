/*
 * Checks the tutorial screens: the entry list reached from the mine tab, the content screen an
 * entry opens, and the banner sample screen, which is built on its own. A stub server on port 8089
 * and a MineSupport reset run before each test, and the server stops after it. After scrolls and
 * starts the main looper is idled for 100 ms so that RecyclerView lays out its rows before they
 * are looked up.
 */
package com.evriza.daquan.ui.mine;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.R;
import com.evriza.daquan.ui.MainActivity;
import com.evriza.daquan.ui.tutorial.TutorialContent2Activity;
import com.evriza.daquan.ui.tutorial.TutorialContentActivity;
import com.evriza.daquan.ui.tutorial.TutorialEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start(8089);
        MineSupport.reset();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anEntryOpensThePageOfItsPosition() {
        MainActivity main = MineSupport.startOnMineTab().get();
        main.mineFragment.binding.tutorialItem.performClick();
        TutorialEntryActivity entry = MineSupport.follow(main, TutorialEntryActivity.class);
        RecyclerView list = entry.binding.entryList;
        // Seven entries. Position 6 is scrolled into view first, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        assertEquals(7, list.getAdapter().getItemCount());
        list.scrollToPosition(6);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        TextView last = (TextView) list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.text_view);
        assertEquals("7、悬浮窗变声使用教程", last.getText().toString());
        // The entry at adapter position 6 passes tutorial_pos 7, one more than its position.
        last.performClick();
        TutorialContentActivity content = MineSupport.follow(entry, TutorialContentActivity.class);
        assertEquals(7, content.getIntent().getIntExtra("tutorial_pos", -1));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The list of all pages is scrolled until the chosen one shows.
        RecyclerView pages = content.binding.contentList;
        // Position 6 must be the last visible page, so the list stops on the chosen page rather
        // than scrolling past it.
        assertEquals(6, ((LinearLayoutManager) pages.getLayoutManager()).findLastVisibleItemPosition());
        FrameLayout page = pages.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.frame_layout);
        // The chosen page's first child shows the mine_tutorial_7 string resource.
        assertEquals(content.getString(R.string.mine_tutorial_7), ((TextView) page.getChildAt(0)).getText().toString());
    }

    @Test
    public void theBannerSampleShowsItsVoice() {
        // Built directly, without going through the mine tab. It shows a fixed sample line, and
        // its back image finishes the screen.
        TutorialContent2Activity sample = Robolectric.buildActivity(TutorialContent2Activity.class).setup().get();
        TextView voice = sample.findViewById(R.id.tv_voice_content);
        assertEquals("我信你个鬼你这个糟老头子坏得很", voice.getText().toString());
        sample.imgBack.performClick();
        assertEquals(true, sample.isFinishing());
    }
}
