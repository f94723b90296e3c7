/*
 * Gives typed access to the views of one eligibility row layout: an image and six text views under
 * a LinearLayout root. inflate produces the row and hands it to bind, which resolves every child
 * by id and throws if any is missing. As a result, a binding that is returned has no null view
 * fields.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class CcsEligibileRowBinding implements ViewBinding {
    /**
     * Root container; bind casts its argument to LinearLayout, so binding a view of another type
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final TextView tv11;

    @NonNull
    public final TextView tv111;

    @NonNull
    public final TextView tv112;

    @NonNull
    public final TextView tv12;

    @NonNull
    public final TextView tv21;

    @NonNull
    public final TextView tv22;

    private CcsEligibileRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
            @NonNull TextView tv11, @NonNull TextView tv111, @NonNull TextView tv112,
            @NonNull TextView tv12, @NonNull TextView tv21, @NonNull TextView tv22) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.tv11 = tv11;
        this.tv111 = tv111;
        this.tv112 = tv112;
        this.tv12 = tv12;
        this.tv21 = tv21;
        this.tv22 = tv22;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CcsEligibileRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only for layout params and adds the view itself when
     * attachToParent is true; in that case parent must not be null.
     */
    @NonNull
    public static CcsEligibileRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ccs_eligibile_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the seven children in declaration order and stops at the first absent one. For
     * example, with tv111 missing, iv1 and tv11 are found, id is left as R.id.tv111, and the
     * thrown message names that resource.
     */
    @NonNull
    public static CcsEligibileRowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Leaving this block by break skips the constructor call and goes to the error path.
        missingId: {
            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.tv11;
            TextView tv11 = ViewBindings.findChildViewById(rootView, id);
            if (tv11 == null) {
                break missingId;
            }

            id = R.id.tv111;
            TextView tv111 = ViewBindings.findChildViewById(rootView, id);
            if (tv111 == null) {
                break missingId;
            }

            id = R.id.tv112;
            TextView tv112 = ViewBindings.findChildViewById(rootView, id);
            if (tv112 == null) {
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

            return new CcsEligibileRowBinding((LinearLayout) rootView, iv1, tv11, tv111, tv112,
                    tv12, tv21, tv22);
        }
        // The id is converted to its resource name only on the error path, where id holds the last
        // id attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
