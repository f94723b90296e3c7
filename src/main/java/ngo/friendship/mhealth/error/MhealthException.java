/*
 * Checked exception carrying an ErrorCode next to the message, so catchers can branch on the kind
 * of failure; the cause is optional.
 */
package ngo.friendship.mhealth.error;

public class MhealthException extends Exception {
    private final ErrorCode code;

    public MhealthException(ErrorCode code, String message) {
        super(message);
        this.code = code;
    }

    public MhealthException(ErrorCode code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public ErrorCode getCode() {
        return code;
    }
}
