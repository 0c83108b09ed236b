/*
 * Exercises the API clients against a local stub HTTP server. Each test starts the stub afresh on
 * a free port from the same state file and points the bcc.openapi property at it, so the clients'
 * requests reach the stub. Tests check both the returned models and the error codes of refusals,
 * which surface as KDBizException. Registration calls change stub state that later calls in the
 * same test observe, as with the transaction count.
 */
package kd.bsc.bcc.common.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import com.sun.net.httpserver.HttpServer;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dc.utils.AccountUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.exception.KDBizException;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.bsc.bcc.common.model.blockchain.Application;
import kd.bsc.bcc.common.model.blockchain.BlockchainToken;
import kd.bsc.bcc.common.model.blockchain.ChannelInfo;
import kd.bsc.bcc.common.model.blockchain.OrgBduidInfo;
import kd.bsc.bcc.common.model.blockchain.ProxyInfo;
import kd.bsc.bcc.common.model.blockchain.ProxyInfoList;
import openapi.OpenApiStubServer;

class ApiClientTest {

    private HttpServer server;

    @BeforeEach
    void startStubServer() throws IOException {
        // Port 0 lets the system pick a free port; the chosen one is read back from the server
        // address on the next line.
        server = OpenApiStubServer.start(0, "stubs/openapi-state.json");
        System.setProperty("bcc.openapi", "http://localhost:" + server.getAddress().getPort());
    }

    @AfterEach
    void stopStubServer() {
        server.stop(0);
        // Cleared after stopping, so tests that expect the property unset, such as the fallback
        // check in UtilsTest, see no stub URL.
        System.clearProperty("bcc.openapi");
    }

    private static String token() {
        // Fresh token for the enabled stub client; tests that need authenticated calls start with
        // this.
        return KbdusClient.getToken("bcc-client", "bcc-secret").getAccessToken();
    }

    private static void assertRefused(String errcode, Executable call) {
        // Compares the refusal's error code as a string, for example 61001, with the expected one.
        assertEquals(errcode, assertThrows(KDBizException.class, call).getErrorCode().getCode());
    }

    @Test
    void checkResponseGivesDataOrRefuses() {
        final Application.Response response = new Application.Response();
        response.setErrcode(0);
        response.setData(new Application());
        assertEquals(response.getData(), KbdusClient.checkResponseAndGetData(response));

        // Any non-zero errcode refuses: 61006 becomes the exception's code as text, and
        // description becomes its message.
        response.setErrcode(61006);
        response.setDescription("chain forbidden");
        final KDBizException e = assertThrows(KDBizException.class,
                () -> KbdusClient.checkResponseAndGetData(response));
        assertEquals("61006", e.getErrorCode().getCode());
        assertEquals("chain forbidden", e.getErrorCode().getMessage());
    }

    @Test
    void tokenIsIssuedToAnEnabledClientWithItsSecret() {
        final BlockchainToken token = KbdusClient.getToken("bcc-client", "bcc-secret");
        assertEquals(7200L, token.getExpiresIn());
        assertEquals("proxy-1", KbdusClient.getProxyInfo(token.getAccessToken()).getProxyId());

        // A wrong secret and a token the stub never issued both give 61001, while a disabled
        // client with the right secret gives 61002.
        assertRefused("61001", () -> KbdusClient.getToken("bcc-client", "wrong"));
        assertRefused("61002", () -> KbdusClient.getToken("bcc-disabled", "bcc-secret"));
        assertRefused("61001", () -> KbdusClient.getProxyInfo("never-issued"));
    }

    @Test
    void proxyInfoAndAPageOfProxys() {
        final String token = token();
        final ProxyInfo proxy = KbdusClient.getProxyInfo(token);
        assertEquals("proxy-1", proxy.getProxyId());
        assertEquals("华东代理节点", proxy.getName());
        assertEquals("示例科技有限公司", proxy.getOrganization());
        assertEquals("bduid-proxy-1", proxy.getBduid());
        assertEquals("network-1", proxy.getNetworkId());
        assertEquals("chain-1", proxy.getChainName());
        assertEquals("ReadWrite", proxy.getAccess());
        assertEquals("Signed", proxy.getStatus());
        assertEquals("主节点", proxy.getDescription());
        assertEquals(1767225600000L, proxy.getApplyTime());

        // With arguments 1 and 1 the page holds one entry, proxy-2, while count is 2, so count
        // reports the total rather than the page length.
        final ProxyInfoList page = KbdusClient.getProxys(token, 1, 1);
        assertEquals(2, page.getCount());
        assertEquals(1, page.getList().size());
        assertEquals("proxy-2", page.getList().get(0).getProxyId());
    }

    @Test
    void orgAndUserBduidsAreRegistered() {
        final String token = token();
        final OrgBduidInfo org = KbdusClient.createOrgBduid(token, "org-1", "示例组织", null);
        assertNotNull(org.getBduid());
        assertEquals("proxy-1", org.getProxyId());
        assertEquals("Usable", org.getStatus());
        assertNotNull(org.getRegTime());

        final String userBduid = KbdusClient.createUserBduId(token, "user-1", "org-1", "group-1", "admin").getBduid();
        assertNotNull(userBduid);
        // The user BDUID is a separate value, not the organization's one reused.
        assertNotEquals(org.getBduid(), userBduid);
        // A user under an organization that was never registered is refused with 61101.
        assertRefused("61101",
                () -> KbdusClient.createUserBduId(token, "user-2", "org-unknown", "group-1", "admin"));
    }

    @Test
    void channelsAndChainStatusCountTheRegisteredBduids() {
        final String token = token();
        final String orgBduid = KbdusClient.createOrgBduid(token, "org-1", "示例组织", null).getBduid();
        KbdusClient.createUserBduId(token, "user-1", "org-1", "group-1", "admin");

        final List<ChannelInfo> channels = BlockchainApiClient.getChannels(token, orgBduid);
        assertEquals(1, channels.size());
        assertEquals("network-1", channels.get(0).getNetworkId());
        assertEquals("chain-1", channels.get(0).getChannelName());
        // One organization and one user registration in this test give a total of 2 transactions.
        assertEquals(2L, BlockchainApiClient.getChainBriefInfo("network-1", "chain-1").getTotalTransactions());

        // An unknown chain on a known network gives 61005.
        assertRefused("61005", () -> BlockchainApiClient.getChainBriefInfo("network-1", "no-chain"));
    }

    @Test
    void applicationByOpenAccessKey() {
        // KblinkClient is called only after the request context, bos_user record and account are
        // set up, in the same order BccExample uses.
        final RequestContext context = RequestContext.get();
        context.setUserId("7");
        context.setTenantId("tenant-1");
        context.setTenantInfo(new RequestContext.TenantInfo("示例租户"));
        context.setAccountId("account-1");
        context.setClientFullContextPath("http://localhost/ierp/");
        final DynamicObject user = new DynamicObject(EntityMetadataCache.getDataEntityType("bos_user"));
        user.set("id", 7L);
        user.set("name", "张三");
        user.set("username", "zhangsan");
        SaveServiceHelper.save(new DynamicObject[]{user});
        AccountUtils.register(new AccountUtils.Account("account-1", "tenant-1", "示例账套"));

        final Application application = KblinkClient.getApplication("open-1", "open-token-1");
        assertEquals("app-1", application.getAppId());
        assertEquals("供应链存证", application.getAppName());

        // The right access id with a wrong token gives 61001, the same code as an unknown client
        // token.
        assertRefused("61001", () -> KblinkClient.getApplication("open-1", "wrong-token"));
    }
}
