package util.file;

import java.io.File;

/**
 * File checks shared by the players.
 */
public class FileHelper {

    /**
     * True when the path names an existing regular file; false for null, empty or a directory.
     */
    public static boolean isFileExists(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        // A failure to read the path's attributes also gives false, not an exception.
        return new File(path).isFile();
    }
}
