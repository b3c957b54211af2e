/*
 * Robolectric tests of the PDF viewer and of ZoomImageView. The viewer tests launch ViewPDF with
 * either a preview_list of paths or a single merge_file, then check the File:n/total counter and
 * where back leads. The zoom tests build a 200x200 view showing a 400x200 bitmap, feed it
 * hand-made MotionEvents through touch, and read the resulting image matrix entry by entry with
 * value.
 */
package pdfconverter.cutter.extracter.split.split_pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.pelvonia.zoomimageview.ZoomImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import pdfconverter.cutter.extracter.split.split_pdf.Activities.RecentFolderFilesActivity;
import pdfconverter.cutter.extracter.split.split_pdf.Activities.ViewPDF;

@RunWith(RobolectricTestRunner.class)
public class ViewPdfTest {
    static ViewPDF open(Intent intent) {
        return Robolectric.buildActivity(ViewPDF.class, intent).setup().get();
    }

    @Test
    public void counterFollowsThePagerAndBackGoesToTheFolder() throws Exception {
        ArrayList<String> parts = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // File i holds i pages, inside the parts folder that the intent also names.
            parts.add(Fixtures.pdf(new File(Fixtures.split("parts"), i + ".pdf"), i).getPath());
        }
        ViewPDF viewer = open(new Intent().putExtra("preview_list", parts).putExtra("currentFolder", "parts"));
        assertEquals("File:1/3", viewer.binding.counterText.getText().toString());
        assertEquals(3, viewer.binding.viewPager.getAdapter().getCount());
        // A smooth scroll settles in the frames drawn after it: each draw asks the pager for its scroll.
        viewer.binding.viewPager.setCurrentItem(2, true);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Idling alone draws no frame, so the counter still shows the first file; the two
        // computeScroll calls then carry the scroll to the third file.
        assertEquals("File:1/3", viewer.binding.counterText.getText().toString());
        viewer.binding.viewPager.computeScroll();
        viewer.binding.viewPager.computeScroll();
        ShadowLooper.idleMainLooper();
        assertEquals("File:3/3", viewer.binding.counterText.getText().toString());
        // From a preview_list, the back button opens RecentFolderFilesActivity on the same folder
        // and finishes the viewer.
        viewer.binding.backButton.performClick();
        Intent folder = Fixtures.nextStarted();
        assertEquals(RecentFolderFilesActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals("parts", folder.getStringExtra("currentFolder"));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void oneFileFromAFolderJustCloses() throws Exception {
        File file = Fixtures.pdf(new File(Environment.getExternalStorageDirectory(), "one.pdf"), 2);
        ViewPDF viewer = open(new Intent().putExtra("merge_file", file.getPath()).putExtra("fromFolder", true));
        assertEquals("File:1/1", viewer.binding.counterText.getText().toString());
        // A single file opened from a folder starts nothing on back; the viewer just finishes.
        viewer.onBackPressed();
        assertNull(Fixtures.nextStarted());
        assertTrue(viewer.isFinishing());
    }

    static ZoomImageView zoomView(AttributeSet attrs) {
        ZoomImageView view = new ZoomImageView(RuntimeEnvironment.getApplication(), attrs);
        // A 400x200 image in a 200x200 view fits at min(200/400, 200/200) = 0.5, so it shows as
        // 200x100 px with 50 px free above and below.
        view.setImageBitmap(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
        view.layout(0, 0, 200, 200);
        view.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        return view;
    }

    static void touch(ZoomImageView view, int action, float... xy) {
        // xy holds one x,y pair per pointer; pointer i gets id i, and an odd last value is dropped
        // by the halving.
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] points = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            points[i] = new MotionEvent.PointerCoords();
            points[i].x = xy[2 * i];
            points[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // The event goes straight to onTouch, not through the view's dispatch, with down and event
        // time both now.
        view.onTouch(view, MotionEvent.obtain(now, now, action, ids.length, ids, points, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    static float value(ZoomImageView view, int index) {
        float[] values = new float[9];
        view.imageMatrix.getValues(values);
        return values[index];
    }

    @Test
    public void dragMovesAndPinchScalesAboutTheMidpoint() {
        ZoomImageView view = zoomView(Robolectric.buildAttributeSet().addAttribute(R.attr.rotationEnabled, "false").build());
        assertFalse(view.rotationEnabled);
        assertFalse(view.allowShrinkBelowFit);
        assertEquals(0.5f, view.fitScale, 0.001f);
        float startX = value(view, Matrix.MTRANS_X);
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        // Dragging one finger by (+30, +10) moves the image 30 px to the right.
        touch(view, MotionEvent.ACTION_MOVE, 130, 110);
        assertEquals(startX + 30, value(view, Matrix.MTRANS_X), 0.01f);
        touch(view, MotionEvent.ACTION_UP, 130, 110);
        Matrix before = new Matrix(view.imageMatrix);
        touch(view, MotionEvent.ACTION_DOWN, 0, 100);
        // Pointer index 1 in the action's index bits marks the second finger going down; the
        // fingers start 200 px apart about (100, 100).
        touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 100, 200, 100);
        // Both fingers move 50 px outward: the spread goes from 200 to 300, a scale of 1.5, and
        // the midpoint stays at (100, 100), so only that scale is added.
        touch(view, MotionEvent.ACTION_MOVE, -50, 100, 250, 100);
        Matrix expected = new Matrix(before);
        expected.postScale(1.5f, 1.5f, 100, 100);
        assertEquals(expected, view.imageMatrix);
    }

    @Test
    public void shrinkingBelowTheFitSnapsBackUnlessAllowed() {
        ZoomImageView clamped = zoomView(null);
        ZoomImageView free = zoomView(Robolectric.buildAttributeSet().addAttribute(R.attr.shrinkBelowFit, "true").build());
        for (ZoomImageView view : new ZoomImageView[] {clamped, free}) {
            touch(view, MotionEvent.ACTION_DOWN, 0, 100);
            touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 100, 200, 100);
            // The fingers close from 200 to 100 apart, halving the scale: 0.5 x 0.5 = 0.25 for the
            // view that may shrink, while the clamped one returns to 0.5 and re-centres its 100 px
            // high image at (200 - 100) / 2 = 50.
            touch(view, MotionEvent.ACTION_MOVE, 50, 100, 150, 100);
        }
        assertEquals(0.5f, value(clamped, Matrix.MSCALE_X), 0.001f);
        assertEquals(50f, value(clamped, Matrix.MTRANS_Y), 0.001f);
        assertEquals(0.25f, value(free, Matrix.MSCALE_X), 0.001f);
        // A quarter turn at the same spread keeps the fitted size, so it is not snapped back.
        touch(clamped, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 100, 200, 100);
        // The fingers swing from horizontal to vertical about the same midpoint, still 200 apart;
        // at scale 0.5 a 90-degree turn puts sin 90 x 0.5 = 0.5 into MSKEW_Y, its sign set by the
        // turn's direction.
        touch(clamped, MotionEvent.ACTION_MOVE, 100, 0, 100, 200);
        assertEquals(0.5f, Math.abs(value(clamped, Matrix.MSKEW_Y)), 0.001f);
    }
}
