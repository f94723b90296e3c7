/*
 * Hosts the signed-in home screen: it wires the toolbar, the right-hand navigation drawer, the
 * bottom navigation bar, a sync panel and a first-time data download screen, all over one view
 * binding. Server calls go through CommiunicationTask with a listener. The MY_DATA download loops
 * through fetchMyData, onComplete and an MHealthTask save until the server stops asking for
 * another round. The app-update button fetches a version record, asks the user to confirm, then
 * installs a local APK or downloads one. onResume refreshes alarms, the layout for the current app
 * mode, the notification badge, the unsent count and a connectivity watcher held in networkScope,
 * which onDestroy cancels.
 */
package ngo.friendship.mhealth

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.BundleCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ngo.friendship.mhealth.asynctask.CommiunicationTask
import ngo.friendship.mhealth.asynctask.DownloadFileTask
import ngo.friendship.mhealth.asynctask.MHealthTask
import ngo.friendship.mhealth.asynctask.Task
import ngo.friendship.mhealth.communication.RequestData
import ngo.friendship.mhealth.communication.ResponseData
import ngo.friendship.mhealth.databinding.ActivityMainBinding
import ngo.friendship.mhealth.interfaces.OnCompleteListener
import ngo.friendship.mhealth.jsonoperation.JSONParser
import ngo.friendship.mhealth.model.AppVersionHistory
import ngo.friendship.mhealth.service.Alarm
import ngo.friendship.mhealth.service.BootReceiver
import ngo.friendship.mhealth.service.ManualSyncService
import ngo.friendship.mhealth.ui.ChangePasswordActivity
import ngo.friendship.mhealth.ui.WebViewActivity
import ngo.friendship.mhealth.ui.earlier_services.EarlierServiceViewModel
import ngo.friendship.mhealth.ui.earlier_services.EarlierServicesActivity
import ngo.friendship.mhealth.ui.login.LoginPinActivity
import ngo.friendship.mhealth.ui.notification.NotificationActivity
import ngo.friendship.mhealth.ui.tutorial.TutorialActivity
import ngo.friendship.mhealth.utility.AppPreference
import ngo.friendship.mhealth.utility.Base64
import ngo.friendship.mhealth.utility.SystemUtility
import ngo.friendship.mhealth.utility.Utility
import ngo.friendship.mhealth.viewmodels.OfflineViewModel
import ngo.friendship.mhealth.views.DialogView
import org.json.JSONArray
import java.io.ByteArrayInputStream
import java.io.File
import ru.talvetro.reactivenetwork.ReactiveNetwork

@AndroidEntryPoint
class MainActivity : OnCompleteListener, Hilt_MainActivity() {
    /**
     * PASSWORD_CHANGED is shared process-wide and is read in onResume, where true closes this
     * activity. EXIT and DATA_GET are action codes passed to the two confirmation dialogs to pick
     * what the Yes button does.
     */
    companion object {
        var PASSWORD_CHANGED: Boolean = false
        const val EXIT = 2
        const val DATA_GET = 1
    }
    lateinit var binding: ActivityMainBinding
    private var bootReceiver: BootReceiver? = null
    private var earlierServiceViewModel: EarlierServiceViewModel? = null
    var mainViewModel: OfflineViewModel? = null
    lateinit var navController: NavController
    /**
     * Number of days of notifications counted for the badge; it starts at 30 and onResume may
     * replace it with the notificaiton_list_of_day value from the stored FCM configuration.
     */
    private var dayOfList: Int = 30
    /**
     * The SupervisorJob keeps one failed child from cancelling the scope, and Dispatchers.Main
     * lets collected connectivity events touch views directly.
     */
    private val networkScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Handle to the running connectivity collection, so checkNetworkAvailable can cancel it before
     * starting a new one.
     */
    private var networkJob: Job? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bootReceiver = BootReceiver()
        // Shows a dialog when the launching intent carries dialog_title or dialog_message extras;
        // onNewIntent does the same for later intents.
        handleIntent(intent)
        // Subscribes to a shared topic and to a topic named after the user code; logout
        // unsubscribes from both.
        FirebaseMessaging.getInstance().subscribeToTopic("All_FCM")
        FirebaseMessaging.getInstance().subscribeToTopic(App.context.userInfo.userCode)
        // The NavController can only be found after setContentView, because the nav host fragment
        // lives in the inflated layout.
        navController = Navigation.findNavController(this as Activity, R.id.navHostFragmentContentMain)
        mainViewModel = ViewModelProvider(this)[OfflineViewModel::class.java]
        earlierServiceViewModel = ViewModelProvider(this)[EarlierServiceViewModel::class.java]
        // The centre home button navigates home and marks bottom menu item 1 as checked, so home
        // is treated as the item at position 1 rather than being looked up by id.
        binding.appBarMain.contentMain.btnHome.setOnClickListener {
            navController.navigate(R.id.homeFragment)
            binding.appBarMain.contentMain.btnHome.setImageResource(R.drawable.ic_home_active)
            binding.appBarMain.contentMain.tvHome.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.colorPrimary))
            val menu: Menu = binding.appBarMain.contentMain.bottomNavigationView.menu
            val menuItem: MenuItem = menu.getItem(1)
            menuItem.setChecked(true)
        }
        binding.appBarMain.contentMain.bottomNavigationView.menu.getItem(1).setChecked(true)
        try {
            if (App.context.appSettings.cloneInfo != null) {
                binding.appBarMain.ivClone.visibility = View.VISIBLE
                binding.appBarMain.ivHeadFcmPic.visibility = View.GONE
            } else {
                binding.appBarMain.ivClone.visibility = View.GONE
                binding.appBarMain.ivHeadFcmPic.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Each bottom tab pops the current destination before navigating, so switching tabs
        // replaces the top of the back stack instead of stacking destinations. Only the home tab
        // shows the centre button as active; the others reset its icon and text colour.
        binding.appBarMain.contentMain.bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_bottom_home -> {
                    navController.popBackStack()
                    navController.navigate(R.id.homeFragment)
                    item.setChecked(true)
                    binding.appBarMain.contentMain.btnHome.setImageResource(R.drawable.ic_home_active)
                    binding.appBarMain.contentMain.tvHome.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.colorPrimary))
                    true
                }


                R.id.nav_bottom_all_menu -> {
                    navController.popBackStack()
                    binding.appBarMain.contentMain.btnHome.setImageResource(R.drawable.ic_home)
                    binding.appBarMain.contentMain.tvHome.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.black))
                    navController.navigate(R.id.navAllMenu)
                    true
                }

                R.id.nav_bottom_my_service -> {
                    navController.popBackStack()
                    navController.navigate(R.id.navMyService)
                    binding.appBarMain.contentMain.btnHome.setImageResource(R.drawable.ic_home)
                    binding.appBarMain.contentMain.tvHome.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.gray_600))
                    item.setChecked(true)
                    true
                }
                else -> {
                    println("Default case")
                    true
                }
            }
            // This final true is what the lambda returns, so every selection is shown as selected,
            // including the all-menu tab and unknown ids; the values of the when branches are
            // discarded.
            true
        }
        try {
            binding.appBarMain.tvFcmName.text = "" + App.context.userInfo.userName
            binding.navHeader.tvFcmNameWithCode.text = "" + App.context.userInfo.userName + "-" + App.context.userInfo.userCode
            binding.navHeader.tvVersionName.text = "" + Utility.getVersionName(this@MainActivity)
            binding.navHeader.tvLocationName.text = "" + App.context.userInfo.locationName

            // The mobile number is checked against both a real null and the literal text "null";
            // in either case a row of dots is shown before the self label.
            if (App.context.userInfo.mobileNo != null && App.context.userInfo.mobileNo != "null") {
                binding.navHeader.tvMobile.text = App.context.userInfo.mobileNo + " " + resources.getString(R.string.text_self)

            } else {
                binding.navHeader.tvMobile.text = "............ " + resources.getString(R.string.text_self)
            }

            binding.navHeader.tvDeviceId.text = "" + Utility.getIMEInumber(this@MainActivity)
            // The picture is decoded only when the stored Base64 text has more than 7 characters.
            // The same bitmap goes to the drawer header and the toolbar avatar, and a decode
            // failure is caught here without stopping the rest of the header setup.
            if ((App.context.userInfo.profilePicInString != null) && (App.context.userInfo.profilePicInString != "") && (App.context.userInfo.profilePicInString.length > 7)) {
                try {
                    val thumbnailStream = ByteArrayInputStream(Base64.decode(App.context.userInfo.profilePicInString))
                    val thumb = BitmapFactory.decodeStream(thumbnailStream)
                    binding.navHeader.ivFcmPic.setImageBitmap(thumb)
                    binding.appBarMain.ivHeadFcmPic.setImageBitmap(thumb)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        binding.navHeader.btnUpdate.setOnClickListener {
            if (SystemUtility.isConnectedToInternet(this)) {
                try {
                    // Builds an APP_VERSION_HISTORY request: getTableRef is given
                    // APP_VERSION_NUMBER set to a single space, and TYPE FORCE is added to param1
                    // afterwards.
                    val request: RequestData = RequestData("USER_GATE", "APP_VERSION_HISTORY", "data.get")
                    val refData = HashMap<String, String>()
                    refData["APP_VERSION_NUMBER"] = " "
                    request.param1 = Utility.getTableRef(refData, this)

                    request.param1.put("TYPE", "FORCE")
                    val communicationTask: CommiunicationTask = CommiunicationTask(
                        this, request, R.string.retrieving_data,
                        R.string.please_wait
                    )
                    // An ERROR_MSG key means the call failed and a network error is shown.
                    // Otherwise DATA0 holds the ResponseData, and the !! throws if it is missing.
                    // Response code 00 shows the server's error code and description. Code 01 with
                    // an APP_VERSION_HISTORY object yields an update prompt, and any other result
                    // reports that no update is available.
                    communicationTask.setCompleteListener { msg ->
                        if (!msg.data.containsKey("ERROR_MSG")) {
                            val data = BundleCompat.getSerializable(msg.data, "DATA0", ResponseData::class.java)!!
                            if (data.responseCode.equals("00", ignoreCase = true)) {
                                App.showMessageDisplayDialog(
                                    this, data.errorCode + "-" + data.errorDesc,
                                    R.drawable.error, Color.RED
                                )
                            } else {
                                try {
                                    val appVersionHistory: AppVersionHistory? =
                                        if (data.responseCode.equals("01", ignoreCase = true) && data.dataJson.has("APP_VERSION_HISTORY")) {
                                            JSONParser.parseAppVersionHistoryJSON(data.dataJson.getJSONObject("APP_VERSION_HISTORY"))
                                        } else {
                                            null
                                        }

                                    if (appVersionHistory != null) {
                                        // The record is saved to the database before installFlag
                                        // is set to RECEIVED, so the flag change applies only to
                                        // the in-memory copy passed to the prompt.
                                        App.context.db.saveAppVersionHistoryOnReceived(appVersionHistory)
                                        Log.e("AppVersionHistory save", appVersionHistory.toString())
                                        appVersionHistory.installFlag = "RECEIVED"
                                        showInstallConfirmationPrompt(appVersionHistory)
                                    } else {
                                        App.showMessageDisplayDialog(
                                            this, resources.getString(R.string.no_app_update_available),
                                            R.drawable.information, Color.BLACK
                                        )
                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }

                        } else {
                            App.showMessageDisplayDialog(
                                this, resources.getString(R.string.network_error),
                                R.drawable.error, Color.RED
                            )
                        }

                    }
                    communicationTask.execute()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                SystemUtility.openInternetSettingsActivity(this)
            }
        }
        binding.appBarMain.flMaternal.setOnClickListener {
            startActivity(Intent(this@MainActivity, NotificationActivity::class.java))
        }
        binding.navHeader.tvHelp.setOnClickListener {
            val intent = Intent(this@MainActivity, WebViewActivity::class.java)
            // The help page is a bundled asset in a folder named after the current language
            // setting, for example mHealth-Help/<language>/index.html.
            intent.putExtra("WEB_URL", "file:///android_asset/mHealth-Help/" + App.context.appSettings.language + "/index.html")
            intent.putExtra("TYPE", "HELP")
            startActivity(intent)
        }
        binding.navHeader.tvTutorial.setOnClickListener {
            startActivity(Intent(this@MainActivity, TutorialActivity::class.java))
        }
        binding.navHeader.btnLogout.setOnClickListener {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("All_FCM")
            FirebaseMessaging.getInstance().unsubscribeFromTopic(App.context.userInfo.userCode)
            val intent = Intent(this@MainActivity, LoginPinActivity::class.java)
            // CLEAR_TOP together with finish() leaves the login PIN screen on top instead of
            // returning here on Back.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }
        binding.navHeader.tvChangePassword.setOnClickListener {
            // In demo mode password changes are blocked and a one-button warning dialog is shown
            // instead.
            if (!App.context.isDemo) {
                startActivity(Intent(this@MainActivity, ChangePasswordActivity::class.java))
            } else {
                val btnMap = HashMap<Int, Int>()
                btnMap[1] = R.string.btn_close
                DialogView(
                    this, R.string.dialog_title, R.string.not_aplicable_for_demo,
                    R.drawable.warning, btnMap
                ).show()

            }
        }

        binding.appBarMain.llProfileHead.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.RIGHT)
        }
        // The sync card and its open button toggle each other, so exactly one of them is visible
        // after either click.
        binding.appBarMain.contentMain.layoutSync.syncLayoutOpen.setOnClickListener {
            binding.appBarMain.contentMain.layoutSync.cvSyncLayout.visibility = View.VISIBLE
            binding.appBarMain.contentMain.layoutSync.syncLayoutOpen.visibility = View.GONE
        }
        binding.appBarMain.contentMain.layoutSync.ivCloseSync.setOnClickListener {
            binding.appBarMain.contentMain.layoutSync.cvSyncLayout.visibility = View.GONE
            binding.appBarMain.contentMain.layoutSync.syncLayoutOpen.visibility = View.VISIBLE
        }
        binding.appBarMain.contentMain.layoutSync.llAllSync.setOnClickListener {
            if (SystemUtility.isConnectedToInternet(this)) {
                // Starts a forced manual sync; the service receives IS_FORCE set to true and the
                // MANUAL_SYNC marker.
                val intent = Intent(this, ManualSyncService::class.java)
                intent.putExtra("IS_FORCE", true)
                intent.putExtra("MANUAL_SYNC", "MANUAL_SYNC");
                startService(intent)
            } else {
                SystemUtility.openInternetSettingsActivity(this)
            }
        }
        binding.appBarMain.contentMain.layoutSync.llGetData.setOnClickListener {
            // The auto-sync flag is set before the user confirms. It is cleared only when
            // showCompleteDownloadDataDilog takes its else branch or when the final MY_DATA save
            // succeeds. This path does not check connectivity before asking.
            App.context.isAutoSyncServiceRunning = true
            val msg = resources.getString(R.string.retrieve_data_confirmation)
            showConfirmationDialog(msg, DATA_GET)
        }

        binding.appBarMain.contentMain.layoutSync.llPenddingSync.setOnClickListener {
            startActivity(Intent(this@MainActivity, EarlierServicesActivity::class.java))
        }

        binding.llDownload.btnGetMyData.setOnClickListener {
            // Same confirmation as the sync panel's get-data item, but only shown when online;
            // otherwise the internet settings screen opens.
            App.context.isAutoSyncServiceRunning = true
            if (SystemUtility.isConnectedToInternet(this)) {
                val msg = resources.getString(R.string.retrieve_data_confirmation)
                showConfarmationDilog(msg, DATA_GET)

            } else {
                SystemUtility.openInternetSettingsActivity(this)
            }
        }
        binding.llDownload.btnSkipNow.setOnClickListener {
            // Storing SKIPPED makes the IS_USER_LOGINNED == "YES" test in
            // showCompleteDownloadDataDilog fail, so the download screen is not shown again on
            // later resumes.
            AppPreference.putString(this, "IS_USER_LOGINNED", "SKIPPED")
            binding.llDownload.llAutoSync.visibility = View.GONE
            App.context.isAutoSyncServiceRunning = true
            binding.drawerLayout.visibility = View.VISIBLE

            val btnMap = HashMap<Int, Int>()
            btnMap[1] = R.string.btn_ok
            val dialogView = DialogView(this, R.string.dialog_title, R.string.sync_skip_message, R.drawable.information,
                    btnMap)

            dialogView.setOnDialogButtonClick { view ->
                when (view.id) {
                    1 -> {
                    }
                }
            }
            dialogView.show()

        }
        binding.navHeader.llAbout.setOnClickListener {
            val intent = Intent(this@MainActivity, WebViewActivity::class.java)
            intent.putExtra("WEB_URL", "file:///android_asset/html/about.html")
            intent.putExtra("TYPE", "ABOUT")
            startActivity(intent)
        }
        // The unsent-interview count feeds the sync panel label, for example "<label> (3)";
        // fetchInterviewCounts is called here and again on every resume to refresh it.
        earlierServiceViewModel!!.unsentInterviewCount.observe(this, object : Observer<Int> {
            override fun onChanged(value: Int) {
                binding.appBarMain.contentMain.layoutSync.tvUnSyncCount.text =
                    resources.getString(R.string.unsync_n_15) + " (${value})"

            }
        })
        earlierServiceViewModel!!.fetchInterviewCounts(App.context.userInfo.userCode, App.context.appSettings.language)
    }

    /**
     * Sends an explicit broadcast with a fixed action to BootReceiver in this package; naming the
     * component means only that receiver class gets it.
     */
    fun broadcastIntent() {
        val intent = Intent()
        intent.setAction("ngo.friendship.mhealth.AN_INTENT")
        intent.setComponent(ComponentName(packageName, BootReceiver::class.java.name))
        applicationContext.sendBroadcast(intent)
    }

    /**
     * Reads the mandatory-data download percentage, named context here. Below 100, and only for a
     * user marked YES, the drawer is hidden and the download screen shows the value; for example
     * 40 sets the bar to 40 and the text to "40%". Otherwise the auto-sync flag is cleared and the
     * normal layout returns.
     */
    private fun showCompleteDownloadDataDilog() {
        val context = App.context.db.getMandatoryDataDownloadedStatus(this)
        if (context < 100 && (AppPreference.getString(this, "IS_USER_LOGINNED", "") == "YES")) {
            binding.drawerLayout.visibility = View.GONE
            binding.llDownload.llAutoSync.visibility = View.VISIBLE
            binding.llDownload.sbSyncStatus.progress = context
            binding.llDownload.tvSyncStatus.text = context.toString() + "%"

        } else {
            App.context.isAutoSyncServiceRunning = false
            binding.drawerLayout.visibility = View.VISIBLE
            binding.llDownload.llAutoSync.visibility = View.GONE
        }
    }

    /**
     * Yes/No dialog with button ids 1 and 2; only id 1 acts, running fetchMyData for DATA_GET or
     * finishing the activity for EXIT, while No just closes the dialog.
     */
    private fun showConfarmationDilog(msg: String, dataget: Int) {
        val btnMap = HashMap<Int, Int>()
        btnMap[1] = R.string.btn_yes
        btnMap[2] = R.string.btn_no
        val dialogView = DialogView(
            this, R.string.dialog_title, msg,
            R.drawable.warning, btnMap
        )

        dialogView.setOnDialogButtonClick { view ->
            when (view.id) {
                1 -> when (dataget) {
                    DATA_GET -> {
                        fetchMyData()
                    }

                    EXIT -> {
                        this.finish()
                    }
                }

            }
        }
        dialogView.show()
    }

    /**
     * Keeps the screen on for the whole download. Every outcome in onComplete and in the save
     * listener clears the flag again. App.loadApplicationData runs before the MY_DATA request is
     * built, and getTableRef is given no extra references.
     */
    private fun fetchMyData() {
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        App.loadApplicationData(this)
        val requestData = RequestData("USER_GATE", "MY_DATA", "data.get")
        requestData.param1 = Utility.getTableRef(null, this)
        val communicationTask: CommiunicationTask = CommiunicationTask(
            this, requestData, R.string.retrieving_data,
            R.string.please_wait
        )
        // The activity is the listener, so the response arrives in onComplete.
        communicationTask.setCompleteListener(this)
        communicationTask.execute()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * A transport error or response code 00 clears keep-screen-on and shows an error. Any other
     * code hands the ResponseData to an MHealthTask of type MYDATA to be saved.
     */
    override fun onComplete(msg: Message) {
        if (msg.data.containsKey("ERROR_MSG")) {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            App.showMessageDisplayDialog(
                this, this.resources.getString(R.string.network_error), R.drawable.error,
                Color.RED
            )
        } else {
            val data = BundleCompat.getSerializable(msg.data, "DATA0", ResponseData::class.java)!!
            if (data.responseCode.equals("00", ignoreCase = true)) {
                this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                App.showMessageDisplayDialog(
                    this, data.errorCode + "-" + data.errorDesc,
                    R.drawable.error, Color.RED
                )
            } else {
                // After the save finishes, keep-screen-on is cleared and the download screen is
                // refreshed from the new percentage before the save result is checked.
                val task = MHealthTask(this, Task.MYDATA, R.string.saving_data, R.string.please_wait)
                task.setParam(data)
                task.setCompleteListener { msg ->
                    this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    this.showCompleteDownloadDataDilog()
                    if (msg.data.containsKey("ERROR_MSG")) {
                        BundleCompat.getSerializable(msg.data, "ERROR_MSG", String::class.java)
                        App.showMessageDisplayDialog(
                            this, this.resources.getString(R.string.saving_error),
                            R.drawable.error, Color.RED
                        )
                    } else {
                        // NEED_SAME_REQ equal to 1 makes the download repeat with a fresh MY_DATA
                        // request. An absent or other value, such as 0, ends the loop and runs the
                        // completion steps below.
                        val needSameRequest = JSONParser.getLongNullAllow(data.paramJson, "NEED_SAME_REQ")
                        if (needSameRequest != null && (needSameRequest == 1L)) {
                            fetchMyData()
                        } else {
                            // Completion clears the auto-sync flag and reloads user info with the
                            // token from preferences. It then restarts both alarm services and
                            // returns to home with the home tab and button marked active.
                            App.context.isAutoSyncServiceRunning = false
                            App.showMessageDisplayDialog(
                                this, this.resources.getString(R.string.retrieve_successfull),
                                R.drawable.information, Color.BLACK
                            )
                            App.context.getUserInfo()
                            App.context.userInfo.token = AppPreference.getString(this, "TOKEN", "")
                            Alarm.startAutosyncService(this)
                            Alarm.startNotificationService(this)
                            Navigation.findNavController(this, R.id.navHostFragmentContentMain).navigate(R.id.homeFragment)
                            binding.appBarMain.contentMain.bottomNavigationView.menu.getItem(1).setChecked(true)
                            binding.appBarMain.contentMain.btnHome.setImageResource(R.drawable.ic_home_active)
                            binding.appBarMain.contentMain.tvHome.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

                        }
                    }
                }
                task.execute()
            }
        }
    }

    /**
     * Same Yes/No behaviour as showConfarmationDilog; the sync panel's get-data item uses this
     * one.
     */
    private fun showConfirmationDialog(msg: String, exit: Int) {
        val btnMap = HashMap<Int, Int>()
        btnMap[1] = R.string.btn_yes
        btnMap[2] = R.string.btn_no
        val dialogView = DialogView(
            this, R.string.dialog_title, msg,
            R.drawable.warning, btnMap
        )

        dialogView.setOnDialogButtonClick { view ->
            when (view.id) {
                1 -> when (exit) {
                    DATA_GET -> {
                        fetchMyData()
                    }
                    EXIT -> this.finish()
                }
            }
        }
        dialogView.show()
    }

    /**
     * The alarm services are started on every resume before the PASSWORD_CHANGED check, so they
     * run even when the activity then finishes.
     */
    override fun onResume() {
        super.onResume()
        Alarm.startAutosyncService(this)
        Alarm.startNotificationService(this)
        // The badge is counted with the current dayOfList, and again after the config read below
        // updates it.
        notificationCount()
        if (PASSWORD_CHANGED) {
            this.finish()
            return
        }
        // Testing mode shows the training banner, a warning-coloured toolbar and a 120 dp top
        // margin for the sync panel; other modes use a white toolbar and 80 dp.
        val layout = binding.appBarMain.contentMain.layoutSync.rlSync.layoutParams as ViewGroup.MarginLayoutParams
        if (AppPreference.getAppMode(this) == "testing") {
            binding.appBarMain.contentMain.txtTraning.visibility = View.VISIBLE
            binding.appBarMain.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.warning))
            layout.topMargin = convertDpToPx(120)
            binding.appBarMain.contentMain.layoutSync.rlSync.layoutParams = layout
        } else {
            binding.appBarMain.contentMain.txtTraning.visibility = View.GONE
            binding.appBarMain.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            layout.topMargin = convertDpToPx(80)

        }
        binding.appBarMain.contentMain.layoutSync.rlSync.layoutParams = layout
        showCompleteDownloadDataDilog()
        checkNetworkAvailable()
        earlierServiceViewModel!!.fetchInterviewCounts(App.context.userInfo.userCode, App.context.appSettings.language)
        try {
            var configJsonArray: JSONArray
            // The default "[]" gives an empty array, so no lookup happens. A malformed JSON value,
            // or a config value that is not an integer, throws and is caught, leaving dayOfList
            // unchanged.
            var fcmConfigration = AppPreference.getString(this, "FCM_CONFIGURATION", "[]")
            configJsonArray = JSONArray(fcmConfigration)
            if (configJsonArray.length() > 0) {
                val configValue = JSONParser.getFcmConfigValue(configJsonArray, "Notification_Service", "notificaiton_list_of_day")
                if ((configValue != null) && configValue.length != 0) {
                    dayOfList = configValue.toInt()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        notificationCount()
        // User info is read again when the cached user name is null.
        if (App.context.getUserInfo().getUserName() == null) {
            App.context.readUserInfo(this)
        }
    }

    /**
     * Truncates toward zero; for example 80 dp at density 2.625 gives 210.0, so 210 px, and 120 dp
     * at density 2.0 gives 240 px.
     */
    private fun convertDpToPx(dp: Int): Int {
        val density: Float = resources.displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * When online, a CURRENT_TIME request is sent and, once it completes with any result, the
     * network indicator is tinted with App.STATUS_COLOR; when offline it turns red at once.
     */
    internal fun getNetworkState() {
        if (SystemUtility.isConnectedToInternet(this)) {
            val requestData = RequestData("USER_GATE", "CURRENT_TIME", "data.get")
            val communicationTask = CommiunicationTask(this, requestData)
            communicationTask.setCompleteListener { msg ->
                binding.appBarMain.tvNetwork.backgroundTintList = ColorStateList.valueOf(App.STATUS_COLOR)
            }
            communicationTask.execute()
        } else {
            binding.appBarMain.tvNetwork.backgroundTintList = ColorStateList.valueOf(Color.RED)
        }
    }

    /**
     * Shows the update description through the dialog's web view with Yes/No buttons, and only Yes
     * (id 1) acts.
     */
    private fun showInstallConfirmationPrompt(appVersionHistory: AppVersionHistory) {
        val btnMap = HashMap<Int, Int>()
        btnMap[1] = R.string.btn_yes
        btnMap[2] = R.string.btn_no
        val dialogView = DialogView(
            this, R.string.dialog_title, appVersionHistory.updateDesc,
            R.drawable.information, btnMap
        )
        dialogView.setOnDialogButtonClick { view ->
            when (view.id) {
                1 -> {
                    // A local install needs installFlag to be OPENED and a file to exist at
                    // appPathLocal. Any other case removes an old file at that path and downloads
                    // the APK again, or opens internet settings when offline.
                    if (appVersionHistory?.installFlag != null && (appVersionHistory?.installFlag == "OPENED" && appVersionHistory?.appPathLocal != null && File(appVersionHistory?.appPathLocal).exists())) {
                        // Already downloaded: hand the local APK to the package installer
                        val apkFile = File(appVersionHistory?.appPathLocal)
                        val promptInstall: Intent = Intent().setAction(Intent.ACTION_VIEW)
                        // The authority is the package name plus ".provider" and must match a
                        // FileProvider declared in the manifest, otherwise getUriForFile throws
                        // IllegalArgumentException.
                        val apkURI = FileProvider.getUriForFile(
                            applicationContext, applicationContext.packageName + ".provider", apkFile
                        )
                        // The read-permission flag lets the package installer open the content
                        // URI; this activity finishes once the installer is started.
                        val intent = Intent(Intent.ACTION_INSTALL_PACKAGE).apply {
                            data = apkURI
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        }
                        startActivity(intent)
                        finish()

                    } else {
                        if (SystemUtility.isConnectedToInternet(this)) {
                            val downloadDirectory = App.context.getApkDir(this)
                            try {
                                // If appPathLocal is null the File constructor throws, and the
                                // catch lets the download start anyway.
                                val oldFile = File(appVersionHistory?.appPathLocal)
                                if (oldFile.exists()) {
                                    oldFile.delete()
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                            // Downloads from appPath into the app's APK directory, and
                            // DownloadCompleteListener receives the version record and this
                            // activity.
                            val downloadFileTask = DownloadFileTask(
                                this,
                                appVersionHistory?.appPath, downloadDirectory
                            )

                            downloadFileTask.setOnDownloadFileCompleteListener(
                                DownloadCompleteListener(
                                    appVersionHistory,
                                    this
                                )
                            )
                            downloadFileTask.execute()

                        } else {
                            SystemUtility.openInternetSettingsActivity(this)
                        }
                    }
                }
            }
        }
        dialogView.showWebView()
    }

    /**
     * Counts unread notifications from the last dayOfList days. A database error leaves the count
     * at 0, which hides the badge; a count of 5 shows " 5 " with padding spaces.
     */
    fun notificationCount() {
        var notiCount = 0
        try {
            notiCount = App.context.db.unreadNotificationRowCount(dayOfList);
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        if (notiCount > 0) {
            binding.appBarMain.cartBadge.visibility = View.VISIBLE
            binding.appBarMain.cartBadge.text = " $notiCount "
        } else binding.appBarMain.cartBadge.visibility = View.GONE
    }

    fun checkNetworkAvailable() {
        // Each call replaces the previous connectivity collection in networkScope. The last one
        // runs until the scope is cancelled.
        networkJob?.cancel()
        // The collector runs on the main thread because networkScope uses Dispatchers.Main, and
        // ConnectivityCollector receives this activity.
        networkJob = networkScope.launch {
            ReactiveNetwork()
                    .observeNetworkConnectivity(this@MainActivity)
                    .collect(ConnectivityCollector(this@MainActivity))
        }
    }

    /**
     * When an existing instance receives a new intent, its dialog extras are handled the same way
     * as at creation.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // Either extra triggers the dialog. A missing title falls back to "Notification" and a
        // missing message to an empty string.
        if (intent != null && (intent.hasExtra("dialog_title") || intent.hasExtra("dialog_message"))) {
            val title = intent.getStringExtra("dialog_title") ?: "Notification"
            val message = intent.getStringExtra("dialog_message") ?: ""
            showNotificationDialog(title, message)
        }
    }

    /**
     * One-button dialog showing the notification text, using the string-based DialogView
     * constructor rather than resource ids.
     */
    private fun showNotificationDialog(title: String, message: String) {
        val btnMap = HashMap<Int, Int>()
        btnMap[1] = R.string.btn_close // buttonId: 1

        val dialogView = DialogView(
            this,
            title,
            message,
            R.drawable.ic_notification,
            btnMap
        )
        dialogView.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops the connectivity collector launched from onResume.
        networkScope.cancel()
        // Ends lock task mode as the activity is destroyed.
        stopLockTask()
    }
}
