/*
 * Stand-in for the platform's KDBizException: a business error, built like KDException.
 */
package kd.bos.exception;

public class KDBizException extends KDException {

    public KDBizException(ErrorCode errorCode, Object... args) {
        super(errorCode, args);
    }
}
