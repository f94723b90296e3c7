/*
 * Declares one status constant, OPEN, for stock adjustment requests.
 */
package ngo.friendship.mhealth.constants;

public enum StockAdjustmentRequestStatus {
    OPEN
}
