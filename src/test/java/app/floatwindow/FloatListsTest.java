/*
 * Robolectric tests of two lists in the floating tool. Each test runs against a stub server on
 * port 8089, with FloatSupport's audio shadows and a started MainActivity. The collect test posts
 * likes through ApiClient, opens the collect group, and checks paging, newest-first order and
 * playback of one row. The works test writes wav files and Room rows, opens the works group, and
 * checks that a second tap on the playing row stops it. tearDown closes the tool before stopping
 * the server.
 */
package app.floatwindow;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.R;
import com.evriza.daquan.bean.MyVoiceBean;
import com.evriza.daquan.databinding.FloatToolLeftBinding;
import com.evriza.daquan.ui.MainActivity;
import com.evriza.daquan.ui.floatWindow.FloatVoiceListAdapter;
import com.evriza.daquan.ui.floatWindow.FloatWorksAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.audio.VoiceDataHelper;
import app.base.common.tools.AccountRefresher;
import app.voice.core.net.ApiClient;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The collect group (the user's liked voices from the server, page by page) and the works group
 * (the voices saved in Room), each row playable.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FloatListsTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        // A fresh server for each test, stopped in tearDown so the next test can bind port 8089
        // again.
        server = StubServer.start(8089);
        FloatSupport.audioShadows();
        main = FloatSupport.startMain();
    }

    @After
    public void tearDown() {
        if (main != null) {
            FloatSupport.closeTool(main);
        }
        server.stop();
    }

    @Test
    public void theCollectGroupPagesThroughTheLikedVoicesAndPlaysOne() throws Exception {
        // Twelve likes: a page of ten, then the last page of two.
        for (int i = 1; i <= 12; i++) {
            HashMap<String, Object> body = new HashMap<>();
            body.put("opeartionType", 0);
            // %02d pads i to two digits, so ids run from 910101 to 910112 and the last posted is
            // 910112.
            body.put("resId", String.format("9101%02d", i));
            body.put("userId", MyApplication.getAccountUserId());
            assertTrue(ApiClient.getService().likeVoice(AccountRefresher.toRequestBody(body)).execute().isSuccessful());
        }
        FloatToolLeftBinding tool = FloatSupport.openTool(main);
        tool.groupCollect.performClick();
        RecyclerView list = FloatSupport.findInOverlays(main, R.id.rv_collect);
        FloatVoiceListAdapter adapter = (FloatVoiceListAdapter) list.getAdapter();
        // waitFor polls; ten rows means only the first page of the twelve has arrived.
        FloatSupport.waitFor(() -> adapter.getItemCount() == 10);
        // The newest like comes first.
        assertEquals("910112", adapter.voiceList.get(0).id);
        FloatSupport.shot(main, list.getRootView(), "collect");

        list.scrollToPosition(9);
        // Reaching the tenth row, the last one loaded, makes the list fetch the next page, which
        // adds the remaining two.
        FloatSupport.waitFor(() -> adapter.getItemCount() == 12);

        list.scrollToPosition(0);
        // Lets the scroll lay out row 0 again, so findViewHolderForAdapterPosition(0) returns a
        // holder.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        FloatSupport.waitFor(() -> adapter.audioPlayer.player.isPlaying());
        assertEquals(0, adapter.selectedPosition);
        // The row is cleared when the voice ends.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // -1 is RecyclerView.NO_POSITION, the adapter's idle value.
        assertEquals(-1, adapter.selectedPosition);
        // Closing the popup frees its player.
        shadowOf(main.getApplication()).getLatestPopupWindow().dismiss();
        // Null rather than stopped: dismissing the popup drops the player.
        assertNull(adapter.audioPlayer.player);
    }

    @Test
    public void theWorksGroupListsTheSavedVoicesAndPlaysOne() throws Exception {
        Context context = main;
        File dir = new File(context.getExternalFilesDir(null), "audio/wav");
        dir.mkdirs();
        // The Room insert runs on another thread, and get() blocks until both rows are stored;
        // Room refuses queries on the main thread by default.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
            for (String name : new String[]{"早上好", "晚安"}) {
                File file = new File(dir, name + ".wav");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(new byte[64]);
                }
                VoiceDataHelper.getVoiceDao(context).insert(new MyVoiceBean(true, name, file.getPath(), file.getPath(), false));
            }
            return null;
        }).get();
        executor.shutdown();

        FloatToolLeftBinding tool = FloatSupport.openTool(main);
        tool.thirdLayout.performClick();
        RecyclerView list = FloatSupport.findInOverlays(main, R.id.recycler_view);
        FloatWorksAdapter adapter = (FloatWorksAdapter) list.getAdapter();
        // Two rows, one for each inserted voice.
        FloatSupport.waitFor(() -> adapter.getItemCount() == 2);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        FloatSupport.shot(main, list.getRootView(), "works");

        // A first tap on row 1 starts playback and selects it; a second tap on the same row pauses
        // it and resets selectedPosition to -1.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        FloatSupport.waitFor(() -> adapter.audioPlayer.player.isPlaying());
        assertEquals(1, adapter.selectedPosition);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(adapter.audioPlayer.player.isPlaying());
        assertEquals(-1, adapter.selectedPosition);
    }
}
