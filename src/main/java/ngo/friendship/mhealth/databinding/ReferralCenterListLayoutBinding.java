/*
 * Holds typed references to the close button, the retrieve-data button and the nearby referral
 * center list inside the referral_center_list_layout view tree. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child by ID and builds the binding only if
 * all three are found. getRoot returns the top LinearLayout so the caller can place it.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

/**
 * ReferralCenterListLayout-layout binding.
 * </p>
 * It is used to display the list of nearby referral centers.
 */
public final class ReferralCenterListLayoutBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. bind casts the root it is given to LinearLayout, so the
     * layout's root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Button to close nearby referral center display view.
     */
    @NonNull
    public final AppButton btnClose;

    /**
     * Button to retrieve referral center data.
     */
    @NonNull
    public final AppButton btnRetrieveData;

    /**
     * ListView to show the list of nearby referral centers.
     */
    @NonNull
    public final ListView lvNearbyReferralCenterList;

    private ReferralCenterListLayoutBinding(@NonNull LinearLayout rootView,
                                            @NonNull AppButton btnClose, @NonNull AppButton btnRetrieveData,
                                            @NonNull ListView lvNearbyReferralCenterList) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnRetrieveData = btnRetrieveData;
        this.lvNearbyReferralCenterList = lvNearbyReferralCenterList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralCenterListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralCenterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. Adding happens below only when asked, and parent must then be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.referral_center_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferralCenterListLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so that, when a child is not found, the code after the
            // block names that exact ID. The lookups run in a fixed order and stop at the first
            // failure.
            id = R.id.btn_close;
            AppButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_retrieve_data;
            AppButton btnRetrieveData = ViewBindings.findChildViewById(rootView, id);
            if (btnRetrieveData == null) {
                break missingId;
            }

            id = R.id.lv_nearby_referral_center_list;
            ListView lvNearbyReferralCenterList = ViewBindings.findChildViewById(rootView, id);
            if (lvNearbyReferralCenterList == null) {
                break missingId;
            }

            // Reached only when every child was found. The cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new ReferralCenterListLayoutBinding((LinearLayout) rootView, btnClose,
                    btnRetrieveData, lvNearbyReferralCenterList);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        // For example, a missing close button gives a name ending in id/btn_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
