package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dalvenia.listeners.VoiceEffect;
import app.ui.record.AudioRecorder;
import app.ui.record.CachedSpeech;
import com.evriza.daquan.databinding.FloatRecordBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Timer;

/**
 * Toggles the floating record overlay. A click hides it when it is shown. Otherwise it asks for
 * microphone permission, or shows the overlay and starts recording.
 */
public final class RecordStartClickListener implements View.OnClickListener {
    public final FloatWindowManager owner;
    public final Context context;

    @Override
    public final void onClick(View view) {
        FloatWindowManager owner1 = owner;
        Context context1 = this.context;
        if (owner1.recordShown) {
            owner1.hideRecordView(context1);
        } else if (ContextCompat.checkSelfPermission(context1, "android.permission.RECORD_AUDIO") != 0) {
            ActivityCompat.requestPermissions((Activity) context1, new String[]{"android.permission.RECORD_AUDIO"}, 200);
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            Ref.ObjectRef selectedEffect = new Ref.ObjectRef<>();
            selectedEffect.element = VoiceEffect.None;
            Ref.IntRef initialProgress = new Ref.IntRef();
            initialProgress.element = 100;
            int identifier = context1.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // The status bar height is 0 when the system has no such dimension.
            int statusBarHeight = identifier > 0 ? context1.getResources().getDimensionPixelSize(identifier) : 0;
            int locX = location[0];
            float width = view.getWidth();
            float divisor = 2;
            // The overlay is centred horizontally under the clicked view, in screen coordinates.
            int xPos = locX + (int) (width / divisor - context1.getResources().getDimensionPixelSize(2131100250) / divisor);
            int locY = location[1];
            int bottom = view.getHeight() + locY;
            // The overlay sits below the view plus a margin, less the status bar height, which
            // moves it from screen coordinates into the window's coordinates.
            int yPos = context1.getResources().getDimensionPixelSize(2131100251) + bottom - statusBarHeight;
            // overlay window type, not focusable, translucent; anchored top-start
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(context1.getResources()
                    .getDimensionPixelSize(2131100250), context1.getResources().getDimensionPixelSize(2131100246), 2038, 8, -2);
            params.gravity = 8388659;
            params.x = xPos;
            params.y = yPos;
            // The binding is inflated once and reused each time the overlay is shown again.
            if (owner1.recordBinding == null) {
                LayoutInflater inflater = LayoutInflater.from(context1);
                owner1.recordBinding = (FloatRecordBinding) DataBindingUtil.inflate(inflater, 2131427415, null, false,
                        DataBindingUtil.getDefaultComponent());
            }
            FloatRecordBinding binding1 = owner1.recordBinding;
            if (binding1 != null) {
                Object systemService = context1.getSystemService("window");
                WindowManager manager;
                if (systemService instanceof WindowManager) {
                    manager = (WindowManager) systemService;
                } else {
                    manager = null;
                }
                // The shown flag is set before addView. If the window service is missing,
                // checkNotNull throws and the flag stays true.
                owner1.recordShown = true;
                Intrinsics.checkNotNull(manager);
                manager.addView(binding1.getRoot(), params);
                CachedSpeech recordGroup = new CachedSpeech(null, null, 3);
                AudioRecorder audioRecorder = new AudioRecorder(context1);
                long startTime = System.currentTimeMillis();
                // One timer is kept per owner and reused; the task updates the recording progress
                // every 100 ms starting right away.
                if (owner1.timer == null) {
                    owner1.timer = new Timer();
                }
                Timer timer = owner1.timer;
                if (timer != null) {
                    timer.schedule(new ProgressTimerTask(startTime, binding1, owner1, audioRecorder), 0L, 100L);
                }
                // The timestamp is used as the recording file name, so each new start makes a
                // separate file.
                audioRecorder.prepare(String.valueOf(System.currentTimeMillis()));
                audioRecorder.startRecord();
                VoiceEffectPopup popup = new VoiceEffectPopup(context1, initialProgress.element);
                SoundEffectSelectAction selectAction;
                // The effect choice and the progress both live in shared refs, so the popup's
                // callbacks and the toggle listener see the same values.
                popup.onEffectSelected = selectAction = new SoundEffectSelectAction(recordGroup, selectedEffect, owner1, context1, popup);
                popup.onVolumeChanged = new IntProgressSetter(initialProgress);
                binding1.secondImageView.setSelected(true);
                binding1.secondImageView.setImageResource(2131165671);
                owner1.taskQueue.callback = new PlaybackStateCallback(owner1, binding1);
                FloatRecordBinding binding;
                RecordToggleListener toggleListener;
                // The three buttons all get handlers that share this session's recorder, group,
                // effect and popup.
                binding1.thirdLayout.setOnClickListener(toggleListener = new RecordToggleListener(binding = binding1, recordGroup, context1, audioRecorder, owner1, selectedEffect, initialProgress, popup));
                binding1.secondLayout.setOnClickListener(new RecordStopClickListener(binding, context1, audioRecorder, recordGroup, popup));
                binding1.firstLayout.setOnClickListener(new RecordCancelClickListener(owner1, context1));
            }
        }
    }

    public RecordStartClickListener(FloatWindowManager owner1, Context context1) {
        owner = owner1;
        this.context = context1;
    }
}
