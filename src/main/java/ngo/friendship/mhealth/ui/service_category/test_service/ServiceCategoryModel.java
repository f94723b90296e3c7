package ngo.friendship.mhealth.ui.service_category.test_service;

/**
 * Element type of AllServicesActivity's service category list; no member is read.
 */
public class ServiceCategoryModel {
}
