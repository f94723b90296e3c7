/*
 * Binds requisition_detail_layout, holding the close and send-data buttons, the medicine row
 * container and the requisition status TextView. inflate inflates the layout and delegates to
 * bind. bind finds the four children by ID and only then builds the binding; otherwise it throws
 * an exception naming the first absent ID.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

/**
 * RequisitionDetail-layout binding.
 * </p>
 * It is used to display the view of requisition detail of mHealth application.
 */
public final class RequisitionDetailLayoutBinding implements ViewBinding {
    /**
     * Top LinearLayout returned by getRoot; bind only accepts a root of that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Button to close this view.
     */
    @NonNull
    public final AppButton btnClose;

    /**
     * Button to send the data.
     */
    @NonNull
    public final AppButton btnSendData;

    /**
     * LinearLayout to show the medicine rows.
     */
    @NonNull
    public final LinearLayout llMedicineRowContainer;

    /**
     * TextView to show the requisition request status.
     */
    @NonNull
    public final TextView tvRequisitionRequestStatus;

    /**
     * Only bind calls this, after confirming that each of the four children was found.
     */
    private RequisitionDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnClose,
                                           @NonNull AppButton btnSendData, @NonNull LinearLayout llMedicineRowContainer,
                                           @NonNull TextView tvRequisitionRequestStatus) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSendData = btnSendData;
        this.llMedicineRowContainer = llMedicineRowContainer;
        this.tvRequisitionRequestStatus = tvRequisitionRequestStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RequisitionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RequisitionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so layout params come from parent. The view
        // is added only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.requisition_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RequisitionDetailLayoutBinding bind(@NonNull View rootView) {
        // Last ID tried; the error path reads it to report which view was missing.
        int id;
        missingId:
        {
            // The search order is close, send, container, status. The first absent child ends the
            // block, so later IDs are not checked.
            id = R.id.btn_close;
            AppButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_send_data;
            AppButton btnSendData = ViewBindings.findChildViewById(rootView, id);
            if (btnSendData == null) {
                break missingId;
            }

            id = R.id.ll_medicine_row_container;
            LinearLayout llMedicineRowContainer = ViewBindings.findChildViewById(rootView, id);
            if (llMedicineRowContainer == null) {
                break missingId;
            }

            id = R.id.tv_requisition_request_status;
            TextView tvRequisitionRequestStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvRequisitionRequestStatus == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. Casting a root that is not a LinearLayout
            // throws ClassCastException.
            return new RequisitionDetailLayoutBinding((LinearLayout) rootView, btnClose, btnSendData,
                    llMedicineRowContainer, tvRequisitionRequestStatus);
        }
        // The message carries the full resource name; for example, it ends in id/btn_send_data
        // when the send button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
