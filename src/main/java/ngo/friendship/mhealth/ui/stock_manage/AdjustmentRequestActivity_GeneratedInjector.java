/*
 * Declares one method that receives an AdjustmentRequestActivity to inject into.
 */
package ngo.friendship.mhealth.ui.stock_manage;

public interface AdjustmentRequestActivity_GeneratedInjector {
  void injectAdjustmentRequestActivity(AdjustmentRequestActivity adjustmentRequestActivity);
}
