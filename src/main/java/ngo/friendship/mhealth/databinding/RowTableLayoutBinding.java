/*
 * Abstract data binding for row_table_layout that exposes the row LinearLayout, two value
 * TextViews and a WebView. Every inflate and bind overload ends in ViewDataBinding's internal
 * inflate or bind with this layout ID. The overloads without a component argument pass
 * DataBindingUtil's default component. The concrete subclass fills the four fields through the
 * protected constructor.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public abstract class RowTableLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRow;

    @NonNull
    public final TextView tvValue1;

    @NonNull
    public final TextView tvValue2;

    @NonNull
    public final WebView wvWebview;

    /**
     * _localFieldCount sets how many observable fields ViewDataBinding tracks. The four views are
     * stored directly in the public fields.
     */
    protected RowTableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout llRow, TextView tvValue1, TextView tvValue2,
                                    WebView wvWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRow = llRow;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.wvWebview = wvWebview;
    }

    @NonNull
    public static RowTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // Attachment is left to ViewDataBinding, so attachToRoot true adds the row to root as part
        // of inflation.
        return ViewDataBinding.<RowTableLayoutBinding>inflateInternal(inflater, R.layout.row_table_layout, root
                , attachToRoot, component);
    }

    @NonNull
    public static RowTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTableLayoutBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // No parent and no attachment; the caller places the row.
        return ViewDataBinding.<RowTableLayoutBinding>inflateInternal(inflater, R.layout.row_table_layout
                , null, false, component);
    }

    public static RowTableLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowTableLayoutBinding bind(@NonNull View view, Object component) {
        // Narrows the base ViewDataBinding returned for this layout ID to this type.
        return (RowTableLayoutBinding) bind(component, view, R.layout.row_table_layout);
    }
}
