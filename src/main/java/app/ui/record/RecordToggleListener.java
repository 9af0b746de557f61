/*
 * Click handler for the main record button, whose action depends on the current recording state.
 * From RecordNone it checks the microphone permission, then starts a new recording; from Recording
 * it stops and releases the recorder; from Recorded it toggles playback of the saved wav. Each
 * state change goes through the view model, whose observer redraws the screen and runs the clock.
 */
package app.ui.record;

import android.Manifest;
import android.content.pm.PackageManager;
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

public final class RecordToggleListener implements View.OnClickListener {

    public final RecordActivity activity;
    @Override
    public final void onClick(View view) {
        // A null state makes the click do nothing.
        RecordState state = activity.viewModel.getRecordState().getValue();
        if (state != null) {
            switch (state) {
                case RecordNone:
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        // This click ends after the request, so recording starts only on a later
                        // click once permission is granted; 200 is the request code.
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 200);
                        return;
                    }
                    AudioRecorder audioRecorder = activity.audioRecorder;
                    // The current time in milliseconds names the new recording, e.g.
                    // 1700000000000, so each recording gets a new name.
                    audioRecorder.createAudio(String.valueOf(System.currentTimeMillis()));
                    audioRecorder.startRecord();
                    activity.viewModel.setRecordState(RecordState.Recording);
                    return;
                case Recording:
                    // The recorder is stopped before it is released, and only then is the state
                    // moved to Recorded.
                    activity.audioRecorder.stopRecord();
                    activity.audioRecorder.release();
                    activity.viewModel.setRecordState(RecordState.Recorded);
                    return;
                case Recorded:
                    MediaPlayer mediaPlayer = activity.audioPlayer.player;
                    // A second tap while the file plays stops it and turns the point back to
                    // green.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        Glide.with(activity).load(R.drawable.ic_point_green).into(activity.getBinding().pointImage);
                        activity.audioPlayer.resetPlayer();
                        return;
                    }
                    Glide.with(activity).load(R.drawable.ic_point_red).into(activity.getBinding().pointImage);
                    AudioPlayer audioPlayer = activity.audioPlayer;
                    // The callback is set before play so it is in place for this playback.
                    audioPlayer.callback = new RecordPlaybackCallback(activity);
                    String fileName = activity.audioRecorder.fileName;
                    // Throws if no recording name exists, instead of playing a bogus path.
                    Objects.requireNonNull(fileName);
                    File externalFilesDir = activity.getExternalFilesDir(null);
                    // getExternalFilesDir returns null when shared storage is unavailable, so
                    // internal app storage is used instead.
                    if (externalFilesDir == null) {
                        externalFilesDir = activity.getFilesDir();
                    }
                    // directory that holds the wav files
                    File dir = TextBuilder.fileWithSuffix(externalFilesDir, externalFilesDir, "/audio/wav/");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // The file is the recording's name plus .wav inside the wav directory.
                    String absolutePath = new File(dir, TextBuilder.concat(fileName, ".wav")).getAbsolutePath();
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
