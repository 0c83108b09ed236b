package kd.bsc.bcc.common.model.blockchain;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 应用信息.
 */
public class Application {

    // region private fields
    /** 应用ID */
    @JsonProperty("app_id")
    private String appId;
    /** 应用名称 */
    @JsonProperty("app_name")
    private String appName;
    // endregion

    // region inner class:Application Response
    public static class Response extends BlockchainResponse<Application> {
    }
    // endregion

    // region get/set
    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
    // endregion
}
