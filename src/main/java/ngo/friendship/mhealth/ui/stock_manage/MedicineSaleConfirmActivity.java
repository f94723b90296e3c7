/*
 * Shows the medicines passed in the launching intent for a sale, keeps running quantity and price
 * totals, and submits the sale. The list arrives as a serializable extra under "DATA" and is
 * shared with the adapter, which is given updateTotalValues as its callback. Selling first records
 * the consumption in the local database and keeps the returned id, then uploads the list as JSON
 * in a background communication task. Only a non-null response whose code is not "00" marks that
 * local record with status "Y". Every outcome ends in a one-button dialog that returns to the
 * products home screen.
 */
package ngo.friendship.mhealth.ui.stock_manage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.adapter.MedicineSaleConfirmAdapter;
import ngo.friendship.mhealth.asynctask.CommiunicationTask;
import ngo.friendship.mhealth.base.BaseActivity;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.databinding.ActivityMedicineSaleConfirmBinding;
import ngo.friendship.mhealth.interfaces.OnCompleteListener;
import ngo.friendship.mhealth.interfaces.OnDialogButtonClick;
import ngo.friendship.mhealth.jsonoperation.JSONCreateor;
import ngo.friendship.mhealth.model.MedicineInfo;
import ngo.friendship.mhealth.utility.SystemUtility;
import ngo.friendship.mhealth.utility.TextUtility;
import ngo.friendship.mhealth.utility.Utility;
import ngo.friendship.mhealth.views.DialogView;

import org.json.JSONException;

public class MedicineSaleConfirmActivity extends BaseActivity implements View.OnClickListener {

    ArrayList<MedicineInfo> medicineList;
    ActivityMedicineSaleConfirmBinding binding;
    /**
     * Holds the id returned by the local consumption write in medicineSell. It stays -1 until a
     * sale is recorded, and the success handler uses it to mark that record.
     */
    private long consumpId = -1;
    MedicineSaleConfirmAdapter adapter;


    String parent_name="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.loadApplicationData(this);
        binding = ActivityMedicineSaleConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        enableBackButton();
        setTitle(getResources().getString(R.string.sale_details));

        Date currentDate = new Date();
        // The English locale keeps month abbreviations in English whatever the device language:
        // the pattern gives a two-digit day, a three-letter month and a four-digit year.
        DateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        String formattedDate = df.format(currentDate);
        binding.tvDate.setText(getResources().getString(R.string.date) + ": " + formattedDate);


        binding.addMoreItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Bundle bundle = getIntent().getExtras();
        // Without extras the list stays null and the recycler is never set up. The totals keep
        // their layout defaults, and selling shows the empty-medicine dialog.
        if (bundle != null) {
            parent_name = bundle.getString("PARENT_NAME");
            medicineList = (ArrayList<MedicineInfo>) bundle.getSerializable("DATA");
            setupRecyclerView();
            updateTotalValues();
        }

        binding.btnSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sale is only attempted with a connection. Otherwise the user is sent to the
                // system internet settings and nothing is written locally.
                if (SystemUtility.isConnectedToInternet(MedicineSaleConfirmActivity.this)) {
                    medicineSell();
                } else {
                    SystemUtility.openInternetSettingsActivity(MedicineSaleConfirmActivity.this);
                }

            }
        });
    }
    private void setupRecyclerView() {
        // The adapter gets the same list instance and updateTotalValues as its callback, so the
        // totals are recomputed from whatever the rows hold.
        adapter = new MedicineSaleConfirmAdapter(this, medicineList, this::updateTotalValues);
        binding.rvMedicineConfirmList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMedicineConfirmList.setAdapter(adapter);
    }

    /**
     * Sums each parsed sold quantity, and each quantity times its unit price. For example,
     * quantities "3" and "2" at 12.5 and 4.0 give 5 items and 37.50 + 8.00 = 45.50, formatted to
     * two decimals and shown in both price fields.
     */
    private void updateTotalValues() {
        double totalPrice = 0;
        int totalQty = 0;
        if (medicineList != null) {
            for (MedicineInfo info : medicineList) {
                int qty = Utility.parseInt(info.getSoldQuantity());
                totalQty += qty;
                totalPrice += qty * info.getUnitSalesPrice();
            }
        }
        String priceText = TextUtility.format("%.2f", totalPrice);
        binding.tvTotalMedicinePrice.setText(priceText);
        binding.tvQtyTotal.setText(totalQty + "");
        binding.tvPriceTotal.setText(priceText);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both updateTotalValues and medicineSell check for a null list, so a late callback finds
        // nothing to process.
        medicineList=null;
    }

    @Override
    public void onClick(View v) {
        // Matches on view id: close finishes the screen, and upload repeats the same connectivity
        // check and sale path as btnSale.
        int i = v.getId();
        if (i == R.id.btn_close) {
            finish();

        } else if (i == R.id.btn_upload_data) {
            if (SystemUtility.isConnectedToInternet(MedicineSaleConfirmActivity.this)) {
                medicineSell();
            } else {
                SystemUtility.openInternetSettingsActivity(MedicineSaleConfirmActivity.this);
            }
        }
    }

    private void medicineSell() {
        if (medicineList!=null && !medicineList.isEmpty()) {

            // The local consumption is written before the upload and is not reversed if the upload
            // fails. Only its status changes later, on a successful response.
            consumpId = App.getContext().getDB().cosumeMedicineToSell(medicineList, App.getContext().getUserInfo().getUserId());


            RequestData requestData = new RequestData("TRANSACTION", "DIRECT_MEDICINE_SELL", "data.get");
            try {
                requestData.setData(JSONCreateor.createMedicineSellJSON(medicineList));

            } catch (JSONException e) {
                // If building the JSON fails, the exception is only printed and the task below
                // still runs.
                e.printStackTrace();
            }
            CommiunicationTask commiunicationTask = new CommiunicationTask(this, requestData, getResources().getString(R.string.uploading_data), getResources().getString(R.string.please_wait));

            commiunicationTask.setCompleteListener(new OnCompleteListener() {
                @Override
                public void onComplete(Message msg) {
                    // An ERROR_MSG key in the result bundle means the transfer itself failed.
                    // Otherwise the server reply is read from "DATA0".
                    if (msg.getData().containsKey("ERROR_MSG")) {
                        showOneButtonDialog(getResources().getString(R.string.medicine_sell_data_sending_failed) + "\n" + getResources().getString(R.string.network_error), R.drawable.error, Color.RED);
                    } else {
                        ResponseData responseData = (ResponseData) msg.getData().getSerializable("DATA0");
                        // A missing response, or a response code equal to "00" ignoring case, is
                        // reported as a failure. The message shows the server's error code and
                        // description when a response exists, and the network error text when it
                        // does not.
                        if (responseData == null || responseData.getResponseCode().equalsIgnoreCase("00")) {
                            showOneButtonDialog(getResources().getString(R.string.medicine_sell_data_sending_failed) + "\n" + (responseData != null ? responseData.getErrorCode() + "-" + responseData.getErrorDesc() : getResources().getString(R.string.network_error)), R.drawable.error, Color.RED);
                        } else {
                            // Marks the consumption record saved above with "Y", passing -1L as
                            // the first argument.
                            App.getContext().getDB().updateMedicineConsumptionStatus(-1L, consumpId,"Y");
                            showOneButtonDialog(getResources().getString(R.string.medicine_sell_data_sending_seccessfull), R.drawable.information, Color.BLACK);

                        }
                    }
                }
            });
            commiunicationTask.execute();
        } else {
            showOneButtonDialog(getResources().getString(R.string.empty_medicine), R.drawable.error, Color.RED);
        }
    }


    /**
     * Every dialog, whether it reports success, failure or an empty list, opens
     * ProductsHomeActivity when its button is clicked. It passes an ACTIVITY extra naming this
     * screen, then finishes this activity.
     */
    private void showOneButtonDialog(String msg, int iconId, int messageColor) {
        HashMap<Integer, Object> buttonList = new HashMap<>();
        buttonList.put(1, R.string.btn_close);
        DialogView dialogView = new DialogView(this, R.string.dialog_title, msg, messageColor, iconId, buttonList);
        dialogView.setOnDialogButtonClick(new OnDialogButtonClick() {
            @Override
            public void onDialogButtonClick(View view) {
                Intent intent = new Intent(MedicineSaleConfirmActivity.this, ProductsHomeActivity.class);
                intent.putExtra("ACTIVITY", "MedicineSaleConfirmActivity");
                startActivity(intent);
                finish();

            }
        });
        dialogView.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
