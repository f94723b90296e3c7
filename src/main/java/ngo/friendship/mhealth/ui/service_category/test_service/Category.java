package ngo.friendship.mhealth.ui.service_category.test_service;

/**
 * Element type of AllServicesActivity's category list; no member is read.
 */
public class Category {
}
