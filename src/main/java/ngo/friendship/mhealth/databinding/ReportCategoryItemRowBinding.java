/*
 * Abstract data binding for report_category_item_row that exposes the row container, the
 * llTodaysSale layout and the report name TextView. Every inflate and bind overload ends in
 * ViewDataBinding's internal inflate or bind with this layout ID, which returns the concrete
 * subclass. The overloads without a component argument supply DataBindingUtil's default component.
 * Subclasses pass the three views through the protected constructor.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

/**
 * ReportCategoryItemRow-layout binding.
 * </p>
 * It is used to display the view of report category item row of mHealth application.
 */
public abstract class ReportCategoryItemRowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llReporItem;

    @NonNull
    public final LinearLayout llTodaysSale;

    @NonNull
    public final TextView tvReportName;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. The three view
     * arguments are stored as given in the public fields.
     */
    protected ReportCategoryItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout llReporItem,
                                           LinearLayout llTodaysSale, TextView tvReportName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llReporItem = llReporItem;
        this.llTodaysSale = llTodaysSale;
        this.tvReportName = tvReportName;
    }

    @NonNull
    public static ReportCategoryItemRowBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportCategoryItemRowBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // Both inflation and attachment are handed to ViewDataBinding, so attachToRoot true adds
        // the row to root in the same call.
        return ViewDataBinding.<ReportCategoryItemRowBinding>inflateInternal(inflater,
                R.layout.report_category_item_row, root, attachToRoot, component);
    }

    @NonNull
    public static ReportCategoryItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportCategoryItemRowBinding inflate(@NonNull LayoutInflater inflater,
                                                       Object component) {
        // Inflates with no parent and never attaches, leaving placement to the caller.
        return ViewDataBinding.<ReportCategoryItemRowBinding>inflateInternal(inflater,
                R.layout.report_category_item_row, null, false, component);
    }

    public static ReportCategoryItemRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportCategoryItemRowBinding bind(@NonNull View view, Object component) {
        // The cast narrows the base ViewDataBinding result returned for this layout ID to this
        // type.
        return (ReportCategoryItemRowBinding) bind(component, view, R.layout.report_category_item_row);
    }
}
