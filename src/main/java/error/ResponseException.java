/*
 * Checked exception holding either an ErrorResponse or a wrapped cause, with an error message
 * stored separately.
 */
package error;

import api.ErrorResponse;

public class ResponseException extends Exception {

    private String errorMessage;

    private ErrorResponse response;

    public ResponseException(ErrorResponse errorResponse) {
        this.response = errorResponse;
    }

    /**
     * Returns null until setErrorMessage is called, because neither constructor sets it.
     */
    public String getErrorMessage() {
        return this.errorMessage;
    }

    public ErrorResponse getResponse() {
        return this.response;
    }

    public void setErrorMessage(String str) {
        this.errorMessage = str;
    }

    public ResponseException(Throwable th) {
        super(th);
    }
}
