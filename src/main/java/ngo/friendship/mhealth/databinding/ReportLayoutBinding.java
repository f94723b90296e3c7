/*
 * Gives typed access to the nine views of report_layout: back, next and previous buttons, caption
 * and description texts, header and data tables, the report list and the detail view. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves every child by ID in a
 * fixed order and fails on the first one that is absent. The resulting object only holds
 * references, and getRoot returns the top LinearLayout for the caller to show.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

/**
 * Report-layout binding.
 * </p>
 * It is used to display the view of reports of mHealth application.
 */
public final class ReportLayoutBinding implements ViewBinding {
    /**
     * Root passed to bind, kept so getRoot can return it. bind's cast requires the layout's root
     * to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Button to go back.
     */
    @NonNull
    public final AppButton btnBack;

    /**
     * Button to go next.
     */
    @NonNull
    public final AppButton btnNext;

    /**
     * Button to go to the previous.
     */
    @NonNull
    public final AppButton btnPre;

    /**
     * TextView to show the report caption.
     */
    @NonNull
    public final TextView reportCaption;

    /**
     * {@link android.widget.TableLayout} to show the report data.
     */
    @NonNull
    public final TableLayout reportContainer;

    /**
     * TextView to show the report description.
     */
    @NonNull
    public final TextView reportDesc;

    /**
     * {@link android.widget.TableLayout} to show the header of report data.
     */
    @NonNull
    public final TableLayout reportHeader;

    /**
     * ListView to show the report item list.
     */
    @NonNull
    public final ListView reportList;

    /**
     * {@link LinearLayout} to show the detail view of the report.
     */
    @NonNull
    public final LinearLayout reportView;

    /**
     * Private, so instances only come from bind, which ensures none of the ten references is null.
     */
    private ReportLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnBack,
                                @NonNull AppButton btnNext, @NonNull AppButton btnPre,
                                @NonNull TextView reportCaption, @NonNull TableLayout reportContainer,
                                @NonNull TextView reportDesc, @NonNull TableLayout reportHeader,
                                @NonNull ListView reportList, @NonNull LinearLayout reportView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.btnPre = btnPre;
        this.reportCaption = reportCaption;
        this.reportContainer = reportContainer;
        this.reportDesc = reportDesc;
        this.reportHeader = reportHeader;
        this.reportList = reportList;
        this.reportView = reportView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, so the root has no layout params derived
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the inflater from attaching while still using parent for layout params.
        // Attachment happens in the next step only on request, and attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.report_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks the freshly inflated tree, so a layout that lacks one of the nine IDs fails
        // here rather than later.
        return bind(root);
    }

    @NonNull
    public static ReportLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. After a failed lookup it still names the view
        // that was missing.
        int id;
        // Breaking out of the labelled block skips the return and jumps to the error path below.
        // The block only ends normally through the return.
        missingId:
        {
            // Lookups go in the order back, next, pre, caption, container, desc, header, list,
            // view. If both next and header were absent, the error names next, because the search
            // stops at the first failure.
            id = R.id.btn_back;
            AppButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_next;
            AppButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_pre;
            AppButton btnPre = ViewBindings.findChildViewById(rootView, id);
            if (btnPre == null) {
                break missingId;
            }

            id = R.id.report_caption;
            TextView reportCaption = ViewBindings.findChildViewById(rootView, id);
            if (reportCaption == null) {
                break missingId;
            }

            id = R.id.report_container;
            TableLayout reportContainer = ViewBindings.findChildViewById(rootView, id);
            if (reportContainer == null) {
                break missingId;
            }

            id = R.id.report_desc;
            TextView reportDesc = ViewBindings.findChildViewById(rootView, id);
            if (reportDesc == null) {
                break missingId;
            }

            id = R.id.report_header;
            TableLayout reportHeader = ViewBindings.findChildViewById(rootView, id);
            if (reportHeader == null) {
                break missingId;
            }

            id = R.id.report_list;
            ListView reportList = ViewBindings.findChildViewById(rootView, id);
            if (reportList == null) {
                break missingId;
            }

            id = R.id.report_view;
            LinearLayout reportView = ViewBindings.findChildViewById(rootView, id);
            if (reportView == null) {
                break missingId;
            }

            // Reached only when all nine children exist. The cast raises ClassCastException if
            // rootView is not a LinearLayout.
            return new ReportLayoutBinding((LinearLayout) rootView, btnBack, btnNext, btnPre,
                    reportCaption, reportContainer, reportDesc, reportHeader, reportList, reportView);
        }
        // Converts the ID to its resource name for the message; for example, a missing report list
        // gives a name ending in id/report_list. getResourceName itself throws
        // Resources.NotFoundException for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
