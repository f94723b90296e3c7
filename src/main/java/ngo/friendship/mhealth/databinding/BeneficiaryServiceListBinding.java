/*
 * Connects the beneficiary service list row layout to typed references to its views. A caller
 * either inflates the layout, optionally adding it to a parent, or passes an already inflated view
 * to bind. bind looks up seven required child views by id and throws at once if any is absent. The
 * resulting object holds the root and those children, so callers read fields instead of repeating
 * id lookups.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class BeneficiaryServiceListBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the view it receives to RelativeLayout, so a root of another
     * type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final CardView cvBeneficiary;

    @NonNull
    public final ImageView ivBeneficiary;

    @NonNull
    public final ConstraintLayout llheaderProfile;

    @NonNull
    public final TextView mobileNo;

    @NonNull
    public final TextView tvBenefName;

    @NonNull
    public final TextView tvServiceType;

    /**
     * Private so that instances come only from bind, which has already checked every child view
     * for null.
     */
    private BeneficiaryServiceListBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clMain, @NonNull CardView cvBeneficiary,
            @NonNull ImageView ivBeneficiary, @NonNull ConstraintLayout llheaderProfile,
            @NonNull TextView mobileNo, @NonNull TextView tvBenefName,
            @NonNull TextView tvServiceType) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.cvBeneficiary = cvBeneficiary;
        this.ivBeneficiary = ivBeneficiary;
        this.llheaderProfile = llheaderProfile;
        this.mobileNo = mobileNo;
        this.tvBenefName = tvBenefName;
        this.tvServiceType = tvServiceType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static BeneficiaryServiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater build layout params suited to
     * parent, and the view is added by hand only when requested; parent must be non-null when
     * attachToParent is true, or addView throws NullPointerException.
     */
    @NonNull
    public static BeneficiaryServiceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.beneficiary_service_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child in a fixed order and keeps the id being sought in id, so a failure can
     * name it. For example, if iv_beneficiary is absent, the first two lookups succeed, id holds
     * R.id.iv_beneficiary, the labelled block is left, and the exception message reports that id's
     * resource name.
     */
    @NonNull
    public static BeneficiaryServiceListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any break jumps past the return to the error path below; only completing every lookup
        // reaches the constructor.
        missingId: {
            id = R.id.cl_main;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.cv_beneficiary;
            CardView cvBeneficiary = ViewBindings.findChildViewById(rootView, id);
            if (cvBeneficiary == null) {
                break missingId;
            }

            id = R.id.iv_beneficiary;
            ImageView ivBeneficiary = ViewBindings.findChildViewById(rootView, id);
            if (ivBeneficiary == null) {
                break missingId;
            }

            id = R.id.llheaderProfile;
            ConstraintLayout llheaderProfile = ViewBindings.findChildViewById(rootView, id);
            if (llheaderProfile == null) {
                break missingId;
            }

            id = R.id.mobileNo;
            TextView mobileNo = ViewBindings.findChildViewById(rootView, id);
            if (mobileNo == null) {
                break missingId;
            }

            id = R.id.tv_benef_name;
            TextView tvBenefName = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefName == null) {
                break missingId;
            }

            id = R.id.tv_service_type;
            TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceType == null) {
                break missingId;
            }

            return new BeneficiaryServiceListBinding((RelativeLayout) rootView, clMain, cvBeneficiary,
                    ivBeneficiary, llheaderProfile, mobileNo, tvBenefName, tvServiceType);
        }
        // getResourceName turns the numeric id into its full resource name for the message; this
        // runs only after a break, so id is the one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
