/*
 * Exercises the My Voice screen against the real Room table, seeded in setUp with three rows that
 * point at two one-second WAV files written by RecordSupport. Two rows carry a true first flag and
 * show on the first tab; the row with false is only counted on the second tab. Each test begins
 * once the first page's list has laid out both rows. It then clicks buttons in row bindings and
 * checks tab titles, dialogs, started intents and the table as read back through
 * RecordSupport.savedVoices. The audio shadows must be installed before the activity is built.
 */
package com.evriza.daquan.ui.mine;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.R;
import com.evriza.daquan.bean.MyVoiceBean;
import com.evriza.daquan.databinding.LayoutMyVoiceBinding;
import com.evriza.daquan.databinding.TabitemHomeTabBinding;
import com.evriza.daquan.ui.dalveNia.DalveNiaActivity;
import com.evriza.daquan.ui.dalveNia.DalveNiaRenameDialog;
import com.evriza.daquan.ui.record.RecordSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyVoiceActivityTest {
    private Application app;
    private MyVoiceActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // Installed before the activity exists, so every MediaPlayer the screen creates sees any
        // file as 1.5 seconds long.
        RecordSupport.audioShadows();
        app = RuntimeEnvironment.getApplication();
        // Two real WAV files named 100 and 200; the rows inserted next point at their paths.
        String first = RecordSupport.writeRecording(app, "100");
        String second = RecordSupport.writeRecording(app, "200");
        RecordSupport.db(app, dao -> {
            // The first path of this row is the recording path with 100.wav replaced by
            // 100-LuoLi.wav, and the second is the plain recording. The edit test expects
            // record_file_name 100 from this row.
            dao.insert(new MyVoiceBean(true, "一号", first.replace("100.wav", "100-LuoLi.wav"), first, false));
            dao.insert(new MyVoiceBean(true, "二号", second, second, false));
            // The false flag keeps this row off the first tab, though it shares the second file;
            // deleting the second voice must still leave it in the table.
            dao.insert(new MyVoiceBean(false, "文字", second, second, false));
            return null;
        });
        // setup() runs create, start and resume. The rows may appear only after later looper work,
        // so the wait below polls for them.
        activity = Robolectric.buildActivity(MyVoiceActivity.class).setup().get();
        // Both checks are needed: the holder is null until the pager binds page 0, and the list
        // can be empty until the table has been read.
        RecordSupport.waitFor(() -> activity.voicePagerAdapter.getPageHolder(0) != null
                && activity.voicePagerAdapter.getPageHolder(0).getRvVoiceList().getChildCount() == 2);
        list = activity.voicePagerAdapter.getPageHolder(0).getRvVoiceList();
    }

    /**
     * Only rows that are currently laid out have a holder; for any other position this
     * dereferences null.
     */
    private LayoutMyVoiceBinding row(int position) {
        return ((MyVoiceActivity.VoiceViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    /**
     * The title is read from the binding kept as the custom view's tag, not from the tab's own
     * text.
     */
    private String tabText(int index) {
        return ((TabitemHomeTabBinding) activity.binding.tlTab.getTabAt(index).getCustomView().getTag()).textView.getText().toString();
    }

    @Test
    public void listsBothKindsThenPlaysAndDeletesAfterConfirming() throws Exception {
        // The counts follow the seed: two rows flagged true on the first tab and one flagged false
        // on the second.
        assertEquals("语音变声：2", tabText(0));
        assertEquals("文本转声：1", tabText(1));
        assertEquals("一号", row(0).titleText.getText().toString());

        // The play button's selected state marks the playing row, and the activity's player must
        // also report that it is playing.
        row(1).playButton.performClick();
        RecordSupport.waitFor(() -> row(1).playButton.isSelected());
        assertTrue(activity.getAudioPlayer().player.isPlaying());

        // Delete only opens a confirmation dialog; the row is removed after the dialog's text4
        // view is clicked.
        row(1).deleteButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.text4).performClick();
        // One row stays in the list, while the table keeps 一号 and the text voice 文字 in insertion
        // order.
        RecordSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        List<MyVoiceBean> saved = RecordSupport.savedVoices(app);
        assertEquals(2, saved.size());
        assertEquals("一号", saved.get(0).filename);
        assertEquals("文字", saved.get(1).filename);
    }

    @Test
    public void renamingRefusesANameAnotherVoiceHas() throws Exception {
        // The rename dialog is a fragment tagged DalveNiaRenameDialog; the test waits until it is
        // resumed before reading its input, which is prefilled with the current name 一号.
        row(0).renameButton.performClick();
        RecordSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("DalveNiaRenameDialog") != null);
        DalveNiaRenameDialog dialog = (DalveNiaRenameDialog) activity.getSupportFragmentManager().findFragmentByTag("DalveNiaRenameDialog");
        RecordSupport.waitFor(() -> dialog.isResumed());
        assertEquals("一号", dialog.getBinding().input.getText().toString());

        // 文字 is the name of the second-tab row, so the duplicate check covers voices of both
        // kinds. The refusal shows a toast and keeps the dialog added.
        dialog.getBinding().input.setText("文字");
        dialog.getBinding().secondText.performClick();
        RecordSupport.waitFor(() -> "文件名已存在，请修改后再提交".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isAdded());

        // A free name is accepted; the first row's title and the first stored row both change to
        // 三号.
        dialog.getBinding().input.setText("三号");
        dialog.getBinding().secondText.performClick();
        RecordSupport.waitFor(() -> "三号".contentEquals(row(0).titleText.getText()));
        assertEquals("三号", RecordSupport.savedVoices(app).get(0).filename);
    }

    @Test
    public void editReopensTheVoiceChangerOnTheRecordingAndShareOffersTheChats() throws Exception {
        // Edit starts DalveNiaActivity with the record name 100 from this row. Share then adds a
        // fragment tagged ShareDialog, which the test only waits to find.
        row(0).editButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DalveNiaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("100", next.getStringExtra("record_file_name"));

        row(0).shareButton.performClick();
        RecordSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("ShareDialog") != null);
    }
}
