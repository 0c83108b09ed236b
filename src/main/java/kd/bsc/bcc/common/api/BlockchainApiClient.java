/*
 * Queries the blockchain info service at the configured open API root plus /bci/api. One call
 * reads a chain's status for a network and channel by GET. The other posts an organisation's token
 * and BDUID as JSON to list its channels. Both parse the reply into a typed response and pass it
 * to KbdusClient.checkResponseAndGetData, which throws on a nonzero error code.
 */
package kd.bsc.bcc.common.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bsc.bcc.common.model.blockchain.ChainBrief;
import kd.bsc.bcc.common.model.blockchain.ChannelInfo;
import kd.bsc.bcc.common.util.HttpUtils;
import kd.bsc.bcc.common.util.JsonUtil;
import kd.bsc.bcc.common.util.PropUtils;

/**
 * @class BlockchainApi客户端
 */
public class BlockchainApiClient {

    /**
     * 获取链简要信息
     *
     * @param networkId 网络ID
     * @param channelName  链名称
     * @return 链简要信息
     */
    public static ChainBrief getChainBriefInfo(String networkId,String channelName) {
        String urlTemplate = getBaseUrl() + "/getChainStatus?network_id=%s&channel=%s";
        // Values go into the query string as given, with no URL encoding, so network n1 and
        // channel c1 give .../getChainStatus?network_id=n1&channel=c1.
        String url = String.format(urlTemplate, networkId,channelName);
        String result = HttpUtils.get(url, null);
        ChainBrief.Response response = JsonUtil.parse(result,
                ChainBrief.Response.class);
        return KbdusClient.checkResponseAndGetData(response);
    }

    /**
     * 获取指定机构可用的通道信息
     *
     * @param accessToken 机构的TOKEN
     * @param bduid   BDUID
     * @return 指定机构可用的通道信息
     */
    public static List<ChannelInfo> getChannels(String accessToken, String bduid) {
        String url = getBaseUrl() + "/getChannels";

        Map<String, Object> params = new HashMap<>();
        params.put("access_token",accessToken);
        params.put("bduid",bduid);

        String result = HttpUtils.postOfJson(url,null,params);

        ChannelInfo.Response response = JsonUtil.parse(result, ChannelInfo.Response.class);
        return KbdusClient.checkResponseAndGetData(response);
    }

    private static String getBaseUrl() {
        return PropUtils.getOpenApi() + "/bci/api";
    }
}
