package app.voice.core.ui.test;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.evriza.daquan.ui.test.TestActivity;

import app.test.FileSynthDoneTask;
import app.test.FileSynthFailedTask;
import app.test.FileSynthStartTask;
import app.test.SpeechEndTask;
import app.test.SpeechPlayFailedTask;
import app.test.SpeechStartTask;
import app.test.SynthEndTask;
import app.test.SynthFailedTask;
import app.test.SynthStartTask;
import app.test.VoiceEffectTask;

import java.io.File;

/**
 * Logs engine progress by utterance id: "play_" ids are spoken, "file_" ids are synthesized to a
 * file, any other id is logged as plain synthesis. Callbacks arrive off the main thread, so every
 * log line is posted to the UI thread.
 */
public final class SpeechProgressListener extends UtteranceProgressListener {
    public final TestActivity activity;

    public SpeechProgressListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onStart(String utteranceId) {
        // Prefixes are checked in this order, so an id is handled by the first one it starts with.
        if (utteranceId.startsWith("play_")) {
            this.activity.runOnUiThread(new SpeechStartTask(this.activity, utteranceId));
        } else if (utteranceId.startsWith("file_")) {
            this.activity.runOnUiThread(new FileSynthStartTask(this.activity, utteranceId));
        } else {
            this.activity.runOnUiThread(new SynthStartTask(this.activity, utteranceId));
        }
    }

    @Override
    public final void onDone(String utteranceId) {
        if (utteranceId.startsWith("play_")) {
            this.activity.runOnUiThread(new SpeechEndTask(this.activity, utteranceId));
        } else if (utteranceId.startsWith("file_")) {
            this.activity.runOnUiThread(new FileSynthDoneTask(this.activity, utteranceId));
            // The finished file gets the selected voice effect on the executor.
            File voiceFile = this.activity.audioFiles.get(utteranceId);
            if (voiceFile != null) {
                // The effect runs on the executor, off both the engine's thread and the UI thread.
                this.activity.executor.execute(new VoiceEffectTask(this.activity, voiceFile));
            }
        } else {
            this.activity.runOnUiThread(new SynthEndTask(this.activity, utteranceId));
        }
    }

    @Override
    public final void onError(String utteranceId, int errorCode) {
        // Failures go to the same three branches as start and done.
        if (utteranceId.startsWith("play_")) {
            this.activity.runOnUiThread(new SpeechPlayFailedTask(this.activity, utteranceId, errorCode));
        } else if (utteranceId.startsWith("file_")) {
            this.activity.runOnUiThread(new FileSynthFailedTask(this.activity, utteranceId, errorCode));
        } else {
            this.activity.runOnUiThread(new SynthFailedTask(this.activity, utteranceId, errorCode));
        }
    }

    @Override
    public final void onError(String utteranceId) {
        // Engines that only report the old form get the generic error code.
        onError(utteranceId, TextToSpeech.ERROR);
    }
}
