/*
 * Timer tick that posts a RecordTimerRunnable to the manager's UI handler on each run, so the
 * update runs on that handler's thread rather than the Timer thread.
 */
package app.floatwindow

import app.ui.record.AudioRecorder
import com.evriza.daquan.databinding.FloatRecordBinding
import java.util.TimerTask

class ProgressTimerTask(
    private val startTime: Long,
    private val binding: FloatRecordBinding,
    private val manager: FloatWindowManager,
    private val audioRecorder: AudioRecorder
) : TimerTask() {

    override fun run() {
        manager.uiHandler.post(
            RecordTimerRunnable(
                startTime,
                binding,
                manager,
                audioRecorder
            )
        )
    }
}
