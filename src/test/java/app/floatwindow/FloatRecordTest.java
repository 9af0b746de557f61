/*
 * Robolectric tests of the floating tool's record window, each on a fresh stub server and
 * MainActivity with FloatSupport's audio shadows. startRecording opens the tool, taps the record
 * group and returns the RecordToggleListener on thirdLayout. That listener's fields expose the
 * recording group, effect popup, chosen effect and speed. The tests drive three buttons:
 * thirdLayout ends a recording or toggles playback, secondLayout ends it and opens the effect
 * popup, and firstLayout closes the window. Shared state is read from FloatWindowManager.instance.
 */
package app.floatwindow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.databinding.FloatRecordBinding;
import com.evriza.daquan.databinding.FloatToolLeftBinding;
import com.evriza.daquan.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.dalvenia.listeners.VoiceEffect;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The record window of the floating tool: record, stop, pick an effect and a speed, play.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FloatRecordTest {
    private StubServer server;
    private MainActivity main;
    /**
     * The singleton the tool writes to; assertions read recordShown, recordBinding, the players
     * and the timer from it.
     */
    private final FloatWindowManager manager = FloatWindowManager.instance;
    private FloatToolLeftBinding tool;

    @Before
    public void setUp() {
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

    private RecordToggleListener startRecording() throws InterruptedException {
        tool = FloatSupport.openTool(main);
        tool.groupRecord.performClick();
        assertTrue(manager.recordShown);
        FloatRecordBinding record = manager.recordBinding;
        assertTrue(FloatSupport.overlays(main).contains(record.getRoot()));
        // A selected secondImageView marks a running recording; the tests treat its deselection as
        // the end of one.
        assertTrue(record.secondImageView.isSelected());
        // Real time passes for the recorder, then the main looper runs the posted timer updates,
        // so the label shows under ten seconds, e.g. 00:00 to 00:09.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertTrue(record.firstTextView.getText().toString().startsWith("00:0"));
        // The shadow returns the listener object itself, giving the tests access to its public
        // fields.
        return (RecordToggleListener) shadowOf(record.thirdLayout).getOnClickListener();
    }

    private static void pick(VoiceEffectPopup popup, int position) {
        RecyclerView list = popup.getBinding().recyclerView;
        // The list is measured and laid out by hand at 800x800 so that the holder at the given
        // position exists before it is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aRecordingIsChangedWithAnEffectAndPlayedAtTheChosenSpeed() throws Exception {
        RecordToggleListener toggle = startRecording();
        FloatRecordBinding record = manager.recordBinding;
        record.thirdLayout.performClick();
        assertFalse(record.secondImageView.isSelected());
        assertEquals("播放", record.firstTextView.getText().toString());
        File wav = new File(toggle.recordGroup.getPath(VoiceEffect.None));
        // A canonical WAV header is 44 bytes, so a longer file holds recorded samples.
        assertTrue(wav.getName().endsWith(".wav") && wav.length() > 44);

        record.secondLayout.performClick();
        VoiceEffectPopup popup = toggle.recordWindow;
        assertTrue(popup.isShowing());
        // The effect list that opens first has eight entries.
        assertEquals(8, popup.getBinding().recyclerView.getAdapter().getItemCount());
        pick(popup, 1);
        // The chosen effect may be set later than the click, so the test polls; position 1 is
        // LuoLi.
        FloatSupport.waitFor(() -> toggle.currentSoundEffect.element == VoiceEffect.LuoLi);
        // No tick of the stopped timer rewrites the label.
        assertEquals("播放", record.firstTextView.getText().toString());
        File luoLi = new File(toggle.recordGroup.getPath(VoiceEffect.LuoLi));
        // The effect's file is the plain recording's name with -LuoLi appended, and it holds more
        // than a header.
        assertTrue(luoLi.getName().endsWith("-LuoLi.wav") && luoLi.length() > 44);
        FloatSupport.shot(main, record.getRoot(), "record");
        FloatSupport.shot(main, popup.getContentView().getRootView(), "effects");

        popup.getBinding().seekBar.setProgress(150);
        // The seek bar's progress becomes the speed unchanged: 150 here, which shows up as 1.5 in
        // a file name below.
        assertEquals(150, toggle.currentPlaySpeed.element);
        record.thirdLayout.performClick();
        assertEquals("暂停", record.firstTextView.getText().toString());
        // Playback starts asynchronously, so the test polls the voice player.
        FloatSupport.waitFor(() -> manager.voicePlayer.player.isPlaying());
        // The speed is rendered next to the effect's file.
        assertTrue(new File(luoLi.getPath().replace(".wav", "_1.5.wav")).exists());
        // Two seconds of looper time let the shadowed playback complete, and completion sets the
        // label back to 播放.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("播放", record.firstTextView.getText().toString());
    }

    @Test
    public void theEffectButtonEndsARecordingAndChangesItsWav() throws Exception {
        RecordToggleListener toggle = startRecording();
        FloatRecordBinding record = manager.recordBinding;
        // Tapping secondLayout during a recording ends it, as thirdLayout would, leaving the plain
        // wav.
        record.secondLayout.performClick();
        assertFalse(record.secondImageView.isSelected());
        assertTrue(toggle.recordGroup.getPath(VoiceEffect.None).endsWith(".wav"));
        // In this list, position 2 is DaShu.
        pick(toggle.recordWindow, 2);
        FloatSupport.waitFor(() -> toggle.currentSoundEffect.element == VoiceEffect.DaShu);

        record.thirdLayout.performClick();
        FloatSupport.waitFor(() -> manager.voicePlayer.player.isPlaying());
        // The data source shows that the player was given the DaShu file, not the plain recording.
        assertEquals(DataSource.toDataSource(toggle.recordGroup.getPath(VoiceEffect.DaShu)),
                shadowOf(manager.voicePlayer.player).getDataSource());
    }

    @Test
    public void aBackgroundSoundPlaysUnderTheRecordingUntilPausedAndCancelClosesTheWindow() throws Exception {
        RecordToggleListener toggle = startRecording();
        FloatRecordBinding record = manager.recordBinding;
        record.thirdLayout.performClick();
        record.secondLayout.performClick();
        VoiceEffectPopup popup = toggle.recordWindow;
        // firstTextView switches the popup to background sounds: twelve entries, where position 1
        // sets XiJu at once, without polling.
        popup.getBinding().firstTextView.performClick();
        assertEquals(12, popup.getBinding().recyclerView.getAdapter().getItemCount());
        pick(popup, 1);
        assertEquals(VoiceEffect.XiJu, toggle.currentSoundEffect.element);

        record.thirdLayout.performClick();
        // One tap starts both the voice player and the background player.
        FloatSupport.waitFor(() -> manager.voicePlayer.player.isPlaying() && manager.backgroundPlayer.player.isPlaying());
        record.thirdLayout.performClick();
        // The next tap pauses both players.
        assertFalse(manager.voicePlayer.player.isPlaying() || manager.backgroundPlayer.player.isPlaying());
        assertEquals("播放", record.firstTextView.getText().toString());
        // Without the recording the background plays alone, and the next click pauses it too.
        assertTrue(new File(toggle.recordGroup.getPath(VoiceEffect.None)).delete());
        record.thirdLayout.performClick();
        FloatSupport.waitFor(() -> manager.backgroundPlayer.player.isPlaying());
        record.thirdLayout.performClick();
        assertFalse(manager.backgroundPlayer.player.isPlaying());
        assertEquals("播放", record.firstTextView.getText().toString());

        // firstLayout closes the window: recordShown turns false and the root leaves the overlays.
        record.firstLayout.performClick();
        assertFalse(manager.recordShown);
        assertFalse(FloatSupport.overlays(main).contains(record.getRoot()));
    }

    @Test
    public void aRecordingStopsByItselfAtTheLimit() throws Exception {
        RecordToggleListener toggle = startRecording();
        FloatRecordBinding record = manager.recordBinding;
        // The start time lies maxRecordDuration in the past, so a single run sees the limit
        // reached without waiting.
        new RecordTimerRunnable(System.currentTimeMillis() - manager.maxRecordDuration, record, manager, toggle.audioRecorder).run();
        assertFalse(record.secondImageView.isSelected());
        // Reaching the limit clears the timer as well as stopping the recording.
        assertEquals(null, manager.timer);
    }

    @Test
    public void openingAnotherGroupEndsARunningRecording() throws Exception {
        RecordToggleListener toggle = startRecording();
        // Opening another group closes the window and stops the recording, and the wav keeps its
        // samples.
        tool.groupCollect.performClick();
        assertFalse(manager.recordShown);
        assertFalse(manager.recordBinding.secondImageView.isSelected());
        assertTrue(new File(toggle.recordGroup.getPath(VoiceEffect.None)).length() > 44);
    }

    @Test
    public void withoutTheMicrophoneTheRecordGroupAsksForIt() {
        // Only the microphone is denied; the record group then asks for it instead of showing the
        // window.
        shadowOf(main.getApplication()).denyPermissions("android.permission.RECORD_AUDIO");
        FloatToolLeftBinding tool = FloatSupport.openTool(main);
        tool.groupRecord.performClick();
        assertFalse(manager.recordShown);
        // The request uses code 200, while PermissionHelper.request always uses 100, so this
        // request is not made through that helper.
        assertEquals(200, shadowOf(main).getLastRequestedPermission().requestCode);
    }
}
