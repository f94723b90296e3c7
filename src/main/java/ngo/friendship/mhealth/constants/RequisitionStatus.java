package ngo.friendship.mhealth.constants;

/**
 * Stored by name (toString()) in the requisition tables.
 */
public enum RequisitionStatus {
    Initiated,
    Accepted
}
