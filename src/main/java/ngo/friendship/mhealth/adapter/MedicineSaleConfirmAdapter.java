/*
 * Lists the medicines chosen for a sale in a RecyclerView for confirmation, using view binding for
 * each row to show name, sold quantity and line total, with a button that drops an item. Removal
 * edits the caller's list in place, refreshes the affected rows and then calls the optional
 * OnItemRemoveListener. Whatever owns the list therefore sees the change.
 */
package ngo.friendship.mhealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ngo.friendship.mhealth.databinding.ProductsConfirmItemsAdjustListBinding;
import ngo.friendship.mhealth.model.MedicineInfo;
import ngo.friendship.mhealth.utility.TextUtility;
import ngo.friendship.mhealth.utility.Utility;

public class MedicineSaleConfirmAdapter extends RecyclerView.Adapter<MedicineSaleConfirmAdapter.ViewHolder> {
    private Context context;
    private ArrayList<MedicineInfo> medicineList;
    private OnItemRemoveListener onItemRemoveListener;

    public MedicineSaleConfirmAdapter(Context context, ArrayList<MedicineInfo> medicineList, OnItemRemoveListener onItemRemoveListener) {
        this.context = context;
        this.medicineList = medicineList;
        this.onItemRemoveListener = onItemRemoveListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProductsConfirmItemsAdjustListBinding binding = ProductsConfirmItemsAdjustListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MedicineInfo medicineInfo = medicineList.get(position);

        holder.binding.tvMedicineName.setText(medicineInfo.toString());
        // Sold quantity is held as text and parsed here; only a positive result shows a quantity
        // and price.
        int qty = Utility.parseInt(medicineInfo.getSoldQuantity());
        String total;

        if(qty>0){
            holder.binding.tvQty.setVisibility(View.VISIBLE);
            holder.binding.tvQty.setText(""+qty);
            // The line total is quantity times unit price with two decimals, e.g. 3 × 12.5 gives
            // "37.50".
            total = TextUtility.format("%.2f",qty*medicineInfo.getUnitSalesPrice());
            holder.binding.tvPrice.setText(total);
        } else {
            // Both fields are cleared so a recycled row does not keep an earlier item's numbers.
            holder.binding.tvQty.setText("");
            holder.binding.tvPrice.setText("");
        }

        holder.binding.removeItem.setVisibility(View.VISIBLE);
        holder.binding.removeItem.setOnClickListener(view -> {
            // the holder loses its adapter position once removal is notified
            int removedPosition = holder.getAdapterPosition();
            if (removedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            medicineList.remove(removedPosition);
            notifyItemRemoved(removedPosition);
            // Rebinds every row from the removed index onward so their positions stay current.
            notifyItemRangeChanged(removedPosition,medicineList.size());
            if(onItemRemoveListener!=null){
                onItemRemoveListener.onItemRemoved();
            }
        });

    }

    @Override
    public int getItemCount() {
        return medicineList!=null?medicineList.size():0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ProductsConfirmItemsAdjustListBinding binding;

        public ViewHolder(ProductsConfirmItemsAdjustListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemRemoveListener{
        public void onItemRemoved();
    }
}
