/*
 * Shows the questionnaires of a category named by intent extras, and opens the screen or interview
 * a tapped entry needs. getItemAdapter reads the category's questionnaires from the database.
 * showQuestionnaire adds fixed list-screen entries by category name, hands some questionnaires to
 * other activities through their static fields, keeps the visible entries and fills the adapter.
 * openQuestionnair dispatches on the entry's name: it either starts a list activity or collects a
 * household number and beneficiary through dialogs before InterviewActivity starts. The entryPrams
 * field carries the values gathered on that path into the PARAMS extra. A sync panel fetches
 * questionnaires from the server and rebuilds the list.
 */
package ngo.friendship.mhealth.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.os.BundleCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.adapter.BasemHealthAdapter;
import ngo.friendship.mhealth.asynctask.CommiunicationTask;
import ngo.friendship.mhealth.asynctask.MHealthTask;
import ngo.friendship.mhealth.asynctask.Task;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.databinding.ActivityQuestionnaireListBinding;
import ngo.friendship.mhealth.databinding.BeneficiaryRowDialogBinding;
import ngo.friendship.mhealth.databinding.ServiceQuestionnaireItemRowBinding;
import ngo.friendship.mhealth.error.MhealthException;
import ngo.friendship.mhealth.interfaces.OnDialogButtonClick;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.Beneficiary;
import ngo.friendship.mhealth.model.Household;
import ngo.friendship.mhealth.model.QuestionnaireInfo;
import ngo.friendship.mhealth.model.QuestionnaireList;
import ngo.friendship.mhealth.ui.beneficiary.ChildBeneficiaryListActivity;
import ngo.friendship.mhealth.ui.household.HouseholdDataCollectionFormActivity;
import ngo.friendship.mhealth.ui.household.HouseholdListActivity;
import ngo.friendship.mhealth.ui.maternal.MaternalBeneficiaryListActivity;
import ngo.friendship.mhealth.ui.vaccine.EPIListTabActivity;
import ngo.friendship.mhealth.ui.vaccine.TTListTabActivity;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.FileOperaion;
import ngo.friendship.mhealth.utility.SystemUtility;
import ngo.friendship.mhealth.utility.TextUtility;
import ngo.friendship.mhealth.utility.Utility;
import ngo.friendship.mhealth.views.AppToast;
import ngo.friendship.mhealth.views.DialogView;

/**
 * Screen state lives in the fields below, and the dialog callbacks and the server refresh read and
 * overwrite it. Adapter positions are used as indexes into questionnaireList, so the two must
 * describe the same entries in the same order.
 */
public class QuestionnaireListActivity extends Hilt_QuestionnaireListActivity {
    /**
     * Empty unless the launching intent carries BENEFICIARY_CODE. When it is non-empty and the
     * auto-sequence setting is off, openQuestionnair skips the household dialog and builds the
     * beneficiary code from this value. A five-character value also supplies its first three
     * characters as the household number.
     */
    String beneficiarySelectionCode = "";
    /**
     * Parameters handed to InterviewActivity as the PARAMS extra. The entry paths start a new list
     * and then append in order: the household number text first, then a full beneficiary code
     * (userCode plus beneficiary code), and for a guest also the guest code from the guest dialog.
     */
    ArrayList<String> entryPrams;
    /**
     * Login id read once in onCreate. It prefixes the household numbers and beneficiary codes
     * built by the questionnaire dialogs, so with userCode "U1" the household "007" becomes
     * "U1007".
     */
    String userCode = "";
    /**
     * Latest beneficiary lookup result, overwritten by each dialog. The two list dialogs read
     * their own parameter of the same name, not this field.
     */
    ArrayList<Beneficiary> beneficiaryList;
    /**
     * Visible questionnaires currently shown. openQuestionnair and the dialog callbacks read
     * entries from here by adapter position, and showQuestionnaire replaces the list each time it
     * is rebuilt.
     */
    QuestionnaireList questionnaireList;
    ActivityQuestionnaireListBinding binding;
    int[] colors_500;
    Random colorGenerator = new Random();
    /**
     * Row adapter for questionnaire entries. It is created in getItemAdapter before
     * showQuestionnaire runs, because showQuestionnaire adds items to it.
     */
    BasemHealthAdapter<QuestionnaireInfo, ServiceQuestionnaireItemRowBinding> mAdapter;
    /**
     * Category id used for the database query. It is read with getInt, so it is 0 when the extra
     * is absent.
     */
    int categoryId;
    /**
     * Category key, matched ignoring case in showQuestionnaire to choose the extra list entries.
     */
    String categoryName;
    String categoryCaption;
    /**
     * Breadcrumb sent as ACTIVITY_PATH. It starts as the caption, and some child screens receive
     * it with ">" and their own title appended.
     */
    String activityPath;

    /**
     * The category extras are read before getItemAdapter, which queries by categoryId and branches
     * on categoryName, so this order must hold. App.loadApplicationData runs before any database
     * read through App.getContext().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuestionnaireListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        enableBackButton();
        App.loadApplicationData(this);
        // Extras are read without a null check, so this screen expects an intent carrying the
        // category extras.
        Bundle bundle = getIntent().getExtras();
        categoryId = bundle.getInt("QUESTIONNAIRE_CATEGORY_ID");
        categoryName = bundle.getString("QUESTIONNAIRE_CATEGORY_NAME");
        categoryCaption = bundle.getString("QUESTIONNAIRE_CATEGORY_CAPTION");
        activityPath = categoryCaption;
        // When the key is absent the field stays "", which openQuestionnair treats as no
        // preselected beneficiary.
        if (getIntent().getExtras().containsKey("BENEFICIARY_CODE")) {
            beneficiarySelectionCode = bundle.getString("BENEFICIARY_CODE");
        }
        entryPrams = new ArrayList<>();
        userCode = AppPreference.getString(this, "USER_LOGIN_ID", "");
        setTitle("" + categoryCaption);
        // The llPenddingSync and llAllSync rows and both viewLine separators are hidden, leaving
        // the get-data row as the only sync action wired here.
        binding.layoutSync.llPenddingSync.setVisibility(View.GONE);
        binding.layoutSync.viewLine.setVisibility(View.GONE);
        binding.layoutSync.llAllSync.setVisibility(View.GONE);
        binding.layoutSync.viewLine2.setVisibility(View.GONE);
        // The opener and the panel toggle each other, so exactly one of them is visible after
        // either click.
        binding.layoutSync.syncLayoutOpen.setOnClickListener(v -> {
            binding.layoutSync.cvSyncLayout.setVisibility(View.VISIBLE);
            binding.layoutSync.syncLayoutOpen.setVisibility(View.GONE);
        });
        binding.layoutSync.ivCloseSync.setOnClickListener(v -> {
            binding.layoutSync.cvSyncLayout.setVisibility(View.GONE);
            binding.layoutSync.syncLayoutOpen.setVisibility(View.VISIBLE);
        });
        // Fetching needs a connection. When online, the user confirms before
        // retrieveQuestionnaireFromServer runs. When offline, the system internet settings screen
        // opens and nothing is fetched.
        binding.layoutSync.llGetData.setOnClickListener(v -> {
            if (SystemUtility.isConnectedToInternet(this)) {
                String message = getResources().getString(R.string.retrieve_data_confirmation);
                showDataRetrieveConfirmationPrompt(message);
            } else {
                SystemUtility.openInternetSettingsActivity(this);
            }
        });
        // Builds and fills the list. With a single visible entry this already opens that entry
        // from within onCreate.
        getItemAdapter();
    }

    /**
     * Creates mAdapter, loads the category's questionnaires for the current app language and
     * passes them to showQuestionnaire, which filters them and fills the adapter. It then sets up
     * the RecyclerView. An MhealthException from the database read is only printed, and the
     * RecyclerView is then left without a layout manager or adapter.
     */
    private void getItemAdapter() {
        mAdapter = new BasemHealthAdapter<QuestionnaireInfo, ServiceQuestionnaireItemRowBinding>() {
            @Override
            public int getLayoutResId() {
                return R.layout.service_questionnaire_item_row;
            }

            @Override
            public void onBindData(QuestionnaireInfo item, int position, ServiceQuestionnaireItemRowBinding binding) {
                // Icon codes such as "f0571" or "F1401" come either from the database rows or from
                // the fixed entries added in showQuestionnaire.
                binding.tvQuestionnaireIcon.setIcon("" + item.getIcon());
                binding.tvQuestionnaireTitle.setText("" + item.getQuestionnaireTitle());
            }

            @Override
            public void onItemClick(View view, QuestionnaireInfo item, int position, ServiceQuestionnaireItemRowBinding binding) {
                // The adapter is filled from the same list that questionnaireList holds, so this
                // position indexes straight into it.
                openQuestionnair(position);
            }

            @Override
            public void onItemLongClick(View view, QuestionnaireInfo item, int position) {

            }
        };
        try {
            // This local variable shadows the field. showQuestionnaire stores its filtered result
            // in this.questionnaireList, and the following line reads the field, not this local.
            QuestionnaireList questionnaireList = getQuestionnaireList(categoryId, App.getContext().getAppSettings().getLanguage());
            showQuestionnaire(questionnaireList);
            mAdapter.addItems(this.questionnaireList.getAllQuestionnaire());
            // Divider instance
            final TypedArray styledAttributes = obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            Drawable divider = styledAttributes.getDrawable(0);
            int insetLeft = 16;
            int insetRight = 16;
            int insetTop = 0;
            int insetBottom = 0;
            InsetDrawable insetDivider = new InsetDrawable(divider, insetLeft, insetTop, insetRight, insetBottom);
            styledAttributes.recycle();
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(insetDivider);
            binding.rvQuestionnaire.addItemDecoration(dividerItemDecoration);
            // Tells the RecyclerView that its own size does not depend on the adapter contents, so
            // it can skip re-measuring when items change.
            binding.rvQuestionnaire.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            binding.rvQuestionnaire.setLayoutManager(linearLayoutManager);
            binding.rvQuestionnaire.setItemAnimator(new DefaultItemAnimator());
            binding.rvQuestionnaire.setAdapter(mAdapter);
        } catch (MhealthException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Adds the common_menu items to the action bar. Returning true lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.common_menu, menu);
        return true;
    }

    /**
     * Only the home (up) arrow is handled here, mapped to the back action. Every other item goes
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Wraps the database rows for the category and language in a QuestionnaireList with error code
     * 1. No filtering happens here; showQuestionnaire later appends to this list and drops the
     * hidden entries.
     */
    public QuestionnaireList getQuestionnaireList(int categoryId, String language) throws MhealthException {
        ArrayList<QuestionnaireInfo> visiableQuestionnaireList = App.getContext()
                .getDB().getQuestionnaireList(categoryId, language);
        QuestionnaireList questionnaireList = new QuestionnaireList();
        questionnaireList.setErrorCode(1);
        questionnaireList.setAllQuestionnaire(visiableQuestionnaireList);
        return questionnaireList;
    }

    /**
     * Builds the final entry list. It adds fixed list-screen entries for certain category names,
     * records some questionnaires on other activities, keeps entries whose visibility value is 1,
     * stores the result in questionnaireList and fills mAdapter. The fixed entries carry only a
     * title, name, icon and visibility flag, and openQuestionnair matches their names to list
     * screens. Exactly one visible entry is opened at once without waiting for a tap; no entries
     * shows a data_not_available toast.
     */
    public void showQuestionnaire(QuestionnaireList questionnaireList) {
        colors_500 = this.getResources().getIntArray(R.array.menu_color_500);
        if (categoryName.equalsIgnoreCase("GYNAECOLOGICAL")) {
            // Remote setting read with the default "false". Boolean.parseBoolean yields true only
            // for "true" in any letter case, so a missing or other value hides the CCS list entry.
            boolean showCCSBenefList = Boolean.parseBoolean(Utility
                    .getFcmConfigurationValue(this, "list_show",
                            "show.ccs.benef.list.in.gynaecological.menu", "false"));

            if (showCCSBenefList) {
                QuestionnaireInfo ccsBeneficiaryListQuestionnaire = new QuestionnaireInfo();
                ccsBeneficiaryListQuestionnaire.setQuestionnaireTitle(getString(R.string.ccs_list));
                ccsBeneficiaryListQuestionnaire.setQuestionnaireName("CERVICAL_CANCER");
                ccsBeneficiaryListQuestionnaire.setVisibileInCategory(1);
                ccsBeneficiaryListQuestionnaire.setIcon("f0571");
                // Appended after the database rows, so it appears as the last row.
                questionnaireList.getAllQuestionnaire().add(ccsBeneficiaryListQuestionnaire);
            }
        } else if (categoryName.equalsIgnoreCase("IMMUNIZATION")) {
            QuestionnaireInfo epiQuestionnaire = new QuestionnaireInfo();
            epiQuestionnaire.setQuestionnaireTitle(getString(R.string.epi_beneficiary_list));
            epiQuestionnaire.setQuestionnaireName("EPI_BENEF_LIST");
            epiQuestionnaire.setVisibileInCategory(1);
            epiQuestionnaire.setIcon("f0571");
            questionnaireList.getAllQuestionnaire().add(epiQuestionnaire);
            QuestionnaireInfo ttQuestionnaire = new QuestionnaireInfo();
            ttQuestionnaire.setQuestionnaireTitle(getString(R.string.tt_beneficiary_list));
            ttQuestionnaire.setQuestionnaireName("TT_BENEF_LIST");
            ttQuestionnaire.setVisibileInCategory(1);
            ttQuestionnaire.setIcon("f0571");
            questionnaireList.getAllQuestionnaire().add(ttQuestionnaire);
        } else if (categoryName.equalsIgnoreCase("OBSTETRICAL_CARE")) {
            QuestionnaireInfo maternalQuestionnaire = new QuestionnaireInfo();
            maternalQuestionnaire.setQuestionnaireTitle(getString(R.string.maternal_beneficiary_list));
            maternalQuestionnaire.setQuestionnaireName("MATERNAL_BENEF_LIST");
            maternalQuestionnaire.setVisibileInCategory(1);
            maternalQuestionnaire.setIcon("f0571");
            questionnaireList.getAllQuestionnaire().add(maternalQuestionnaire);
        } else if (categoryName.equalsIgnoreCase("CHILD_HEALTH")) {
            QuestionnaireInfo childQuestionnaire = new QuestionnaireInfo();
            childQuestionnaire.setQuestionnaireTitle(getString(R.string.child_beneficiary_list));
            childQuestionnaire.setQuestionnaireName("CHILD_BENEF_LIST");
            childQuestionnaire.setVisibileInCategory(1);
            childQuestionnaire.setIcon("f0571");
            questionnaireList.getAllQuestionnaire().add(childQuestionnaire);
        } else if (categoryName.equalsIgnoreCase("NCD SCREENING")) {
            QuestionnaireInfo diabetesQuestionnaire = new QuestionnaireInfo();
            diabetesQuestionnaire.setQuestionnaireTitle(getString(R.string.txt_diabetics_patient_list));
            diabetesQuestionnaire.setQuestionnaireName("DIABETES_BENEF_LIST");
            diabetesQuestionnaire.setVisibileInCategory(1);
            diabetesQuestionnaire.setIcon("f0571");
            questionnaireList.getAllQuestionnaire().add(diabetesQuestionnaire);

            QuestionnaireInfo hypertensionQuestionnaire = new QuestionnaireInfo();
            hypertensionQuestionnaire.setQuestionnaireTitle(getString(R.string.txt_hypertension_patient_list));
            hypertensionQuestionnaire.setQuestionnaireName("HYPERTENSION_BENEF_LIST");
            hypertensionQuestionnaire.setVisibileInCategory(1);
            hypertensionQuestionnaire.setIcon("f0571");
            questionnaireList.getAllQuestionnaire().add(hypertensionQuestionnaire);
        } else if (categoryName.equalsIgnoreCase("REGISTRATION")) {
            ArrayList<QuestionnaireInfo> allQuestionnaire = new ArrayList<>();
            boolean showHouseholdInforegistrationQuestionear = Boolean.parseBoolean(Utility
                    .getFcmConfigurationValue(this, "list_show",
                            "show.hh.list.in.mydata.menu", "false"));

            // Parsed the same way as the CCS flag. When it is off, neither household entry is
            // added.
            if (showHouseholdInforegistrationQuestionear) {
                QuestionnaireInfo householdRegistrationQuestionnaire = new QuestionnaireInfo();
                householdRegistrationQuestionnaire.setQuestionnaireTitle(getString(R.string.collect_household_data));
                householdRegistrationQuestionnaire.setQuestionnaireName("HOUSEHOLD_REGISTRATION");
                householdRegistrationQuestionnaire.setVisibileInCategory(1);
                householdRegistrationQuestionnaire.setIcon("F1401");
                allQuestionnaire.add(householdRegistrationQuestionnaire);

                QuestionnaireInfo householdListQuestionnaire = new QuestionnaireInfo();
                householdListQuestionnaire.setQuestionnaireTitle(getString(R.string.show_household_data));
                householdListQuestionnaire.setQuestionnaireName("HOUSEHOLD_LIST");
                householdListQuestionnaire.setVisibileInCategory(1);
                householdListQuestionnaire.setIcon("f0571");
                allQuestionnaire.add(householdListQuestionnaire);
            }

            QuestionnaireInfo benefInfoUpdate = new QuestionnaireInfo();
            benefInfoUpdate.setQuestionnaireTitle(getString(R.string.update_benef_info));
            benefInfoUpdate.setQuestionnaireName("BENEFICIARY_PROFILE_UPDATE");
            benefInfoUpdate.setVisibileInCategory(1);
            benefInfoUpdate.setIcon("f06bb");
            allQuestionnaire.add(benefInfoUpdate);

            // Copies the database rows after the fixed entries, keeping their order.
            // setAllQuestionnaire then swaps in the combined list.
            for (QuestionnaireInfo questionnaireInfo : questionnaireList.getAllQuestionnaire()) {
                allQuestionnaire.add(questionnaireInfo);
            }
            questionnaireList.setAllQuestionnaire(allQuestionnaire);

        }
        // This loop runs over every entry before the visibility filter, so questionnaires hidden
        // from this list still reach CCSListTabActivity, EPIListTabActivity, TTListTabActivity and
        // ChildBeneficiaryListActivity through their static fields. Names are compared ignoring
        // case here, while openQuestionnair compares with exact case. The fields are set before
        // any of those screens can be started from here, and each rebuild overwrites them.
        for (QuestionnaireInfo questionnaireInfo : questionnaireList.getAllQuestionnaire()) {
            if (questionnaireInfo.getQuestionnaireName().equalsIgnoreCase("CERVICAL_CANCER_SCREENING")) {
                CCSListTabActivity.ccsScreeningQuestionnaireInfo = questionnaireInfo;
                // The CCS screen also receives the category caption, taken straight from the
                // launching intent.
                CCSListTabActivity.cateogryName = getIntent().getExtras().getString("QUESTIONNAIRE_CATEGORY_CAPTION");
            } else if (questionnaireInfo.getQuestionnaireName().equalsIgnoreCase("CERVICAL_CANCER_FOLLOWUP")) {
                CCSListTabActivity.ccsFollowupQuestionnaireInfo = questionnaireInfo;
                CCSListTabActivity.cateogryName = getIntent().getExtras().getString("QUESTIONNAIRE_CATEGORY_CAPTION");
            } else if (questionnaireInfo.getQuestionnaireName().equalsIgnoreCase("EPI")) {
                EPIListTabActivity.epiQuestionnaireInfo = questionnaireInfo;
            }
            else if (questionnaireInfo.getQuestionnaireName().equalsIgnoreCase("EPI_FOLLOWUP")) {
                EPIListTabActivity.epiFollowupQuestionnaireInfo = questionnaireInfo;
            }
            else if (questionnaireInfo.getQuestionnaireName().equalsIgnoreCase("TT")) {
                TTListTabActivity.ttQuestionnaireInfo = questionnaireInfo;
            }
            else if (questionnaireInfo.getQuestionnaireName().equalsIgnoreCase("TT_FOLLOWUP")) {
                TTListTabActivity.ttFollowupQuestionnaireInfo = questionnaireInfo;
            }
            else if (questionnaireInfo.getQuestionnaireName().equalsIgnoreCase("CHILD_GROWTH_ASSESSMENT")){
                ChildBeneficiaryListActivity.childQuestionaire=questionnaireInfo;
            }
        }
        // Visibility is compared against 1L, so only entries whose flag equals 1 stay. The fixed
        // entries set it to 1 and always pass.
        ArrayList<QuestionnaireInfo> filteredQuestionnaireList = new ArrayList<>();
        for (QuestionnaireInfo questionnaireInfo : questionnaireList.getAllQuestionnaire()) {
            if (questionnaireInfo.getVisibileInCategory() == 1L) {
                filteredQuestionnaireList.add(questionnaireInfo);
            }
        }
        questionnaireList.setAllQuestionnaire(filteredQuestionnaireList);
        this.questionnaireList = questionnaireList;
        // One entry is added and opened straight away. Several entries are only added. None shows
        // a toast and adds nothing.
        if (questionnaireList.getAllQuestionnaire().size() == 1) {
            ArrayList<QuestionnaireInfo> questionnaireInfoList =
                    questionnaireList.getAllQuestionnaire();
            mAdapter.addItems(questionnaireInfoList);
            openQuestionnair(0);
        } else if (this.questionnaireList.getAllQuestionnaire().size() > 1) {
            ArrayList<QuestionnaireInfo> questionnaireInfoList =
                    questionnaireList.getAllQuestionnaire();
            mAdapter.addItems(questionnaireInfoList);
        } else {
            AppToast.showToast(this, R.string.data_not_available);
        }
    }

    /**
     * Dispatches on the exact name of the entry at position. Fixed list entries start their list
     * activity. BENEFICIARY_PROFILE_UPDATE opens a household dialog. Any other name is a real
     * questionnaire and goes to the final branch, which picks one of three ways to find the
     * household and beneficiary before an interview starts.
     */
    private void openQuestionnair(final int position) {
        if (questionnaireList.getAllQuestionnaire().get(position).getQuestionnaireName().
                equals("CERVICAL_CANCER")) {
            Intent someIntent = new Intent(this, CCSListTabActivity.class);
            // The breadcrumb becomes the caption, ">" and the list title, for example
            // "Caption>Title".
            someIntent.putExtra("ACTIVITY_PATH", activityPath + ">" + getString(R.string.ccs_list));
            startActivity(someIntent);
        } else if (questionnaireList.getAllQuestionnaire().get(position).getQuestionnaireName().
                equals("EPI_BENEF_LIST")) {
            // The EPI and TT screens read the category caption from a static field, so it is set
            // before startActivity.
            EPIListTabActivity.cateogryName = getIntent().getExtras().getString("QUESTIONNAIRE_CATEGORY_CAPTION");
            Intent someIntent = new Intent(this, EPIListTabActivity.class);
            someIntent.putExtra("ACTIVITY_PATH", activityPath + ">" + getString(R.string.epi_beneficiary_list));
            startActivity(someIntent);
        } else if (questionnaireList.getAllQuestionnaire().get(position).getQuestionnaireName().
                equals("TT_BENEF_LIST")) {
            TTListTabActivity.cateogryName = getIntent().getExtras().getString("QUESTIONNAIRE_CATEGORY_CAPTION");
            Intent someIntent = new Intent(this, TTListTabActivity.class);
            someIntent.putExtra("ACTIVITY_PATH", activityPath + ">" + getString(R.string.tt_beneficiary_list));
            startActivity(someIntent);
        } else if (questionnaireList.getAllQuestionnaire().get(position).getQuestionnaireName().
                equals("MATERNAL_BENEF_LIST")) {
            Intent someIntent = new Intent(this, MaternalBeneficiaryListActivity.class);
            someIntent.putExtra("ACTIVITY_PATH", activityPath + ">" + getString(R.string.maternal_beneficiary_list));
            startActivity(someIntent);
        } else if (questionnaireList.getAllQuestionnaire().get(position).getQuestionnaireName().
                equals("BENEFICIARY_PROFILE_UPDATE")) {
            // The auto-selected household list is loaded before the setting is checked, but it is
            // used only when the setting is on.
            ArrayList<Household> householdList_for_auto_sequence = App.getContext().getDB().getHouseholdListAutoSelected();
            boolean showHouseholdInforegistrationQuestionear = Boolean.parseBoolean(Utility
                    .getFcmConfigurationValue(this, "default_beneficiary",
                            "auto.sequence.and.self.create.hh", "false"));
            // The auto-sequence setting chooses between the self-create household dialog, tagged
            // BENEFICIARY_PROFILE_UPDATE, and the plain household number dialog for profile
            // updates.
            if (showHouseholdInforegistrationQuestionear) {
                showHouseHoldNumberInputDialogWithSelfCreateHousehold(householdList_for_auto_sequence,
                        "BENEFICIARY_PROFILE_UPDATE", position);
            } else {
                displayHouseholdNumberEntryDialogForBenefUPdate();
            }
        } else if (questionnaireList.getAllQuestionnaire().get(position).getQuestionnaireName().
                equals("HOUSEHOLD_LIST")) {
            // The household list and household registration screens get the caption alone as their
            // breadcrumb, with no suffix.
            Intent someIntent = new Intent(QuestionnaireListActivity.this, HouseholdListActivity.class);
            someIntent.putExtra("ACTIVITY_PATH", activityPath);
            someIntent.putExtra("HOUSEHOLD_TYPE", "HOUSEHOLD_LIST");
            someIntent.putExtra("HOUSEHOLD_TITLE", getResources().getString(R.string.my_total_households_active));
            startActivity(someIntent);
        } else if (questionnaireList.getAllQuestionnaire().get(position).getQuestionnaireName().
                equals("HOUSEHOLD_REGISTRATION")) {
            Intent someIntent = new Intent(QuestionnaireListActivity.this, HouseholdDataCollectionFormActivity.class);
            someIntent.putExtra("ACTIVITY_PATH", activityPath);
            someIntent.putExtra("TYPE", "NEW");
            startActivity(someIntent);
        } else if (questionnaireList.getAllQuestionnaire().get(position).getQuestionnaireName().
                equals("CHILD_BENEF_LIST")) {
            // The child list screen gets the caption alone as its breadcrumb and TYPE set to NEW.
            Intent someIntent = new Intent(this, ChildBeneficiaryListActivity.class);
            someIntent.putExtra("ACTIVITY_PATH", activityPath);
            someIntent.putExtra("TYPE", "NEW");
            startActivity(someIntent);
        } else if (questionnaireList.getAllQuestionnaire().get(position).getQuestionnaireName().
                equals("DIABETES_BENEF_LIST")) {
            Intent someIntent = new Intent(this, DiabetesHypertensionBenefListActivity.class);
            someIntent.putExtra("ACTIVITY_PATH", activityPath);
            someIntent.putExtra("TYPE", "NEW");
            someIntent.putExtra("QUESTIONNAIRE_NAME", "DIABETES_BENEF_LIST");
            startActivity(someIntent);
        } else if (questionnaireList.getAllQuestionnaire().get(position).getQuestionnaireName().
                equals("HYPERTENSION_BENEF_LIST")) {
            Intent someIntent = new Intent(this, DiabetesHypertensionBenefListActivity.class);
            someIntent.putExtra("ACTIVITY_PATH", activityPath);
            someIntent.putExtra("TYPE", "NEW");
            someIntent.putExtra("QUESTIONNAIRE_NAME", "HYPERTENSION_BENEF_LIST");
            startActivity(someIntent);
        } else {
            // Final branch, with the checks taken in this order: the auto-sequence setting, then a
            // preselected beneficiary code, then the questionnaire's own household and beneficiary
            // flags.
            boolean autoSequence = Boolean.parseBoolean(Utility
                    .getFcmConfigurationValue(this, "default_beneficiary",
                            "auto.sequence.and.self.create.hh", "false"));
            if (autoSequence) {
                //we generate auto sequence of household if user give new house no:
                entryPrams = new ArrayList<>();
                if (questionnaireList.getAllQuestionnaire().get(position).getQuestionnaireName().equals("BENEFICIARY_REGISTRATION")) {
                    // Takes the next household number from the database and pads it with the %03d
                    // pattern, so 7 becomes "007". A value of 1000 or more gives four digits and
                    // hits the warning, which makes 999 the highest number this path accepts.
                    int doubleHnoForBeneficiary = App.getContext().getDB().getLastHouseHoldNumberWithIncrement();
                    String householdNumber = TextUtility.format("%03d",
                            doubleHnoForBeneficiary);
                    if (householdNumber.length() > 3) {
                        AppToast.showToastWarnaing(this, " Maximum beneficiary limit over !!");
                    } else {
                        // The parameters become [household, userCode + household]. The interview
                        // then starts with a null beneficiary code through the new-household
                        // variant.
                        entryPrams.add(householdNumber);
                        // start interview with new beneficiary registration
                        entryPrams.add(userCode + householdNumber);
                        startAutoHouseHoldWithBeneficiaryRegInterview(questionnaireList.getAllQuestionnaire().get(position), null, false);
                    }
                } else {
                    //If not beneficairy registration , user need to select auto create household number option
                    showHouseHoldNumberInputDialogWithSelfCreateHousehold(App.getContext().getDB().getHouseholdListAutoSelected(), "", position);
                }
            } else if (beneficiarySelectionCode != null && !beneficiarySelectionCode.isEmpty()) {
                // For a five-character preselected code such as "00702", the first three
                // characters "007" become the household parameter, followed by the full code
                // userCode + "00702". Any other length adds only the full code.
                String beneficiaryCode = userCode + beneficiarySelectionCode;
                entryPrams = new ArrayList<>();
                if (beneficiarySelectionCode.length() == 5) {
                    entryPrams.add(beneficiarySelectionCode.substring(0, 3));
                }
                entryPrams.add(beneficiaryCode);
                // The interview starts only when the lookup returns rows and the first row's code
                // equals the preselected code, ignoring case. Otherwise a warning toast shows the
                // code.
                beneficiaryList = Utility.getBeneficiaryListNotGuestBenefAllowed(beneficiaryCode,
                        questionnaireList.getAllQuestionnaire().get(position).getBenefSelectionCriteria());
                if (beneficiaryList != null && !beneficiaryList.isEmpty()) {
                    if (beneficiarySelectionCode.equalsIgnoreCase(beneficiaryList.get(0).getBenefCode())) {
                        startInterview(questionnaireList.getAllQuestionnaire().get(position), beneficiaryCode, false);
                    } else {
                        AppToast.showToastWarnaing(this, getResources().getString(R.string.this_service) + " " + beneficiarySelectionCode + " ");
                    }
                } else {
                    AppToast.showToastWarnaing(this, getResources().getString(R.string.this_service) + " " + beneficiarySelectionCode + " ");
                }
            } else {//No preselected beneficiary
                // A service with neither a household basis nor a beneficiary prompt uses the fixed
                // code userCode + "00000" and the household parameter "000", so no dialog is
                // shown.
                if (questionnaireList.getAllQuestionnaire().get(position).getHhBasedService() == 0 && questionnaireList.getAllQuestionnaire().get(position).getPromptForBeneficiary() == 0) {
                    String beneficiaryCode = userCode + "00000";//service needs neither household nor beneficiary
                    entryPrams = new ArrayList<>();
                    entryPrams.add("000");
                    startInterview(questionnaireList.getAllQuestionnaire().get(position), beneficiaryCode, false);
                } else {
                    // Every remaining case asks for a household number first.
                    showHouseHoldNumberInputDialogFormHealth(position);
                }
            }
        }
    }

    /**
     * Profile update flow. Button 1 reads the typed text from the view tag. Empty text and text
     * that parses to 0 get toasts. Otherwise the number is padded to three digits ("7" becomes
     * "007"), prefixed with the user code from App's user info rather than the userCode field, and
     * the household's members are loaded for update. Only button 1 is handled in this listener.
     */
    private void displayHouseholdNumberEntryDialogForBenefUPdate() {
        HashMap<Integer, Object> buttons = new HashMap<>();
        buttons.put(1, R.string.btn_yes);
        buttons.put(2, R.string.btn_no);
        DialogView dialogView = new DialogView(this, buttons);
        dialogView.setOnDialogButtonClick(new OnDialogButtonClick() {
            @Override
            public void onDialogButtonClick(View view) {
                if (view.getId() == 1) {
                    String householdNo = (String) view.getTag();
                    if (householdNo.equalsIgnoreCase("")) {
                        AppToast.showToast(QuestionnaireListActivity.this, R.string.empty_household_no);
                    } else if (Utility.parseInt(householdNo) == 0) {
                        AppToast.showToast(QuestionnaireListActivity.this, R.string.household_not_zero);
                    } else {
                        String householdNumber = TextUtility.format("%03d", Utility.parseInt(householdNo));
                        String beneficiaryCode = App.getContext().getUserInfo().getUserCode() + householdNumber;
                        beneficiaryList = App.getContext().getDB().getHouseholdMemberListForUpdate(QuestionnaireListActivity.this, beneficiaryCode);
                        if (beneficiaryList == null || beneficiaryList.size() == 0) {
                            AppToast.showToast(QuestionnaireListActivity.this, R.string.beneficiaries_not_found);
                        } else {
                            // The raw typed text, not the padded number, is passed on; it later
                            // becomes the single PARAMS entry.
                            displayBeneficiaryListDialogBenefUPdate(beneficiaryList, (String) view.getTag());
                        }
                    }
                }
            }
        });
        dialogView.showHouseholdNumberInputDialog();
    }

    /**
     * Shows the members found for a profile update in a non-cancelable dialog sized to 90% of the
     * screen; tapping a member starts an UPDATE_BENEF interview. s is the household text as typed,
     * and the header shows its last three characters: "12345" shows "345", while "7" shows "7". An
     * empty s leaves the header text as defined in the layout.
     */
    private void displayBeneficiaryListDialogBenefUPdate(ArrayList<Beneficiary> beneficiaryList,
                                                         String s) {
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = View.inflate(this, R.layout.beneficiary_list_dialog_layout, null);
        dialog.setContentView(contentView);

        TextView tvDialogNumber = contentView.findViewById(R.id.tv_dialog_number);
        if (s.length() > 0) {
            String text = s.length() >= 3 ? s.substring(s.length() - 3) : s;
            tvDialogNumber.setText(getResources().getString(R.string.household_confirmation) + " (" + text + ")");
        }
        RecyclerView rvBeneficiaryList = contentView.findViewById(R.id.rv_beneficiary_list);
        TextView tvNotFound = contentView.findViewById(R.id.tv_not_found);
        // The not-found label shows only for an empty list. The sole caller already rejects empty
        // lists, so here it stays hidden.
        if (beneficiaryList.size() > 0) {
            tvNotFound.setVisibility(View.GONE);
        } else {
            tvNotFound.setVisibility(View.VISIBLE);
        }

        // Adapter
        BasemHealthAdapter<Beneficiary, BeneficiaryRowDialogBinding> benefAdapter =
                new BasemHealthAdapter<Beneficiary, BeneficiaryRowDialogBinding>() {
                    @Override
                    public int getLayoutResId() {
                        return R.layout.beneficiary_row_dialog;
                    }

                    @Override
                    public void onBindData(Beneficiary item, int position, BeneficiaryRowDialogBinding binding) {
                        binding.tvBeneficiaryName.setText("" + item.getBenefName());
                        binding.tvBeneficiaryCode.setText("" + item.getBenefCode());
                        // Rows with code "00000" show a blank gender and age text.
                        if (item.getBenefCode().equalsIgnoreCase("00000")) {
                            binding.tvYearGender.setText(" ");
                        } else {
                            // Any exception while building the gender and age text, such as one
                            // from a null gender, is printed, and the label keeps its previous
                            // text.
                            try {
                                if (item.getGender().equalsIgnoreCase("F")) {
                                    binding.tvYearGender.setText(getResources().getString(R.string.female) + "(" + item.getAge() + ")");
                                } else if (item.getGender().equalsIgnoreCase("M")) {
                                    binding.tvYearGender.setText(getResources().getString(R.string.male) + "(" + item.getAge() + ")");
                                } else {
                                    binding.tvYearGender.setText(getResources().getString(R.string.others) + "(" + item.getAge() + ")");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Uses the beneficiary photo when its file exists and decodes it from that
                        // file. Otherwise it picks a default picture by gender; other gender
                        // values set no image here.
                        if (FileOperaion.isExist(item.getBenefImagePath())) {
                            binding.ivBeneficiary.setImageBitmap(
                                    FileOperaion.decodeImageFile(item.getBenefImagePath(), 60)
                            );
                        } else {
                            if (item.getGender().equalsIgnoreCase("F")) {
                                binding.ivBeneficiary.setImageResource(R.drawable.ic_default_woman);
                            } else if (item.getGender().equalsIgnoreCase("M")) {
                                binding.ivBeneficiary.setImageResource(R.drawable.ic_default_man);
                            }
                        }
                    }

                    // Looks up the BENEFICIARY_REGISTRATION questionnaire and the tapped member's
                    // stored data, and JSONParser.preapreRegirtrationQuestionear combines the two
                    // into the interview JSON. If that questionnaire is missing, question stays ""
                    // and the interview still starts. beneficiaryList here is the method
                    // parameter, not the field.
                    @Override
                    public void onItemClick(View view, Beneficiary item, int position, BeneficiaryRowDialogBinding binding) {
                        //get questionnaire where questionnaire name is Beneficiary Registration
                        QuestionnaireInfo questionnaire = App.getContext().getDB()
                                .getQuestionnaire("BENEFICIARY_REGISTRATION");

                        String question = "";
                        if (questionnaire != null) {
                            Beneficiary beneficiary = App.getContext().getDB()
                                    .getBeneficiaryInfo(beneficiaryList.get(position).getBenefCodeFull(), questionnaire.getQuestionnaireName());
                            question = JSONParser.preapreRegirtrationQuestionear(
                                    questionnaire.getQuestionnaireJSON(QuestionnaireListActivity.this), beneficiary);
                        }
                        // s is the household text exactly as typed in the update dialog. It is
                        // the only entry of a fresh parameter list.
                        entryPrams = new ArrayList<>();
                        entryPrams.add(s);
                        Intent intent = new Intent(QuestionnaireListActivity.this, InterviewActivity.class);
                        intent.putExtra("QUESTIONNAIRE_JSON", question);
                        intent.putExtra("BENEFICIARY_CODE",
                                beneficiaryList.get(position).getBenefCodeFull());
                        intent.putExtra("BENEFICIARY_ID",
                                beneficiaryList.get(position).getBenefId());
                        // Unlike startInterview, this marks the interview as UPDATE_BENEF, sets
                        // EDIT_HOUSEHOLD to false, and sends no questionnaire id, name, title or
                        // ACTIVITY_PATH.
                        intent.putExtra("INTERVIEW_TYPE", "UPDATE_BENEF");
                        intent.putExtra("PARAMS", entryPrams);
                        intent.putExtra("EDIT_HOUSEHOLD", false);
                        startActivity(intent);
                    }

                    @Override
                    public void onItemLongClick(View view, Beneficiary item, int position) {

                    }
                };
        // Uses the same divider, layout manager and animator setup as the main questionnaire list.
        benefAdapter.addItems(beneficiaryList);
        // Divider instance
        final TypedArray styledAttributes = obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable divider = styledAttributes.getDrawable(0);
        int insetLeft = 16;
        int insetRight = 16;
        int insetTop = 0;
        int insetBottom = 0;
        InsetDrawable insetDivider = new InsetDrawable(divider, insetLeft, insetTop, insetRight, insetBottom);
        styledAttributes.recycle();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(insetDivider);
        rvBeneficiaryList.addItemDecoration(dividerItemDecoration);
        rvBeneficiaryList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvBeneficiaryList.setLayoutManager(linearLayoutManager);
        rvBeneficiaryList.setItemAnimator(new DefaultItemAnimator());
        rvBeneficiaryList.setAdapter(benefAdapter);
        // Cancel closes the dialog. Because of setCancelable(false), the back key and outside taps
        // do not close it, and this button is the only close control in this dialog.
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();

        // The window is resized after show() to 90% of the display in each direction, truncated to
        // whole pixels. For example, 1080 by 2340 gives 972 by 2106.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = (int) (metrics.widthPixels * 0.9);
        int height = (int) (metrics.heightPixels * 0.9);
        dialog.getWindow().setLayout(width, height);
    }

    /**
     * Starts a NEW interview of the given questionnaire with EDIT_HOUSEHOLD set to true. PARAMS is
     * whatever entryPrams holds at this moment, so callers fill it first. beneficiaryCode may be
     * null, as from the registration add button. ACTIVITY_PATH is the caption alone.
     */
    private void startInterview(QuestionnaireInfo questionnaireInfo, final String beneficiaryCode, boolean isGuest) {
        Intent intent = new Intent(this, InterviewActivity.class);
        intent.putExtra("QUESTIONNAIRE_JSON", questionnaireInfo.getQuestionnaireJSON(this));
        intent.putExtra("ACTIVITY_PATH", getIntent().getExtras().getString("QUESTIONNAIRE_CATEGORY_CAPTION"));
        intent.putExtra("QUESTIONNAIRE_TITLE", questionnaireInfo.getQuestionnaireTitle());
        intent.putExtra("QUESTIONNAIRE_ID", questionnaireInfo.getId());
        intent.putExtra("QUESTIONNAIRE_NAME", questionnaireInfo.getQuestionnaireName());
        intent.putExtra("BENEFICIARY_CODE", beneficiaryCode);
        intent.putExtra("PARAMS", entryPrams);
        intent.putExtra("IS_GUST", isGuest);
        intent.putExtra("INTERVIEW_TYPE", "NEW");
        intent.putExtra("EDIT_HOUSEHOLD", true);
        startActivity(intent);
    }

    /**
     * Sends the same extras as startInterview, except that EDIT_HOUSEHOLD is left out and
     * NEW_HOUSEHOLD_BENEFICIARY_REG is added. Callers use it when the household number is freshly
     * generated or not yet found in the database.
     */
    private void startAutoHouseHoldWithBeneficiaryRegInterview(QuestionnaireInfo questionnaireInfo, final String beneficiaryCode, boolean isGuest) {
        Intent intent = new Intent(this, InterviewActivity.class);
        intent.putExtra("QUESTIONNAIRE_JSON", questionnaireInfo.getQuestionnaireJSON(this));
        intent.putExtra("ACTIVITY_PATH", getIntent().getExtras().getString("QUESTIONNAIRE_CATEGORY_CAPTION"));
        intent.putExtra("QUESTIONNAIRE_TITLE", questionnaireInfo.getQuestionnaireTitle());
        intent.putExtra("QUESTIONNAIRE_ID", questionnaireInfo.getId());
        intent.putExtra("QUESTIONNAIRE_NAME", questionnaireInfo.getQuestionnaireName());
        intent.putExtra("BENEFICIARY_CODE", beneficiaryCode);
        intent.putExtra("PARAMS", entryPrams);
        intent.putExtra("IS_GUST", isGuest);
        intent.putExtra("INTERVIEW_TYPE", "NEW");
        intent.putExtra("NEW_HOUSEHOLD_BENEFICIARY_REG", "HOUSEHOLD_BENEFICIARY_REG");
        startActivity(intent);
    }

    /**
     * Resets entryPrams and shows DialogView's self-create household dialog. It passes this
     * activity, the candidate households, a caller tag (BENEFICIARY_PROFILE_UPDATE or empty) and
     * the questionnaire position. No button listener is set here.
     */
    public void showHouseHoldNumberInputDialogWithSelfCreateHousehold(ArrayList<Household> householdList, String activity, final int position) {
        HashMap<Integer, Object> buttons = new HashMap<>();
        buttons.put(1, R.string.btn_cancel);
        DialogView dialogView = new DialogView(this, buttons);
        entryPrams = new ArrayList<>();
        dialogView.showHouseholdNumberInputDialogWithSelfCreateHousehold(QuestionnaireListActivity.this, householdList, activity, position);
    }

    /**
     * Household number dialog for questionnaires. The typed text must be non-empty, at most three
     * characters and not "000"; longer text or "000" gets the household_not_zero toast. The text
     * is appended to userCode exactly as typed, with no padding. The checks then run in order:
     * beneficiaries found (skipped for BENEFICIARY_REGISTRATION), household exists, household
     * active. Only after all of them does the interview or the beneficiary dialog start.
     */
    public void showHouseHoldNumberInputDialogFormHealth(final int position) {
        HashMap<Integer, Object> buttons = new HashMap<>();
        buttons.put(1, R.string.btn_enter);
        DialogView dialogView = new DialogView(this, buttons);
        entryPrams = new ArrayList<>();
        dialogView.setOnDialogButtonClick(new OnDialogButtonClick() {
            @Override
            public void onDialogButtonClick(View view) {
                if (view.getId() == 1) {
                    // The dialog passes the typed household text in the clicked view's tag.
                    String householdNo = (String) view.getTag();
                    if (householdNo.equalsIgnoreCase("")) {
                        AppToast.showToast(QuestionnaireListActivity.this, R.string.empty_household_no);
                    } else if (householdNo.length() <= 3 && !householdNo.equals("000")) {
                        String beneficiaryCode = userCode + householdNo;
                        // Fetches the household's beneficiaries that match the questionnaire's
                        // selection criteria.
                        beneficiaryList = Utility.getBeneficiaryList(beneficiaryCode,
                                questionnaireList.getAllQuestionnaire().get(position).getBenefSelectionCriteria(), false);
                        if (!questionnaireList.getAllQuestionnaire().get(position).getQuestionnaireName()
                                .equals("BENEFICIARY_REGISTRATION") && (beneficiaryList == null || beneficiaryList.size() == 0)) {
                            AppToast.showToast(QuestionnaireListActivity.this,
                                    householdNo + " " + getResources().getString(R.string.beneficiaries_not_found));

                        } else {
                            // The typed household text becomes the first parameter, and later
                            // steps append beneficiary codes.
                            entryPrams.add((String) view.getTag());
                            if (App.getContext().getDB().isHouseholdNumberExist(beneficiaryCode)) {
                                if (App.getContext().getDB().isHouseholdActiveNumberExist(beneficiaryCode)) {
                                    // A household-based service without a beneficiary prompt uses
                                    // the first listed beneficiary directly. If there are none, a
                                    // warning shows and this activity closes.
                                    if (questionnaireList.getAllQuestionnaire().get(position).getHhBasedService() == 1 && questionnaireList.getAllQuestionnaire().get(position).getPromptForBeneficiary() == 0) {
                                        if (beneficiaryList == null || beneficiaryList.isEmpty()) {
                                            AppToast.showToastWarnaing(QuestionnaireListActivity.this, getResources().getString(R.string.beneficiaries_not_found));
                                            finish();
                                        } else {
                                            entryPrams.add(userCode + beneficiaryList.get(0).getBenefCode());
                                            startInterview(questionnaireList.getAllQuestionnaire().get(position), userCode + beneficiaryList.get(0).getBenefCode(), false);
                                        }
                                    } else {
                                        // Otherwise the user picks from a list. The full household
                                        // code goes along for the header and for the registration
                                        // checks.
                                        displayBeneficiaryListDialog(beneficiaryList, position, beneficiaryCode);
                                    }
                                } else {
                                    AppToast.showToastWarnaing(QuestionnaireListActivity.this, householdNo + " " + getResources().getString(R.string.household_inactivie));
                                }
                            } else {
                                AppToast.showToastWarnaing(QuestionnaireListActivity.this, householdNo + " " + getResources().getString(R.string.household_number_not_exist));
                            }
                        }
                    } else {
                        AppToast.showToast(QuestionnaireListActivity.this, R.string.household_not_zero);
                    }
                }
            }
        });
        dialogView.showHouseholdNumberInputDialog();
    }

    /**
     * Beneficiary picker for an interview. s is the full household code, userCode plus the typed
     * number, and the header shows its last three characters: "U1007" shows "007". For
     * BENEFICIARY_REGISTRATION, tapping a row does nothing, and a visible add button starts the
     * registration instead.
     */
    private void displayBeneficiaryListDialog(ArrayList<Beneficiary> beneficiaryList,
                                              final int position, String s) {
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = View.inflate(this, R.layout.beneficiary_list_dialog_layout, null);
        dialog.setContentView(contentView);

        TextView tvDialogNumber = contentView.findViewById(R.id.tv_dialog_number);
        if (s.length() > 0) {
            String text = s.length() >= 3 ? s.substring(s.length() - 3) : s;
            tvDialogNumber.setText(getResources().getString(R.string.household_confirmation) + " (" + text + ")");
        }
        RecyclerView rvBeneficiaryList = contentView.findViewById(R.id.rv_beneficiary_list);
        TextView tvNotFound = contentView.findViewById(R.id.tv_not_found);
        if (beneficiaryList.size() > 0) {
            tvNotFound.setVisibility(View.GONE);
        } else {
            tvNotFound.setVisibility(View.VISIBLE);
        }
        // Adapter
        BasemHealthAdapter<Beneficiary, BeneficiaryRowDialogBinding> benefAdapter =
                new BasemHealthAdapter<Beneficiary, BeneficiaryRowDialogBinding>() {
                    @Override
                    public int getLayoutResId() {
                        return R.layout.beneficiary_row_dialog;
                    }

                    @Override
                    public void onBindData(Beneficiary item, int position, BeneficiaryRowDialogBinding binding) {
                        binding.tvBeneficiaryName.setText("" + item.getBenefName());
                        binding.tvBeneficiaryCode.setText("" + item.getBenefCode());
                        if(item.getBenefCode().equalsIgnoreCase("00000")) {
                            binding.tvYearGender.setText(" ");
                        } else {
                            try {
                                if (item.getGender().equalsIgnoreCase("F")) {
                                    binding.tvYearGender.setText(getResources().getString(R.string.female) + "(" + item.getAge() + ")");
                                } else if (item.getGender().equalsIgnoreCase("M")) {
                                    binding.tvYearGender.setText(getResources().getString(R.string.male) + "(" + item.getAge() + ")");
                                } else {
                                    binding.tvYearGender.setText(getResources().getString(R.string.others) + "(" + item.getAge() + ")");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (FileOperaion.isExist(item.getBenefImagePath())) {
                            binding.ivBeneficiary.setImageBitmap(
                                    FileOperaion.decodeImageFile(item.getBenefImagePath(), 60)
                            );
                        } else {
                            if (item.getGender().equalsIgnoreCase("F")) {
                                binding.ivBeneficiary.setImageResource(R.drawable.ic_default_woman);
                            } else if (item.getGender().equalsIgnoreCase("M")) {
                                binding.ivBeneficiary.setImageResource(R.drawable.ic_default_man);
                            }
                        }
                    }

                    // position_local indexes the beneficiary rows, while position still indexes
                    // questionnaireList.
                    @Override
                    public void onItemClick(View view, Beneficiary item, int position_local,
                                            BeneficiaryRowDialogBinding binding) {
                        //For beneficiary registration activity is launched within this activity
                        if (!questionnaireList.getAllQuestionnaire().get(position).getQuestionnaireName()
                                .equals("BENEFICIARY_REGISTRATION")) {

                            // Row code "00000" is the guest row. A confirmation dialog collects a
                            // guest code, and OK appends userCode + "00000" and that code after
                            // the household parameter, then starts a guest interview and closes
                            // the list dialog.
                            if (beneficiaryList.get(position_local).getBenefCode().equals("00000")) {
                                HashMap<Integer, Object> positiveButtons = new HashMap<>();
                                positiveButtons.put(1, R.string.btn_ok);
                                positiveButtons.put(2, R.string.btn_cancel);
                                DialogView guestDialog = new DialogView(QuestionnaireListActivity.this,
                                        R.string.dialog_title, "", R.drawable.information, positiveButtons);
                                guestDialog.setOnDialogButtonClick(new OnDialogButtonClick() {
                                    @Override
                                    public void onDialogButtonClick(View view) {
                                        if (view.getId() == 1) {
                                            String guestBeneficaryCode = (String) view.getTag();
                                            Log.e("ENTITY PRAM", entryPrams.toString());
                                            entryPrams.add(userCode + "00000");
                                            entryPrams.add(guestBeneficaryCode);
                                            Log.e("ENTITY PRAM", entryPrams.toString());
                                            startInterview(questionnaireList.getAllQuestionnaire().get(position),
                                                    userCode + "00000", true);
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                guestDialog.showGustBeneficiaryDataRetrievalDialog();
                            } else {
                                // Here dialog is the enclosing list dialog, which is closed before
                                // the interview opens. The guest branch closes it once the guest
                                // interview starts.
                                dialog.dismiss();
                                // The parameters end as [typed household, userCode + beneficiary
                                // code].
                                entryPrams.add(userCode + beneficiaryList.get(position_local).getBenefCode());
                                startInterview(questionnaireList.getAllQuestionnaire().get(position),
                                        userCode + beneficiaryList.get(position_local).getBenefCode(), false);
                            }
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, Beneficiary item, int position) {

                    }
                };

        benefAdapter.addItems(beneficiaryList);
        // Divider instance
        final TypedArray styledAttributes = obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable divider = styledAttributes.getDrawable(0);
        int insetLeft = 16;
        int insetRight = 16;
        int insetTop = 0;
        int insetBottom = 0;
        InsetDrawable insetDivider = new InsetDrawable(divider, insetLeft, insetTop, insetRight, insetBottom);
        styledAttributes.recycle();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(insetDivider);
        rvBeneficiaryList.addItemDecoration(dividerItemDecoration);
        rvBeneficiaryList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvBeneficiaryList.setLayoutManager(linearLayoutManager);
        rvBeneficiaryList.setItemAnimator(new DefaultItemAnimator());
        rvBeneficiaryList.setAdapter(benefAdapter);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Registration gets an add button. If s is not yet a household, the label says one will be
        // created, quoting s's last three characters. If it exists but has no members, a not-found
        // label shows. Pressing add closes the dialog and starts the registration with a null
        // beneficiary code, using the new-household variant when s is not a household.
        if (questionnaireList.getAllQuestionnaire().get(position).getQuestionnaireName().equals("BENEFICIARY_REGISTRATION")) {
            View addButton = contentView.findViewById(R.id.btn_ok);
            addButton.setVisibility(View.VISIBLE);
            if (!App.getContext().getDB().isHouseholdExist(s)) {
                tvNotFound.setVisibility(View.VISIBLE);
                String text = s.length() >= 3 ? s.substring(s.length() - 3) : s;
                tvNotFound.setText(" [" + text + "] " + getResources().getString(R.string.automatically_household_create));
            } else if (beneficiaryList.size() <= 0) {
                tvNotFound.setVisibility(View.VISIBLE);
                tvNotFound.setText(" " + getResources().getString(R.string.beneficiary_not_found));
            }
            addButton.setOnClickListener(view -> {
                dialog.dismiss();
                if (!App.getContext().getDB().isHouseholdExist(s)) {
                    startAutoHouseHoldWithBeneficiaryRegInterview(questionnaireList.getAllQuestionnaire().get(position),
                            null, false);
                } else {
                    startInterview(questionnaireList.getAllQuestionnaire().get(position),
                            null, false);
                }
            });
        }
        // Not cancelable: only Cancel, a row choice, the guest OK or the add button close it.
        dialog.setCancelable(false);
        dialog.show();


        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = (int) (metrics.widthPixels * 0.9);//fill only 90% of the screen
        int height = (int) (metrics.heightPixels * 0.9);
        dialog.getWindow().setLayout(width, height);
    }

    /**
     * Fetches questionnaire data from the server and rebuilds the list, sending the table
     * reference from Utility.getTableRef as param1. In the reply, an ERROR_MSG key means a network
     * error, a null DATA0 ends silently, and response code "00" shows the server's error code and
     * description. Any other code is saved by an MHealthTask of type MYDATA. The save task starts
     * only inside the fetch task's completion listener, so the two never overlap.
     */
    public void retrieveQuestionnaireFromServer() {
        RequestData requestData = new RequestData("USER_GATE",
                "QUESTIONNAIRES", "data.get");
        requestData.setParam1(Utility.getTableRef(null, this));
        CommiunicationTask task = new CommiunicationTask(this, requestData, R.string.retrieving_data, R.string.please_wait);
        task.setCompleteListener(message -> {
            if (message.getData().containsKey("ERROR_MSG")) {
                App.showMessageDisplayDialog(this, getResources().getString(R.string.network_error), R.drawable.error, Color.RED);
            } else {
                // BundleCompat.getSerializable returns the stored value as ResponseData, or null
                // when it is absent.
                ResponseData serverData = BundleCompat.getSerializable(message.getData(), "DATA0", ResponseData.class);
                if (serverData == null) return;
                if (serverData.getResponseCode().equalsIgnoreCase("00")) {
                    App.showMessageDisplayDialog(this,
                            serverData.getErrorCode() + "-" + serverData.getErrorDesc(), R.drawable.error, Color.RED);
                } else {
                    // The saving task gets the whole server response as its parameter and reports
                    // back through its own listener.
                    MHealthTask task1 = new MHealthTask(this, Task.MYDATA, R.string.saving_data, R.string.please_wait);
                    task1.setParam(serverData);
                    task1.setCompleteListener(message1 -> {
                        if (message1.getData().containsKey("ERROR_MSG")) {
                            App.showMessageDisplayDialog(this,
                                    getResources().getString(R.string.saving_error), R.drawable.error, Color.RED);
                        } else {
                            // NEED_SAME_REQ equal to 1 asks for another round, so the fetch and
                            // save repeat through a recursive call until the server stops sending
                            // it. Only the last round shows the success dialog and reloads the
                            // list.
                            long needSameReq = JSONParser.getLongNullAllow(serverData.getParamJson(), "NEED_SAME_REQ");
                            if (needSameReq == 1) {
                                retrieveQuestionnaireFromServer();
                            } else {
                                App.showMessageDisplayDialog(this, getResources().getString(R.string.retrieve_successfull),
                                        R.drawable.information, Color.BLACK);
                                // The reload takes the same path as onCreate, so a single visible
                                // entry is opened at once here too. Reload errors are only
                                // printed.
                                try {
                                    QuestionnaireList questionnaireList = getQuestionnaireList(categoryId, App.getContext().getAppSettings().getLanguage());
                                    showQuestionnaire(questionnaireList);
                                    // Items are added only when both the adapter and the rebuilt
                                    // list exist.
                                    if (mAdapter != null && this.questionnaireList != null) {
                                        mAdapter.addItems(this.questionnaireList.getAllQuestionnaire());
                                    }
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }
                        }
                    });
                    task1.execute();
                }
            }
        });
        task.execute();
    }

    /**
     * Asks the user to confirm. Button 1 starts retrieveQuestionnaireFromServer, and any other
     * button does nothing in this listener.
     */
    public void showDataRetrieveConfirmationPrompt(String message) {
        HashMap<Integer, Object> buttons = new HashMap<>();
        buttons.put(1, R.string.btn_yes);
        buttons.put(2, R.string.btn_no);
        DialogView dialogView = new DialogView(this, R.string.dialog_title,
                message, R.drawable.information, buttons);
        dialogView.setOnDialogButtonClick(view -> {
            if (view.getId() == 1) {
                retrieveQuestionnaireFromServer();
            }
        });
        dialogView.show();
    }
}
