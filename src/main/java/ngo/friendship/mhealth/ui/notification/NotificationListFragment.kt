/*
 * Shows the notifications stored in the local database for a set number of days, and filters them
 * by a search text held in an activity-scoped NotificationViewModel. onAttach gets the view model,
 * and onCreateView needs it to set up its observer. onCreateView reads the day count from the
 * stored FCM configuration, loads the list, builds the adapter and then subscribes to the search
 * text. Tapping a row saves the current time as the view time, then either starts the activity
 * named by the item's destination path or opens a details dialog. Rows with a parsed view time
 * above zero are drawn as read; all others are drawn bold.
 */
package ngo.friendship.mhealth.ui.notification

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.adapter.BasemHealthAdapter
import ngo.friendship.mhealth.constants.Constants
import ngo.friendship.mhealth.databinding.CommonServiceActivityBinding
import ngo.friendship.mhealth.databinding.FragmentNotificationItemRowBinding
import ngo.friendship.mhealth.jsonoperation.JSONParser
import ngo.friendship.mhealth.model.NotificationItem
import ngo.friendship.mhealth.model.SavedInterviewInfo
import ngo.friendship.mhealth.utility.AppPreference
import ngo.friendship.mhealth.utility.SystemUtility
import ngo.friendship.mhealth.utility.Utility

import org.json.JSONArray

class NotificationListFragment : Fragment() {

    /**
     * Scoped to the host activity, so the search text is shared with anything else that gets this
     * view model from the same activity; assigned in onAttach before onCreateView observes it.
     */
    private lateinit var appViewModel: NotificationViewModel


    /**
     * Created in getItemAdapter, which must run before any addItems call, or the lateinit access
     * throws.
     */
    private lateinit var mAdapter: BasemHealthAdapter<NotificationItem, FragmentNotificationItemRowBinding>
    var interviews = ArrayList<SavedInterviewInfo>()
    lateinit var binding: CommonServiceActivityBinding
    var activityPath: String? = null
    /**
     * Complete, unfiltered list for the current day window; search results are built from it
     * without changing it, and the dialog's close button replaces it.
     */
    var notificationItemList = ArrayList<NotificationItem>()
    private var IS_SAVED = ""
    var ctx: Context? = null
    /**
     * Number of days passed to getNotificationList; stays 30 unless the FCM configuration provides
     * a value.
     */
    var dayOfList = 30

    companion object {

        /**
         * The flag is stored under the "IS_SAVED" key, and onCreateView reads it back into
         * IS_SAVED.
         */
        fun newInstance(isSaved: String): NotificationListFragment {
            val fragment = NotificationListFragment()
            val bundle = Bundle()
            bundle.putString("IS_SAVED", isSaved)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = CommonServiceActivityBinding.inflate(inflater, container, false)
        App.loadApplicationData(activity)
        if (arguments != null) {
            // The "" default means a bundle without the key leaves IS_SAVED empty.
            IS_SAVED = requireArguments().getString("IS_SAVED", "")
        }

        var array = JSONArray()

        try {
            // The "[]" default turns a missing setting into an empty array, so the length check
            // below skips the lookup.
            val notificationConfigValues = AppPreference.getString(
                activity,
                "FCM_CONFIGURATION", "[]"
            )!!
            val configArray = JSONArray(notificationConfigValues)
            if (configArray.length() > 0) {

                val label =
                    JSONParser.getFcmConfigValue(
                        configArray,
                        "Notification_Service",
                        "notificaiton_list_of_day"
                    )
                // An empty value keeps the default of 30; a value that is not a number makes toInt
                // throw, the catch below logs it, and the default also stays.
                if (!label.isEmpty()) {
                    dayOfList = label.toInt()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {

            // If the query throws, the list stays as it was (empty on first creation) and the
            // empty-state view keeps its layout visibility.
            notificationItemList = App.getContext().db.getNotificationList(dayOfList)
            Log.e("Size", "" + array.length())
            if (notificationItemList.size > 0) {
                binding.serviceItemNotFound.serviceNotFound.visibility = View.GONE
            } else {
                binding.serviceItemNotFound.serviceNotFound.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        getItemAdapter()
        // Shows the full list first; once the view lifecycle starts, LiveData delivers any search
        // text already set, and the observer below replaces this with the filtered rows.
        mAdapter.addItems(notificationItemList)
        // Create the observer which updates the UI.

        appViewModel.selected.observe(viewLifecycleOwner) { searchKey ->
            if (!searchKey.isNullOrEmpty()) {
                // A non-empty key keeps titles that contain it as a case-sensitive substring, put
                // into a new list so notificationItemList stays whole.
                var resultList = ArrayList<NotificationItem>()
                for (data in notificationItemList) {
                    if (data.title.contains(searchKey))
                        resultList.add(data)
                }
                mAdapter.addItems(resultList)
            } else {
                // A null or empty key shows the full list again.
                mAdapter.addItems(notificationItemList)
            }

        }

        return binding.root
    }

    /**
     * Builds the row binder and sets up the RecyclerView. Clicks are handled on clServiceBody
     * inside onBindData, so the adapter's onItemClick and onItemLongClick are left empty.
     */
    private fun getItemAdapter() {
        mAdapter = object :
            BasemHealthAdapter<NotificationItem, FragmentNotificationItemRowBinding>() {
            override fun onBindData(
                model: NotificationItem,
                position: Int,
                dataBinding: FragmentNotificationItemRowBinding
            ) {
                dataBinding.btnMoreVertical.visibility = View.GONE
                dataBinding.clServiceBody.setOnClickListener {

                    // The view time is written to the database before the app navigates, so the
                    // row shows as read once the list is reloaded.
                    App.getContext().db.updateNotificationViewTimeUpdate(
                        model.sNotificationId,
                        Utility.getDateTimeFromMillisecond(
                            Calendar.getInstance().timeInMillis,
                            Constants.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS
                        )
                    )

                    try {
                        // A non-empty path is taken as a class name relative to the app package,
                        // for example "ui.Foo" becomes "<packageName>.ui.Foo"; if no such class
                        // exists, the inner catch logs it and nothing opens.
                        if (model.getDestinationPath() != "") {
                            try {
                                val c =
                                    Class.forName(requireActivity().packageName + "." + model.getDestinationPath())
                                val intent = Intent(requireActivity(), c)
                                intent.putExtra("ACTIVITY_PATH", activityPath)
                                intent.putExtra("TYPE", "NEW")
                                intent.putExtra(
                                    "QUESTIONNAIRE_NAME",
                                    model.getDestinationKey()
                                )
                                // NEW_TASK together with SINGLE_TOP reuses the target activity if
                                // it is already on top of the stack.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                                startActivity(intent)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        } else {

                            // With no destination, the notification content is shown in a dialog.
                            notificationDetails(model)


                        }

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }


                }
                // Stays 0 when the view time is missing or cannot be parsed, so the row is then
                // styled as unread.
                var timeInMillis = 0L
                try {
                    timeInMillis =
                        Utility.getMillisecondFromDate(
                            model.getViewTime(),
                            Constants.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // Read style: normal weight, text_color, and ash_gray tints on the body and
                    // the icon.
                    if (timeInMillis > 0) {
                        dataBinding.tvNotificationName.setTypeface(null, Typeface.NORMAL);
                        dataBinding.tvNotificationName.setTextColor(
                            resources.getColor(
                                R.color.text_color,

                                )
                        );
                        dataBinding.tvUpdateDate.setTypeface(null, Typeface.NORMAL);

                        dataBinding.llBodyBack.setBackgroundTintList(
                            ContextCompat.getColorStateList(
                                requireActivity(),
                                R.color.ash_gray
                            )
                        );
                        dataBinding.mdiLabelIcon.setBackgroundTintList(
                            ContextCompat.getColorStateList(
                                requireActivity(),
                                R.color.ash_gray
                            )
                        )
                    } else {
                        dataBinding.tvNotificationName.setTypeface(null, Typeface.BOLD);
                        dataBinding.tvUpdateDate.setTypeface(null, Typeface.BOLD);
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                dataBinding.tvServiceType.visibility = View.GONE

                // An empty icon hides the label, and the literal "0xF4D9" maps to a fixed HTML
                // character entity.
                if (model.getNotificationIcon().isEmpty() || model.getNotificationIcon() == "0xF4D9") {

                    if (model.getNotificationIcon() == "0xF4D9") {
                        dataBinding.mdiLabelIcon.setText(Html.fromHtml("&#xF04D9"));
                    } else {
                        dataBinding.mdiLabelIcon.visibility = View.GONE
                    }

                } else {
                    dataBinding.mdiLabelIcon.visibility = View.VISIBLE
                    // Any other value is appended to "&#x" as hex digits, so "ABC" renders the
                    // entity "&#xABC".
                    dataBinding.mdiLabelIcon.setText(Html.fromHtml("&#x" + model.getNotificationIcon()));
                }
                // Any non-empty icon, including the special value, ends up visible; an empty one
                // stays hidden.
                if (model.getNotificationIcon().isNotEmpty()) dataBinding.mdiLabelIcon.visibility = View.VISIBLE
                dataBinding.tvNotificationName.text = "${model.title}"
                dataBinding.tvVisited.visibility = View.GONE
                // Shows the last five characters, so benefCode needs at least five: "XY123456"
                // shows "23456".
                dataBinding.tvBeneficiaryCode.text =
                    "${model.benefCode.substring(model.benefCode.length - 5)}"
                dataBinding.tvUpdateDate.text =
                    getString(R.string.updated) + formatDateString(model.getNotificationTime())


            }

            override fun getLayoutResId() = R.layout.fragment_notification_item_row

            override fun onItemClick(
                view: View,
                savedInterviewInfo: NotificationItem,
                position: Int,
                dataBinding: FragmentNotificationItemRowBinding
            ) {
            }

            override fun onItemLongClick(
                view: View,
                model: NotificationItem,
                position: Int
            ) {
            }
        }
        // Reads the theme's listDivider drawable and insets it by 8 on the left and right and 16
        // on the top and bottom; the typed array is recycled once the drawable has been read.
        val array = intArrayOf(android.R.attr.listDivider)
        val attrs = requireActivity().obtainStyledAttributes(array)
        val istetdvar: Drawable? = attrs.getDrawable(0)
        val dividerDrawable: Drawable = InsetDrawable(istetdvar, 8, 16, 8, 16)
        attrs.recycle()
        val itemDecoration = DividerItemDecoration(
            activity,
            DividerItemDecoration.VERTICAL
        )
        itemDecoration.setDrawable(dividerDrawable)

        binding.rvService.addItemDecoration(
            itemDecoration
        )

        binding.rvService.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        binding.rvService.setLayoutManager(layoutManager)

        binding.rvService.setItemAnimator(DefaultItemAnimator())
        binding.rvService.adapter = mAdapter
    }

    /**
     * Shows the title, the formatted time and the content in a custom dialog; only the cancel
     * button is wired, and it dismisses the dialog.
     */
    fun notificationDetails(model: NotificationItem) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireActivity())
        val viewGroup: ViewGroup = requireActivity().findViewById(android.R.id.content)
        val dialogView = LayoutInflater.from(requireActivity())
            .inflate(ngo.friendship.mhealth.R.layout.dialog_custom_layout, viewGroup, false)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        var tvTitle = dialogView.findViewById<TextView>(ngo.friendship.mhealth.R.id.tv_title)
        var tvTime = dialogView.findViewById<TextView>(ngo.friendship.mhealth.R.id.tv_time)
        var tvDis = dialogView.findViewById<TextView>(ngo.friendship.mhealth.R.id.tv_dis)
        tvTitle.text = "${model.title}"
        tvTime.text = "${formatDateString(model.getNotificationTime())}"
        tvDis.text = "${model.getContent()}"
        var btn_cancel = dialogView.findViewById<AppCompatButton>(ngo.friendship.mhealth.R.id.btn_cancel)
        btn_cancel.setOnClickListener {
            // Reloads only if the bound item had no view time, so the time saved on tap now shows
            // as read; this also resets the adapter to the full list, which drops any active
            // search filter.
            if(model.getViewTime().isNullOrEmpty()){
                notificationItemList = App.getContext().db.getNotificationList(dayOfList)
                mAdapter.addItems(notificationItemList)
            }

            alertDialog.dismiss()
        }

        alertDialog.show()
    }


    /**
     * Tries the pattern with seconds first, then the one without; a string like "...T14:30" fails
     * the first and matches the second. The output uses a 12-hour clock with AM/PM. Returns null
     * when neither pattern matches.
     */
    fun formatDateString(dateString: String): String? {
        val patterns = arrayOf(
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm"
        )

        var parsedDate: Date? = null
        for (pattern in patterns) {
            val inputFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
            try {
                parsedDate = inputFormat.parse(dateString)
                // SimpleDateFormat.parse throws on failure instead of returning null, so the loop
                // stops at the first pattern that succeeds; text left over after a match is
                // ignored.
                if (parsedDate != null) break
            } catch (e: Exception) {
                // Ignore and try next pattern
            }
        }

        val outputFormat = SimpleDateFormat("dd-MMM-yy hh:mm aa", Locale.ENGLISH)
        return parsedDate?.let { outputFormat.format(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to the activity, not the fragment, so the search text outlives this fragment's
        // view.
        appViewModel = ViewModelProvider(requireActivity()).get(NotificationViewModel::class.java)

        this.ctx = context
    }

    override fun onResume() {
        super.onResume()
        // Reloads the app settings whenever they are missing at resume.
        if (App.getContext().appSettings == null) {
            App.getContext().readAppSettings(activity);
        }
        // Checked on every resume, so the user is sent to the system date/time settings each time
        // automatic time is off.
        if (!SystemUtility.isAutoTimeEnabled(activity)) {
            SystemUtility.openDateTimeSettingsActivity(activity)
        }
    }

}
