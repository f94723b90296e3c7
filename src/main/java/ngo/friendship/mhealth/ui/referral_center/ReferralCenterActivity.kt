/*
 * Shows a searchable list of referral centers. On create it sets up the RecyclerView adapter, then
 * runs a background task that fetches the centers and either fills the list, shows a not-found
 * view, or shows an error dialog. Text typed into the toolbar search box goes into the view
 * model's selected value, and an observer filters the fetched list by name before handing it to
 * the adapter. A separate pair of methods takes the device's last known location, computes the
 * great-circle distance to a target point and writes it into a TextView, requesting location
 * permission first if none is granted.
 */
package ngo.friendship.mhealth.ui.referral_center

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.InsetDrawable
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.pow
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.adapter.BasemHealthAdapter
import ngo.friendship.mhealth.asynctask.MHealthTask
import ngo.friendship.mhealth.asynctask.Task
import ngo.friendship.mhealth.databinding.ActivityReferralCenterBinding
import ngo.friendship.mhealth.databinding.ActivityReferralCenterRowBinding
import ngo.friendship.mhealth.model.ReferralCenterInfo
import ngo.friendship.mhealth.viewmodels.OfflineViewModel

@AndroidEntryPoint
class ReferralCenterActivity : Hilt_ReferralCenterActivity() {

    private lateinit var binding: ActivityReferralCenterBinding
    var isLastPage= false
    var isLoading: Boolean = false
    private lateinit var mAdapter: BasemHealthAdapter<ReferralCenterInfo, ActivityReferralCenterRowBinding>

    val viewModel: OfflineViewModel by viewModels()
    /**
     * Holds the full fetched list; the search observer always filters from this copy, so clearing
     * the query can bring back every center.
     */
    var referralCenterList = ArrayList<ReferralCenterInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferralCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.referrals_centers)
        enableBackButton()

        // Must run before the task is started, because the completion listener uses mAdapter and
        // reading the lateinit field earlier would throw.
        getItemAdapter()

        val retrieveTask = MHealthTask(
            this,
            Task.RETRIEVE_REFERRAL_CENTER_LIST,
            R.string.retrieving_data,
            R.string.please_wait
        )
        // The result bundle carries either an ERROR_MSG entry, which leads to a generic
        // retrieve-error dialog, or the center list under DATA0.
        retrieveTask.setCompleteListener {
            if (it.data.containsKey("ERROR_MSG")) {
                val errorMsg = BundleCompat.getSerializable(it.data, "ERROR_MSG", String::class.java)?.toString()
                App.showMessageDisplayDialog(
                    this,
                    this.resources.getString(R.string.retrive_error),
                    R.drawable.error,
                    Color.RED
                )
            } else {
                // The safe cast with an empty-list fallback means a missing or wrongly typed DATA0
                // entry produces an empty list, so the not-found view is shown instead of a crash.
                referralCenterList =
                    BundleCompat.getSerializable(it.data, "DATA0", ArrayList::class.java) as? ArrayList<ReferralCenterInfo>
                        ?: ArrayList()
                mAdapter.addItems(referralCenterList)
                if (referralCenterList.size > 0) {
                    binding.serviceItemNotFound.serviceNotFound.visibility = View.GONE
                } else {
                    binding.serviceItemNotFound.serviceNotFound.visibility = View.VISIBLE
                }
            }
        }
        retrieveTask.execute()

        // Runs on every query change; matching lowercases both sides, so the query "Clinic"
        // matches a center named "city clinic".
        viewModel.selected.observe(this, androidx.lifecycle.Observer { item: String ->

            val referralCenterListCopy = ArrayList<ReferralCenterInfo>()
            if (item.isNotEmpty()) {
                for (referralcenter in referralCenterList) {
                    // Centers without a name never match the search
                    if (referralcenter.refCenterName?.lowercase()?.contains(item.lowercase()) == true) {
                        referralCenterListCopy.add(referralcenter)
                    }
                }
                mAdapter.addItems(referralCenterListCopy)
            } else {
                mAdapter.addItems(referralCenterList)
            }
        })
    }

    private fun getItemAdapter() {
        mAdapter =
            object : BasemHealthAdapter<ReferralCenterInfo, ActivityReferralCenterRowBinding>() {
                override fun onBindData(
                    model: ReferralCenterInfo,
                    position: Int,
                    dataBinding: ActivityReferralCenterRowBinding
                ) {
                    dataBinding.tvName.text = "${model.captionName}"
                    // Only an empty string gets the placeholder text; any other address value is
                    // shown as it is.
                    if (model.address != "") {
                        dataBinding.tvAddress.text = "${model.address}"
                    } else {
                        dataBinding.tvAddress.text = getString(R.string.address_not_added)
                    }

                    dataBinding.tvReferLavel.text = "Total Refer :"
                    dataBinding.tvTotalRefer.text = "0"


                }

                override fun getLayoutResId(): Int = R.layout.activity_referral_center_row

                override fun onItemClick(
                    view: View, savedInterviewInfo: ReferralCenterInfo, position: Int,
                    dataBinding: ActivityReferralCenterRowBinding
                ) {
                }

                override fun onItemLongClick(view: View, model: ReferralCenterInfo, position: Int) {}
            }
        // Reads the theme's list divider drawable; the typed array is recycled only after the
        // drawable has been taken out of it.
        val styledAttributes = obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        val divider = styledAttributes.getDrawable(0)
        // Insets the divider by 8 pixels on the left and right and 16 on the top and bottom, which
        // adds spacing between rows.
        val inset = InsetDrawable(divider, 8, 16, 8, 16)
        styledAttributes.recycle()

        val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        dividerItemDecoration.setDrawable(inset)
        binding.rvReferralCenter.addItemDecoration(dividerItemDecoration)

        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // changes to the items skip a full relayout.
        binding.rvReferralCenter.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(this)
        binding.rvReferralCenter.layoutManager = mLayoutManager
        binding.rvReferralCenter.itemAnimator = DefaultItemAnimator()
        binding.rvReferralCenter.adapter = mAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.common_menu_search_sync, menu)

        val menuSearch: MenuItem? = menu?.findItem(R.id.action_search)
        val actionSync: MenuItem? = menu?.findItem(R.id.action_sync)

        menuSearch?.isVisible = true
        // The shared menu also defines a sync action; this screen shows only search.
        actionSync?.isVisible = false

        // The cast throws if the menu has no search item or its action view is not a SearchView.
        val searchView = menuSearch?.actionView as SearchView


        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query == "") {

                }
                return true
            }

            // Each keystroke pushes the query to the view model; a null query is ignored and an
            // empty one sends "", which restores the full list.
            override fun onQueryTextChange(query: String?): Boolean {
                if (query != "") {
                    if (query != null) {
                        viewModel.selectedItem(query)
                    }
                } else {
                    viewModel.selectedItem("")
                }
                return true
            }
        })
        return true

    }

    /**
     * The toolbar's up arrow behaves like the back button; all other items go to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {

        android.R.id.home -> {
            onBackPressed()
            true
        }

        else -> super.onOptionsItemSelected(item)

    }
    fun getCurrentLocationAndDistance(context: Context, targetLat: Double, targetLng: Double,datas:TextView) {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        // Goes on only if at least one of fine or coarse location is granted; otherwise it asks
        // for both under request code 1001 and returns without writing any distance, and it does
        // not try again on its own.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The context is cast to Activity, so passing any other kind of context throws a
            // ClassCastException.
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1001
            )
            return
        }

        // The last known location can be null when the device has no cached fix; in that case the
        // TextView is left unchanged and only a log line is written.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    val distanceKm = calculateDistanceInKm(
                        location.latitude,
                        location.longitude,
                        targetLat,
                        targetLng
                    )
                    // Rounds to three decimals, so 1.23456 km becomes "1.235"; the default locale
                    // is used, so the decimal separator may be a comma.
                    val formattedDistance = String.format("%.3f", distanceKm) // e.g., "1.234"
                    datas.setText(formattedDistance)
                    Log.d("Location", "Distance to target: $distanceKm km")
                } else {
                    Log.d("Location", "Current location is null")
                }
            }
            .addOnFailureListener {
                Log.e("Location", "Failed to get location: ${it.message}")
            }
    }

    /**
     * Haversine formula on a sphere of radius 6371 km. For two points one degree of latitude apart
     * on the same meridian, dLat is 0.017453 rad, a is about 7.615e-5, c is about 0.017453, and
     * the result is about 111.19 km.
     */
    fun calculateDistanceInKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val R = 6371.0 // Earth radius in km
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)

        val a = Math.sin(dLat / 2).pow(2.0) +
                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
                Math.sin(dLon / 2).pow(2.0)
        // The atan2 form gives the central angle from a and 1 − a and stays numerically stable for
        // very short and nearly antipodal distances.
        val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
        return R * c
    }


}
