package ngo.friendship.mhealth.model;

/**
 * A result handed from the database to a screen: its status, the data and a message.
 */
public class Resource<T> {

    public enum Status {
        SUCCESS,
        ERROR
    }

    private final Status status;
    private final T data;
    private final String message;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
