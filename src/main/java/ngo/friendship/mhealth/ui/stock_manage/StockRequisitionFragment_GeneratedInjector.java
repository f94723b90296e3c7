package ngo.friendship.mhealth.ui.stock_manage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt merges this entry point into the fragment component so that component can inject
 * StockRequisitionFragment.
 */
@OriginatingElement(
    topLevelClass = StockRequisitionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StockRequisitionFragment_GeneratedInjector {
  void injectStockRequisitionFragment(StockRequisitionFragment stockRequisitionFragment);
}
