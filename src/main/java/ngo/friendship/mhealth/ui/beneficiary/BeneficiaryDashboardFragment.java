/*
 * Builds the beneficiary dashboard view: a line chart filled with two sample curves (cosine and
 * sine over 100 points) and a spinner of three year labels. The chart data is computed once in
 * onCreateView and not tied to the spinner. Picking a spinner entry shows the label as a toast and
 * stores the trimmed label in app preferences under ORG_CODE.
 */
package ngo.friendship.mhealth.ui.beneficiary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.utility.AppPreference;

public class BeneficiaryDashboardFragment extends Fragment {

    View view;
    LinearLayout  ll_tab_service_list;
    LineChart lineChart;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Labels for the spinner; the listener below also reads this array by position, so its
        // order is the order shown.
        String[] graph_spinner = {"Services Graph  2022", "Services Graph  2021", "Services Graph  2020"};
        view = inflater.inflate(R.layout.beneficiary_dashboard, container, false);
        lineChart = (LineChart) view.findViewById(R.id.lineChart);

        ArrayList<Entry> yValues = new ArrayList<>();

        ArrayList<String> xValues = new ArrayList<>();

        ArrayList<Entry> cosYValues = new ArrayList<>();

        // x starts at 0 and grows by 0.1 after each sample, so 100 samples span roughly 0 to 9.9.
        double x = 0;
        int numDataPoints = 100;
        for (int i = 0; i < numDataPoints; i++) {
            // The double result is narrowed to float by printing and reparsing it; e.g. the first
            // pass gives sin 0 = 0 and cos 0 = 1.
            float sinFunction = Float.parseFloat(String.valueOf(Math.sin(x)));
            float cosFunction = Float.parseFloat(String.valueOf(Math.cos(x)));
            x += 0.1;

            // Each Entry takes the function value as its first argument and the loop index as its
            // second.
            yValues.add(new Entry(sinFunction, i));
            cosYValues.add(new Entry(cosFunction, i));
            // The label is stored after x is advanced, so label 0 is "0.1"; repeated double
            // addition also gives labels such as "0.30000000000000004".
            xValues.add(i, x + "");
        }

        String[] xvalues = new String[xValues.size()];
        for (int i = 0; i < xValues.size(); i++) {
            xvalues[i] = xValues.get(i).toString();
        }

        // create datasets
        LineDataSet lineDataSet = new LineDataSet(cosYValues, "cos");
        lineDataSet.setDrawCircles(false);
        lineDataSet.setColor(Color.BLUE);

        LineDataSet lineDataSet1 = new LineDataSet(yValues, "sin");
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setColor(Color.RED);



        // The cosine set is added first and the sine set second, giving blue and red lines
        // respectively.
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSet);
        lineDataSets.add(lineDataSet1);

        LineData data = new LineData(lineDataSets);
        lineChart.setData(data);
        // x axis range
        lineChart.setVisibleXRangeMaximum(65);
        Spinner spinner =(Spinner)view.findViewById(R.id.spinnerGraph);

        // Shows the three fixed labels with the platform's standard spinner item and dropdown
        // layouts.
        ArrayAdapter<CharSequence> adapter =new ArrayAdapter<CharSequence>(getContext(), android.R.layout.simple_spinner_item,graph_spinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {

                // Spinners also report their initial selection, so this toast and preference write
                // happen once when the view is first laid out.
                Toast.makeText(getContext(), graph_spinner[position], Toast.LENGTH_LONG).show();
                // trim only strips outer spaces, so "Services Graph  2022" is stored with its
                // double inner space kept.
                AppPreference.putString(getContext(), "ORG_CODE", graph_spinner[position].trim());


            }

            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

        return view;
    }

}
