package kd.bsc.bcc.common.dao;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * 用户BDUID数据访问类.
 */
public class UserBduIdDao {

    private UserBduIdDao() {
        // dao类不会实例化
        throw new IllegalStateException("dao class can not init");
    }

    /**
     * 判断用户bduid是否存在
     * @param centerId 服务中心ID
     * @param orgId 组织ID
     * @param userId 用户ID
     * @return 是否存在
     */
    public static boolean existUserBduId(Long centerId, Long orgId, Long userId) {
        final QFilter filter = new QFilter("service_center", "=", centerId)
                .and("org", "=", orgId)
                .and("user", "=", userId);

        return QueryServiceHelper.exists("bcc_user_bduid", filter.toArray());
    }

    /**
     * 根据id查询用户bduid
     * @param pkId 用户bduid的ID
     * @return 用户bduid DynamicObject
     */
    public static DynamicObject getUserBduidByPkId(Object pkId) {

        return BusinessDataServiceHelper.loadSingle(pkId, "bcc_user_bduid");
    }
}
