/*
 * Opens the floating record overlay under the tapped button, or closes it when it is already
 * shown. With RECORD_AUDIO granted, it positions and adds the overlay, starts an AudioRecorder and
 * a 100 ms progress timer, and wires the three buttons to listeners. Those listeners share the
 * recorder, a CachedSpeech group, a VoiceEffectPopup and two Ref holders. The binding and timer
 * live on FloatWindowManager and are reused across openings.
 */
package app.floatwindow;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.dalvenia.listeners.VoiceEffect;
import app.ui.record.AudioRecorder;
import app.ui.record.CachedSpeech;
import com.evriza.daquan.R;
import com.evriza.daquan.databinding.FloatRecordBinding;

import kotlin.jvm.internal.Ref;

import java.util.Timer;

public final class RecordStartClickListener implements View.OnClickListener {
    public final FloatWindowManager owner;
    public final Context context;

    @Override
    public final void onClick(View view) {
        // A tap while the window is shown closes it, so this one listener both opens and closes
        // the window.
        if (owner.recordShown) {
            owner.hideRecordView(context);
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Without the permission nothing is shown and the user must tap again after granting.
            // The request uses code 200, and the cast requires context to be an Activity.
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.RECORD_AUDIO}, 200);
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // The Ref holders are shared by the popup callbacks and RecordToggleListener, so an
            // effect or speed picked in the popup reaches the toggle. They start at
            // VoiceEffect.None and 100.
            Ref.ObjectRef selectedEffect = new Ref.ObjectRef<>();
            selectedEffect.element = VoiceEffect.None;
            Ref.IntRef initialProgress = new Ref.IntRef();
            initialProgress.element = 100;
            // getIdentifier returns 0 when no status_bar_height dimen exists, and the height then
            // falls back to 0.
            int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
            int locX = location[0];
            float width = view.getWidth();
            float divisor = 2;
            // Centres the overlay under the button: locX 100, button width 80 and record width 300
            // give 100 + (40 - 150) = -10.
            int xPos = locX + (int) (width / divisor - context.getResources().getDimensionPixelSize(R.dimen.float_record_width) / divisor);
            int locY = location[1];
            int bottom = view.getHeight() + locY;
            // Puts the overlay a margin below the button's bottom edge, minus the status bar: locY
            // 200, height 60, margin 20 and status bar 50 give 230.
            int yPos = context.getResources().getDimensionPixelSize(R.dimen.float_popup_margin) + bottom - statusBarHeight;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(context.getResources()
                    .getDimensionPixelSize(R.dimen.float_record_width), context.getResources().getDimensionPixelSize(R.dimen.float_record_height),
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT);
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = xPos;
            params.y = yPos;
            // Inflated once with no parent and cached on owner, so later openings add the same
            // root view again.
            if (owner.recordBinding == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                owner.recordBinding = DataBindingUtil.inflate(inflater, R.layout.float_record, null, false,
                        DataBindingUtil.getDefaultComponent());
            }
            FloatRecordBinding binding = owner.recordBinding;
            if (binding != null) {
                Object systemService = context.getSystemService(Context.WINDOW_SERVICE);
                WindowManager manager;
                if (systemService instanceof WindowManager) {
                    manager = (WindowManager) systemService;
                } else {
                    manager = null;
                }
                // The shown flag is set before addView. If the window service is missing,
                // addView throws and the flag stays true.
                owner.recordShown = true;
                manager.addView(binding.getRoot(), params);
                CachedSpeech recordGroup = new CachedSpeech(null, null, 3);
                AudioRecorder audioRecorder = new AudioRecorder(context);
                long startTime = System.currentTimeMillis();
                // The Timer is created lazily and shared through owner; each opening schedules
                // another ProgressTimerTask on it, starting at once and repeating every 100 ms.
                if (owner.timer == null) {
                    owner.timer = new Timer();
                }
                Timer timer = owner.timer;
                if (timer != null) {
                    timer.schedule(new ProgressTimerTask(startTime, binding, owner, audioRecorder), 0L, 100L);
                }
                audioRecorder.createAudio(String.valueOf(System.currentTimeMillis()));
                audioRecorder.startRecord();
                VoiceEffectPopup popup = new VoiceEffectPopup(context, initialProgress.element);
                popup.onEffectSelected = new SoundEffectSelectAction(recordGroup, selectedEffect, owner, context, popup);
                popup.onSpeedChanged = new IntProgressSetter(initialProgress);
                // A selected secondImageView marks an active recording, and
                // RecordStopClickListener checks it to decide whether to stop the recorder.
                binding.secondImageView.setSelected(true);
                binding.secondImageView.setImageResource(R.drawable.ic_float_recording);
                owner.voicePlayer.callback = new PlaybackStateCallback(owner, binding);
                // Each opening sets fresh toggle, stop and cancel listeners, replacing any bound
                // to an earlier recorder.
                binding.thirdLayout.setOnClickListener(new RecordToggleListener(binding, recordGroup, context, audioRecorder, owner, selectedEffect, initialProgress, popup));
                binding.secondLayout.setOnClickListener(new RecordStopClickListener(binding, context, audioRecorder, recordGroup, popup));
                binding.firstLayout.setOnClickListener(new RecordCancelClickListener(owner, context));
            }
        }
    }

    public RecordStartClickListener(FloatWindowManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }
}
