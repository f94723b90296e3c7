/*
 * Declares typed view handles for the product adjustment screen on top of the data binding base
 * class, and supplies static inflate and bind entry points for that layout. Every overload funnels
 * into ViewDataBinding with this layout's id, passing DataBindingUtil's default component when the
 * caller gives none. The base class then builds the concrete binding, which fills these fields.
 * Three of the fields hold nested bindings for included layouts rather than plain views.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.MdiTextView;

/**
 * Abstract, so instances come from the data binding base class, which builds the concrete subclass
 * for this layout.
 */
public abstract class ActivityProductAdjustmentBinding extends ViewDataBinding {

	// views
	@NonNull
	public final LinearLayout bottomAppBar;
	@NonNull
	public final BottomNavigationView bottomNavigationView;
	@NonNull
	public final AppCompatImageButton btnHome;
	@NonNull
	public final ConstraintLayout clBottomNav;
	/**
	 * dataNotFound, layoutSync and toolbar are bindings of included layouts; their own views are
	 * reached through these objects.
	 */
	@NonNull
	public final DataNotFoundBinding dataNotFound;
	@NonNull
	public final LayoutSyncBinding layoutSync;
	@NonNull
	public final LinearLayout llFilterLayout;
	@NonNull
	public final LinearLayout llHead;
	@NonNull
	public final LinearLayout llMedicineRowContainer;
	@NonNull
	public final MdiTextView mFilter;
	@NonNull
	public final TextView mStock;
	@NonNull
	public final TextView medicineName;
	@NonNull
	public final SearchView searchView;
	@NonNull
	public final CustomToolbarBinding toolbar;
	@NonNull
	public final TextView tvHome;

	/**
	 * _localFieldCount tells the base class how many observable fields it tracks; _root is the
	 * root view of the inflated layout.
	 */
	protected ActivityProductAdjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomAppBar, BottomNavigationView bottomNavigationView, AppCompatImageButton btnHome, ConstraintLayout clBottomNav, DataNotFoundBinding dataNotFound, LayoutSyncBinding layoutSync, LinearLayout llFilterLayout, LinearLayout llHead, LinearLayout llMedicineRowContainer, MdiTextView mFilter, TextView mStock, TextView medicineName, SearchView searchView, CustomToolbarBinding toolbar, TextView tvHome) {
		super(_bindingComponent, _root, _localFieldCount);
		// Views
		this.bottomAppBar = bottomAppBar;
		this.bottomNavigationView = bottomNavigationView;
		this.btnHome = btnHome;
		this.clBottomNav = clBottomNav;
		this.dataNotFound = dataNotFound;
		this.layoutSync = layoutSync;
		this.llFilterLayout = llFilterLayout;
		this.llHead = llHead;
		this.llMedicineRowContainer = llMedicineRowContainer;
		this.mFilter = mFilter;
		this.mStock = mStock;
		this.medicineName = medicineName;
		this.searchView = searchView;
		this.toolbar = toolbar;
		this.tvHome = tvHome;
	}

	// inflate
	public static ActivityProductAdjustmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the component currently set as default on DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityProductAdjustmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates R.layout.activity_product_adjustment and binds the result, so
		// the id here must match the one used in bind below.
		return ViewDataBinding.<ActivityProductAdjustmentBinding>inflateInternal(inflater, R.layout.activity_product_adjustment, root, attachToRoot, component);
	}

	// inflate
	@NonNull
	public static ActivityProductAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityProductAdjustmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates without a parent and without attaching, so the root gets no layout params from
		// one.
		return ViewDataBinding.<ActivityProductAdjustmentBinding>inflateInternal(inflater, R.layout.activity_product_adjustment, null, false, component);
	}

	// bind
	public static ActivityProductAdjustmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityProductAdjustmentBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only because the layout id passed is this class's layout; the base class
		// picks the binding type from that id.
		return (ActivityProductAdjustmentBinding)bind(component, view, R.layout.activity_product_adjustment);
	}
}
