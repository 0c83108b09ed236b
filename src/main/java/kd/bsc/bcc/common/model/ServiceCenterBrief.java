/*
 * Carries the summary of one service center (number, name, chain name, default flag and creation
 * time) as a plain bean. ChainBriefWithServiceCenters holds a list of these as its nodes.
 */
package kd.bsc.bcc.common.model;

import java.util.Date;

/**
 * 服务中心概要信息.
 */
public class ServiceCenterBrief {

    // region private properties
    /** 服务中心编码 */
    private String number;
    /** 服务中心名称 */
    private String serviceCenterName;
    /** 链名称 */
    private String chainName;
    /** 是否默认 */
    private boolean defaultServiceCenter;
    /** 创建时间 */
    private Date createTime;
    // endregion

    // region get/set
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getServiceCenterName() {
        return serviceCenterName;
    }

    public void setServiceCenterName(String serviceCenterName) {
        this.serviceCenterName = serviceCenterName;
    }

    public String getChainName() {
        return chainName;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    public boolean isDefaultServiceCenter() {
        // The flag is a primitive boolean, so an unset value reads as false rather than null.
        return defaultServiceCenter;
    }

    public void setDefaultServiceCenter(boolean defaultServiceCenter) {
        this.defaultServiceCenter = defaultServiceCenter;
    }

    public Date getCreateTime() {
        // Holds a Date, unlike ServiceCenter, which keeps its create time as epoch milliseconds.
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    // endregion
}
