/*
 * Declares one method that receives a StockRequisitionConfirmActivity to inject into.
 */
package ngo.friendship.mhealth.ui.stock_manage;

public interface StockRequisitionConfirmActivity_GeneratedInjector {
  void injectStockRequisitionConfirmActivity(
      StockRequisitionConfirmActivity stockRequisitionConfirmActivity);
}
