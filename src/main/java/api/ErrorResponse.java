package api;

/** A reply whose HTTP status is no success. */
public class ErrorResponse {
    public final int code;

    public ErrorResponse(int code) {
        this.code = code;
    }
}
