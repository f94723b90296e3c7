/*
 * Backs an auto-select list of households that can be narrowed by typed text, showing each
 * household's number and, when present, its head's name. Two list fields share the work: the
 * original list keeps every household, and the filter list holds what is currently shown. getCount
 * and getView read only the filter list. The Filter from getFilter matches the lowercased text
 * against name and number in performFiltering on a worker thread. publishResults then swaps the
 * filter list and refreshes the view.
 */
package ngo.friendship.mhealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.model.Household;

public class HouseholdListForAutoSelectAdapter extends BaseAdapter implements Filterable {

    /**
     * Starts as the same list object as the original; after a filter it points either to a new
     * list or back to the original.
     */
    public ArrayList<Household> mHouseholdFilterList;
    private ArrayList<Household> mHouseholdOriginalList;
    private LayoutInflater inflater = null;

    Context context;

    // Constructor for list view
    public HouseholdListForAutoSelectAdapter(ArrayList<Household> arraylist, Context context) {
        mHouseholdOriginalList = arraylist;
        mHouseholdFilterList = arraylist;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    public int getCount() {
        // Counts only the households that passed the current filter.
        return (mHouseholdFilterList == null? 0:mHouseholdFilterList.size());

    }


    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }



    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Runs on the UI thread after performFiltering, so swapping the list here keeps
                // getCount and getView consistent with what is displayed.
                mHouseholdFilterList = (ArrayList<Household>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                ArrayList<Household> FilteredArrList = new ArrayList<Household>();

                if (mHouseholdOriginalList == null) {
                    mHouseholdOriginalList = new ArrayList<Household>(mHouseholdFilterList); // saves the original data in mHouseholdOriginalList
                }

                /********
                 *
                 *  If constraint(CharSequence that is received) is null or empty returns the mHouseholdOriginalList(Original) values
                 *  else does the Filtering and returns FilteredArrList(Filtered)
                 *
                 ********/

                if (constraint == null || constraint.length() == 0) {

                    // set the Original result to return
                    results.count = mHouseholdOriginalList.size();
                    // An empty constraint restores the full list object itself, not a copy.
                    results.values = mHouseholdOriginalList;
                } else {
                    // Lowercased once so every comparison ignores case: typing "AB" matches the
                    // name "Abdul".
                    constraint = constraint.toString().toLowerCase();

                    for (int i = 0; i < mHouseholdOriginalList.size(); i++) {
                        String dataNames = mHouseholdOriginalList.get(i).getHhName();
                        String phoneNumber = mHouseholdOriginalList.get(i).getHhNumber();
                        // A household matches when its name or its number contains the text
                        // anywhere, e.g. "12" matches the number "HH0123"; both getters must
                        // return non-null strings here.
                        if (dataNames.toLowerCase().trim().contains(constraint.toString()) || phoneNumber.toLowerCase().trim().contains(constraint.toString())) {
                            FilteredArrList.add(mHouseholdOriginalList.get(i));
                        }

                    }
                    // set the Filtered result to return
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                }
                return results;
            }
        };
    }

    public static class ViewHolder
    {
        public TextView tvHouseholeNumber;
        public TextView tvHeadName;
        public TextView tvFamilyMembers;
        public TextView tvHeadGender;

        LinearLayout llContainer;

        LinearLayout llBenefName;

    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View vi = convertView;
        ViewHolder holder;

        if (convertView == null)
        {
            vi = inflater.inflate(R.layout.household_list_autoselect_row, null);

            holder = new ViewHolder();

           holder.llContainer = vi.findViewById(R.id.ll_container);
            holder.tvHouseholeNumber = vi.findViewById(R.id.tv_household_id);
            holder.tvHeadName = vi.findViewById(R.id.tv_household_name);
            holder.llBenefName = vi.findViewById(R.id.ll_benef_name);

            vi.setTag(holder);
        } else
        {
            holder = (ViewHolder) vi.getTag();




        }

        holder.tvHouseholeNumber.setText(mHouseholdFilterList.get(position).getHhNumber());
        // A head name stored as the literal text "null", in any case, hides the whole name row
        // instead of printing it.
        if(mHouseholdFilterList.get(position).getHhName().equalsIgnoreCase("null"))
        {
            holder.llBenefName.setVisibility(View.GONE);
        }
        else
        {
            // Shown again because a recycled row may have been hidden for an earlier household.
            holder.llBenefName.setVisibility(View.VISIBLE);
            holder.tvHeadName.setText(mHouseholdFilterList.get(position).getHhName());
        }


        return vi;
    }


}
