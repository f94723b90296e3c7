/*
 * A fragment that only inflates the beneficiary_service_list layout and returns it, with no data
 * or listeners attached.
 */
package ngo.friendship.mhealth.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import ngo.friendship.mhealth.R;

public class ServiceListFragment extends Fragment {
    View view;
    LinearLayout ll_tab_service_list;
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        view = inflater.inflate(R.layout.beneficiary_service_list, container, false);
        return view;
    }
}
