/*
 * Shows service categories and their questionnaires, all built from in-memory sample data, in a
 * vertical list (recyclerView1) that a category spinner and a horizontal list of service names
 * (recyclerView2) both control. onCreate builds a two-section category list, fills the spinner and
 * the horizontal list, and registers this activity as the horizontal list's click listener. The
 * spinner listener and onItemClick both pick what recyclerView1 shows by position: 0 shows both
 * sections, 1 only Doctor Consultation and 2 only Common Diseases. Each selection builds new model
 * objects and a new CategoryRecyclerViewAdapter. The only state the two handlers share is the
 * categoryItemAdapter field.
 */
package ngo.friendship.mhealth.ui.service_category.test_service;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.base.BaseActivity;
import ngo.friendship.mhealth.databinding.ActivityAllServicesBinding;
import ngo.friendship.mhealth.model.QuestionnaireCategoryInfo;
import ngo.friendship.mhealth.model.QuestionnaireInfo;

/**
 * Implements the horizontal list's click callback as onItemClick. onCreate registers this instance
 * with the adapter, so taps only arrive after onCreate has run.
 */
public class AllServicesActivity extends BaseActivity  implements MyRecyclerViewAdapter.ItemClickListener{
    /**
     * View binding for the screen, assigned in onCreate before any view is touched. Every later
     * access to recyclerView1 or the spinner therefore assumes onCreate has already run.
     */
    ActivityAllServicesBinding binding;
    /**
     * Kept as a field because onItemClick reads this adapter's item at the tapped position to
     * build its toast text.
     */
    private MyRecyclerViewAdapter myRecyclerViewAdapter;

    /**
     * Holds the adapter that the spinner listener or onItemClick created most recently. Each
     * selection replaces it with a new instance built over a new or reused list; the old adapter
     * is never updated in place.
     */
    private CategoryRecyclerViewAdapter categoryItemAdapter;
    private List<ServiceCategoryModel> serviceCategoryModels = new ArrayList<>();
    TextView service_name;
    CardView diseaceCard;
    /**
     * Spinner labels. The listener uses the selected index both to pick the toast text and to
     * choose a data branch, so reordering entries changes what each label shows. Of the eight
     * indices, 0 to 2 load data and 3 to 7 clear the list.
     */
    String[] service_category_spinner = { "All Service Category", "Doctor Consultation", "Common Diseases", "Planning for Pregnancy", "Obstetrical Care", "Neonatal Care", "Child Health", "Immunization "};
    ArrayList<Category> categories = new ArrayList<>();
    /**
     * The local list of the same name declared in onCreate shadows this field. The spinner's
     * position 0 branch therefore reads that local list, not this field.
     */
    ArrayList<QuestionnaireCategoryInfo> parentCategoryList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must be initialised before the binding is inflated and the content view
        // is set.
        super.onCreate(savedInstanceState);
        // Inflates the binding and sets its root as the content view before the findViewById calls
        // below, which search that view. Calling them earlier would return null.
        binding=ActivityAllServicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

          // Vertical layout manager for the category list. onItemClick installs a fresh one at
          // position 0, while every other path keeps this one.
          LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView1.setLayoutManager(layoutManager);

        // Local list that shadows the field. It is never reassigned, so the anonymous spinner
        // listener can capture it, and its position 0 branch shows exactly the two sections added
        // here.
        ArrayList<QuestionnaireCategoryInfo> parentCategoryList = new ArrayList<>();

        // First section, with category id 0 in this list, which receives the eight questionnaire
        // entries built below.
        QuestionnaireCategoryInfo section1 = new QuestionnaireCategoryInfo();
        section1.setCategoryId(0); //0
        section1.setCategoryCaption("Doctor Consultation");
        section1.setCategoryName("Doctor Consultation");
        section1.setIcon("F04E6");
        ArrayList<QuestionnaireInfo> section_1_questions = new ArrayList<>();

        //0
        QuestionnaireInfo s1_questionnaire1 = new QuestionnaireInfo();
        // Each of the eight entries has its category id set to 1 and then to 0, in that order, and
        // each gets id 1. They differ only in name and title.
        s1_questionnaire1.setCategoryId(1); //1
        s1_questionnaire1.setQuestionnaireName("Household Registration");
        s1_questionnaire1.setId(1);
        s1_questionnaire1.setQuestionnaireTitle("Household Registration");
        s1_questionnaire1.setCategoryId(0); //0

        //1
        QuestionnaireInfo s1_questionnaire2 = new QuestionnaireInfo();
        s1_questionnaire2.setCategoryId(1); //1
        s1_questionnaire2.setQuestionnaireName("Update Beneficiary");
        s1_questionnaire2.setId(1);
        s1_questionnaire2.setQuestionnaireTitle("Update Beneficiary");
        s1_questionnaire2.setCategoryId(0); //0

        //2
        QuestionnaireInfo s1_questionnaire3 = new QuestionnaireInfo();
        s1_questionnaire3.setCategoryId(1); //1
        s1_questionnaire3.setQuestionnaireName("Test Beneficiary ");
        s1_questionnaire3.setId(1);
        s1_questionnaire3.setQuestionnaireTitle("Test Beneficiary ");
        s1_questionnaire3.setCategoryId(0); //0

        //3
        QuestionnaireInfo s1_questionnaire4 = new QuestionnaireInfo();
        s1_questionnaire4.setCategoryId(1); //1
        s1_questionnaire4.setQuestionnaireName("Test2 Beneficiary");
        s1_questionnaire4.setId(1);
        s1_questionnaire4.setQuestionnaireTitle("Test2 Beneficiary");
        s1_questionnaire4.setCategoryId(0); //0

        //4
        QuestionnaireInfo s1_questionnaire5 = new QuestionnaireInfo();
        s1_questionnaire5.setCategoryId(1); //1
        s1_questionnaire5.setQuestionnaireName("Test3 Beneficiary");
        s1_questionnaire5.setId(1);
        s1_questionnaire5.setQuestionnaireTitle("Test2 Beneficiary");
        s1_questionnaire5.setCategoryId(0); //0

        //5
        QuestionnaireInfo s1_questionnaire6 = new QuestionnaireInfo();
        s1_questionnaire6.setCategoryId(1); //1
        s1_questionnaire6.setQuestionnaireName("Test4 Beneficiary");
        s1_questionnaire6.setId(1);
        s1_questionnaire6.setQuestionnaireTitle("Test2 Beneficiary");
        s1_questionnaire6.setCategoryId(0); //0

        //6
        QuestionnaireInfo s1_questionnaire7 = new QuestionnaireInfo();
        s1_questionnaire7.setCategoryId(1); //1
        s1_questionnaire7.setQuestionnaireName("Test5 Beneficiary");
        s1_questionnaire7.setId(1);
        s1_questionnaire7.setQuestionnaireTitle("Test5 Beneficiary");
        s1_questionnaire7.setCategoryId(0); //0

        //7
        QuestionnaireInfo s1_questionnaire8 = new QuestionnaireInfo();
        s1_questionnaire8.setCategoryId(1); //1
        s1_questionnaire8.setQuestionnaireName("Test6 Beneficiary");
        s1_questionnaire8.setId(1);
        s1_questionnaire8.setQuestionnaireTitle("Test6 Beneficiary");
        s1_questionnaire8.setCategoryId(0); //0

        // Entries are added in creation order, so the section's list holds them as index 0 to 7.
        section_1_questions.add(s1_questionnaire1);
        section_1_questions.add(s1_questionnaire2);
        section_1_questions.add(s1_questionnaire3);
        section_1_questions.add(s1_questionnaire4);
        section_1_questions.add(s1_questionnaire5);
        section_1_questions.add(s1_questionnaire6);
        section_1_questions.add(s1_questionnaire7);
        section_1_questions.add(s1_questionnaire8);


        // Second section, with category id 1 in this list and two entries.
        QuestionnaireCategoryInfo section2 = new QuestionnaireCategoryInfo();
        section2.setCategoryId(1);
        section2.setCategoryCaption("Common Diseases");
        section2.setCategoryName("Common Diseases");
        section2.setIcon("F04E6");

        ArrayList<QuestionnaireInfo> section_2_questions = new ArrayList<>();

        //0
        QuestionnaireInfo s2_questionnaire1 = new QuestionnaireInfo();
        // The first entry's category id is set to 3 and then to 1, and its id is 3. The second
        // entry gets category ids 2 and then 1, with id 2.
        s2_questionnaire1.setCategoryId(3); //3
        s2_questionnaire1.setQuestionnaireName("Loose  Itching");
        s2_questionnaire1.setId(3);
        s2_questionnaire1.setQuestionnaireTitle("Loose Stool dis");
        s2_questionnaire1.setCategoryId(1);

        //1
        QuestionnaireInfo s2_questionnaire2 = new QuestionnaireInfo();
        s2_questionnaire2.setCategoryId(2); //2
        s2_questionnaire2.setQuestionnaireName("Itching Itching");
        s2_questionnaire2.setId(2);
        s2_questionnaire2.setQuestionnaireTitle("Itching");
        s2_questionnaire2.setCategoryId(1); //1


        // Added in creation order, so Loose Itching is index 0 and Itching Itching is index 1.
        section_2_questions.add(s2_questionnaire1);
        section_2_questions.add(s2_questionnaire2);

        // Each questionnaire list is attached to its section before the section is added. The
        // parent list ends as index 0 Doctor Consultation and index 1 Common Diseases.
        section1.setQuestionnaireList(section_1_questions);
        parentCategoryList.add(section1); //0

        section2.setQuestionnaireList(section_2_questions);
        parentCategoryList.add(section2); //1

        // Raw ArrayAdapter over the eight spinner labels. The spinner_list layout serves both the
        // closed spinner and each dropdown row.
        ArrayAdapter adapter
                = new ArrayAdapter(
                this,
                R.layout.spinner_list,
                service_category_spinner);
        adapter.setDropDownViewResource(R.layout.spinner_list);
        binding.serviceCategorySpinner.setAdapter(adapter);

        // Seven labels for the horizontal list. Index 0 is All & Widely Used, 1 is Doctor
        // Consultation and 2 is Common Diseases, which are the only indices onItemClick turns into
        // list data.
        ArrayList<String> serviceNames = new ArrayList<>();
        serviceNames.add("All & Widely Used");

        serviceNames.add("Doctor Consultation");
        serviceNames.add("Common Diseases");
        serviceNames.add("Planning for Pregnancy");
        serviceNames.add("Obstetrical Care");
        serviceNames.add("Child Health");
        serviceNames.add("Immunization");


        // Found with findViewById rather than the binding. This works because setContentView has
        // already run with the binding root.
        RecyclerView recyclerView = findViewById(R.id.recyclerView2);
        service_name = findViewById(R.id.service_name);
        // Horizontal and not reversed, so index 0 sits at the start of the row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        myRecyclerViewAdapter = new MyRecyclerViewAdapter(this, serviceNames);
        // Routes taps on the horizontal list to this activity's onItemClick. Without this call the
        // row would show but do nothing.
        myRecyclerViewAdapter.setClickListener(this);
        recyclerView.setAdapter(myRecyclerViewAdapter);

        // Android usually reports the spinner's initial selection once it is laid out, so position
        // 0 normally fills recyclerView1 at startup with no user action.
        binding.serviceCategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Shows the chosen label as a long toast, then picks the data for recyclerView1 by the
            // same index.
            @Override
            public void onItemSelected(
                    AdapterView<?> parent, View view,
                    int position, long id) {


                // show the name of the category selected in the spinner
                Toast.makeText(getApplicationContext(),
                        service_category_spinner[position],
                        Toast.LENGTH_LONG)
                        .show();

                // Position 0 reuses the two-section list captured from onCreate. The same list
                // object is handed to a new adapter each time this entry is chosen.
                if(position == 0){
                    categoryItemAdapter = new CategoryRecyclerViewAdapter(parentCategoryList, getApplicationContext());
                    binding.recyclerView1.setAdapter(categoryItemAdapter);
                }
                else if(position == 1){
                    // Positions 1 and 2 build a new one-section list on every selection. Here the
                    // Doctor Consultation section gets category id 1, whereas onCreate gave it 0.
                    ArrayList<QuestionnaireCategoryInfo> parentCategoryList = new ArrayList<>();

                    QuestionnaireCategoryInfo section1 = new QuestionnaireCategoryInfo();
                    section1.setCategoryId(1);
                    section1.setCategoryCaption("Doctor Consultation");
                    section1.setCategoryName("Doctor Consultation");
                    section1.setIcon("F04E6");
                    ArrayList<QuestionnaireInfo> section_1_questions = new ArrayList<>();

                    //0
                    QuestionnaireInfo s1_questionnaire1 = new QuestionnaireInfo();
                    // The same eight entries as in onCreate, with the same ids and category ids,
                    // are rebuilt here as new objects.
                    s1_questionnaire1.setCategoryId(1); //1
                    s1_questionnaire1.setQuestionnaireName("Household Registration");
                    s1_questionnaire1.setId(1);
                    s1_questionnaire1.setQuestionnaireTitle("Household Registration");
                    s1_questionnaire1.setCategoryId(0); //0

                    //1
                    QuestionnaireInfo s1_questionnaire2 = new QuestionnaireInfo();
                    s1_questionnaire2.setCategoryId(1); //1
                    s1_questionnaire2.setQuestionnaireName("Update Beneficiary");
                    s1_questionnaire2.setId(1);
                    s1_questionnaire2.setQuestionnaireTitle("Update Beneficiary");
                    s1_questionnaire2.setCategoryId(0); //0

                    //2
                    QuestionnaireInfo s1_questionnaire3 = new QuestionnaireInfo();
                    s1_questionnaire3.setCategoryId(1); //1
                    s1_questionnaire3.setQuestionnaireName("Test Beneficiary ");
                    s1_questionnaire3.setId(1);
                    s1_questionnaire3.setQuestionnaireTitle("Test Beneficiary ");
                    s1_questionnaire3.setCategoryId(0); //0

                    //3
                    QuestionnaireInfo s1_questionnaire4 = new QuestionnaireInfo();
                    s1_questionnaire4.setCategoryId(1); //1
                    s1_questionnaire4.setQuestionnaireName("Test2 Beneficiary");
                    s1_questionnaire4.setId(1);
                    s1_questionnaire4.setQuestionnaireTitle("Test2 Beneficiary");
                    s1_questionnaire4.setCategoryId(0); //0

                    //4
                    QuestionnaireInfo s1_questionnaire5 = new QuestionnaireInfo();
                    s1_questionnaire5.setCategoryId(1); //1
                    s1_questionnaire5.setQuestionnaireName("Test3 Beneficiary");
                    s1_questionnaire5.setId(1);
                    s1_questionnaire5.setQuestionnaireTitle("Test2 Beneficiary");
                    s1_questionnaire5.setCategoryId(0); //0

                    //5
                    QuestionnaireInfo s1_questionnaire6 = new QuestionnaireInfo();
                    s1_questionnaire6.setCategoryId(1); //1
                    s1_questionnaire6.setQuestionnaireName("Test4 Beneficiary");
                    s1_questionnaire6.setId(1);
                    s1_questionnaire6.setQuestionnaireTitle("Test2 Beneficiary");
                    s1_questionnaire6.setCategoryId(0); //0

                    //6
                    QuestionnaireInfo s1_questionnaire7 = new QuestionnaireInfo();
                    s1_questionnaire7.setCategoryId(1); //1
                    s1_questionnaire7.setQuestionnaireName("Test5 Beneficiary");
                    s1_questionnaire7.setId(1);
                    s1_questionnaire7.setQuestionnaireTitle("Test5 Beneficiary");
                    s1_questionnaire7.setCategoryId(0); //0

                    //7
                    QuestionnaireInfo s1_questionnaire8 = new QuestionnaireInfo();
                    s1_questionnaire8.setCategoryId(1); //1
                    s1_questionnaire8.setQuestionnaireName("Test6 Beneficiary");
                    s1_questionnaire8.setId(1);
                    s1_questionnaire8.setQuestionnaireTitle("Test6 Beneficiary");
                    s1_questionnaire8.setCategoryId(0); //0

                    // Added as index 0 to 7, matching the order used in onCreate.
                    section_1_questions.add(s1_questionnaire1);
                    section_1_questions.add(s1_questionnaire2);
                    section_1_questions.add(s1_questionnaire3);
                    section_1_questions.add(s1_questionnaire4);
                    section_1_questions.add(s1_questionnaire5);
                    section_1_questions.add(s1_questionnaire6);
                    section_1_questions.add(s1_questionnaire7);
                    section_1_questions.add(s1_questionnaire8);


                    // The list is attached before the section is added, so the adapter receives a
                    // complete single section at index 0.
                    section1.setQuestionnaireList(section_1_questions);
                    parentCategoryList.add(section1); //0

                    // Setting a new adapter makes recyclerView1 discard its old rows and bind the
                    // one-section list from scratch.
                    categoryItemAdapter = new CategoryRecyclerViewAdapter(parentCategoryList, getApplicationContext());
                    binding.recyclerView1.setAdapter(categoryItemAdapter);
                }
                else if(position == 2){
                    // Single-section list for Common Diseases, built new on each selection of
                    // position 2.
                    ArrayList<QuestionnaireCategoryInfo> parentCategoryList = new ArrayList<>();

                    QuestionnaireCategoryInfo section2 = new QuestionnaireCategoryInfo();
                    // The section gets category id 2 here, whereas onCreate gave the same section
                    // 1.
                    section2.setCategoryId(2);
                    section2.setCategoryCaption("Common Diseases");
                    section2.setCategoryName("Common Diseases");
                    section2.setIcon("F04E6");

                    ArrayList<QuestionnaireInfo> section_2_questions = new ArrayList<>();

                    //0
                    QuestionnaireInfo s2_questionnaire1 = new QuestionnaireInfo();
                    // The two entries match those in onCreate: ids 3 and 2, each ending with
                    // category id 1 after the second set call.
                    s2_questionnaire1.setCategoryId(3); //3
                    s2_questionnaire1.setQuestionnaireName("Loose  Itching");
                    s2_questionnaire1.setId(3);
                    s2_questionnaire1.setQuestionnaireTitle("Loose Stool dis");
                    s2_questionnaire1.setCategoryId(1);

                    //1
                    QuestionnaireInfo s2_questionnaire2 = new QuestionnaireInfo();
                    s2_questionnaire2.setCategoryId(2); //2
                    s2_questionnaire2.setQuestionnaireName("Itching Itching");
                    s2_questionnaire2.setId(2);
                    s2_questionnaire2.setQuestionnaireTitle("Itching");
                    s2_questionnaire2.setCategoryId(1); //1


                    section_2_questions.add(s2_questionnaire1);
                    section_2_questions.add(s2_questionnaire2);


                    section2.setQuestionnaireList(section_2_questions);
                    // It is the only section, so it sits at index 0 of the list passed to the
                    // adapter.
                    parentCategoryList.add(section2); //0

                    // Replaces whatever adapter position 0 or 1 installed, so the list shows only
                    // the two Common Diseases entries.
                    categoryItemAdapter = new CategoryRecyclerViewAdapter(parentCategoryList, getApplicationContext());
                    binding.recyclerView1.setAdapter(categoryItemAdapter);

                }
                else{
                    // Any spinner position from 3 up clears the rows currently laid out. It detaches
                    // the previous adapter from recyclerView1.
                    binding.recyclerView1.setAdapter(null);
                }

            }
            // Called when the selection clears; recyclerView1 keeps showing its current rows.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared common_menu into the action bar. Returning true makes the menu
        // visible.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.common_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled here: it maps to back navigation and is consumed by
        // returning true. Every other id goes to the superclass.
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles positions 0 to 2 like the spinner listener, but rebuilds every object, including the
     * two-section list at position 0. Positions 3 and up leave recyclerView1 showing whatever it
     * had, whereas the spinner clears it. For example, tapping Planning for Pregnancy (index 3)
     * only shows the toast.
     */
    @Override
    public void onItemClick(View view, int position) {
        if(position == 0){
            // Only this branch installs a fresh vertical layout manager; the other branches rely
            // on the one set in onCreate.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            binding.recyclerView1.setLayoutManager(layoutManager);

            // New local list on each tap, with the same contents and ids as in onCreate: section 0
            // holds eight entries and section 1 holds two.
            ArrayList<QuestionnaireCategoryInfo> parentCategoryList = new ArrayList<>();

            QuestionnaireCategoryInfo section1 = new QuestionnaireCategoryInfo();
            section1.setCategoryId(0); //0
            section1.setCategoryCaption("Doctor Consultation");
            section1.setCategoryName("Doctor Consultation");
            section1.setIcon("F04E6");
            ArrayList<QuestionnaireInfo> section_1_questions = new ArrayList<>();

            //0
            QuestionnaireInfo s1_questionnaire1 = new QuestionnaireInfo();
            // Each entry again has its category id set to 1 and then 0, with id 1.
            s1_questionnaire1.setCategoryId(1); //1
            s1_questionnaire1.setQuestionnaireName("Household Registration");
            s1_questionnaire1.setId(1);
            s1_questionnaire1.setQuestionnaireTitle("Household Registration");
            s1_questionnaire1.setCategoryId(0); //0

            //1
            QuestionnaireInfo s1_questionnaire2 = new QuestionnaireInfo();
            s1_questionnaire2.setCategoryId(1); //1
            s1_questionnaire2.setQuestionnaireName("Update Beneficiary");
            s1_questionnaire2.setId(1);
            s1_questionnaire2.setQuestionnaireTitle("Update Beneficiary");
            s1_questionnaire2.setCategoryId(0); //0

            //2
            QuestionnaireInfo s1_questionnaire3 = new QuestionnaireInfo();
            s1_questionnaire3.setCategoryId(1); //1
            s1_questionnaire3.setQuestionnaireName("Test Beneficiary ");
            s1_questionnaire3.setId(1);
            s1_questionnaire3.setQuestionnaireTitle("Test Beneficiary ");
            s1_questionnaire3.setCategoryId(0); //0

            //3
            QuestionnaireInfo s1_questionnaire4 = new QuestionnaireInfo();
            s1_questionnaire4.setCategoryId(1); //1
            s1_questionnaire4.setQuestionnaireName("Test2 Beneficiary");
            s1_questionnaire4.setId(1);
            s1_questionnaire4.setQuestionnaireTitle("Test2 Beneficiary");
            s1_questionnaire4.setCategoryId(0); //0

            //4
            QuestionnaireInfo s1_questionnaire5 = new QuestionnaireInfo();
            s1_questionnaire5.setCategoryId(1); //1
            s1_questionnaire5.setQuestionnaireName("Test3 Beneficiary");
            s1_questionnaire5.setId(1);
            s1_questionnaire5.setQuestionnaireTitle("Test2 Beneficiary");
            s1_questionnaire5.setCategoryId(0); //0

            //5
            QuestionnaireInfo s1_questionnaire6 = new QuestionnaireInfo();
            s1_questionnaire6.setCategoryId(1); //1
            s1_questionnaire6.setQuestionnaireName("Test4 Beneficiary");
            s1_questionnaire6.setId(1);
            s1_questionnaire6.setQuestionnaireTitle("Test2 Beneficiary");
            s1_questionnaire6.setCategoryId(0); //0

            //6
            QuestionnaireInfo s1_questionnaire7 = new QuestionnaireInfo();
            s1_questionnaire7.setCategoryId(1); //1
            s1_questionnaire7.setQuestionnaireName("Test5 Beneficiary");
            s1_questionnaire7.setId(1);
            s1_questionnaire7.setQuestionnaireTitle("Test5 Beneficiary");
            s1_questionnaire7.setCategoryId(0); //0

            //7
            QuestionnaireInfo s1_questionnaire8 = new QuestionnaireInfo();
            s1_questionnaire8.setCategoryId(1); //1
            s1_questionnaire8.setQuestionnaireName("Test6 Beneficiary");
            s1_questionnaire8.setId(1);
            s1_questionnaire8.setQuestionnaireTitle("Test6 Beneficiary");
            s1_questionnaire8.setCategoryId(0); //0

            // Added in creation order as index 0 to 7 of the Doctor Consultation section.
            section_1_questions.add(s1_questionnaire1);
            section_1_questions.add(s1_questionnaire2);
            section_1_questions.add(s1_questionnaire3);
            section_1_questions.add(s1_questionnaire4);
            section_1_questions.add(s1_questionnaire5);
            section_1_questions.add(s1_questionnaire6);
            section_1_questions.add(s1_questionnaire7);
            section_1_questions.add(s1_questionnaire8);


            QuestionnaireCategoryInfo section2 = new QuestionnaireCategoryInfo();
            section2.setCategoryId(1);
            section2.setCategoryCaption("Common Diseases");
            section2.setCategoryName("Common Diseases");
            section2.setIcon("F04E6");

            ArrayList<QuestionnaireInfo> section_2_questions = new ArrayList<>();

            //0
            QuestionnaireInfo s2_questionnaire1 = new QuestionnaireInfo();
            // Same two Common Diseases entries as before: ids 3 and 2, each with category id 1 set
            // last.
            s2_questionnaire1.setCategoryId(3); //3
            s2_questionnaire1.setQuestionnaireName("Loose  Itching");
            s2_questionnaire1.setId(3);
            s2_questionnaire1.setQuestionnaireTitle("Loose Stool dis");
            s2_questionnaire1.setCategoryId(1);

            //1
            QuestionnaireInfo s2_questionnaire2 = new QuestionnaireInfo();
            s2_questionnaire2.setCategoryId(2); //2
            s2_questionnaire2.setQuestionnaireName("Itching Itching");
            s2_questionnaire2.setId(2);
            s2_questionnaire2.setQuestionnaireTitle("Itching");
            s2_questionnaire2.setCategoryId(1); //1


            section_2_questions.add(s2_questionnaire1);
            section_2_questions.add(s2_questionnaire2);

            // Attaching each list before adding its section gives the parent list index 0 Doctor
            // Consultation and index 1 Common Diseases.
            section1.setQuestionnaireList(section_1_questions);
            parentCategoryList.add(section1); //0

            section2.setQuestionnaireList(section_2_questions);
            parentCategoryList.add(section2); //1

            // Assigns the shared field, as the other branches do without this., so the spinner and
            // the click path overwrite the same reference.
            this.categoryItemAdapter = new CategoryRecyclerViewAdapter(parentCategoryList, getApplicationContext());
            binding.recyclerView1.setAdapter(categoryItemAdapter);


        }

        else if(position == 1){
            // Position 1 shows only Doctor Consultation, with category id 1, the same value the
            // spinner's position 1 branch uses.
            ArrayList<QuestionnaireCategoryInfo> parentCategoryList = new ArrayList<>();

            QuestionnaireCategoryInfo section1 = new QuestionnaireCategoryInfo();
            section1.setCategoryId(1);
            section1.setCategoryCaption("Doctor Consultation");
            section1.setCategoryName("Doctor Consultation");
            section1.setIcon("F04E6");
            ArrayList<QuestionnaireInfo> section_1_questions = new ArrayList<>();

            //0
            QuestionnaireInfo s1_questionnaire1 = new QuestionnaireInfo();
            // Same eight entries as the other branches, rebuilt as new objects on every tap.
            s1_questionnaire1.setCategoryId(1); //1
            s1_questionnaire1.setQuestionnaireName("Household Registration");
            s1_questionnaire1.setId(1);
            s1_questionnaire1.setQuestionnaireTitle("Household Registration");
            s1_questionnaire1.setCategoryId(0); //0

            //1
            QuestionnaireInfo s1_questionnaire2 = new QuestionnaireInfo();
            s1_questionnaire2.setCategoryId(1); //1
            s1_questionnaire2.setQuestionnaireName("Update Beneficiary");
            s1_questionnaire2.setId(1);
            s1_questionnaire2.setQuestionnaireTitle("Update Beneficiary");
            s1_questionnaire2.setCategoryId(0); //0

            //2
            QuestionnaireInfo s1_questionnaire3 = new QuestionnaireInfo();
            s1_questionnaire3.setCategoryId(1); //1
            s1_questionnaire3.setQuestionnaireName("Test Beneficiary ");
            s1_questionnaire3.setId(1);
            s1_questionnaire3.setQuestionnaireTitle("Test Beneficiary ");
            s1_questionnaire3.setCategoryId(0); //0

            //3
            QuestionnaireInfo s1_questionnaire4 = new QuestionnaireInfo();
            s1_questionnaire4.setCategoryId(1); //1
            s1_questionnaire4.setQuestionnaireName("Test2 Beneficiary");
            s1_questionnaire4.setId(1);
            s1_questionnaire4.setQuestionnaireTitle("Test2 Beneficiary");
            s1_questionnaire4.setCategoryId(0); //0

            //4
            QuestionnaireInfo s1_questionnaire5 = new QuestionnaireInfo();
            s1_questionnaire5.setCategoryId(1); //1
            s1_questionnaire5.setQuestionnaireName("Test3 Beneficiary");
            s1_questionnaire5.setId(1);
            s1_questionnaire5.setQuestionnaireTitle("Test2 Beneficiary");
            s1_questionnaire5.setCategoryId(0); //0

            //5
            QuestionnaireInfo s1_questionnaire6 = new QuestionnaireInfo();
            s1_questionnaire6.setCategoryId(1); //1
            s1_questionnaire6.setQuestionnaireName("Test4 Beneficiary");
            s1_questionnaire6.setId(1);
            s1_questionnaire6.setQuestionnaireTitle("Test2 Beneficiary");
            s1_questionnaire6.setCategoryId(0); //0

            //6
            QuestionnaireInfo s1_questionnaire7 = new QuestionnaireInfo();
            s1_questionnaire7.setCategoryId(1); //1
            s1_questionnaire7.setQuestionnaireName("Test5 Beneficiary");
            s1_questionnaire7.setId(1);
            s1_questionnaire7.setQuestionnaireTitle("Test5 Beneficiary");
            s1_questionnaire7.setCategoryId(0); //0

            //7
            QuestionnaireInfo s1_questionnaire8 = new QuestionnaireInfo();
            s1_questionnaire8.setCategoryId(1); //1
            s1_questionnaire8.setQuestionnaireName("Test6 Beneficiary");
            s1_questionnaire8.setId(1);
            s1_questionnaire8.setQuestionnaireTitle("Test6 Beneficiary");
            s1_questionnaire8.setCategoryId(0); //0

            // Added in creation order as index 0 to 7.
            section_1_questions.add(s1_questionnaire1);
            section_1_questions.add(s1_questionnaire2);
            section_1_questions.add(s1_questionnaire3);
            section_1_questions.add(s1_questionnaire4);
            section_1_questions.add(s1_questionnaire5);
            section_1_questions.add(s1_questionnaire6);
            section_1_questions.add(s1_questionnaire7);
            section_1_questions.add(s1_questionnaire8);


            section1.setQuestionnaireList(section_1_questions);
            parentCategoryList.add(section1); //0

            // Replaces the previous adapter, so recyclerView1 shows just this single section.
            categoryItemAdapter = new CategoryRecyclerViewAdapter(parentCategoryList, getApplicationContext());
            binding.recyclerView1.setAdapter(categoryItemAdapter);
        }

        else if(position == 2){
            // Position 2 shows only Common Diseases, with category id 2, as in the spinner's
            // position 2 branch.
            ArrayList<QuestionnaireCategoryInfo> parentCategoryList = new ArrayList<>();

            QuestionnaireCategoryInfo section2 = new QuestionnaireCategoryInfo();
            section2.setCategoryId(2);
            section2.setCategoryCaption("Common Diseases");
            section2.setCategoryName("Common Diseases");
            section2.setIcon("F04E6");

            ArrayList<QuestionnaireInfo> section_2_questions = new ArrayList<>();

            //0
            QuestionnaireInfo s2_questionnaire1 = new QuestionnaireInfo();
            // The two entries keep ids 3 and 2 and end with category id 1.
            s2_questionnaire1.setCategoryId(3); //3
            s2_questionnaire1.setQuestionnaireName("Loose  Itching");
            s2_questionnaire1.setId(3);
            s2_questionnaire1.setQuestionnaireTitle("Loose Stool dis");
            s2_questionnaire1.setCategoryId(1);

            //1
            QuestionnaireInfo s2_questionnaire2 = new QuestionnaireInfo();
            s2_questionnaire2.setCategoryId(2); //2
            s2_questionnaire2.setQuestionnaireName("Itching Itching");
            s2_questionnaire2.setId(2);
            s2_questionnaire2.setQuestionnaireTitle("Itching");
            s2_questionnaire2.setCategoryId(1); //1


            section_2_questions.add(s2_questionnaire1);
            section_2_questions.add(s2_questionnaire2);


            // The list is attached first, then the section is added at index 0 of the parent list.
            section2.setQuestionnaireList(section_2_questions);
            parentCategoryList.add(section2); //0

            // A new adapter each tap; repeated taps on the same item rebuild identical data.
            categoryItemAdapter = new CategoryRecyclerViewAdapter(parentCategoryList, getApplicationContext());
            binding.recyclerView1.setAdapter(categoryItemAdapter);

        }



        // Runs for every tapped position, including those with no branch above. Concatenating with
        // "" turns the adapter's item into text; a null item prints as null. Tapping the third
        // item, for example, ends the text with on item position 2.
        Toast.makeText(this, "" + myRecyclerViewAdapter.getItem(position) + " on item position " + position, Toast.LENGTH_SHORT).show();
    }

}
