/*
 * Tests the recording screen with the microphone and media shadows from RecordSupport. One test
 * runs a full cycle of record, inspect the WAV, play back, open the voice changer and record
 * again; another covers the automatic stop; a third covers a refused permission. The single
 * recordToggleButton moves the view model's RecordState from RecordNone to Recording to Recorded,
 * then starts playback, so the order of the clicks matters. RECORD_AUDIO must be granted on the
 * application shadow before setup().
 */
package com.evriza.daquan.ui.record;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.evriza.daquan.R;
import com.evriza.daquan.ui.dalveNia.DalveNiaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import app.audio.wav.AudioFileUtils;
import app.ui.record.RecordState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    @Before
    public void setUp() {
        // The shadow microphone returns data at real pace, so elapsed time and file sizes grow
        // while recording.
        RecordSupport.audioShadows();
    }

    @Test
    public void recordsPlaysBackRecordsAgainAndOpensTheVoiceChanger() throws Exception {
        ActivityController<RecordActivity> controller = Robolectric.buildActivity(RecordActivity.class);
        // Granted before setup, so the permission check at the first click passes instead of
        // requesting it.
        shadowOf(controller.get().getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecordActivity activity = controller.setup().get();

        activity.binding.recordToggleButton.performClick();
        assertEquals(RecordState.Recording, activity.viewModel.getRecordState().getValue());
        // Waiting for the timer to leave 00:00 ensures some PCM data has been captured before
        // stopping.
        RecordSupport.waitFor(() -> !"00:00".contentEquals(activity.binding.timeText.getText()));
        activity.binding.recordToggleButton.performClick();
        assertEquals(RecordState.Recorded, activity.viewModel.getRecordState().getValue());
        assertEquals(View.VISIBLE, activity.binding.modifyButton.getVisibility());

        // The recording is a 44.1 kHz mono 16-bit WAV whose sizes match its PCM data.
        String name = activity.audioRecorder.fileName;
        // The WAV is the PCM data behind a 44-byte header. The RIFF size is data + 36, then come
        // fmt size 16, format 1, one channel, 44100 Hz, byte rate 44100 × 1 × 2 = 88200, block
        // align 2 and 16 bits, followed by the data chunk size. For example, 88200 bytes of PCM
        // make an 88244-byte file with RIFF size 88236.
        File wav = new File(AudioFileUtils.getFilePath(activity, name));
        long pcmLength = new File(AudioFileUtils.getPcmPath(activity, name)).length();
        assertTrue(pcmLength > 0);
        // WAV header fields are little-endian, and the offsets read below are absolute positions
        // in the file.
        ByteBuffer header = ByteBuffer.wrap(Files.readAllBytes(wav.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(44 + pcmLength, wav.length());
        assertEquals("RIFF", new String(header.array(), 0, 4, "US-ASCII"));
        assertEquals(pcmLength + 36, header.getInt(4));
        assertEquals("WAVEfmt ", new String(header.array(), 8, 8, "US-ASCII"));
        assertEquals(16, header.getInt(16));
        assertEquals(1, header.getShort(20));
        assertEquals(1, header.getShort(22));
        assertEquals(44100, header.getInt(24));
        assertEquals(88200, header.getInt(28));
        assertEquals(2, header.getShort(32));
        assertEquals(16, header.getShort(34));
        assertEquals("data", new String(header.array(), 36, 4, "US-ASCII"));
        assertEquals(pcmLength, header.getInt(40));

        // In the Recorded state the same toggle plays the recording back instead of recording.
        activity.binding.recordToggleButton.performClick();
        RecordSupport.waitFor(() -> activity.audioPlayer.player != null && activity.audioPlayer.player.isPlaying());

        // The voice changer receives the recorder's file name, the same name that gives the WAV
        // and PCM paths.
        activity.findViewById(R.id.record_change_text).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DalveNiaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(name, next.getStringExtra("record_file_name"));

        // Recording again returns to RecordNone, resets the timer to 00:00 and hides the reset
        // button.
        activity.findViewById(R.id.record_again_icon).performClick();
        assertEquals(RecordState.RecordNone, activity.viewModel.getRecordState().getValue());
        assertEquals("00:00", activity.binding.timeText.getText().toString());
        assertEquals(View.GONE, activity.binding.resetButton.getVisibility());
    }

    @Test
    public void aRecordingEndsByItselfAtSixtySeconds() throws Exception {
        ActivityController<RecordActivity> controller = Robolectric.buildActivity(RecordActivity.class);
        shadowOf(controller.get().getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecordActivity activity = controller.setup().get();

        activity.binding.recordToggleButton.performClick();
        // Moving the start time back by maxRecordMillis makes the next tick find the limit already
        // reached, so recording stops without a click.
        activity.recordStartMillis -= activity.maxRecordMillis;
        RecordSupport.waitFor(() -> activity.viewModel.getRecordState().getValue() == RecordState.Recorded);
        // A file longer than the 44-byte header shows that the automatic stop still saved the
        // captured audio.
        assertTrue(new File(AudioFileUtils.getFilePath(activity, activity.audioRecorder.fileName)).length() > 44);
        // Ticks queued before the end leave the finished recording as it is.
        RecordSupport.waitFor(() -> true);
        assertEquals(RecordState.Recorded, activity.viewModel.getRecordState().getValue());
        // The player was never created or is not playing, so stopping at the limit does not start
        // playback.
        assertTrue(activity.audioPlayer.player == null || !activity.audioPlayer.player.isPlaying());
    }

    @Test
    public void withoutThePermissionItAsksAndADenialClosesTheScreen() {
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class).setup().get();

        // Without a grant, the click only requests the permission with code 200, and the state
        // stays at RecordNone.
        activity.binding.recordToggleButton.performClick();
        assertEquals(200, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(RecordState.RecordNone, activity.viewModel.getRecordState().getValue());

        // The denial is delivered by calling the callback directly with that same request code.
        activity.onRequestPermissionsResult(200, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("权限不足", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
