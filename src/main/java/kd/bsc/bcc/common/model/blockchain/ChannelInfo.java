/*
 * Model for one channel an organization may use, mapped from snake-case JSON names. Its nested
 * Response carries a List, so one reply can hold several channels; BccExample takes networkId and
 * channelName from the first entry and passes them on to getChainBriefInfo.
 */
package kd.bsc.bcc.common.model.blockchain;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 机构可用的通道（链）信息.
 */
public class ChannelInfo {

    // region private fields
    /** 网络ID */
    @JsonProperty("network_id")
    private String networkId;
    /** 链名称 */
    @JsonProperty("channel_name")
    private String channelName;
    // endregion

    // region inner class:ChannelInfo Response
    public static class Response extends BlockchainResponse<List<ChannelInfo>> {
    }
    // endregion

    // region get/set
    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
    // endregion
}
