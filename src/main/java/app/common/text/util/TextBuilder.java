package app.common.text.util;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * String, path and start helpers shared by the screens.
 */
public class TextBuilder {

    public static StringBuilder newBuilder(String start) {
        // A null start is appended as the text "null".
        return new StringBuilder().append(start);
    }

    /**
     * builder keeps what was appended, so later calls add to the same text.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * The folder of file's path followed by suffix, e.g. ".../files" and "/audio/wav/" give
     * ".../files/audio/wav".
     */
    public static File fileWithSuffix(File dir, File file, String suffix) {
        return new File(file + suffix);
    }

    /**
     * Starts the activity cls from fragment.
     */
    public static void startActivity(Context context, Class<?> cls, Fragment fragment) {
        // context only builds the Intent; fragment must be attached, or startActivity throws.
        fragment.startActivity(new Intent(context, cls));
    }
}
