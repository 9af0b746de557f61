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
        assertEquals(7, list.getAdapter().getItemCount());
        TextView third = (TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.text_view);
        assertEquals("3、如何在其他软件中使用", third.getText().toString());
        third.performClick();
        TutorialContentActivity content = MineSupport.follow(entry, TutorialContentActivity.class);
        assertEquals(3, content.getIntent().getIntExtra("tutorial_pos", -1));
        ShadowLooper.idleMainLooper();
        RecyclerView pages = content.binding.contentList;
        assertEquals(2, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
        FrameLayout page = pages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.frame_layout);
        assertEquals(content.getString(R.string.mine_tutorial_3), ((TextView) page.getChildAt(0)).getText().toString());
    }

    @Test
    public void theBannerSampleShowsItsVoice() {
        TutorialContent2Activity sample = Robolectric.buildActivity(TutorialContent2Activity.class).setup().get();
        TextView voice = sample.findViewById(R.id.tv_voice_content);
        assertEquals("我信你个鬼你这个糟老头子坏得很", voice.getText().toString());
        sample.imgBack.performClick();
        assertEquals(true, sample.isFinishing());
    }
}
