/*
 * Maps the app's six data-binding layouts to their binding classes. layoutIdMap turns a layout
 * resource id into a local index from 1 to 6. getDataBinder checks the root view's tag against the
 * expected "layout/<name>_0" and builds the matching binding, returning null for layout ids not in
 * the map. collectDependencies adds the library's base-adapters mapper.
 */
package pdfconverter.cutter.extracter.split.split_pdf;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityMainBindingImpl;
import databinding.ActivityPreviewBindingImpl;
import databinding.ActivityRecentFolderFilesBindingImpl;
import databinding.ActivitySelectPdfBindingImpl;
import databinding.ActivitySplitBindingImpl;
import databinding.ActivityViewPdfBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not in this map.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPREVIEW = 2;

  private static final int LAYOUT_ACTIVITYRECENTFOLDERFILES = 3;

  private static final int LAYOUT_ACTIVITYSELECTPDF = 4;

  private static final int LAYOUT_ACTIVITYSPLIT = 5;

  private static final int LAYOUT_ACTIVITYVIEWPDF = 6;

  /**
   * Sized for exactly the six layouts put in below.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(6);

  static {
    layoutIdMap.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdMap.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    layoutIdMap.put(R.layout.activity_recent_folder_files, LAYOUT_ACTIVITYRECENTFOLDERFILES);
    layoutIdMap.put(R.layout.activity_select_pdf, LAYOUT_ACTIVITYSELECTPDF);
    layoutIdMap.put(R.layout.activity_split, LAYOUT_ACTIVITYSPLIT);
    layoutIdMap.put(R.layout.activity_view_pdf, LAYOUT_ACTIVITYVIEWPDF);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Holds the one dependency mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_split maps to 5; any layout not put in above gives 0 and
    // falls through to return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag is an error here, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only the exact "_0" tag is accepted; any other tag throws instead of returning null.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTFOLDERFILES: {
          if ("layout/activity_recent_folder_files_0".equals(tag)) {
            return new ActivityRecentFolderFilesBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_folder_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPDF: {
          if ("layout/activity_select_pdf_0".equals(tag)) {
            return new ActivitySelectPdfBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_select_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLIT: {
          if ("layout/activity_split_0".equals(tag)) {
            return new ActivitySplitBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_split is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPDF: {
          if ("layout/activity_view_pdf_0".equals(tag)) {
            return new ActivityViewPdfBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_view_pdf is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // For a multi-root layout that is in the map, the first view must still carry a tag, but no
    // binding is built: every path through this method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // No layout of the app is looked up by tag, so every tag is unknown here.
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // The layouts declare no variables, so there are no BR ids to name.
    return null;
  }
}
