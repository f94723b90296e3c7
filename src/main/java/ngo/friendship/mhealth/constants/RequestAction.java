/*
 * Action codes; the constant DELET holds the full word "DELETE".
 */
package ngo.friendship.mhealth.constants;

public class RequestAction {
	public static final String INSERT = "INSERT";
	public static final String UPDATE = "UPDATE";
	public static final String DELET = "DELETE";
}
