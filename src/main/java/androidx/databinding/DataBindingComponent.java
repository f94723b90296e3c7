package androidx.databinding;

import ngo.friendship.mhealth.utility.BindingUtil;

/**
 * The app's data-binding component (the data binding compiler generates it per app): it supplies
 * the instance whose non-static binding adapter the layouts call, BindingUtil's app:dataVisibility.
 */
public interface DataBindingComponent {
    BindingUtil getBindingUtil();
}
