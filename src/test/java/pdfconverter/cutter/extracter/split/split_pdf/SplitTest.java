/*
 * Robolectric tests that run SplitActivity through its view binding and check the files it writes,
 * the intents it starts and the toasts it shows. open writes a PDF fixture of the given page count
 * under external storage, named by the field name, and launches the activity on it; save plays the
 * save dialog through. source, name and controller are per-test state set by open, so a test that
 * changes name does so before calling open.
 */
package pdfconverter.cutter.extracter.split.split_pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import helpers.PageExtractor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import models.FileItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import pdfconverter.cutter.extracter.split.split_pdf.Activities.SplitActivity;
import pdfconverter.cutter.extracter.split.split_pdf.Activities.ViewPDF;

@RunWith(RobolectricTestRunner.class)
public class SplitTest {
    File source;
    String name = "book.pdf";
    /**
     * Kept so a test can destroy the activity later and check what it cleans up.
     */
    ActivityController<SplitActivity> controller;

    @Before
    public void tasks() {
        Fixtures.inlineTasks();
    }

    SplitActivity open(int pages) throws Exception {
        source = Fixtures.pdf(new File(Environment.getExternalStorageDirectory(), name), pages);
        controller = Robolectric.buildActivity(SplitActivity.class, new Intent().putExtra("selected_path", source.getPath())).setup();
        return controller.get();
    }

    static void save(SplitActivity activity, String name) {
        // The click shows the dialog that getLatestDialog returns; the looper is idled last so
        // work the save posts has run before the caller asserts.
        activity.binding.saveButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.file_nameET)).setText(name);
        dialog.findViewById(R.id.save_done_card).performClick();
        ShadowLooper.idleMainLooper();
    }

    static List<Integer> pages(File folder, String name) throws Exception {
        return Fixtures.pages(new File(folder, name));
    }

    @Test
    public void fixedSizePartsAreWrittenAndPreviewed() throws Exception {
        SplitActivity activity = open(10);
        FileItem info = (FileItem) ((adapters.FileInfoAdapter) activity.binding.fileRecycler.getAdapter()).items.get(0);
        assertEquals("book.pdf", info.name);
        assertTrue(info.details.endsWith(" MB  /  10 Pages"));
        // Every page is prefilled, each with a comma after it, the last one too.
        assertEquals("1,2,3,4,5,6,7,8,9,10,", activity.binding.rangeInput.getText().toString());
        // With the toggle on, the input is a part size: 10 pages in parts of 3 give 1-3, 4-6, 7-9
        // and a last part of page 10 alone.
        activity.binding.modeToggle.setChecked(true);
        activity.binding.rangeInput.setText("3");
        save(activity, "parts");
        assertEquals(Arrays.asList("1,2,3", "4,5,6", "7,8,9", "10"), activity.splitRanges);
        File folder = Fixtures.split("parts");
        // Parts are named after the source without its extension plus first and last page, so a
        // one-page part reads book_10_to_10.
        assertEquals(Arrays.asList(1, 2, 3), pages(folder, "book_1_to_3.pdf"));
        assertEquals(Arrays.asList(4, 5, 6), pages(folder, "book_4_to_6.pdf"));
        assertEquals(Arrays.asList(7, 8, 9), pages(folder, "book_7_to_9.pdf"));
        assertEquals(Arrays.asList(10), pages(folder, "book_10_to_10.pdf"));
        Intent preview = Fixtures.nextStarted();
        assertEquals(ViewPDF.class.getName(), preview.getComponent().getClassName());
        assertEquals(4, ((List) preview.getSerializableExtra("preview_list")).size());
        assertEquals("parts", preview.getStringExtra("currentFolder"));
    }

    @Test
    public void evenRangesAndRejectedInputs() throws Exception {
        // Upper case shows that the .PDF extension is dropped as well, as in BOOK_4_to_6.pdf.
        name = "BOOK.PDF";
        SplitActivity activity = open(9);
        // Each pair is an input and its expected toast; null reuses the message for 1, so a size
        // of 10 on a 9-page file is refused like a size of 1.
        String[][] rejected = {{"abc", "Enter Input Error abc"}, {"1", "Enter Fix Range is Grater then PDF Pages or equal 1"}, {"10", null}};
        for (String[] input : rejected) {
            activity.binding.rangeInput.setText(input[0]);
            activity.splitFile(source);
            assertEquals(input[1] == null ? rejected[1][1] : input[1], ShadowToast.getTextOfLatestToast());
        }
        // No refused input created the split folder.
        assertFalse(Fixtures.split("").exists());
        activity.binding.rangeInput.setText("3");
        // recentMode sends output to the recent folder; 9 pages in parts of 3 give three even
        // ranges with no short last part.
        activity.recentMode = true;
        activity.splitFile(source);
        // The ranges are set when splitFile returns, while the files are read only after the
        // looper idles.
        assertEquals(Arrays.asList("1,2,3", "4,5,6", "7,8,9"), activity.splitRanges);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(4, 5, 6), pages(Fixtures.split("recent"), "BOOK_4_to_6.pdf"));
    }

    @Test
    public void failedSplitsCloseTheProgressDialog() throws Exception {
        SplitActivity activity = open(6);
        activity.binding.rangeInput.setText("abc");
        save(activity, "none");
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Split Failed", ShadowToast.getTextOfLatestToast());
        // An existing entry named taken blocks a save under that name: the progress dialog still
        // closes and no output path is kept.
        new File(Fixtures.split(""), "taken").createNewFile();
        activity.binding.modeToggle.setChecked(true);
        activity.binding.rangeInput.setText("3");
        save(activity, "taken");
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(activity.mergedPaths.isEmpty());
    }

    @Test
    public void chosenPagesGoIntoOneFile() throws Exception {
        SplitActivity activity = open(6);
        // With the toggle off, the listed pages go into one file inside a folder, both named after
        // the dialog input.
        activity.binding.rangeInput.setText("2,5");
        save(activity, "picked");
        assertEquals(Arrays.asList(2, 5), pages(Fixtures.split("picked"), "picked.pdf"));
        Intent preview = Fixtures.nextStarted();
        assertEquals(new File(Fixtures.split("picked"), "picked.pdf").getPath(), preview.getStringExtra("merge_file"));
    }

    @Test
    public void previewListsTheResultsHereFromAFreshStart() throws Exception {
        SplitActivity activity = open(10);
        activity.binding.modeToggle.setChecked(true);
        activity.binding.rangeInput.setText("4");
        activity.binding.previewButton.performClick();
        ShadowLooper.idleMainLooper();
        // Two clicks still leave three paths, 1-4, 5-8 and 9-10, so the repeat adds no duplicates.
        activity.binding.previewButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, activity.mergedPaths.size());
        assertEquals(Arrays.asList(9, 10), pages(Fixtures.split("recent"), "book_9_to_10.pdf"));
        assertEquals(View.VISIBLE, activity.binding.resultLayout.getVisibility());
        assertEquals(3, activity.binding.resultRecycler.getAdapter().getItemCount());
        Fixtures.tapItem(activity.binding.resultRecycler, 0);
        Intent viewer = Fixtures.nextStarted();
        assertEquals(new File(Fixtures.split("recent"), "book_1_to_4.pdf").getPath(), viewer.getStringExtra("merge_file"));
        assertTrue(viewer.getBooleanExtra("fromFolder", false));
        // The back button hides the results, a back press then finishes the activity, and
        // destroying it removes the recent folder.
        activity.binding.backButton.performClick();
        assertEquals(View.GONE, activity.binding.resultLayout.getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertFalse(Fixtures.split("recent").exists());
    }

    @Test
    public void pageSelectorPutsTheTickedPagesIntoTheRangeField() throws Exception {
        SplitActivity activity = open(6);
        activity.binding.optionsButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.selectorContainer.getVisibility());
        assertEquals(6, activity.binding.selectorContainer.getChildCount());
        ((CheckBox) activity.binding.selectorContainer.getChildAt(1)).setChecked(true);
        ((CheckBox) activity.binding.selectorContainer.getChildAt(4)).setChecked(true);
        // Children are zero-based and pages one-based: ticking children 1 and 4 writes 2,5, with
        // no trailing comma.
        assertEquals("2,5", activity.binding.rangeInput.getText().toString());
        activity.binding.optionsButton.performClick();
        assertEquals(View.GONE, activity.binding.selectorContainer.getVisibility());
    }

    @Test
    public void dxCutsEachListedPageUntilAnEntryIsNoPage() throws Exception {
        SplitActivity activity = open(5);
        // A trailing comma adds no part: three files, the second holding page 3 alone.
        ArrayList<String> cut = new PageExtractor(activity).extractPages(source.getPath(), "1,3,4,");
        assertEquals(3, cut.size());
        assertEquals(Arrays.asList(3), Fixtures.pages(new File(cut.get(1))));
        // Cutting stops at the first entry that is no page: x after 2, or 9 in a 5-page file, each
        // leaves one file.
        assertEquals(1, new PageExtractor(activity).extractPages(source.getPath(), "2,x,3").size());
        assertEquals(1, new PageExtractor(activity).extractPages(source.getPath(), "5,9").size());
    }
}
