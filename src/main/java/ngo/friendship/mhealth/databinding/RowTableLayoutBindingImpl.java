/*
 * Concrete binding for row_table_layout that locates the row views once and keeps only a dirty
 * flag, since it binds no variables or observable fields. The constructor maps the tree into an
 * array, records itself on the root and marks itself dirty. executeBindings then clears the flag
 * without touching any view.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class RowTableLayoutBindingImpl extends RowTableLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns array slots by view ID: slot 1 is tvValue1, slot 2 tvValue2 and slot 3 the WebView.
     * Slot 0 is the root row, which needs no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvValue1, 1);
        sViewsWithIds.put(R.id.tvValue2, 2);
        sViewsWithIds.put(R.id.wv_webview, 3);
    }

    public RowTableLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // The count 4 sizes the array for the root plus the three mapped children, which the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private RowTableLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (WebView) bindings[3]
        );
        // Clears the plain tag the root row carried for mapping. setRootTag then stores this
        // binding on root under its own key so a later bind can return it.
        this.llRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write consistent with reads in hasPendingBindings. The flag
            // stays 1 until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId and stores nothing; no code here reads variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, there are no observed fields to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag to 0 is the whole binding pass. Afterwards hasPendingBindings returns
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
