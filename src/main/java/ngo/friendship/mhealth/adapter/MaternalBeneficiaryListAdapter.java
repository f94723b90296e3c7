/*
 * Fills maternal_beneficiary_list_row rows in a ListView, one MaternalInfo per row, reusing views
 * through a ViewHolder kept in the view tag. Each bind builds the display text from the
 * beneficiary: a shortened household number with age, pregnancy length in weeks, expected delivery
 * date, name, next scheduled visit date, number of risk items and a photo. Dates are millisecond
 * values formatted by Utility with Constants.DATE_FORMAT_DD_MM_YY. The photo is decoded from a
 * file path through FileOperaion, or replaced by a placeholder drawable.
 */
package ngo.friendship.mhealth.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.constants.Constants;
import ngo.friendship.mhealth.model.UserScheduleInfo;
import ngo.friendship.mhealth.model.maternal.MaternalInfo;
import ngo.friendship.mhealth.utility.FileOperaion;
import ngo.friendship.mhealth.utility.Utility;

public class MaternalBeneficiaryListAdapter extends BaseAdapter {

    ArrayList<MaternalInfo> beneficiaryList;
    private LayoutInflater inflater = null;
    Context ctx;

    // Constructor for list view
    public MaternalBeneficiaryListAdapter(ArrayList<MaternalInfo> beneficiaryList, Context ctx) {
        this.beneficiaryList = beneficiaryList;
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        // A null list is shown as empty.
        if (beneficiaryList == null) {
            return 0;
        }
        return beneficiaryList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public static class ViewHolder {


        public ImageView ivBenef;
        public TextView tvHhNumber;
        public TextView tvWeek;
        public TextView tvEdd;
        public TextView tvName;
        public TextView tvNextVisitedDate;
        public TextView tvLastriskFactor;


    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View vi = convertView;
        MaternalBeneficiaryListAdapter.ViewHolder holder;

        if (convertView == null) {
            vi = inflater.inflate(R.layout.maternal_beneficiary_list_row, null);

            holder = new MaternalBeneficiaryListAdapter.ViewHolder();

            holder.tvHhNumber = vi.findViewById(R.id.tv_hh_number);
            holder.tvWeek = vi.findViewById(R.id.tv_week);
            holder.tvEdd = vi.findViewById(R.id.tv_edd);
            holder.tvName = vi.findViewById(R.id.tv_name);
            holder.tvNextVisitedDate = vi.findViewById(R.id.tv_date);
            holder.tvLastriskFactor = vi.findViewById(R.id.tv_last_risk_factor);
            holder.ivBenef = vi.findViewById(R.id.iv_benef);

            vi.setTag(holder);
        } else {
            holder = (MaternalBeneficiaryListAdapter.ViewHolder) vi.getTag();
        }
        // Keeps only the last three characters of the household number, e.g. "HH00123" gives
        // "123"; a number shorter than three characters makes substring throw.
        String strHhNumber= beneficiaryList.get(position).getHhNumber().substring(beneficiaryList.get(position).getHhNumber().length()-3, beneficiaryList.get(position).getHhNumber().length());
        String strAge = beneficiaryList.get(position).getAge();
        String strEdd = Utility.getDateFromMillisecond(beneficiaryList.get(position).getEdd(), Constants.DATE_FORMAT_DD_MM_YY);

        // English symbols keep the decimal separator a dot whatever the device locale.
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
        // At least two integer digits, up to three decimals, and no separator for whole numbers:
        // 7.5 weeks shows as "07.5W" and 12.0 as "12W".
        DecimalFormat df = new DecimalFormat("#00.###", otherSymbols);
        df.setDecimalSeparatorAlwaysShown(false);
        String formatted = df.format(beneficiaryList.get(position).getPregnancyDurationInWeek());

        String strWeek = formatted + "W";

        holder.tvHhNumber.setText(strHhNumber + " (" + strAge + ")");
        holder.tvWeek.setText(strWeek + "");
        // Once a delivery record with a positive id exists, the expected delivery date is left
        // blank.
        if(beneficiaryList.get(position).getMaternalDelivery() != null && beneficiaryList.get(position).getMaternalDelivery().getMaternalDeliveryId() > 0)
        {
            holder.tvEdd.setText( "");
        }
        else
        {
        holder.tvEdd.setText( strEdd + "");
        }
        holder.tvName.setText(beneficiaryList.get(position).getBenefName());

        // Uses only the first schedule entry, so the list must hold at least one; a date of 1 or
        // less counts as no date and shows blank.
        if(((UserScheduleInfo) beneficiaryList.get(position).getUserScheduleInfos().get(0)).getScheduleDate() > 1)
            holder.tvNextVisitedDate.setText( Utility.getDateFromMillisecond(((UserScheduleInfo) beneficiaryList.get(position).getUserScheduleInfos().get(0)).getScheduleDate(),Constants.DATE_FORMAT_DD_MM_YY));
        else
            holder.tvNextVisitedDate.setText("");
        holder.tvLastriskFactor.setText( beneficiaryList.get(position).getNoOfRiskItem() + "");
        // Falls back to the placeholder when no file exists at the stored path.
        if (FileOperaion.isExist(beneficiaryList.get(position).getBenefImagePath())) {

            Bitmap bitmap = FileOperaion.decodeImageFile(beneficiaryList.get(position).getBenefImagePath(), 60);
            holder.ivBenef.setImageBitmap(bitmap);
        } else {
            holder.ivBenef.setImageResource(R.drawable.benef_dummy);
        }

        return vi;
    }
}
