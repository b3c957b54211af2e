/*
 * Robolectric tests of the home screen, its folder view and the folder file list. They cover which
 * screen or intent each control starts and the all-files permission sheet. They also check that
 * folders are listed newest first, and that the lists catch up with files added or deleted while a
 * screen is paused.
 */
package pdfconverter.cutter.extracter.split.split_pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import pdfconverter.cutter.extracter.split.split_pdf.Activities.MainActivity;
import pdfconverter.cutter.extracter.split.split_pdf.Activities.RecentFolderFilesActivity;
import pdfconverter.cutter.extracter.split.split_pdf.Activities.SelectPdfActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void storage() {
        // Robolectric names no storage volume, which Environment.isExternalStorageManager() reads.
        ShadowEnvironment.addExternalDir("storage");
    }

    /**
     * setup takes the activity through create, start, resume and visible; the showFolderView extra
     * picks whether it opens on the folder view.
     */
    static ActivityController<MainActivity> home(boolean showFolderView) {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("showFolderView", showFolderView)).setup();
    }

    /**
     * Gives the class name of the activity started next after idling; it throws if nothing was
     * started.
     */
    static String started() {
        return Fixtures.nextStarted().getComponent().getClassName();
    }

    @Test
    public void homeCardsOpenTheirScreensOnceStorageIsAllowed() {
        MainActivity activity = home(false).get();
        // Each started or nextStarted call consumes the start made by the click just before it, so
        // clicks and checks must stay paired in this order.
        activity.binding.actionCard.performClick();
        assertEquals(SelectPdfActivity.class.getName(), started());
        // The share card starts a chooser rather than a named activity, so its action is checked
        // instead of a class.
        activity.binding.thirdActionCard.performClick();
        assertEquals(Intent.ACTION_CHOOSER, Fixtures.nextStarted().getAction());
        activity.binding.secondActionCard.performClick();
        assertEquals(View.VISIBLE, activity.binding.folderLayout.getVisibility());
        activity.binding.headerButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.homeLayout.getVisibility());
        // The menu button leaves the home layout for the folder view, the same move the second
        // card makes.
        activity.binding.menuButton.performClick();
        assertEquals(View.GONE, activity.binding.homeLayout.getVisibility());
        activity.binding.footerButton.performClick();
        assertEquals(SelectPdfActivity.class.getName(), started());
    }

    @Test
    public void withoutAllFilesAccessTheSheetAsksForIt() {
        MainActivity activity = home(false).get();
        // MODE_IGNORED for the manage-storage op turns all-files access off for this app, so the
        // card must ask for it instead of opening the pick screen.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                activity.getApplicationInfo().uid, activity.getPackageName(), AppOpsManager.MODE_IGNORED);
        activity.binding.actionCard.performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // No activity may start while the sheet is only showing.
        assertNull(Fixtures.nextStarted());
        sheet.findViewById(R.id.allow_permission).performClick();
        Intent settings = Fixtures.nextStarted();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertTrue(!sheet.isShowing());
    }

    @Test
    public void folderViewListsSplitFoldersNewestFirstAndOpensOne() throws Exception {
        Fixtures.pdf(new File(Fixtures.split("older"), "a.pdf"), 1);
        Fixtures.pdf(new File(Fixtures.split("newer"), "b.pdf"), 1);
        // Setting older to 1,000,000 ms after the epoch puts it far behind newer, which keeps its
        // creation time, so the list must read newer, then older.
        Fixtures.split("older").setLastModified(1_000_000L);
        ActivityController<MainActivity> controller = home(true);
        MainActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.binding.folderLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.emptyView.getVisibility());
        assertEquals("newer", ((File) activity.folders.get(0)).getName());
        assertEquals("older", ((File) activity.folders.get(1)).getName());
        // Row 0 is newer, so the folder file screen must open with currentFolder "newer".
        Fixtures.tapItem(activity.binding.folderList, 0);
        assertEquals("newer", Fixtures.nextStarted().getStringExtra("currentFolder"));
        // The second resume asks for the app-open ad, which the stand-in ad SDK never has.
        controller.pause().resume();
        // One for setup's resume and one for this pause and resume.
        assertEquals(2, activity.resumeCount);
        // Folders deleted while away leave the list on return.
        FileUtils.deleteDirectory(Fixtures.split(""));
        // The folders vanished while the screen was resumed; only this pause and resume makes it
        // look at the disk again.
        controller.pause().resume();
        // Idling lets the list's update reach the RecyclerView before its children are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.binding.folderList.getChildCount());
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
        // Back from the folder view goes home; back from home closes the task.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.binding.homeLayout.getVisibility());
        // The first back went from the folder view to home; this one, on home, finishes the
        // activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void folderViewWithoutSubFoldersKeepsItsListAndShowsTheEmptyView() throws Exception {
        // The PDF sits directly in the Split root, not in a subfolder, so there is no folder to
        // list.
        Fixtures.pdf(new File(Fixtures.split(""), "loose.pdf"), 1);
        MainActivity activity = home(true).get();
        assertTrue(activity.folders.isEmpty());
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
    }

    @Test
    public void folderFilesOpenInTheViewerAndBackReturnsToTheFolderView() throws Exception {
        Fixtures.pdf(new File(Fixtures.split("parts"), "a.pdf"), 1);
        Intent intent = new Intent().putExtra("currentFolder", "parts");
        // The title comes from the currentFolder extra.
        ActivityController<RecentFolderFilesActivity> controller = Robolectric.buildActivity(RecentFolderFilesActivity.class, intent).setup();
        RecentFolderFilesActivity activity = controller.get();
        assertEquals("parts", activity.binding.folderTitle.getText().toString());
        assertEquals(View.GONE, activity.binding.emptyView.getVisibility());
        Fixtures.tapItem(activity.binding.fileList, 0);
        Intent viewer = Fixtures.nextStarted();
        // The viewer gets the file's full path under merge_file and fromFolder set to true.
        assertEquals(new File(Fixtures.split("parts"), "a.pdf").getPath(), viewer.getStringExtra("merge_file"));
        assertTrue(viewer.getBooleanExtra("fromFolder", false));
        // A file added while away is listed on return.
        Fixtures.pdf(new File(Fixtures.split("parts"), "b.pdf"), 1);
        // The file added while paused appears only after this resume and idle.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(2, activity.binding.fileList.getChildCount());
        activity.binding.backButton.performClick();
        // Back starts the home screen on its folder view, then finishes this one.
        assertTrue(Fixtures.nextStarted().getBooleanExtra("showFolderView", false));
        assertTrue(activity.isFinishing());

        // Reusing the intent with a folder that does not exist must give an empty list with the
        // empty view shown.
        intent.putExtra("currentFolder", "none");
        assertEquals(View.VISIBLE, Robolectric.buildActivity(RecentFolderFilesActivity.class, intent).setup().get().binding.emptyView.getVisibility());
    }
}
