/*
 * Holds chain totals (block count, transaction count and start time) together with the service
 * center nodes on that chain, as plain fields with getters and setters.
 */
package kd.bsc.bcc.common.model;

import java.util.List;

/**
 * 链概要及服务中心节点信息.
 */
public class ChainBriefWithServiceCenters {

    // region private properties
    /** 节点数量 */
    private int nodeNumber;
    /** 区块数量 */
    private Long blockNumber;
    /** 交易笔数 */
    private Long totalTransactions;
    /** 链创建时间 */
    private Long startTime;

    /** 节点列表 */
    private List<ServiceCenterBrief> nodes;
    // endregion

    // region get/set

    public int getNodeNumber() {
        // nodeNumber is set on its own and is not derived from the size of nodes, and the class
        // keeps no link between the two.
        return nodeNumber;
    }

    public void setNodeNumber(int nodeNumber) {
        this.nodeNumber = nodeNumber;
    }

    public Long getBlockNumber() {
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

    public List<ServiceCenterBrief> getNodes() {
        // Returns the stored list reference itself, so changes made through it show in this
        // object.
        return nodes;
    }

    public void setNodes(List<ServiceCenterBrief> nodes) {
        this.nodes = nodes;
    }
    // endregion

}
