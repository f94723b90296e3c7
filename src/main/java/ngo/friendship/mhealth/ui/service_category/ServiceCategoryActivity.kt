/*
 * Shows the questionnaire categories stored in the local database for the current app language as
 * a list, and opens the questionnaire list for a tapped category, passing on the beneficiary code
 * this screen was started with. A sync panel lets the user fetch category data from the server,
 * but only after confirming in a dialog and only while online. The fetch is a chain of two tasks:
 * a communication task sends the request, and a second task saves the response. After saving, the
 * screen either repeats the request when the response asks for it or reloads the list from the
 * database into the adapter. onCreate must fill categoryList before getItemAdapter builds the
 * adapter from it.
 */
package ngo.friendship.mhealth.ui.service_category

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import java.util.HashMap

import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.LanguageContextWrapper
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.adapter.BasemHealthAdapter
import ngo.friendship.mhealth.asynctask.CommiunicationTask
import ngo.friendship.mhealth.asynctask.MHealthTask
import ngo.friendship.mhealth.asynctask.Task
import ngo.friendship.mhealth.base.BaseActivity
import ngo.friendship.mhealth.communication.RequestData
import ngo.friendship.mhealth.communication.ResponseData
import ngo.friendship.mhealth.databinding.ActivityServiceCategoryBinding
import ngo.friendship.mhealth.databinding.ServiceCategoryItemRowBinding
import ngo.friendship.mhealth.jsonoperation.JSONParser
import ngo.friendship.mhealth.model.QuestionnaireCategoryInfo
import ngo.friendship.mhealth.ui.QuestionnaireListActivity
import ngo.friendship.mhealth.utility.AppPreference
import ngo.friendship.mhealth.utility.SystemUtility
import ngo.friendship.mhealth.utility.Utility
import ngo.friendship.mhealth.views.DialogView

class ServiceCategoryActivity : BaseActivity() {

    /**
     * Holds the screen title string; every category tap forwards it as ACTIVITY_PATH.
     */
    var activityPath: String? = null
    /**
     * Filled from the database in onCreate and again after a successful save, then handed to the
     * adapter.
     */
    var categoryList: ArrayList<QuestionnaireCategoryInfo> = ArrayList()
    /**
     * Stays empty unless the launching intent carries a non-empty BENEFICIARY_CODE; every category
     * tap forwards it.
     */
    var benfCode = ""
    /**
     * Assigned only in getItemAdapter, so the refresh after a save relies on onCreate having run
     * first.
     */
    lateinit var mAdapter: BasemHealthAdapter<QuestionnaireCategoryInfo, ServiceCategoryItemRowBinding>
    lateinit var binding: ActivityServiceCategoryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
        val bundle = intent.extras
        var beneficiaryCode = ""
        // Missing extras and an empty BENEFICIARY_CODE both leave benfCode as the empty string.
        if (bundle != null) {
            beneficiaryCode = bundle.getString("BENEFICIARY_CODE", "")
        }
        if (beneficiaryCode.length != 0) {
            benfCode = beneficiaryCode
        }
        App.loadApplicationData(this)
        activityPath = resources.getString(R.string.questionnare_list)
        title = activityPath
        // Hides the pending-sync and all-sync rows and their divider lines, so the panel offers
        // only the get-data action.
        binding.layoutSync.llPenddingSync.setVisibility(View.GONE)
        binding.layoutSync.viewLine.setVisibility(View.GONE)
        binding.layoutSync.llAllSync.setVisibility(View.GONE)
        binding.layoutSync.viewLine2.setVisibility(View.GONE)
        // Opening the panel hides its open button and closing restores it, so exactly one of the
        // two is visible at a time.
        binding.layoutSync.syncLayoutOpen.setOnClickListener(View.OnClickListener { v: View? ->
            binding.layoutSync.cvSyncLayout.setVisibility(
                View.VISIBLE
            )
            binding.layoutSync.syncLayoutOpen.setVisibility(View.GONE)
        })
        binding.layoutSync.ivCloseSync.setOnClickListener(View.OnClickListener { v: View? ->
            binding.layoutSync.cvSyncLayout.setVisibility(
                View.GONE
            )
            binding.layoutSync.syncLayoutOpen.setVisibility(View.VISIBLE)
        })
        // When offline, the user is sent to the internet settings and no confirmation prompt is
        // shown.
        binding.layoutSync.llGetData.setOnClickListener(View.OnClickListener { v: View? ->
            if (SystemUtility.isConnectedToInternet(
                    this
                )
            ) {
                val message: String =
                    getResources().getString(R.string.retrieve_data_confirmation)
                showDataRetrieveConfirmationPrompt(message)
            } else {
                SystemUtility.openInternetSettingsActivity(this)
            }
        })
        // Categories are read for the language stored in the app settings, so the list matches the
        // language the UI was wrapped with.
        categoryList =
            App.getContext().db.getQuestionnaireCategoryList(App.getContext().appSettings.language)
        getItemAdapter()
    }

    /**
     * Wraps the base context with the stored LANGUAGE preference, defaulting to "bn", before any
     * resource lookup, so the strings read in onCreate come in that language.
     */
    override fun attachBaseContext(newBase: Context) {
        val language = AppPreference.getString(newBase, "LANGUAGE", "bn")
        super.attachBaseContext(LanguageContextWrapper.wrap(newBase, language))
    }

    /**
     * Builds the row adapter, fills it with categoryList and attaches it to the RecyclerView
     * together with a custom vertical divider.
     */
    private fun getItemAdapter() {
        mAdapter =
            object :
                BasemHealthAdapter<QuestionnaireCategoryInfo, ServiceCategoryItemRowBinding>() {
                override fun getLayoutResId(): Int {
                    return R.layout.service_category_item_row
                }

                override fun onBindData(
                    model: QuestionnaireCategoryInfo,
                    position: Int,
                    dataBinding: ServiceCategoryItemRowBinding
                ) {
                    dataBinding.tvServiceName.setText("" + model.categoryCaption)
                    try {
                        // An icon is set only for a non-null, non-empty value; an exception from
                        // setIcon is printed and the row keeps just its caption.
                        if (model.icon != null && model.icon.length > 0) {
                            dataBinding.btnIcon.setIcon(model.icon)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onItemClick(
                    view: View,
                    model: QuestionnaireCategoryInfo,
                    position: Int,
                    dataBinding: ServiceCategoryItemRowBinding
                ) {
                    // The next screen receives the category's caption, id and name, plus the path
                    // and beneficiary code of this screen.
                    val mIntent = Intent(this@ServiceCategoryActivity, QuestionnaireListActivity::class.java)
                    mIntent.putExtra("ACTIVITY_PATH", activityPath)
                    mIntent.putExtra("QUESTIONNAIRE_CATEGORY_CAPTION", model.categoryCaption)
                    mIntent.putExtra("QUESTIONNAIRE_CATEGORY_ID", model.categoryId)
                    mIntent.putExtra("QUESTIONNAIRE_CATEGORY_NAME", model.categoryName)
                    mIntent.putExtra("BENEFICIARY_CODE", benfCode)
                    startActivity(mIntent)
                }

                override fun onItemLongClick(
                    view: View,
                    model: QuestionnaireCategoryInfo,
                    position: Int
                ) {
                    // A long press only shows a fixed toast and does not navigate.
                    Toast.makeText(
                        this@ServiceCategoryActivity,
                        "Click-Data",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        mAdapter.addItems(categoryList)
        val dividerItemDecoration = DividerItemDecoration(this,
            DividerItemDecoration.VERTICAL
        )
        val drawable = ContextCompat.getDrawable(
            this,
            R.drawable.rv_line_divider
        )
        // Throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(drawable!!)
        binding.rvService.addItemDecoration(dividerItemDecoration as RecyclerView.ItemDecoration)
        binding.rvService.setHasFixedSize(true)
        binding.rvService.setItemAnimator(DefaultItemAnimator())
        binding.rvService.adapter = mAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = getMenuInflater()
        inflater.inflate(R.menu.common_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar home arrow behaves like the back button; other items go to the default
        // handling.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on every return to the screen: settings are re-read only when they are null, and while
     * automatic time is off the date/time settings screen is opened each time.
     */
    override fun onResume() {
        super.onResume()
        if (App.getContext().appSettings == null) {
            App.getContext().readAppSettings(this)
        }
        if (!SystemUtility.isAutoTimeEnabled(this)) {
            SystemUtility.openDateTimeSettingsActivity(this)
        }
    }

    /**
     * Requests category data from the server, saves it through a second task and then refreshes
     * the list; it may call itself again when the server sets NEED_SAME_REQ.
     */
    fun retrieveCategoriesFromServer() {
        val requestObject = RequestData("USER_GATE", "CATEGORIES", "data.get")
        try {
            // Maps the key VERSION_NO_CATEGORIES to the table name questionnaire_category; if
            // building this reference throws, the request is still sent, just without param1.
            val tableVersionParameters = HashMap<String?, String?>()
            tableVersionParameters["VERSION_NO_CATEGORIES"] = "questionnaire_category"
            requestObject.setParam1(Utility.getTableRef(tableVersionParameters, this))
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        val task = CommiunicationTask(
            this, requestObject, R.string.retrieving_data,
            R.string.please_wait
        )
        task.setCompleteListener { message ->
            if (message.data.containsKey("ERROR_MSG")) {
                val errMsg = BundleCompat.getSerializable(message.data, "ERROR_MSG", String::class.java)
                App.showMessageDisplayDialog(
                    this@ServiceCategoryActivity,
                    resources.getString(R.string.network_error),
                    R.drawable.error,
                    Color.RED
                )
            } else {
                // The response is expected under DATA0; when it is missing, nothing is saved and
                // no dialog appears.
                val responseData: ResponseData? =
                    BundleCompat.getSerializable(message.data, "DATA0", ResponseData::class.java)
                if (responseData != null) {
                    // A response code of "00" (compared case-insensitively) shows errorCode and
                    // errorDesc joined by a dash, for example "E1-Invalid"; any other code goes on
                    // to the save task.
                    if (responseData.responseCode.equals("00", ignoreCase = true)) {
                        App.showMessageDisplayDialog(
                            this@ServiceCategoryActivity,
                            responseData.errorCode + "-" + responseData.errorDesc,
                            R.drawable.error,
                            Color.RED
                        )
                    } else {
                        // The MYDATA task gets the whole response as its parameter and reports
                        // through its own completion listener.
                        val task1 = MHealthTask(
                            this@ServiceCategoryActivity, Task.MYDATA,
                            R.string.saving_data, R.string.please_wait
                        )
                        task1.setParam(responseData)
                        task1.setCompleteListener { message ->
                            if (message.data.containsKey("ERROR_MSG")) {
                                // A save failure shows the generic saving error dialog; the error
                                // text is again unused.
                                val errMsg = BundleCompat.getSerializable(message.data, "ERROR_MSG", String::class.java)
                                App.showMessageDisplayDialog(
                                    this@ServiceCategoryActivity,
                                    resources.getString(R.string.saving_error),
                                    R.drawable.error,
                                    Color.RED
                                )
                            } else {
                                // The server asks for the same request again while more data is pending
                                val needSameReq = JSONParser.getLongNullAllow(responseData.paramJson, "NEED_SAME_REQ")
                                // Only the exact value 1 repeats the whole request, including a
                                // fresh table reference; a missing value or any other number
                                // counts as finished.
                                if (needSameReq != null && needSameReq == 1L) {
                                    retrieveCategoriesFromServer()
                                } else {
                                    App.showMessageDisplayDialog(
                                        this@ServiceCategoryActivity,
                                        resources.getString(R.string.retrieve_successfull),
                                        R.drawable.information,
                                        Color.BLACK
                                    )
                                    // The success dialog has already been shown, so a failure
                                    // while reloading is only printed and the list keeps its
                                    // previous rows.
                                    try {
                                        categoryList = App.getContext().db.getQuestionnaireCategoryList(
                                            App.getContext().appSettings.language
                                        )
                                        // Reloaded categories come from the same language-filtered
                                        // query as in onCreate.
                                        mAdapter.addItems(categoryList)
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                        task1.execute()
                    }
                }
            }
        }
        task.execute()
    }

    fun showDataRetrieveConfirmationPrompt(msg: String) {
        // Button keys are used as view ids: 1 is Yes and 2 is No.
        val buttons: HashMap<Int, Int?> = HashMap<Int, Int?>()
        buttons[1] = R.string.btn_yes
        buttons[2] = R.string.btn_no
        val dialog: DialogView = DialogView(
            this, R.string.dialog_title, msg,
            R.drawable.information, buttons
        )
        // Only the Yes button, id 1, starts the server fetch; any other id does nothing in this
        // listener.
        dialog.setOnDialogButtonClick({ v ->
            if (v.id == 1) retrieveCategoriesFromServer()
        })
        dialog.show()
    }
}
