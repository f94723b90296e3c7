/*
 * Shows a paged list of households in one of several modes chosen by the HOUSEHOLD_TYPE extra, and
 * lets the user switch between the active and deactivated lists, search, and send pending records
 * to the server. HouseholdViewModel supplies pages through a flow that the activity collects.
 * onCreate and each tab or menu switch reset the offset to 0, clear the adapter and request the
 * first page, and the scroll listener asks for later pages at offsets stepped by pageSize.
 * householdType is the shared state that decides which query runs, which tab is styled as selected
 * and what the toolbar title says. Search goes through OfflineViewModel and replaces the adapter
 * contents, while sync either uploads unsent households in one request or, in HOUSEHOLD_DEACTIVATE
 * mode, saves and deactivates households.
 */
package ngo.friendship.mhealth.ui.household

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.adapter.HouseholdPageListAdapter
import ngo.friendship.mhealth.asynctask.CommiunicationTask
import ngo.friendship.mhealth.communication.RequestData
import ngo.friendship.mhealth.communication.ResponseData
import ngo.friendship.mhealth.databinding.HouseholdListActivityBinding
import ngo.friendship.mhealth.interfaces.HouseholdSaveCallback
import ngo.friendship.mhealth.model.Household
import ngo.friendship.mhealth.model.ReferralCenterInfo
import ngo.friendship.mhealth.model.Resource
import ngo.friendship.mhealth.utility.AppPreference
import ngo.friendship.mhealth.utility.SystemUtility
import ngo.friendship.mhealth.viewmodels.OfflineViewModel
import ngo.friendship.mhealth.views.DialogView
import org.json.JSONArray
import org.json.JSONObject
import kotlin.jvm.internal.Ref

/**
 * Marked for Hilt injection; the view models come from viewModels() and the database from App.
 */
@AndroidEntryPoint
class HouseholdListActivity : Hilt_HouseholdListActivity() {
    internal lateinit var binding: HouseholdListActivityBinding
    /**
     * Set by the search item's expand and collapse listeners and by tab switches.
     * beneficiaryListScroll reads it only when attaching its listener, so a listener that is
     * already attached keeps running while search is open.
     */
    var isSearchViewExpanded: Boolean = false
    /**
     * Row offset, not a page index: it starts at 0 and each load-more adds pageSize, so with 30
     * the requests go 0, 30, 60.
     */
    var pageNumber = 0
    /**
     * Assigned only in onCreateOptionsMenu, which runs after onCreate, so the tab handlers check
     * isInitialized before collapsing it.
     */
    lateinit var searchItem: MenuItem
    var unsentDataFound = false
    var referralCenterList: ArrayList<ReferralCenterInfo> = ArrayList<ReferralCenterInfo>()
    /**
     * Restored into the adapter when the search text is cleared, and passed to the deactivation
     * save.
     */
    var householdList: ArrayList<Household> = ArrayList<Household>()
    /**
     * Loaded from the database in onCreate; its size decides whether the sync badge and sync menu
     * item show, and whether a confirmed sync uploads anything.
     */
    var unSentHouseholdList: ArrayList<Household> = ArrayList<Household>()
    internal lateinit var adapter: HouseholdPageListAdapter
    /**
     * Selects which query, tab styling and title apply; it starts from the HOUSEHOLD_TYPE extra
     * and is rewritten by tab and menu switches.
     */
    internal var householdType: String = ""
    /**
     * HOUSEHOLD_TITLE extra, used as the label for the visited modes, where a count is appended.
     */
    private var householdTitleData: String = ""
    /**
     * Last title built by getHouseholdTitle; an unknown type keeps the previous value.
     */
    internal var householdTitle: String = ""
    var pageSize = 30
    /**
     * Value stored under USER_LOGIN_ID, passed to the visit counts and to the deactivation save.
     */
    var fcmCode: String = ""
    private val viewModel: HouseholdViewModel by viewModels()
    private val mainViewModel: OfflineViewModel by viewModels()
    /**
     * LiveData of the last search query, kept so the next keystroke can detach its observers
     * before starting a new query.
     */
    private var filterResult: LiveData<*>? = null

    var selectedItems: List<Household> = ArrayList()
    /**
     * The adapter is created only inside the extras branch. The tab handlers, the scroll listener
     * and the search all use it, so they rely on the activity being started with extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HouseholdListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        householdList = ArrayList<Household>()
        fcmCode = AppPreference.getString(this, "USER_LOGIN_ID", "")

        try {
            // A read failure is only logged and leaves the list empty, so the badge below stays
            // hidden and sync has nothing to upload.
            unSentHouseholdList = App.getContext().getDB().householdBasicDataListUnsend

        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (unSentHouseholdList.size > 0) {
            binding.tvHHSync.visibility = View.VISIBLE
        } else {
            binding.tvHHSync.visibility = View.GONE
        }
        enableBackButton()
        val extras = intent.extras
        if (extras != null) {
            householdType = extras.getString("HOUSEHOLD_TYPE").toString() + ""
            householdTitleData = extras.getString("HOUSEHOLD_TITLE").toString() + ""
            // Only the two list modes show the active and deactivated tabs; visit and deactivate
            // modes hide them.
            if (householdType.equals("HOUSEHOLD_LIST") || householdType.equals(
                    "HOUSEHOLD_DEACTIVATE_LIST"
                )
            ) {
                binding.llTabView.visibility = View.VISIBLE
            } else {
                binding.llTabView.visibility = View.GONE
            }

            // First request is offset 0 with 30 rows; the results come back through the flows
            // collected below.
            pageNumber = 0
            pageSize = 30
            viewModel.getHouseholdList(householdType, pageNumber, pageSize)
            adapter = HouseholdPageListAdapter(this, householdType)
            setupDeactiveHousoldRecylerview()
        }

        // Runs on every emission of the list flow and re-applies the tab visibility, so only
        // HOUSEHOLD_LIST keeps the tabs shown. For HOUSEHOLD_DEACTIVATE_LIST this hides the tabs
        // again after the first result, even though the branch above showed them.
        lifecycleScope.launch {
            viewModel.householdList.collect { data ->
                // New value received
                if (householdType.equals("HOUSEHOLD_LIST")) {
                    binding.llTabView.visibility = View.VISIBLE
                } else if (householdType.equals("HOUSEHOLD_DEACTIVATE") || householdType.equals(
                        "HOUSEHOLD_DEACTIVATE_LIST"
                    )
                ) {
                    binding.llTabView.visibility = View.GONE
                } else {
                    binding.llTabView.visibility = View.GONE
                }
                if (data.size > 0) {
                    binding.serviceNotFound.visibility = View.GONE
                } else {
                    binding.serviceNotFound.visibility = View.GONE
                }
            }
        }
        // A second collector on the same flow, so each emission reaches both this collector and
        // the one above.
        lifecycleScope.launch { viewModel.householdList.collect(HouseholdListCollector(this@HouseholdListActivity)) }
        val llTabActive: LinearLayout = binding.llTabActive
        val tvTabActive: TextView = binding.tvTabActive
        val mdiTabActive: ImageView = binding.mdiTabActive
        val llTabDeactive: LinearLayout = binding.llTabDeactive
        val tvDeactive: TextView = binding.tvDeactive
        val mdiDeactive: ImageView = binding.mdiDeactive
        // Styles the active tab as selected at start, whatever householdType the extras set.
        isTabActiveDeactive(
            llTabActive,
            tvTabActive,
            mdiTabActive,
            llTabDeactive,
            tvDeactive,
            mdiDeactive
        )
        // Switching to the active tab resets paging and empties the adapter, so old rows do not
        // mix with the new first page, then requests offset 0. After that it closes any open
        // search, restyles the tabs and rebuilds the title with a fresh count.
        binding.llTabActive.setOnClickListener { v ->
            pageNumber = 0
            pageSize = 30
            householdType = "HOUSEHOLD_LIST"

            adapter.submitItemAll(ArrayList())
            viewModel.getHouseholdList(householdType, pageNumber, pageSize)
            if (this::searchItem.isInitialized) {
                searchItem.collapseActionView()
                //  search item is initialized.
                isSearchViewExpanded = false
            }
            val llTabActive: LinearLayout = binding!!.llTabActive
            val tvTabActive: TextView = binding!!.tvTabActive
            val mdiTabActive: ImageView = binding!!.mdiTabActive
            val llTabDeactive: LinearLayout = binding!!.llTabDeactive
            val tvDeactive: TextView = binding!!.tvDeactive
            val mdiDeactive: ImageView = binding!!.mdiDeactive
            isTabActiveDeactive(
                llTabActive,
                tvTabActive,
                mdiTabActive,
                llTabDeactive,
                tvDeactive,
                mdiDeactive
            )
            getHouseholdTitle(householdType)
        }

        // Mirror of the active tab handler for the deactivated list. The tab views are passed with
        // the deactivated ones first, so isTabActiveDeactive styles that tab as selected.
        binding.llTabDeactive.setOnClickListener(View.OnClickListener { v: View? ->
            if (this::searchItem.isInitialized) {
                searchItem.collapseActionView()
                //  search item is initialized.
                isSearchViewExpanded = false
            }
            pageNumber = 0
            pageSize = 30

            householdType = "HOUSEHOLD_DEACTIVATE_LIST"
            adapter.submitItemAll(ArrayList())
            viewModel.getHouseholdList(householdType, pageNumber, pageSize)
            val llTabDeactive: LinearLayout = binding!!.llTabDeactive
            val tvDeactive: TextView = binding!!.tvDeactive
            val mdiDeactive: ImageView = binding!!.mdiDeactive
            val llTabActive: LinearLayout = binding!!.llTabActive
            val tvTabActive: TextView = binding!!.tvTabActive
            val mdiTabActive: ImageView = binding!!.mdiTabActive
            isTabActiveDeactive(
                llTabDeactive,
                tvDeactive,
                mdiDeactive,
                llTabActive,
                tvTabActive,
                mdiTabActive
            )
            getHouseholdTitle(householdType)
        })
        // The progress bar follows the view model's loading flag.
        val loading = viewModel.isLoading
        loading.observe(this, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // Show the progress bar while loading
                if (value) {
                    binding.idPBLoading.visibility = View.VISIBLE
                } else {
                    binding.idPBLoading.visibility = View.GONE
                }
            }
        })
        binding.rvService.setVerticalScrollBarEnabled(true)
        // Attaches load-more; isSearchViewExpanded is still false at this point, so the listener
        // is added.
        beneficiaryListScroll()
    }

    /**
     * Replaces the action bar's content with a custom row: a back arrow that calls onBackPressed
     * and a white 16sp title. setDisplayOptions with only DISPLAY_SHOW_CUSTOM turns off the
     * default title and home options, so this row is all the bar shows. Each call builds new
     * views, and setCustomView replaces the previous row. Nothing happens when there is no support
     * action bar.
     */
    internal fun getToolBarSupportTitle(title: String?) {
        val actionBar = supportActionBar
        if (actionBar != null) {
            val linearLayout = LinearLayout(applicationContext)
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // on below line setting layout params to our linear layout.
            linearLayout.setLayoutParams(params)
            linearLayout.setOrientation(LinearLayout.HORIZONTAL)
            val imageButton = ImageButton(applicationContext)
            imageButton.setImageResource(R.drawable.ic_back_arrow_white)
            imageButton.setBackgroundColor(Color.TRANSPARENT)
            imageButton.setOnClickListener(View.OnClickListener { view: View? -> onBackPressed() })
            // on below line creating a text view for action bar title.
            val textView = TextView(applicationContext)
            val textLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            textView.setLayoutParams(textLayoutParams)
            // on below line adding title for text view.
            textView.setText(title)
            // on below line setting gravity.
            textView.setGravity(Gravity.CENTER_VERTICAL)
            // on below line setting text color to our action bar.
            textView.setTextColor(Color.WHITE)
            // on below line setting
            // text size for action bar title.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            linearLayout.addView(imageButton)
            linearLayout.addView(textView)
            // on below line setting display options.
            // on below line setting custom view to our action bar.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            actionBar.setCustomView(linearLayout)
        }
    }

    /**
     * Builds the toolbar title from householdType as a label plus a database count in parentheses.
     * For example, the households string is followed by (42) when countActiveHH returns 42. The
     * two visited modes use the HOUSEHOLD_TITLE extra as the label and differ only in the flag
     * passed to countIsvisitedHousehold, and HOUSEHOLD_DEACTIVATE has no count. Counts are queried
     * on the calling thread on every call.
     */
    private fun getHouseholdTitle(householdTypes: String) {
        householdTitle = when (householdTypes) {
            "HOUSEHOLD_LIST" -> {
                getString(R.string.households) + "(" + App.getContext().getDB()
                    .countActiveHH() + ")"
            }

            "HOUSEHOLD_VISIT_FOR_PREVIOUS_MONTH" -> {
                (getString(R.string.pending_visit_for_previous_month) + "("
                        + App.getContext().getDB().countIsvisitPendingHousehold(fcmCode, false)) + ")"
            }

            "HOUSEHOLD_MORE_VISITED" -> {
                householdTitleData + "(" + App.getContext().getDB()
                    .countIsvisitedHousehold(fcmCode, false) + ")"
            }

            "HOUSEHOLD_VISITED" -> {
                (householdTitleData + "(" + App.getContext().getDB()
                    .countIsvisitedHousehold(fcmCode, true)) + ")"
            }

            "HOUSEHOLD_DEACTIVATE" -> {
                getString(R.string.deactivate_households)
            }

            "HOUSEHOLD_DEACTIVATE_LIST" -> {
                getString(R.string.deactivated_households_list) + "(" + App.getContext().getDB()
                    .counDetActiveHH() + ")"
            }

            else -> {
                householdTitle
            }
        }
        getToolBarSupportTitle(householdTitle)
    }

    /**
     * Rebuilding the title here refreshes the counts whenever the user returns to this screen. It
     * is also the first place the title is set after onCreate.
     */
    override fun onResume() {
        super.onResume()
        getHouseholdTitle(householdType)
    }

    private fun setupRecylerview() {
        binding.rvService.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(this)
        binding.rvService.layoutManager = mLayoutManager
        binding.rvService.itemAnimator = DefaultItemAnimator()
        binding.rvService.adapter = adapter
        binding.rvService.isNestedScrollingEnabled = false
    }

    /**
     * Attaches the adapter with a vertical linear layout. Fixed size tells RecyclerView that item
     * changes do not alter its own size, and nested scrolling is off so the list scrolls by
     * itself.
     */
    private fun setupDeactiveHousoldRecylerview() {
        binding.rvService.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(this)
        binding.rvService.layoutManager = mLayoutManager
        binding.rvService.itemAnimator = DefaultItemAnimator()
        binding.rvService.adapter = adapter
        binding.rvService.isNestedScrollingEnabled = false
    }

    /**
     * Adds the load-more listener only when search is closed. Clearing existing listeners first
     * keeps repeated collapse-then-reattach calls from stacking duplicates that would each request
     * a page.
     */
    private fun beneficiaryListScroll() {
        if (!isSearchViewExpanded) {
            //scroll listener set
            binding.rvService.clearOnScrollListeners()
            binding.rvService.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Calls with no vertical movement, such as those RecyclerView makes after a
                    // layout change, never trigger a load.
                    if (dy == 0) return
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (layoutManager != null) {
                        val lastVisiblePosition =
                            layoutManager.findLastCompletelyVisibleItemPosition()

                        // Check if we have scrolled to the end of the list
                        if (lastVisiblePosition == adapter.itemCount - 1) {
                            // Posting runs the offset change and the request on a later pass of
                            // the main thread instead of inside the scroll callback.
                            recyclerView.post(Runnable {
                                // Load the next page
                                pageNumber = pageNumber + pageSize
                                viewModel.getHouseholdListWithPagination(
                                    householdType,
                                    pageNumber,
                                    pageSize
                                )
                            })
                        }
                    }
                }
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.action_sync -> {
                // Sync asks for confirmation only when online; when offline it opens the settings
                // screen instead.
                lifecycleScope.launch {
                    if (SystemUtility.isConnectedToInternet(this@HouseholdListActivity)) {
                        var msg = resources.getString(R.string.household_sync)
                        showDataDeactivateConfirmationPrompt(msg)
                    } else {
                        SystemUtility.openInternetSettingsActivity(this@HouseholdListActivity)
                    }
                }
                return true
            }

            // Same reset as the active tab, and it also shows the tab row, which other modes may
            // have hidden.
            R.id.menu_activate_households -> {
                pageNumber = 0
                pageSize = 30
                adapter.submitItemAll(ArrayList())
                binding.llTabView.visibility = View.VISIBLE
                householdType = "HOUSEHOLD_LIST"
                viewModel.getHouseholdList(householdType, pageNumber, pageSize)
                val llTabActive: LinearLayout = binding!!.llTabActive
                val tvTabActive: TextView = binding!!.tvTabActive
                val mdiTabActive: ImageView = binding!!.mdiTabActive
                val llTabDeactive: LinearLayout = binding!!.llTabDeactive
                val tvDeactive: TextView = binding!!.tvDeactive
                val mdiDeactive: ImageView = binding!!.mdiDeactive
                isTabActiveDeactive(
                    llTabActive,
                    tvTabActive,
                    mdiTabActive,
                    llTabDeactive,
                    tvDeactive,
                    mdiDeactive
                )
                getHouseholdTitle(householdType)
                return true
            }

            // Deactivate mode starts a fresh activity instead of switching in place. The new
            // instance starts with HOUSEHOLD_TYPE set to HOUSEHOLD_DEACTIVATE and no transition
            // animation, and this one finishes. The reset above only affects the instance being
            // closed.
            R.id.menu_deactivate_households -> {
                pageNumber = 0
                pageSize = 30
                adapter.submitItemAll(ArrayList())
                binding.llTabView.visibility = View.GONE
                val intent = Intent(this, HouseholdListActivity::class.java)
                intent.putExtra("HOUSEHOLD_TYPE", "HOUSEHOLD_DEACTIVATE")
                startActivity(intent)
                overridePendingTransition(0, 0)
                finish()
                return true
            }

            // In-place switch to the deactivated list that shows the tab row and styles the
            // deactivated tab as selected.
            R.id.menu_deactivated_households_list -> {
                pageNumber = 0
                pageSize = 30
                adapter.submitItemAll(ArrayList())
                binding.llTabView.visibility = View.VISIBLE
                householdType = "HOUSEHOLD_DEACTIVATE_LIST"
                viewModel.getHouseholdList(householdType, pageNumber, pageSize)

                val llTabDeactive: LinearLayout = binding!!.llTabDeactive
                val tvDeactive: TextView = binding!!.tvDeactive
                val mdiDeactive: ImageView = binding!!.mdiDeactive
                val llTabActive: LinearLayout = binding!!.llTabActive
                val tvTabActive: TextView = binding!!.tvTabActive
                val mdiTabActive: ImageView = binding!!.mdiTabActive
                isTabActiveDeactive(
                    llTabDeactive,
                    tvDeactive,
                    mdiDeactive,
                    llTabActive,
                    tvTabActive,
                    mdiTabActive
                )
                getHouseholdTitle(householdType)
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Reads unSentHouseholdList as loaded in onCreate to decide sync visibility. This is also
     * where searchItem is assigned, which the tab handlers need.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the options menu from XML
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_household_profile, menu)
        searchItem = menu.findItem(R.id.action_search)
        val menuItemSync = menu.findItem(R.id.action_sync)


        if (unSentHouseholdList.size > 0) {
            menuItemSync?.setVisible(true)
            binding?.tvHHSync!!.visibility = View.VISIBLE
        } else {
            menuItemSync?.setVisible(false)
            binding?.tvHHSync!!.visibility = View.GONE
        }
        // Deactivate mode always shows sync, because its confirmed action does not depend on
        // unsent rows.
        if (householdType.equals("HOUSEHOLD_DEACTIVATE")) {
            menuItemSync?.setVisible(true)
        }
        // search_src_text is the SearchView's inner text field. The cursor drawable setter exists
        // only from API 29, so older versions keep the default cursor.
        val searchView = searchItem.actionView as SearchView
        val searchEditText =
            searchView.findViewById(com.google.android.material.R.id.search_src_text) as EditText
        if (Build.VERSION.SDK_INT >= 29) {
            searchEditText.textCursorDrawable = ColorDrawable(Color.WHITE)
        }

        // Only records whether search is open; collapsing also re-attaches the load-more listener.
        val expandListener: MenuItem.OnActionExpandListener =
            object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    // Handle when search view is expanded
                    isSearchViewExpanded = true
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    // Handle when search view is collapsed
                    isSearchViewExpanded = false
                    beneficiaryListScroll()
                    return true
                }
            }



        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit does nothing extra, since results already update on each text change.
            override fun onQueryTextSubmit(query: String): Boolean {
                // Handle the submission of the search query
                return true
            }

            // Each change first detaches observers from the previous query, so a late result for
            // old text cannot overwrite the current list. Empty or null text restores
            // householdList and hides the not-found view. Any other text starts a new filter query
            // with the text as its only argument.
            override fun onQueryTextChange(newText: String?): Boolean {

                filterResult?.removeObservers(this@HouseholdListActivity)
                if (newText == null || newText.length == 0) {
                    adapter.clear()
                    binding.serviceNotFound.visibility = View.GONE
                    adapter.submitItemAll(householdList)
                } else {
                    val result = mainViewModel.getHouseholdListFilter(newText)
                    filterResult = result

                    // Only SUCCESS updates the list: the adapter is cleared, the not-found view
                    // shows when zero rows come back, and the rows are submitted. Other statuses
                    // leave the current rows in place. On success, data must be non-null, or !!
                    // throws.
                    result.observe(this@HouseholdListActivity) { resource ->
                        when (resource.status) {
                            Resource.Status.SUCCESS -> {
                                adapter.clear()
                                val dataSize: Int = resource.data!!.size
                                if (dataSize > 0) {
                                    binding.serviceNotFound.visibility = View.GONE
                                } else {
                                    binding.serviceNotFound.visibility = View.VISIBLE
                                }
                                adapter.submitItemAll(resource.data)
                            }

                            else -> {}
                        }
                    }
                }
                return true
            }
        })
        val searchMenuItem: MenuItem = menu.findItem(R.id.action_search)
        searchMenuItem.setOnActionExpandListener(expandListener)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Yes/no dialog whose button ids are the map keys, so a view id of 1 means the yes button and
     * no does nothing. Connectivity is checked again on confirm, since the dialog may be answered
     * later. In HOUSEHOLD_DEACTIVATE mode, householdList goes to saveHouseholdsConcurrently with
     * two new IntRef counters, followed by deactivateAllHouseholds. In other modes, an upload runs
     * only if the list loaded in onCreate is non-empty.
     */
    private fun showDataDeactivateConfirmationPrompt(msg: String) {
        val alertBtn = HashMap<Int, Int>()
        alertBtn[1] = R.string.btn_yes
        alertBtn[2] = R.string.btn_no
        val dialog = DialogView(
            this@HouseholdListActivity,
            R.string.dialog_title,
            msg,
            R.drawable.information,
            alertBtn
        )
        dialog.setOnDialogButtonClick { view ->
            if (view.id == 1) {
                lifecycleScope.launch {
                    if (SystemUtility.isConnectedToInternet(this@HouseholdListActivity)) {
                        if (householdType == "HOUSEHOLD_DEACTIVATE") {
                            saveHouseholdsConcurrently(householdList, this@HouseholdListActivity, Ref.IntRef(), Ref.IntRef(), fcmCode)
                            deactivateAllHouseholds()
                        } else if (unSentHouseholdList.size > 0) {
                            uploadHouseHoldBasicData()
                        }
                    } else {
                        SystemUtility.openInternetSettingsActivity(this@HouseholdListActivity)
                    }
                }
            }
        }
        dialog.show()
    }

    /**
     * Only errorCount affects the result: any failure gives false and everything else gives true,
     * including zero households. For example, (5, 0, 5) gives true and (4, 1, 5) gives false.
     */
    private fun checkCompletion(
        successCount: Int,
        errorCount: Int,
        totalHouseholds: Int
    ): Boolean {
        // Complete only when no household failed to save
        return errorCount == 0

    }

    /**
     * Runs only when the KEY_ALL_HOUSEHOLD_DEACTIVATE preference, read with fcmCode as its
     * default, is not Y; with Y nothing is saved and the result is true. Households in state 10
     * move to 11 and become inactive, those already in 11 become inactive, and others keep their
     * state. Then every household in the list, changed or not, gets its first stored address and
     * individual attached and is saved one at a time, since no child coroutines are launched.
     */
    suspend fun saveAllHouseholds(
        householdList: List<Household>,
        fcmCode: String?
    ): Boolean {
        // Counted before the state change, so totalHouseholds is the number in state 10 on entry;
        // checkCompletion does not use it.
        val is_deactivate =
            householdList.filter { household -> household.state == 10L }
        val totalHouseholds = is_deactivate.size
        var successCount = 0
        var errorCount = 0
        // Use coroutineScope to create a new scope for the coroutines
        coroutineScope {
            var allHDeactiveUserd = AppPreference.getString(
                this@HouseholdListActivity,
                AppPreference.KEY_ALL_HOUSEHOLD_DEACTIVATE,
                fcmCode!!
            )
            // An empty string also fails the not-Y check, so the branch runs for any value other
            // than Y.
            if (allHDeactiveUserd === "" || (allHDeactiveUserd != "Y")) {
                // Update all households in state 10L to state 11L and save them
                householdList.forEach { household ->
                    if (household.state.equals(10L)) {
                        // Update the state of the household only once
                        household.state = 11L
                        household.isActive = false
                    } else if (household.state.equals(11L)) {
                        household.isActive = false
                    }
                }

                householdList.forEach { household ->
                    val hhId = household.id

                    // hhId must be set, or !! throws. Only the first address and the first
                    // individual are attached when several exist, and the existing values stay
                    // when none are found.
                    val addresses = App.getContext().getDB().getHouseholdAddressDataWiseHhId(hhId!!)
                    val individual = App.getContext().getDB().getIndividualByHhId(hhId!!)
                    if (addresses.size > 0) {
                        household.address = addresses.get(0)
                    }
                    if (individual != null && individual.size > 0) {
                        household.individual = individual.get(0)
                    }
                    // Call the suspend function saveHousehold
                    val result = saveHouseholdSuspend(household)

                    if (result) {
                        successCount++
                    } else {
                        errorCount++
                    }
                }
            }
        }

        // Check if all operations are complete
        return checkCompletion(successCount, errorCount, totalHouseholds)
    }

    /**
     * Turns the callback-based saveHousehold into a suspend call that returns its Boolean. The
     * callback must call resumeOnSave exactly once: if it is never called, the caller stays
     * suspended, and a second call throws because a continuation can be resumed only once.
     */
    suspend fun saveHouseholdSuspend(household: Household) = suspendCancellableCoroutine<Boolean> { continuation ->
        val callback = object : HouseholdSaveCallback {
            override fun resumeOnSave(result: Boolean) {
                continuation.resume(result)
            }
        }
        // Pass the callback to the saveHousehold function
        App.getContext().getDB().saveHousehold(household, callback)
    }

    /**
     * Re-reads unsent households from the database instead of using unSentHouseholdList, so rows
     * added since onCreate are included. Nothing is sent when none are found. Households whose
     * toJson returns null are left out of the request.
     */
    internal fun uploadHouseHoldBasicData() {
        val list: ArrayList<Household>? =
            App.getContext().getDB().householdBasicDataListUnsend
        if (list != null && list.size > 0) {
            val reqData = RequestData(
                "TRANSACTION",
                "HOUSEHOLD_DATA_ENTRY",
                "auto.sync"
            )
            val jsonList: ArrayList<JSONObject> = ArrayList()
            for (household: Household in list) {
                val json = household.toJson()
                if (json != null) jsonList.add(json)
            }

            val jsonArray = JSONArray(jsonList)
            // All households travel in one request under the householdList key.
            reqData.data.put("householdList", jsonArray)

            val task = CommiunicationTask(this, reqData)

            // Runs when the task finishes; the progress bar is hidden before either outcome is
            // handled.
            task.setCompleteListener { message ->
                App.hideProgressBar()
                if (message.data.containsKey("ERROR_MSG")) {
                    val errorMsg = message.data.getString("ERROR_MSG")
                    val errorDialog = DialogView(
                        this@HouseholdListActivity, R.string.dialog_title,
                        errorMsg, Color.RED, R.drawable.error, hashMapOf(1 to R.string.btn_close)
                    )
                    // Once the message is closed, restarts this screen on the active list with no
                    // transition, so it looks like an in-place refresh.
                    errorDialog.setOnDialogButtonClick {
                        val intent = Intent(
                            this@HouseholdListActivity,
                            HouseholdListActivity::class.java
                        )
                        intent.putExtra("HOUSEHOLD_TYPE", "HOUSEHOLD_LIST")
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                        finish()
                    }
                    errorDialog.show()
                } else {
                    // The response is read from the DATA0 entry and must be present, or !! throws.
                    val responseData = BundleCompat.getSerializable(
                        message.data,
                        "DATA0",
                        ResponseData::class.java
                    )

                    // A response code equal to 00, ignoring case, takes this branch: it shows the
                    // error code and description, leaves the rows unsent and does not restart the
                    // screen.
                    if (responseData!!.getResponseCode().equals("00", ignoreCase = true)) {
                        val error = responseData.errorCode + " " + responseData.errorDesc
                        App.showMessageDisplayDialog(
                            this@HouseholdListActivity,
                            error,
                            R.drawable.error,
                            Color.RED
                        )
                    } else {
                        // Marks exactly the rows read at the start as sent, then restarts on the
                        // active list, so the new instance reloads the unsent rows and rebuilds
                        // the badge and sync item.
                        App.getContext().getDB().updateHouseholdListWiseSent(list)
                        val intent = Intent(
                            this@HouseholdListActivity,
                            HouseholdListActivity::class.java
                        )
                        intent.putExtra("HOUSEHOLD_TYPE", "HOUSEHOLD_LIST")
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                        finish()
                    }
                }
            }

            // Starts the request; the listener above handles the result.
            task.execute()
        }
    }

    /**
     * Styles the first set of tab views as selected (rounded border, white text and icon) and the
     * second as unselected (white border, black text and icon). Callers choose the selected tab by
     * argument order, passing the deactivated views first to select that tab.
     */
    private fun isTabActiveDeactive(
        llTabactvieName: LinearLayout, tvTabActiveName: TextView, mdiActive: ImageView,
        llTabDeactvieName: LinearLayout, tvTabDeactvieName: TextView, mdiDeactive: ImageView
    ) { // on below line changing resource
        llTabactvieName.background =
            ContextCompat.getDrawable(this, R.drawable.border_rounded_corner)
        // on below line changing text color
        tvTabActiveName.setTextColor(ContextCompat.getColor(this, R.color.white))
        mdiActive.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            android.graphics.PorterDuff.Mode.SRC_IN
        )

        // on below line changing resource
        llTabDeactvieName.background =
            ContextCompat.getDrawable(this, R.drawable.border_rounded_corner_white)
        // on below line changing text color
        tvTabDeactvieName.setTextColor(ContextCompat.getColor(this, R.color.black))
        mdiDeactive.setColorFilter(
            ContextCompat.getColor(this, R.color.black),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
    }
}
