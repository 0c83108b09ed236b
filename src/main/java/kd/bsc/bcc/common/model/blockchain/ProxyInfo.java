/*
 * Proxy-node model read from the open API: fields without a JsonProperty name map from JSON keys
 * equal to the field name, and the others map from snake-case keys. The nested Response binds a
 * single ProxyInfo as data. BccExample copies most of these fields one to one into a stored
 * service center, turning applyTime into a Date.
 */
package kd.bsc.bcc.common.model.blockchain;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 代理节点信息.
 */
public class ProxyInfo {

    // region private fields
    /** 代理节点ID */
    @JsonProperty("proxy_id")
    private String proxyId;
    /** 名称 */
    private String name;
    /** 机构 */
    private String organization;
    /** BDUID */
    private String bduid;
    /** 网络ID */
    @JsonProperty("network_id")
    private String networkId;
    /** 链名称 */
    @JsonProperty("chain_name")
    private String chainName;
    /** 写操作权限 */
    private String access;
    /** 签约状态 */
    private String status;
    /** 描述 */
    private String description;
    /** 申请时间（毫秒） */
    @JsonProperty("apply_time")
    private Long applyTime;
    // endregion

    // region inner class:ProxyInfo Response
    public static class Response extends BlockchainResponse<ProxyInfo> {
    }
    // endregion

    // region get/set
    public String getProxyId() {
        return proxyId;
    }

    public void setProxyId(String proxyId) {
        this.proxyId = proxyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getBduid() {
        return bduid;
    }

    public void setBduid(String bduid) {
        this.bduid = bduid;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public String getChainName() {
        return chainName;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    /**
     * Signing status, Signed in the stub; BccExample writes this into the base-data status field
     * rather than the center status field, which it sets to a fixed granted constant.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Epoch milliseconds as a boxed Long, 1767225600000 for the stub proxy in ApiClientTest;
     * building a Date from it unboxes to long, so the value must not be null there.
     */
    public Long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Long applyTime) {
        this.applyTime = applyTime;
    }
    // endregion
}
