/*
 * Hilt builder that creates CustomBindingComponent; it takes no seed values.
 */
package ngo.friendship.mhealth.di;

import dagger.hilt.DefineComponent;

@DefineComponent.Builder
public interface CustomBindingComponentBuilder {
    CustomBindingComponent build();
}
