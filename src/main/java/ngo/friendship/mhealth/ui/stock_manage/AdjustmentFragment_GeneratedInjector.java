package ngo.friendship.mhealth.ui.stock_manage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt merges this entry point into the fragment component so that component can inject
 * AdjustmentFragment.
 */
@OriginatingElement(
    topLevelClass = AdjustmentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdjustmentFragment_GeneratedInjector {
  void injectAdjustmentFragment(AdjustmentFragment adjustmentFragment);
}
