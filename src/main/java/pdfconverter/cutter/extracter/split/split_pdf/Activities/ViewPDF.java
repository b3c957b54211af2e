/*
 * Shows one or more PDF files in a swipeable pager, with a "File:n/m" counter. Paths come from the
 * "preview_list" extra or, when that is missing, from the single "merge_file" path. A banner ad is
 * requested at start, and back leads to RecentFolderFilesActivity unless "fromFolder" was set.
 */
package pdfconverter.cutter.extracter.split.split_pdf.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;

import listeners.ViewPdfBackListener;

import adapters.PagePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityViewPdfBinding;

import pdfconverter.cutter.extracter.split.split_pdf.R;

import ads.AdContainer;
import ads.AdRequest;

public class ViewPDF extends AppCompatActivity {
    public String currentFolder;
    public String mergeFilePath;
    public List<String> pageList;
    /**
     * Starts at 1 so the counter reads "File:1/m" before any swipe.
     */
    public int currentPage = 1;
    public boolean fromFolder;
    public ActivityViewPdfBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_pdf);

        // MobileAds.initialize is called with two different listeners before the banner request is
        // loaded.
        MobileAds.initialize(ViewPDF.this, new helpers.AdInitListener());
        AdContainer adView = binding.adView;
        MobileAds.initialize(ViewPDF.this, new helpers.AdInitListenerSecondary());
        AdRequest.AdRequestBuilder requestBuilder = new AdRequest.AdRequestBuilder();
        adView.loadAd(new AdRequest(requestBuilder));

        // getSerializableExtra returns null when the key is absent, which selects the single-file
        // branch below.
        pageList = (List<String>) getIntent().getSerializableExtra("preview_list");
        Bundle bundle = getIntent().getExtras();
        // getBoolean yields false for a missing key, so back opens the recent folder screen unless
        // a caller set "fromFolder".
        fromFolder = bundle.getBoolean("fromFolder");
        mergeFilePath = bundle.getString("merge_file");
        currentFolder = bundle.getString("currentFolder");

        if (pageList != null) {
            binding.viewPager.setAdapter(new PagePagerAdapter(this, pageList));
            ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
                @Override
                public final void onPageScrollStateChanged(int state) {
                    // The counter is refreshed only when the pager comes to rest. The pager's item
                    // index is 0-based, so item 2 of 3 reads "File:3/3".
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        currentPage = binding.viewPager.getCurrentItem() + 1;
                        binding.counterText.setText("File:" + currentPage + "/" + pageList.size());
                    }
                }

                @Override
                public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public final void onPageSelected(int position) {
                }
            };
            // Register the listener on the pager's listener list
            binding.viewPager.addOnPageChangeListener(pageListener);
        } else {
            // Single-file case: one page, no scroll listener, so the counter stays at "File:1/1".
            pageList = new ArrayList();
            pageList.add(mergeFilePath);
            binding.viewPager.setAdapter(new PagePagerAdapter(this, pageList));
        }
        // Shows the starting count; in the list case the scroll listener keeps it current after
        // each swipe.
        binding.counterText.setText("File:" + currentPage + "/" + pageList.size());

        binding.backButton.setOnClickListener(new ViewPdfBackListener(this));
    }

    @Override
    public final void onBackPressed() {
        // The recent folder screen gets "fromFolder" and the folder name; finish() then closes
        // this preview in both cases.
        if (!fromFolder) {
            Intent intent = new Intent(this, RecentFolderFilesActivity.class);
            intent.putExtra("fromFolder", true);
            intent.putExtra("currentFolder", currentFolder);
            startActivity(intent);

        }
        finish();
    }
}
