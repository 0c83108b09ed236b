/*
 * Holds a list of ProxyInfo entries with a count, read as the payload of BlockchainResponse
 * through the nested Response class.
 */
package kd.bsc.bcc.common.model.blockchain;

import java.util.List;

public class ProxyInfoList {

    // region private fields
    private List<ProxyInfo> list;
    /**
     * count is stored as given and is not checked against the size of list.
     */
    private Integer count;

    // endregion

    // region inner class:ProxyInfoList Response
    public static class Response extends BlockchainResponse<ProxyInfoList> {
    }
    // endregion

    // region constructor
    public ProxyInfoList() {
    }

    public ProxyInfoList(List<ProxyInfo> list, Integer count) {
        this.list = list;
        this.count = count;
    }
    // endregion

    // region get/set
    public List<ProxyInfo> getList() {
        // Returns the stored reference, not a copy.
        return list;
    }

    public void setList(List<ProxyInfo> list) {
        this.list = list;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
    // endregion
}
