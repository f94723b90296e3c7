package ngo.friendship.mhealth.loadname;

/**
 * One patient row of a diabetes / hypertension list tab (DynamicFragment), read by its adapter.
 */
public class DynamicFragmentData {
    public String hhNo;
    public String benefName;
    public String benefCode;
    public String benefCodeFull;
    public String benefImagePath;
    public String qName;
}
