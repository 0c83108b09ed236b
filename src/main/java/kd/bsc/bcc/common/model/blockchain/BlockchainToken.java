/*
 * Token reply model whose accessToken is passed on to later KbdusClient and BlockchainApiClient
 * calls; expiresIn counts seconds, 7200 for the stub client in ApiClientTest. The nested Response
 * fixes the envelope's data type to this class.
 */
package kd.bsc.bcc.common.model.blockchain;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 客户端TOKEN.
 */
public class BlockchainToken {

    // region private fields
    /** TOKEN */
    @JsonProperty("access_token")
    private String accessToken;
    /** 有效期（秒） */
    @JsonProperty("expires_in")
    private Long expiresIn;
    // endregion

    // region inner class:BlockchainToken Response
    public static class Response extends BlockchainResponse<BlockchainToken> {
    }
    // endregion

    // region get/set
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
    }
    // endregion
}
