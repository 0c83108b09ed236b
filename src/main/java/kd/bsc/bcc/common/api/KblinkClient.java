/*
 * Requests application info from the KBLINK service for an open access ID and identifies the
 * current platform user to it. getApplication reads the user's name, phone and username from
 * bos_user and the tenant and account names from the request context. It then builds a URL-encoded
 * query string of the same fields with getBlinkUrl and posts everything, plus the open access
 * token, as JSON. The reply goes through KbdusClient.checkResponseAndGetData, so a nonzero errcode
 * throws.
 */
package kd.bsc.bcc.common.api;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dc.utils.AccountUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bsc.bcc.common.model.blockchain.Application;
import kd.bsc.bcc.common.util.HttpUtils;
import kd.bsc.bcc.common.util.JsonUtil;
import kd.bsc.bcc.common.util.PropUtils;

/**
 * @class KBLINK客户端
 */
public class KblinkClient {

    private static final Log log = LogFactory.getLog(KblinkClient.class);

    /**
     * 根据开放密钥获取应用信息
     *
     * @param openAccessId 开放密钥ID
     * @param openAccessToken 开放密钥
     * @return 应用信息
     */
    public static Application getApplication(String openAccessId, String openAccessToken) {
        final String url = getBaseUrl() + "/cangqiong/acl/" + openAccessId;

        final RequestContext context = RequestContext.get();

        final String userId = context.getUserId();
        // The context user ID must be numeric, since Long.parseLong throws on anything else.
        DynamicObject bosUser = QueryServiceHelper.queryOne("bos_user", "name,phone,username", new QFilter("id", "=", Long.parseLong(userId)).toArray());
        final String phone = getValue(bosUser,"phone");
        final String showName = getValue(bosUser,"name");
        final String userName = getValue(bosUser,"username");

        final String tenantId = context.getTenantId();
        final String tenantName = context.getTenantInfo().getName();

        final String accountId = context.getAccountId();
        final String accountName = AccountUtils.getCorrectAccount(accountId,tenantId).getAccountName();

        // Holds only a query string starting with '?', not a full address; it carries the same
        // user, account and tenant fields plus the client context path.
        final String url_login = getBlinkUrl(userId,accountId,tenantId,context);

        Map<String, Object> body = new HashMap<>(CAPACITY_SIZE);
        body.put("userId", userId);
        body.put("userName", userName);
        body.put("showName", showName);
        body.put("accountId", accountId);
        body.put("accountName", accountName);
        body.put("tenantId", tenantId);
        body.put("tenantName", tenantName);
        body.put("phone", phone);
        body.put("url", url_login);

        // The token travels in the JSON body, while the access ID travels in the URL path.
        body.put("open_access_token", openAccessToken);

        String result = HttpUtils.postOfJson(url,null,body);

        Application.Response response = JsonUtil.parse(result,Application.Response.class);
        return KbdusClient.checkResponseAndGetData(response);
    }

    private static String getBlinkUrl(String userId, String accountId, String tenantId, RequestContext context) {

        final StringBuilder url = new StringBuilder();

        // Reads the user row and the tenant and account names itself, so its caller needs to pass
        // only IDs and the context.
        DynamicObject bosUser = QueryServiceHelper.queryOne("bos_user", "name,phone,username", new QFilter("id", "=", Long.parseLong(userId)).toArray());
        final String phone = getValue(bosUser,"phone");
        final String showName = getValue(bosUser,"name");
        final String userName = getValue(bosUser,"username");

        final String tenantName = context.getTenantInfo().getName();
        final String accountName = AccountUtils.getCorrectAccount(accountId,tenantId).getAccountName();

        final String serverBaseUrl = context.getClientFullContextPath();

        // Each value is encoded before joining, so userId 1001 and userName "a b" yield
        // ?userId=1001&userName=a+b&..., and the last pair, url, has no trailing '&'.
        url.append('?');
        url.append("userId").append('=').append(encode(userId)).append('&');
        url.append("userName").append('=').append(encode(userName)).append('&');
        url.append("showName").append('=').append(encode(showName)).append('&');
        url.append("phone").append('=').append(encode(phone)).append('&');
        url.append("accountId").append('=').append(encode(accountId)).append('&');
        url.append("accountName").append('=').append(encode(accountName)).append('&');
        url.append("tenantId").append('=').append(encode(tenantId)).append('&');
        url.append("tenantName").append('=').append(encode(tenantName)).append('&');
        url.append("url").append('=').append(encode(serverBaseUrl));
        return url.toString();
    }

    private static String encode(String value) {
        try {
            // String.valueOf turns a null value into the text null; UTF-8 is always supported, so
            // the checked exception is only rethrown unchecked.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String getValue(DynamicObject obj, String key) {
        // A null field becomes an empty string, so the body and query carry "" rather than null or
        // the text null for user fields.
        String value = obj.getString(key);
        return value == null ? "" : value;
    }
    /**
     * Initial capacity of the request body map, which holds ten entries; HashMap's default is also
     * 16.
     */
    private static final int CAPACITY_SIZE = 16;

    private static String getBaseUrl() {
        return PropUtils.getOpenApi() + "/blink/api";
    }
}
