package app.ui.record;

/**
 * States of the recording screen: nothing recorded yet, recording, and a finished recording.
 */
public enum RecordState {
    /**
     * The state before anything has been recorded.
     */
    RecordNone,
    Recording,
    Recorded
}
