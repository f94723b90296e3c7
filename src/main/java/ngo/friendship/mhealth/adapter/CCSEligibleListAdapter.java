/*
 * Binds a list of CCS beneficiaries to list rows, showing the household number, the name with age
 * and a photo, then choosing extra fields and a row colour from the type string given at
 * construction. Rows are recycled: a ViewHolder kept in each row's tag holds its views, and a view
 * keeps whatever an earlier bind set unless the current branch overwrites it. "UNDER_TREATMENT"
 * rows show the follow-up reason, visit count and next date, "HOSPITAL_GOING" rows show the
 * referral centre and committed date, and any other type only hides the two follow-up count views.
 */
package ngo.friendship.mhealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.constants.Constants;
import ngo.friendship.mhealth.model.CCSBeneficiary;
import ngo.friendship.mhealth.utility.FileOperaion;
import ngo.friendship.mhealth.utility.Utility;

public class CCSEligibleListAdapter extends BaseAdapter {

    private Context context;
    ArrayList<CCSBeneficiary> beneficiaryList;
    /**
     * Picks the branch in getView; it is compared with equals on every bind, so it must not be
     * null.
     */
    String type;
    /**
     * Held per instance; the constructor sets it to an inflater from this adapter's context.
     */
    private LayoutInflater inflater = null;


    /**
     * Keeps a reference to the caller's list rather than a copy, so changes to that list show
     * after the list view refreshes.
     */
    public CCSEligibleListAdapter(ArrayList<CCSBeneficiary> CCSBeneficiarys, Context context, String type) {
        this.beneficiaryList = CCSBeneficiarys;
        this.context = context;
        this.type = type;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never asked for a row.
        if (beneficiaryList == null)
            return 0;
        return beneficiaryList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the beneficiary; callers read the entry from their own
        // list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // Only a fresh row is inflated and has its views looked up once; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ccs_eligibile_row, null);
            holder = new ViewHolder();

            holder.tv11 = (TextView) convertView.findViewById(R.id.tv11);
            holder.tv111 = (TextView) convertView.findViewById(R.id.tv111);
            holder.tv112 = (TextView) convertView.findViewById(R.id.tv112);
            holder.tv12 = (TextView) convertView.findViewById(R.id.tv12);
            holder.tv21 = (TextView) convertView.findViewById(R.id.tv21);
            holder.tv22 = (TextView) convertView.findViewById(R.id.tv22);
            holder.iv1 = (ImageView) convertView.findViewById(R.id.iv1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set for every type; the "UNDER_TREATMENT" branch sets the same text again.
        holder.tv11.setText(beneficiaryList.get(position).getHhNumber());
        // For a beneficiary of age 34 the text is the name followed by " (34)".
        String name = beneficiaryList.get(position).getBenefName() + " (" + beneficiaryList.get(position).getAge()+")";
        holder.tv21.setText(name);

        // Uses the stored photo decoded with an argument of 60 when its file exists, otherwise the
        // placeholder drawable, so a recycled row never keeps the previous person's photo.
        if (FileOperaion.isExist(beneficiaryList.get(position).getBenefImagePath())) {
            holder.iv1.setImageBitmap(FileOperaion.decodeImageFile(beneficiaryList.get(position).getBenefImagePath(), 60));
        } else {
            holder.iv1.setImageResource(R.drawable.benef_dummy);
        }

        if (type.equals("UNDER_TREATMENT")) {
            holder.tv111.setVisibility(View.VISIBLE);
            holder.tv112.setVisibility(View.VISIBLE);
            holder.tv12.setText(beneficiaryList.get(position).getFollowupReason());
            holder.tv11.setText(beneficiaryList.get(position).getHhNumber()+"");
            holder.tv112.setText(beneficiaryList.get(position).getNumberOfFollowupVisit() + "");
            String nextFollowUpDate = "";
            String remainingDay = "";
            // The next follow-up time in milliseconds is formatted with the day-month-year pattern
            // so it can be compared as text with the committed hospital date.
            nextFollowUpDate = Utility.getDateFromMillisecond(beneficiaryList.get(position).getNextFollowupDate(), Constants.DATE_FORMAT_DD_MM_YY);
            remainingDay = " ("+beneficiaryList.get(position).getRemainingDaysTOFollowup()+")";
            // When the formatted next date equals the committed hospital date, a fixed marker is
            // put before it. With 5 remaining days the text reads as the date followed by " (5)"
            // either way.
            if (nextFollowUpDate != null && nextFollowUpDate.equals(beneficiaryList.get(position).getComittedDateToGoHospital())) {
                holder.tv22.setText("\uD83C\uDFE5"+nextFollowUpDate + remainingDay);
            } else {
                nextFollowUpDate += remainingDay;
                holder.tv22.setText(nextFollowUpDate);
            }

            // Over-capacity takes precedence over the visit limit. For example, with a maximum of
            // 3 in the app settings, 3 visits and an over-capacity of 0, the row gets the warning
            // colour.
            if (beneficiaryList.get(position).getOverCapacity() > 0) {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.hilight));
            } else if (beneficiaryList.get(position).getNumberOfFollowupVisit() >= App.getContext().getAppSettings().getCcsNumberOfMaximumFCMFollowup()) {
                //Max Visited
                convertView.setBackgroundColor(context.getResources().getColor(R.color.warning));
            } else {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

        } else if (type.equals("HOSPITAL_GOING")) {
            // Hospital-going rows do not show the follow-up count views; hiding them also clears
            // what an earlier under-treatment bind left on a recycled row.
            holder.tv111.setVisibility(View.GONE);
            holder.tv112.setVisibility(View.GONE);
            holder.tv12.setText(beneficiaryList.get(position).getReferralCenterName());
            holder.tv22.setText(beneficiaryList.get(position).getComittedDateToGoHospital());

            if (beneficiaryList.get(position).getOverCapacity() > 0) {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.hilight));
            } else {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.tv111.setVisibility(View.GONE);
            holder.tv112.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches a row's views so getView does not repeat findViewById on recycled rows.
     */
    public static class ViewHolder {

        public TextView tv11;
        public TextView tv111;
        public TextView tv112;
        public TextView tv12;
        public TextView tv21;
        public TextView tv22;
        public ImageView iv1;
    }
}
