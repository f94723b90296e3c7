/*
 * Maps Android layout resources to their data binding classes so that inflated views can be
 * wrapped in a typed ViewDataBinding. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local number from 1 to 85, and getDataBinder switches on
 * that number, checks the root view's tag against the exact expected string and constructs the
 * matching binding class. getLayoutId runs the other way, from a tag string back to the resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into its
 * name through InnerBrLookup. All tables are static and filled once during class initialisation,
 * so no instance state is shared between calls.
 */
package ngo.friendship.mhealth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ngo.friendship.mhealth.databinding.ActivityAdjudtmentOpenItemsBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityAdjustConfirmBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityAdjustmentOpenBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityAllServicesBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityBaseLayoutRowBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityBeneficiariesDetailsBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityBeneficiaryListItemBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityBeneficiaryNameBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityCommonBeneficiaryBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityCurrentStockBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityDamagesConfirmBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityDispatchBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityDoctorFeedbackBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityFeedbackDetailsShowBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityHouseholdDetailsBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityHouseholdListItemBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityInitiatedBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityInvoiceListBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityMedicineSaleConfirmBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityMyProductsBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityProductAdjustmentBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityProductRiseBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityQuestionnaireListBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityReferralCenterBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityReferralCenterRowBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityRetunConfirmBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityRiseListBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityServiceListItemBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityStockDemagesBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityStockRequistionConfirmBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityTestBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityTutorialBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityTutorialDetailsBindingImpl;
import ngo.friendship.mhealth.databinding.ActivityVideoTutorialRowBindingImpl;
import ngo.friendship.mhealth.databinding.AdjustmentProductsItemsListBindingImpl;
import ngo.friendship.mhealth.databinding.BenefRegistrationReportLayoutBindingImpl;
import ngo.friendship.mhealth.databinding.BeneficiaryPersonalInfoBindingImpl;
import ngo.friendship.mhealth.databinding.BeneficiaryRowDialogBindingImpl;
import ngo.friendship.mhealth.databinding.CcsListViewpagerLayoutBindingImpl;
import ngo.friendship.mhealth.databinding.ChangePasswordLayoutBindingImpl;
import ngo.friendship.mhealth.databinding.CommonServiceActivityBindingImpl;
import ngo.friendship.mhealth.databinding.CommonServicesHeaderItemRowBindingImpl;
import ngo.friendship.mhealth.databinding.CommonServicesItemRowBindingImpl;
import ngo.friendship.mhealth.databinding.CustomDialogListProfileBindingImpl;
import ngo.friendship.mhealth.databinding.EpiEligibleLayoutBindingImpl;
import ngo.friendship.mhealth.databinding.EpiListViewpagerLayoutBindingImpl;
import ngo.friendship.mhealth.databinding.FollowUpDialogBindingImpl;
import ngo.friendship.mhealth.databinding.FollowUpDialogItemBindingImpl;
import ngo.friendship.mhealth.databinding.FollowupServicesItemRowBindingImpl;
import ngo.friendship.mhealth.databinding.FragmentActiveCoupleListBindingImpl;
import ngo.friendship.mhealth.databinding.FragmentDoctorFeedbackBindingImpl;
import ngo.friendship.mhealth.databinding.FragmentNotificationItemRowBindingImpl;
import ngo.friendship.mhealth.databinding.FragmentPendingSyncBindingImpl;
import ngo.friendship.mhealth.databinding.FragmentProductAdjustmentBindingImpl;
import ngo.friendship.mhealth.databinding.FragmentProductSaleBindingImpl;
import ngo.friendship.mhealth.databinding.FragmentProductStockBindingImpl;
import ngo.friendship.mhealth.databinding.FragmentServicesBindingImpl;
import ngo.friendship.mhealth.databinding.HealthCareReportLayoutBindingImpl;
import ngo.friendship.mhealth.databinding.HouseholdListActivityBindingImpl;
import ngo.friendship.mhealth.databinding.HouseholdListRowBindingImpl;
import ngo.friendship.mhealth.databinding.HouseholdPersonalInfoBindingImpl;
import ngo.friendship.mhealth.databinding.HqiReportLayoutBindingImpl;
import ngo.friendship.mhealth.databinding.HqiServiceDetailsBindingImpl;
import ngo.friendship.mhealth.databinding.HqiServiceDetailsRowBindingImpl;
import ngo.friendship.mhealth.databinding.InvoiceBindingImpl;
import ngo.friendship.mhealth.databinding.Last30DaysRcvSaleLayoutBindingImpl;
import ngo.friendship.mhealth.databinding.LoginPinLayoutBindingImpl;
import ngo.friendship.mhealth.databinding.MaternalMotherListActivityBindingImpl;
import ngo.friendship.mhealth.databinding.OrderoiseBindingImpl;
import ngo.friendship.mhealth.databinding.PreviousServiceFragmentBindingImpl;
import ngo.friendship.mhealth.databinding.PreviousServiceFragmentRowBindingImpl;
import ngo.friendship.mhealth.databinding.ProductadjustmentBindingImpl;
import ngo.friendship.mhealth.databinding.ProductsConfirmItemsAdjustListBindingImpl;
import ngo.friendship.mhealth.databinding.ProductsConfirmItemsListBindingImpl;
import ngo.friendship.mhealth.databinding.ProductsItemsListBindingImpl;
import ngo.friendship.mhealth.databinding.QuestionnaireRowBindingImpl;
import ngo.friendship.mhealth.databinding.ReportCategoryItemRowBindingImpl;
import ngo.friendship.mhealth.databinding.RowTableLayoutBindingImpl;
import ngo.friendship.mhealth.databinding.SaveInterviewLayoutBindingImpl;
import ngo.friendship.mhealth.databinding.ScheduleLayoutBindingImpl;
import ngo.friendship.mhealth.databinding.ServiceCategoryItemRowBindingImpl;
import ngo.friendship.mhealth.databinding.ServiceItemRowBindingImpl;
import ngo.friendship.mhealth.databinding.ServiceQuestionnaireItemRowBindingImpl;
import ngo.friendship.mhealth.databinding.SliderListBindingImpl;
import ngo.friendship.mhealth.databinding.WebviewLayoutBindingImpl;

/**
 * Stateless mapper: every method reads only the static tables below, so any number of instances
 * behave identically. The three parallel structures (the local constants with
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch cases in getDataBinder, and the strings in
 * InnerLayoutIdLookup) must stay in step for each layout, or lookups for that layout silently
 * return null or 0, or throw on a tag mismatch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and rise by one with no gaps up to 85. The value 0 is
   * deliberately unused because SparseIntArray.get returns 0 for a missing key, so 0 is how
   * getDataBinder recognises a layout this mapper does not handle. The numbers carry no meaning
   * beyond being unique and nonzero, and they follow the layout names in sorted order.
   */
  private static final int LAYOUT_ACTIVITYADJUDTMENTOPENITEMS = 1;

  private static final int LAYOUT_ACTIVITYADJUSTCONFIRM = 2;

  private static final int LAYOUT_ACTIVITYADJUSTMENTOPEN = 3;

  private static final int LAYOUT_ACTIVITYALLSERVICES = 4;

  private static final int LAYOUT_ACTIVITYBASELAYOUTROW = 5;

  private static final int LAYOUT_ACTIVITYBENEFICIARIESDETAILS = 6;

  private static final int LAYOUT_ACTIVITYBENEFICIARYLISTITEM = 7;

  private static final int LAYOUT_ACTIVITYBENEFICIARYNAME = 8;

  private static final int LAYOUT_ACTIVITYCOMMONBENEFICIARY = 9;

  private static final int LAYOUT_ACTIVITYCURRENTSTOCK = 10;

  private static final int LAYOUT_ACTIVITYDAMAGESCONFIRM = 11;

  private static final int LAYOUT_ACTIVITYDISPATCH = 12;

  private static final int LAYOUT_ACTIVITYDOCTORFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAILSSHOW = 14;

  private static final int LAYOUT_ACTIVITYHOUSEHOLDDETAILS = 15;

  private static final int LAYOUT_ACTIVITYHOUSEHOLDLISTITEM = 16;

  private static final int LAYOUT_ACTIVITYINITIATED = 17;

  private static final int LAYOUT_ACTIVITYINVOICELIST = 18;

  private static final int LAYOUT_ACTIVITYMEDICINESALECONFIRM = 19;

  private static final int LAYOUT_ACTIVITYMYPRODUCTS = 20;

  private static final int LAYOUT_ACTIVITYPRODUCTADJUSTMENT = 21;

  private static final int LAYOUT_ACTIVITYPRODUCTRISE = 22;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRELIST = 23;

  private static final int LAYOUT_ACTIVITYREFERRALCENTER = 24;

  private static final int LAYOUT_ACTIVITYREFERRALCENTERROW = 25;

  private static final int LAYOUT_ACTIVITYRETUNCONFIRM = 26;

  private static final int LAYOUT_ACTIVITYRISELIST = 27;

  private static final int LAYOUT_ACTIVITYSERVICELISTITEM = 28;

  private static final int LAYOUT_ACTIVITYSTOCKDEMAGES = 29;

  private static final int LAYOUT_ACTIVITYSTOCKREQUISTIONCONFIRM = 30;

  private static final int LAYOUT_ACTIVITYTEST = 31;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 32;

  private static final int LAYOUT_ACTIVITYTUTORIALDETAILS = 33;

  private static final int LAYOUT_ACTIVITYVIDEOTUTORIALROW = 34;

  /**
   * From this constant on the names no longer carry the ACTIVITY prefix, but numbering continues
   * without a gap, so each later value is still exactly one greater than the previous one and none
   * repeats.
   */
  private static final int LAYOUT_ADJUSTMENTPRODUCTSITEMSLIST = 35;

  private static final int LAYOUT_BENEFREGISTRATIONREPORTLAYOUT = 36;

  private static final int LAYOUT_BENEFICIARYPERSONALINFO = 37;

  private static final int LAYOUT_BENEFICIARYROWDIALOG = 38;

  private static final int LAYOUT_CCSLISTVIEWPAGERLAYOUT = 39;

  private static final int LAYOUT_CHANGEPASSWORDLAYOUT = 40;

  private static final int LAYOUT_COMMONSERVICEACTIVITY = 41;

  private static final int LAYOUT_COMMONSERVICESHEADERITEMROW = 42;

  private static final int LAYOUT_COMMONSERVICESITEMROW = 43;

  private static final int LAYOUT_CUSTOMDIALOGLISTPROFILE = 44;

  private static final int LAYOUT_EPIELIGIBLELAYOUT = 45;

  private static final int LAYOUT_EPILISTVIEWPAGERLAYOUT = 46;

  private static final int LAYOUT_FOLLOWUPDIALOG = 47;

  private static final int LAYOUT_FOLLOWUPDIALOGITEM = 48;

  private static final int LAYOUT_FOLLOWUPSERVICESITEMROW = 49;

  private static final int LAYOUT_FRAGMENTACTIVECOUPLELIST = 50;

  private static final int LAYOUT_FRAGMENTDOCTORFEEDBACK = 51;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONITEMROW = 52;

  private static final int LAYOUT_FRAGMENTPENDINGSYNC = 53;

  private static final int LAYOUT_FRAGMENTPRODUCTADJUSTMENT = 54;

  private static final int LAYOUT_FRAGMENTPRODUCTSALE = 55;

  private static final int LAYOUT_FRAGMENTPRODUCTSTOCK = 56;

  private static final int LAYOUT_FRAGMENTSERVICES = 57;

  private static final int LAYOUT_HEALTHCAREREPORTLAYOUT = 58;

  private static final int LAYOUT_HOUSEHOLDLISTACTIVITY = 59;

  private static final int LAYOUT_HOUSEHOLDLISTROW = 60;

  private static final int LAYOUT_HOUSEHOLDPERSONALINFO = 61;

  private static final int LAYOUT_HQIREPORTLAYOUT = 62;

  private static final int LAYOUT_HQISERVICEDETAILS = 63;

  private static final int LAYOUT_HQISERVICEDETAILSROW = 64;

  private static final int LAYOUT_INVOICE = 65;

  private static final int LAYOUT_LAST30DAYSRCVSALELAYOUT = 66;

  private static final int LAYOUT_LOGINPINLAYOUT = 67;

  private static final int LAYOUT_MATERNALMOTHERLISTACTIVITY = 68;

  private static final int LAYOUT_ORDEROISE = 69;

  private static final int LAYOUT_PREVIOUSSERVICEFRAGMENT = 70;

  private static final int LAYOUT_PREVIOUSSERVICEFRAGMENTROW = 71;

  /**
   * LAYOUT_PRODUCTADJUSTMENT refers to the layout named productadjustment, which is separate from
   * activity_product_adjustment (21) and fragment_product_adjustment (54); the three constants,
   * tags and binding classes must not be swapped.
   */
  private static final int LAYOUT_PRODUCTADJUSTMENT = 72;

  private static final int LAYOUT_PRODUCTSCONFIRMITEMSADJUSTLIST = 73;

  private static final int LAYOUT_PRODUCTSCONFIRMITEMSLIST = 74;

  private static final int LAYOUT_PRODUCTSITEMSLIST = 75;

  private static final int LAYOUT_QUESTIONNAIREROW = 76;

  private static final int LAYOUT_REPORTCATEGORYITEMROW = 77;

  private static final int LAYOUT_ROWTABLELAYOUT = 78;

  private static final int LAYOUT_SAVEINTERVIEWLAYOUT = 79;

  private static final int LAYOUT_SCHEDULELAYOUT = 80;

  private static final int LAYOUT_SERVICECATEGORYITEMROW = 81;

  private static final int LAYOUT_SERVICEITEMROW = 82;

  private static final int LAYOUT_SERVICEQUESTIONNAIREITEMROW = 83;

  private static final int LAYOUT_SLIDERLIST = 84;

  /**
   * The highest local number, 85, equals the number of layouts handled and the initial capacity
   * given to both lookup tables. Adding a layout means a new constant 86, a new put in the static
   * block below, a new switch case and a new tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_WEBVIEWLAYOUT = 85;

  /**
   * Translates a global R.layout id into the local number used by the switch. SparseIntArray keeps
   * int keys without boxing; the capacity of 85 matches the 85 puts in the static block, so the
   * table is sized for all entries from the start. A key that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // Runs once when the class is initialised, before any method can read the table. Each put keys
    // on the resource id, so two layouts sharing an id would overwrite each other; R.layout ids
    // are distinct per layout, which keeps the 85 entries separate.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjudtment_open_items, LAYOUT_ACTIVITYADJUDTMENTOPENITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjust_confirm, LAYOUT_ACTIVITYADJUSTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjustment_open, LAYOUT_ACTIVITYADJUSTMENTOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_services, LAYOUT_ACTIVITYALLSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_layout_row, LAYOUT_ACTIVITYBASELAYOUTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beneficiaries_details, LAYOUT_ACTIVITYBENEFICIARIESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beneficiary_list_item, LAYOUT_ACTIVITYBENEFICIARYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beneficiary_name, LAYOUT_ACTIVITYBENEFICIARYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_beneficiary, LAYOUT_ACTIVITYCOMMONBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_current_stock, LAYOUT_ACTIVITYCURRENTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_damages_confirm, LAYOUT_ACTIVITYDAMAGESCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispatch, LAYOUT_ACTIVITYDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_feedback, LAYOUT_ACTIVITYDOCTORFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_details_show, LAYOUT_ACTIVITYFEEDBACKDETAILSSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_household_details, LAYOUT_ACTIVITYHOUSEHOLDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_household_list_item, LAYOUT_ACTIVITYHOUSEHOLDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_initiated, LAYOUT_ACTIVITYINITIATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_list, LAYOUT_ACTIVITYINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medicine_sale_confirm, LAYOUT_ACTIVITYMEDICINESALECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_products, LAYOUT_ACTIVITYMYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_adjustment, LAYOUT_ACTIVITYPRODUCTADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_rise, LAYOUT_ACTIVITYPRODUCTRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire_list, LAYOUT_ACTIVITYQUESTIONNAIRELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_center, LAYOUT_ACTIVITYREFERRALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_center_row, LAYOUT_ACTIVITYREFERRALCENTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retun_confirm, LAYOUT_ACTIVITYRETUNCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rise_list, LAYOUT_ACTIVITYRISELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_list_item, LAYOUT_ACTIVITYSERVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_demages, LAYOUT_ACTIVITYSTOCKDEMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_requistion_confirm, LAYOUT_ACTIVITYSTOCKREQUISTIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial_details, LAYOUT_ACTIVITYTUTORIALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_tutorial_row, LAYOUT_ACTIVITYVIDEOTUTORIALROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adjustment_products_items_list, LAYOUT_ADJUSTMENTPRODUCTSITEMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benef_registration_report_layout, LAYOUT_BENEFREGISTRATIONREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beneficiary_personal_info, LAYOUT_BENEFICIARYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beneficiary_row_dialog, LAYOUT_BENEFICIARYROWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ccs_list_viewpager_layout, LAYOUT_CCSLISTVIEWPAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_layout, LAYOUT_CHANGEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_service_activity, LAYOUT_COMMONSERVICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_services_header_item_row, LAYOUT_COMMONSERVICESHEADERITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_services_item_row, LAYOUT_COMMONSERVICESITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_list_profile, LAYOUT_CUSTOMDIALOGLISTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epi_eligible_layout, LAYOUT_EPIELIGIBLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epi_list_viewpager_layout, LAYOUT_EPILISTVIEWPAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_up_dialog, LAYOUT_FOLLOWUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_up_dialog_item, LAYOUT_FOLLOWUPDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.followup_services_item_row, LAYOUT_FOLLOWUPSERVICESITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_couple_list, LAYOUT_FRAGMENTACTIVECOUPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_feedback, LAYOUT_FRAGMENTDOCTORFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_item_row, LAYOUT_FRAGMENTNOTIFICATIONITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_sync, LAYOUT_FRAGMENTPENDINGSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_adjustment, LAYOUT_FRAGMENTPRODUCTADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_sale, LAYOUT_FRAGMENTPRODUCTSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_stock, LAYOUT_FRAGMENTPRODUCTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_care_report_layout, LAYOUT_HEALTHCAREREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.household_list_activity, LAYOUT_HOUSEHOLDLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.household_list_row, LAYOUT_HOUSEHOLDLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.household_personal_info, LAYOUT_HOUSEHOLDPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hqi_report_layout, LAYOUT_HQIREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hqi_service_details, LAYOUT_HQISERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hqi_service_details_row, LAYOUT_HQISERVICEDETAILSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice, LAYOUT_INVOICE);
    // The constant for this layout drops the underscores of last_30_days_rcv_sale_layout, giving
    // LAYOUT_LAST30DAYSRCVSALELAYOUT, while the resource name and tag string keep them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_30_days_rcv_sale_layout, LAYOUT_LAST30DAYSRCVSALELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_pin_layout, LAYOUT_LOGINPINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maternal_mother_list_activity, LAYOUT_MATERNALMOTHERLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderoise, LAYOUT_ORDEROISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.previous_service_fragment, LAYOUT_PREVIOUSSERVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.previous_service_fragment_row, LAYOUT_PREVIOUSSERVICEFRAGMENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productadjustment, LAYOUT_PRODUCTADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_confirm_items_adjust_list, LAYOUT_PRODUCTSCONFIRMITEMSADJUSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_confirm_items_list, LAYOUT_PRODUCTSCONFIRMITEMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_items_list, LAYOUT_PRODUCTSITEMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questionnaire_row, LAYOUT_QUESTIONNAIREROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_category_item_row, LAYOUT_REPORTCATEGORYITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_table_layout, LAYOUT_ROWTABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_interview_layout, LAYOUT_SAVEINTERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_layout, LAYOUT_SCHEDULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_category_item_row, LAYOUT_SERVICECATEGORYITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_item_row, LAYOUT_SERVICEITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_questionnaire_item_row, LAYOUT_SERVICEQUESTIONNAIREITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_list, LAYOUT_SLIDERLIST);
    // Final entry; after this the table holds exactly the 85 pairs from 1 to 85, and any other
    // resource id, including those of layouts without data binding, maps to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_layout, LAYOUT_WEBVIEWLAYOUT);
  }

  /**
   * Builds the binding for a single root view. It returns null when the layout id is unknown here,
   * throws RuntimeException when the view has no tag, throws IllegalArgumentException when the tag
   * does not match the layout's expected string, and otherwise returns a new binding created from
   * the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id not in the table, for example a layout that has no data
    // binding, so localizedLayoutId is either 0 or a value from 1 to 85.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skipping the tag check for unknown layouts means a view from an unmapped layout never throws
    // here; the method falls through to return null instead.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so every mapped layout requires a tagged root view even
      // though the tag's exact value is compared only inside the matching case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with RuntimeException, distinct from the
        // IllegalArgumentException thrown when a tag is present but wrong, which lets callers tell
        // the two failures apart by type.
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one local number with one exact tag string and one binding class. The tag
      // string is the same key stored in InnerLayoutIdLookup for that layout, so getLayoutId(tag)
      // followed by getDataBinder with the returned id reaches this same case.
      switch(localizedLayoutId) {
        // Worked path: getDataBinder(component, view, R.layout.activity_adjudtment_open_items)
        // looks up 1, lands here, and if the view's tag equals
        // layout/activity_adjudtment_open_items_0 returns a new
        // ActivityAdjudtmentOpenItemsBindingImpl wrapping that view.
        case  LAYOUT_ACTIVITYADJUDTMENTOPENITEMS: {
          // The comparison calls equals on the constant string, so a tag of another type (for
          // example an Integer set with setTag) compares false and reaches the throw rather than
          // causing a ClassCastException.
          if ("layout/activity_adjudtment_open_items_0".equals(tag)) {
            return new ActivityAdjudtmentOpenItemsBindingImpl(component, view);
          }
          // The message names the layout and includes the received tag through string
          // concatenation, which calls toString on the tag, so a wrong tag shows up in the
          // exception text.
          throw new IllegalArgumentException("The tag for activity_adjudtment_open_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADJUSTCONFIRM: {
          if ("layout/activity_adjust_confirm_0".equals(tag)) {
            return new ActivityAdjustConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adjust_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADJUSTMENTOPEN: {
          if ("layout/activity_adjustment_open_0".equals(tag)) {
            return new ActivityAdjustmentOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adjustment_open is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLSERVICES: {
          if ("layout/activity_all_services_0".equals(tag)) {
            return new ActivityAllServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASELAYOUTROW: {
          if ("layout/activity_base_layout_row_0".equals(tag)) {
            return new ActivityBaseLayoutRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_layout_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBENEFICIARIESDETAILS: {
          if ("layout/activity_beneficiaries_details_0".equals(tag)) {
            return new ActivityBeneficiariesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beneficiaries_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBENEFICIARYLISTITEM: {
          if ("layout/activity_beneficiary_list_item_0".equals(tag)) {
            return new ActivityBeneficiaryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beneficiary_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBENEFICIARYNAME: {
          if ("layout/activity_beneficiary_name_0".equals(tag)) {
            return new ActivityBeneficiaryNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beneficiary_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONBENEFICIARY: {
          if ("layout/activity_common_beneficiary_0".equals(tag)) {
            return new ActivityCommonBeneficiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_beneficiary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURRENTSTOCK: {
          if ("layout/activity_current_stock_0".equals(tag)) {
            return new ActivityCurrentStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_current_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAMAGESCONFIRM: {
          if ("layout/activity_damages_confirm_0".equals(tag)) {
            return new ActivityDamagesConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_damages_confirm is invalid. Received: " + tag);
        }
        // Worked path: R.layout.activity_dispatch maps to 12 in INTERNAL_LAYOUT_ID_LOOKUP,
        // selecting this case; a view tagged layout/activity_dispatch_0 yields
        // ActivityDispatchBindingImpl, and a view tagged layout/activity_dispatch_1 throws
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYDISPATCH: {
          if ("layout/activity_dispatch_0".equals(tag)) {
            return new ActivityDispatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dispatch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORFEEDBACK: {
          if ("layout/activity_doctor_feedback_0".equals(tag)) {
            return new ActivityDoctorFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKDETAILSSHOW: {
          if ("layout/activity_feedback_details_show_0".equals(tag)) {
            return new ActivityFeedbackDetailsShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_details_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEHOLDDETAILS: {
          if ("layout/activity_household_details_0".equals(tag)) {
            return new ActivityHouseholdDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_household_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEHOLDLISTITEM: {
          if ("layout/activity_household_list_item_0".equals(tag)) {
            return new ActivityHouseholdListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_household_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINITIATED: {
          if ("layout/activity_initiated_0".equals(tag)) {
            return new ActivityInitiatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_initiated is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICELIST: {
          if ("layout/activity_invoice_list_0".equals(tag)) {
            return new ActivityInvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICINESALECONFIRM: {
          if ("layout/activity_medicine_sale_confirm_0".equals(tag)) {
            return new ActivityMedicineSaleConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_sale_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPRODUCTS: {
          if ("layout/activity_my_products_0".equals(tag)) {
            return new ActivityMyProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_products is invalid. Received: " + tag);
        }
        // This layout, fragment_product_adjustment (54) and productadjustment (72) each have their
        // own constant, tag and binding class; a view inflated from one of them carries that
        // layout's tag and fails the equals test in the other two cases.
        case  LAYOUT_ACTIVITYPRODUCTADJUSTMENT: {
          if ("layout/activity_product_adjustment_0".equals(tag)) {
            return new ActivityProductAdjustmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_adjustment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTRISE: {
          if ("layout/activity_product_rise_0".equals(tag)) {
            return new ActivityProductRiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_rise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONNAIRELIST: {
          if ("layout/activity_questionnaire_list_0".equals(tag)) {
            return new ActivityQuestionnaireListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRALCENTER: {
          if ("layout/activity_referral_center_0".equals(tag)) {
            return new ActivityReferralCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRALCENTERROW: {
          if ("layout/activity_referral_center_row_0".equals(tag)) {
            return new ActivityReferralCenterRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral_center_row is invalid. Received: " + tag);
        }
        // The tag string and binding class name both use activity_retun_confirm exactly as the
        // layout resource is named, and the lookup matches the text character for character.
        case  LAYOUT_ACTIVITYRETUNCONFIRM: {
          if ("layout/activity_retun_confirm_0".equals(tag)) {
            return new ActivityRetunConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retun_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRISELIST: {
          if ("layout/activity_rise_list_0".equals(tag)) {
            return new ActivityRiseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rise_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICELISTITEM: {
          if ("layout/activity_service_list_item_0".equals(tag)) {
            return new ActivityServiceListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKDEMAGES: {
          if ("layout/activity_stock_demages_0".equals(tag)) {
            return new ActivityStockDemagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_demages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKREQUISTIONCONFIRM: {
          if ("layout/activity_stock_requistion_confirm_0".equals(tag)) {
            return new ActivityStockRequistionConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_requistion_confirm is invalid. Received: " + tag);
        }
        // Same pattern as the other cases: local number 31 comes only from R.layout.activity_test,
        // and only the tag layout/activity_test_0 produces ActivityTestBindingImpl.
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIALDETAILS: {
          if ("layout/activity_tutorial_details_0".equals(tag)) {
            return new ActivityTutorialDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTUTORIALROW: {
          if ("layout/activity_video_tutorial_row_0".equals(tag)) {
            return new ActivityVideoTutorialRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_tutorial_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ADJUSTMENTPRODUCTSITEMSLIST: {
          if ("layout/adjustment_products_items_list_0".equals(tag)) {
            return new AdjustmentProductsItemsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adjustment_products_items_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFREGISTRATIONREPORTLAYOUT: {
          if ("layout/benef_registration_report_layout_0".equals(tag)) {
            return new BenefRegistrationReportLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for benef_registration_report_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFICIARYPERSONALINFO: {
          if ("layout/beneficiary_personal_info_0".equals(tag)) {
            return new BeneficiaryPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beneficiary_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFICIARYROWDIALOG: {
          if ("layout/beneficiary_row_dialog_0".equals(tag)) {
            return new BeneficiaryRowDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beneficiary_row_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CCSLISTVIEWPAGERLAYOUT: {
          if ("layout/ccs_list_viewpager_layout_0".equals(tag)) {
            return new CcsListViewpagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ccs_list_viewpager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDLAYOUT: {
          if ("layout/change_password_layout_0".equals(tag)) {
            return new ChangePasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSERVICEACTIVITY: {
          if ("layout/common_service_activity_0".equals(tag)) {
            return new CommonServiceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_service_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSERVICESHEADERITEMROW: {
          if ("layout/common_services_header_item_row_0".equals(tag)) {
            return new CommonServicesHeaderItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_services_header_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSERVICESITEMROW: {
          if ("layout/common_services_item_row_0".equals(tag)) {
            return new CommonServicesItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_services_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOGLISTPROFILE: {
          if ("layout/custom_dialog_list_profile_0".equals(tag)) {
            return new CustomDialogListProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_list_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_EPIELIGIBLELAYOUT: {
          if ("layout/epi_eligible_layout_0".equals(tag)) {
            return new EpiEligibleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epi_eligible_layout is invalid. Received: " + tag);
        }
        // epi_list_viewpager_layout (46) and epi_eligible_layout (45) differ only after the shared
        // epi_ prefix; the full tag string is compared, so the prefix alone never selects a case.
        case  LAYOUT_EPILISTVIEWPAGERLAYOUT: {
          if ("layout/epi_list_viewpager_layout_0".equals(tag)) {
            return new EpiListViewpagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epi_list_viewpager_layout is invalid. Received: " + tag);
        }
        // follow_up_dialog (47) and follow_up_dialog_item (48) are separate layouts; a view tagged
        // layout/follow_up_dialog_item_0 passed with R.layout.follow_up_dialog throws, because
        // this case accepts only layout/follow_up_dialog_0.
        case  LAYOUT_FOLLOWUPDIALOG: {
          if ("layout/follow_up_dialog_0".equals(tag)) {
            return new FollowUpDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_up_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWUPDIALOGITEM: {
          if ("layout/follow_up_dialog_item_0".equals(tag)) {
            return new FollowUpDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_up_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWUPSERVICESITEMROW: {
          if ("layout/followup_services_item_row_0".equals(tag)) {
            return new FollowupServicesItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for followup_services_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVECOUPLELIST: {
          if ("layout/fragment_active_couple_list_0".equals(tag)) {
            return new FragmentActiveCoupleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_couple_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCTORFEEDBACK: {
          if ("layout/fragment_doctor_feedback_0".equals(tag)) {
            return new FragmentDoctorFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doctor_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONITEMROW: {
          if ("layout/fragment_notification_item_row_0".equals(tag)) {
            return new FragmentNotificationItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGSYNC: {
          if ("layout/fragment_pending_sync_0".equals(tag)) {
            return new FragmentPendingSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_sync is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTADJUSTMENT: {
          if ("layout/fragment_product_adjustment_0".equals(tag)) {
            return new FragmentProductAdjustmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_adjustment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTSALE: {
          if ("layout/fragment_product_sale_0".equals(tag)) {
            return new FragmentProductSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTSTOCK: {
          if ("layout/fragment_product_stock_0".equals(tag)) {
            return new FragmentProductStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICES: {
          if ("layout/fragment_services_0".equals(tag)) {
            return new FragmentServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHCAREREPORTLAYOUT: {
          if ("layout/health_care_report_layout_0".equals(tag)) {
            return new HealthCareReportLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_care_report_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEHOLDLISTACTIVITY: {
          if ("layout/household_list_activity_0".equals(tag)) {
            return new HouseholdListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for household_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEHOLDLISTROW: {
          if ("layout/household_list_row_0".equals(tag)) {
            return new HouseholdListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for household_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEHOLDPERSONALINFO: {
          if ("layout/household_personal_info_0".equals(tag)) {
            return new HouseholdPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for household_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HQIREPORTLAYOUT: {
          if ("layout/hqi_report_layout_0".equals(tag)) {
            return new HqiReportLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hqi_report_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HQISERVICEDETAILS: {
          if ("layout/hqi_service_details_0".equals(tag)) {
            return new HqiServiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hqi_service_details is invalid. Received: " + tag);
        }
        case  LAYOUT_HQISERVICEDETAILSROW: {
          if ("layout/hqi_service_details_row_0".equals(tag)) {
            return new HqiServiceDetailsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hqi_service_details_row is invalid. Received: " + tag);
        }
        // The shortest layout name in the table; its tag is layout/invoice_0 and its local number
        // 65, and no other key or tag begins with invoice.
        case  LAYOUT_INVOICE: {
          if ("layout/invoice_0".equals(tag)) {
            return new InvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAST30DAYSRCVSALELAYOUT: {
          if ("layout/last_30_days_rcv_sale_layout_0".equals(tag)) {
            return new Last30DaysRcvSaleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for last_30_days_rcv_sale_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINPINLAYOUT: {
          if ("layout/login_pin_layout_0".equals(tag)) {
            return new LoginPinLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_pin_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERNALMOTHERLISTACTIVITY: {
          if ("layout/maternal_mother_list_activity_0".equals(tag)) {
            return new MaternalMotherListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maternal_mother_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDEROISE: {
          if ("layout/orderoise_0".equals(tag)) {
            return new OrderoiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orderoise is invalid. Received: " + tag);
        }
        case  LAYOUT_PREVIOUSSERVICEFRAGMENT: {
          if ("layout/previous_service_fragment_0".equals(tag)) {
            return new PreviousServiceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for previous_service_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PREVIOUSSERVICEFRAGMENTROW: {
          if ("layout/previous_service_fragment_row_0".equals(tag)) {
            return new PreviousServiceFragmentRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for previous_service_fragment_row is invalid. Received: " + tag);
        }
        // Local number 72 is reached only from R.layout.productadjustment, not from the activity
        // or fragment adjustment layouts, which have their own numbers.
        case  LAYOUT_PRODUCTADJUSTMENT: {
          if ("layout/productadjustment_0".equals(tag)) {
            return new ProductadjustmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for productadjustment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSCONFIRMITEMSADJUSTLIST: {
          if ("layout/products_confirm_items_adjust_list_0".equals(tag)) {
            return new ProductsConfirmItemsAdjustListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for products_confirm_items_adjust_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSCONFIRMITEMSLIST: {
          if ("layout/products_confirm_items_list_0".equals(tag)) {
            return new ProductsConfirmItemsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for products_confirm_items_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSITEMSLIST: {
          if ("layout/products_items_list_0".equals(tag)) {
            return new ProductsItemsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for products_items_list is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONNAIREROW: {
          if ("layout/questionnaire_row_0".equals(tag)) {
            return new QuestionnaireRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for questionnaire_row is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTCATEGORYITEMROW: {
          if ("layout/report_category_item_row_0".equals(tag)) {
            return new ReportCategoryItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_category_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTABLELAYOUT: {
          if ("layout/row_table_layout_0".equals(tag)) {
            return new RowTableLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_table_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEINTERVIEWLAYOUT: {
          if ("layout/save_interview_layout_0".equals(tag)) {
            return new SaveInterviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for save_interview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULELAYOUT: {
          if ("layout/schedule_layout_0".equals(tag)) {
            return new ScheduleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICECATEGORYITEMROW: {
          if ("layout/service_category_item_row_0".equals(tag)) {
            return new ServiceCategoryItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_category_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMROW: {
          if ("layout/service_item_row_0".equals(tag)) {
            return new ServiceItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEQUESTIONNAIREITEMROW: {
          if ("layout/service_questionnaire_item_row_0".equals(tag)) {
            return new ServiceQuestionnaireItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_questionnaire_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDERLIST: {
          if ("layout/slider_list_0".equals(tag)) {
            return new SliderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slider_list is invalid. Received: " + tag);
        }
        // Last case. The switch has no default branch, so a local number between 1 and 85 that
        // lacked a case would leave the switch silently and reach return null rather than
        // throwing.
        case  LAYOUT_WEBVIEWLAYOUT: {
          if ("layout/webview_layout_0".equals(tag)) {
            return new WebviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids; a null result means this mapper has no binding for the
    // requested layout.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. A null or empty array returns null
   * before any lookup, so no view is dereferenced.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation table as the single-view overload, so unknown layouts again
    // produce 0 and skip straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; the tags of the remaining views in the
      // array are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for every mapped layout the method still checks that the
      // first view has a tag and then returns null. An untagged first view therefore throws even
      // though a tagged one would only yield null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the switch in getDataBinder: turns a root-view tag string into its R.layout id,
   * returning 0 for a null or unrecognised tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also avoids touching InnerLayoutIdLookup, so its table is not
    // initialised by calls that carry no tag.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup triggers its static initialiser, filling all 85 entries
    // once. Example: layout/invoice_0 returns R.layout.invoice, while layout/invoice_1 or any
    // string not stored gives null from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only when the value is non-null, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id. Example: 2 returns model and 3 returns viewModel;
   * any id outside 0 to 3 returns null, since SparseArray.get yields null for missing keys and no
   * fallback is applied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers whose layouts are handled outside this class. A new list holding one
   * freshly constructed base adapters mapper is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is filled only when sKeys is first read, which happens on the first
   * convertBrIdToString call, so the strings are not built if names are never requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four entries, whose keys run from 0 to 3 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to _all; ids 1 to 3 map to the names callback, model and viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "model");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-layout table, initialised on the first getLayoutId call with a
   * non-null tag; the Java class initialisation rules make that fill happen once even if several
   * threads call at the same time.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 85 rounds up to 128 buckets
     * with a resize threshold of 96, so all 85 entries fit without the map growing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Each key must equal, character for character, the tag that the matching getDataBinder case
      // accepts, and each value must be the same R.layout id used as a key in
      // INTERNAL_LAYOUT_ID_LOOKUP; together these make getLayoutId and getDataBinder agree on
      // every layout.
      sKeys.put("layout/activity_adjudtment_open_items_0", R.layout.activity_adjudtment_open_items);
      sKeys.put("layout/activity_adjust_confirm_0", R.layout.activity_adjust_confirm);
      sKeys.put("layout/activity_adjustment_open_0", R.layout.activity_adjustment_open);
      sKeys.put("layout/activity_all_services_0", R.layout.activity_all_services);
      sKeys.put("layout/activity_base_layout_row_0", R.layout.activity_base_layout_row);
      sKeys.put("layout/activity_beneficiaries_details_0", R.layout.activity_beneficiaries_details);
      sKeys.put("layout/activity_beneficiary_list_item_0", R.layout.activity_beneficiary_list_item);
      sKeys.put("layout/activity_beneficiary_name_0", R.layout.activity_beneficiary_name);
      sKeys.put("layout/activity_common_beneficiary_0", R.layout.activity_common_beneficiary);
      sKeys.put("layout/activity_current_stock_0", R.layout.activity_current_stock);
      sKeys.put("layout/activity_damages_confirm_0", R.layout.activity_damages_confirm);
      sKeys.put("layout/activity_dispatch_0", R.layout.activity_dispatch);
      sKeys.put("layout/activity_doctor_feedback_0", R.layout.activity_doctor_feedback);
      sKeys.put("layout/activity_feedback_details_show_0", R.layout.activity_feedback_details_show);
      sKeys.put("layout/activity_household_details_0", R.layout.activity_household_details);
      sKeys.put("layout/activity_household_list_item_0", R.layout.activity_household_list_item);
      sKeys.put("layout/activity_initiated_0", R.layout.activity_initiated);
      sKeys.put("layout/activity_invoice_list_0", R.layout.activity_invoice_list);
      sKeys.put("layout/activity_medicine_sale_confirm_0", R.layout.activity_medicine_sale_confirm);
      sKeys.put("layout/activity_my_products_0", R.layout.activity_my_products);
      sKeys.put("layout/activity_product_adjustment_0", R.layout.activity_product_adjustment);
      sKeys.put("layout/activity_product_rise_0", R.layout.activity_product_rise);
      sKeys.put("layout/activity_questionnaire_list_0", R.layout.activity_questionnaire_list);
      sKeys.put("layout/activity_referral_center_0", R.layout.activity_referral_center);
      sKeys.put("layout/activity_referral_center_row_0", R.layout.activity_referral_center_row);
      sKeys.put("layout/activity_retun_confirm_0", R.layout.activity_retun_confirm);
      sKeys.put("layout/activity_rise_list_0", R.layout.activity_rise_list);
      sKeys.put("layout/activity_service_list_item_0", R.layout.activity_service_list_item);
      sKeys.put("layout/activity_stock_demages_0", R.layout.activity_stock_demages);
      sKeys.put("layout/activity_stock_requistion_confirm_0", R.layout.activity_stock_requistion_confirm);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_tutorial_details_0", R.layout.activity_tutorial_details);
      sKeys.put("layout/activity_video_tutorial_row_0", R.layout.activity_video_tutorial_row);
      sKeys.put("layout/adjustment_products_items_list_0", R.layout.adjustment_products_items_list);
      sKeys.put("layout/benef_registration_report_layout_0", R.layout.benef_registration_report_layout);
      sKeys.put("layout/beneficiary_personal_info_0", R.layout.beneficiary_personal_info);
      sKeys.put("layout/beneficiary_row_dialog_0", R.layout.beneficiary_row_dialog);
      sKeys.put("layout/ccs_list_viewpager_layout_0", R.layout.ccs_list_viewpager_layout);
      sKeys.put("layout/change_password_layout_0", R.layout.change_password_layout);
      sKeys.put("layout/common_service_activity_0", R.layout.common_service_activity);
      sKeys.put("layout/common_services_header_item_row_0", R.layout.common_services_header_item_row);
      sKeys.put("layout/common_services_item_row_0", R.layout.common_services_item_row);
      sKeys.put("layout/custom_dialog_list_profile_0", R.layout.custom_dialog_list_profile);
      sKeys.put("layout/epi_eligible_layout_0", R.layout.epi_eligible_layout);
      sKeys.put("layout/epi_list_viewpager_layout_0", R.layout.epi_list_viewpager_layout);
      sKeys.put("layout/follow_up_dialog_0", R.layout.follow_up_dialog);
      sKeys.put("layout/follow_up_dialog_item_0", R.layout.follow_up_dialog_item);
      sKeys.put("layout/followup_services_item_row_0", R.layout.followup_services_item_row);
      sKeys.put("layout/fragment_active_couple_list_0", R.layout.fragment_active_couple_list);
      sKeys.put("layout/fragment_doctor_feedback_0", R.layout.fragment_doctor_feedback);
      sKeys.put("layout/fragment_notification_item_row_0", R.layout.fragment_notification_item_row);
      sKeys.put("layout/fragment_pending_sync_0", R.layout.fragment_pending_sync);
      sKeys.put("layout/fragment_product_adjustment_0", R.layout.fragment_product_adjustment);
      sKeys.put("layout/fragment_product_sale_0", R.layout.fragment_product_sale);
      sKeys.put("layout/fragment_product_stock_0", R.layout.fragment_product_stock);
      sKeys.put("layout/fragment_services_0", R.layout.fragment_services);
      sKeys.put("layout/health_care_report_layout_0", R.layout.health_care_report_layout);
      sKeys.put("layout/household_list_activity_0", R.layout.household_list_activity);
      sKeys.put("layout/household_list_row_0", R.layout.household_list_row);
      sKeys.put("layout/household_personal_info_0", R.layout.household_personal_info);
      sKeys.put("layout/hqi_report_layout_0", R.layout.hqi_report_layout);
      sKeys.put("layout/hqi_service_details_0", R.layout.hqi_service_details);
      sKeys.put("layout/hqi_service_details_row_0", R.layout.hqi_service_details_row);
      // Keys are full strings including the layout/ prefix and the _0 suffix, so a bare name such
      // as invoice is not found and getLayoutId returns 0 for it.
      sKeys.put("layout/invoice_0", R.layout.invoice);
      sKeys.put("layout/last_30_days_rcv_sale_layout_0", R.layout.last_30_days_rcv_sale_layout);
      sKeys.put("layout/login_pin_layout_0", R.layout.login_pin_layout);
      sKeys.put("layout/maternal_mother_list_activity_0", R.layout.maternal_mother_list_activity);
      sKeys.put("layout/orderoise_0", R.layout.orderoise);
      sKeys.put("layout/previous_service_fragment_0", R.layout.previous_service_fragment);
      sKeys.put("layout/previous_service_fragment_row_0", R.layout.previous_service_fragment_row);
      sKeys.put("layout/productadjustment_0", R.layout.productadjustment);
      sKeys.put("layout/products_confirm_items_adjust_list_0", R.layout.products_confirm_items_adjust_list);
      sKeys.put("layout/products_confirm_items_list_0", R.layout.products_confirm_items_list);
      sKeys.put("layout/products_items_list_0", R.layout.products_items_list);
      sKeys.put("layout/questionnaire_row_0", R.layout.questionnaire_row);
      sKeys.put("layout/report_category_item_row_0", R.layout.report_category_item_row);
      sKeys.put("layout/row_table_layout_0", R.layout.row_table_layout);
      sKeys.put("layout/save_interview_layout_0", R.layout.save_interview_layout);
      sKeys.put("layout/schedule_layout_0", R.layout.schedule_layout);
      sKeys.put("layout/service_category_item_row_0", R.layout.service_category_item_row);
      sKeys.put("layout/service_item_row_0", R.layout.service_item_row);
      sKeys.put("layout/service_questionnaire_item_row_0", R.layout.service_questionnaire_item_row);
      sKeys.put("layout/slider_list_0", R.layout.slider_list);
      // Final entry, bringing the map to 85 keys, one per local layout number; duplicate keys
      // would overwrite an earlier value and leave fewer entries.
      sKeys.put("layout/webview_layout_0", R.layout.webview_layout);
    }
  }
}
