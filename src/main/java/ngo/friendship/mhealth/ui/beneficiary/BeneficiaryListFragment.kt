/*
 * Shows the beneficiaries of one type in a RecyclerView, filled from the view model's
 * beneficiaryData flow and extended a page at a time as the user scrolls to the end. The type and
 * household come from the arguments set in newInstance, and the login id comes from preferences;
 * all three go into every list and next-page request. The search menu item shows filtered results
 * from a LiveData query instead. While search is expanded, flow emissions are dropped, and
 * collapsing the search re-attaches the paging listener. onResume loads app settings when they are
 * missing and checks that automatic time is on.
 */
package ngo.friendship.mhealth.ui.beneficiary

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.adapter.BeneficiaryPageListAdapter
import ngo.friendship.mhealth.databinding.CommonServiceActivityBinding
import ngo.friendship.mhealth.model.Beneficiary
import ngo.friendship.mhealth.model.Resource
import ngo.friendship.mhealth.utility.AppPreference
import ngo.friendship.mhealth.utility.SystemUtility

@AndroidEntryPoint
class BeneficiaryListFragment : Hilt_BeneficiaryListFragment() {
    lateinit var binding: CommonServiceActivityBinding
    lateinit var adapter: BeneficiaryPageListAdapter
    private val benefviewModel: BeneficiaryViewModel by viewModels()
    /**
     * The last full list received from the flow; it is put back into the adapter when the search
     * text is cleared, without a new request.
     */
    var beneficiaryList: ArrayList<Beneficiary> = ArrayList()
    private var BENEFICIARY_TYPE: String = ""
    private var HH_HOUSEHOLD: String = ""
    var fcmCode = ""
    /**
     * Set by the search item's expand and collapse listener; while true, flow results are not
     * shown and beneficiaryListScroll adds no listener.
     */
    var isSearchViewExpanded = false
    /**
     * The LiveData of the latest filter query, kept so its observers can be removed before the
     * next query and an older query's result cannot overwrite a newer one.
     */
    private var filterLiveData: LiveData<*>? = null
    /**
     * The paging listener now attached, kept so it can be removed before another is added; without
     * this, each collapse would stack listeners and ask for pages more than once.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            BENEFICIARY_TYPE = it.getString("BENEFICIARY_TYPE", "")
            HH_HOUSEHOLD = it.getString("HH_HOUSEHOLD", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CommonServiceActivityBinding.inflate(inflater, container, false)

        // The !! throws when context is null, but onCreateView runs after onAttach, so a context
        // is present here.
        adapter = context?.let { BeneficiaryPageListAdapter(it, BENEFICIARY_TYPE) }!!

        // Must run after the adapter is created, because it sets that adapter on the RecyclerView.
        setupRecylerview()
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces the adapter's items with the whole list, and the not-found
            // view shows when the adapter ends up empty.
            benefviewModel.beneficiaryData.collect { results ->
                if(!isSearchViewExpanded) {
                    App.hideProgressBar()
                    beneficiaryList = results
                    adapter.submitItems(beneficiaryList)
                    binding.serviceItemNotFound.serviceNotFound.isVisible = adapter.itemCount <= 0
                }
            }
        }

        // Called after the collector is launched so the first result is shown; fcmCode was set in
        // onAttach.
        benefviewModel.getBeneficiariesList(BENEFICIARY_TYPE , HH_HOUSEHOLD ,fcmCode)

        binding.rvService.setVerticalScrollBarEnabled(true)
        setHasOptionsMenu(true)

        if(!isSearchViewExpanded) {
            beneficiaryListScroll()
        }

        benefviewModel.isLoading.observe(viewLifecycleOwner){
            if(it) binding.idPBLoading.visibility = View.VISIBLE else binding.idPBLoading.visibility = View.GONE
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.common_menu_search,menu)
        var menuItem: MenuItem? =menu.findItem(R.id.action_search)
        var searchView = menuItem?.actionView as SearchView
        searchView.queryHint = "Search..."
        searchView.setOnQueryTextListener(object :SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                // Stops the previous query's observer; when there is no view, the value is null
                // and nothing is removed.
                viewLifecycleOwnerLiveData.value?.let { filterLiveData?.removeObservers(it) }
                if(newText != null && newText.isNotEmpty()){
                    // Each non-empty keystroke starts a new query; statuses other than SUCCESS are
                    // ignored and leave the list as it was.
                    benefviewModel.getBeneficiaryFilter(newText,BENEFICIARY_TYPE).apply { filterLiveData = this }.observe(viewLifecycleOwner){
                        when (it.status) {
                            Resource.Status.SUCCESS ->{
                                adapter.clear()
                                if(it.data.isNotEmpty()) {
                                    adapter.submitItemAll(it.data)
                                    binding.serviceItemNotFound.serviceNotFound.isVisible = false
                                }else{
                                    binding.serviceItemNotFound.serviceNotFound.isVisible = true
                                }
                            }
                            else -> {}
                        }
                    }
                }else{
                    // Empty or null text restores the cached full list and hides the not-found
                    // view.
                    adapter.clear()
                    binding.serviceItemNotFound.serviceNotFound.isVisible = false
                    adapter.submitItemAll(beneficiaryList)
                }
                return true
            }
        })

        val listener: MenuItem.OnActionExpandListener = object : MenuItem.OnActionExpandListener {
            // Re-attaches paging on collapse; expanding only sets the flag and does not detach the
            // listener already attached.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                isSearchViewExpanded = false
                beneficiaryListScroll()
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                isSearchViewExpanded = true
                return true
            }
        }

        menu.findItem(R.id.action_search)
            .setOnActionExpandListener(listener)

        super.onCreateOptionsMenu(menu, inflater)
    }

    // Loads the next page once the last item becomes fully visible
    private fun beneficiaryListScroll() {
        if(!isSearchViewExpanded) {
            scrollListener?.let { binding.rvService.removeOnScrollListener(it) }
            binding.rvService.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Skips callbacks without vertical movement, such as those RecyclerView sends
                    // after a layout pass.
                    if (dy == 0) return
                    val lm = recyclerView.layoutManager as LinearLayoutManager?
                    lm?.let {
                        val pos = lm.findLastCompletelyVisibleItemPosition()
                        // With 20 items loaded, a last completely visible position of 19 equals
                        // itemCount - 1, so the next page is requested; this happens again on each
                        // further scroll event while the end is in view.
                        if (pos == adapter.itemCount - 1) {
                            // Posting moves the request out of the scroll callback to the next UI
                            // loop pass.
                            recyclerView.post {
                                benefviewModel.loadBeneficiariesListNextPage(
                                    BENEFICIARY_TYPE,
                                    HH_HOUSEHOLD,
                                    fcmCode
                                )
                            }
                        }
                    }
                }
            }.also { scrollListener = it })
        }
    }

    private fun setupRecylerview() {
        val attrs = intArrayOf(android.R.attr.listDivider)
        val array = context?.obtainStyledAttributes(attrs)
        val divider = array?.getDrawable(0)
        // Insets the divider by 8 px on the left and right and 16 px on the top and bottom;
        // divider is null if there was no context.
        val insetDivider = InsetDrawable(divider, 8, 16, 8, 16)
        array?.recycle()

        val itemDecoration =  DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(insetDivider)
        binding.rvService.addItemDecoration(itemDecoration)

        binding.rvService.setHasFixedSize(true)
        binding.rvService.setLayoutManager(LinearLayoutManager(activity))
        binding.rvService.setItemAnimator(DefaultItemAnimator())
        binding.rvService.setAdapter(adapter)
        binding.rvService.setNestedScrollingEnabled(false)
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The login id is passed as fcmCode to every list request; it is empty when not stored.
        fcmCode =
            AppPreference.getString(requireActivity(), "USER_LOGIN_ID", "")
        // Reads the same arguments as onCreate, so the values are set from the first callback
        // onward.
        arguments?.let {
            BENEFICIARY_TYPE = it.getString("BENEFICIARY_TYPE", "")
            HH_HOUSEHOLD = it.getString("HH_HOUSEHOLD", "")
        }
    }


    companion object {
        /**
         * A null hhHousehold is stored as null, and getString with a default then reads it back as
         * "".
         */
        fun newInstance(fragmentTag: String,hhHousehold: String?) =
            BeneficiaryListFragment().apply {
                arguments = Bundle().apply {
                    putString("BENEFICIARY_TYPE",fragmentTag)
                    putString("HH_HOUSEHOLD", hhHousehold)
                }
            }
    }
    override fun onResume() {
        super.onResume()
        // Reads the app settings again if they were not loaded.
        if (App.getContext().appSettings == null) { App.getContext().readAppSettings(activity) }
        // Each resume opens the date and time settings for as long as SystemUtility reports
        // automatic time as off.
        if (!SystemUtility.isAutoTimeEnabled(activity)) {
            SystemUtility.openDateTimeSettingsActivity(activity)
        }
    }
}
