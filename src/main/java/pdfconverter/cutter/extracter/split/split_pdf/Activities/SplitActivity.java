/*
 * Splits one PDF into several smaller PDFs, one per page range, and then either opens them in
 * ViewPDF or lists them on this screen. onCreate reads the source path from the "selected_path"
 * extra, shows its size and page count, and fills the range field with every page number.
 * splitFile turns a fixed chunk size into comma-separated page lists in splitRanges and starts one
 * SplitPartTask for the first list. Each task copies pages into a new file with com.lowagie
 * PdfCopy, and its onPostExecute starts the next part until completedCount reaches
 * splitRanges.size(). SplitFinishTask joins all its inputs into a single file instead. Both tasks
 * share progressDialog, recentMode, currentFolder and the recent folder that onDestroy deletes.
 */
package pdfconverter.cutter.extracter.split.split_pdf.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfCopy;
import com.lowagie.text.pdf.PdfReader;

import listeners.BackClickListener;
import listeners.CancelClickListener;
import listeners.SaveDoneClickListener;
import listeners.CheckedChangeListener;
import listeners.ActionClickListener;
import listeners.ConfirmClickListener;
import listeners.SaveClickListener;
import listeners.PreviewClickListener;
import listeners.OptionsClickListener;

import adapters.FileInfoAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import helpers.PageSelector;
import helpers.FileStorage;
import helpers.PageExtractor;

import databinding.ActivitySplitBinding;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

import pdfconverter.cutter.extracter.split.split_pdf.R;

public class SplitActivity extends AppCompatActivity implements adapters.SplitRangeAdapter.RangeItemListener, PageSelector.PageSelectorListener {

    /**
     * Set once in onCreate, right after the range field receives its default text, so it holds the
     * all-pages list such as "1,2,3," and not later edits.
     */
    public String pageRangeText;
    /**
     * Filled from pageExtractor.extractPages for the current range; its entries are cast to String
     * and passed to a task, which opens each one with PdfReader as a separate input.
     */
    public ArrayList selectedPages;
    /**
     * Source PDF path from the "selected_path" extra; onCreate, splitFile and SplitPartTask read
     * it, and selectedPath() returns it.
     */
    public String selectedPath;
    public PageSelector pageSelector;
    public View actionView;
    public PageExtractor pageExtractor;
    public Dialog progressDialog;
    /**
     * Output paths of finished parts, in the order they complete; handed to ViewPDF as
     * "preview_list" or to showFileList in recent mode.
     */
    public final ArrayList mergedPaths;
    /**
     * One comma-separated page list per output part, e.g. "4,5,6"; its size is the number of parts
     * the SplitPartTask chain waits for.
     */
    public final ArrayList splitRanges;
    /**
     * Number of parts written so far, which is also the index in splitRanges of the next range to
     * start.
     */
    public int completedCount;
    public String outputName;
    public ActivitySplitBinding binding;
    public ArrayList pendingFiles;
    /**
     * Chooses where parts are written and how the screen finishes: false writes to currentFolder
     * and opens ViewPDF, true writes to "recent" and lists the results here.
     */
    public boolean recentMode;
    public static final int NO_SPLIT_INDEX = 0;
    /**
     * Folder name given to FileStorage.folderFor and forwarded to ViewPDF so it can return to that
     * folder.
     */
    public String currentFolder;
    public String mergeName;
    public boolean fixedRangeMode;

    /**
     * Joins every page of every input path, in argument order, into one PDF named baseName plus
     * ".pdf" inside outputPath.
     */
    public final class SplitFinishTask extends AsyncTask<String, Void, Void> {
        public String baseName;
        public Boolean success;
        public String outputPath;

        /**
         * outputPath and baseName are later joined with no separator added, so outputPath must
         * already end with one; ".pdf" is appended in doInBackground, not here.
         */
        public SplitFinishTask(String outputPath, String baseName) {
            this.outputPath = outputPath;
            this.baseName = baseName;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // progressDialog is created at the end of onCreate, so this task can only start after
            // onCreate has run.
            SplitActivity.this.progressDialog.show();
            this.success = Boolean.FALSE;
        }

        @Override
        public final Void doInBackground(String... paths) {
            FileOutputStream out = null;
            try {
                PdfReader pdfReader;
                Document document = new Document();
                StringBuilder baseName = new StringBuilder();
                baseName.append(this.baseName);
                baseName.append(".pdf");
                this.baseName = baseName.toString();
                StringBuilder output = new StringBuilder();
                output.append(this.outputPath);
                output.append(this.baseName);
                this.outputPath = output.toString();
                // outputPath now names the full output file; FileOutputStream creates it or
                // truncates an existing file of that name.
                out = new FileOutputStream(this.outputPath);
                PdfCopy pdfWriter = new PdfCopy(document, out);
                document.open();
                // Pages are imported 1 through getNumberOfPages for each input in turn, so two
                // inputs of 2 and 3 pages give a 5-page output ordered first input, then second.
                for (String path : paths) {
                    pdfReader = new PdfReader(path);
                    int totalPages = pdfReader.getNumberOfPages();
                    for (int i = 1; i <= totalPages; i++) {
                        pdfWriter.addPage(pdfWriter.getImportedPage(pdfReader, i));
                    }
                }
                // success becomes TRUE only after every input was copied. Any exception leaves it
                // FALSE, and onPostExecute then closes the dialog and says the split failed.
                this.success = Boolean.TRUE;
                // Closing the document finishes the PDF and its stream; the catch branch closes
                // the stream quietly instead, since the document may be half written.
                document.close();
            } catch (Exception e) {
                this.success = Boolean.FALSE;
                IOUtils.closeQuietly(out);
                e.printStackTrace();
                Log.e("SplitActivity", "doInBackground: " + e.getMessage());
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (this.success) {
                progressDialog.dismiss();
                // Outside recent mode the new file is previewed and the recent folder is cleared;
                // in recent mode the one output path is shown in the result list on this screen.
                if (!recentMode) {
                    getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                    StringBuilder pathLog = new StringBuilder();
                    pathLog.append("onPostExecute: paths =  ");
                    pathLog.append(this.outputPath);
                    Log.i("SplitActivity", pathLog.toString());
                    Snackbar.make(findViewById(android.R.id.content), "File Merged Successfully", Snackbar.LENGTH_LONG).show();
                    Intent intent = new Intent(getApplicationContext(), ViewPDF.class);
                    intent.putExtra("merge_file", outputPath);
                    intent.putExtra("currentFolder", currentFolder);
                    // Only an existing recent folder is passed to deleteDirectory. An IOException there
                    // is logged, and the preview still opens.
                    try {
                        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/PDF Converter/Split/recent");
                        if (file.exists()) {
                            FileUtils.deleteDirectory(file);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    startActivity(intent);
                    // finishAffinity also closes the activities below this one in the task, so
                    // going back from ViewPDF does not return here.
                    finishAffinity();
                } else {
                    ArrayList paths = new ArrayList();
                    paths.add(outputPath);
                    showFileList(paths);
                }
            } else {
                progressDialog.dismiss();
                Toast.makeText(SplitActivity.this, "Split Failed", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Writes one part of a split, with the same copy steps as SplitFinishTask, then chains the
     * next part from onPostExecute. Parts therefore run one after another, since the next task is
     * created only after the previous one finishes on the main thread.
     */
    public final class SplitPartTask extends AsyncTask<String, Void, Void> {
        public String baseName;
        public Boolean success;
        public String outputPath;

        public SplitPartTask(String outputPath, String baseName) {
            this.outputPath = outputPath;
            this.baseName = baseName;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // success starts FALSE and becomes TRUE only after all pages are copied, so an
            // exception leaves it FALSE for onPostExecute.
            this.success = Boolean.FALSE;
            progressDialog.show();
        }

        @Override
        public final Void doInBackground(String... paths) {
            FileOutputStream out = null;
            try {
                PdfReader pdfReader;
                Document document = new Document();
                StringBuilder baseName = new StringBuilder();
                baseName.append(this.baseName);
                baseName.append(".pdf");
                this.baseName = baseName.toString();
                StringBuilder output = new StringBuilder();
                output.append(this.outputPath);
                output.append(this.baseName);
                this.outputPath = output.toString();
                out = new FileOutputStream(this.outputPath);
                PdfCopy pdfWriter = new PdfCopy(document, out);
                document.open();
                for (String path : paths) {
                    pdfReader = new PdfReader(path);
                    int totalPages = pdfReader.getNumberOfPages();
                    for (int i = 1; i <= totalPages; i++) {
                        pdfWriter.addPage(pdfWriter.getImportedPage(pdfReader, i));
                    }
                }
                this.success = Boolean.TRUE;
                document.close();
            } catch (Exception e) {
                this.success = Boolean.FALSE;
                IOUtils.closeQuietly(out);
                e.printStackTrace();
                Log.e("SplitActivity", "doInBackground: " + e.getMessage());
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (this.success) {
                // Counter and list change only on success; a failed part stops the chain with the
                // dialog dismissed, while parts already written stay on disk.
                completedCount++;
                mergedPaths.add(this.outputPath);
                StringBuilder counterLog = new StringBuilder();
                counterLog.append("onPostExecute: counter = ");
                counterLog.append(SplitActivity.this.completedCount);
                Log.i("SplitActivity", counterLog.toString());
                StringBuilder rangeLog = new StringBuilder();
                rangeLog.append("onPostExecute: splitRange = ");
                rangeLog.append(SplitActivity.this.splitRanges);
                Log.i("SplitActivity", rangeLog.toString());
                // Example: with ranges "1,2,3", "4,5,6", "7,8,9" and "10", the fourth success
                // makes completedCount 4, equal to the size, and the chain ends. The dialog stays
                // up between parts and is dismissed only here or on failure.
                if (completedCount == splitRanges.size()) {
                    progressDialog.dismiss();
                    if (!recentMode) {
                        getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                        Snackbar.make(findViewById(android.R.id.content), "File Merged Successfully", Snackbar.LENGTH_LONG).show();
                        Intent intent = new Intent(getApplicationContext(), ViewPDF.class);
                        intent.putExtra("currentFolder", currentFolder);
                        // ArrayList is Serializable, which lets ViewPDF read this list back with
                        // getSerializableExtra.
                        intent.putExtra("preview_list", mergedPaths);
                        try {
                            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/PDF Converter/Split/recent");
                            if (file.exists()) {
                                FileUtils.deleteDirectory(file);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        startActivity(intent);
                        finishAffinity();
                    } else {
                        showFileList(mergedPaths);
                    }
                } else {
                    // More ranges left: start the task for the next range
                    StringBuilder sizeLog = new StringBuilder();
                    sizeLog.append("onPostExecute: splitRange size = ");
                    sizeLog.append(SplitActivity.this.splitRanges.size());
                    Log.i("SplitActivity", sizeLog.toString());
                    File sourceFile = new File(selectedPath);
                    // completedCount points at the next range: after the first part it is 1, so
                    // the range "4,5,6" is extracted.
                    selectedPages = pageExtractor.extractPages(selectedPath, (String) splitRanges.get(completedCount));
                    // The part name uses the first and last numbers of the range, so "4,5,6" gives
                    // "4_to_6".
                    String[] rangePages = ((String) splitRanges.get(completedCount)).split(",");
                    StringBuilder nameBuilder = new StringBuilder();
                    nameBuilder.append(rangePages[0]);
                    nameBuilder.append("_to_");
                    nameBuilder.append(rangePages[rangePages.length - 1]);
                    StringBuilder nameLog = new StringBuilder();
                    nameLog.append("onPostExecute: name of file  = ");
                    nameLog.append(nameBuilder);
                    Log.i("SplitActivity", nameLog.toString());
                    String finalName = null;
                    // Only a source name ending in ".pdf" in any case gets a name, e.g.
                    // "Report.PDF" gives "Report_4_to_6"; any other name leaves finalName null.
                    if (sourceFile.getName().toLowerCase().endsWith(".pdf")) {
                        finalName = sourceFile.getName().substring(0, sourceFile.getName().length() - 4) + "_" + nameBuilder;
                    }
                    String[] pagePaths = (String[]) selectedPages.toArray(new String[0]);
                    (!recentMode ? new SplitPartTask(FileStorage.folderFor(currentFolder), finalName) : new SplitPartTask(FileStorage.folderFor("recent"), finalName)).execute(pagePaths);
                }
            } else {
                progressDialog.dismiss();
                Toast.makeText(SplitActivity.this, "Split Failed", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Starts with no ranges, no finished parts and both mode flags off.
     */
    public SplitActivity() {
        this.fixedRangeMode = false;
        this.recentMode = false;
        this.selectedPages = new ArrayList();
        this.mergedPaths = new ArrayList();
        this.splitRanges = new ArrayList();
        this.completedCount = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The binding must be set before the selector, the file list and the buttons below can use
        // its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_split);
        pageSelector = new PageSelector(this, this);
        pageSelector.attachTo(binding.selectorContainer);
        pageSelector.listener = this;

        pageExtractor = new PageExtractor(this);
        // The launching intent must carry extras with "selected_path"; without extras getExtras()
        // returns null and this line throws.
        selectedPath = getIntent().getExtras().getString("selected_path");

        binding.fileRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.fileRecycler.setNestedScrollingEnabled(false);
        ArrayList allFiles = new ArrayList();
        File file = new File(selectedPath);
        // Falls back to 1 when PdfReader cannot open the file, so the details line then reads "1
        // Pages".
        int numberOfPages = 1;
        try {
            numberOfPages = new PdfReader(selectedPath).getNumberOfPages();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String name = file.getName();
        StringBuilder details = new StringBuilder();
        // Bytes are divided by 1048576, the number of bytes in a MiB, so 2,621,440 bytes shows as
        // "2.50 MB".
        details.append(String.format("%.2f MB", file.length() / 1048576.0d));
        details.append("  /  ");
        details.append(numberOfPages);
        details.append(" Pages");
        allFiles.add(new models.FileItem(name, details.toString()));
        FileInfoAdapter fileInfoAdapter = new FileInfoAdapter(this, allFiles);
        binding.fileRecycler.setAdapter(fileInfoAdapter);

        binding.backButton.setOnClickListener(new BackClickListener(this));
        binding.optionsButton.setOnClickListener(new OptionsClickListener(this));

        pageSelector.setup();

        StringBuilder rangeBuilder = new StringBuilder();
        // Default range lists every page; stays null when the PDF can't be opened
        String rangeText = null;
        try {
            ParcelFileDescriptor descriptor = null;
            // PdfRenderer supplies the page count for the default range; 3 pages give "1,2,3,"
            // with the trailing comma kept.
            if (selectedPath != null) {
                descriptor = ParcelFileDescriptor.open(new File(selectedPath), ParcelFileDescriptor.MODE_READ_ONLY);
            }
            if (descriptor != null) {
                PdfRenderer renderer = new PdfRenderer(descriptor);
                int pageCount = renderer.getPageCount();
                for (int i = 1; i <= pageCount; i++) {
                    rangeBuilder.append(i);
                    rangeBuilder.append(",");
                }
                renderer.close();
            }
            rangeText = rangeBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.rangeInput.setText(rangeText);

        binding.modeToggle.setOnCheckedChangeListener(new CheckedChangeListener(this));

        pageRangeText = binding.rangeInput.getText().toString();

        actionView = binding.actionButton;
        actionView.setOnClickListener(new ActionClickListener(this));
        binding.confirmButton.setOnClickListener(new ConfirmClickListener(this));
        binding.saveButton.setOnClickListener(new SaveClickListener(this));
        binding.previewButton.setOnClickListener(new PreviewClickListener(this));

        // The dialog can't be dismissed by touch or back, so it stays until a task's onPostExecute
        // dismisses it.
        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.prosess_dialog);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Runs on every destroy. Only an existing recent folder is passed to deleteDirectory,
            // and an IOException is just logged.
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/PDF Converter/Split/recent");
            if (file.exists()) {
                FileUtils.deleteDirectory(file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the range field as a whole-number chunk size, not as a page list, and splits the
     * source into chunks of that many pages plus one chunk for any leftover pages.
     */
    public final void splitFile(File file) {

        int pageCount;
        try {
            int rangeSize = Integer.parseInt(binding.rangeInput.getText().toString());
            try {
                pageCount = new PdfReader(selectedPath).getNumberOfPages();
            } catch (IOException e) {
                e.printStackTrace();
                pageCount = 1;
            }
            // Accepted sizes run from 2 to the page count; for a 10-page file, 1 and 11 are
            // rejected with a toast.
            if (rangeSize > pageCount || rangeSize <= 1) {
                Toast.makeText(this, "Enter Fix Range is Grater then PDF Pages or equal 1", Toast.LENGTH_LONG).show();
                return;
            }
            // Number of full chunks: 10 pages with size 3 gives 3.
            int chunkCount = pageCount / rangeSize;
            StringBuilder rangeBuilder = new StringBuilder();
            int chunkIndex = 1;
            int page = 1;
            int chunkEnd = rangeSize;
            // Build one "a,b,c" range per full chunk, then one for the leftover pages
            while (true) {
                if (chunkIndex > chunkCount) {
                    // First leftover page: (10 - 10 % 3) + 1 = 10, giving the range "10". For 6
                    // pages with size 3 it is 7, past the last page, so no range is added.
                    int remainderPage = (pageCount - (pageCount % rangeSize)) + 1;
                    StringBuilder remainderBuilder = new StringBuilder();
                    while (remainderPage <= pageCount) {
                        remainderBuilder.append(remainderPage);
                        remainderBuilder.append(",");
                        remainderPage++;
                    }
                    if (!remainderBuilder.toString().equals("")) {
                        remainderBuilder.deleteCharAt(remainderBuilder.length() - 1);
                        splitRanges.add(remainderBuilder.toString());
                    }
                    StringBuilder listLog = new StringBuilder();
                    listLog.append("options: Fix List = ");
                    listLog.append(splitRanges);
                    Log.i("SplitActivity", listLog.toString());
                    break;
                } else {
                    // Inside the inner loop page is pushed past the chunk by both page +=
                    // rangeSize and page++, so page is reset from chunkStart afterwards. With size
                    // 3, chunk 1 adds "1,2,3", chunkStart becomes 4 and page restarts at 4.
                    int chunkStart = page;
                    while (page <= chunkEnd) {
                        rangeBuilder.append(page);
                        rangeBuilder.append(",");
                        if (page == chunkEnd) {
                            StringBuilder chunkLog = new StringBuilder();
                            chunkLog.append("onCreate: ");
                            chunkLog.append(page);
                            chunkLog.append(" = ");
                            chunkLog.append(rangeBuilder);
                            Log.i("MainActivity", chunkLog.toString());
                            rangeBuilder.deleteCharAt(rangeBuilder.length() - 1);
                            splitRanges.add(rangeBuilder.toString());
                            rangeBuilder.setLength(0);
                            page += rangeSize;
                            chunkStart += rangeSize;
                            chunkEnd += rangeSize;
                        }
                        page++;
                    }
                    chunkIndex++;
                    page = chunkStart;
                }
            }
            // Only the first range is started here; the rest are started one by one by
            // SplitPartTask. splitRanges, mergedPaths and completedCount are appended to or read
            // here but not reset.
            selectedPages = pageExtractor.extractPages(selectedPath, (String) splitRanges.get(0));
            String[] rangePages = ((String) splitRanges.get(0)).split(",");
            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append(rangePages[0]);
            nameBuilder.append("_to_");
            nameBuilder.append(rangePages[rangePages.length - 1]);
            StringBuilder nameLog = new StringBuilder();
            nameLog.append("onPostExecute: name of file  = ");
            nameLog.append(nameBuilder);
            Log.i("SplitActivity", nameLog.toString());
            String finalName = null;
            if (file.getName().toLowerCase().endsWith(".pdf")) {
                finalName = file.getName().substring(0, file.getName().length() - 4) + "_" + nameBuilder;
            }
            Log.i("SplitActivity", "save: finalName = " + finalName);
            String[] pagePaths = (String[]) selectedPages.toArray(new String[0]);
            (!recentMode ? new SplitPartTask(FileStorage.folderFor(currentFolder), finalName) : new SplitPartTask(FileStorage.folderFor("recent"), finalName)).execute(pagePaths);
        } catch (NumberFormatException e) {
            StringBuilder message = new StringBuilder();
            message.append("Enter Input Error ");
            message.append(binding.rangeInput.getText().toString());
            Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shows the result paths in a horizontal list, with this activity as the adapter's
     * RangeItemListener.
     */
    public final void showFileList(ArrayList paths) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.resultRecycler.setLayoutManager(linearLayoutManager);
        binding.resultRecycler.setAdapter(new adapters.SplitRangeAdapter(this, paths, this));
    }

    @Override
    public final void onBackPressed() {
        // Back first hides an open result panel and only closes the screen when the panel is
        // already hidden.
        if (binding.resultLayout.getVisibility() == View.VISIBLE) {
            binding.resultLayout.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * Asks for a file name; the done listener receives the EditText and the dialog, and the cancel
     * listener gets only the dialog.
     */
    public final void showSaveDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.save_dialog);
        EditText editText = dialog.findViewById(R.id.file_nameET);
        dialog.findViewById(R.id.save_cancel_card).setOnClickListener(new CancelClickListener(dialog));
        dialog.findViewById(R.id.save_done_card).setOnClickListener(new SaveDoneClickListener(this, editText, dialog));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public final String selectedPath() {
        return selectedPath;
    }

    @Override
    public final void onPagesSelected(String pages) {
        binding.rangeInput.setText(pages);
    }
}
