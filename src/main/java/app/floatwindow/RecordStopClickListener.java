package app.floatwindow;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.evriza.daquan.databinding.FloatRecordBinding;

import app.dalvenia.listeners.VoiceEffect;
import app.ui.record.AudioRecorder;
import app.ui.record.CachedSpeech;
import app.common.text.util.TextBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Map;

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
        FloatRecordBinding binding1 = this.binding;
        Context context1 = this.context;
        AudioRecorder audioRecorder1 = this.audioRecorder;
        CachedSpeech recordGroup1 = this.recordGroup;
        PopupWindow recordWindow1 = this.recordWindow;
        float width = binding1.firstImageView.getWidth();
        float divisor = 2;
        int xOffset = (int) (width / divisor - context1.getResources().getDimensionPixelSize(2131099807) / divisor);
        int dimensionPixelSize = context1.getResources().getDimensionPixelSize(2131100249);
        // The selected state of the second image marks an active recording; stopping clears it so
        // that a second click does not stop the recorder again.
        if (binding1.secondImageView.isSelected()) {
            audioRecorder1.stopRecord();
            audioRecorder1.release();
            binding1.secondImageView.setSelected(false);
            binding1.secondImageView.setImageResource(2131165669);
            Map pcmMap = recordGroup1.effectPaths;
            VoiceEffect effect = VoiceEffect.None;
            String fileName = audioRecorder1.fileName;
            Intrinsics.checkNotNull(fileName);
            Intrinsics.checkNotNull(context1);
            File externalFilesDir = context1.getExternalFilesDir(null);
            if (externalFilesDir == null) {
                externalFilesDir = context1.getFilesDir();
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
            pcmMap.put(effect, absolutePath);
        }
        recordWindow1.showAsDropDown(binding1.firstImageView, xOffset, dimensionPixelSize);
    }

    public RecordStopClickListener(FloatRecordBinding binding1, Context context1, AudioRecorder audioRecorder1, CachedSpeech recordGroup1, VoiceEffectPopup recordWindow1) {
        this.binding = binding1;
        this.context = context1;
        this.audioRecorder = audioRecorder1;
        this.recordGroup = recordGroup1;
        this.recordWindow = recordWindow1;
    }
}
