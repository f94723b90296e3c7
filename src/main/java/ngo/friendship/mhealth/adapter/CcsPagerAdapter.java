/*
 * Supplies a three-page pager, each page a CCSFragment built from one of the three lists given at
 * construction and tagged with "NO_TREATMENT", "UNDER_TREATMENT" or "HOSPITAL_GOING". Fragments
 * are created by getItem on demand from the lists held here.
 */
package ngo.friendship.mhealth.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import ngo.friendship.mhealth.model.CCSBeneficiary;
import ngo.friendship.mhealth.ui.CCSFragment;

public class CcsPagerAdapter  extends FragmentStatePagerAdapter {


    ArrayList<CCSBeneficiary> ccsEligibleList;
    ArrayList<CCSBeneficiary> ccsUnderTreatmentList;
    ArrayList<CCSBeneficiary> ccsHospitalGoingList;

    public CcsPagerAdapter(FragmentManager fm,ArrayList<CCSBeneficiary> ccsEligibleList,ArrayList<CCSBeneficiary> ccsUnderTreatmentList,ArrayList<CCSBeneficiary> ccsHospitalGoingList) {
        super(fm);
        this.ccsEligibleList=ccsEligibleList;
        this.ccsUnderTreatmentList=ccsUnderTreatmentList;
        this.ccsHospitalGoingList=ccsHospitalGoingList;
    }

    @Override

    public Fragment getItem(int position) {
        // Positions 0 to 2 map to the eligible, under-treatment and hospital-going lists; any
        // other position returns null.
        switch(position) {
            case 0:
                return CCSFragment.newInstance(ccsEligibleList, "NO_TREATMENT");
            case 1:
                return CCSFragment.newInstance(ccsUnderTreatmentList,"UNDER_TREATMENT");
            case 2:
                return CCSFragment.newInstance(ccsHospitalGoingList,"HOSPITAL_GOING");
        }
        return null;
    }


    @Override

    public int getCount() {
        // Must match the number of cases in getItem, so the pager only asks for positions 0 to 2.
        return 3;
    }
}
