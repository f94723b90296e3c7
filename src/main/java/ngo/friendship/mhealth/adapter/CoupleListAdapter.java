/*
 * Binds a list of couples into couple_list_row rows for a ListView, showing household number, the
 * husband's and wife's names and ages, and marking rows by each couple's state. Rows are reused
 * through a ViewHolder stored in the view's tag. The row checkbox writes straight back into the
 * shared Couple objects: checking sets state 10 and unchecking sets state 1. The caller therefore
 * reads the selection back from the same list it passed to the constructor.
 */
package ngo.friendship.mhealth.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.model.Couple;

public class CoupleListAdapter extends BaseAdapter {


    /**
     * Held by reference, not copied, so the checkbox listener changes these Couple objects in
     * place.
     */
    ArrayList<Couple> coupleList;
    private LayoutInflater inflater = null;

    Context context;

    // Constructor for list view
    public CoupleListAdapter(ArrayList<Couple> coupleList, Context context) {
        this.coupleList = coupleList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    public int getCount() {
        // A null list shows as an empty list instead of failing.
        if(coupleList == null)
        {
            return 0;
        }

        return coupleList.size();
    }

    /**
     * Returns the position itself, not the Couple, so code that needs the data must index
     * coupleList.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }


    public static class ViewHolder
    {
        public ImageView ivHead;
        public TextView tvHouseholeNumber;
        public TextView tvWifeName, tvHasbandName;
        public TextView tvHasbandNumberOfAge, tvWifeNumberOfAge;
        public CheckBox checkbox_household_deactivate;

        LinearLayout llContainer;
        /**
         * Taken from the freshly inflated container before any state colour is applied, so a
         * reused row can be reset to it when its new couple is not in state 0.
         */
        Drawable defaultBackground;

    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View vi = convertView;
        ViewHolder holder;

        if (convertView == null) {
            vi = inflater.inflate(R.layout.couple_list_row, null);

            holder = new ViewHolder();

            holder.llContainer = vi.findViewById(R.id.ll_container);
            holder.tvHouseholeNumber = vi.findViewById(R.id.tv_household_id);
            holder.tvHasbandName = vi.findViewById(R.id.tv_hasband_name);
            holder.tvWifeName = vi.findViewById(R.id.tv_wife_name);
            holder.tvHasbandNumberOfAge = vi.findViewById(R.id.tv_hasband_number_of_age);
            holder.tvWifeNumberOfAge = vi.findViewById(R.id.tv_wife_number_of_age);

            holder.defaultBackground = holder.llContainer.getBackground();

            holder.checkbox_household_deactivate = vi.findViewById(R.id.checkbox_household_deactivate);

            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }


        // Cleared first because a recycled row may still be checked from the couple it showed
        // before; only a state 10 couple checks it again below.
        holder.checkbox_household_deactivate.setChecked(false);
        holder.tvHouseholeNumber.setText(coupleList.get(position).getHhNumber());
        holder.tvHasbandName.setText(coupleList.get(position).getHusbandBenefName());
        holder.tvWifeName.setText(coupleList.get(position).getWifeBenefName());
        holder.tvWifeNumberOfAge.setText(coupleList.get(position).getWifeBenefAge());
        holder.tvHasbandNumberOfAge.setText(coupleList.get(position).getHusbandBenefAge());

        // Red marks a couple whose state is 0. It is applied on every bind.
        if (coupleList.get(position).getState() == 0) {
            holder.llContainer.setBackgroundColor(context.getResources().getColor(R.color.red));
        } else {
            holder.llContainer.setBackground(holder.defaultBackground);
        }

        // state 10 marks a couple selected for deactivation
        if(coupleList.get(position).getState()  == 10)
        {
            holder.checkbox_household_deactivate.setVisibility(View.VISIBLE);
            holder.checkbox_household_deactivate.setChecked(true);

        }



        // The position travels on the tag so the listener finds the couple shown at click time,
        // e.g. a row rebound from position 3 to position 7 updates coupleList.get(7).
        holder.checkbox_household_deactivate.setTag(position);

        holder.checkbox_household_deactivate.setOnClickListener((View view) -> {

            CheckBox checkBox = (CheckBox) view;
            int currentPos = (int) view.getTag();

            // isChecked already holds the new value when the click fires, so checking records 10
            // and unchecking records 1.
            if (checkBox.isChecked()) {
                    coupleList.get(currentPos).setState(10);
                } else {
                    coupleList.get(currentPos).setState(1);

                }


        });

        return vi;
    }
}
