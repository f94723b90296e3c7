/*
 * Shows one tab's list of CCS beneficiaries in one of three modes, selected by a type string.
 * newInstance stores the list and the type in the fragment arguments, and onCreate reads them
 * back. onCreateView sets four header labels for that type and binds the list to
 * CCSEligibleListAdapter. onItemClick opens InterviewActivity for the tapped beneficiary, using
 * the screening or follow-up questionnaire held in CCSListTabActivity's static fields.
 */
package ngo.friendship.mhealth.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.adapter.CCSEligibleListAdapter;
import ngo.friendship.mhealth.model.CCSBeneficiary;

/**
 * The fragment is its own row-click listener, so the click logic reads the same list and type that
 * the adapter was built from.
 */
public class CCSFragment extends Fragment implements AdapterView.OnItemClickListener {
    ArrayList<CCSBeneficiary> ccsBeneficiaries;
    /**
     * These three values are the only types that onCreateView and onItemClick recognise; they are
     * compared by string content with equals.
     */
    public final static String NO_TREATMENT = "NO_TREATMENT";
    public final static String UNDER_TREATMENT = "UNDER_TREATMENT";
    public final static String HOSPITAL_GOING = "HOSPITAL_GOING";
    /**
     * Starts empty, so it matches none of the three constants until onCreate reads the one that
     * newInstance put in the arguments.
     */
    String type = "";

    /** The form the system uses to recreate the fragment; onCreate reads the arguments back. */
    public CCSFragment() {
    }

    /**
     * Both values go into the arguments bundle rather than into fields, so they come back through
     * onCreate when the system recreates the fragment.
     */
    public static CCSFragment newInstance(
            ArrayList<CCSBeneficiary> ccsBeneficiaries, String type) {
        CCSFragment fragment = new CCSFragment();
        Bundle args = new Bundle();
        args.putSerializable("ccsBeneficiaries", ccsBeneficiaries);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, as happens if
        // the fragment is built through the bare constructor instead of newInstance.
        ccsBeneficiaries = (ArrayList<CCSBeneficiary>) requireArguments().getSerializable("ccsBeneficiaries");
        type = requireArguments().getString("type");
    }

    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ccs_eligible_layout, container, false);
        FragmentActivity activity = getActivity();
        tv11 = view.findViewById(R.id.tv11);
        tv12 = view.findViewById(R.id.tv12);
        tv21 = view.findViewById(R.id.tv21);
        tv22 = view.findViewById(R.id.tv22);
        // The first header column always shows household number and name/age. The second column is
        // blank for NO_TREATMENT, shows treatment reason and next follow-up date for
        // UNDER_TREATMENT, and shows centre name and going date for HOSPITAL_GOING. Any other type
        // leaves the layout's own text.
        if (type.equals(NO_TREATMENT)) {
            tv11.setText(R.string.ccs_household_number);
            tv12.setText("");
            tv21.setText(R.string.ccs_name_age);
            tv22.setText("");
        } else if (type.equals(UNDER_TREATMENT)) {
            tv11.setText(R.string.ccs_household_number);
            tv12.setText(R.string.ccs_treatment_reason);
            tv21.setText(R.string.ccs_name_age);
            tv22.setText(R.string.ccs_next_followup_date);
        } else if (type.equals(HOSPITAL_GOING)) {
            tv11.setText(R.string.ccs_household_number);
            tv12.setText(R.string.center_name);
            tv21.setText(R.string.ccs_name_age);
            tv22.setText(R.string.going_date);
        }
        listView = view.findViewById(R.id.listView);
        listView.setOnItemClickListener(this);
        // The adapter is given the same list that onItemClick indexes by position, which keeps row
        // positions and list entries in step.
        listView.setAdapter(
                new CCSEligibleListAdapter(ccsBeneficiaries, activity, type));
        return view;
    }

    TextView tv11, tv12, tv21, tv22;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only NO_TREATMENT and UNDER_TREATMENT rows start an interview, and a HOSPITAL_GOING tap
        // does nothing. The two branches send the same extras and differ only in the
        // questionnaire: screening for NO_TREATMENT, follow-up for UNDER_TREATMENT.
        if (type.equals(NO_TREATMENT)) {
            Intent intent = new Intent(getActivity(), InterviewActivity.class);
            intent.putExtra("ACTIVITY_PATH", CCSListTabActivity.cateogryName);
            // The adapter position is used directly as an index into ccsBeneficiaries, so a tap on
            // the third row sends the beneficiary code of element 2.
            intent.putExtra("BENEFICIARY_CODE", ccsBeneficiaries.get(position).getBenefCode());
            intent.putExtra("INTERVIEW_TYPE", "NEW");
            intent.putExtra("EDIT_HOUSEHOLD", true);
            intent.putExtra("QUESTIONNAIRE_JSON",
                    CCSListTabActivity.ccsScreeningQuestionnaireInfo.getQuestionnaireJSON(getContext()));
            intent.putExtra("QUESTIONNAIRE_TITLE",
                    CCSListTabActivity.ccsScreeningQuestionnaireInfo.getQuestionnaireTitle());
            intent.putExtra("QUESTIONNAIRE_ID",
                    CCSListTabActivity.ccsScreeningQuestionnaireInfo.getId());
            intent.putExtra("QUESTIONNAIRE_NAME",
                    CCSListTabActivity.ccsScreeningQuestionnaireInfo.getQuestionnaireName());
            startActivity(intent);
        } else if (type.equals(UNDER_TREATMENT)) {
            Intent intent = new Intent(getActivity(), InterviewActivity.class);
            intent.putExtra("ACTIVITY_PATH", CCSListTabActivity.cateogryName);
            intent.putExtra("BENEFICIARY_CODE", ccsBeneficiaries.get(position).getBenefCode());
            intent.putExtra("INTERVIEW_TYPE", "NEW");
            intent.putExtra("EDIT_HOUSEHOLD", true);
            intent.putExtra("QUESTIONNAIRE_JSON",
                    CCSListTabActivity.ccsFollowupQuestionnaireInfo.getQuestionnaireJSON(getContext()));
            intent.putExtra("QUESTIONNAIRE_TITLE",
                    CCSListTabActivity.ccsFollowupQuestionnaireInfo.getQuestionnaireTitle());
            intent.putExtra("QUESTIONNAIRE_ID",
                    CCSListTabActivity.ccsFollowupQuestionnaireInfo.getId());
            intent.putExtra("QUESTIONNAIRE_NAME",
                    CCSListTabActivity.ccsFollowupQuestionnaireInfo.getQuestionnaireName());
            startActivity(intent);
        }
    }
}
