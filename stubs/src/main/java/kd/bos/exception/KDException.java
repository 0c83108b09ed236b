/*
 * Stand-in for the platform's KDException: the message is the error code's template filled with
 * the args; a Throwable among the args becomes the cause.
 */
package kd.bos.exception;

public class KDException extends RuntimeException {

    private final ErrorCode errorCode;

    public KDException(ErrorCode errorCode, Object... args) {
        super(args.length == 0 ? errorCode.getMessage() : String.format(errorCode.getMessage(), args));
        this.errorCode = errorCode;
        for (Object arg : args) {
            if (arg instanceof Throwable) {
                initCause((Throwable) arg);
                break;
            }
        }
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
