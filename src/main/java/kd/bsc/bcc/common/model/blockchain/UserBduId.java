/*
 * Model for the BDUID issued to one user, with the user and organization keys it was issued for,
 * the group name and the role. The nested Response binds one instance; ApiClientTest reads only
 * bduid and checks that it differs from the organization's BDUID.
 */
package kd.bsc.bcc.common.model.blockchain;

/**
 * 用户BDUID信息.
 */
public class UserBduId {

    // region private fields
    /** 用户主键 */
    private String uid;
    /** 机构主键 */
    private String tid;
    /** 证书申请时的group名称 */
    private String name;
    /** 角色名称 */
    private String role;
    /** 用户BDUID */
    private String bduid;
    // endregion

    // region inner class:UserBduId Response
    public static class Response extends BlockchainResponse<UserBduId> {
    }
    // endregion

    // region get/set
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Null until set from a reply; ApiClientTest only asserts that it is present after
     * createUserBduId.
     */
    public String getBduid() {
        return bduid;
    }

    public void setBduid(String bduid) {
        this.bduid = bduid;
    }
    // endregion
}
