/*
 * Backs a ViewPager with one ZoomImageView per path, each showing the single bitmap that render
 * builds from the whole file. render measures all pages in a first pass, then draws them stacked
 * into that bitmap in a second pass.
 */
package adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.pelvonia.zoomimageview.ZoomImageView;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * One pager page per PDF file: its pages, rendered one below the other, in a ZoomImageView.
 */
public class PagePagerAdapter extends PagerAdapter {
    public final Context context;
    public final List<String> paths;

    public PagePagerAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity check is the
        // match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ZoomImageView image = new ZoomImageView(context, null);
        // render runs on the calling thread, over every page of the file, each time the pager
        // creates this item.
        image.setImageBitmap(render(paths.get(position)));
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** Every page of the file at its size in points, on white; null when it can't be read. */
    public static Bitmap render(String path) {
        try (ParcelFileDescriptor input = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(input)) {
            // Width starts at 1, and height is clamped below, so a file with no pages still gives
            // a valid bitmap size. Pages of 600 by 800 and 500 by 700 give a 600 by 1500 bitmap.
            int width = 1;
            int height = 0;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                width = Math.max(width, page.getWidth());
                height += page.getHeight();
                // PdfRenderer allows only one open page at a time, so each page closes before the
                // next one opens.
                page.close();
            }
            Bitmap bitmap = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888);
            // Narrower pages leave a strip beside them, which this white fill covers.
            bitmap.eraseColor(Color.WHITE);
            Matrix position = new Matrix();
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                page.render(bitmap, null, position, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // The transform moves down by each page's height after that page is drawn, so page
                // n starts where the first n-1 pages end.
                position.postTranslate(0, page.getHeight());
                page.close();
            }
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
