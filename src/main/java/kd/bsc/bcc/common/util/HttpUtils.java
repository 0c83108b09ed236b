/*
 * Wraps HttpClientUtils so that every outbound HTTP call returns the response body as a String.
 * Every failure surfaces as a KDException with CommonErrorCode.INTERFACE_CALL_FAILED, carrying the
 * original exception's text and cause. The GET and multipart POST use a 3000 ms connect timeout
 * and a 5000 ms read timeout. The JSON POST passes no timeouts of its own and relies on whatever
 * HttpClientUtils.postAppJson applies.
 */
package kd.bsc.bcc.common.util;

import java.util.Map;

import kd.bos.exception.KDException;
import kd.bos.util.HttpClientUtils;
import kd.bsc.bcc.common.exception.CommonErrorCode;

/**
 * 发起http请求
 */
public class HttpUtils {

    /**
     * 连接超时
     */
    private static final int DEFAULT_CONNECTION_TIMEOUT = 3000;
    /**
     * 读取超时
     */
    private static final int DEFAULT_READ_TIMEOUT = 5000;

    private HttpUtils() {
        // Throwing here, not just being private, stops instances from being created even through
        // reflection, since the class holds only static methods.
        throw new IllegalStateException("HttpUtils class");
    }

    /**
     * 发起Post请求 body为json格式
     * @param url 路径
     * @param header header头
     * @param body body 对象
     * @return 返回结果
     * @throws KDException
     */
    public static String postOfJson(String url, Map<String, String> header, Map<String, Object> body) {
        try {
            return HttpClientUtils.postAppJson(url, header, body);
        } catch (Exception e) {
            // Catching Exception rather than only IOException means runtime errors from the client
            // are also reported as an interface-call failure.
            throw new KDException(CommonErrorCode.INTERFACE_CALL_FAILED, e.toString(), e);
        }
    }

    /**
     * 发起Get请求
     * @param url 路径
     * @param header header头
     * @return 返回结果
     * @throws KDException
     */
    public static String get(String url, Map<String, String> header) {
        try {
            return HttpClientUtils.get(url, header, null, DEFAULT_CONNECTION_TIMEOUT, DEFAULT_READ_TIMEOUT);
        } catch (Exception e) {
            throw new KDException(CommonErrorCode.INTERFACE_CALL_FAILED, e.toString(), e);
        }
    }

    /**
     * 发起Post请求 body为multipart form格式
     * @param url 路径
     * @param header header头
     * @param body body 对象
     * @return 返回结果
     * @throws KDException
     */
    public static String postOfMultipartForm(String url, Map<String, String> header, Map<String, Object> body) {
        try {
            return HttpClientUtils.post(url, header, body, DEFAULT_CONNECTION_TIMEOUT, DEFAULT_READ_TIMEOUT);
        } catch (Exception e) {
            throw new KDException(CommonErrorCode.INTERFACE_CALL_FAILED, e.toString(), e);
        }
    }
}
