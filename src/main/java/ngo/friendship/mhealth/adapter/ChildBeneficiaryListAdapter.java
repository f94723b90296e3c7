/*
 * Binds a list of Beneficiary records to rows that reuse the maternal beneficiary row layout. Each
 * bind hides the week, next-visit and risk views, shows the creation date in the EDD slot, and
 * builds the household text from part of the full beneficiary code plus the age. A ViewHolder kept
 * in each row's tag caches the views and also records the full code of the beneficiary currently
 * shown.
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

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.model.Beneficiary;
import ngo.friendship.mhealth.utility.FileOperaion;

public class ChildBeneficiaryListAdapter extends BaseAdapter {

    /**
     * Holds the caller's list by reference; a null list gives zero rows.
     */
    ArrayList<Beneficiary> beneficiaryList;
    /**
     * Held per instance; each constructor sets it with an inflater from the given context.
     */
    private LayoutInflater inflater = null;


    public ChildBeneficiaryListAdapter(ArrayList<Beneficiary> beneficiaryLists, Context context) {
        this.beneficiaryList = beneficiaryLists;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        if (beneficiaryList == null)
            return 0;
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            // Inflated only for a fresh row; recycled rows bring their holder back through getTag.
            convertView = inflater.inflate(R.layout.maternal_beneficiary_list_row, null);
            holder = new ViewHolder();
            holder.tvHhNumber = (TextView) convertView.findViewById(R.id.tv_hh_number);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvWeek = (TextView) convertView.findViewById(R.id.tv_week);
            holder.tvEdd = (TextView) convertView.findViewById(R.id.tv_edd);
            holder.tvNextVisitedDate = (TextView) convertView.findViewById(R.id.tv_date);
            holder.tvLastriskFactor = (TextView) convertView.findViewById(R.id.tv_last_risk_factor);
            holder.ivBenef = (ImageView) convertView.findViewById(R.id.iv_benef);
            // Starts empty and is replaced with the full beneficiary code on every bind.
            holder.benefCode = "";
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Takes the three characters that end two before the end of the full code, then appends
        // the age in brackets. For the code "ABCDE12345" (length 10) this is substring(5, 8) =
        // "123", so with age 4 the text is "123(4)". The code must be at least 5 characters long.
        holder.tvHhNumber.setText(beneficiaryList.get(position).getBenefCodeFull().substring(beneficiaryList.get(position).getBenefCodeFull().length() - 5, beneficiaryList.get(position).getBenefCodeFull().length() - 2) + "(" + beneficiaryList.get(position).getAge() + ")");
        holder.tvName.setText(beneficiaryList.get(position).getBenefName());
        // Hidden on every bind, not only on inflation, so these views stay hidden on every row
        // shown.
        holder.tvWeek.setVisibility(View.GONE);
        holder.tvEdd.setText(beneficiaryList.get(position).getCreateDate());
        holder.tvNextVisitedDate.setVisibility(View.GONE);
        holder.tvLastriskFactor.setVisibility(View.GONE);

        // Stored on the holder, which is the row's tag, so the beneficiary shown by a row can be
        // read back from its view.
        holder.benefCode = beneficiaryList.get(position).getBenefCodeFull();

        // Falls back to the placeholder drawable when the photo file is absent, so a recycled row
        // never keeps another beneficiary's image.
        if (FileOperaion.isExist(beneficiaryList.get(position).getBenefImagePath())) {
            holder.ivBenef.setImageBitmap(FileOperaion.decodeImageFile(beneficiaryList.get(position).getBenefImagePath(), 60));
        } else {
            holder.ivBenef.setImageResource(R.drawable.benef_dummy);
        }

        return convertView;
    }

    public static class ViewHolder {

        public TextView tvHhNumber;
        public TextView tvName;
        public TextView tvWeek;
        public TextView tvEdd;
        public TextView tvNextVisitedDate;
        public TextView tvLastriskFactor;
        public ImageView ivBenef;
        public String benefCode;
    }
}
