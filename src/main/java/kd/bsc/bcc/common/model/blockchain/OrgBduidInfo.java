/*
 * Models one organization's BDUID record exchanged as JSON. tid, tname, bduid and status use their
 * field names as keys, while superId, proxyId and regTime map to super_id, proxy_id and reg_time.
 * Response makes it the payload type of BlockchainResponse. Jackson uses the no-argument
 * constructor and the setters when reading, and the full constructor lets code build an instance
 * in one call.
 */
package kd.bsc.bcc.common.model.blockchain;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * BDUID信息输出模型.
 */
public class OrgBduidInfo {

    // region private fields
    /** 机构编码 */
    private String tid;
    /** 组织名称 */
    private String tname;
    /** 上级编码 */
    @JsonProperty("super_id")
    private String superId;
    /** 基础共享信息ID */
    private String bduid;
    /** 代理商编码 */
    @JsonProperty("proxy_id")
    private String proxyId;
    /** 资源使用状态 */
    private String status;
    /** 注册时间 */
    @JsonProperty("reg_time")
    private Long regTime;
    // endregion

    // region outputs
    public static class Response extends BlockchainResponse<OrgBduidInfo> {
    }
    // endregion

    // region constructor
    public OrgBduidInfo() {
    }

    /**
     * Arguments follow the field order, and all are strings except regTime, so swapping two string
     * arguments such as tid and superId still compiles.
     */
    public OrgBduidInfo(String tid, String tname, String superId, String bduid, String proxyId, String status,
                        Long regTime) {
        this.tid = tid;
        this.tname = tname;
        this.superId = superId;
        this.bduid = bduid;
        this.proxyId = proxyId;
        this.status = status;
        this.regTime = regTime;
    }
    //endregion

    // region get/set
    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getSuperId() {
        return superId;
    }

    public void setSuperId(String superId) {
        this.superId = superId;
    }

    public String getBduid() {
        return bduid;
    }

    public void setBduid(String bduid) {
        this.bduid = bduid;
    }

    public String getProxyId() {
        return proxyId;
    }

    public void setProxyId(String proxyId) {
        this.proxyId = proxyId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getRegTime() {
        // regTime is a Long with no unit fixed in this class, and it is null when reg_time was
        // absent.
        return regTime;
    }

    public void setRegTime(Long regTime) {
        this.regTime = regTime;
    }
    // endregion
}
