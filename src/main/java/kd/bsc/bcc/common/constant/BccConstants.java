/*
 * Collects the form identifiers, field keys, status values and operation keys for the service
 * center, organisation BDUID and personal BDUID forms. Several keys alias CommonConstants defaults
 * instead of literals: the number keys resolve to "number", the name keys to "name", the status
 * keys to "status" and the enable keys to "enable", and both audited bill status values resolve to
 * "C". Changing one of those CommonConstants fields therefore changes every key that aliases it.
 * Some literals repeat across sections, such as "bduid", "org" and "service_center", and "Disable"
 * is both a center status and an organisation BDUID status.
 */
package kd.bsc.bcc.common.constant;

import static kd.bsc.bcc.common.constant.CommonConstants.DEFAULT_BASE_DATA_ENABLE;
import static kd.bsc.bcc.common.constant.CommonConstants.DEFAULT_BASE_DATA_NAME;
import static kd.bsc.bcc.common.constant.CommonConstants.DEFAULT_BASE_DATA_NUMBER;
import static kd.bsc.bcc.common.constant.CommonConstants.DEFAULT_BASE_DATA_STATUS;
import static kd.bsc.bcc.common.constant.CommonConstants.DEFAULT_BILL_STATUS_AUDITED;

/**
 * @class BCC公用常量类
 */
public class BccConstants {

    // ********** 服务中心(bcc_service_center) *********

    // **** 标识 ****

    /**
     * 服务中心-标识:主界面
     */
    public static final String IDENTIFY_SERVICE_CENTER = "bcc_service_center";

    /**
     * 服务中心-标识:主界面 - 应用分录
     */
    public static final String IDENTIFY_SERVICE_CENTER_ENTRY = "entryentity";

    /**
     * Form identifier of the service center's registration pop-up, made of IDENTIFY_SERVICE_CENTER
     * plus _newpop; ACTION_SERVICE_CENTER_NEW_POP_CLOSE adds _close to this value, and the
     * organisation and personal BDUID sections follow the same naming pattern.
     */
    public static final String IDENTIFY_SERVICE_CENTER_NEW_POP = "bcc_service_center_newpop";


    // **** KEY值 **** //
    /**
     * 服务中心-标识:编码
     */
    public static final String KEY_SERVICE_CENTER_NUMBER = DEFAULT_BASE_DATA_NUMBER;

    /**
     * 服务中心-标识:ClientID
     */
    public static final String KEY_SERVICE_CENTER_CLIENT_ID = "clientid";

    /**
     * 服务中心-标识:客户端密钥
     */
    public static final String KEY_SERVICE_CENTER_CLIENT_SECRET = "clientsecret";

    /**
     * 服务中心-标识:链名称
     */
    public static final String KEY_SERVICE_CENTER_CHAIN_NAME = "chainname";

    /**
     * 服务中心-标识:网络ID
     */
    public static final String KEY_SERVICE_CENTER_NETWORK_ID = "networkid";

    /**
     * 服务中心-标识:机构
     */
    public static final String KEY_SERVICE_CENTER_ORGANIZATION = "organization";

    /**
     * 服务中心-标识:代理节点ID
     */
    public static final String KEY_SERVICE_CENTER_PROXY_ID = "proxyid";

    /**
     * 服务中心-标识:BDUID
     */
    public static final String KEY_SERVICE_CENTER_BDUID = "bduid";

    /**
     * 服务中心-标识:名称
     */
    public static final String KEY_SERVICE_CENTER_NAME = DEFAULT_BASE_DATA_NAME;

    /**
     * 服务中心-标识:描述
     */
    public static final String KEY_SERVICE_CENTER_DESCRIPTION = "description";

    /**
     * 服务中心-标识:授权流程
     */
    public static final String KEY_SERVICE_CENTER_ACCESS = "access";

    /**
     * 服务中心-标识:中心状态
     */
    public static final String KEY_SERVICE_CENTER_STATUS = "center_status";

    /**
     * 服务中心-标识:中心状态-已授权
     */
    public static final String KEY_SERVICE_CENTER_STATUS_GRANTED = "Granted";

    /**
     * 服务中心-标识:中心状态-禁用
     */
    public static final String KEY_SERVICE_CENTER_STATUS_DISABLE = "Disable";

    /**
     * 服务中心-标识:中心状态-Forbidden
     */
    public static final String KEY_SERVICE_CENTER_STATUS_FORBIDDEN = "Forbidden";

    /**
     * 服务中心-标识:启用时间
     */
    public static final String KEY_SERVICE_CENTER_APPLY_TIME = "applytime";

    /**
     * 服务中心-标识:是否默认
     */
    public static final String KEY_SERVICE_CENTER_DEFAULT = "default";

    /**
     * 服务中心-标识:订单状态
     */
    public static final String KEY_SERVICE_CENTER_BILLSTATUS = DEFAULT_BASE_DATA_STATUS;

    /**
     * 服务中心-标识:订单状态-审核
     */
    public static final String VALUE_SERVICE_CENTER_BILLSTATUS_AUDIT = DEFAULT_BILL_STATUS_AUDITED;

    /**
     * 服务中心-标识:可用状态
     */
    public static final String KEY_SERVICE_CENTER_ENABLE = DEFAULT_BASE_DATA_ENABLE;

    /**
     * 服务中心-标识:可用状态-1
     */
    public static final String VALUE_SERVICE_CENTER_ENABLE_1 = "1";

    /**
     * 服务中心-标识:可用状态-0
     */
    public static final String VALUE_SERVICE_CENTER_ENABLE_0 = "0";

    /**
     * 服务中心-标识:默认字段-true
     */
    public static final Boolean VALUE_SERVICE_CENTER_DEFAULT_TRUE = Boolean.TRUE;
    /**
     * 服务中心-标识:默认字段-false
     */
    public static final Boolean VALUE_SERVICE_CENTER_DEFAULT_FALSE = Boolean.FALSE;

    /**
     * 服务中心-功能操作,设置默认
     */
    public static final String OPERATE_KEY_SERVICE_CENTER_SET_DEFAULT = "setdefault";

    /**
     * 自定义控件节点
     */
    public static final String KEY_CUSTOM_CONTROL_NODES = "nodes";

    /**
     * 关闭页面Action
     */
    public static final String ACTION_SERVICE_CENTER_NEW_POP_CLOSE = "bcc_service_center_newpop_close";

    // ********** 机构BDUID(bcc_org_bduid) *********

    // **** 标识 ****

    /**
     * 机构BDUID-标识:主界面
     */
    public static final String IDENTIFY_ORG_BDUID = "bcc_org_bduid";

    /**
     * 机构BDUID-标识:表单注册
     */
    public static final String IDENTIFY_ORG_BDUID_NEW_POP = "bcc_org_bduid_newpop";

    /**
     * Close action for the organisation BDUID pop-up, built like
     * ACTION_SERVICE_CENTER_NEW_POP_CLOSE from the pop-up identifier plus _close, although its
     * constant name carries the IDENTIFY_ prefix rather than ACTION_.
     */
    public static final String IDENTIFY_ORG_BDUID_NEW_POP_CLOSE = "bcc_org_bduid_newpop_close";


    // **** KEY值 ****

    /**
     * 服务中心
     */
    public static final String KEY_BDUID_ORG_SERVICE_CENTER_BASEDATA = "service_center";

    /**
     * 机构BDUID:编码
     */
    public static final String KEY_BDUID_ORG_NUMBER = DEFAULT_BASE_DATA_NUMBER;

    /**
     * 机构BDUID:名称
     */
    public static final String KEY_BDUID_ORG_NAME = DEFAULT_BASE_DATA_NAME;

    /**
     * 组织机构
     */
    public static final String KEY_BDUID_ORG_ORG_BASEDATA = "org";

    /**
     * 机构BDUID
     */
    public static final String KEY_BDUID_ORG_BDUID = "bduid";

    /**
     * 使用状态
     */
    public static final String KEY_BDUID_ORG_USAGE_STATUS = "usage_status";

    /**
     * 机构BDUID - 注册时间
     */
    public static final String KEY_BDUID_ORG_REG_TIME = "reg_time";

    /**
     * 机构BDUID:BDUID状态-可用
     */
    public static final String VALUE_BDUID_ORG_BDUID_STATUS_USABLE = "Usable";

    /**
     * 机构BDUID:BDUID状态-禁用
     */
    public static final String VALUE_BDUID_ORG_BDUID_STATUS_DISABLE = "Disable";

    /**
     * BDUID状态
     */
    public static final String KEY_BDUID_ORG_STATUS = DEFAULT_BASE_DATA_STATUS;

    /**
     * 订单状态-审核
     */
    public static final String VALUE_BDUID_ORG_STATUS_C = DEFAULT_BILL_STATUS_AUDITED;

    /**
     * 可用状态
     */
    public static final String KEY_BDUID_ORG_ENABLE = DEFAULT_BASE_DATA_ENABLE;

    /**
     * 可用状态-1
     */
    public static final String VALUE_BDUID_ORG_ENABLE_1 = "1";

    /**
     * 停用
     */
    public static final String OPERATE_KEY_BDUID_ORG_STOP = "stop";

    /**
     * 启用
     */
    public static final String OPERATE_KEY_BDUID_ORG_START = "start";

    /**
     * 删除
     */
    public static final String OPERATE_KEY_BDUID_ORG_DELETE = "delete";

    // ********** 个人BDUID(bcc_user_bduid) *********

    // **** 标识 ****

    /**
     * 个人BDUID-标识:主界面
     */
    public static final String IDENTIFY_BCC_USER_BDUID = "bcc_user_bduid";

    /**
     * 个人BDUID-标识:表单注册
     */
    public static final String IDENTIFY_BCC_USER_BDUID_NEWPOP = "bcc_user_bduid_newpop";

    /**
     * Close action for the personal BDUID pop-up, equal to IDENTIFY_BCC_USER_BDUID_NEWPOP plus
     * _close, matching the pattern of the other two sections.
     */
    public static final String ACTION_BCC_USER_BDUID_NEWPOP_CLOSE = "bcc_user_bduid_newpop_close";

    // **** KEY值 ****

    /**
     * 用户
     */
    public static final String KEY_BCC_USER_BDUID_USER = "user";

    /**
     * 机构
     */
    public static final String KEY_BCC_USER_BDUID_ORG = "org";

    /**
     * 服务中心
     */
    public static final String KEY_BCC_USER_BDUID_SERVICECENTER = "service_center";

    /**
     * BDUID
     */
    public static final String KEY_BCC_USER_BDUID_BDUID = "bduid";

    /**
     * 角色
     */
    public static final String KEY_BCC_USER_BDUID_ROLE = "role";

    /**
     * BDUID状态
     */
    public static final String KEY_BCC_USER_BDUID_ENABLE_STATUS = "enable_status";

    /**
     * 机构主键对应参数key
     */
    public static final String PARAM_BCC_USER_BDUID_ORG_PK = "org_pk";

}
