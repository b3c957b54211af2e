/*
 * Binds each FileItem's name and details into an item_details row; PdfAdapter extends it to add
 * taps.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import models.FileItem;

import pdfconverter.cutter.extracter.split.split_pdf.R;

/**
 * A list of PDFs by name and details; on the split screen, the one file being split.
 */
public class FileInfoAdapter extends RecyclerView.Adapter<TextHolder> {
    public final Context context;
    /**
     * This is an untyped list: every element must be a FileItem, or binding it throws
     * ClassCastException.
     */
    public final List items;

    public FileInfoAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // item_details holds both text views that TextHolder looks up; attachToRoot is false
        // because RecyclerView adds the row itself.
        return new TextHolder(LayoutInflater.from(context).inflate(R.layout.item_details, parent, false));
    }

    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        FileItem item = (FileItem) items.get(position);
        holder.name.setText(item.name);
        holder.details.setText(item.details);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
