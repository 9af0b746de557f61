package app.floatwindow;

import android.content.Context;
import android.view.View;

import com.evriza.daquan.R;
import com.evriza.daquan.databinding.FloatRecordBinding;

import app.dalvenia.listeners.VoiceEffect;
import app.ui.record.AudioRecorder;
import app.ui.record.CachedSpeech;
import app.common.text.util.TextBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Stops a recording that is in progress, stores its WAV path as the effect-free version, and then
 * always shows the effect popup under the first button.
 */
public final class RecordStopClickListener implements View.OnClickListener {
    public final FloatRecordBinding binding;
    public final Context context;
    public final AudioRecorder audioRecorder;
    public final CachedSpeech recordGroup;
    public final VoiceEffectPopup recordWindow;

    @Override
    public final void onClick(View view) {
        float width = binding.firstImageView.getWidth();
        float divisor = 2;
        int xOffset = (int) (width / divisor - context.getResources().getDimensionPixelSize(R.dimen.x440) / divisor);
        int yOffset = context.getResources().getDimensionPixelSize(R.dimen.float_record_popup_margin);
        // The selected state of the second image marks an active recording; stopping clears it so
        // that a second click does not stop the recorder again.
        if (binding.secondImageView.isSelected()) {
            audioRecorder.stopRecord();
            audioRecorder.release();
            binding.secondImageView.setSelected(false);
            binding.secondImageView.setImageResource(R.drawable.ic_float_play);
            String fileName = audioRecorder.fileName;
            Intrinsics.checkNotNull(fileName);
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir == null) {
                externalFilesDir = context.getFilesDir();
            }
            File dir = TextBuilder.fileWithSuffix(externalFilesDir, externalFilesDir, "/audio/wav/");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The path is derived from the recorder's file name plus .wav, not read from the
            // recorder, so it has to match where the recorder writes the playable file.
            String absolutePath = new File(dir, TextBuilder.concat(fileName, ".wav")).getAbsolutePath();
            // The plain recording is stored under VoiceEffect.None and replaces any earlier entry
            // under that key.
            recordGroup.paths.put(VoiceEffect.None, absolutePath);
        }
        recordWindow.showAsDropDown(binding.firstImageView, xOffset, yOffset);
    }

    public RecordStopClickListener(FloatRecordBinding binding, Context context, AudioRecorder audioRecorder, CachedSpeech recordGroup, VoiceEffectPopup recordWindow) {
        this.binding = binding;
        this.context = context;
        this.audioRecorder = audioRecorder;
        this.recordGroup = recordGroup;
        this.recordWindow = recordWindow;
    }
}
