/*
 * Wraps the KBDUS identity service at the open API root plus /bdus/api/v2. A client first
 * exchanges its ID and secret for a token with getToken. That token then authorizes the other
 * calls: it goes in an Access-Token header for the proxy queries and in an access_token form field
 * when creating user and organisation BDUIDs. Every call parses the reply into a response type and
 * passes it to checkResponseAndGetData, which returns the data or throws.
 */
package kd.bsc.bcc.common.api;

import java.util.HashMap;
import java.util.Map;

import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDBizException;
import kd.bos.util.StringUtils;
import kd.bsc.bcc.common.exception.CommonErrorCode;
import kd.bsc.bcc.common.model.blockchain.BlockchainResponse;
import kd.bsc.bcc.common.model.blockchain.BlockchainToken;
import kd.bsc.bcc.common.model.blockchain.OrgBduidInfo;
import kd.bsc.bcc.common.model.blockchain.ProxyInfo;
import kd.bsc.bcc.common.model.blockchain.ProxyInfoList;
import kd.bsc.bcc.common.model.blockchain.UserBduId;
import kd.bsc.bcc.common.util.HttpUtils;
import kd.bsc.bcc.common.util.JsonUtil;
import kd.bsc.bcc.common.util.PropUtils;

/**
 * @class KBDUS客户端
 */
public class KbdusClient {
    /**
     * Initial capacity for the header and body maps; 16 is also HashMap's default, so it does not
     * change sizing.
     */
    private static final int CAPACITY_SIZE = 16;

    /* http请求相关常量 */
    private static final String ACCESS_TOKEN = "Access-Token";

    /**
     * 获取TOKEN
     *
     * @param clientId     客户端ID
     * @param clientSecret 客户端密钥
     * @return TOKEN
     */
    public static BlockchainToken getToken(String clientId, String clientSecret) {
        final String url = getBaseUrl() + "/proxys/token";
        // Client-credentials grant, sent as a multipart form rather than JSON.
        Map<String, Object> body = new HashMap<>(CAPACITY_SIZE);
        body.put("grant_type", "client_credentials");
        body.put("client_id", clientId);
        body.put("client_secret", clientSecret);
        String result = HttpUtils.postOfMultipartForm(url, null, body);
        BlockchainToken.Response response = JsonUtil.parse(result,
                BlockchainToken.Response.class);
        return checkResponseAndGetData(response);
    }

    /**
     * 获取代理节点信息
     *
     * @param accessToken 客户端TOKEN
     * @return 代理节点信息
     */
    public static ProxyInfo getProxyInfo(String accessToken) {
        // Fixed path segment 0 with the token in the header; the caller supplies no proxy ID.
        final String url = getBaseUrl() + "/proxys/0";
        Map<String, String> header = new HashMap<>(CAPACITY_SIZE);
        header.put(ACCESS_TOKEN, accessToken);
        String result = HttpUtils.get(url, header);
        ProxyInfo.Response response = JsonUtil.parse(result,
                ProxyInfo.Response.class);
        return checkResponseAndGetData(response);
    }

    /**
     * 获取指定客户端绑定的代理节点列表（仅查询符合企业条件）
     *
     * @param accessToken 客户端TOKEN
     * @param offset      查询起始位置
     * @param limit       查询结果限制条数
     * @return 代理节点列表
     */
    public static ProxyInfoList getProxys(String accessToken, Integer offset, Integer limit) {
        // Paging values are joined as text, so offset 0 and limit 20 give ?offset=0&limit=20, and
        // a null Integer appears as the word null.
        final String url = getBaseUrl() + "/proxys?offset=" + offset + "&limit=" + limit;
        Map<String, String> header = new HashMap<>(CAPACITY_SIZE);
        header.put(ACCESS_TOKEN, accessToken);
        String result = HttpUtils.get(url, header);
        ProxyInfoList.Response response = JsonUtil.parse(result,
                ProxyInfoList.Response.class);
        return checkResponseAndGetData(response);
    }

    /**
     * 生成用户的BDUID
     *
     * @param accessToken 机构的token
     * @param uid         用户主键
     * @param tid         机构主键
     * @param name        证书申请时的group名称
     * @param role        角色名称
     * @return 用户BDUID
     */
    public static UserBduId createUserBduId(String accessToken, String uid, String tid,
                                            String name, String role) {
        final String url = getBaseUrl() + "/users";
        // Unlike the proxy queries, this call carries the token inside the multipart body rather
        // than as a header.
        Map<String, Object> body = new HashMap<>(CAPACITY_SIZE);
        body.put("access_token", accessToken);
        body.put("uid", uid);
        body.put("tid", tid);
        body.put("name", name);
        body.put("role", role);
        final String result = HttpUtils.postOfMultipartForm(url, null, body);
        final UserBduId.Response response = JsonUtil.parse(result,
                UserBduId.Response.class);
        return checkResponseAndGetData(response);
    }

    /**
     * 生成机构的BDUID
     *
     * @param accessToken 客户端TOKEN
     * @param tid         机构ID
     * @param tname       机构名称
     * @param superId     上级ID
     * @return 机构信息
     */
    public static OrgBduidInfo createOrgBduid(String accessToken, String tid, String tname, String superId) {
        final String url = getBaseUrl() + "/orgs";
        Map<String, Object> body = new HashMap<>(CAPACITY_SIZE);
        body.put("access_token", accessToken);
        body.put("tid", tid);
        body.put("tname", tname);
        // super_id is left out when it is null or empty, so the request then carries only
        // access_token, tid and tname.
        if (StringUtils.isNotEmpty(superId)) {
            body.put("super_id", superId);
        }
        final String result = HttpUtils.postOfMultipartForm(url, null, body);
        final OrgBduidInfo.Response response = JsonUtil.parse(result, OrgBduidInfo.Response.class);
        return checkResponseAndGetData(response);
    }

    /**
     * 检查请求结果
     *
     * @param response KBDUS响应结果
     */
    public static <T> T checkResponseAndGetData(BlockchainResponse<T> response) {
        // BlockchainApiClient and KblinkClient also use this check. Only errcode 0 returns
        // getData(). Any other errcode becomes a KDBizException whose code is the number as text
        // and whose message is the service's description; for example, errcode 61001 gives code
        // "61001".
        final Integer errcode = response.getErrcode();
        final String description = response.getDescription();
        if (errcode != 0) {
            ErrorCode thirdErrorCode = CommonErrorCode.create(String.valueOf(errcode),
                    description);
            throw new KDBizException(thirdErrorCode);
        }
        return response.getData();
    }

    /**
     * 根据环境配置获取开放API路径
     *
     * @return 开放API路径
     */
    private static String getBaseUrl() {
        // Each endpoint path is appended to this root, so getToken posts to the open API root plus
        // /bdus/api/v2/proxys/token.
        return PropUtils.getOpenApi() + "/bdus/api/v2";
    }

}
