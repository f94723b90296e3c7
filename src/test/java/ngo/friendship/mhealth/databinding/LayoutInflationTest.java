package ngo.friendship.mhealth.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.utility.BindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every layout the binding classes name inflates, through the binding's static inflate, under the
 * app theme: the view types, ids and include slots the binding class casts to, and for
 * data-binding layouts the root tag the mapper checks and the tags and ids mapBindings looks up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    /** Hosts of the navigation graph: their start destination ui.home.HomeFragment needs a Hilt activity (MainActivityTest). */
    private static final List<String> NEEDS_HOME_FRAGMENT =
            Arrays.asList("ActivityMainBinding", "AppBarMainBinding", "ContentMainBinding");

    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_MHealthEntFCM_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        File dir = new File(new File(R.class.getResource("R.class").toURI()).getParentFile(), "databinding");
        TreeSet<String> names = new TreeSet<>();
        for (String f : dir.list()) {
            if (f.endsWith("Binding.class")) names.add(f.substring(0, f.length() - ".class".length()));
        }
        assertTrue(names.size() > 150);
        // as App does: the component whose BindingUtil serves app:dataVisibility (household_list_activity)
        DataBindingUtil.setDefaultComponent(BindingUtil::new);
        Host host = null;
        for (String name : names) {
            if (NEEDS_HOME_FRAGMENT.contains(name)) continue;
            // a layout's <fragment> may be added to its activity only once: then a fresh one
            if (host == null || !host.getSupportFragmentManager().getFragments().isEmpty()) {
                host = Robolectric.buildActivity(Host.class).setup().get();
            }
            LayoutInflater inflater = host.getLayoutInflater();
            Class<?> c = Class.forName("ngo.friendship.mhealth.databinding." + name);
            try {
                Object binding = c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(name, binding);
                assertNotNull(name, ((ViewBinding) binding).getRoot());
                if (ViewDataBinding.class.isAssignableFrom(c)) {
                    // mapBindings leaves a view it does not find null
                    for (Field f : c.getDeclaredFields()) {
                        if (Modifier.isPublic(f.getModifiers())) assertNotNull(name + "." + f.getName(), f.get(binding));
                    }
                }
            } catch (InvocationTargetException e) {
                throw new AssertionError(name + " does not inflate", e.getCause());
            }
        }
    }
}
