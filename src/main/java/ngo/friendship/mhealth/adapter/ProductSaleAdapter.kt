/*
 * Lists medicines for sale, where each row shows name, type, unit price, stock, an editable sold
 * quantity and its line total. The plus and minus buttons only rewrite the quantity field, and the
 * row's TextWatcher is the one place that checks the value against stock, writes soldQuantity into
 * the MedicineInfo and calls onQuantityChanged so the host can recompute its totals. Each bind
 * removes the holder's previous watcher before setting the text, then attaches a new watcher tied
 * to the new item, so a recycled row never writes into the medicine it showed before. updateList
 * swaps in the new list object, without copying it, and redraws every row.
 */
package ngo.friendship.mhealth.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.jsonoperation.JSONParser
import ngo.friendship.mhealth.model.MedicineInfo
import ngo.friendship.mhealth.utility.AppPreference
import ngo.friendship.mhealth.utility.TextUtility
import ngo.friendship.mhealth.utility.Utility
import org.json.JSONArray

class ProductSaleAdapter(
    val context: Context,
    private var medicineList: ArrayList<MedicineInfo>,
    val onQuantityChanged: () -> Unit,
    private val showDialog: (String) -> Unit
) : RecyclerView.Adapter<ProductSaleAdapter.MedicineViewHolder>() {

    fun updateList(newList: ArrayList<MedicineInfo>) {
        medicineList = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicineViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.products_items_list, parent, false)
        return MedicineViewHolder(view)
    }

    override fun onBindViewHolder(holder: MedicineViewHolder, position: Int) {
        val medicine = medicineList[position]
        holder.bind(medicine)
    }

    override fun getItemCount(): Int = medicineList.size

    inner class MedicineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvName: TextView = itemView.findViewById(R.id.tv_name)
        private val tvType: TextView = itemView.findViewById(R.id.tv_type)
        private val tvPrice: TextView = itemView.findViewById(R.id.tv_info_left)
        private val tvCurrentQty: TextView = itemView.findViewById(R.id.tvCurrentQty)
        private val etQty: EditText = itemView.findViewById(R.id.et_quantity)
        private val btnPlus: CardView = itemView.findViewById(R.id.increase)
        private val btnMinus: CardView = itemView.findViewById(R.id.decrease)
        val tvTotalPrice: TextView = itemView.findViewById(R.id.tvTotalPrice)

        private var textWatcher: TextWatcher? = null // store watcher for removal

        fun bind(medicineInfo: MedicineInfo) {
            tvName.text = medicineInfo.toString()
            tvType.text = medicineInfo.medicineType
            tvPrice.text = TextUtility.format("%.2f", medicineInfo.unitSalesPrice)
            tvCurrentQty.text = TextUtility.format("%d", medicineInfo.currentStockQuantity)

            // Remove previous watcher to avoid duplicate triggers
            textWatcher?.let { etQty.removeTextChangedListener(it) }

            // Set quantity text without triggering watcher
            etQty.setText(medicineInfo.soldQuantity)

            // Set total price
            val soldQty = Utility.parseInt(medicineInfo.soldQuantity)
            val unitPrice = medicineInfo.unitSalesPrice
            // The initial line total is the parsed sold quantity times the unit price, for example
            // "3" at 12.50 gives 37.50.
            val totalPrice: Double = (soldQty * unitPrice)
            tvTotalPrice.text = TextUtility.format("%.2f", totalPrice)

            // Increment button
            btnPlus.setOnClickListener {
                // Plus adds one to whatever the field holds; the watcher then accepts the new
                // value or takes it back if it exceeds the stock.
                val currentQty = Utility.parseInt(etQty.text.toString().trim()) + 1
                etQty.setText(currentQty.toString())
            }

            // Decrement button
            btnMinus.setOnClickListener {
                val currentQty = Utility.parseInt(etQty.text.toString().trim())
                // At zero, minus shows the empty-medicine message through the caller's dialog and
                // writes "0" to the field, which the watcher then stores.
                if (currentQty > 0) {
                    val newQty = currentQty - 1
                    etQty.setText(newQty.toString())
                } else {
                    showDialog.invoke(context.getString(R.string.empty_medicine))
                    etQty.setText("0")
                }
            }

            // Validates the quantity against the stock and updates the total
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    try {
                        val qty = Utility.parseInt(s.toString().trim())
                        val currentQty = medicineInfo.currentStockQuantity
                        // Selling beyond the stock is allowed only when this config value is YES
                        val jsonData = JSONArray(AppPreference.getString(context, "FCM_CONFIGURATION", "[]"))
                        val fcmServiceType = JSONParser.getFcmConfigValue(
                            jsonData,
                            "INVENTORY",
                            "allow.0.inventory.product.consumption"
                        )
                        // Accepted input is saved to the model in its parsed form, for example
                        // stock 4 and input 3 store "3", set the total to 3 times the price and
                        // notify the host.
                        if (fcmServiceType.equals("YES", true) || qty <= currentQty) {
                            medicineInfo.soldQuantity = qty.toString()
                            val updatedTotal = medicineInfo.unitSalesPrice * qty
                            tvTotalPrice.text = TextUtility.format("%.2f", updatedTotal)
                            onQuantityChanged.invoke()
                        } else {
                            // Editing s here runs afterTextChanged again on the corrected text.
                            // For example, with stock 4 and "3" already accepted, typing 5 gives
                            // "35", the last character is dropped and "3" is accepted again; a
                            // lone "9" typed into an empty field is replaced by the last accepted
                            // quantity.
                            val keptQty = Utility.parseInt(medicineInfo.soldQuantity)
                            if (s != null && s.length <= 1 && keptQty <= currentQty) {
                                s.replace(0, s.length, keptQty.toString()) // the only digit exceeds the stock: restore the last accepted quantity
                            } else {
                                s?.delete(s.length - 1, s.length) // remove the input that exceeds the stock
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }

            // The watcher is attached only after setText has put in the stored quantity, so
            // binding itself never counts as a user edit; it is kept so the next bind can remove
            // it.
            etQty.addTextChangedListener(watcher)
            textWatcher = watcher
        }
    }
}
