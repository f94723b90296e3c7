/*
 * Shows a list of beneficiaries for one title, index and algorithm list, with an optional
 * household-number search. The constructor puts its values into the argument Bundle, and onCreate
 * reads them back into the fields, so a recreated fragment keeps them. onCreateView wires the
 * buttons and runs a first unfiltered load. Each search calls retrieveAndShowData again, which
 * queries the database, turns the JSON rows into DynamicFragmentData and replaces the RecyclerView
 * adapter and the count label.
 */
package ngo.friendship.mhealth.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.adapter.DynamicFragmentDataAdapter;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.loadname.DynamicFragmentData;

import org.json.JSONArray;
import org.json.JSONObject;

public class DynamicFragment extends Fragment implements View.OnClickListener{
    private static DynamicFragment instance = null;
    JSONArray datas=null;
    String title=null;
    int index =0;


    RecyclerView recyclerView;
    TextView tvPageTitle;
    TextView tvBeneficiaryCount;
    EditText etHhNumber;
    ArrayList<String> algoList=new ArrayList<>();
    List<DynamicFragmentData> dynamicFragmentDataList=new ArrayList<>();
    DynamicFragmentDataAdapter dynamicFragmentDataAdapter;

    /**
     * The values go into both the fields and the argument Bundle, so a fragment rebuilt through
     * the empty constructor gets the same title, index and algoList.
     */
    public DynamicFragment(String title, int index,ArrayList<String> algoList) {
        this.title = title;
        this.index=index;
        this.algoList=algoList;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("index", index);
        args.putStringArrayList("algoList", algoList);
        setArguments(args);
    }

    /** The form the system uses to recreate the fragment; onCreate reads the arguments back. */
    public DynamicFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if setArguments was never called, as when
        // the empty constructor is used directly.
        title = requireArguments().getString("title");
        index = requireArguments().getInt("index");
        algoList = requireArguments().getStringArrayList("algoList");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_dynamic, container, false);

        v.findViewById(R.id.btn_close).setOnClickListener(this);
        v.findViewById(R.id.btn_retrieve_data).setOnClickListener(this);
        v.findViewById(R.id.btn_deactivate).setOnClickListener(this);

        tvPageTitle=v.findViewById(R.id.tv_page_title_2);
        tvPageTitle.setVisibility(View.VISIBLE);
        tvPageTitle.setText(title+" "+getString(R.string.txt_list));

        tvBeneficiaryCount=v.findViewById(R.id.tv_beneficiary_count);


        v.findViewById(R.id.ll_serach).setVisibility(View.VISIBLE);
        v.findViewById(R.id.btn_search).setOnClickListener(this);

        etHhNumber=v.findViewById(R.id.et_hh_number);

        recyclerView =v.findViewById(R.id.dynamicRecyclerView);
        // This must run after recyclerView and tvBeneficiaryCount are found, because
        // retrieveAndShowData writes to both; an empty household number gives the unfiltered list.
        retrieveAndShowData("");
        return v;
    }


    @Override
    public void onClick(View v) {
        int id= v.getId();
        switch (id){

            case R.id.btn_close:
                // Close ends the whole hosting activity, not only this fragment.
                getActivity().finish();
                break;

            case R.id.btn_search:

                // Search reruns the query with the typed household number; blank text gives the
                // same result as the first load.
                retrieveAndShowData(etHhNumber.getText().toString());
                break;
        }
    }

    /**
     * Rebuilds the list on every call by building the column values, querying the database,
     * mapping each JSON row, then installing a new adapter.
     */
    public void retrieveAndShowData(String hhNumber){

        datas=null;
        // A fresh list on each call keeps rows from an earlier search out of the new results.
        dynamicFragmentDataList=new ArrayList<>();
        LinkedList<String> columns=new LinkedList<String>();

        // Index 0 passes three column values and other indexes pass only the title; for example,
        // title "ANC" at index 0 gives ["", "Pending", "ANC"].
        if(index==0){
            columns.add("");
            columns.add("Pending");
            columns.add(title);

        }
        else{

            columns.add(title);

        }

        datas=App.getContext().getDB().getAlgorithWisePatientListOldQuery(columns,algoList,hhNumber);

        tvBeneficiaryCount.setText("");


        // A null or empty result shows "No patient found." instead of a count.
        if (datas != null && datas.length() > 0) {
            for (int i = 0; i < datas.length(); i++) {
                // A row that fails to read is logged and skipped, so the list and count hold only
                // the rows that parsed.
                try {
                    JSONObject jsonObject = datas.getJSONObject(i);
                    DynamicFragmentData dynamicFragmentData=new DynamicFragmentData();
                    dynamicFragmentData.hhNo=JSONParser.getString(jsonObject,"HOUSEHOLD_NUMBER");
                    dynamicFragmentData.benefName=JSONParser.getString(jsonObject,"BENEF_NAME");
                    dynamicFragmentData.benefCode=JSONParser.getString(jsonObject,"BENEF_CODE");
                    dynamicFragmentData.benefCodeFull=JSONParser.getString(jsonObject,"BENEF_CODE_FULL");
                    dynamicFragmentData.benefImagePath=JSONParser.getString(jsonObject,"BENEF_IMAGE_PATH");
                    dynamicFragmentData.qName=JSONParser.getString(jsonObject,"Q_NAME");
                    dynamicFragmentDataList.add(dynamicFragmentData);
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            }



            // For example, five rows with one failing shows "4".
            tvBeneficiaryCount.setText(dynamicFragmentDataList.size()+"");
        }else{
            tvBeneficiaryCount.setText("No patient found.");
        }

        // The adapter and layout manager are created again on each call, so they replace whatever
        // an earlier search installed.
        dynamicFragmentDataAdapter=new DynamicFragmentDataAdapter(getContext(),dynamicFragmentDataList);
        recyclerView.setAdapter(dynamicFragmentDataAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));



    }
}
