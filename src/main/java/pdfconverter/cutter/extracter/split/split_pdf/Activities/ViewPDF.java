package pdfconverter.cutter.extracter.split.split_pdf.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;

import e.g_2;

import listeners.ViewPdfBackListener;

import adapters.PagePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import bindings.ViewPdfBinding;

import pdfconverter.cutter.extracter.split.split_pdf.R;

import s3.e_2;
import s3.h_2;

/**
 * Shows one or more PDF files in a pager, with a "File:n/total" counter.
 */
public class ViewPDF extends g_2 {
    public String currentFolder;
    public String mergeFilePath;
    public List<String> pageList;
    /**
     * This is 1-based for display, so pager item 0 is shown as "File:1/...".
     */
    public int currentPage = 1;
    public boolean fromFolder;
    public ViewPdfBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ViewPdfBinding) DataBindingUtil.setContentView(this, R.layout.activity_view_pdf);

        MobileAds.a(ViewPDF.this, new helpers.AdInitListener());
        h_2 adView = binding.adView;
        MobileAds.a(ViewPDF.this, new helpers.AdStatusListener());
        e_2.a_2 requestBuilder = new e_2.a_2();
        adView.a(new e_2(requestBuilder));

        // "preview_list" takes priority; without it, only "merge_file" is shown. The intent must
        // carry extras.
        pageList = (List<String>) getIntent().getSerializableExtra("preview_list");
        Bundle bundle = getIntent().getExtras();
        fromFolder = bundle.getBoolean("fromFolder");
        mergeFilePath = bundle.getString("merge_file");
        currentFolder = bundle.getString("currentFolder");

        if (pageList != null) {
            binding.viewPager.setAdapter(new PagePagerAdapter(this, pageList));
            ViewPager viewPager = binding.viewPager;
            ViewPager.h_2 pageListener = new ViewPager.h_2() {
                @Override
                public final void b(int i) {
                    // The counter is refreshed only when the argument is 0. The pager's item index
                    // is 0-based, so item 2 of 3 reads "File:3/3".
                    if (i == 0) {
                        currentPage = binding.viewPager.getCurrentItem() + 1;
                        binding.counterText.setText("File:" + currentPage + "/" + pageList.size());
                    }
                }

                @Override
                public final void c() {
                }

                @Override
                public final void a() {
                }
            };
            // Register the listener on the pager's listener list
            if (viewPager.a0 == null) {
                viewPager.a0 = new ArrayList<>();
            }
            viewPager.a0.add(pageListener);
        } else {
            // In the single-file case the counter stays "File:1/1", so no page listener is
            // registered.
            pageList = new ArrayList();
            pageList.add(mergeFilePath);
            binding.viewPager.setAdapter(new PagePagerAdapter(this, pageList));
        }
        binding.counterText.setText("File:" + currentPage + "/" + pageList.size());

        binding.backButton.setOnClickListener(new ViewPdfBackListener(this));
    }

    @Override
    public final void onBackPressed() {
        // When not opened from a folder, this goes to RecentFolderFilesActivity with fromFolder
        // true. This screen finishes either way.
        if (!fromFolder) {
            Intent intent = new Intent(this, RecentFolderFilesActivity.class);
            intent.putExtra("fromFolder", true);
            intent.putExtra("currentFolder", currentFolder);
            startActivity(intent);

        }
        finish();
    }
}
