package kd.bsc.bcc.common.constant;

/**
 * @class 第三方接口错误信息封装
 */
public class ApiErrorCode {

    /**
     * 提示消息显示时长
     */
    public static final Integer TIP_NOTIFICATION_DURATION = 2000;

    /**
     * 无效的客户端
     */
    public static final String ERR_CODE_INVALID_CLIENT = "61001";

    /**
     * 客户端在管理后台被禁用
     */
    public static final String ERR_CODE_CLIENT_STATUS_DISABLE = "61002";

    /**
     * 绑定的代理节点未运行
     */
    public static final String ERR_CODE_NETWORK_NOT_RUNNING = "61004";

    /**
     * 授权给用户的用户ID对应的CHAIN_NAME不存在
     */
    public static final String ERR_CODE_CHAIN_NOT_FOUND = "61005";

    /**
     * CHAIN_STATUS 处于禁用状态
     */
    public static final String ERR_CODE_CHAIN_STATUS_FORBID = "61006";
}
