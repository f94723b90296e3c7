/*
 * Request codes for gallery, photo, video and audio activities; all four have the value 1.
 */
package ngo.friendship.mhealth.constants;

public class ActivityRequestCode {

    public static final int REQUEST_CODE_OPEN_GALLERY = 1;
    public static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    public static final int REQUEST_CODE_RECODR_VEDIO = 1;
    public static final int REQUEST_CODE_RECODR_AUDIO = 1;

}
