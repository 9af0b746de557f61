package app.ui.record;

import android.media.MediaPlayer;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.audio.AudioPlayer;
import app.common.text.util.TextBuilder;
import com.evriza.daquan.R;
import com.evriza.daquan.ui.record.RecordActivity;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Objects;

/**
 * Main button: starts recording, stops recording, or toggles playback of the finished recording
 * depending on the current state.
 */
public final class RecordToggleListener implements View.OnClickListener {

    public final RecordActivity activity;
    @Override
    public final void onClick(View view) {
        RecordActivity recordActivity = this.activity;
        RecordState state = recordActivity.viewModel.getRecordState().getValue();
        if (state != null) {
            switch (state) {
                case RecordNone:
                    // Without RECORD_AUDIO permission it asks for it with request code 200 and
                    // stays idle; the user must press again after granting.
                    if (ContextCompat.checkSelfPermission(recordActivity, "android.permission.RECORD_AUDIO") != 0) {
                        ActivityCompat.requestPermissions(recordActivity, new String[]{"android.permission.RECORD_AUDIO"}, 200);
                        return;
                    }
                    AudioRecorder audioRecorder = recordActivity.audioRecorder;
                    // The current time in milliseconds is used as the file name, so each recording
                    // gets a distinct name.
                    audioRecorder.createAudio(String.valueOf(System.currentTimeMillis()));
                    audioRecorder.startRecord();
                    recordActivity.viewModel.setRecordState(RecordState.Recording);
                    return;
                case Recording:
                    AudioRecorder audioRecorder2 = recordActivity.audioRecorder;
                    audioRecorder2.stopRecord();
                    AudioRecorder audioRecorder3 = recordActivity.audioRecorder;
                    // The recorder is released right after stopping, so a new recording must call
                    // createAudio again.
                    audioRecorder3.release();
                    recordActivity.viewModel.setRecordState(RecordState.Recorded);
                    return;
                case Recorded:
                    MediaPlayer mediaPlayer = recordActivity.cleaner.player;
                    // A null player counts as not playing, so the first press starts playback.
                    if (mediaPlayer == null ? false : mediaPlayer.isPlaying()) {
                        Glide.with(recordActivity).load(R.drawable.ic_point_green).into(recordActivity.getBinding().pointImage);
                        recordActivity.cleaner.stop();
                        return;
                    }
                    Glide.with(recordActivity).load(R.drawable.ic_point_red).into(recordActivity.getBinding().pointImage);
                    AudioPlayer audioPlayer = recordActivity.cleaner;
                    // The callback is set before play so that the end of playback can be handled.
                    audioPlayer.callback = new RecordPlaybackCallback(recordActivity);
                    AudioRecorder audioRecorder4 = recordActivity.audioRecorder;
                    String str = audioRecorder4.fileName;
                    Objects.requireNonNull(str);
                    File externalFilesDir = recordActivity.getExternalFilesDir(null);
                    if (externalFilesDir == null) {
                        externalFilesDir = recordActivity.getFilesDir();
                    }
                    // directory that holds the wav files
                    File dir = TextBuilder.fileWithSuffix(externalFilesDir, externalFilesDir, "/audio/wav/");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    String absolutePath = new File(dir, TextBuilder.concat(str, ".wav")).getAbsolutePath();
                    audioPlayer.play(absolutePath);
                    return;
                default:
                    return;
            }
        }
    }

    public RecordToggleListener(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }
}
