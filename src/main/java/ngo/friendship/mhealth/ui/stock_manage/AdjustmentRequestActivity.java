/*
 * Builds one editable row for each medicine in the user's current stock. Each row's typed quantity
 * is stored in that same MedicineInfo's soldQuantity, so the rows and confirm share one list
 * loaded once here. On the cart, confirm turns every entered quantity into a signed change
 * according to adjustType. It stops at the first medicine whose stock would fall below zero. The
 * nonzero changes go to AdjustmentConfirmActivity as new MedicineInfo objects, and the loaded list
 * is left as it was.
 */
package ngo.friendship.mhealth.ui.stock_manage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.constants.Constants;
import ngo.friendship.mhealth.databinding.ActivityProductAdjustmentBinding;
import ngo.friendship.mhealth.databinding.ProductsDamagesListBinding;
import ngo.friendship.mhealth.model.MedicineInfo;
import ngo.friendship.mhealth.utility.TextUtility;
import ngo.friendship.mhealth.utility.Utility;

/**
 * The medicines of a stock adjustment (extra ADJUST_TYPE, Constants.PRODUCT_ADJUST_*): for an
 * adjustment the counted quantity of each, the change being its difference to the stock; for
 * damages and returns the quantity taken out. The cart opens AdjustmentConfirmActivity with the
 * changes (signed, in requiredQuantity).
 */
public class AdjustmentRequestActivity extends Hilt_AdjustmentRequestActivity {

    ActivityProductAdjustmentBinding binding;
    /**
     * The stock loaded in onCreate. An empty soldQuantity means the row was never typed in, and
     * confirm skips that medicine.
     */
    ArrayList<MedicineInfo> medicineList;
    /**
     * Chooses both the title and the rule in confirm, but not in the same way. A missing extra
     * (null) or an unknown value shows the adjustment title, yet only PRODUCT_ADJUST_ADJUST_TAB
     * uses the difference rule, so such a screen treats its input as quantities taken out.
     */
    String adjustType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the database and user info are read below.
        App.loadApplicationData(this);
        adjustType = getIntent().getStringExtra("ADJUST_TYPE");
        binding = ActivityProductAdjustmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.tvProductTitle.setText(Constants.PRODUCT_ADJUST_DAMAGES_TAB.equals(adjustType) ? R.string.product_damages
                : Constants.PRODUCT_ADJUST_RETURN_TAB.equals(adjustType) ? R.string.product_return : R.string.product_adjustment);
        binding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());
        binding.toolbar.llCard.setOnClickListener(view -> confirm());
        binding.toolbar.llCard.setVisibility(View.VISIBLE);
        binding.clBottomNav.setVisibility(View.GONE);
        binding.layoutSync.getRoot().setVisibility(View.GONE);

        medicineList = App.getContext().getDB().getCurrentMedicineStock(App.getContext().getUserInfo().getUserId(), false);
        // The empty-state view shows only when the user has no stock rows at all.
        binding.dataNotFound.serviceNotFound.setVisibility(medicineList.isEmpty() ? View.VISIBLE : View.GONE);
        for (MedicineInfo medicine : medicineList) {
            // Cleared so that confirm skips every untouched row, whatever value the loaded object
            // carried.
            medicine.setSoldQuantity("");
            ProductsDamagesListBinding row = ProductsDamagesListBinding.inflate(getLayoutInflater(), binding.llMedicineRowContainer, true);
            row.medicineName.setText(medicine.toString());
            row.mStock.setText(String.valueOf(medicine.getCurrentStockQuantity()));
            row.mPrice.setText(TextUtility.format("%.2f", medicine.getUnitSalesPrice()));
            row.mValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Whitespace-only input is stored as empty, so that row counts as untouched.
                    medicine.setSoldQuantity(s.toString().trim());
                }
            });
            // Setting the text fires the watcher above, so the plus button also updates
            // soldQuantity.
            row.increase.setOnClickListener(view -> row.mValue.setText(String.valueOf(Utility.parseInt(row.mValue.getText().toString()) + 1)));
            // Floored at zero: pressing minus on 0 leaves 0.
            row.decrease.setOnClickListener(view -> row.mValue.setText(String.valueOf(Math.max(0, Utility.parseInt(row.mValue.getText().toString()) - 1))));
        }
    }

    /**
     * Medicines with a quantity entered and a change other than zero; taking out more than the
     * stock is refused.
     */
    private void confirm() {
        ArrayList<MedicineInfo> changes = new ArrayList<>();
        for (MedicineInfo medicine : medicineList) {
            if (medicine.getSoldQuantity().isEmpty()) {
                continue;
            }
            int quantity = Utility.parseInt(medicine.getSoldQuantity());
            // Adjust: counted 7 against a stock of 10 gives -3, and counted 12 gives +2. Damages
            // or return: an entry of 4 gives -4 whatever the stock.
            int change = Constants.PRODUCT_ADJUST_ADJUST_TAB.equals(adjustType) ? quantity - medicine.getCurrentStockQuantity() : -quantity;
            // For example, damages of 12 with a stock of 10 gives -2. The error dialog names the
            // medicine and its stock, and nothing is passed on, not even valid changes found
            // earlier.
            if (medicine.getCurrentStockQuantity() + change < 0) {
                App.showMessageDisplayDialog(this, medicine + ": " + getString(R.string.current_stock) + " "
                        + medicine.getCurrentStockQuantity(), R.drawable.error, Color.RED);
                return;
            }
            // A zero change is dropped. This covers a counted quantity equal to the stock, or a
            // typed 0 for damages or return.
            if (change != 0) {
                // The new object carries only the id, the name, the sale price and the change, so
                // the confirm screen never alters the stock list shown here.
                MedicineInfo adjusted = new MedicineInfo();
                adjusted.setMedId(medicine.getMedId());
                adjusted.setBrandName(medicine.getBrandName());
                adjusted.setUnitSalesPrice(medicine.getUnitSalesPrice());
                adjusted.setRequiredQuantity(String.valueOf(change));
                changes.add(adjusted);
            }
        }
        // Reached when no row was typed in or when every change came out as zero.
        if (changes.isEmpty()) {
            App.showMessageDisplayDialog(this, getString(R.string.no_medicine_quantity), R.drawable.error, Color.RED);
            return;
        }
        Intent intent = new Intent(this, AdjustmentConfirmActivity.class);
        // The ArrayList is passed as a Serializable extra under the key DATA.
        intent.putExtra("DATA", changes);
        startActivity(intent);
    }
}
