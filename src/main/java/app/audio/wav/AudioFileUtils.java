package app.audio.wav;

import android.content.Context;

import java.io.File;

/**
 * Paths of the recordings: raw PCM under audio/pcm/ and WAV under audio/wav/ of the app's external
 * files directory, or of its internal files directory when there is no external storage.
 */
public class AudioFileUtils {

    /**
     * WAV path of a recording name, e.g. "1690000000000" gives .../audio/wav/1690000000000.wav.
     */
    public static String getFilePath(Context context, String name) {
        return new File(getDir(context, "/audio/wav/"), name + ".wav").getAbsolutePath();
    }

    /**
     * This is the PCM path of the same name, e.g. "rec" gives .../audio/pcm/rec.pcm.
     */
    public static String getPcmPath(Context context, String name) {
        return new File(getDir(context, "/audio/pcm/"), name + ".pcm").getAbsolutePath();
    }

    // The directory is created on demand.
    private static File getDir(Context context, String sub) {
        // This is null when external storage is unavailable.
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            externalFilesDir = context.getFilesDir();
        }
        // sub starts and ends with a slash, so plain concatenation joins it.
        File dir = new File(externalFilesDir + sub);
        if (!dir.exists()) {
            // mkdirs creates any missing parent folders too.
            dir.mkdirs();
        }
        return dir;
    }
}
