/*
 * Compile-time int levels; helpline and doctor feedback tie at 500.
 */
package ngo.friendship.mhealth.constants;

public class Priority {
	public static final int CALL_HELPLINE_PRIORITY = 500;
	public static final int DOCTOR_FEEDBACK = 500;
	public static final int REFERRAL_CENTER = 100;
}
