/*
 * Reads, tests and deletes records of the bcc_org_bduid entity, keyed by organization and
 * optionally by service center. Each method builds a QFilter and hands it to a platform service
 * helper, and no state is kept between calls.
 */
package kd.bsc.bcc.common.dao;

import java.util.Collections;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.DeleteServiceHelper;

public class OrgBduidDao {

    public static boolean existOrgBduId(Long orgId) {
        // 根据组织查询单据
        final QFilter filter = new QFilter("org", "=", orgId);
        // Matches on org alone, so a record under any service center counts.
        return QueryServiceHelper.exists("bcc_org_bduid", filter.toArray());
    }

    public static boolean existOrgBduid(Object serviceCenterPkId, Object orgPkId) {
        final QFilter filter =
                new QFilter("service_center", "=", serviceCenterPkId)
                        .and("org", "=", orgPkId);
        return QueryServiceHelper.exists("bcc_org_bduid", filter.toArray());
    }

    public static DynamicObject getOrgBduid(Object serviceCenterPkId, Object orgPkId) {
        final QFilter filter =
                new QFilter("service_center", "=", serviceCenterPkId)
                        .and("org", "=", orgPkId);

        // Loads one object that carries only the fields named by getSelectProps.
        return BusinessDataServiceHelper.loadSingle("bcc_org_bduid", getSelectProps(), filter.toArray());
    }

    public static DynamicObject getOrgBduidByPkId(Object pkId) {
        return BusinessDataServiceHelper.loadSingle(pkId, "bcc_org_bduid");
    }

    public static void deleteOrgBduid(Object orgPkId) {
        final QFilter filter =
                new QFilter("org", "=", orgPkId);
        // Removes the organization's records under every service center, not just under one
        // center.
        DeleteServiceHelper.delete("bcc_org_bduid", filter.toArray());
    }

    public static String getSelectProps() {
        final List<String> args =
                Collections.singletonList(
                        "number,"
                                + "name,"
                                + "service_center,"
                                + "org,"
                                + "bduid,"
                                + "usage_status,"
                                + "reg_time");
        // The list holds a single string that already contains the commas, so the join returns it
        // unchanged: number,name,service_center,org,bduid,usage_status,reg_time.
        return String.join(",", args);
    }
}
