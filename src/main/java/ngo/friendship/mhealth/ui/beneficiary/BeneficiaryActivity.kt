/*
 * Shows a beneficiary screen made of one fragment container under a row of seven tabs, each built
 * from a LinearLayout, a TextView label and an MdiTextView icon. onCreate inflates the view
 * binding, puts the all-beneficiaries list in the container, and attaches one click listener to
 * each tab. Each listener first restyles all seven tabs through isTabActiveDeactive, marking the
 * clicked tab active and the other six inactive. It then replaces the container's fragment with
 * the list for that tab. Six of the seven listeners also collapse the shared searchView before
 * switching lists.
 */
package ngo.friendship.mhealth.ui.beneficiary

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.databinding.ActivityBeneficiaryBinding
import ngo.friendship.mhealth.views.MdiTextView

/**
 * AndroidEntryPoint lets Hilt inject dependencies into this activity, and the class extends the
 * Hilt_ base class named after it, so the annotation and that superclass name must stay in step if
 * the class is renamed.
 */
@AndroidEntryPoint
class BeneficiaryActivity : Hilt_BeneficiaryActivity() {
    /**
     * Assigned at the start of onCreate and read by every click listener and padding call below;
     * reading it before onCreate has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityBeneficiaryBinding
    /**
     * Public and nullable; the tab listeners reach it only through safe calls, so while it is null
     * a tab switch simply skips the collapse.
     */
    var searchView:SearchView?=null
    var isSearchViewExpanded:Boolean=false
    /**
     * Order matters here: the binding must be inflated and set as content before the fragment
     * transaction and the listeners, because both use views held by the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating with the activity's layoutInflater and then passing binding.root to
        // setContentView makes the binding's fields the views that are actually on screen.
        binding = ActivityBeneficiaryBinding.inflate(layoutInflater)
        var view = binding.root
        setContentView(view)
        // Sets the activity title from a string resource, so the text follows the device locale.
        title = getString(R.string.beneficiary_list)
        enableBackButton()

        // This runs on every onCreate, including a recreation after a configuration change,
        // because savedInstanceState is not checked; the container therefore always starts on the
        // all-beneficiaries list. commit schedules the transaction instead of running it at once.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer,
            BeneficiaryListFragment.newInstance(
                    fragmentTag = "BENEFICIARY",
                    ""
                )
            )
            .commit()
        // Each of these seven calls keeps the tab's left and right padding and forces top and
        // bottom to 5. setPadding takes pixels, so the gap is 5 px on every screen density.
        binding.llTabAll.setPadding(binding.llTabAll.paddingLeft,5,binding.llTabAll.paddingRight,5)
        binding.llTabMaternalMother.setPadding(binding.llTabMaternalMother.paddingLeft,5,binding.llTabMaternalMother.paddingRight,5)
        binding.llTabNeonatal.setPadding(binding.llTabNeonatal.paddingLeft,5,binding.llTabNeonatal.paddingRight,5)
        binding.llTabCoupleList.setPadding(binding.llTabCoupleList.paddingLeft,5,binding.llTabCoupleList.paddingRight,5)
        binding.llTabNeonatal12.setPadding(binding.llTabNeonatal12.paddingLeft,5,binding.llTabNeonatal12.paddingRight,5)
        binding.llTabTotalMaleList.setPadding(binding.llTabTotalMaleList.paddingLeft,5,binding.llTabTotalMaleList.paddingRight,5)
        binding.llTabTotalFemaleList.setPadding(binding.llTabTotalFemaleList.paddingLeft,5,binding.llTabTotalFemaleList.paddingRight,5)


        // Selects the all-beneficiaries tab; this is the same list that onCreate shows first.
        binding.llTabAll.setOnClickListener {
            // Every listener passes one active tab and the other six as inactive, in varying
            // order. The order does not matter, because isTabActiveDeactive styles all six
            // inactive triples the same way. What does matter is that each call names all seven
            // tabs exactly once, or a previously active tab would keep its highlight.
            isTabActiveDeactive(
                llTabactvieName = binding.llTabAll,
                tvTabActiveName = binding.tvTabAll,
                mdiActive = binding.mdiTabAllIcon,
                llTabDeactvieName1 = binding.llTabMaternalMother,
                tvTabDeactvieName1 = binding.tvTabMaternalMother,
                mdiDeactive1 = binding.mdiTabMaternalMotherIcon,
                llTabDeactvieName2 = binding.llTabNeonatal,
                tvTabDeactvieName2 = binding.tvTabNeonatal,
                mdiDeactive2 = binding.mdiTabNeonatalIcon,
                llTabDeactvieName3 = binding.llTabNeonatal12,
                tvTabDeactvieName3 = binding.tvTabNeonatal12,
                mdiDeactive3 = binding.mdiTabNeonatal12Icon,
                llTabDeactvieName4 = binding.llTabCoupleList,
                tvTabDeactvieName4 = binding.tvTabCoupleList,
                mdiDeactive4 = binding.mdiTabCoupleListIcon,
                llTabDeactvieName5 = binding.llTabTotalMaleList,
                tvTabDeactvieName5 = binding.tvTabTMale,
                mdiDeactive5 = binding.mdiTabTotalMaleIcon,
                llTabDeactvieName6 = binding.llTabTotalFemaleList,
                tvTabDeactvieName6 = binding.tvTabTFemale,
                mdiDeactive6 = binding.mdiTabTotalFemaleIcon
            )
            // The new fragment is created only after the tab styles are set. replace removes
            // whatever fragment the container holds. No addToBackStack call is made, so pressing
            // back does not return to the previous tab's list.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer,
                    BeneficiaryListFragment.newInstance(
                        fragmentTag = "BENEFICIARY",
                        ""
                    )
                )
                .commit()
        }

        // Selects the maternal mother tab, which uses a separate fragment class, not
        // BeneficiaryListFragment.
        binding.llTabMaternalMother.setOnClickListener {
            // Collapses the search action view, if one is set, before the list changes, so any
            // search field from the old list is closed.
            searchView?.onActionViewCollapsed()
            isTabActiveDeactive(
                llTabactvieName = binding.llTabMaternalMother,
                tvTabActiveName = binding.tvTabMaternalMother,
                mdiActive = binding.mdiTabMaternalMotherIcon,
                llTabDeactvieName1 = binding.llTabNeonatal,
                tvTabDeactvieName1 = binding.tvTabNeonatal,
                mdiDeactive1 = binding.mdiTabNeonatalIcon,
                llTabDeactvieName2 = binding.llTabAll,
                tvTabDeactvieName2 = binding.tvTabAll,
                mdiDeactive2 = binding.mdiTabAllIcon,
                llTabDeactvieName3 = binding.llTabNeonatal12,
                tvTabDeactvieName3 = binding.tvTabNeonatal12,
                mdiDeactive3 = binding.mdiTabNeonatal12Icon,
                llTabDeactvieName4 = binding.llTabCoupleList,
                tvTabDeactvieName4 = binding.tvTabCoupleList,
                mdiDeactive4 = binding.mdiTabCoupleListIcon,
                llTabDeactvieName5 = binding.llTabTotalMaleList,
                tvTabDeactvieName5 = binding.tvTabTMale,
                mdiDeactive5 = binding.mdiTabTotalMaleIcon,
                llTabDeactvieName6 = binding.llTabTotalFemaleList,
                tvTabDeactvieName6 = binding.tvTabTFemale,
                mdiDeactive6 = binding.mdiTabTotalFemaleIcon
            )
            // MaternalMotherListFragment is given motherTypeId 1 as its only argument.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer,
                    MaternalMotherListFragment.newInstance(
                        motherTypeId = 1
                    )
                )
                .commit()
        }

        // Selects the neonatal tab; its list is a BeneficiaryListFragment told apart from the
        // others only by the tag it receives.
        binding.llTabNeonatal.setOnClickListener {
            searchView?.onActionViewCollapsed()
            isTabActiveDeactive(
                llTabactvieName = binding.llTabNeonatal,
                tvTabActiveName = binding.tvTabNeonatal,
                mdiActive = binding.mdiTabNeonatalIcon,
                llTabDeactvieName1 = binding.llTabAll,
                tvTabDeactvieName1 = binding.tvTabAll,
                mdiDeactive1 = binding.mdiTabAllIcon,
                llTabDeactvieName2 = binding.llTabNeonatal12,
                tvTabDeactvieName2 = binding.tvTabNeonatal12,
                mdiDeactive2 = binding.mdiTabNeonatal12Icon,
                llTabDeactvieName3 = binding.llTabCoupleList,
                tvTabDeactvieName3 = binding.tvTabCoupleList,
                mdiDeactive3 = binding.mdiTabCoupleListIcon,
                llTabDeactvieName4 = binding.llTabMaternalMother,
                tvTabDeactvieName4 = binding.tvTabMaternalMother,
                mdiDeactive4 = binding.mdiTabMaternalMotherIcon,
                llTabDeactvieName5 = binding.llTabTotalMaleList,
                tvTabDeactvieName5 = binding.tvTabTMale,
                mdiDeactive5 = binding.mdiTabTotalMaleIcon,
                llTabDeactvieName6 = binding.llTabTotalFemaleList,
                tvTabDeactvieName6 = binding.tvTabTFemale,
                mdiDeactive6 = binding.mdiTabTotalFemaleIcon
            )
            // This tab and the two sex tabs below reuse BeneficiaryListFragment and differ only in
            // the fragmentTag string, so each string must match whatever the fragment checks.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer,
                    BeneficiaryListFragment.newInstance(
                        fragmentTag = "CHILD_U_5",
                        ""
                    )
                )
                .commit()
        }

        // Selects the couple list tab, which uses ActiveCoupleListFragment.
        binding.llTabCoupleList.setOnClickListener {
            searchView?.onActionViewCollapsed()
            isTabActiveDeactive(
                llTabactvieName = binding.llTabCoupleList,
                tvTabActiveName = binding.tvTabCoupleList,
                mdiActive = binding.mdiTabCoupleListIcon,
                llTabDeactvieName1 = binding.llTabAll,
                tvTabDeactvieName1 = binding.tvTabAll,
                mdiDeactive1 = binding.mdiTabAllIcon,
                llTabDeactvieName2 = binding.llTabNeonatal12,
                tvTabDeactvieName2 = binding.tvTabNeonatal12,
                mdiDeactive2 = binding.mdiTabNeonatal12Icon,
                llTabDeactvieName3 = binding.llTabMaternalMother,
                tvTabDeactvieName3 = binding.tvTabMaternalMother,
                mdiDeactive3 = binding.mdiTabMaternalMotherIcon,
                llTabDeactvieName4 = binding.llTabNeonatal,
                tvTabDeactvieName4 = binding.tvTabNeonatal,
                mdiDeactive4 = binding.mdiTabNeonatalIcon,
                llTabDeactvieName5 = binding.llTabTotalMaleList,
                tvTabDeactvieName5 = binding.tvTabTMale,
                mdiDeactive5 = binding.mdiTabTotalMaleIcon,
                llTabDeactvieName6 = binding.llTabTotalFemaleList,
                tvTabDeactvieName6 = binding.tvTabTFemale,
                mdiDeactive6 = binding.mdiTabTotalFemaleIcon
            )
            // ActiveCoupleListFragment takes the same two arguments as BeneficiaryListFragment, a
            // named fragmentTag followed by a positional string.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer,
                    ActiveCoupleListFragment.newInstance(
                                fragmentTag = "COUPLE_BENEFICIARY_LIST",
                                ""
                            )
                )
                .commit()
        }
        // Selects the tab whose views are named Neonatal12; it uses the same pattern of collapse,
        // restyle and replace as the neonatal tab.
        binding.llTabNeonatal12.setOnClickListener {
            searchView?.onActionViewCollapsed()
            isTabActiveDeactive(
                llTabactvieName = binding.llTabNeonatal12,
                tvTabActiveName = binding.tvTabNeonatal12,
                mdiActive = binding.mdiTabNeonatal12Icon,
                llTabDeactvieName1 = binding.llTabCoupleList,
                tvTabDeactvieName1 = binding.tvTabCoupleList,
                mdiDeactive1 = binding.mdiTabCoupleListIcon,
                llTabDeactvieName2 = binding.llTabAll,
                tvTabDeactvieName2 = binding.tvTabAll,
                mdiDeactive2 = binding.mdiTabAllIcon,
                llTabDeactvieName3 = binding.llTabMaternalMother,
                tvTabDeactvieName3 = binding.tvTabMaternalMother,
                mdiDeactive3 = binding.mdiTabMaternalMotherIcon,
                llTabDeactvieName4 = binding.llTabNeonatal,
                tvTabDeactvieName4 = binding.tvTabNeonatal,
                mdiDeactive4 = binding.mdiTabNeonatalIcon,
                llTabDeactvieName5 = binding.llTabTotalMaleList,
                tvTabDeactvieName5 = binding.tvTabTMale,
                mdiDeactive5 = binding.mdiTabTotalMaleIcon,
                llTabDeactvieName6 = binding.llTabTotalFemaleList,
                tvTabDeactvieName6 = binding.tvTabTFemale,
                mdiDeactive6 = binding.mdiTabTotalFemaleIcon
            )
            // Same fragment class as the neonatal tab, told apart by the CHILD_U_1 tag instead of
            // CHILD_U_5.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer,
                    BeneficiaryListFragment.newInstance(
                        fragmentTag = "CHILD_U_1",
                        ""
                    )
                )
                .commit()
        }
        // Selects the male tab; its label view is tvTabTMale, not a name built from the layout's
        // own name.
        binding.llTabTotalMaleList.setOnClickListener {
            searchView?.onActionViewCollapsed()
            isTabActiveDeactive(
                llTabactvieName = binding.llTabTotalMaleList,
                tvTabActiveName = binding.tvTabTMale,
                mdiActive = binding.mdiTabTotalMaleIcon,
                llTabDeactvieName1 = binding.llTabAll,
                tvTabDeactvieName1 = binding.tvTabAll,
                mdiDeactive1 = binding.mdiTabAllIcon,
                llTabDeactvieName2 = binding.llTabMaternalMother,
                tvTabDeactvieName2 = binding.tvTabMaternalMother,
                mdiDeactive2 = binding.mdiTabMaternalMotherIcon,
                llTabDeactvieName3 = binding.llTabNeonatal,
                tvTabDeactvieName3 = binding.tvTabNeonatal,
                mdiDeactive3 = binding.mdiTabNeonatalIcon,
                llTabDeactvieName4 = binding.llTabNeonatal12,
                tvTabDeactvieName4 = binding.tvTabNeonatal12,
                mdiDeactive4 = binding.mdiTabNeonatal12Icon,
                llTabDeactvieName5 = binding.llTabCoupleList,
                tvTabDeactvieName5 = binding.tvTabCoupleList,
                mdiDeactive5 = binding.mdiTabCoupleListIcon,
                llTabDeactvieName6 = binding.llTabTotalFemaleList,
                tvTabDeactvieName6 = binding.tvTabTFemale,
                mdiDeactive6 = binding.mdiTabTotalFemaleIcon
            )
            // Passes the one-letter tag M to BeneficiaryListFragment.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer,
                    BeneficiaryListFragment.newInstance(
                        fragmentTag = "M",
                        ""
                    )
                )
                .commit()
        }
        // Selects the female tab, whose label view is tvTabTFemale.
        binding.llTabTotalFemaleList.setOnClickListener {
            searchView?.onActionViewCollapsed()
            isTabActiveDeactive(
                llTabactvieName = binding.llTabTotalFemaleList,
                tvTabActiveName = binding.tvTabTFemale,
                mdiActive = binding.mdiTabTotalFemaleIcon,
                llTabDeactvieName1 = binding.llTabTotalMaleList,
                tvTabDeactvieName1 = binding.tvTabTMale,
                mdiDeactive1 = binding.mdiTabTotalMaleIcon,
                llTabDeactvieName2 = binding.llTabAll,
                tvTabDeactvieName2 = binding.tvTabAll,
                mdiDeactive2 = binding.mdiTabAllIcon,
                llTabDeactvieName3 = binding.llTabMaternalMother,
                tvTabDeactvieName3 = binding.tvTabMaternalMother,
                mdiDeactive3 = binding.mdiTabMaternalMotherIcon,
                llTabDeactvieName4 = binding.llTabNeonatal,
                tvTabDeactvieName4 = binding.tvTabNeonatal,
                mdiDeactive4 = binding.mdiTabNeonatalIcon,
                llTabDeactvieName5 = binding.llTabNeonatal12,
                tvTabDeactvieName5 = binding.tvTabNeonatal12,
                mdiDeactive5 = binding.mdiTabNeonatal12Icon,
                llTabDeactvieName6 = binding.llTabCoupleList,
                tvTabDeactvieName6 = binding.tvTabCoupleList,
                mdiDeactive6 = binding.mdiTabCoupleListIcon
            )
            // Passes the one-letter tag F; this is the last of the seven tab handlers.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer,
                    BeneficiaryListFragment.newInstance(
                        fragmentTag = "F",
                        ""
                    )
                )
                .commit()
        }
    }

    /**
     * Takes seven triples of layout, label and icon: the first triple is styled as the selected
     * tab and the remaining six as unselected ones. It returns nothing and does not change which
     * fragment is shown; callers do that next. Adding an eighth tab would need another parameter
     * triple and an updated call in every listener.
     */
    private fun isTabActiveDeactive(
        llTabactvieName: LinearLayout,
        tvTabActiveName: TextView,
        mdiActive: MdiTextView,
        llTabDeactvieName1: LinearLayout,
        tvTabDeactvieName1: TextView,
        mdiDeactive1: MdiTextView,
        llTabDeactvieName2: LinearLayout,
        tvTabDeactvieName2: TextView,
        mdiDeactive2: MdiTextView,
        llTabDeactvieName3: LinearLayout,
        tvTabDeactvieName3: TextView,
        mdiDeactive3: MdiTextView,
        llTabDeactvieName4: LinearLayout,
        tvTabDeactvieName4: TextView,
        mdiDeactive4: MdiTextView,
        llTabDeactvieName5: LinearLayout,
        tvTabDeactvieName5: TextView,
        mdiDeactive5: MdiTextView,
        llTabDeactvieName6: LinearLayout,
        tvTabDeactvieName6: TextView,
        mdiDeactive6: MdiTextView
    ) {
        // The active tab gets the border_rounded_corner drawable, and its label and icon turn
        // white. Each inactive tab gets border_rounded_corner_white, and its label and icon turn
        // black.
        llTabactvieName.background =
            ContextCompat.getDrawable(this@BeneficiaryActivity, R.drawable.border_rounded_corner)
        // ContextCompat.getColor resolves the color resource to an int against this activity's
        // theme, so the resolved value can follow theme overrides.
        tvTabActiveName.setTextColor(
            ContextCompat.getColor(
                this@BeneficiaryActivity,
                R.color.white
            )
        )
        mdiActive.setTextColor(ContextCompat.getColor(this@BeneficiaryActivity, R.color.white))

        // Inactive triple 1. Its layout, label and icon are restyled the same way as triples 2 to
        // 6.
        llTabDeactvieName1.background = ContextCompat.getDrawable(
            this@BeneficiaryActivity,
            R.drawable.border_rounded_corner_white
        )
        tvTabDeactvieName1.setTextColor(
            ContextCompat.getColor(
                this@BeneficiaryActivity,
                R.color.black
            )
        )
        mdiDeactive1.setTextColor(ContextCompat.getColor(this@BeneficiaryActivity, R.color.black))

        // Inactive triple 2 gets the same white background and black text as triple 1.
        llTabDeactvieName2.background = ContextCompat.getDrawable(
            this@BeneficiaryActivity,
            R.drawable.border_rounded_corner_white
        )
        tvTabDeactvieName2.setTextColor(
            ContextCompat.getColor(
                this@BeneficiaryActivity,
                R.color.black
            )
        )
        mdiDeactive2.setTextColor(ContextCompat.getColor(this@BeneficiaryActivity, R.color.black))
        // Inactive triple 3, restyled like the others.
        llTabDeactvieName3.background = ContextCompat.getDrawable(
            this@BeneficiaryActivity,
            R.drawable.border_rounded_corner_white
        )
        tvTabDeactvieName3.setTextColor(
            ContextCompat.getColor(
                this@BeneficiaryActivity,
                R.color.black
            )
        )
        mdiDeactive3.setTextColor(ContextCompat.getColor(this@BeneficiaryActivity, R.color.black))
        // Inactive triple 4, restyled like the others.
        llTabDeactvieName4.background = ContextCompat.getDrawable(
            this@BeneficiaryActivity,
            R.drawable.border_rounded_corner_white
        )
        tvTabDeactvieName4.setTextColor(
            ContextCompat.getColor(
                this@BeneficiaryActivity,
                R.color.black
            )
        )
        mdiDeactive4.setTextColor(ContextCompat.getColor(this@BeneficiaryActivity, R.color.black))
        // Inactive triple 5, restyled like the others.
        llTabDeactvieName5.background = ContextCompat.getDrawable(
            this@BeneficiaryActivity,
            R.drawable.border_rounded_corner_white
        )
        tvTabDeactvieName5.setTextColor(
            ContextCompat.getColor(
                this@BeneficiaryActivity,
                R.color.black
            )
        )
        mdiDeactive5.setTextColor(ContextCompat.getColor(this@BeneficiaryActivity, R.color.black))
        // Inactive triple 6, the last. Together with the active triple, this covers all seven tabs
        // for every caller.
        llTabDeactvieName6.background = ContextCompat.getDrawable(
            this@BeneficiaryActivity,
            R.drawable.border_rounded_corner_white
        )
        tvTabDeactvieName6.setTextColor(
            ContextCompat.getColor(
                this@BeneficiaryActivity,
                R.color.black
            )
        )
        // Every setter here replaces the view's previous background or color outright, so calling
        // this method repeatedly gives the same result regardless of which tab was active before.
        mdiDeactive6.setTextColor(ContextCompat.getColor(this@BeneficiaryActivity, R.color.black))
    }



      }
