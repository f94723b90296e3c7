/*
 * An adjustment hub fragment. Its adjust tile and floating button both open
 * AdjustmentRequestActivity on the adjust tab, and the damages and return tiles open it on their
 * own tabs, passed as ADJUST_TYPE. Each time it resumes it rereads the last stored adjustment and
 * rebuilds the list, so a newly confirmed adjustment shows on return.
 */
package ngo.friendship.mhealth.ui.stock_manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.constants.Constants;
import ngo.friendship.mhealth.databinding.FragmentProductAdjustmentBinding;
import ngo.friendship.mhealth.databinding.ProductAdjustmentListBinding;
import ngo.friendship.mhealth.model.MedicineInfo;
import ngo.friendship.mhealth.model.StockAdjustmentInfo;

/**
 * Stock adjustment: adjust (counted stock), damages and returns each open AdjustmentRequestActivity;
 * below, the last adjustment with its request number and its changes.
 */
public class AdjustmentFragment extends Hilt_AdjustmentFragment {

    FragmentProductAdjustmentBinding binding;

    /**
     * Takes no arguments, and the fragment reads none.
     */
    public static AdjustmentFragment newInstance() {
        return new AdjustmentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProductAdjustmentBinding.inflate(inflater, container, false);
        binding.toolbar.tvProductTitle.setText(R.string.stock_adjustment);
        binding.toolbar.btnBack.setOnClickListener(view -> requireActivity().onBackPressed());
        binding.layoutSync.getRoot().setVisibility(View.GONE);
        binding.llProductAdjust.setOnClickListener(view -> openRequest(Constants.PRODUCT_ADJUST_ADJUST_TAB));
        binding.fabStockAdjustment.setOnClickListener(view -> openRequest(Constants.PRODUCT_ADJUST_ADJUST_TAB));
        binding.llAdjustDamages.setOnClickListener(view -> openRequest(Constants.PRODUCT_ADJUST_DAMAGES_TAB));
        binding.llAdjustReturn.setOnClickListener(view -> openRequest(Constants.PRODUCT_ADJUST_RETURN_TAB));
        return binding.getRoot();
    }

    private void openRequest(String adjustType) {
        Intent intent = new Intent(requireActivity(), AdjustmentRequestActivity.class);
        intent.putExtra("ADJUST_TYPE", adjustType);
        startActivity(intent);
    }

    /**
     * Runs on every return, so the rows are cleared before rebuilding to avoid duplicates.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.llRequisitionRowContainer.removeAllViews();
        StockAdjustmentInfo adjustment = App.getContext().getDB().getLastStockAdjustment();
        binding.dataNotFound.serviceNotFound.setVisibility(adjustment == null ? View.VISIBLE : View.GONE);
        // With no stored adjustment the not-found notice shows and the number label is emptied,
        // which drops any earlier number.
        if (adjustment == null) {
            binding.adjusmentNumber.setText("");
            return;
        }
        // A dash shows while the adjustment has no request number yet.
        binding.adjusmentNumber.setText(getString(R.string.adjustment_request_number) + ": "
                + (adjustment.getRequestNumber() == null ? "-" : adjustment.getRequestNumber()));
        for (MedicineInfo medicine : adjustment.getMedicineList()) {
            ProductAdjustmentListBinding row = ProductAdjustmentListBinding.inflate(getLayoutInflater(), binding.llRequisitionRowContainer, true);
            row.medicineName.setText(medicine.toString());
            // Each change shows the medicine's text form and its stored quantity text unchanged.
            row.mAmount.setText(medicine.getRequiredQuantity());
        }
    }
}
