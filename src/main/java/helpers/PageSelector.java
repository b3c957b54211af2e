/*
 * attachTo must be called before setup, which fills the container with one check box per page.
 * Each later tick or untick rebuilds the whole selection from the boxes and hands it to the
 * listener.
 */
package helpers;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.lowagie.text.pdf.PdfReader;

import java.io.IOException;

/**
 * One check box per page of the selected PDF; ticking pages hands the ticked page numbers, such as
 * "2,5", to the listener.
 */
public class PageSelector implements CompoundButton.OnCheckedChangeListener {
    /** The screen that the selector serves. */
    public interface PageSelectorListener {
        String selectedPath();

        void onPagesSelected(String pages);
    }

    public final Context context;
    public PageSelectorListener listener;
    public LinearLayout container;

    public PageSelector(Context context, PageSelectorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void attachTo(LinearLayout container) {
        this.container = container;
    }

    public void setup() {
        // Clearing first lets setup run again for a new file without stacking boxes.
        container.removeAllViews();
        int pageCount = 0;
        try {
            // If the file can't be read, pageCount stays 0 and the container stays empty.
            pageCount = new PdfReader(listener.selectedPath()).getNumberOfPages();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Pages are numbered from 1, so the box at child index i stands for page i+1;
        // onCheckedChanged depends on this, and on the container holding only these boxes.
        for (int page = 1; page <= pageCount; page++) {
            CheckBox box = new CheckBox(context);
            box.setText("Page " + page);
            box.setOnCheckedChangeListener(this);
            container.addView(box);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        StringBuilder pages = new StringBuilder();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (((CheckBox) container.getChildAt(i)).isChecked()) {
                // The string is rebuilt from every box in page order: ticking 5 then 2 still gives
                // 2,5, and unticking all gives an empty string.
                pages.append(pages.length() == 0 ? "" : ",").append(i + 1);
            }
        }
        listener.onPagesSelected(pages.toString());
    }
}
