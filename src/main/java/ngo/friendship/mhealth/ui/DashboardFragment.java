/*
 * Builds a dashboard view with a line chart of two series, sine and cosine sampled at 100 points,
 * and a spinner of three graph titles. All setup happens in onCreateView: it inflates the layout,
 * fills the chart, and then wires the spinner. Choosing a title in the spinner shows it in a toast
 * and saves it under the ORG_CODE preference.
 */
package ngo.friendship.mhealth.ui;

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

public class DashboardFragment extends Fragment{
    /**
     * Holds the root inflated in onCreateView, which is also the value that method returns.
     */
    View view;
    LinearLayout ll_tab_service_list;
    LineChart lineChart;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Final so the anonymous spinner listener can read it; the adapter shows this same array,
        // so position 0 to 2 in the listener always indexes the row the user picked.
        final String[] graph_spinner = new String[]{"Services Graph  2022", "Services Graph  2021",  "Services Graph  2020"};

        view = inflater.inflate(R.layout.beneficiary_dashboard, container, false);
        LineChart chart = view.findViewById(R.id.lineChart);


        ArrayList<String> xAXESlabel = new ArrayList<>();
        ArrayList<Entry> yAxis1 = new ArrayList<>();
        ArrayList<Entry> yAxis2 = new ArrayList<>();

        // x advances by 0.1 per step and each sample is taken before the step, so the 100 points
        // cover 0 to 9.9 radians, a bit over one and a half sine periods.
        double x = 0;
        int numDataPoints = 100;

        for (int i = 0; i < numDataPoints; i++) {

            // Converts the double sample to float through its decimal string, since Entry takes
            // float values.
            float y1value = Float.parseFloat( String.valueOf(Math.sin(x)));
            float y2value = Float.parseFloat( String.valueOf(Math.cos(x)));
            x = x+ 0.1;
            yAxis1.add( new Entry( y1value, i ) );
            yAxis2.add( new Entry( y2value, i ) );
             // The label is added after x is incremented, so label i is the next sample point: i =
             // 0 gets "0.1"; repeated double addition can show rounding, e.g. the third label
             // prints 0.30000000000000004.
             xAXESlabel.add(i , String.valueOf(x));
        }


        String[] xAXLabel = new String [xAXESlabel.size()];

        for (int i=0;i<xAXESlabel.size();i++) {
            xAXLabel[i] = xAXESlabel.get(i).toString();
        }

        ArrayList<ILineDataSet> lines = new ArrayList<ILineDataSet>();

        LineDataSet Y2 = new LineDataSet(yAxis2,"cos");
        Y2.setDrawCircles(false);
        Y2.setColor(Color.BLUE);

        LineDataSet Y1 = new LineDataSet(yAxis1,"sin");
        Y1.setDrawCircles(false);
        Y1.setColor( Color.RED );

        // cos is added first, so it is data set 0 in the LineData and sin is data set 1.
        lines.add(Y2);
        lines.add(Y1);


        LineData lineData = new LineData(lines);
        chart.setData(lineData);

        // Limits how much of the x range is shown at once to 65 units, so the rest is reached by
        // scrolling.
        chart.setVisibleXRangeMaximum(65);

        Spinner spinner = (Spinner) view.findViewById(R.id.spinnerGraph);

        // Application of the Array to the Spinner
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, graph_spinner) ;
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(getContext(), graph_spinner[position], Toast.LENGTH_LONG).show();
                // trim removes only leading and trailing spaces, so the double space inside each
                // title is kept in the stored value; each selection overwrites the previous
                // ORG_CODE.
                AppPreference.putString(getContext(), "ORG_CODE", graph_spinner[position].trim());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return view;
    }

}
