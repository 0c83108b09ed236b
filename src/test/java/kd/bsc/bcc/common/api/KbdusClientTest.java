package kd.bsc.bcc.common.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import kd.bos.exception.KDBizException;
import kd.bsc.bcc.common.model.blockchain.Application;

class KbdusClientTest {

    @Test
    void checkResponseGivesDataOrRefuses() {
        final Application.Response response = new Application.Response();
        response.setErrcode(0);
        response.setData(new Application());
        assertEquals(response.getData(), KbdusClient.checkResponseAndGetData(response));

        response.setErrcode(61006);
        response.setDescription("chain forbidden");
        final KDBizException e = assertThrows(KDBizException.class,
                () -> KbdusClient.checkResponseAndGetData(response));
        assertEquals("61006", e.getErrorCode().getCode());
        assertEquals("chain forbidden", e.getErrorCode().getMessage());
    }
}
