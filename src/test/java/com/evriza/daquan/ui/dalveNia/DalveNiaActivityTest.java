/*
 * Tests the voice-effect screen opened on the recording "rec1", which setUp writes with
 * RecordSupport after setting its audio shadows. The tests cover rendering an original effect to a
 * new wav beside the recording, falling back to no effect when rendering fails, an ambient sound
 * playing with the recording at a chosen speed, the save dialog that refuses blank and taken
 * names, that dialog surviving a recreated screen, and the share dialog. Rendering, list binding,
 * database access and playback finish after the click that starts them, so most steps wait with
 * RecordSupport.waitFor.
 */
package com.evriza.daquan.ui.dalveNia;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.R;
import com.evriza.daquan.bean.MyVoiceBean;
import com.evriza.daquan.ui.mine.MyVoiceActivity;
import com.evriza.daquan.ui.record.RecordSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.List;

import app.dalvenia.listeners.VoiceEffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DalveNiaActivityTest {
    private Application app;
    private String source;

    @Before
    public void setUp() throws Exception {
        // The audio shadows are set before the recording is written and before any activity is
        // built.
        RecordSupport.audioShadows();
        app = RuntimeEnvironment.getApplication();
        // The returned path is the recording the screen opens; tests compare file paths against
        // it.
        source = RecordSupport.writeRecording(app, "rec1");
    }

    /**
     * The extra names the recording without its extension; waiting until the original-effect
     * fragment is resumed ensures its list exists.
     */
    private DalveNiaActivity open() throws Exception {
        DalveNiaActivity activity = Robolectric.buildActivity(DalveNiaActivity.class,
                new Intent(app, DalveNiaActivity.class).putExtra("record_file_name", "rec1")).setup().get();
        RecordSupport.waitFor(() -> activity.getOriginalFragment() != null && activity.getOriginalFragment().isResumed());
        return activity;
    }

    /**
     * A RecyclerView binds its items during a later layout, so the holder is null until then and
     * clicking at once would throw.
     */
    private static void clickItem(RecyclerView list, int position) throws Exception {
        RecordSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void anOriginalEffectIsRenderedFromTheRecordingAndPlayed() throws Exception {
        DalveNiaActivity activity = open();
        assertEquals("00:01", activity.binding.titleText.getText().toString());

        RecyclerView list = activity.getOriginalFragment().requireView().findViewById(R.id.recycler_view);
        // In this list position 0 is the no-effect entry, 1 LuoLi and 2 DaShu, as the assertions
        // show.
        clickItem(list, 1);
        RecordSupport.waitFor(() -> activity.getSelectedOriginal() == VoiceEffect.LuoLi);
        String rendered = activity.getRecordGroup().getPath(VoiceEffect.LuoLi);
        // The rendered file goes in the recording's folder, named after the recording and the
        // effect: rec1-LuoLi.wav.
        assertEquals(new File(new File(source).getParentFile(), "rec1-LuoLi.wav").getAbsolutePath(), rendered);
        assertTrue(new File(rendered).isFile());
        // No loading dialog is left behind once rendering has ended.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
        // Back to an effect made before: its file becomes the current one again.
        clickItem(list, 2);
        RecordSupport.waitFor(() -> activity.getSelectedOriginal() == VoiceEffect.DaShu);
        clickItem(list, 1);
        // No wait here: an effect already rendered is selected within the click.
        assertEquals(VoiceEffect.LuoLi, activity.getSelectedOriginal());

        activity.binding.playImage.performClick();
        RecordSupport.waitFor(() -> activity.getVoicePlayer().player != null && activity.getVoicePlayer().player.isPlaying());
        assertTrue(activity.binding.playImage.isSelected());
        // The player plays the rendered file, not the raw recording.
        assertEquals(DataSource.toDataSource(rendered), shadowOf(activity.getVoicePlayer().player).getDataSource());
    }

    @Test
    public void aFailedRenderTakesTheSelectionBackToTheOriginal() throws Exception {
        DalveNiaActivity activity = open();
        // Deleting the recording makes the next render fail.
        assertTrue(new File(source).delete());

        RecyclerView list = activity.getOriginalFragment().requireView().findViewById(R.id.recycler_view);
        clickItem(list, 2);
        // The failure is seen when item 0, the no-effect entry, shows its icon selected again.
        RecordSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.icon).isSelected());
        assertEquals(VoiceEffect.None, activity.getSelectedOriginal());
        // A failed render records no path for the effect.
        assertNull(activity.getRecordGroup().getPath(VoiceEffect.DaShu));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
    }

    @Test
    public void anAmbientSoundPlaysUnderTheRecordingAtTheChosenSpeed() throws Exception {
        DalveNiaActivity activity = open();
        // Progress 150 shows as "150" and is the speed later applied as 1.5x.
        activity.binding.seekBar.setProgress(150);
        assertEquals("150", activity.binding.timeText.getText().toString());

        // Tab 1 holds the ambient sound list.
        activity.binding.tabLayout.getTabAt(1).select();
        RecordSupport.waitFor(() -> activity.getAmbientFragment() != null && activity.getAmbientFragment().isResumed());
        // 原声 has no track: the recording plays alone.
        activity.binding.playImage.performClick();
        RecordSupport.waitFor(() -> activity.getVoicePlayer().player != null && activity.getVoicePlayer().player.isPlaying());
        RecyclerView ambientList = activity.getAmbientFragment().requireView().findViewById(R.id.recycler_view);
        clickItem(ambientList, 1);
        // Item 1 of the ambient list is XiJu, chosen within the click.
        assertEquals(VoiceEffect.XiJu, activity.getAmbientSoundEffect());

        activity.binding.playImage.performClick();
        // The wait requires both the ambient and the recording players to report playing at once.
        RecordSupport.waitFor(() -> activity.getAmbientPlayer().player != null && activity.getAmbientPlayer().player.isPlaying()
                && activity.getVoicePlayer().player != null && activity.getVoicePlayer().player.isPlaying());
        // The recording plays from the copy SoundTouch made at 1.5x.
        assertEquals(DataSource.toDataSource(source.replace(".wav", "_1.5.wav")),
                shadowOf(activity.getVoicePlayer().player).getDataSource());

        // Back to 原声, the same as the original effect in use: the background is dropped.
        clickItem(ambientList, 0);
        assertEquals(VoiceEffect.None, activity.getAmbientSoundEffect());
    }

    @Test
    public void savingRefusesBlankAndTakenNamesAndStoresANewOne() throws Exception {
        // A saved voice named "taken" makes that name count as already used.
        RecordSupport.db(app, dao -> {
            dao.insert(new MyVoiceBean(true, "taken", source, source, false));
            return null;
        });
        DalveNiaActivity activity = open();
        activity.binding.prevImage.performClick();
        RecordSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("DalveNiaRenameDialog") != null);
        DalveNiaRenameDialog dialog = (DalveNiaRenameDialog) activity.getSupportFragmentManager().findFragmentByTag("DalveNiaRenameDialog");
        RecordSupport.waitFor(() -> dialog.isResumed());
        // The name field starts with the recording's name.
        assertEquals("rec1", dialog.getBinding().input.getText().toString());

        // A name of spaces only is refused as blank.
        dialog.getBinding().input.setText("  ");
        dialog.getBinding().secondText.performClick();
        assertEquals("文件名称不能为空", ShadowToast.getTextOfLatestToast());

        dialog.getBinding().input.setText("taken");
        dialog.getBinding().secondText.performClick();
        // The taken-name check is waited on, and the dialog stays open with no screen started.
        RecordSupport.waitFor(() -> "文件名已存在，请修改后再提交".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isAdded());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The rename icon clears the field.
        dialog.getBinding().renameImage.performClick();
        assertEquals("", dialog.getBinding().input.getText().toString());
        dialog.getBinding().input.setText("我的变声");
        dialog.getBinding().secondText.performClick();
        // A successful save opens the list of saved voices.
        RecordSupport.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyVoiceActivity.class.getName(), next.getComponent().getClassName());
        // Two rows: the "taken" one inserted above and the new one, which may be written after the
        // toast.
        RecordSupport.waitFor(() -> {
            try {
                return RecordSupport.savedVoices(app).size() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        List<MyVoiceBean> saved = RecordSupport.savedVoices(app);
        MyVoiceBean voice = saved.get(1);
        assertEquals("我的变声", voice.filename);
        assertTrue(voice.isAudio);
        // Both paths are the recording itself, since no effect was chosen before saving.
        assertEquals(source, voice.filePath);
        assertEquals(source, voice.srcFilePath);
    }

    @Test
    public void theRenameDialogComesBackWithARecreatedScreen() throws Exception {
        // The controller is kept so the screen can be recreated; open() is not used here.
        ActivityController<DalveNiaActivity> controller = Robolectric.buildActivity(DalveNiaActivity.class,
                new Intent(app, DalveNiaActivity.class).putExtra("record_file_name", "rec1")).setup();
        controller.get().binding.prevImage.performClick();
        RecordSupport.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("DalveNiaRenameDialog") != null);
        // recreate destroys the activity and builds a new one, and the fragment manager restores
        // the dialog under its tag.
        controller.recreate();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("DalveNiaRenameDialog"));
    }

    @Test
    public void shareOpensTheChatChoice() throws Exception {
        DalveNiaActivity activity = open();
        // The share button opens a dialog found by the tag "ShareDialog".
        activity.binding.nextImage.performClick();
        RecordSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("ShareDialog") != null);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ShareDialog"));
    }
}
