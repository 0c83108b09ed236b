package kd.bsc.bcc.common.constant;

/**
 * @class 公用常量类
 */
public class CommonConstants {

    /**
     * 登录地址系统配置Key
     */
    public static final String SYS_PROP_LOGIN_URL = "loginurl";


    /**
     * 区块链平台开放API地址系统配置Key
     */
    public static final String SYS_PROP_OPENAPI = "openapi";

    /**
     * 单元测试配置状态系统配置Key
     */
    public static final String SYS_PROP_UNITTEST_STATUS = "status";

    /**
     * 单元测试配置clientid系统配置Key
     */
    public static final String SYS_PROP_UNITTEST_CLIENT_ID = "clientid";

    /**
     * 单元测试配置clientsecret系统配置Key
     */
    public static final String SYS_PROP_UNITTEST_CLIENT_SECRET = "clientsecret";

    /**
     * 单元测试配置proxychainnameKey
     */
    public static final String SYS_PROP_UNITTEST_PROXY_CHAIN_NAME = "proxychainname";

    /**
     * 单元测试配置clientbduid系统配置Key
     */
    public static final String SYS_PROP_UNITTEST_CLIENT_BDUID = "clientbduid";

    /**
     * 单元测试配置networkid系统配置Key
     */
    public static final String SYS_PROP_UNITTEST_NETWORKID = "networkid";

    /**
     * 单元测试配置openAccessId系统配置Key
     */
    public static final String SYS_PROP_UNITTEST_OPEN_ACCESS_ID = "openaccessid";

    /**
     * 单元测试配置openAccessToken系统配置Key
     */
    public static final String SYS_PROP_UNITTEST_OPEN_ACCESS_TOKEN = "openaccesstoken";

    /**
     * 单元测试配置chainname系统配置Key
     */
    public static final String SYS_PROP_UNITTEST_OPEN_ACCESS_CHAIN_NAME = "chainname";

    // ******** 按钮或工具栏(主界面与表单注册都需要) ********

    /**
     * 标志: 工具栏
     */
    public static final String KEY_TOOLBAR = "tbmain";

    /**
     * 标识: 功能操作，保存
     */
    public static final String OPERATE_KEY_SAVE = "save";

    /**
     * 标识: 功能操作，提交
     */
    public static final String OPERATE_KEY_SUBMIT = "submit";

    /**
     * 标识: 功能操作，新增
     */
    public static final String OPERATE_KEY_NEW = "new";

    /**
     * 标识: 功能操作，审核
     */
    public static final String OPERATE_KEY_CHECK = "check";

    /**
     * 标识: 功能操作，失效
     */
    public static final String OPERATE_KEY_DISABLE = "disable";



    // ******** 字符大小(主界面与表单注册都需要) ********

    /**
     * 宽度: 880
     */
    public static final String SIZE_WIDTH_BILL_880 = "880";

    /**
     * 高度: 600
     */
    public static final String SIZE_HEIGHT_BILL_600 = "600";

    /**
     * 宽度: 440
     */
    public static final String SIZE_WIDTH_BILL_440 = "440";

    /**
     * 高度: 330
     */
    public static final String SIZE_HEIGHT_BILL_330 = "330";

    /**
     * 默认按钮:确定
     */
    public static final String KEY_DEFAULT_OK = "btnok";

    /**
     * 默认按钮:取消
     */
    public static final String KEY_DEFAULT_CANCEL = "btncancel";

    /**
     * 默认字段:创建时间
     */
    public static final String DEFAULT_CREATE_TIME = "createtime";

    /**
     * 默认字段:单据编号
     */
    public static final String DEFAULT_BILL_NUMBER = "billno";

    /**
     * 默认字段:创建人
     */
    public static final String DEFAULT_CREATOR = "creator";

    /**
     * 默认字段:修改人
     */
    public static final String DEFAULT_MODIFIER = "modifier";

    /**
     * 默认字段:修改时间
     */
    public static final String DEFAULT_MODIFY_TIME = "modifytime";

    /**
     * 默认字段:订单状态
     */
    public static final String DEFAULT_BILL_STATUS = "billstatus";

    /**
     * 默认字段:编码
     */
    public static final String DEFAULT_BASE_DATA_NUMBER = "number";

    /**
     * 默认字段:名称
     */
    public static final String DEFAULT_BASE_DATA_NAME = "name";

    /**
     * 默认字段:状态
     */
    public static final String DEFAULT_BASE_DATA_STATUS = "status";

    /**
     * 默认字段:可用
     */
    public static final String DEFAULT_BASE_DATA_ENABLE = "enable";


    /**
     * 符号-.
     */
    public static final String ENTRY_FIELD_DELIMITER = ".";

    /**
     * 符号-: ,
     */
    public static final String FIELD_DELIMITER = ",";

    /**
     * 正则表达式-数字
     */
    public static final String REGEX_NUMBER =  "^[-+]?[0-9]*\\.?[0-9]+$";

    /**
     * Schema类型 : Parameter和Body
     */
    public static final String SCHEMA_TYPE_FLOAT = "float";

    /**
     * Schema类型 : Parameter和Body
     */
    public static final String SCHEMA_TYPE_INTEGER = "integer";

    /**
     * Schema类型 : Parameter和Body
     */
    public static final String SCHEMA_TYPE_NUMBER = "number";


    /**
     * 单据状态:A-暂存
     */
    public static final String DEFAULT_BILL_STATUS_SAVED = "A";

    /**
     * 单据状态:B-提交
     */
    public static final String DEFAULT_BILL_STATUS_SUBMITTED = "B";

    /**
     * 单据状态:C-审核
     */
    public static final String DEFAULT_BILL_STATUS_AUDITED = "C";

}
