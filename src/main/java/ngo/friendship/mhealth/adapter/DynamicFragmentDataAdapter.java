/*
 * Shows DynamicFragmentData items in a RecyclerView as rows of household number and beneficiary
 * name, and opens DiabeticHypertensionBenefDetailsActivity when a row is tapped. Holders are
 * created from dynamic_fragment_row and filled in onBindViewHolder. The tap handler is set on each
 * bind and passes the item's questionnaire name, household number, beneficiary codes, name and
 * image path as intent extras.
 */
package ngo.friendship.mhealth.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.loadname.DynamicFragmentData;
import ngo.friendship.mhealth.ui.DiabeticHypertensionBenefDetailsActivity;

public class DynamicFragmentDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Starts as the shared immutable empty list; the constructor replaces it with the caller's
     * list, which is kept by reference.
     */
    List<DynamicFragmentData> data = Collections.emptyList();
    DynamicFragmentData current;
    int currentPos = 0;
    private Context context;


    // create constructor to initialize context and data
    public DynamicFragmentDataAdapter(Context context, List<DynamicFragmentData> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    // Inflate the layout when viewholder created
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.dynamic_fragment_row, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    // Bind data
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Get current position of item in recyclerview to bind data and assign values from list
        MyHolder myHolder = (MyHolder) holder;
        // This local current is captured by the click listener below, so each row opens the item
        // it was bound to; rebinding a recycled row replaces the listener with one for the new
        // item.
        DynamicFragmentData current = data.get(position);
        myHolder.tv_household_id.setText(current.hhNo);
        myHolder.tv_household_name.setText(current.benefName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DiabeticHypertensionBenefDetailsActivity.class);
                // The receiving activity gets these values only under these exact key strings.
                intent.putExtra("QUESTIONNAIRE_NAME", current.qName);
                intent.putExtra("HOUSEHOLD_NUMBER", current.hhNo);
                intent.putExtra("BENEFICIARY_CODE", current.benefCode);
                intent.putExtra("BENEF_CODE_FULL", current.benefCodeFull);
                intent.putExtra("BENEFICIARY_NAME", current.benefName);
                intent.putExtra("BENEF_IMAGE_PATH", current.benefImagePath);

                context.startActivity(intent);
            }
        });

    }

    // return total item from List
    @Override
    public int getItemCount() {
        return data.size();
    }


    class MyHolder extends RecyclerView.ViewHolder {
        // Create Views
        TextView tv_household_id;
        TextView tv_household_name;

        // create constructor to get widget reference
        public MyHolder(View view) {
            super(view);
            // Both text views are looked up once per holder, so binding does not search the view
            // tree again.
            tv_household_id = view.findViewById(R.id.tv_household_id);
            tv_household_name = view.findViewById(R.id.tv_household_name);

        }

    }
}
