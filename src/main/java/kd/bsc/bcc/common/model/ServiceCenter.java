/*
 * Plain mutable holder for one service-center record, with no logic of its own: each private field
 * has a getter and setter that read or write it directly, and nothing is checked or defaulted.
 * ServiceCenterDaoTest shows ServiceCenterDao.getDefaultServiceCenter filling every field from a
 * stored record. Creator and modifier come out as separate id and name fields, and the two audit
 * times as epoch milliseconds.
 */
package kd.bsc.bcc.common.model;

import java.util.Date;

/**
 * 服务中心信息.
 */
public class ServiceCenter {

    // region private properties
    /** 主键 */
    private Long pkId;
    /** 服务中心编码 */
    private String number;
    /** 客户端ID */
    private String clientId;
    /** 客户端密钥 */
    private String clientSecret;
    /** 链名称 */
    private String chainName;
    /** 服务中心名称 */
    private String name;
    /** 机构 */
    private String organization;
    /** 写操作权限 */
    private String access;
    /** 运行状态 */
    private String centerStatus;
    /** 签约状态 */
    private String status;
    /** 描述 */
    private String description;
    /** 申请时间 */
    private Date applyTime;
    /** BDUID */
    private String bduid;
    /** 网络ID */
    private String networkId;
    /** 是否默认 */
    private Boolean defaultFlag;
    /** 创建人ID */
    private Long creatorId;
    /** 创建人名称 */
    private String creatorName;
    /** 创建时间（毫秒） */
    private long createTime;
    /** 修改人ID */
    private Long modifierId;
    /** 修改人名称 */
    private String modifierName;
    /** 修改时间（毫秒） */
    private long modifyTime;
    // endregion

    // region get/set
    public Long getPkId() {
        return pkId;
    }

    /**
     * Takes a boxed Long, so a record without a key leaves null here; ServiceCenterDaoTest
     * compares this value with the stored record's primary key.
     */
    public void setPkId(Long pkId) {
        this.pkId = pkId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Paired with clientId; BccExample stores the same two arguments it passes to
     * KbdusClient.getToken in the saved record.
     */
    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getChainName() {
        return chainName;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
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

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    /**
     * Run status, kept apart from the signing status in status; in ServiceCenterDaoTest the stored
     * center_status Granted comes back here, while status Signed comes back from getStatus.
     */
    public String getCenterStatus() {
        return centerStatus;
    }

    public void setCenterStatus(String centerStatus) {
        this.centerStatus = centerStatus;
    }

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
     * A Date here, whereas ProxyInfo carries its apply time as a Long of milliseconds, so code
     * copying one into the other must convert, as BccExample does with new Date.
     */
    public Date getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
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

    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing it straight into a
     * boolean throws when it is null.
     */
    public Boolean getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(Boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    /**
     * Milliseconds since the epoch as a primitive long, so an unset value reads 0 rather than
     * null; a stored creation Date of new Date(2000L) comes back as 2000.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Long getModifierId() {
        return modifierId;
    }

    public void setModifierId(Long modifierId) {
        this.modifierId = modifierId;
    }

    public String getModifierName() {
        return modifierName;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    /**
     * Same millisecond form as getCreateTime, and 0 when never set.
     */
    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }
    // endregion
}
