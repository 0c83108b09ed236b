/*
 * Runs the library once, end to end, against the open API named by the property. It seeds the
 * platform context, a user and an account, then gets a token, saves the proxy as the default
 * service center and reads it back, and registers organization and user BDUIDs. It then lists
 * channels, reads the first chain's summary and fetches an application by open access key. The
 * token is reused throughout, and the organization BDUID selects the channels; only KDBizException
 * is caught.
 */
package kd.bsc.bcc.common;

import java.util.Date;
import java.util.List;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dc.utils.AccountUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.exception.KDBizException;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.bsc.bcc.common.api.BlockchainApiClient;
import kd.bsc.bcc.common.api.KblinkClient;
import kd.bsc.bcc.common.api.KbdusClient;
import kd.bsc.bcc.common.constant.BccConstants;
import kd.bsc.bcc.common.constant.CommonConstants;
import kd.bsc.bcc.common.dao.ServiceCenterDao;
import kd.bsc.bcc.common.model.blockchain.ChannelInfo;
import kd.bsc.bcc.common.model.blockchain.OrgBduidInfo;
import kd.bsc.bcc.common.model.blockchain.ProxyInfo;
import kd.bsc.bcc.common.util.JsonUtil;

/**
 * 示例：先做平台的那一份（请求上下文、bos_user 记录、账套），再像其他模块一样调用本库，
 * 每个结果打印一行。服务端拒绝时打印错误码与描述，并以非零状态退出。
 * 参数：clientId clientSecret openAccessId openAccessToken；开放API地址由 -Dbcc.openapi 给出。
 */
public class BccExample {

    /**
     * The same id goes into the context, the saved bos_user record and, as a string, the user
     * BDUID request.
     */
    private static final long USER_ID = 1001L;
    /**
     * Organization id used for the context and for both the organization and the user BDUID
     * requests.
     */
    private static final long ORG_ID = 100L;

    private BccExample() {
        // Constructing the class, even reflectively, always fails here; only the static main is of
        // use.
        throw new IllegalStateException("BccExample class");
    }

    public static void main(String[] args) {
        if (args.length < 4) {
            System.err.println("usage: BccExample clientId clientSecret openAccessId openAccessToken");
            // Exit code 2 marks a usage error, kept apart from 1, which marks a server refusal.
            System.exit(2);
        }
        // region 平台的那一份
        final RequestContext context = RequestContext.get();
        context.setUserId(String.valueOf(USER_ID));
        context.setTenantId("tenant-demo");
        context.setTenantInfo(new RequestContext.TenantInfo("示例租户"));
        context.setAccountId("account-demo");
        context.setOrgId(ORG_ID);
        context.setClientFullContextPath("http://localhost:8080/ierp/");
        final DynamicObject user = new DynamicObject(EntityMetadataCache.getDataEntityType("bos_user"));
        user.set("id", USER_ID);
        user.set("name", "张三");
        user.set("phone", "13800000000");
        user.set("username", "zhangsan");
        // Saved first; the same object is later set as creator and modifier of the saved service
        // center.
        SaveServiceHelper.save(new DynamicObject[]{user});
        AccountUtils.register(new AccountUtils.Account("account-demo", "tenant-demo", "示例账套"));
        // endregion

        try {
            // The token comes first, since every later KbdusClient and BlockchainApiClient call
            // here except KblinkClient takes it.
            final String accessToken = print("getToken", KbdusClient.getToken(args[0], args[1])).getAccessToken();
            final ProxyInfo proxy = print("getProxyInfo", KbdusClient.getProxyInfo(accessToken));
            // Must run before getDefaultServiceCenter, which finds this record through the default
            // flag that saveServiceCenter sets.
            saveServiceCenter(args[0], args[1], proxy, user);
            print("getDefaultServiceCenter", ServiceCenterDao.getDefaultServiceCenter());
            final OrgBduidInfo org = print("createOrgBduid",
                    KbdusClient.createOrgBduid(accessToken, String.valueOf(ORG_ID), "示例组织", null));
            print("createUserBduId",
                    KbdusClient.createUserBduId(accessToken, String.valueOf(USER_ID), String.valueOf(ORG_ID), "示例组", "admin"));
            // Channels are looked up by the organization BDUID from createOrgBduid, so that call
            // has to come first.
            final List<ChannelInfo> channels = print("getChannels", BlockchainApiClient.getChannels(accessToken, org.getBduid()));
            print("getChainBriefInfo",
                    BlockchainApiClient.getChainBriefInfo(channels.get(0).getNetworkId(), channels.get(0).getChannelName()));
            print("getApplication", KblinkClient.getApplication(args[2], args[3]));
        } catch (KDBizException e) {
            // As ApiClientTest shows, the refusal's errcode becomes this code and its description
            // becomes the message.
            System.out.println("refused: " + e.getErrorCode().getCode() + " " + e.getMessage());
            System.exit(1);
        }
    }

    private static void saveServiceCenter(String clientId, String clientSecret, ProxyInfo proxy, DynamicObject user) {
        final Date now = new Date();
        final DynamicObject center = new DynamicObject(
                EntityMetadataCache.getDataEntityType(BccConstants.IDENTIFY_SERVICE_CENTER));
        center.set(BccConstants.KEY_SERVICE_CENTER_NUMBER, proxy.getProxyId());
        center.set(BccConstants.KEY_SERVICE_CENTER_NAME, proxy.getName());
        center.set(BccConstants.KEY_SERVICE_CENTER_CLIENT_ID, clientId);
        center.set(BccConstants.KEY_SERVICE_CENTER_CLIENT_SECRET, clientSecret);
        center.set(BccConstants.KEY_SERVICE_CENTER_CHAIN_NAME, proxy.getChainName());
        center.set(BccConstants.KEY_SERVICE_CENTER_NETWORK_ID, proxy.getNetworkId());
        center.set(BccConstants.KEY_SERVICE_CENTER_ORGANIZATION, proxy.getOrganization());
        center.set(BccConstants.KEY_SERVICE_CENTER_BDUID, proxy.getBduid());
        center.set(BccConstants.KEY_SERVICE_CENTER_ACCESS, proxy.getAccess());
        // The center-status field gets a fixed granted constant, while the proxy's own signing
        // status goes into the base-data status field on the next line.
        center.set(BccConstants.KEY_SERVICE_CENTER_STATUS, BccConstants.KEY_SERVICE_CENTER_STATUS_GRANTED);
        center.set(CommonConstants.DEFAULT_BASE_DATA_STATUS, proxy.getStatus());
        center.set(BccConstants.KEY_SERVICE_CENTER_DESCRIPTION, proxy.getDescription());
        // Unboxes the proxy's Long apply time, so a proxy without one fails here with a
        // NullPointerException.
        center.set(BccConstants.KEY_SERVICE_CENTER_APPLY_TIME, new Date(proxy.getApplyTime()));
        center.set(BccConstants.KEY_SERVICE_CENTER_DEFAULT, BccConstants.VALUE_SERVICE_CENTER_DEFAULT_TRUE);
        center.set(CommonConstants.DEFAULT_CREATOR, user);
        center.set(CommonConstants.DEFAULT_CREATE_TIME, now);
        center.set(CommonConstants.DEFAULT_MODIFIER, user);
        center.set(CommonConstants.DEFAULT_MODIFY_TIME, now);
        SaveServiceHelper.save(new DynamicObject[]{center});
    }

    /**
     * Returns its argument unchanged, so each call can print its result and still hand it to the
     * next step.
     */
    private static <T> T print(String job, T result) {
        System.out.println(job + ": " + JsonUtil.stringify(result));
        return result;
    }
}
