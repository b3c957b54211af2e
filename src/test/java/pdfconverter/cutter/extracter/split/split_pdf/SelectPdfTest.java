/*
 * Robolectric tests of the pick screen. They cover the storage scan that lists every .pdf,
 * subfolders included, with its size and page count, and the tap that opens the split screen. They
 * also cover a rescan, reopening while paths are still stored, and a file that cannot be read as a
 * PDF.
 */
package pdfconverter.cutter.extracter.split.split_pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import helpers.PdfFileStore;

import java.io.File;
import java.nio.file.Files;

import models.PdfItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pdfconverter.cutter.extracter.split.split_pdf.Activities.SelectPdfActivity;
import pdfconverter.cutter.extracter.split.split_pdf.Activities.SplitActivity;

@RunWith(RobolectricTestRunner.class)
public class SelectPdfTest {
    File storage;

    @Before
    public void files() throws Exception {
        // Must come before any activity is built, because each test's first screen starts a scan.
        Fixtures.inlineTasks();
        // PdfFileStore.paths is static and outlives a test, so it is emptied before each one.
        PdfFileStore.paths.clear();
        storage = Environment.getExternalStorageDirectory();
        Fixtures.pdf(new File(storage, "a.pdf"), 2);
        Fixtures.pdf(new File(storage, "b.pdf"), 5);
        // c.pdf in docs checks that subfolders are scanned, and notes.txt checks that other file
        // types are left out.
        Fixtures.pdf(new File(storage, "docs/c.pdf"), 3);
        Files.write(new File(storage, "notes.txt").toPath(), "not a pdf".getBytes());
    }

    /** A row of the list, its size (which the list takes from the stored path) shown as "size". */
    static String row(SelectPdfActivity activity, int position) {
        PdfItem item = (PdfItem) activity.pdfItems.get(position);
        // A MB here is 1,048,576 bytes, e.g. 1,572,864 bytes formats as 1.50 MB, and swapping that
        // text for "size" keeps the check free of file sizes. The size is read from the path at
        // the same position, so paths and rows must share one order.
        String size = String.format("%.2f MB", new File(PdfFileStore.paths.get(position)).length() / 1048576.0);
        return item.name + " | " + item.details.replace(size, "size");
    }

    @Test
    public void scanListsEveryPdfWithSizeAndPagesAndOpensTheTappedOne() {
        ActivityController<SelectPdfActivity> controller = Robolectric.buildActivity(SelectPdfActivity.class).create();
        SelectPdfActivity activity = controller.get();
        // After create alone the dialog is up; the later lifecycle steps let the finished scan
        // close it.
        assertTrue(activity.loadingDialog.isShowing());
        controller.start().resume().visible();
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(3, activity.pdfItems.size());
        // Rows follow the scan order a, b, then c from docs, with notes.txt absent.
        assertEquals("a.pdf | size  /  2 Pages", row(activity, 0));
        assertEquals("b.pdf | size  /  5 Pages", row(activity, 1));
        assertEquals("c.pdf | size  /  3 Pages", row(activity, 2));
        // Row 1 is b.pdf, whose path the split screen receives as selected_path.
        Fixtures.tapItem(activity.binding.pdfList, 1);
        Intent split = Fixtures.nextStarted();
        assertEquals(SplitActivity.class.getName(), split.getComponent().getClassName());
        assertEquals(new File(storage, "b.pdf").getPath(), split.getStringExtra("selected_path"));
        // Rescanning lists the same files again, once each.
        activity.binding.actionButton.performClick();
        // Still three after the action button's rescan, not six.
        assertEquals(3, activity.pdfItems.size());
        activity.binding.headerButton.performClick();
        // The header button finishes the pick screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reopeningWithStoredPathsListsEachOnce() {
        // This first screen fills the static paths, so the second opens with them already stored.
        Robolectric.buildActivity(SelectPdfActivity.class).setup();
        SelectPdfActivity again = Robolectric.buildActivity(SelectPdfActivity.class).setup().get();
        // With paths already stored, no loading dialog is left showing and both the items and the
        // adapter hold three rows, not six.
        assertFalse(again.loadingDialog.isShowing());
        assertEquals(3, again.pdfItems.size());
        assertEquals(3, again.binding.pdfList.getAdapter().getItemCount());
    }

    @Test
    public void aFileThatIsNoValidPdfListsWithNoPages() throws Exception {
        // The file starts with the PDF header but has no body, so its page count shows 0; it is
        // listed third, after a and b.
        Files.write(new File(storage, "broken.pdf").toPath(), "%PDF- nothing".getBytes());
        SelectPdfActivity activity = Robolectric.buildActivity(SelectPdfActivity.class).setup().get();
        assertEquals("broken.pdf | size  /  0 Pages", row(activity, 2));
    }
}
