package ngo.friendship.mhealth.di;

import dagger.hilt.DefineComponent;
import dagger.hilt.components.SingletonComponent;

/**
 * The component the data-binding layouts take their binding adapters from (App installs it as the
 * default DataBindingComponent).
 */
@DefineComponent(parent = SingletonComponent.class)
public interface CustomBindingComponent {
}
