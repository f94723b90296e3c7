/*
 * Hosts one FollowUpListFragment in a child container and swaps it whenever a tab is tapped. It
 * also restyles the three tab headers so that only the chosen one looks active.
 */
package ngo.friendship.mhealth.ui.my_service

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.databinding.FragmentServicesBinding
import ngo.friendship.mhealth.ui.service_category.ServiceCategoryActivity

/**
 * The "My service" tab of the main screen: the user's follow-ups in three tabs (all, due,
 * completed); the add button starts a new service.
 */
class MyServiceFragment : Fragment() {
    private lateinit var binding: FragmentServicesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentServicesBinding.inflate(inflater, container, false)
        binding.llTabAll.setOnClickListener { showTab("ALL") }
        binding.llTabFollowUp.setOnClickListener { showTab("FOLLOW_UP") }
        binding.llTabComplete.setOnClickListener { showTab("COMPLETE") }
        binding.fbServiceAdd.setOnClickListener {
            startActivity(Intent(requireContext(), ServiceCategoryActivity::class.java))
        }
        // Runs only on first creation. After recreation, the child fragment manager restores the
        // list that was shown, together with its own arguments.
        if (savedInstanceState == null) showTab("ALL")
        return binding.root
    }

    /**
     * Each call builds a new list fragment, even for the tab already shown, so the list observes
     * the schedules again under the new filter.
     */
    private fun showTab(listType: String) {
        styleTab(binding.llTabAll, binding.tvTabAll, listType == "ALL")
        styleTab(binding.llTabFollowUp, binding.tvTabFollowUp, listType == "FOLLOW_UP")
        styleTab(binding.llTabComplete, binding.tvTabComplete, listType == "COMPLETE")
        // replace removes the previous list from fl_service_content. commit() applies the change
        // asynchronously, not before this method returns.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_service_content, FollowUpListFragment.newInstance(listType))
            .commit()
    }

    /**
     * An active tab gets the rounded-corner background with white text; an inactive tab gets the
     * white rounded-corner background with black text.
     */
    private fun styleTab(tab: LinearLayout, label: TextView, active: Boolean) {
        tab.background = ContextCompat.getDrawable(
            requireContext(),
            if (active) R.drawable.border_rounded_corner else R.drawable.border_rounded_corner_white
        )
        label.setTextColor(ContextCompat.getColor(requireContext(), if (active) R.color.white else R.color.black))
    }
}
