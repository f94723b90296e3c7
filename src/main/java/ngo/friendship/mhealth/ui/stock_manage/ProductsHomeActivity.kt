/*
 * Hosts the stock screens by swapping one of three fragments into fragmentContainer: sale,
 * adjustment or requisition. The ACTIVITY extra chooses the starting fragment. After that, the
 * bottom bar and the separate sale button replace it on each tap with a new instance. The sale
 * button's icon and label colour switch between active and grey along with the fragment, so it
 * reads as the selected tab. Bottom-bar items 0, 1 and 2 correspond to requisition, sale and
 * adjustment.
 */
package ngo.friendship.mhealth.ui.stock_manage

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import dagger.hilt.android.AndroidEntryPoint

import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.databinding.ActivityMyProductsBinding

/**
 * Marked as a Hilt entry point so Hilt can inject into this activity through its Hilt_ base class.
 */
@AndroidEntryPoint
class ProductsHomeActivity : Hilt_ProductsHomeActivity() {

    var colorStateList: ColorStateList? = null

    private lateinit var binding: ActivityMyProductsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set as the content view before any of its views are used below.
        binding = ActivityMyProductsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Medicine Home
        if (intent.extras != null) {
            // A screen that returns here names itself in ACTIVITY so that the matching fragment
            // and bar item are selected. Any other value, a missing key, or no extras at all falls
            // back to requisition. For example, ACTIVITY = "MedicineSaleConfirmActivity" shows the
            // sale fragment and checks item 1.
            val activity: String? = intent.extras!!.getString("ACTIVITY")
            if (activity == "AdjustmentConfirmActivity") {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, AdjustmentFragment.newInstance())
                    .commit()
                // Bar items are checked by position, so item 2 must stay the adjustment entry in
                // the bottom menu for this to match.
                binding.bottomNavigationView.menu.getItem(2).isChecked = true
            } else if (activity == "MedicineSaleConfirmActivity") {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, ProductSaleFragment.newInstance())
                    .commit()
                binding.bottomNavigationView.menu.getItem(1).isChecked = true
            } else {
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.fragmentContainer,
                        StockRequisitionFragment.newInstance()
                    )
                    .commit()
                binding.bottomNavigationView.menu.getItem(0).isChecked = true
            }
        } else {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragmentContainer,
                    StockRequisitionFragment.newInstance()
                )
                .commit()
            binding.bottomNavigationView.menu.getItem(0).isChecked = true
        }
        colorStateList = ColorStateList.valueOf(
            resources.getColor(
                R.color.bottom_navigation_color_deactive
            )
        )
        // Same effect as the home item in the bottom bar: it shows a new sale fragment, marks the
        // button active and checks nav_bottom_home so the bar matches the screen.
        binding.btnMedicineSale.setOnClickListener {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, ProductSaleFragment.newInstance())
                .commit()
            binding.btnMedicineSale.setImageResource(R.drawable.ic_product_home_active)
            binding.tvMedicineSale.setTextColor(
                resources.getColor(
                    R.color.colorPrimary
                )
            )
            binding.bottomNavigationView.menu.findItem(R.id.nav_bottom_home).isChecked =
                true
        }
        // Each branch creates a new fragment, so returning to a screen rebuilds its state. Only
        // the home item highlights the sale button, and the other two turn it back to grey.
        binding.bottomNavigationView.setOnItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.nav_bottom_home -> {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragmentContainer, ProductSaleFragment.newInstance())
                        .commit()
                    binding.btnMedicineSale.setImageResource(R.drawable.ic_product_home_active)
                    binding.tvMedicineSale.setTextColor(
                        resources.getColor(
                            R.color.colorPrimary
                        )
                    )
                    return@setOnItemSelectedListener true
                }
                R.id.nav_product_adjust -> {
                    colorStateList = ColorStateList.valueOf(
                        resources.getColor(
                            R.color.bottom_navigation_color_deactive
                        )
                    )
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragmentContainer, AdjustmentFragment.newInstance())
                        .commit()
                    binding.btnMedicineSale.setImageResource(R.drawable.ic_product_home)
                    binding.tvMedicineSale.setTextColor(
                        resources.getColor(
                            R.color.ash_gray2
                        )
                    )
                    return@setOnItemSelectedListener true
                }
                R.id.nav_product_rise -> {
                    colorStateList = ColorStateList.valueOf(
                        resources.getColor(
                            R.color.bottom_navigation_color_deactive
                        )
                    )
                    supportFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.fragmentContainer,
                            StockRequisitionFragment.newInstance()
                        )
                        .commit()
                    binding.btnMedicineSale.setImageResource(R.drawable.ic_product_home)
                    binding.tvMedicineSale.setTextColor(
                        resources.getColor(
                            R.color.ash_gray2
                        )
                    )
                    return@setOnItemSelectedListener true
                }
            }
            // Item ids not handled above are still reported as selected.
            true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.my_product_menu, menu)
        // Returning true lets the inflated menu be displayed.
        return true
    }
}
