/*
 * Declares the typed view fields of a list screen with a search bar, three tabs and a view pager,
 * for use through the data binding library rather than plain view lookup. Every inflate and bind
 * overload ends in ViewDataBinding's own inflate or bind with this layout's id, and the library
 * supplies the concrete subclass that fills these fields. When no component is given, the default
 * component from DataBindingUtil is used. Callers read the fields after creation and do not
 * construct this class directly.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

public abstract class CcsListViewpagerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnSearch;

    @NonNull
    public final Button btnTab1;

    @NonNull
    public final Button btnTab2;

    @NonNull
    public final Button btnTab3;

    @NonNull
    public final EditText etHhNumber;

    @NonNull
    public final ImageView ivTab1;

    @NonNull
    public final ImageView ivTab2;

    @NonNull
    public final ImageView ivTab3;

    /**
     * The included sync layout is held as its own binding, so its views are reached through this
     * field rather than directly.
     */
    @NonNull
    public final LayoutSyncBinding layoutSync;

    @NonNull
    public final LinearLayout llSerach;

    @NonNull
    public final LinearLayout tabHeader;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Protected constructor for the concrete subclass, which passes views it has already located;
     * _localFieldCount is the number of observable fields that subclass tracks.
     */
    protected CcsListViewpagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppButton btnSearch, Button btnTab1, Button btnTab2, Button btnTab3,
            EditText etHhNumber, ImageView ivTab1, ImageView ivTab2, ImageView ivTab3,
            LayoutSyncBinding layoutSync, LinearLayout llSerach, LinearLayout tabHeader,
            ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.btnTab1 = btnTab1;
        this.btnTab2 = btnTab2;
        this.btnTab3 = btnTab3;
        this.etHhNumber = etHhNumber;
        this.ivTab1 = ivTab1;
        this.ivTab2 = ivTab2;
        this.ivTab3 = ivTab3;
        this.layoutSync = layoutSync;
        this.llSerach = llSerach;
        this.tabHeader = tabHeader;
        this.viewpager = viewpager;
    }

    @NonNull
    public static CcsListViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component; the non-deprecated
     * three-argument form passes the default component here.
     */
    @NonNull
    @Deprecated
    public static CcsListViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CcsListViewpagerLayoutBinding>inflateInternal(inflater, R.layout.ccs_list_viewpager_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CcsListViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CcsListViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CcsListViewpagerLayoutBinding>inflateInternal(inflater, R.layout.ccs_list_viewpager_layout, null, false, component);
    }

    @NonNull
    public static CcsListViewpagerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for this layout id through the library and casts it to this type.
     */
    @Deprecated
    public static CcsListViewpagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (CcsListViewpagerLayoutBinding)bind(component, view, R.layout.ccs_list_viewpager_layout);
    }
}
