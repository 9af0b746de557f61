package app.floatwindow

import app.ui.record.AudioRecorder
import com.evriza.daquan.databinding.FloatRecordBinding
import java.util.TimerTask

class ProgressTimerTask(
    private val timestamp: Long,
    private val binding: FloatRecordBinding,
    private val presenter: FloatWindowManager,
    private val callback: AudioRecorder
) : TimerTask() {

    /**
     * TimerTask runs on the timer thread; the view update is moved to the UI thread.
     */
    override fun run() {
        presenter.uiHandler.post(
            RecordTimerRunnable(
                timestamp,
                binding,
                presenter,
                callback
            )
        )
    }
}
