/*
 * Binds the eligibility list screen layout: a ListView plus four header text views under a
 * LinearLayout root. Callers inflate it or bind an existing view. bind resolves the five children
 * by id in a fixed order and throws a NullPointerException naming the first id not found, so a
 * returned object carries all five views.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class CcsEligibleLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView tv11;

    @NonNull
    public final TextView tv12;

    @NonNull
    public final TextView tv21;

    @NonNull
    public final TextView tv22;

    private CcsEligibleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
            @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv21,
            @NonNull TextView tv22) {
        this.rootView = rootView;
        this.listView = listView;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv21 = tv21;
        this.tv22 = tv22;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent and without attaching.
     */
    @NonNull
    public static CcsEligibleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to build the root's layout params during inflation; attachment
     * happens afterwards and needs a non-null parent.
     */
    @NonNull
    public static CcsEligibleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ccs_eligible_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If listView is absent, the search ends at once with id equal to R.id.listView; otherwise
     * each later lookup overwrites id before it is tried, so the message names the view that
     * failed.
     */
    @NonNull
    public static CcsEligibleLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.tv11;
            TextView tv11 = ViewBindings.findChildViewById(rootView, id);
            if (tv11 == null) {
                break missingId;
            }

            id = R.id.tv12;
            TextView tv12 = ViewBindings.findChildViewById(rootView, id);
            if (tv12 == null) {
                break missingId;
            }

            id = R.id.tv21;
            TextView tv21 = ViewBindings.findChildViewById(rootView, id);
            if (tv21 == null) {
                break missingId;
            }

            id = R.id.tv22;
            TextView tv22 = ViewBindings.findChildViewById(rootView, id);
            if (tv22 == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast requires the root to be a
            // LinearLayout.
            return new CcsEligibleLayoutBinding((LinearLayout) rootView, listView, tv11, tv12, tv21,
                    tv22);
        }
        // The resource name lookup happens only here, so the success path does no string work.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
