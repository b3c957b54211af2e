/*
 * Opens the source with PdfReader once and writes one PdfCopy document per listed page into the
 * cache folder.
 */
package helpers;

import android.content.Context;
import android.util.Log;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfCopy;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Cuts single pages out of a PDF for the split tasks, which then join them into parts.
 */
public class PageExtractor {
    public final Context context;

    public PageExtractor(Context context) {
        this.context = context;
    }

    /**
     * Copies each page listed in pages, such as "1,3,4,", into its own one-page PDF in the cache
     * folder, and returns their paths in list order. An entry that is not a page of the file ends
     * the list there.
     */
    public final ArrayList extractPages(String path, String pages) {
        ArrayList<String> pagePaths = new ArrayList<>();
        try {
            PdfReader reader = new PdfReader(path);
            // Java's split drops trailing empty strings, so "1,3,4," gives 1, 3 and 4; blank
            // entries between commas are skipped.
            for (String entry : pages.split(",")) {
                if (entry.trim().isEmpty()) {
                    continue;
                }
                // A non-number throws NumberFormatException. It is caught below like a page out of
                // range, so the paths made so far are returned.
                int page = Integer.parseInt(entry.trim());
                // Files are named by page number alone, so a later call, or the same page listed
                // twice, overwrites page_3.pdf.
                File file = new File(context.getCacheDir(), "page_" + page + ".pdf");
                Document document = new Document();
                PdfCopy copy = new PdfCopy(document, new FileOutputStream(file));
                document.open();
                copy.addPage(copy.getImportedPage(reader, page));
                // Closing the document finishes the copy and its output stream; the path is added
                // only after that.
                document.close();
                pagePaths.add(file.getAbsolutePath());
            }
            reader.close();
        } catch (Exception e) {
            Log.e("PageExtractor", "extractPages: " + e.getMessage());
        }
        return pagePaths;
    }
}
