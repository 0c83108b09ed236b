/*
 * Generic envelope for open-API replies: errcode 0 means data is usable, and any other value pairs
 * with description as the refusal. Model classes subclass it with a fixed type argument, such as
 * Application.Response, so a JSON parser can bind data to a concrete type.
 */
package kd.bsc.bcc.common.model.blockchain;

/**
 * 区块链开放接口响应结果.
 *
 * @param <T> 响应数据类型
 */
public class BlockchainResponse<T> {

    // region private fields
    /** 错误码，0为成功 */
    private Integer errcode;
    /** 错误描述 */
    private String description;
    /** 响应数据 */
    private T data;
    // endregion

    // region get/set
    public Integer getErrcode() {
        return errcode;
    }

    public void setErrcode(Integer errcode) {
        this.errcode = errcode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
    // endregion
}
