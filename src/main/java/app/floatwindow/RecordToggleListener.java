/*
 * Drives the floating record panel's main button, which either ends a recording or starts and
 * stops playback of the result. When the button is in its selected state, the click stops
 * recording and stores the new WAV path under VoiceEffect.None in recordGroup.paths. Otherwise the
 * click pauses any running playback, or starts playback for the effect held in currentSoundEffect.
 * Effects listed in VoiceEffect.voiceEffects play their own file on voicePlayer. Any other effect
 * plays an asset on backgroundPlayer with the original recording on voicePlayer. The two Ref
 * holders are shared mutable cells, so each click reads the effect and speed that are current at
 * that moment.
 */
package app.floatwindow;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.view.View;

import com.evriza.daquan.R;
import com.evriza.daquan.databinding.FloatRecordBinding;
import com.evriza.daquan.ui.dalveNia.SoundEffectAdapter;

import app.dalvenia.listeners.VoiceEffect;
import app.ui.record.AudioRecorder;
import app.ui.record.CachedSpeech;
import app.common.text.util.TextBuilder;
import util.file.FileHelper;

import java.io.File;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RecordToggleListener implements View.OnClickListener {
    public final FloatRecordBinding binding;
    public final CachedSpeech recordGroup;
    public final Context context;
    public final AudioRecorder audioRecorder;
    public final FloatWindowManager controller;
    /**
     * Holds the effect chosen elsewhere in the panel; it is read on every click, not captured
     * once.
     */
    public final Ref.ObjectRef<VoiceEffect> currentSoundEffect;
    /**
     * Holds the playback speed in percent, for example 100 for normal speed.
     */
    public final Ref.IntRef currentPlaySpeed;
    public final VoiceEffectPopup recordWindow;

    public RecordToggleListener(
        FloatRecordBinding binding,
        CachedSpeech recordGroup,
        Context context,
        AudioRecorder audioRecorder,
        FloatWindowManager controller,
        Ref.ObjectRef<VoiceEffect> currentSoundEffect,
        Ref.IntRef currentPlaySpeed,
        VoiceEffectPopup recordWindow
    ) {
        this.binding = binding;
        this.recordGroup = recordGroup;
        this.context = context;
        this.audioRecorder = audioRecorder;
        this.controller = controller;
        this.currentSoundEffect = currentSoundEffect;
        this.currentPlaySpeed = currentPlaySpeed;
        this.recordWindow = recordWindow;
    }

    @Override
    public final void onClick(View view) {
        try {
            // A selected button marks a recording in progress, so this click ends the recording
            // instead of playing.
            if (binding.secondImageView.isSelected()) {
                FloatWindowManager.stopRecordingUi(controller, audioRecorder, binding);
                Map<VoiceEffect, String> paths = recordGroup.paths;
                String fileName = audioRecorder.fileName;
                // The recorder must have set a file name by now; a null name throws here, and the
                // catch block rethrows it.
                Intrinsics.checkNotNull(fileName);
                // The unprocessed recording is kept as a WAV file under the app's files directory
                File externalFilesDir = context.getExternalFilesDir(null);
                // getExternalFilesDir returns null when external storage is unavailable, so the
                // path falls back to internal storage.
                if (externalFilesDir == null) {
                    externalFilesDir = context.getFilesDir();
                }
                File wavDir = TextBuilder.fileWithSuffix(externalFilesDir, externalFilesDir, "/audio/wav/");
                // The directory is created before its path is stored, so the file path built from
                // it points into a directory that exists.
                if (!wavDir.exists()) {
                    wavDir.mkdirs();
                }
                String wavFilePath = new File(wavDir, TextBuilder.concat(fileName, ".wav")).getAbsolutePath();
                // This entry is the original recording that the mixing branch reads back later. A
                // new recording overwrites the previous entry.
                paths.put(VoiceEffect.None, wavFilePath);
                return;
            }
            // If playback is running on either player (the background alone plays when there is
            // no recording), this click acts as pause: stop both players, restore the play label
            // and return.
            MediaPlayer player = controller.voicePlayer.player;
            MediaPlayer background = controller.backgroundPlayer.player;
            if ((player != null && player.isPlaying()) || (background != null && background.isPlaying())) {
                controller.voicePlayer.resetPlayer();
                controller.backgroundPlayer.resetPlayer();
                binding.secondImageView.setImageResource(R.drawable.ic_float_play);
                binding.firstTextView.setText("播放");
                return;
            }
            // Both players are reset before a new start, so an earlier source cannot overlap the
            // new one. The button then switches to its pause look.
            controller.voicePlayer.resetPlayer();
            controller.backgroundPlayer.resetPlayer();
            binding.secondImageView.setImageResource(R.drawable.ic_float_pause);
            binding.firstTextView.setText("暂停");
            // Membership in voiceEffects decides between playing a processed file on its own and
            // mixing an asset over the original.
            if (VoiceEffect.voiceEffects.contains(currentSoundEffect.element)) {
                String path = recordGroup.getPath(currentSoundEffect.element);
                if (path == null) {
                    // A missing file ends the click with an exception that sneakyThrow rethrows
                    // unchecked, and nothing plays.
                    throw new Exception(TextBuilder.appendAndBuild(new StringBuilder(), currentSoundEffect.element, "对应的文件不存在"));
                }
                // The percent value becomes a rate; for example, 150 gives 150 / 100 = 1.5f, which
                // plays at one and a half times speed.
                controller.voicePlayer.play(path, ((float) currentPlaySpeed.element) / 100.0f);
                return;
            }
            // Other effects are asset sounds mixed over the original recording. The asset plays on
            // backgroundPlayer and the recording on voicePlayer.
            AssetManager assets = context.getAssets();
            String assetsPath = currentSoundEffect.element.getPath();
            Intrinsics.checkNotNull(assetsPath);
            // openFd throws IOException when the asset cannot be opened; the catch block rethrows
            // it unchecked.
            AssetFileDescriptor descriptor = assets.openFd(assetsPath);
            controller.backgroundPlayer.playAsset(descriptor);
            String originalPath = recordGroup.paths.get(VoiceEffect.None);
            // Without a valid original recording only the asset plays, and the background list
            // selection is cleared.
            if (originalPath == null || !FileHelper.isFileExists(originalPath)) {
                SoundEffectAdapter backgroundAdapter = recordWindow.backgroundEffectAdapter;
                if (backgroundAdapter != null) {
                    backgroundAdapter.resetSelection();
                }
                return;
            }
            // Plays the original at the default speed.
            controller.voicePlayer.play(originalPath);
        } catch (Throwable thrown) {
            // Every failure in the handler, checked or not, leaves onClick through this single
            // path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (asset IO, missing effect file) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
