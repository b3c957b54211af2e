/*
 * Lists the files in one split-output subfolder, named by the currentFolder extra, in a vertical
 * list under a banner ad. onResume rescans that folder each time into files and the matching
 * filePaths list, then refreshes the adapter and the empty view. Back returns to MainActivity,
 * opened on its folder layout.
 */
package pdfconverter.cutter.extracter.split.split_pdf.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.MobileAds;

import adapters.FolderFilesAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import helpers.AdInitListener;
import helpers.AdInitListenerSecondary;
import databinding.ActivityRecentFolderFilesBinding;

import actions.IndexedClickListener;

import pdfconverter.cutter.extracter.split.split_pdf.R;

import ads.AdContainer;
import ads.AdRequest;

public class RecentFolderFilesActivity extends AppCompatActivity implements FolderFilesAdapter.Listener {

    public ActivityRecentFolderFilesBinding binding;
    /**
     * Kept index-aligned with filePaths: entry i here is the File whose absolute path is entry i
     * there.
     */
    public final ArrayList files = new ArrayList<>();
    public final ArrayList filePaths = new ArrayList<>();
    public String folderName = "";
    public static final int NO_FLAG = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_recent_folder_files);

        // The launching intent must carry extras; otherwise getExtras returns null and this line
        // throws.
        folderName = getIntent().getExtras().getString("currentFolder");

        // ================= Banner Ad Load with Listener =================
        MobileAds.initialize(this, new AdInitListener());

        AdContainer ad = binding.adContainer;
        // Called a second time with a different listener before the banner request is made.
        MobileAds.initialize(this, new AdInitListenerSecondary());

        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        ad.loadAd(new AdRequest(builder));

        //================= Banner Ad Code Close =================

        binding.fileList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        binding.fileList.setAdapter(new FolderFilesAdapter(this, files, this));

        binding.backButton.setOnClickListener(new IndexedClickListener(IndexedClickListener.BACK, this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        binding.folderTitle.setText(folderName);
        String targetpath = Environment.getExternalStorageDirectory().toString() + "/PDF Converter/Split/" + folderName;
        Log.d("Files", "Path: " + targetpath);
        File directory = new File(targetpath);
        File[] files = directory.listFiles();
        // When the folder cannot be listed, both lists keep what the previous resume put in them.
        if (directory.canRead() && files != null) {
            Log.d("Files", "Size: " + files.length);
            this.files.clear();
            filePaths.clear();
            this.files.addAll(Arrays.asList(files));
            // Rebuilt in the same order as files so the two lists keep matching indices.
            for (int i = 0; i < this.files.size(); i++)
            {
                // Get the path of the file
                String path = ((File)this.files.get(i)).getAbsolutePath();
                filePaths.add(path);
            }
        } else {
            Log.d("Null?","it is null");
        }
        if (this.files.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
        binding.fileList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // MainActivity.onCreate reads this extra to open on its folder layout; finish keeps this
        // screen from staying below it.
        intent.putExtra("showFolderView",true);
        startActivity(intent);
        this.finish();
    }
}
