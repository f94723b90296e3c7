package ngo.friendship.mhealth.error;

/**
 * What went wrong, carried by MhealthException.
 */
public enum ErrorCode {
    JSON_EXCEPTION,
    PARSE_EXCEPTION,
    IO_EXCEPTION,
    HTTP_HOST_CONNECT_EXCEPTION,
    CLIENT_PROTOCOL_EXCEPTION,
    CONNECT_TIMEOUT_EXCEPTION,
    CONNECT_EXCEPTION,
    HTTP_STATUS
}
