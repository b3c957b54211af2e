/*
 * Adds a tap to FileInfoAdapter's rows that opens SplitActivity with the chosen PDF's path in
 * selected_path.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import helpers.PdfFileStore;

import java.util.List;

import pdfconverter.cutter.extracter.split.split_pdf.Activities.SplitActivity;

/**
 * The pick list: each PDF's name and size. A tap opens the split screen on the PDF at the same
 * place in PdfFileStore.paths, from which the list was built.
 */
public class PdfAdapter extends FileInfoAdapter {
    /** The screen that shows the list; the adapter opens a tapped PDF itself. */
    public interface Listener {
    }

    public Listener listener;

    public PdfAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SplitActivity.class);
                // The position is read at tap time, not at bind time, and indexes
                // PdfFileStore.paths. The item list must therefore match paths in order and
                // length; row 2 opens paths.get(2).
                intent.putExtra("selected_path", PdfFileStore.paths.get(holder.getAdapterPosition()));
                context.startActivity(intent);
            }
        });
    }
}
