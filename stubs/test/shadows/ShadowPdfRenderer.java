package shadows;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;

import java.io.FileInputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the device's PDF renderer, which Robolectric lacks: it reads the page count and
 * page sizes (in points) from the file with OpenPDF and renders nothing. Registered in
 * robolectric.properties.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject
    private PdfRenderer realRenderer;
    private Rectangle[] pageSizes;
    private ParcelFileDescriptor input;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        this.input = input;
        try {
            PdfReader reader = new PdfReader(new FileInputStream(input.getFileDescriptor()));
            pageSizes = new Rectangle[reader.getNumberOfPages()];
            for (int i = 0; i < pageSizes.length; i++) {
                pageSizes[i] = reader.getPageSize(i + 1);
            }
        } catch (RuntimeException e) {
            throw new IOException("file not in PDF format or corrupted", e);
        }
    }

    @Implementation
    protected int getPageCount() {
        // This still works after close, where Android's renderer throws IllegalStateException.
        return pageSizes.length;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // There is no check for an already open page or an index out of range, where Android's
        // renderer throws IllegalStateException and IllegalArgumentException; a bad index fails in
        // ShadowPage instead.
        return Shadow.newInstance(PdfRenderer.Page.class, new Class<?>[] {PdfRenderer.class, int.class},
                new Object[] {realRenderer, index});
    }

    /** Closes the file, as the device's renderer does. */
    @Implementation
    protected void close() throws IOException {
        input.close();
    }

    /** A page of the stand-in renderer: its size comes from the file, and it draws nothing. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private Rectangle size;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            ShadowPdfRenderer shadow = Shadow.extract(renderer);
            size = shadow.pageSizes[index];
        }

        @Implementation
        protected int getWidth() {
            return (int) size.getWidth();
        }

        @Implementation
        protected int getHeight() {
            return (int) size.getHeight();
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
