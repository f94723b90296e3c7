package ngo.friendship.mhealth.di;

import androidx.databinding.DataBindingComponent;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import ngo.friendship.mhealth.utility.BindingUtil;

/**
 * The data-binding component as the layouts see it: supplies BindingUtil, whose adapters are
 * instance methods.
 */
@EntryPoint
@InstallIn(CustomBindingComponent.class)
public interface CustomBindingEntryPoint extends DataBindingComponent {
    @Override
    BindingUtil getBindingUtil();
}
