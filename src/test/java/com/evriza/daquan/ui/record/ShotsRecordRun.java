package com.evriza.daquan.ui.record;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evriza.daquan.bean.MyVoiceBean;
import com.evriza.daquan.ui.dalveNia.DalveNiaActivity;
import com.evriza.daquan.ui.mine.MyVoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShotsRecordRun {
    static void save(Activity activity, Dialog dialog, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(new File("/tmp/shots-record", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static Dialog dialogOf(FragmentActivity a, String tag) {
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    public void shots() throws Exception {
        RecordSupport.audioShadows();
        ActivityController<RecordActivity> controller = Robolectric.buildActivity(RecordActivity.class);
        shadowOf(controller.get().getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecordActivity record = controller.setup().get();
        save(record, null, "1-record-idle.png");
        record.binding.recordToggleButton.performClick();
        RecordSupport.waitFor(() -> record.binding.timeText.getText().toString().equals("00:01"));
        save(record, null, "2-recording.png");
        record.binding.recordToggleButton.performClick();
        RecordSupport.waitFor(() -> true);
        save(record, null, "3-recorded.png");
        String name = record.audioRecorder.fileName;

        DalveNiaActivity d = Robolectric.buildActivity(DalveNiaActivity.class,
                new Intent(record, DalveNiaActivity.class).putExtra("record_file_name", name)).setup().get();
        RecordSupport.waitFor(() -> d.getOriginalFragment() != null && d.getOriginalFragment().isResumed());
        save(d, null, "4-voice-changer.png");
        d.getLoadingDialog().show(d.getSupportFragmentManager(), "LoadingDialog");
        RecordSupport.waitFor(() -> d.getLoadingDialog().isResumed());
        save(d, d.getLoadingDialog().getDialog(), "5-loading.png");
        d.hideLoading();
        d.binding.tabLayout.getTabAt(1).select();
        RecordSupport.waitFor(() -> d.getAmbientFragment() != null && d.getAmbientFragment().isResumed());
        save(d, null, "6-ambient.png");
        d.binding.prevImage.performClick();
        RecordSupport.waitFor(() -> d.getSupportFragmentManager().findFragmentByTag("DalveNiaRenameDialog") != null
                && d.getSupportFragmentManager().findFragmentByTag("DalveNiaRenameDialog").isResumed());
        save(d, dialogOf(d, "DalveNiaRenameDialog"), "7-rename.png");

        String src = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "/audio/wav/" + name + ".wav").getAbsolutePath();
        RecordSupport.db(RuntimeEnvironment.getApplication(), dao -> {
            dao.insert(new MyVoiceBean(true, "第一段录音", src, src, false));
            dao.insert(new MyVoiceBean(true, "萝莉音", src, src, false));
            return null;
        });
        MyVoiceActivity m = Robolectric.buildActivity(MyVoiceActivity.class).setup().get();
        RecordSupport.waitFor(() -> m.voicePagerAdapter.getPageHolder(0) != null
                && m.voicePagerAdapter.getPageHolder(0).getRvVoiceList().getChildCount() == 2);
        save(m, null, "8-my-voice.png");
    }
}
