package kd.bsc.bcc.common.exception;

import kd.bos.exception.ErrorCode;

/**
 * 错误代码常量类.
 */
public class CommonErrorCode {

    // region constructor
    /**
     * util class constructor.
     */
    private CommonErrorCode() {
        throw new IllegalStateException("ErrorCode class");
    }
    // endregion

    /**
     * 创建一个错误代码对象.
     * @param code 错误代码
     * @param message 错误描述
     * @return 错误代码对象的实例
     */
    public static ErrorCode create(String code, String message) {
        return new ErrorCode(code, message);
    }

    // region 通用错误代码
    /** 未知异常 */
    public static final ErrorCode UNKNOWN_EXCEPTION = create(
            "unknownException", "未知异常：%s");

    /** 接口调用异常 */
    public static final ErrorCode INTERFACE_CALL_FAILED = create(
            "interfaceCallFailed", "接口调用异常：%s");

    // endregion
}
