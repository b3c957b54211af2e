/*
 * Static state shared by the whole process. Readers index paths by list position, and pathsLoaded
 * holds null until the first scan starts.
 */
package helpers;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * The paths of the PDFs found in storage, kept while the app runs. pathsLoaded turns true each
 * time a scan has filled paths.
 */
public class PdfFileStore {
    public static final ArrayList<String> paths = new ArrayList<>();
    public static final MutableLiveData<Boolean> pathsLoaded = new MutableLiveData<>();
}
