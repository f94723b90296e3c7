/*
 * Declares one method that receives a ProductsHomeActivity to inject into.
 */
package ngo.friendship.mhealth.ui.stock_manage;

public interface ProductsHomeActivity_GeneratedInjector {
  void injectProductsHomeActivity(ProductsHomeActivity productsHomeActivity);
}
