package ngo.friendship.mhealth.ui.referral_center;

/**
 * ActivityC implements this, so ReferralCenterActivity receives activity-scoped bindings.
 */
public interface ReferralCenterActivity_GeneratedInjector {
  void injectReferralCenterActivity(ReferralCenterActivity referralCenterActivity);
}
