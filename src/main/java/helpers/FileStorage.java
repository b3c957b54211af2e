/*
 * Resolves one name to a folder under external storage, creating any missing parents.
 */
package helpers;

import android.os.Environment;

import java.io.File;

/**
 * Where the split files go: one folder per name under PDF Converter/Split.
 */
public class FileStorage {
    /** Makes the folder when it is missing and returns its path, ending in "/". */
    public static String folderFor(String name) {
        File folder = new File(Environment.getExternalStorageDirectory(), "PDF Converter/Split/" + name);
        folder.mkdirs();
        // The result of mkdirs is ignored. The name doc returns …/PDF Converter/Split/doc/, ready
        // for a file name to be appended.
        return folder.getAbsolutePath() + "/";
    }
}
