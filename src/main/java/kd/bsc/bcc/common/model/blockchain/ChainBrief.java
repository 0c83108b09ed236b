/*
 * Maps a chain summary read from JSON, with JsonProperty binding the snake_case keys channel_id,
 * block_number, total_transactions and start_time to camelCase fields. The nested Response
 * subclass fixes BlockchainResponse's type argument to ChainBrief, so a reader can be given a
 * concrete class that keeps the payload type at runtime.
 */
package kd.bsc.bcc.common.model.blockchain;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 链相关输出数据.
 */
public class ChainBrief {

    // region private fields
    /** 链ID */
    @JsonProperty("channel_id")
    private String channelId;
    /** 链最新区块高度 */
    @JsonProperty("block_number")
    private Long blockNumber;
    /** 所有交易数 */
    @JsonProperty("total_transactions")
    private Long totalTransactions;
    /** 开始时间 */
    @JsonProperty("start_time")
    private Long startTime;
    // endregion

    // region inner class:ChainBrief Response
    public static class Response extends BlockchainResponse<ChainBrief> {
    }
    // endregion

    // region get/set

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public Long getBlockNumber() {
        // blockNumber is a wrapper Long, so a block_number key absent from the JSON leaves null
        // rather than zero.
        return blockNumber;
    }

    public void setBlockNumber(Long blockNumber) {
        this.blockNumber = blockNumber;
    }

    public Long getTotalTransactions() {
        return totalTransactions;
    }

    public void setTotalTransactions(Long totalTransactions) {
        this.totalTransactions = totalTransactions;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
    // endregion
}
