/*
 * Lets the user enter quantities sold from their current medicine stock, shows the running total,
 * and sends the chosen items to MedicineSaleConfirmActivity. Stock is loaded once from the
 * database into medicineList, and the adapter's first callback recalculates the total from each
 * item's soldQuantity. The search box only changes which rows the adapter shows. The total and the
 * checkout list are always computed from the full medicineList, so quantities on rows hidden by a
 * filter still count. The clear action resets every quantity to zero.
 */
package ngo.friendship.mhealth.ui.stock_manage

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import java.io.Serializable
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.adapter.ProductSaleAdapter
import ngo.friendship.mhealth.databinding.FragmentProductSaleBinding
import ngo.friendship.mhealth.interfaces.OnDialogButtonClick
import ngo.friendship.mhealth.model.MedicineInfo
import ngo.friendship.mhealth.utility.TextUtility
import ngo.friendship.mhealth.utility.Utility
import ngo.friendship.mhealth.views.AppToast
import ngo.friendship.mhealth.views.DialogView

class ProductSaleFragment : Fragment() {
    companion object {
        fun newInstance() = ProductSaleFragment()
    }

    /**
     * Full stock list, used for totals and checkout whatever search filter is active.
     */
    var medicineList: ArrayList<MedicineInfo> = ArrayList()
    /**
     * Replaced by readDataFromView on each checkout tap and holds only items with a positive sold
     * quantity.
     */
    private var soldMedicineList = ArrayList<MedicineInfo>()
    /**
     * One list reused for search results, cleared and refilled on every query change.
     */
    var medicineFilterList: ArrayList<MedicineInfo> = ArrayList()

    private lateinit var binding: FragmentProductSaleBinding
    private lateinit var adapter: ProductSaleAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductSaleBinding.inflate(layoutInflater, container, false)

        binding.toolbar.tvProductTitle.text = requireActivity().resources.getString(R.string.direct_sale)
        binding.rvMedicineList.layoutManager = LinearLayoutManager(requireActivity())
        // The first callback refreshes the total after a row changes, and the second shows an
        // error dialog with the given message. The list passed here is the initial empty one, so
        // rows appear only through the updateList call made by showMedicineList below.
        adapter = ProductSaleAdapter(requireActivity(), medicineList,
            { updateTotalPrice() },
            { msg: String -> showOneButtonDialog(msg, R.drawable.error, Color.RED, "") })
        binding.rvMedicineList.adapter = adapter
        // Current medicine stock of the logged-in user
        medicineList =
            App.getContext().db.getCurrentMedicineStock(App.getContext().userInfo.userId, false)
        // Fills the adapter and sets the total, which also decides whether the checkout card and
        // the clear button are visible.
        showMedicineList(medicineList)

        binding.toolbar.btnBack.setOnClickListener { requireActivity().onBackPressed() }
        // Resets every item, not only the filtered ones, and reloads the full list. The total then
        // recomputes to zero, which hides this button and the checkout card.
        binding.mFilter.setOnClickListener {
            AppToast.showToastSuccess(requireActivity(), "Data clear successful")
            binding.toolbar.tvTotalMedicinePrice.text = "0.00"
            for (mi in medicineList) mi.soldQuantity = "0"
            showMedicineList(medicineList)
        }
        // Gathers the items with positive quantities. If there are none it shows an error instead
        // of opening the confirm screen, which otherwise receives the list and this class name as
        // PARENT_NAME.
        binding.toolbar.llCard.setOnClickListener {
            readDataFromView()
            if (soldMedicineList.size == 0) {
                val message: String = resources.getString(R.string.empty_sold_medicine)
                showOneButtonDialog(message, R.drawable.error, Color.RED, "")
            } else {
                val intent = Intent(requireActivity(), MedicineSaleConfirmActivity::class.java)
                intent.putExtra("DATA", soldMedicineList as Serializable)
                intent.putExtra("PARENT_NAME", this.javaClass.name)
                startActivity(intent)
            }
        }

        binding.searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String) = false

            override fun onQueryTextChange(newText: String): Boolean {
                medicineFilterList.clear()
                for (ch in medicineList) {
                    // Matches case-insensitively on each item's string form. An empty query
                    // matches every item and so restores the full list.
                    if (ch.toString().lowercase(Locale.ROOT)
                            .contains(newText.lowercase(Locale.ROOT))
                    ) {
                        medicineFilterList.add(ch)
                    }
                }
                showMedicineList(medicineFilterList)
                return true
            }

        })
        return binding.root
    }

    /**
     * Every selected item gets the same update time, taken once before the loop, and a new list is
     * built on each call instead of clearing the old one.
     */
    private fun readDataFromView() {
        val now = Calendar.getInstance().timeInMillis
        soldMedicineList = java.util.ArrayList<MedicineInfo>()
        for (mi in medicineList) {
            if (Utility.parseLong(mi.soldQuantity) > 0L) {
                mi.updateTime = now
                soldMedicineList.add(mi)
            }
        }
    }

    private fun showMedicineList(medicineList: ArrayList<MedicineInfo>) {
        adapter.updateList(medicineList)
        updateTotalPrice()
    }

    private fun updateTotalPrice() {
        val totalPrice = medicineTotalPrice
        val totalPriceStr = TextUtility.format("%s %.2f", "", totalPrice)
        binding.toolbar.tvTotalMedicinePrice.text = totalPriceStr
        // A zero or negative total hides both checkout and clear, so these appear only once some
        // item has a positive quantity.
        if (totalPrice <= 0) {
            binding.toolbar.llCard.visibility = View.GONE
            binding.mFilter.visibility = View.GONE
        } else {
            binding.toolbar.llCard.visibility = View.VISIBLE
            binding.mFilter.visibility = View.VISIBLE
        }
    }

    /**
     * Only the type "DATA_SEND" finishes the host activity when the button is pressed. Both
     * callers here pass an empty type, so the dialog just closes.
     */
    private fun showOneButtonDialog(
        message: String?, imageId: Int,
        messageColor: Int, type: String
    ) {
        val buttons: MutableMap<Int, Int> = HashMap()
        buttons[1] =
            R.string.btn_close
        val mView = DialogView(
            activity,
            R.string.dialog_title,
            message, messageColor, imageId, buttons
        )
        mView.setOnDialogButtonClick(object : OnDialogButtonClick {
            override fun onDialogButtonClick(view: View?) {
                if (type == "DATA_SEND") {
                    activity!!.finish()
                }
            }
        })
        mView.show()
    }

    /**
     * Sums quantity times unit price over the full list and skips non-positive quantities. For
     * example, quantities 3 and 2 at unit prices 12.50 and 4.00 give 37.50 + 8.00 = 45.50.
     */
    private val medicineTotalPrice: Double
        private get() {
            var totalPrice = 0.0
            for (mi in medicineList) {
                val quantity = Utility.parseLong(mi.soldQuantity)
                if (quantity <= 0) continue
                totalPrice += quantity * mi.unitSalesPrice
            }
            return totalPrice
        }
}
