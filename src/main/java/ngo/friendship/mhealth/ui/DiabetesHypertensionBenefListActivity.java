/*
 * Builds a tabbed pager screen whose tabs come from a comma-separated PARAM1 value read from the
 * database for either the diabetes or the hypertension screening question, chosen by the
 * QUESTIONNAIRE_NAME intent extra. onCreate makes one button per label in buttonListLayout and one
 * DynamicFragment page per label in the pager, index for index. Button clicks and page swipes both
 * update currentViewIndex and call selectCurrentTab, which keeps only the chosen tab's underline
 * visible. The language comes from a stored preference applied in attachBaseContext, and each
 * resume sets the screen path and sends the user to date and time settings if automatic time is
 * off.
 */
package ngo.friendship.mhealth.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.LanguageContextWrapper;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.model.UserInfo;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.SystemUtility;
import ngo.friendship.mhealth.utility.Utility;

import org.json.JSONArray;

public class DiabetesHypertensionBenefListActivity extends FragmentActivity implements View.OnClickListener {
    Button btn_show_diabetes_list, btn_show_igt_list, btn_show_non_diabetes_list;
    LinearLayout buttonListLayout;
    ViewPager pager;
    MyPageAdapter pageAdapter;
    /**
     * Index of the tab in view; set by button clicks and page changes and passed to
     * selectCurrentTab.
     */
    int currentViewIndex = 0;
    /**
     * Tab labels, one per page; starts empty and is replaced by the split PARAM1 value in
     * onCreate.
     */
    List<String> fragmentCountList = new ArrayList<String>();
    /**
     * Selected-underline views kept in tab order, so entry p here belongs to tab p.
     */
    ArrayList<ImageView> imageViewSelectedArrayList = new ArrayList<ImageView>();
    int prevSelUnderlineId, prevNonSelUnderlineId;
    int prevSelUnderlineId2, prevNonSelUnderlineId2;
    int curSelUnderlineId, curNonSelUnderlineId;
    JSONArray datas = null;
    /**
     * Cleared when the activity is recreated from saved state, so onCreate then skips adding the
     * first fragment by hand.
     */
    boolean addNewFragment = true;
    String questionnaireName,activityPath;
    UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.loadApplicationData(this);
        setContentView(R.layout.activity_diabetes_hypertension_benef_list);
        if (savedInstanceState != null) {
            addNewFragment = false;
        }

        buttonListLayout = (LinearLayout) findViewById(R.id.buttonListLayout);
        Bundle extras = getIntent().getExtras();
        // The intent must carry extras with QUESTIONNAIRE_NAME; any value other than the two
        // checked below leaves both lists empty, so no tab buttons or pages are built.
        questionnaireName = extras.getString("QUESTIONNAIRE_NAME");

        String param1Value = "";
        ArrayList<String> fragmentLabels = new ArrayList<>();
        if (questionnaireName.equals("DIABETES_BENEF_LIST")) {
            // Arrays.asList gives a fixed-size list. Spaces around each label are kept here and
            // trimmed when fragments are created, and an empty PARAM1 splits to [""], which gives
            // one tab with an empty label, as a null PARAM1 does.
            param1Value = App.getContext().getDB().getPARAM1ValueFromQuestionInfo("DIABETES_SCREENING");
            fragmentCountList = Arrays.asList((param1Value == null ? "" : param1Value).split(","));
            // The same label list is given to every page fragment: three entries here and two for
            // hypertension.
            fragmentLabels.add("DIABETES_SCREENING");
            fragmentLabels.add("Visit date collection");
            fragmentLabels.add("DIABETES_DOCTOR_FFEDBACK");
        } else if (questionnaireName.equals("HYPERTENSION_BENEF_LIST")) {
            param1Value = App.getContext().getDB().getPARAM1ValueFromQuestionInfo("HYPERTENSION_SCREENING");
            // A null param1Value is treated as empty, which gives one tab with an empty label.
            try
            {
                fragmentCountList = Arrays.asList((param1Value == null ? "" : param1Value).split(","));
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            fragmentLabels.add("HYPERTENSION_SCREENING");
            fragmentLabels.add("HYPERTENSION_DOCTOR_FFEDBACK");
        }

        final View[] classBtnLayout = new View[fragmentCountList.size()];
        try {
            for (int i = 0; i < fragmentCountList.size(); i++) {
                classBtnLayout[i] = LayoutInflater.from(this)
                        .inflate(R.layout.dynamic_fragment_button, buttonListLayout, false);
                View rowSeparatorView = LayoutInflater.from(this).inflate(R.layout.row_separator, buttonListLayout, false);
                Button button = (Button) classBtnLayout[i].findViewById(R.id.btnFragment);
                // The tab index becomes the button id, so the click handler recovers its position
                // with getId: the second button has id 1 and opens page 1.
                button.setId(i);
                ImageView imageView = (ImageView) classBtnLayout[i].findViewById(R.id.iv_underline_selected);
                imageViewSelectedArrayList.add(imageView);

                ImageView imageView2 = (ImageView) classBtnLayout[i].findViewById(R.id.iv_underline_nonselected);
                // The untrimmed label is shown, so for PARAM1 "A, B" the second button reads " B"
                // while its page gets "B".
                button.setText(fragmentCountList.get(i));
                currentViewIndex = i;
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = v.getId();
                        // pager is assigned after this loop, but clicks only arrive after onCreate
                        // returns, so it is set by then; changing the page also fires
                        // onPageSelected, which underlines the same tab again.
                        pager.setCurrentItem(v.getId(), true); //true will smooth scroll
                        currentViewIndex = index;
                        selectCurrentTab(currentViewIndex);
                    }
                });
                buttonListLayout.addView(classBtnLayout[i]);
                buttonListLayout.addView(rowSeparatorView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        pager = (ViewPager) findViewById(R.id.viewpager);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                currentViewIndex = i;
                // p matches only when it equals i, so this amounts to one selectCurrentTab call
                // for any page inside the label list.
                for (int p = 0; p < fragmentCountList.size(); p++) {


                    if (p == currentViewIndex) {
                        selectCurrentTab(currentViewIndex);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Pages are built from the same label list as the buttons, so page i lines up with button
        // i.
        initializePagerAdapter(fragmentCountList,fragmentLabels);


        // On a fresh start the first tab's fragment is also added straight into the pager
        // container and tab 0 is underlined; after recreation the fragment manager restores
        // fragments it already held, so this step is skipped.
        if (addNewFragment) {
            FragmentManager fm = getSupportFragmentManager();
            DynamicFragment dynamicFragment = new DynamicFragment(fragmentCountList.get(0).trim(), 0,fragmentLabels);
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(R.id.viewpager, dynamicFragment, "Fragment Instance State");
            fragmentTransaction.commit();
            selectCurrentTab(0);
        }

    }

    /**
     * With no call to super, the back key does nothing here and this screen stays open.
     */
    @Override
    public void onBackPressed() {


    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Shows the selected underline for position and hides the rest with GONE; a position outside 0
     * to size-1 hides all of them.
     */
    private void selectCurrentTab(int position) {
        for (int p = 0; p < imageViewSelectedArrayList.size(); p++) {

            if (p == position) {
                imageViewSelectedArrayList.get(p).setVisibility(View.VISIBLE);
            } else {
                imageViewSelectedArrayList.get(p).setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settings are read again only when App holds none.
        if (App.getContext().getAppSettings() == null) {
            App.getContext().readAppSettings(this);
        }
        if (questionnaireName.equals("DIABETES_BENEF_LIST")) {
            activityPath = Utility.setActivityPath(this, R.string.txt_diabetics_patient_list);
        } else if (questionnaireName.equals("HYPERTENSION_BENEF_LIST")) {
            activityPath = Utility.setActivityPath(this, R.string.txt_hypertension_patient_list);
        }


        // Checked on every resume, so coming back from the settings screen with automatic time
        // still off opens it again.
        boolean isAutoTimezone = SystemUtility.isAutoTimeEnabled(this);
        if (!isAutoTimezone) {
            SystemUtility.openDateTimeSettingsActivity(this);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        App.getContext().onStartActivity(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        App.getContext().onStartActivity(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so layouts and strings loaded later go through
        // the context wrapped with the stored LANGUAGE value, or "bn" when none is saved.
        super.attachBaseContext(LanguageContextWrapper.wrap(newBase, AppPreference.getString(newBase, "LANGUAGE", "bn")));
    }

    /**
     * Makes one DynamicFragment per label, trimmed, with its index and the shared label list, and
     * sets a new adapter holding them on pager, which must already be found.
     */
    private void initializePagerAdapter(List<String> fragmentCountList,ArrayList<String> fragmentLabels) {
        List<Fragment> fragments = new ArrayList<Fragment>();
        for (int i = 0; i < fragmentCountList.size(); i++) {
            fragments.add(new DynamicFragment(fragmentCountList.get(i).trim(), i,fragmentLabels));
        }

        pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);

        pager.setAdapter(pageAdapter);
    }

    /**
     * Serves the prebuilt fragments by position; the page count is the list size, so pages match
     * fragmentCountList one for one.
     */
    class MyPageAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;

        public MyPageAdapter(FragmentManager fm, List<Fragment> aFragments) {
            super(fm);
            this.fragments = aFragments;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }//MyPageAdapter
}
