/*
 * Shows the PDFs found on the device with each one's name, size and page count, under a banner ad,
 * so the user can pick one. Paths come from PdfFileStore. If no paths are stored yet, a
 * PdfScanTask is started and a progress dialog the user cannot dismiss is shown; otherwise
 * populateList builds the list at once. PdfFileStore.pathsLoaded is observed through a
 * PdfListObserver that holds this activity.
 */
package pdfconverter.cutter.extracter.split.split_pdf.Activities;

import android.app.ProgressDialog;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.MobileAds;

import listeners.SelectActionListener;
import listeners.SelectHeaderListener;

import adapters.PdfAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import helpers.AdInitListener;
import helpers.AdInitListenerSecondary;
import helpers.PdfFileStore;
import helpers.PdfScanTask;
import databinding.ActivitySelectPdfBinding;

import models.PdfItem;

import observers.PdfListObserver;

import org.apache.commons.io.IOUtils;

import pdfconverter.cutter.extracter.split.split_pdf.R;

import ads.AdContainer;
import ads.AdRequest;

public class SelectPdfActivity extends AppCompatActivity implements PdfAdapter.Listener {
    /**
     * populateList only appends to this list, one item for each stored path.
     */
    public final ArrayList pdfItems = new ArrayList<>();
    public ActivitySelectPdfBinding binding;
    public int loadCount = 0;
    /**
     * Built before the scan decision so it can be shown while the task runs; it cannot be canceled
     * by a tap or the back key.
     */
    public ProgressDialog loadingDialog;
    public static final int NO_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_select_pdf);

        // ================= Banner Ad Load with Listener =================

        MobileAds.initialize(this, new AdInitListener());
        AdContainer ad = binding.adContainer;
        MobileAds.initialize(this, new AdInitListenerSecondary());
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        ad.loadAd(new  AdRequest(builder));

        //================= Banner Ad Code Close =================
        loadingDialog = new ProgressDialog(SelectPdfActivity.this);
        loadingDialog.setTitle("Please Wait");
        loadingDialog.setMessage("Loading PDF Files...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        // Paths are read from PdfFileStore at class level, so a later visit with paths already
        // stored skips the scan.
        if (PdfFileStore.paths.isEmpty()) {
            new PdfScanTask(SelectPdfActivity.this).execute();
            loadingDialog.show();
        }
        else {
            populateList();
        }
        // Registered whether or not a scan was started.
        PdfFileStore.pathsLoaded.observe(this, new PdfListObserver(this));
    }

    public final void populateList() {
        // Header and action buttons get their listeners here, so they only respond once the list
        // has been built.
        binding.headerButton.setOnClickListener(new SelectHeaderListener(SelectPdfActivity.this));
        binding.actionButton.setOnClickListener(new SelectActionListener(SelectPdfActivity.this));

        binding.pdfList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));

        int pagesCount;
        // One item per stored path, in the store's order.
        for (int i=0 ;i< PdfFileStore.paths.size();i++) {

            // ================= Getting Pages Count, Size & Name =================


            File file = new File((String) PdfFileStore.paths.get(i));
            try {
                // PdfRenderer takes ownership of the descriptor and closes it on close; when its
                // constructor fails, the descriptor is closed quietly in the catch below.
                ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(file,ParcelFileDescriptor.MODE_READ_ONLY);
                try {
                    PdfRenderer pdfRenderer = new PdfRenderer(parcelFileDescriptor);
                    pagesCount = pdfRenderer.getPageCount();
                    pdfRenderer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    IOUtils.closeQuietly(parcelFileDescriptor);
                    pagesCount = 0;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                pagesCount = 0;
            } catch (SecurityException e) {
                e.printStackTrace();
                pagesCount = 0;
            }
            String path = file.getAbsolutePath();
            String name = file.getName();
            // 3,145,728 bytes divided by 1,048,576 gives 3.00, shown as "3.00 MB  /  12 Pages" for
            // a 12-page file; String.format uses the default locale, so the decimal mark can
            // differ.
            double length = (double) file.length() / (1024 * 1024);
            String size = String.format("%.2f MB", length);
            String pages = pagesCount + " Pages";
            size = size + "  /  " + pages;

            pdfItems.add(new PdfItem(name, size));
        }

        PdfAdapter adapter = new PdfAdapter(this, pdfItems);
        // The listener is set as a field after construction rather than passed to the constructor.
        adapter.listener = this;
        binding.pdfList.setAdapter(adapter);
    }
}
