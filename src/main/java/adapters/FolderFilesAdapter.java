/*
 * Shows each entry's file name and, on a tap, starts the Intent that open builds, so a subclass
 * changes only the destination. Entries may be File objects or path strings, since both are read
 * through toString.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import pdfconverter.cutter.extracter.split.split_pdf.Activities.ViewPDF;
import pdfconverter.cutter.extracter.split.split_pdf.R;

/**
 * The files of one split folder, given as files or paths: a tap opens the file in the viewer.
 */
public class FolderFilesAdapter extends RecyclerView.Adapter<TextHolder> {
    /** The screen that shows the files; the adapter opens a tapped file itself. */
    public interface Listener {
    }

    public final Context context;
    public final List files;

    /**
     * The listener is accepted for subclasses' constructors but not stored; taps are handled here.
     */
    public FolderFilesAdapter(Context context, List files, Listener listener) {
        this.context = context;
        this.files = files;
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextHolder(LayoutInflater.from(context).inflate(R.layout.item_name, parent, false));
    }

    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        File file = new File(files.get(position).toString());
        holder.name.setText(file.getName());
        // A fresh listener per bind captures this bind's file, so a recycled holder never opens
        // the file it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(open(file));
            }
        });
    }

    /** The screen that a tap on file opens. */
    protected Intent open(File file) {
        Intent intent = new Intent(context, ViewPDF.class);
        intent.putExtra("merge_file", file.getAbsolutePath());
        intent.putExtra("fromFolder", true);
        // This is the parent folder's name, so a tap on /x/Split/doc/part1.pdf passes doc.
        intent.putExtra("currentFolder", file.getParentFile().getName());
        return intent;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
