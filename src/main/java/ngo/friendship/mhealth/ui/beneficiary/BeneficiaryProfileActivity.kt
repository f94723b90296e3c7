/*
 * Shows one beneficiary's profile and lets the user start follow-up interviews for them. onCreate
 * takes a JSON profile from the intent, works out a whitespace-free code, and loads the stored
 * beneficiary and three questionnaires from the app database; everything later reads these shared
 * fields. It then draws the header and puts the personal info fragment in the container. Two
 * visible tabs swap fragments and restyle themselves through isTabActiveDeactive. Menu items pass
 * a questionnaire to updateBenef, which opens InterviewActivity, and onResume reloads the record
 * by benefCode so the header shows any changes when the user comes back.
 */
package ngo.friendship.mhealth.ui.beneficiary

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.databinding.ActivityBeneficiariesDetailsBinding
import ngo.friendship.mhealth.jsonoperation.JSONParser
import ngo.friendship.mhealth.model.Beneficiary
import ngo.friendship.mhealth.model.QuestionnaireInfo
import ngo.friendship.mhealth.ui.InterviewActivity
import ngo.friendship.mhealth.ui.service_category.ServiceCategoryActivity
import ngo.friendship.mhealth.utility.Utility
import ngo.friendship.mhealth.views.MdiTextView
import org.json.JSONObject

@AndroidEntryPoint
class BeneficiaryProfileActivity : Hilt_BeneficiaryProfileActivity() {
    private lateinit var binding: ActivityBeneficiariesDetailsBinding


    /**
     * These stay null until onCreate loads them; a null one gives an empty menu title, and
     * updateBenef then does nothing.
     */
    var questionnaireBenefReg: QuestionnaireInfo? = null
    var questionnaireBenefMig: QuestionnaireInfo? = null
    var questionnaireBenefDeath: QuestionnaireInfo? = null
    /**
     * Holds an empty default record until the database lookup in onCreate replaces it, so the
     * header and menu actions still have an object to read if the intent carries no profile.
     */
    private var beneficiary = Beneficiary()



    /**
     * Starts as the raw intent JSON and is then replaced by the Gson form of the database record;
     * both tab fragments receive this string. If a lookup throws before the replacement, the
     * fragments get the intent JSON instead.
     */
    var benefProfileString = ""

    /**
     * Set only when the intent profile is present; onResume uses it to fetch the record again.
     */
    var benefCode = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBeneficiariesDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)


        enableBackButton()
        title=getString(R.string.benef_profile)
        // The whole loading block runs only when the extra exists and is not empty; otherwise the
        // screen renders the default record.
        if (intent.getStringExtra("INTENT_BENEF_PROFILE")?.isNotEmpty() == true) {
            benefProfileString = intent.getStringExtra("INTENT_BENEF_PROFILE").toString()
            Log.e("dd", "dd")
            val benefJSON = JSONObject(benefProfileString)
            try {
                // Uses "beneficiaryFullCode" if it has a value and falls back to "benefCode"
                // otherwise; for example, an empty full code with benefCode "AB12" selects "AB12".
                if (JSONParser.getString(benefJSON, "beneficiaryFullCode").isNullOrEmpty())
                    benefCode = JSONParser.getString(benefJSON, "benefCode")
                else
                    benefCode = JSONParser.getString(benefJSON, "beneficiaryFullCode")

                // Removes every whitespace character, so "AB 12 3" becomes "AB123" before the
                // database lookup.
                benefCode = benefCode.replace("\\s".toRegex(), "")

                beneficiary =
                    App.getContext().getDB().getSingleBenef(benefCode)

                // Re-serialises the stored record so the fragments see database values rather than
                // the caller's JSON.
                benefProfileString = Gson().toJson(beneficiary).toString()

                // The three lookups run in order inside one try, so if an earlier lookup throws,
                // the later questionnaires stay null.
                questionnaireBenefReg =
                    App.getContext().getDB().getQuestionnaire("BENEFICIARY_REGISTRATION")
                questionnaireBenefMig =
                    App.getContext().getDB().getQuestionnaire("BENEFICIARY_MIGRATION")
                questionnaireBenefDeath =
                    App.getContext().getDB().getQuestionnaire("DEATH_REGISTRATION")
            } catch (e: Exception) {
                e.printStackTrace()
            }



        }
        benefInfoRander()


        val llTabActive = binding.llTabPersonalInfo
        val tvTabActive = binding.tvTabSyncdPersonalInfo
        val mdiTabActive = binding.mdiTabPersonalInfo


        val lltab2 = binding.llTabServiceList
        val tvtab2 = binding.tvTabSyncdServiceList
        val mditab2 = binding.mdiTabServiceList

        val lltab3 = binding.llTabMaternalInfo
        val tvTabDeactive3 = binding.tvTabMaternalinfo
        val mdiTabDeactive3 = binding.mdiTabMaternalInfo

        // Sets the first visible state: the personal info tab is active and the other two are
        // styled as inactive.
        isTabActiveDeactive(
            llTabActive,
            tvTabActive,
            mdiTabActive,
            lltab2,
            tvtab2,
            mditab2,
            lltab3,
            tvTabDeactive3,
            mdiTabDeactive3
        )
        loadFragment(PersonalInfoFragment.newInstance(benefProfileString))




        // Each tab listener replaces the fragment first and then restyles the tabs, passing the
        // clicked tab as the active triple.
        binding.llTabServiceList.setOnClickListener { v: View? ->
            loadFragment(PreviousServiceFragment.newInstance(benefProfileString))
            val llTabActive = binding.llTabServiceList
            val tvTabActive = binding.tvTabSyncdServiceList
            val mdiTabActive = binding.mdiTabServiceList


            val lltab2 = binding.llTabPersonalInfo
            val tvtab2 = binding.tvTabSyncdPersonalInfo
            val mditab2 = binding.mdiTabPersonalInfo

            val lltab3 = binding.llTabMaternalInfo
            val tvTabDeactive3 = binding.tvTabMaternalinfo
            val mdiTabDeactive3 = binding.mdiTabMaternalInfo
            isTabActiveDeactive(
                llTabActive,
                tvTabActive,
                mdiTabActive,
                lltab2,
                tvtab2,
                mditab2,
                lltab3,
                tvTabDeactive3,
                mdiTabDeactive3
            )
        }

        binding.llTabPersonalInfo.setOnClickListener { v: View? ->
            loadFragment(PersonalInfoFragment.newInstance(benefProfileString))

            val llTabActive = binding.llTabPersonalInfo
            val tvTabActive = binding.tvTabSyncdPersonalInfo
            val mdiTabActive = binding.mdiTabPersonalInfo


            val lltab2 = binding.llTabServiceList
            val tvtab2 = binding.tvTabSyncdServiceList
            val mditab2 = binding.mdiTabServiceList

            val lltab3 = binding.llTabMaternalInfo
            val tvTabDeactive3 = binding.tvTabMaternalinfo
            val mdiTabDeactive3 = binding.mdiTabMaternalInfo
            isTabActiveDeactive(
                llTabActive,
                tvTabActive,
                mdiTabActive,
                lltab2,
                tvtab2,
                mditab2,
                lltab3,
                tvTabDeactive3,
                mdiTabDeactive3
            )
        }
        // The maternal tab is hidden, but both listeners still pass it in, so it is always styled
        // as inactive.
        binding.llTabMaternalInfo.visibility = View.GONE

        // ServiceCategoryActivity receives the short code, while updateBenef sends the full code
        // under the same extra key.
        binding.fbServiceAdd.setOnClickListener {
            val intent = Intent(this, ServiceCategoryActivity::class.java)
            intent.putExtra("BENEFICIARY_CODE",beneficiary.benefCodeShort)
            startActivity(intent)
        }
    }


    /**
     * Fills the header from the current beneficiary; it is called from onCreate and again from
     * every onResume.
     */
    private fun benefInfoRander() {

        try {
            // Whatever Utility.setGenter writes to mobileNo is overwritten by the gender label set
            // further down in this method.
            Utility.setGenter(
                beneficiary.gender,
                beneficiary.age,
                binding.mobileNo,
                this@BeneficiaryProfileActivity
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Unlike the calls around it, this one is not wrapped in a try, so any exception it throws
        // escapes benefInfoRander.
        Utility.setDefaultImage(
            beneficiary.gender,
            beneficiary.benefImagePath,
            binding.ivBeneficiary
        )
        try {
            val vhview: TextView = binding.tvBenefName
            vhview.text = "" + beneficiary.benefName

            binding.tvBeneficiaryCode.text = "" + beneficiary.benefCodeShort

            // Gender matching ignores case; "f" and "F" give the female label, "M" or "m" the male
            // label, and any other value, including null, the others label. For example, "f" with
            // age 30 shows the female string followed by " (30)".
            if (beneficiary.gender.equals("F", ignoreCase = true))
                binding.mobileNo.text =
                    resources.getString(R.string.female) + " (" + beneficiary.age + ")"
            else if (beneficiary.gender.equals("M", ignoreCase = true)) binding.mobileNo.text =
                resources.getString(R.string.male) + " (" + beneficiary.age + ")"
            else binding.mobileNo.text =
                resources.getString(R.string.others) + " (" + beneficiary.age + ")"

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Styles the first triple as active, with a rounded-corner background and white text and icon,
     * and the other two triples as inactive, with a white rounded background and black text and
     * icon. The last icon is an MdiTextView, so it is coloured through its text colour rather than
     * a colour filter.
     */
    private fun isTabActiveDeactive(
        llTabactvieName: LinearLayout,
        tvTabActiveName: TextView,
        mdiActive: ImageView,
        llTabDeactvieName1: LinearLayout,
        tvTabDeactvieName1: TextView,
        mdiDeactive1: ImageView,
        llTabDeactvieName2: LinearLayout,
        tvTabDeactvieName2: TextView,
        mdiDeactive2: MdiTextView
    ) {

        llTabactvieName.background = ContextCompat.getDrawable(
            this@BeneficiaryProfileActivity,
            R.drawable.border_rounded_corner
        )
        tvTabActiveName.setTextColor(
            ContextCompat.getColor(
                this@BeneficiaryProfileActivity,
                R.color.white
            )
        )
        // SRC_IN replaces the icon's colours with the tint but keeps the icon's transparency, so
        // only its shape is coloured.
        mdiActive.setColorFilter(
            ContextCompat.getColor(
                this@BeneficiaryProfileActivity,
                R.color.white
            ),
            PorterDuff.Mode.SRC_IN
        )

        llTabDeactvieName1.background = ContextCompat.getDrawable(
            this@BeneficiaryProfileActivity,
            R.drawable.border_rounded_corner_white
        )
        tvTabDeactvieName1.setTextColor(
            ContextCompat.getColor(
                this@BeneficiaryProfileActivity,
                R.color.black
            )
        )
        mdiDeactive1.setColorFilter(
            ContextCompat.getColor(
                this@BeneficiaryProfileActivity,
                R.color.black
            ),
            PorterDuff.Mode.SRC_IN
        )

        llTabDeactvieName2.background = ContextCompat.getDrawable(
            this@BeneficiaryProfileActivity,
            R.drawable.border_rounded_corner_white
        )
        tvTabDeactvieName2.setTextColor(
            ContextCompat.getColor(
                this@BeneficiaryProfileActivity,
                R.color.black
            )
        )
        mdiDeactive2.setTextColor(
            ContextCompat.getColor(
                this@BeneficiaryProfileActivity,
                R.color.black
            )
        )
    }

    /**
     * Item titles come from the questionnaires loaded in onCreate, so an item whose questionnaire
     * failed to load shows an empty title. Returning true makes the menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_beneficiary, menu)

        try {
            val migration = menu.findItem(R.id.action_migration)
            val deathReg = menu.findItem(R.id.action_death_registration)
            menu.findItem(R.id.action_update_beneficiary)
            migration.title = "" + (questionnaireBenefMig?.questionnaireTitle ?: "")
            deathReg.title =
                "" + (questionnaireBenefDeath?.questionnaireTitle ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

    /**
     * Each custom item sends its matching questionnaire to updateBenef and reports the event as
     * handled; any other item, such as the back arrow, goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only the migration branch catches exceptions from updateBenef; errors in the other
            // two branches propagate.
            R.id.action_migration -> {

                try {
                    updateBenef(questionnaireBenefMig)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }

            R.id.action_death_registration -> {

                updateBenef(questionnaireBenefDeath)
                return true
            }

            R.id.action_update_beneficiary -> {

                updateBenef(questionnaireBenefReg)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }


    /**
     * Replaces whatever fragment is in the container; commit runs the transaction later, not at
     * once.
     */
    private fun loadFragment(fragment: Fragment) {
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        ft.replace(R.id.fragmentContainer, fragment)
        ft.commit()

    }

    /**
     * A null questionnaire is ignored. Otherwise it loads the beneficiary data stored for that
     * questionnaire, fills it into the questionnaire JSON, and opens InterviewActivity in update
     * mode with those answers.
     */
    private fun updateBenef(questionnaireInfo: QuestionnaireInfo?) {
        if (questionnaireInfo != null) {
            val beneficiary1 = App.getContext().getDB().getBeneficiaryInfo(
                beneficiary.benefCode,
                questionnaireInfo.questionnaireName
            )
            val benefRegBinding = JSONParser.preapreRegirtrationQuestionear(
                questionnaireInfo.getQuestionnaireJSON(this@BeneficiaryProfileActivity),
                beneficiary1
            )

            val params =  ArrayList<String>()

            // first three characters of the short beneficiary code
            params.add(beneficiary1.benefCodeShort.substring(0,3))

            val intent =
                Intent(this@BeneficiaryProfileActivity, InterviewActivity::class.java)
            intent.putExtra("QUESTIONNAIRE_JSON", benefRegBinding)
            intent.putExtra("BENEFICIARY_CODE", beneficiary1.benefCode)
            intent.putExtra("BENEFICIARY_ID", beneficiary1.benefId)
            intent.putExtra("INTERVIEW_TYPE", "UPDATE_BENEF")
            // The ArrayList is passed as a Serializable extra.
            intent.putExtra("PARAMS",params)
            intent.putExtra("EDIT_HOUSEHOLD",false)

            startActivity(intent)
        }
    }

    /**
     * Reloads the record on every resume, so changes saved in InterviewActivity show up in the
     * header. Only the header is redrawn; benefProfileString and the fragment on screen keep the
     * data loaded in onCreate.
     */
    override fun onResume() {
        super.onResume()

        try {
            beneficiary =
                App.getContext().getDB().getSingleBenef(benefCode)

            benefInfoRander()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
