/*
 * Supplies a binding adapter that shows a view only for true; false and null both set it to GONE,
 * so it takes no layout space.
 */
package ngo.friendship.mhealth.utility

import android.view.View

import androidx.databinding.BindingAdapter

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BindingUtil @Inject constructor() {

    @BindingAdapter("app:dataVisibility")
    fun setVisibility(view: View, isVisible: Boolean?) {
        view.visibility = if (isVisible == true) View.VISIBLE else View.GONE
    }
}
