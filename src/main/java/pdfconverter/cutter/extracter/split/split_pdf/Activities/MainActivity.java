/*
 * Home screen that loads a native ad, offers action cards and shows the split-output folder's
 * entries in a two-column grid. onCreate builds the ad loader, wires the click listeners and
 * creates the adapter over the folders list. onResume rescans the folder each time, refills that
 * same list, refreshes the adapter and toggles the empty view. A home layout and a folder layout
 * swap visibility: the showFolderView extra or granted storage access shows the folder layout, and
 * back returns to home. checkStoragePermission is the gate before the folder layout or
 * pendingIntent is opened.
 */
package pdfconverter.cutter.extracter.split.split_pdf.Activities;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ab0;
import com.google.android.gms.internal.ads.i10;
import com.google.android.gms.internal.ads.j40;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import listeners.ActionCardListener;
import listeners.FileSortKey;
import listeners.FooterButtonListener;
import listeners.HeaderButtonListener;
import listeners.MenuButtonListener;
import listeners.OpenAdCallback;
import listeners.PermissionSheetListener;
import listeners.SecondActionCardListener;
import listeners.ThirdActionCardListener;

import adapters.FolderAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import helpers.AdInitListener;
import helpers.MainClickHandler;
import helpers.NativeAdListener;
import helpers.StringStore;
import databinding.ActivityMainBinding;

import pdfconverter.cutter.extracter.split.split_pdf.OpenAd.MyApplication;
import pdfconverter.cutter.extracter.split.split_pdf.R;

import ads.AdLoader;
import ads.AdRequest;

import adclient.AdClientApi;
import adclient.AdClientHolder;
import adclient.AdLoaderBuilderApi;
import adclient.AdLoaderTask;
import adclient.FallbackAdLoader;
import adclient.FallbackAdLoaderWrapper;

public class MainActivity extends AppCompatActivity implements FolderAdapter.Listener {
    public ActivityMainBinding binding;
    /**
     * onResume refills this same list object in place, then notifies the adapter built over it in
     * onCreate.
     */
    public ArrayList folders;
    public boolean showFolderView = false;
    /**
     * Counts resumes so that the app-open ad is requested from the second resume on: the launch
     * resume makes it 1 and shows none, and returning from another screen makes it 2 and shows
     * one.
     */
    public int resumeCount = 0;
    public static final int REQUEST_NONE = 0;
    /**
     * Started by checkStoragePermission once access is granted and folderViewRequested is false.
     */
    public Intent pendingIntent = null;
    /**
     * When set, granted access opens the folder layout instead of starting pendingIntent.
     */
    public boolean folderViewRequested = false;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_main);

        // ================= Native Ad Load with Listener =================
        MobileAds.initialize(this, new AdInitListener());

        TemplateView template = binding.nativeTemplate;                                    // Native Ad Template
        String testUnitID = getResources().getString(R.string.nativeAd);    // Native Ad Unit ID

        AdLoader adLoader;
        AdClientApi clientApi = AdClientHolder.instance.clientApi;
        i10 adapterCreator = new i10();
        // getClass throws NullPointerException here if the holder has no client, before it is
        // passed to the loader task.
        clientApi.getClass();
        AdLoaderBuilderApi loaderBuilder = (AdLoaderBuilderApi) new AdLoaderTask(clientApi, this, testUnitID, adapterCreator).run(this, false);

        NativeAdListener nativeAdListener = new NativeAdListener(template);                // Native Ad Listener
        // A failure to attach the listener is only logged, and loading goes on without it.
        try {
            loaderBuilder.addNativeAdListener(new j40(nativeAdListener));
        } catch (RemoteException e) {
            ab0.h("Failed to add google native ad listener", e);
        }
        // If build fails, a fallback loader is wrapped instead, so adLoader is set on both paths
        // and loadAd below always runs.
        try {
            adLoader = new AdLoader(this, loaderBuilder.build());
        } catch (RemoteException e2) {
            ab0.e("Failed to build AdLoader.", e2);
            FallbackAdLoader fallback = new FallbackAdLoader();
            adLoader = new AdLoader(this, new FallbackAdLoaderWrapper(fallback));
        }

        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();           // Ad Request Builder
        adLoader.loadAd(new AdRequest(builder));       // Loading Ad

        //  ================ Google Native Ad comment block end ================

        // Open directly in the folder view when requested by the caller
        Bundle extras = getIntent().getExtras();
        // getBoolean returns false for a missing key, so extras without it leave the home layout
        // showing.
        if (extras != null) {
            showFolderView = extras.getBoolean("showFolderView");
        }

        if (showFolderView) {
            binding.homeLayout.setVisibility(View.GONE);
            binding.folderLayout.setVisibility(View.VISIBLE);
        }
        // Created before the adapter that shows it, and empty until the first onResume.
        folders = new ArrayList<>();

        binding.headerButton.setOnClickListener(new HeaderButtonListener(this));

        MainClickHandler clickListener = new MainClickHandler(this);
        binding.menuButton.setOnClickListener(new MenuButtonListener(0,this));
        binding.actionCard.setOnClickListener(new ActionCardListener(0,clickListener));
        binding.secondActionCard.setOnClickListener(new SecondActionCardListener(clickListener));
        binding.thirdActionCard.setOnClickListener(new ThirdActionCardListener(clickListener));

        // Two columns.
        binding.folderList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.folderList.setAdapter(new FolderAdapter(this,folders,this));

        binding.footerButton.setOnClickListener(new FooterButtonListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        String targetpath = Environment.getExternalStorageDirectory().toString() + "/PDF Converter/Split/";
        File directory = new File(targetpath);
        // listFiles returns null when the folder is missing, is not a directory or cannot be
        // listed.
        File[] files = directory.listFiles();
        // The comparator helpers used here exist only from API 24, so on older devices the order
        // is whatever listFiles returned; otherwise entries run in descending order of the
        // FileSortKey value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && files != null) {
            Arrays.sort(files, Comparator.comparingLong(new FileSortKey()).reversed());
        }

        // Emptied first, so folders deleted while away leave the list.
        folders.clear();
        if (directory.canRead() && files != null) {
            for (File file : files) {
                // If file is a directory
                if (file.isDirectory()) {
                    // Only when at least one entry is a directory is the list filled, and then
                    // with every entry, plain files included. With no directory it stays empty.
                    folders.clear();
                    folders.addAll(Arrays.asList(files));
                }
            }
        }
        else {
            // The list is already cleared above, so a missing or unreadable folder ends with the
            // empty view shown.
            Log.d("Null?","it is null");
        }
        resumeCount++;
        if (resumeCount >= 2){
            ((MyApplication)getApplication()).openAdManager.showAd(MainActivity.this, new OpenAdCallback());
        }
        // Notified before the empty check so the grid and the empty view change together.
        binding.folderList.getAdapter().notifyDataSetChanged();
        if (folders.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
        else {
            binding.emptyView.setVisibility(View.GONE);
        }
        // Resets StringStore on every resume.
        StringStore.set("");
    }

    // Handling Back Pressed Button

    @Override
    public final void onBackPressed() {
        // Back first leaves the folder layout for home; only from home does finishAffinity close
        // this activity together with the ones below it in its task affinity.
        if (binding.folderLayout.getVisibility() == View.VISIBLE) {
            binding.homeLayout.setVisibility(View.VISIBLE);
            binding.folderLayout.setVisibility(View.GONE);
        }
        else {
            this.finishAffinity();
        }
    }

    /**
     * On API 30+ this needs all-files access and shows the permission sheet until it is granted.
     * Below that it requests read/write at runtime. When access is granted, the folder view opens
     * if folderViewRequested is set; otherwise pendingIntent is started and must be set by then.
     */
    public final void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Once all-files access is held, later calls skip the sheet and act right away.
            if (!Environment.isExternalStorageManager()){
                // The sheet only asks for access; nothing opens until this method is called again
                // with access held.
                BottomSheetDialog dialog = new BottomSheetDialog(this);
                dialog.setContentView(R.layout.permission_sheet);
                CardView allow = dialog.findViewById(R.id.allow_permission);
                allow.setOnClickListener(new PermissionSheetListener(this, dialog));
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }

            else {
                if (folderViewRequested) {
                    binding.homeLayout.setVisibility(View.GONE);
                    binding.folderLayout.setVisibility(View.VISIBLE);
                }
                else {
                    startActivity(pendingIntent);
                }
            }
        }
        else {
            // The result arrives later in the listener, so this method returns before the folder
            // opens or the intent starts.
            Dexter.withContext(MainActivity.this)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(
                            new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                                    // Both permissions must be granted; if either is denied, only
                                    // a toast is shown and the layout stays as it is.
                                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                        if (folderViewRequested) {
                                            binding.homeLayout.setVisibility(View.GONE);
                                            binding.folderLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            startActivity(pendingIntent);
                                        }
                                    } else {
                                        Toast.makeText(
                                                MainActivity.this,
                                                "Please Allow all Permissions First", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                    // Continuing lets the system permission dialog appear again
                                    // without an extra explanation screen.
                                    permissionToken.continuePermissionRequest();
                                }
                            }).check();
        }
    }

}
