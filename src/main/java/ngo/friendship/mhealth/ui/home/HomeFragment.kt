/*
 * Builds the home dashboard: today's date, household counters that open filtered household lists,
 * a swipeable pager of unseen notifications with a dot indicator, and a list of questionnaire
 * categories with a summed service total. onCreateView runs everything in order: it reads the
 * notification day window from stored FCM configuration, creates both adapters, fills them from
 * the local database, builds the indicator from the pager's item count, and binds the counters to
 * HouseholdViewModel LiveData. Tapping a notification records its view time, then launches the
 * activity it names or shows it in a dialog. retrieveCategories chains a network fetch and a
 * processing task through one completion listener.
 */
package ngo.friendship.mhealth.ui.home

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Message
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.adapter.BasemHealthAdapter
import ngo.friendship.mhealth.asynctask.CommiunicationTask
import ngo.friendship.mhealth.asynctask.MHealthTask
import ngo.friendship.mhealth.asynctask.Task
import ngo.friendship.mhealth.communication.RequestData
import ngo.friendship.mhealth.communication.ResponseData
import ngo.friendship.mhealth.constants.Constants
import ngo.friendship.mhealth.databinding.FragmentHomeBinding
import ngo.friendship.mhealth.databinding.ServiceItemRowBinding
import ngo.friendship.mhealth.databinding.SliderListBinding
import ngo.friendship.mhealth.interfaces.OnCompleteListener
import ngo.friendship.mhealth.jsonoperation.JSONParser
import ngo.friendship.mhealth.model.NotificationItem
import ngo.friendship.mhealth.model.QuestionnaireCategoryInfo
import ngo.friendship.mhealth.ui.household.HouseholdListActivity
import ngo.friendship.mhealth.ui.household.HouseholdViewModel
import ngo.friendship.mhealth.utility.AppPreference
import ngo.friendship.mhealth.utility.Utility
import ngo.friendship.mhealth.viewmodels.OfflineViewModel

import org.json.JSONArray

/**
 * Hilt entry point. The lateinit members are assigned in onCreateView or in helpers it calls, so
 * none of them may be read before onCreateView has run.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * View binding inflated in onCreateView. Every helper below reaches its views through it, so
     * they only work while the view exists.
     */
    lateinit var binding: FragmentHomeBinding

    /**
     * Adapter for the notification pager, created by getSliderAdapter. It must exist before
     * addItems and setupIndicator are called on it.
     */
    lateinit var mAdapter: BasemHealthAdapter<NotificationItem, SliderListBinding>
    /**
     * Adapter for the service category list, created by getItemAdapter.
     */
    lateinit var mAdapterService: BasemHealthAdapter<QuestionnaireCategoryInfo, ServiceItemRowBinding>
    /**
     * Sum of serviceCount over categoryList, reset to zero before each summation; e.g. counts 3, 5
     * and 2 give 10.
     */
    private var monthlyTotalService: Long = 0L


    /**
     * Set from NEED_SAME_REQ in a category response and read when the processing task reports
     * back. A value of 1 triggers one more retrieveCategories call.
     */
    var needReq: Long = 0
    lateinit var viewModel: OfflineViewModel
    lateinit var householdViewModel: HouseholdViewModel
    var notificationItemList = ArrayList<NotificationItem>()
    var categoryList = ArrayList<QuestionnaireCategoryInfo>()
    /**
     * Passed as the first argument to getUnseenNotification. It stays 30 unless the FCM
     * configuration supplies a value that parses.
     */
    var dayOfList: Int = 30

    companion object {
        /**
         * Plain constructor with no argument bundle; all state is built in onCreateView.
         */
        fun newInstance(): HomeFragment {
            val home = HomeFragment()
            return home
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // A fixed English locale keeps the month abbreviation in English whatever the device
        // language is.
        val sdf = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        val currentDate = sdf.format(Calendar.getInstance().time)

        binding.tvDate.text = "$currentDate"

        // Both lists are replaced on every view creation, so a recreated view starts without the
        // previous view's items.
        categoryList = ArrayList()
        notificationItemList = ArrayList()

        // ViewModelProvider(this) scopes both view models to this fragment rather than to the
        // hosting activity.
        viewModel = ViewModelProvider(this).get(OfflineViewModel::class.java)

        householdViewModel = ViewModelProvider(this).get(HouseholdViewModel::class.java)

        // The stored configuration falls back to "[]" when nothing is saved under
        // FCM_CONFIGURATION.
        var fcmJsonData = JSONArray()
        try {
            fcmJsonData = JSONArray(
                AppPreference.getString(
                    activity, "FCM_CONFIGURATION", "[]"
                )
            )
            var tmpJsonData = JSONParser.getFcmConfigValueAnother(
                fcmJsonData,
                "Notification_Service",
                "notificaiton_list_of_day"
            )
            // Only a non-empty setting replaces the default of 30.
            if (tmpJsonData.length > 0) {
                // Prefixing "0" keeps a number's value, e.g. "15" becomes "015" and parses to 15.
                // Non-numeric text throws NumberFormatException, which the catch below logs, so
                // dayOfList keeps its previous value.
                dayOfList = ("0" + JSONParser.getFcmConfigValueAnother(
                    fcmJsonData,
                    "Notification_Service",
                    "notificaiton_list_of_day"
                )).toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each counter and the footer open HouseholdListActivity. HOUSEHOLD_TYPE selects the kind
        // of list, and HOUSEHOLD_TITLE carries a title string resolved from resources.
        binding.tvTotalHousehold.setOnClickListener {
            val intent = Intent(activity, HouseholdListActivity::class.java)
            intent.putExtra("HOUSEHOLD_TYPE", "HOUSEHOLD_LIST")
            intent.putExtra(
                "HOUSEHOLD_TITLE",
                resources.getString(R.string.my_total_households_active)
            )
            startActivity(intent)
        }

        binding.tvTotalHouseholdVisited.setOnClickListener {
            val intent = Intent(activity, HouseholdListActivity::class.java)
            intent.putExtra("HOUSEHOLD_TYPE", "HOUSEHOLD_VISITED")
            intent.putExtra(
                "HOUSEHOLD_TITLE",
                resources.getString(R.string.households_visited_nthis_month)
            )
            startActivity(intent)
        }

        binding.tvTotalHouseholdMoreVisit.setOnClickListener {
            val intent = Intent(activity, HouseholdListActivity::class.java)
            intent.putExtra("HOUSEHOLD_TYPE", "HOUSEHOLD_MORE_VISITED")
            intent.putExtra(
                "HOUSEHOLD_TITLE",
                resources.getString(R.string.need_to_visit_more_nthis_month)
            )
            startActivity(intent)
        }

        binding.llFooter.setOnClickListener {
            val intent = Intent(activity, HouseholdListActivity::class.java)
            intent.putExtra("HOUSEHOLD_TYPE", "HOUSEHOLD_VISIT_FOR_PREVIOUS_MONTH")
            intent.putExtra(
                "HOUSEHOLD_TITLE",
                resources.getString(R.string.need_to_visit_more_nthis_month)
            )
            startActivity(intent)
        }



        // OR-ing in UNDERLINE_TEXT_FLAG keeps the existing paint flags and underlines the three
        // clickable counters.
        binding.tvTotalHousehold.setPaintFlags(
            binding.tvTotalHousehold.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        )

        binding.tvTotalHouseholdMoreVisit.setPaintFlags(
            binding.tvTotalHouseholdMoreVisit.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        )

        binding.tvTotalHouseholdVisited.setPaintFlags(
            binding.tvTotalHouseholdVisited.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        )

        // Both adapters are lateinit, so they must be created here before addItems is called on
        // them below.
        getSliderAdapter()
        getItemAdapter()

        // Notifications are loaded from the local database within this call. The result replaces
        // the list created above.
        notificationItemList = App.getContext().db.getUnseenNotification(dayOfList, 7)

        mAdapter!!.addItems(notificationItemList)
        // An empty result shows the clNoNotification placeholder.
        if (notificationItemList!!.size > 0) {
            binding.clNoNotification.visibility = View.GONE
        } else {
            binding.clNoNotification.visibility = View.VISIBLE
        }

        binding.vpSlider.adapter = mAdapter



        try {

            // Categories are queried in the app's current language. The empty catch hides any
            // failure. A failed query leaves categoryList empty. A null serviceCount stops the sum
            // at the !! below, so tvTotalService is not set, although the adapter already holds
            // the items.
            categoryList = App.getContext().db.getQuestionnaireMostService(
                App.getContext().getAppSettings().getLanguage()
            )

            mAdapterService.addItems(categoryList)

            // Reset before summing so the total reflects only this load.
            monthlyTotalService = 0
            for (category in categoryList) {
                monthlyTotalService += category.serviceCount!!.toLong()
            }

            binding.tvTotalService.text = monthlyTotalService.toString() + ""
        } catch (e: Exception) {
        }

        // Chooses between the list and the not-found view by categoryList size alone, whether or
        // not the total above was set.
        if (categoryList.size > 0) {
            binding.rvService.visibility = View.VISIBLE
            binding.serviceItemNotFound.serviceNotFound.visibility = View.GONE
        } else {
            binding.rvService.visibility = View.GONE
            binding.serviceItemNotFound.serviceNotFound.visibility = View.VISIBLE
        }

        binding.rvService.adapter = mAdapterService

        //Adding the indicator
        setupIndicator()
        // The dots were built from mAdapter's item count, so this must come after addItems.
        // Position 0 is highlighted because the pager starts on its first page. With no
        // notifications there are no dots, and nothing changes.
        setupCurrentIndicator(0)

        // Keeps the highlighted dot in step with the page the user swipes to.
        binding.vpSlider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setupCurrentIndicator(position)
            }
        })
        // Observers are tied to viewLifecycleOwner, so they stop once the view is destroyed and
        // are registered again for each new view.
        householdViewModel.countTotalHouseholdVisited.observe(viewLifecycleOwner, Observer {
            binding.tvTotalHouseholdVisited.text = it.toString()
        })

        householdViewModel.countTotalHouseholdMoreVisit.observe(viewLifecycleOwner, Observer {
            binding.tvTotalHouseholdMoreVisit.text = it.toString()
        })
        householdViewModel.countLastMonthlyVisitPending.observe(viewLifecycleOwner, Observer {
            binding.tvLastMonthlyVisitPending.text = it.toString()
        })

        householdViewModel.countActiveHH.observe(viewLifecycleOwner, Observer {
            binding.tvTotalHousehold.text = it.toString()
        })
        return binding.getRoot()
    }

    /**
     * Notification pager adapter. Taps are handled by a listener set on llNotification in
     * onBindData; onItemClick and onItemLongClick do nothing.
     */
    private fun getSliderAdapter() {
        mAdapter = object :
            BasemHealthAdapter<NotificationItem, SliderListBinding>() {

            override fun getLayoutResId(): Int {
                return R.layout.slider_list
            }

            override fun onItemClick(
                view: View, model: NotificationItem, position: Int,
                dataBinding: SliderListBinding
            ) {

            }

            override fun onItemLongClick(view: View, model: NotificationItem, position: Int) {

            }

            override fun onBindData(
                model: NotificationItem,
                position: Int,
                dataBinding: SliderListBinding
            ) {
                dataBinding.tvTitle.text = "${model.title}"

                // An empty notificationTime leaves tvDateTime untouched. Otherwise both formatters
                // are tried in turn, and a non-empty formatInputDateToString result overwrites the
                // formatInputDateToStringAnother one.
                if (model.notificationTime.length > 0) {
                    if (!viewModel.formatInputDateToStringAnother(
                            model.notificationTime
                        )
                            .isNullOrEmpty()
                    ) {
                        dataBinding.tvDateTime.text = "${
                            viewModel.formatInputDateToStringAnother(model.notificationTime)
                        }"
                    }
                    if (!viewModel.formatInputDateToString(model.notificationTime).isNullOrEmpty()
                    ) {
                        dataBinding.tvDateTime.text = "${
                            viewModel.formatInputDateToString(model.notificationTime)
                        }"
                    }
                }

                dataBinding.llNotification.setOnClickListener {
                    // Stores the current time, formatted with DATE_FORMAT_YYYY_MM_DD_HH_MM_SS, as
                    // the notification's view time before anything opens. The time is recorded
                    // even if the launch below fails.
                    App.getContext().db.updateNotificationViewTimeUpdate(
                        model.sNotificationId,
                        Utility.getDateTimeFromMillisecond(
                            Calendar.getInstance().getTimeInMillis(),
                            Constants
                                .DATE_FORMAT_YYYY_MM_DD_HH_MM_SS
                        )
                    )

                    try {
                        // A non-empty destinationPath names a class relative to the app's package:
                        // for "ui.Foo" the class loaded is packageName + ".ui.Foo". A missing
                        // class or failed launch is only logged, and nothing opens.
                        if (model.destinationPath != "") {
                            try {
                                val classPath =
                                    Class.forName("${requireActivity().packageName}" + "." + model.destinationPath)

                                val intent = Intent(requireActivity(), classPath)
                                intent.putExtra("ACTIVITY_PATH", "")
                                intent.putExtra("TYPE", "NEW")
                                intent.putExtra("QUESTIONNAIRE_NAME", model.destinationKey)
                                // FLAG_ACTIVITY_SINGLE_TOP reuses the target if it is already on
                                // top of the task instead of stacking a second copy.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // Without a destination, the notification is shown in a dialog
                            // instead.
                            notificationDetails(model)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    /**
     * Service list adapter. Rows show the category name, its count in parentheses and an icon
     * chosen in onBindData; clicks do nothing.
     */
    private fun getItemAdapter() {
        mAdapterService = object :
            BasemHealthAdapter<QuestionnaireCategoryInfo, ServiceItemRowBinding>() {


            override fun getLayoutResId(): Int {
                return R.layout.service_item_row
            }

            override fun onItemClick(
                view: View, model: QuestionnaireCategoryInfo, position: Int,
                dataBinding: ServiceItemRowBinding
            ) {

            }

            override fun onItemLongClick(
                view: View,
                model: QuestionnaireCategoryInfo,
                position: Int
            ) {

            }

            override fun onBindData(
                model: QuestionnaireCategoryInfo,
                position: Int,
                dataBinding: ServiceItemRowBinding
            ) {
                dataBinding.tvServiceName.text = "${model.categoryName}"
                // String templates render a null count as "(null)" and a null name as "null".
                dataBinding.tvServiceNo.text = "(${model.serviceCount})"

                val tmpIcon = model.icon

                // Eight icon names, compared ignoring case, map to drawables in
                // imQuestionnaireIcon with the text icon hidden; e.g. "IC_LUNGS" shows
                // R.drawable.ic_lungs. Every branch sets both visibilities, so a recycled row does
                // not keep the previous row's choice.
                if (tmpIcon != null && tmpIcon.length != 0) {
                    if (tmpIcon.equals("ic_mouth_infection", true)
                    ) {
                        dataBinding.tvQuestionnaireIcon.visibility = View.GONE
                        dataBinding.imQuestionnaireIcon.visibility = View.VISIBLE
                        dataBinding.imQuestionnaireIcon
                            .setImageResource(R.drawable.ic_mouth_infection)
                    }else if (tmpIcon.equals("ic_biohazard" , true)
                    ) {
                        dataBinding.tvQuestionnaireIcon.visibility = View.GONE
                        dataBinding.imQuestionnaireIcon.visibility = View.VISIBLE
                        dataBinding.imQuestionnaireIcon.setImageResource(R.drawable.ic_biohazard)
                    }else if (tmpIcon.equals("ic_lungs" , true)
                    ) {
                        dataBinding.tvQuestionnaireIcon.visibility = View.GONE
                        dataBinding.imQuestionnaireIcon.visibility = View.VISIBLE
                        dataBinding.imQuestionnaireIcon.setImageResource(R.drawable.ic_lungs)
                    }else if (tmpIcon.equals("ic_breast" , true)
                    ) {
                        dataBinding.tvQuestionnaireIcon.visibility = View.GONE
                        dataBinding.imQuestionnaireIcon.visibility = View.VISIBLE
                        dataBinding.imQuestionnaireIcon.setImageResource(R.drawable.ic_breast)
                    }else if (tmpIcon.equals("ic_crying_baby" , true)
                    ) {
                        dataBinding.tvQuestionnaireIcon.visibility = View.GONE
                        dataBinding.imQuestionnaireIcon.visibility = View.VISIBLE
                        dataBinding.imQuestionnaireIcon.setImageResource(R.drawable.ic_crying_baby)
                    }else if (tmpIcon.equals("ic_stomach" , true)
                    ) {
                        dataBinding.tvQuestionnaireIcon.visibility = View.GONE
                        dataBinding.imQuestionnaireIcon.visibility = View.VISIBLE
                        dataBinding.imQuestionnaireIcon.setImageResource(R.drawable.ic_stomach)
                    }else if (tmpIcon.equals("ic_diabetes" , true)
                    ) {
                        dataBinding.tvQuestionnaireIcon.visibility = View.GONE
                        dataBinding.imQuestionnaireIcon.visibility = View.VISIBLE
                        dataBinding.imQuestionnaireIcon.setImageResource(R.drawable.ic_diabetes)
                    } else if (tmpIcon.equals("ic_mite" , true)
                    ) {
                        dataBinding.tvQuestionnaireIcon.visibility = View.GONE
                        dataBinding.imQuestionnaireIcon.visibility = View.VISIBLE
                        dataBinding.imQuestionnaireIcon.setImageResource(R.drawable.ic_mite)
                    }else {
                        dataBinding.tvQuestionnaireIcon.visibility = View.VISIBLE
                        dataBinding.imQuestionnaireIcon.visibility = View.GONE

                        // Any other value is taken as the hex digits of a character reference, so
                        // "f0a3" becomes "&#xf0a3", drawn as text by tvQuestionnaireIcon.
                        dataBinding.tvQuestionnaireIcon.text = Html.fromHtml("&#x" + tmpIcon)
                    }
                } else {
                    // A null or empty icon falls back to the R.string.mdi_question_comment glyph,
                    // rendered through Html.fromHtml like the hex case.
                    dataBinding.tvQuestionnaireIcon.visibility = View.VISIBLE
                    dataBinding.imQuestionnaireIcon.visibility = View.GONE

                    dataBinding.tvQuestionnaireIcon.text = Html
                        .fromHtml(requireActivity().resources.getString(R.string.mdi_question_comment))
                }

            }


        }
    }

    /**
     * Adds one inactive dot per pager item to layIndicator, with 4 px side margins, reusing one
     * LayoutParams object for every dot. layIndicator is not cleared first, and the count is taken
     * once, so later adapter changes are not reflected.
     */
    private fun setupIndicator() {
        val count = mAdapter!!.getItemCount()
        val indicators = arrayOfNulls<ImageView>(count)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(4, 0, 4, 0)
        for (i in indicators.indices) {
            indicators[i] = ImageView(context)
            indicators[i]!!.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.indicator_inactive
                )
            )
            indicators[i]!!.setLayoutParams(layoutParams)
            binding!!.layIndicator.addView(indicators[i])
        }
    }

    /**
     * Makes every dot inactive except the one at index. An index past the last child leaves all
     * dots inactive.
     */
    private fun setupCurrentIndicator(index: Int) {
        val childCount = binding!!.layIndicator.getChildCount()
        for (i in 0 until childCount) {
            val imageView = binding!!.layIndicator.getChildAt(i) as ImageView
            if (i == index) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.indicator_active
                    )
                )
            } else {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.indicator_inactive
                    )
                )
            }
        }
    }

    /**
     * Refreshes questionnaire categories in two stages that share one listener. A
     * CommiunicationTask fetches the data, then an MHealthTask of type RETRIEVE_CATEGORY_LIST
     * processes the response. The listener tells the stages apart by the NAME entry in the message
     * data.
     */
    private fun retrieveCategories() {
        App.loadApplicationData(activity)
        val rd = RequestData(
            "USER_GATE", "CATEGORIES",
            "data.get"
        )
        try {
            // The table-version reference sent as param1 maps VERSION_NO_CATEGORIES to
            // questionnaire_category. If building it throws, the request is still sent without it.
            val tableRef = HashMap<String, String>()
            tableRef["VERSION_NO_CATEGORIES"] = "questionnaire_category"
            rd.setParam1(Utility.getTableRef(tableRef, activity))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val ct: CommiunicationTask =
            CommiunicationTask(
                activity, rd,
                Integer.valueOf(R.string.retrieving_data), Integer
                    .valueOf(R.string.please_wait)
            )
        ct.setCompleteListener(object : OnCompleteListener {
            override fun onComplete(msg: Message) {
                if (msg.data.getString("NAME") == "COMMUNICATION_TASK") {
                    // Any ERROR_MSG entry produces the generic network_error dialog.
                    if (msg.data.containsKey("ERROR_MSG")) {
                        val message = msg.data
                            .getSerializable("ERROR_MSG") as String
                        App.showMessageDisplayDialog(
                            activity,
                            resources.getString(R.string.network_error),
                            R.drawable.error, Color.RED
                        )
                    } else {
                        val serializable = msg.data.getSerializable("DATA0")
                        // A DATA0 value of another type leaves rpData null. strCode is then null,
                        // so the else branch runs with needReq 0 and a null parameter.
                        val rpData = if (serializable is ResponseData) {
                            serializable
                        } else {
                            null
                        }
                        val strCode =
                            rpData?.responseCode ?: null
                        // A response code of "00" shows errorCode-errorDesc in a red dialog and
                        // goes no further.
                        if (strCode == "00") {
                            App.showMessageDisplayDialog(
                                activity,
                                rpData!!.errorCode +
                                        "-" + rpData.errorDesc, R.drawable.error, Color.RED
                            )
                        } else {
                            // NEED_SAME_REQ counts as 0 when paramJson is absent or the lookup
                            // returns null.
                            needReq = if (rpData?.paramJson != null) {
                                val longNull =
                                    rpData.paramJson?.let {
                                        JSONParser.getLongNullAllow(it, "NEED_SAME_REQ")
                                    } ?: 0L
                                longNull
                            } else {
                                0
                            }
                            val mt: MHealthTask = MHealthTask(
                                activity,
                                Task.RETRIEVE_CATEGORY_LIST,
                                Integer.valueOf(R.string.retrieving_data),
                                Integer.valueOf(R.string.please_wait)
                            )
                            mt.setParam(rpData)
                            // Passing this same listener routes the task's completion to the
                            // MHEALTH_TASK branch below.
                            mt.setCompleteListener(this)
                            mt.execute()
                            App.showMessageDisplayDialog(
                                activity,
                                resources
                                    .getString(R.string.retrieve_successfull),
                                R.drawable.information, Color.BLACK
                            )
                        }
                    }
                } else if (msg.data.getString("NAME") == "MHEALTH_TASK") {
                    // A processing failure shows the saving_error dialog.
                    if (msg.data.containsKey("ERROR_MSG")) {
                        val message = msg.data
                            .getSerializable("ERROR_MSG") as String
                        App.showMessageDisplayDialog(
                            activity,
                            resources.getString(R.string.saving_error),
                            R.drawable.error, Color.RED
                        )
                    } else {

                        // When the server asked for the same request again, the fetch restarts and
                        // this result is not read. needReq is cleared first, so the loop repeats
                        // only if the next response sets it again.
                        if (needReq == 1.toLong()) {
                            needReq = 0
                            retrieveCategories()
                        } else {
                            val aObjs = msg.data.getSerializable("DATA0")
                            // The unchecked cast replaces categoryList with the task's result. An
                            // empty list produces the data_not_available dialog.
                            categoryList =
                                aObjs as ArrayList<QuestionnaireCategoryInfo>

                            if (categoryList == null || categoryList.size == 0) {
                                App.showMessageDisplayDialog(
                                    activity,
                                    resources.getString(
                                        R.string.data_not_available
                                    ), R.drawable.information,
                                    Color.BLACK
                                )
                            }

                            Log.e("dsfsdf", "" + categoryList.size)
                        }
                    }
                }
            }
        })
        ct.execute()
    }

    /**
     * Shows one notification in a custom dialog with its title, formatted time and content. The
     * cancel button dismisses it.
     */
    fun notificationDetails(
        notificationItem: NotificationItem
    ) {
        val builder =
            AlertDialog.Builder(requireActivity())
        // The activity's content view is passed only so the inflated layout gets parent layout
        // params. attachToRoot is false, so the view is not added to it.
        val viewGroup = requireActivity().findViewById<ViewGroup>(android.R.id.content)
        val dialogView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.dialog_custom_layout, viewGroup, false)
        builder.setView(dialogView)
        val alertDialog = builder.create()

        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        val tvDateTime = dialogView.findViewById<TextView>(R.id.tv_time)
        val tvDis = dialogView.findViewById<TextView>(R.id.tv_dis)

        tvTitle.text = "${notificationItem.title}"

        // Same precedence as the pager: a non-empty formatInputDateToString result overrides the
        // other formatter.
        if (notificationItem.notificationTime.length > 0) {
            if (!viewModel.formatInputDateToStringAnother(
                    notificationItem.notificationTime
                )
                    .isNullOrEmpty()
            ) {
                tvDateTime.text = "${
                    viewModel.formatInputDateToStringAnother(notificationItem.notificationTime)
                }"
            }
            if (!viewModel.formatInputDateToString(notificationItem.notificationTime).isNullOrEmpty()
            ) {
                tvDateTime.text = "${
                    viewModel.formatInputDateToString(notificationItem.notificationTime)
                }"
            }
        }
        tvDis.text = "${notificationItem.content}"

        dialogView.findViewById<AppCompatButton>(R.id.btn_cancel)
            .setOnClickListener(View.OnClickListener { alertDialog.dismiss() })
        alertDialog.show()
    }
}
