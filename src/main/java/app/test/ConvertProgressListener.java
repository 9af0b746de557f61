package app.test;

import com.evriza.daquan.ui.test.TestActivity;

import javazoom.jl.converter.Converter;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.Obuffer;

/**
 * Reports the end of an MP3 to WAV conversion, with the time taken since startTime, and any
 * exception the converter raises. Runs on the converter's thread, so reports go to the UI thread.
 */
public final class ConvertProgressListener implements Converter.ProgressListener {
    /**
     * Milliseconds from System.currentTimeMillis, so the difference below is in milliseconds.
     */
    public final long startTime;
    public final TestActivity activity;

    public ConvertProgressListener(long startTime, TestActivity testActivity) {
        this.startTime = startTime;
        this.activity = testActivity;
    }

    @Override
    public final void converterUpdate(int updateId, int param1, int param2) {
        // Only completion is reported; every other update id is ignored.
        if (updateId == UPDATE_CONVERT_COMPLETE) {
            // The time is taken on the converter thread, so the wait for the UI thread is not
            // counted.
            this.activity.runOnUiThread(new ConvertDoneTask(this.activity, System.currentTimeMillis() - this.startTime));
        }
    }

    /**
     * Per-frame callbacks are not used.
     */
    @Override
    public final void parsedFrame(int frameNo, Header header) {
    }

    @Override
    public final void readFrame(int frameNo, Header header) {
    }

    @Override
    public final void decodedFrame(int frameNo, Header header, Obuffer obuffer) {
    }

    /**
     * Returning false stops the conversion; the converter then throws, which the caller logs too.
     */
    @Override
    public final boolean converterException(Throwable t) {
        this.activity.runOnUiThread(new ConvertExceptionTask(this.activity, t));
        return false;
    }
}
