/*
 * Concrete binding for fragment_notification_item_row with no variables or expressions, so it only
 * maps views and keeps the dirty-flag bookkeeping that ViewDataBinding expects. The public
 * constructor asks mapBindings to walk the inflated tree into a 20-slot array using sViewsWithIds.
 * The private constructor then casts each slot to its field type for the parent constructor.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock:
 * invalidating sets it and requests a rebind, and executing clears it.
 */
package ngo.friendship.mhealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ngo.friendship.mhealth.R;

public class FragmentNotificationItemRowBindingImpl extends FragmentNotificationItemRowBinding {

  /**
   * No included layouts are declared, so mapBindings receives null for includes.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds
  ;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
    // ids take 1 through 19.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_date, 1);
    sViewsWithIds.put(R.id.clServiceBody, 2);
    sViewsWithIds.put(R.id.cl_main, 3);
    sViewsWithIds.put(R.id.cv_beneficiary, 4);
    sViewsWithIds.put(R.id.iv_beneficiary, 5);
    sViewsWithIds.put(R.id.llBodyBack, 6);
    sViewsWithIds.put(R.id.tv_beneficiary_code, 7);
    sViewsWithIds.put(R.id.mdi_label_icon, 8);
    sViewsWithIds.put(R.id.ll_content, 9);
    sViewsWithIds.put(R.id.ll_body, 10);
    sViewsWithIds.put(R.id.tv_notification_name, 11);
    sViewsWithIds.put(R.id.tvUpdateDate, 12);
    sViewsWithIds.put(R.id.tv_service_type, 13);
    sViewsWithIds.put(R.id.tv_visited, 14);
    sViewsWithIds.put(R.id.flMaternal, 15);
    sViewsWithIds.put(R.id.cart_badge, 16);
    sViewsWithIds.put(R.id.cv_check, 17);
    sViewsWithIds.put(R.id.btnMoreVertical, 18);
    sViewsWithIds.put(R.id.btnUpload, 19);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout boundView0;

  public FragmentNotificationItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the array size: the root at index 0 plus the 19 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentNotificationItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument reads the slot its id was given above. For example, R.id.btnMoreVertical maps
    // to 18, so bindings[18] becomes btnMoreVertical. The 0 passed before the views is the count
    // of observed fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[18]
        , (android.widget.Button) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[17]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (ngo.friendship.mhealth.views.MdiTextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        );
    // The root LinearLayout sits at slot 0. Its tag is cleared, and setRootTag then stores this
    // binding on the root so that later bind calls on that view can find it.
    this.boundView0 = (android.widget.LinearLayout) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at construction so that a first pass of executeBindings is
    // scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is set; no variable has a bit of its own to mark.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means invalidateAll ran since the last executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, and every variableId is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole work, since there is no expression to push into the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
