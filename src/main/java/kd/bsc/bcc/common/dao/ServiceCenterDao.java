/*
 * Loads bcc_service_center records through the platform's data service helpers and maps them into
 * ServiceCenter models. Filtered loads pass the field list from getSelectProps, and
 * prepareServiceCenter reads those same fields. Loads by primary key go through the entity name or
 * its metadata type instead. Lookups by default flag or by filter give null when nothing matches.
 * batchUpdateDefaultFlag writes the default flag back for many records with a single update call.
 */
package kd.bsc.bcc.common.dao;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.bsc.bcc.common.constant.BccConstants;
import kd.bsc.bcc.common.model.ServiceCenter;

/**
 * 服务中心元数据访问类.
 */
public class ServiceCenterDao  {

    // region constructor
    private ServiceCenterDao() {
        // util class constructor
        throw new IllegalStateException("ServiceCenterDao class");
    }
    // endregion

    /**
     * Read default service center.
     *
     * @return the service center
     */
    public static ServiceCenter getDefaultServiceCenter() {
        final DynamicObject serviceCenterObject = getDefaultServiceCenterDynamicObject();

        // A null load means no record carries the default flag, and that null is passed on to the
        // caller instead of being mapped.
        return null == serviceCenterObject ? null : prepareServiceCenter(serviceCenterObject);
    }

    public static ServiceCenter getServiceCenter(QFilter filter) {
        DynamicObject serviceCenterObject = BusinessDataServiceHelper.loadSingle(
                "bcc_service_center", getSelectProps(), filter.toArray());

        return null == serviceCenterObject ? null : prepareServiceCenter(serviceCenterObject);
    }

    /**
     * 将DynamicObject转为ServiceCenter对象
     *
     * @param serviceCenterObject DynamicObject对象
     * @return ServiceCenter对象
     */
    public static ServiceCenter prepareServiceCenter(DynamicObject serviceCenterObject) {
        // Expects an object with a Long primary key and non-null creator, modifier, createtime and
        // modifytime values, because each is cast or dereferenced without a check.
        final ServiceCenter serviceCenter = new ServiceCenter();

        // pkId
        serviceCenter.setPkId((Long)serviceCenterObject.getPkValue());
        // number
        serviceCenter.setNumber(serviceCenterObject.getString("number"));
        // clientId
        serviceCenter.setClientId(serviceCenterObject.getString("clientid"));
        // clientSecret
        serviceCenter.setClientSecret(serviceCenterObject.getString("clientsecret"));
        // 链名称
        serviceCenter.setChainName(serviceCenterObject.getString("chainname"));
        // name
        serviceCenter.setName(serviceCenterObject.getString("name"));
        // organization
        serviceCenter.setOrganization(serviceCenterObject.getString("organization"));
        // access 写操作权限
        serviceCenter.setAccess(serviceCenterObject.getString("access"));
        // 运行状态
        serviceCenter.setCenterStatus(serviceCenterObject.getString("center_status"));
        // status 签约状态
        serviceCenter.setStatus(serviceCenterObject.getString("status"));
        // description
        serviceCenter.setDescription(serviceCenterObject.getString("description"));
        // 申请时间
        serviceCenter.setApplyTime((Date)serviceCenterObject.get("applytime"));
        // BDUID
        serviceCenter.setBduid(serviceCenterObject.getString("bduid"));
        // networkId
        serviceCenter.setNetworkId(serviceCenterObject.getString("networkid"));
        // defaultFlag
        serviceCenter.setDefaultFlag((Boolean)serviceCenterObject.get("default"));
        // creator
        final DynamicObject creator = serviceCenterObject.getDynamicObject("creator");
        // Copies only the id and name of the referenced creator, not the whole object.
        serviceCenter.setCreatorId((Long)creator.get("id"));
        serviceCenter.setCreatorName(creator.getString("name"));
        // create time
        final Date createTime = serviceCenterObject.getDate("createtime");
        // Converts the Date to epoch milliseconds, so the model keeps create and modify times as
        // numbers while applyTime stays a Date. For example, a Date one second after the epoch
        // becomes 1000.
        serviceCenter.setCreateTime(createTime.getTime());
        // modifier
        final DynamicObject modifier = serviceCenterObject.getDynamicObject("modifier");
        serviceCenter.setModifierId((Long)modifier.get("id"));
        serviceCenter.setModifierName(modifier.getString("name"));
        // modify time
        final Date modifyTime = serviceCenterObject.getDate("modifytime");
        serviceCenter.setModifyTime(modifyTime.getTime());

        return serviceCenter;
    }

    /**
     * 根据服务中心的pkId查询ServiceCenter对象
     *
     * @param pkId 服务中心的pkId
     * @return ServiceCenter对象
     */
    public static ServiceCenter getServiceCenterByPkId(Object pkId) {
        final DynamicObject serviceCenterObject = getByPkId(pkId);

        // pkId must name an existing service center, because the loaded object is mapped without a
        // null test.
        return prepareServiceCenter(serviceCenterObject);
    }

    /**
     * 通过ID查询服务中心DynamicObject.
     *
     * @param pkId 服务中心ID
     * @return DynamicObject
     */
    public static DynamicObject getByPkId(Object pkId) {
        // Loads by primary key using the entity name, without the getSelectProps field list.
        return BusinessDataServiceHelper.loadSingle(pkId, "bcc_service_center");
    }

    /**
     * 通过ID批量查询服务中心DynamicObject.
     *
     * @param pkIds 服务中心ID集合
     * @return DynamicObject[]
     */
    public static DynamicObject[] getByPkIds(Object[] pkIds) {
        // Takes the entity type from the metadata cache so the batch load gets a DynamicObjectType
        // rather than an entity name.
        DynamicObjectType type = EntityMetadataCache.getDataEntityType("bcc_service_center");
        return BusinessDataServiceHelper.load(pkIds, type);
    }

    /**
     * 根据number查询服务中心信息
     * @param number number属性值
     * @return 服务中心DynamicObject
     */
    public static DynamicObject getServiceCenterByNumber(String number) {
        final QFilter[] filters = new QFilter("number", "=", number).toArray();

        // Returns the raw DynamicObject, not a ServiceCenter, loaded with the getSelectProps field
        // list.
        return BusinessDataServiceHelper.loadSingle("bcc_service_center", getSelectProps(), filters);
    }

    /**
     * 批量更新所有服务中心数据的默认标记.
     *
     * @param serviceCenters 待处理的服务中心集合
     * @param defaultFlag 新的默认标记
     */
    public static void batchUpdateDefaultFlag(DynamicObject[] serviceCenters, Boolean defaultFlag) {
        // Changes every element in memory first, and nothing is persisted until the update call
        // below.
        for (final DynamicObject serviceCenter : serviceCenters) {
            serviceCenter.set("default", defaultFlag);
        }
        // Makes one update call for the whole array rather than one call per record.
        SaveServiceHelper.update(serviceCenters);
    }

    /**
     * 读取默认服务中心信息
     *
     * @return the service center
     */
    public static DynamicObject getDefaultServiceCenterDynamicObject() {
        // Matches records whose default field equals
        // BccConstants.VALUE_SERVICE_CENTER_DEFAULT_TRUE. getDefaultServiceCenter then maps the
        // result.
        final QFilter defaultFilter = new QFilter(
                "default",
                "=",
                BccConstants.VALUE_SERVICE_CENTER_DEFAULT_TRUE);

        return BusinessDataServiceHelper.loadSingle(
                "bcc_service_center",
                getSelectProps(),
                defaultFilter.toArray());
    }

    public static String getSelectProps() {
        // 限定所有字段
        final List<String> args =
                Arrays.asList(
                        "number",
                        "clientid",
                        "clientsecret",
                        "center_status",
                        "chainname",
                        "name",
                        "organization",
                        "access",
                        "status",
                        "bduid",
                        "networkid",
                        "description",
                        "applytime",
                        "creator",
                        "createtime",
                        "modifier",
                        "modifytime",
                        "default");
        // Yields eighteen comma-separated names, from number,clientid,clientsecret through
        // modifytime,default. prepareServiceCenter reads each of these names from objects loaded
        // with this list.
        return String.join(",", args);
    }
}
