/*
 * Stand-in for the platform's HttpClientUtils, over java.net.HttpURLConnection: each call returns
 * the response body and throws IOException on a failed connection or a non-2xx status.
 */
package kd.bos.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

import com.fasterxml.jackson.databind.ObjectMapper;

public class HttpClientUtils {

    private static final int JSON_TIMEOUT = 10000;
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private HttpClientUtils() {
        throw new IllegalStateException("HttpClientUtils class");
    }

    /** GET, with the params (if any) added to the url's query. */
    public static String get(String url, Map<String, String> header, Map<String, Object> params,
                             int connectTimeout, int readTimeout) throws IOException {
        final StringBuilder target = new StringBuilder(url);
        if (params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                target.append(target.indexOf("?") < 0 ? '?' : '&')
                        .append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            }
        }
        return send(target.toString(), "GET", header, null, null, connectTimeout, readTimeout);
    }

    /** POST, the body sent as multipart/form-data, one text part a key. */
    public static String post(String url, Map<String, String> header, Map<String, Object> body,
                              int connectTimeout, int readTimeout) throws IOException {
        final String boundary = UUID.randomUUID().toString();
        final StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> part : body.entrySet()) {
            form.append("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(part.getKey()).append("\"\r\n\r\n")
                    .append(part.getValue()).append("\r\n");
        }
        form.append("--").append(boundary).append("--\r\n");
        return send(url, "POST", header, "multipart/form-data; boundary=" + boundary,
                form.toString().getBytes(StandardCharsets.UTF_8), connectTimeout, readTimeout);
    }

    /** POST, the body sent as JSON. */
    public static String postAppJson(String url, Map<String, String> header, Map<String, Object> body)
            throws IOException {
        return send(url, "POST", header, "application/json;charset=UTF-8",
                MAPPER.writeValueAsBytes(body), JSON_TIMEOUT, JSON_TIMEOUT);
    }

    private static String send(String url, String method, Map<String, String> header, String contentType,
                               byte[] body, int connectTimeout, int readTimeout) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            if (header != null) {
                header.forEach(connection::setRequestProperty);
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            final int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " from " + method + " " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                final byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
