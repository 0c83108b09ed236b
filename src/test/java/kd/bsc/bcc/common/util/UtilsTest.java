/*
 * Covers small utilities: the open-API base URL read from the bcc.openapi property, the wrapping
 * of HTTP failures, a feedback message and JSON settings. The property is cleared after each test,
 * so the fallback case starts unset.
 */
package kd.bsc.bcc.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Instant;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import kd.bos.exception.KDException;
import kd.bsc.bcc.common.model.blockchain.Application;

class UtilsTest {

    private static final String DEFAULT_OPENAPI = "https://openapi.service.example";

    @AfterEach
    void clearOpenApi() {
        System.clearProperty("bcc.openapi");
    }

    @Test
    void openApiDropsTrailingSlash() {
        System.setProperty("bcc.openapi", "http://localhost:8089/");
        assertEquals("http://localhost:8089", PropUtils.getOpenApi());
    }

    @Test
    void openApiFallsBackToDefaultWhenUnsetBlankOrNotHttp() {
        assertEquals(DEFAULT_OPENAPI, PropUtils.getOpenApi());
        System.setProperty("bcc.openapi", "  ");
        assertEquals(DEFAULT_OPENAPI, PropUtils.getOpenApi());
        System.setProperty("bcc.openapi", "ftp://localhost:8089");
        assertEquals(DEFAULT_OPENAPI, PropUtils.getOpenApi());
    }

    @Test
    void refusedConnectionIsInterfaceCallFailed() throws IOException {
        final int closedPort;
        // Binding port 0 and then closing the socket gives a port number with nothing listening,
        // so the GET is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        final KDException e = assertThrows(KDException.class,
                () -> HttpUtils.get("http://localhost:" + closedPort + "/", null));
        assertEquals("interfaceCallFailed", e.getErrorCode().getCode());
        assertInstanceOf(IOException.class, e.getCause());
    }

    @Test
    void tipParamNullNamesTheParam() {
        assertEquals("“clientid”不存在，请检查后重试。", BccFeedbackUtils.getTipParamNull("clientid"));
    }

    @Test
    void jsonIgnoresUnknownFieldsAndWritesTimeAsNumber() {
        // The JSON has unknown keys at both levels, extra and more, which must be skipped without
        // error.
        final Application.Response response = JsonUtil.parse(
                "{\"errcode\":0,\"extra\":1,\"data\":{\"app_id\":\"a1\",\"more\":true}}", Application.Response.class);
        assertEquals("a1", response.getData().getAppId());
        // An Instant is written as epoch milliseconds, 1500, not as text.
        assertEquals("1500", JsonUtil.stringify(Instant.ofEpochMilli(1500L)));
    }
}
