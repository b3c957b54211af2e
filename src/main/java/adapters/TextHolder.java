/*
 * Caches a row's two text views once per holder, so binding does no lookups.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pdfconverter.cutter.extracter.split.split_pdf.R;

/**
 * The holder of a list item: its name line and, in item_details, its details line.
 */
public class TextHolder extends RecyclerView.ViewHolder {
    public final TextView name;
    public final TextView details;

    public TextHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.item_name);
        // This is null when the row's layout has no item_details view, as in item_name rows; only
        // FileInfoAdapter writes it.
        details = itemView.findViewById(R.id.item_details);
    }
}
