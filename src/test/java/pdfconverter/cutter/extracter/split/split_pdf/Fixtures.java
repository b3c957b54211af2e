/*
 * Shared test helpers. They build PDFs in the app's split directory whose page widths encode their
 * source page, and read those numbers back. They also run AsyncTasks inline, and fetch started
 * intents and click list rows after the main looper idles.
 */
package pdfconverter.cutter.extracter.split.split_pdf;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Files and steps that the tests share. */
final class Fixtures {
    /**
     * An empty folder name gives the Split root itself, which HomeTest uses to put a file there or
     * to delete every folder at once.
     */
    static File split(String folder) {
        return new File(Environment.getExternalStorageDirectory(), "PDF Converter/Split/" + folder);
    }

    /** A PDF whose page n is 100 + n points wide, so that a copied page tells where it came from. */
    static File pdf(File file, int pages) throws Exception {
        file.getParentFile().mkdirs();
        Document document = new Document(new Rectangle(101, 200));
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        for (int page = 1; page <= pages; page++) {
            document.setPageSize(new Rectangle(100 + page + 1, 200));
            document.add(new Paragraph("Page " + page));
            document.newPage();
        }
        document.close();
        return file;
    }

    /** The source page numbers of the pages of a file that pdf wrote, or copies of them. */
    static List<Integer> pages(File file) throws Exception {
        PdfReader reader = new PdfReader(file.getPath());
        List<Integer> pages = new ArrayList<>();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            // Width minus 100 gives the source page, e.g. a 103-point page reads as 3; the int
            // cast drops any fraction.
            pages.add((int) reader.getPageSize(page).getWidth() - 100);
        }
        return pages;
    }

    /** AsyncTasks run on the main thread: a background part at once, the rest as the looper idles. */
    static void inlineTasks() {
        // The override lasts for the rest of the test, so it must come before any activity that
        // starts a scan.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static Intent nextStarted() {
        // Idling first lets posted results and click work finish; getNextStartedActivity then
        // takes one recorded start off the list, or gives null when none is left.
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void tapItem(RecyclerView list, int position) {
        // The row must already be laid out, or findViewHolderForAdapterPosition yields null and
        // the click throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
