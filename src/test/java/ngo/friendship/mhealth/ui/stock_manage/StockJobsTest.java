/*
 * Robolectric tests of the stock jobs, each opening the products home from the all-menu and
 * checking results in three places. These are the local stock from stock(), the server's
 * medicines_stock row from serverStock(), and the requests the server received, by name.
 * Unqualified helpers not declared here come from ReportsStockJobTest: server, context, waitFor,
 * click, layout, fromAllMenu, dialog and backTo. A finished job is detected with dialogShown,
 * which looks for a view with id 1 in the latest dialog; clicking that view closes the dialog and
 * leads back to the products home. The medicine IDs map to brands through the server's medicine
 * rows. Paracetamol 500 is ID 1 and ORS sachet is ID 2.
 */
package ngo.friendship.mhealth.ui.stock_manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.asynctask.SendMedicineSellListTask;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.constants.KEY;
import ngo.friendship.mhealth.model.MedicineInfo;
import ngo.friendship.mhealth.storage.MHealthDatabaseManager;
import ngo.friendship.mhealth.ui.ReportsStockJobTest;
import ngo.friendship.mhealth.utility.AppPreference;

/**
 * The stock jobs, each from the app's start through the all-menu's "My products" tile to
 * the products home, checked against the stock in the database and what the stand-in server
 * received and holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StockJobsTest extends ReportsStockJobTest {

    /**
     * Looked up through the App context on every call rather than cached.
     */
    private static MHealthDatabaseManager db() {
        return App.getContext().getDB();
    }

    private static int stock(long medicineId) {
        // Returns the current quantity of the first listed medicine with that ID, always with the
        // same 101 and false arguments; a missing medicine fails the test.
        for (MedicineInfo medicine : db().getCurrentMedicineStock(101, false)) {
            if (medicine.getMedId() == medicineId) return medicine.getCurrentStockQuantity();
        }
        throw new AssertionError("no medicine " + medicineId);
    }

    private int serverStock(int medicineId) {
        // optInt yields 0 for a missing MEDICINE_ID, so such rows simply never match.
        for (JSONObject row : server.rows("medicines_stock")) {
            if (row.optInt("MEDICINE_ID") == medicineId) return row.optInt("CURRENT_STOCK_QTY");
        }
        throw new AssertionError("no server stock of " + medicineId);
    }

    /**
     * Assumes the view holds a TextView with that id; any other view fails with a cast or null
     * error.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The products home as the all-menu's "My products" tile opens it. */
    private static ProductsHomeActivity productsHome() {
        // The home's first fragment is not attached at once, so this waits until the container
        // holds one.
        ProductsHomeActivity home = fromAllMenu(R.id.ll_my_products, ProductsHomeActivity.class);
        waitFor(() -> shown(home) != null);
        return home;
    }

    private static BottomNavigationView nav(ProductsHomeActivity home) {
        return home.findViewById(R.id.bottomNavigationView);
    }

    private static Fragment shown(ProductsHomeActivity home) {
        // Null until a fragment is attached to the container.
        return home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** The sale list's row of a medicine, laid out. */
    private static View saleRow(ProductsHomeActivity home, String brand) {
        // The list is laid out first so that its rows exist as child views; only rows within the
        // laid-out area are searched, and a brand not found there fails the test.
        RecyclerView list = shown(home).requireView().findViewById(R.id.rv_medicine_list);
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.tv_name).equals(brand)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + brand);
    }

    private static ProductSaleFragment saleScreen(ProductsHomeActivity home) {
        // Clicking the sale button swaps the fragment; the wait ensures the returned fragment is
        // the sale screen.
        click(home.findViewById(R.id.btnMedicineSale));
        waitFor(() -> shown(home) instanceof ProductSaleFragment);
        return (ProductSaleFragment) shown(home);
    }

    /** The products home opens on the requisitions and moves to adjustment and to the sale of the stock. */
    @Test
    public void productsHomeMovesBetweenRequisitionAdjustmentAndSale() throws Exception {
        ProductsHomeActivity home = productsHome();
        assertTrue(shown(home) instanceof StockRequisitionFragment);
        // A fresh home shows no initiated requisitions.
        assertEquals("0", ((StockRequisitionFragment) shown(home)).binding.tvInitiatedItemCount.getText().toString());

        nav(home).setSelectedItemId(R.id.nav_product_adjust);
        waitFor(() -> shown(home) instanceof AdjustmentFragment);

        saleScreen(home);
        // For each server stock row the brand is looked up in the medicine rows, and the sale
        // row's shown quantity must equal the server's; this makes the local stock match the
        // server's at start.
        for (JSONObject stock : server.rows("medicines_stock")) {
            String brand = "";
            for (JSONObject medicine : server.rows("medicine")) {
                if (medicine.getInt("MEDICINE_ID") == stock.getInt("MEDICINE_ID")) brand = medicine.getString("BRAND_NAME");
            }
            assertEquals(brand, String.valueOf(stock.getInt("CURRENT_STOCK_QTY")), text(saleRow(home, brand), R.id.tvCurrentQty));
        }
        nav(home).setSelectedItemId(R.id.nav_product_rise);
        waitFor(() -> shown(home) instanceof StockRequisitionFragment);
    }

    /**
     * A direct sale takes the stock off and is sent (DIRECT_MEDICINE_SELL), then marked sent; a
     * sale made while the server cannot be reached stays unsent until SendMedicineSellListTask
     * sends it.
     */
    @Test
    public void directSaleIsSentAndAnUnsentOneResent() throws Exception {
        ProductsHomeActivity home = productsHome();
        sell(home, "Paracetamol 500", "5");
        // Waits for both the request and the completion dialog, since the stock checks below rely
        // on the sale having finished.
        waitFor(() -> !server.received("DIRECT_MEDICINE_SELL").isEmpty() && dialogShown());
        JSONObject sold = server.received("DIRECT_MEDICINE_SELL").get(0).getJSONObject("data").getJSONArray("medicineList").getJSONObject(0);
        assertEquals(1, sold.getInt("MEDICINE_ID"));
        assertEquals(5, sold.getInt("QTY"));
        // 115 after selling 5 means the local and server stock of medicine 1 were 120 before.
        assertEquals(115, stock(1));
        assertEquals(115, serverStock(1));
        // An empty consumption list means no sale is left waiting to be sent.
        assertTrue(db().getMedicineConsumptionList().isEmpty());
        click(ShadowDialog.getLatestDialog().findViewById(1));
        ProductsHomeActivity back = JobTestSupport.follow(ProductsHomeActivity.class);

        int closedPort;
        // Binding to port 0 gets a free loopback port; closing the socket at the end of the try
        // leaves nothing listening there, so connections to it fail.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // Both the main and alternative server point at the dead port, so neither can reach the
        // test server.
        AppPreference.putString(context, KEY.MHEALTH_SERVER, "http://127.0.0.1:" + closedPort + "/");
        AppPreference.putString(context, KEY.ALTERNATIVE_SERVER, "http://127.0.0.1:" + closedPort + "/");
        // The previous dialog is remembered so that the wait below detects a new one, not the sale
        // dialog already shown.
        Dialog sent = ShadowDialog.getLatestDialog();
        sell(back, "ORS sachet", "3");
        waitFor(() -> ShadowDialog.getLatestDialog() != sent && dialogShown());
        // Local ORS stock drops from 40 to 37 even though the send failed, and the sale is kept as
        // one unsent consumption.
        assertEquals(37, stock(2));
        assertEquals(1, db().getMedicineConsumptionList().size());

        // The server URLs are restored before resending, so the task reaches the test server
        // again.
        AppPreference.putString(context, KEY.MHEALTH_SERVER, server.url());
        AppPreference.putString(context, KEY.ALTERNATIVE_SERVER, server.url());
        // A one-element array lets the listener lambda store the response it receives.
        ResponseData[] resent = new ResponseData[1];
        SendMedicineSellListTask task = new SendMedicineSellListTask(context, db().getMedicineConsumptionList(), "auto.sync");
        task.setOnDataSentListener(response -> resent[0] = response);
        task.execute();
        waitFor(() -> resent[0] != null);
        // Index 1 is the second DIRECT_MEDICINE_SELL, the resent sale; it carries QTY 3 and a
        // CONSUMPTION_DATE.
        JSONObject second = server.received("DIRECT_MEDICINE_SELL").get(1).getJSONObject("data");
        assertEquals(3, second.getJSONArray("medicineList").getJSONObject(0).getInt("QTY"));
        assertTrue(second.has("CONSUMPTION_DATE"));
        assertEquals(37, serverStock(2));
        // A successful resend empties the unsent consumption list.
        assertTrue(db().getMedicineConsumptionList().isEmpty());
    }

    private boolean dialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A view with id 1 identifies the completion dialog, the same view the tests click to
        // close it.
        return dialog != null && dialog.isShowing() && dialog.findViewById(1) != null;
    }

    /** The toolbar's cart starts hidden: the screen's code shows it before it can be tapped. */
    private static void tapCart(View cart) {
        // isShown is false if the cart or any parent is hidden, so the assertion fails unless the
        // screen has made the cart visible.
        assertTrue(cart.isShown());
        click(cart);
    }

    /** Enters a quantity on the sale screen, goes to the cart and sells. */
    private static void sell(ProductsHomeActivity home, String brand, String quantity) {
        ProductSaleFragment sale = saleScreen(home);
        ((EditText) saleRow(home, brand).findViewById(R.id.et_quantity)).setText(quantity);
        tapCart(sale.requireView().findViewById(R.id.llCard));
        MedicineSaleConfirmActivity confirm = JobTestSupport.follow(MedicineSaleConfirmActivity.class);
        click(confirm.binding.btnSale);
    }

    /** A quantity above the stock is refused while the INVENTORY configuration does not allow it. */
    @Test
    public void saleAboveStockIsRefused() throws Exception {
        ProductsHomeActivity home = productsHome();
        saleScreen(home);
        EditText quantity = saleRow(home, "ORS sachet").findViewById(R.id.et_quantity);
        // ORS has 40 in stock; typing 45 leaves "4" because the digit taking the value past the
        // stock is not kept, while 40, equal to the stock, stays.
        quantity.setText("45");
        assertEquals("4", quantity.getText().toString());
        quantity.setText("40");
        assertEquals("40", quantity.getText().toString());
    }

    /**
     * A new requisition is sent (MEDICINE_REQUISITION) and listed with the depot's number;
     * the depot dispatches it (MEDICINE_REQUISITION_STATUS), and receiving it puts its items into the
     * stock and uploads the receipt (MEDICINE_RECEIVE).
     */
    @Test
    public void requisitionIsSentDispatchedAndReceived() throws Exception {
        ProductsHomeActivity home = productsHome();
        StockRequisitionFragment list = (StockRequisitionFragment) shown(home);
        // The requisition fab opens the screen listing one row per medicine.
        click(list.binding.fabProductStock);
        StockRequisitionConfirmActivity requisition = JobTestSupport.follow(StockRequisitionConfirmActivity.class);
        ViewGroup rows = requisition.binding.llMedicineRowContainer;
        // Only the ORS row gets a quantity, 10.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i), R.id.tv_name).equals("ORS sachet")) {
                ((EditText) rows.getChildAt(i).findViewById(R.id.et_quantity)).setText("10");
            }
        }
        tapCart(requisition.binding.toolbar.llCard);
        // The cart opens a dialog whose send button posts the requisition.
        click(dialog().findViewById(R.id.btn_send_data));
        waitFor(() -> !server.received("MEDICINE_REQUISITION").isEmpty() && dialogShown());
        JSONArray requested = server.received("MEDICINE_REQUISITION").get(0).getJSONObject("data").getJSONArray("medicineList");
        // Only rows with a quantity are sent: one item, medicine 2, QTY 10.
        assertEquals(1, requested.length());
        assertEquals(2, requested.getJSONObject(0).getInt("MEDICINE_ID"));
        assertEquals(10, requested.getJSONObject(0).getInt("QTY"));
        // The requisition number is the one stored in the server's first medicine_requisition row,
        // which the list must show.
        long number = server.rows("medicine_requisition").get(0).getLong("REQ_NO");
        click(ShadowDialog.getLatestDialog().findViewById(1));
        // Closing the completion dialog finishes the requisition screen; backTo then returns to
        // the home.
        assertTrue(requisition.isFinishing());
        backTo(home);

        View row = list.binding.llRequisitionRowContainer.getChildAt(0);
        // The new row shows the server's number, status "Accepted" and price "45.00" for the 10
        // items.
        assertEquals(List.of(String.valueOf(number), "Accepted", "45.00"), List.of(text(row, R.id.tv_req_no),
                text(row, R.id.tv_requisition_request_status), text(row, R.id.tv_requisition_price)));
        // The initiated count goes from 0 to 1.
        assertEquals("1", list.binding.tvInitiatedItemCount.getText().toString());

        click(row);
        // Clicking the row opens a dispatch dialog; the wait ends once its receive button exists.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnReceive) != null);
        Dialog dispatch = ShadowDialog.getLatestDialog();
        // The first child of layoutHeading holds name, quantity and price as its first three
        // children.
        ViewGroup item = (ViewGroup) ((ViewGroup) dispatch.findViewById(R.id.layoutHeading)).getChildAt(0);
        assertEquals(List.of("ORS sachet", "10", "45.00"), List.of(((TextView) item.getChildAt(0)).getText().toString(),
                ((TextView) item.getChildAt(1)).getText().toString(), ((TextView) item.getChildAt(2)).getText().toString()));
        click(dispatch.findViewById(R.id.btnReceive));

        waitFor(() -> !server.received("MEDICINE_RECEIVE").isEmpty() && dialogShown());
        JSONObject received = server.received("MEDICINE_RECEIVE").get(0).getJSONObject("data").getJSONArray("medicineList").getJSONObject(0);
        assertEquals(2, received.getInt("MEDICINE_ID"));
        assertEquals(10, received.getInt("QTY"));
        // Receiving adds 10 to ORS: 40 + 10 = 50, locally and on the server.
        assertEquals(50, stock(2));
        assertEquals(50, serverStock(2));
        // After upload no receipt is left unsent, requisition 1 reads "Received", and the
        // completed count becomes 1.
        assertTrue(db().getUnsentMedicneReceivedList().isEmpty());
        assertEquals("Received", db().getAllRequisition(1).get(0).getRequisitionStatus());
        assertEquals("1", list.binding.tvCompletedCount.getText().toString());
    }

    /** Damages taken out of the stock are sent as an adjustment (FCM_STOCK_ADJUST) whose number is kept and shown. */
    @Test
    public void damagesAreAdjustedAndSent() throws Exception {
        ProductsHomeActivity home = productsHome();
        nav(home).setSelectedItemId(R.id.nav_product_adjust);
        waitFor(() -> shown(home) instanceof AdjustmentFragment);
        click(((AdjustmentFragment) shown(home)).binding.llAdjustDamages);
        AdjustmentRequestActivity request = JobTestSupport.follow(AdjustmentRequestActivity.class);
        ViewGroup rows = request.binding.llMedicineRowContainer;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i), R.id.medicine_name).equals("ORS sachet")) {
                View row = rows.getChildAt(i);
                ((EditText) row.findViewById(R.id.mValue)).setText("2");
                click(row.findViewById(R.id.increase));
            }
        }
        tapCart(request.binding.toolbar.llCard);
        AdjustmentConfirmActivity confirm = JobTestSupport.follow(AdjustmentConfirmActivity.class);
        // The confirmation shows the damage as a negative adjustment, -3.
        assertEquals("-3", text(confirm.binding.llMedicineRowContainer.getChildAt(0), R.id.tvQty));
        click(confirm.binding.btnSale);

        waitFor(() -> !server.received("FCM_STOCK_ADJUST").isEmpty() && dialogShown());
        JSONObject adjusted = server.received("FCM_STOCK_ADJUST").get(0).getJSONObject("data").getJSONArray("medicineList").getJSONObject(0);
        assertEquals(2, adjusted.getInt("MEDICINE_ID"));
        assertEquals(-3, adjusted.getInt("ADJUST_QTY"));
        // 40 - 3 = 37 both locally and on the server.
        assertEquals(37, stock(2));
        assertEquals(37, serverStock(2));
        // The adjustment number comes from the server's first stock_adjustment row and must appear
        // at the end of the adjustment label.
        String number = server.rows("stock_adjustment").get(0).getString("REQUEST_NUMBER");
        click(ShadowDialog.getLatestDialog().findViewById(1));
        ProductsHomeActivity back = JobTestSupport.follow(ProductsHomeActivity.class);
        // After the dialog closes, the home comes back on the adjustment fragment, not the
        // requisitions.
        waitFor(() -> shown(back) instanceof AdjustmentFragment);
        AdjustmentFragment adjustments = (AdjustmentFragment) shown(back);
        assertTrue(adjustments.binding.adjusmentNumber.getText().toString().endsWith(": " + number));
        assertEquals("-3", text(adjustments.binding.llRequisitionRowContainer.getChildAt(0), R.id.mAmount));
    }
}
