/*
 * Looks up the home screen's views once, when the binding is made, and keeps them in final fields
 * that the screen's code reads directly.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.ads.nativetemplates.TemplateView;

import pdfconverter.cutter.extracter.split.split_pdf.R;

/**
 * Binding of activity_main: the views that its screen uses, looked up by id.
 */
public abstract class ActivityMainBinding extends LayoutBinding {
    /**
     * The view that NativeAdListener hands a loaded native ad to.
     */
    public final TemplateView nativeTemplate;
    public final LinearLayout homeLayout;
    public final LinearLayout folderLayout;
    public final Button headerButton;
    public final Button menuButton;
    public final CardView actionCard;
    public final CardView secondActionCard;
    public final CardView thirdActionCard;
    public final RecyclerView folderList;
    public final Button footerButton;
    public final TextView emptyView;

    /**
     * The root must be the inflated activity_main view. findViewById searches only beneath it, and
     * an id missing from the layout leaves its field null rather than throwing.
     */
    protected ActivityMainBinding(View root) {
        super(root);
        nativeTemplate = root.findViewById(R.id.native_template);
        homeLayout = root.findViewById(R.id.home_layout);
        folderLayout = root.findViewById(R.id.folder_layout);
        headerButton = root.findViewById(R.id.header_button);
        menuButton = root.findViewById(R.id.menu_button);
        actionCard = root.findViewById(R.id.action_card);
        secondActionCard = root.findViewById(R.id.second_action_card);
        thirdActionCard = root.findViewById(R.id.third_action_card);
        folderList = root.findViewById(R.id.folder_list);
        footerButton = root.findViewById(R.id.footer_button);
        emptyView = root.findViewById(R.id.empty_view);
    }
}
