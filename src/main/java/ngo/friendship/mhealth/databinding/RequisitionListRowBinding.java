/*
 * Binds one row of requisition_list_row, holding the llProductStock layout and five TextViews for
 * date, receive price, requisition number, requisition price and request status. inflate hands the
 * inflated root to bind. bind resolves all six children and throws on the first missing one, so a
 * returned binding has no null fields. Nothing here sets text; the TextViews are filled after
 * binding.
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

/**
 * RequisitionListRow-layout binding.
 * </p>
 * It is used to display the requisition item row of mHealth application.
 */
public final class RequisitionListRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under the camel-case ID llProductStock, unlike the snake_case IDs of the other
     * children. Renaming either side breaks the lookup in bind.
     */
    @NonNull
    public final LinearLayout llProductStock;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvReceivePrice;

    @NonNull
    public final TextView tvReqNo;

    @NonNull
    public final TextView tvRequisitionPrice;

    @NonNull
    public final TextView tvRequisitionRequestStatus;

    /**
     * Private, so every instance comes from bind with all seven references checked or cast.
     */
    private RequisitionListRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llProductStock,
                                      @NonNull TextView tvDate, @NonNull TextView tvReceivePrice,
                                      @NonNull TextView tvReqNo, @NonNull TextView tvRequisitionPrice,
                                      @NonNull TextView tvRequisitionRequestStatus) {
        this.rootView = rootView;
        this.llProductStock = llProductStock;
        this.tvDate = tvDate;
        this.tvReceivePrice = tvReceivePrice;
        this.tvReqNo = tvReqNo;
        this.tvRequisitionPrice = tvRequisitionPrice;
        this.tvRequisitionRequestStatus = tvRequisitionRequestStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RequisitionListRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the row detached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RequisitionListRowBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params even though attachment is deferred. With attachToParent
        // true, a null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.requisition_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RequisitionListRowBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path can name whichever child was not found.
        int id;
        missingId:
        {
            // Children are checked in the order llProductStock, date, receive price, number,
            // price, status. The lookup stops at the first null.
            id = R.id.llProductStock;
            LinearLayout llProductStock = ViewBindings.findChildViewById(rootView, id);
            if (llProductStock == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_receive_price;
            TextView tvReceivePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivePrice == null) {
                break missingId;
            }

            id = R.id.tv_req_no;
            TextView tvReqNo = ViewBindings.findChildViewById(rootView, id);
            if (tvReqNo == null) {
                break missingId;
            }

            id = R.id.tv_requisition_price;
            TextView tvRequisitionPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRequisitionPrice == null) {
                break missingId;
            }

            id = R.id.tv_requisition_request_status;
            TextView tvRequisitionRequestStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvRequisitionRequestStatus == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. rootView must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new RequisitionListRowBinding((LinearLayout) rootView, llProductStock, tvDate,
                    tvReceivePrice, tvReqNo, tvRequisitionPrice, tvRequisitionRequestStatus);
        }
        // Builds the error text from the resource name; for example, a row missing tv_req_no gives
        // a message ending in id/tv_req_no.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
