/*
 * Checks that ServiceCenterDao maps stored bcc_service_center records into the ServiceCenter model
 * and finds them by default flag, number, primary keys and filter. Each test starts from an empty
 * in-memory store and saves centers through one helper that fills every field, varying only the
 * number and the default flag. The default-flag update is checked by loading again after the
 * update, not by reusing the objects passed in.
 */
package kd.bsc.bcc.common.dao;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.MemoryDataStore;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.bsc.bcc.common.model.ServiceCenter;

class ServiceCenterDaoTest {

    @BeforeEach
    void emptyStore() {
        MemoryDataStore.clear();
    }

    /**
     * Static and package-private, so it can be called from other tests in this package. The number
     * is folded into name, client id, secret and bduid, so each center's fields differ; it returns
     * the saved object, whose primary key is read afterwards.
     */
    static DynamicObject saveServiceCenter(String number, boolean defaultFlag) {
        final DynamicObject user = new DynamicObject(EntityMetadataCache.getDataEntityType("bos_user"));
        user.set("id", 7L);
        user.set("name", "管理员");
        final DynamicObject center = new DynamicObject(EntityMetadataCache.getDataEntityType("bcc_service_center"));
        center.set("number", number);
        center.set("name", "中心" + number);
        center.set("clientid", "client-" + number);
        center.set("clientsecret", "secret-" + number);
        center.set("chainname", "chain-1");
        center.set("organization", "示例科技");
        center.set("access", "ReadWrite");
        center.set("center_status", "Granted");
        center.set("status", "Signed");
        center.set("description", "desc");
        // The three dates differ, at 1000, 2000 and 3000 ms, so the test notices if apply,
        // creation and modification times are swapped.
        center.set("applytime", new Date(1000L));
        center.set("bduid", "bduid-" + number);
        center.set("networkid", "net-1");
        center.set("default", defaultFlag);
        center.set("creator", user);
        center.set("createtime", new Date(2000L));
        center.set("modifier", user);
        center.set("modifytime", new Date(3000L));
        SaveServiceHelper.save(new DynamicObject[]{center});
        return center;
    }

    @Test
    void defaultServiceCenterCarriesEveryField() {
        saveServiceCenter("SC1", false);
        // Of the two saved centers only SC2 is default, so getDefaultServiceCenter has to pick by
        // flag, not by order of saving.
        final Object pk = saveServiceCenter("SC2", true).getPkValue();

        final ServiceCenter center = ServiceCenterDao.getDefaultServiceCenter();
        assertEquals(pk, center.getPkId());
        assertEquals("SC2", center.getNumber());
        assertEquals("中心SC2", center.getName());
        assertEquals("client-SC2", center.getClientId());
        assertEquals("secret-SC2", center.getClientSecret());
        assertEquals("chain-1", center.getChainName());
        assertEquals("示例科技", center.getOrganization());
        assertEquals("ReadWrite", center.getAccess());
        assertEquals("Granted", center.getCenterStatus());
        assertEquals("Signed", center.getStatus());
        assertEquals("desc", center.getDescription());
        assertEquals(new Date(1000L), center.getApplyTime());
        assertEquals("bduid-SC2", center.getBduid());
        assertEquals("net-1", center.getNetworkId());
        assertTrue(center.getDefaultFlag());
        assertEquals(7L, center.getCreatorId());
        assertEquals("管理员", center.getCreatorName());
        // The Date of 2000 ms comes back as the long 2000 from the model's getCreateTime.
        assertEquals(2000L, center.getCreateTime());
        assertEquals(7L, center.getModifierId());
        assertEquals("管理员", center.getModifierName());
        assertEquals(3000L, center.getModifyTime());
    }

    @Test
    void findsByNumberPksAndFilter() {
        final Object pk1 = saveServiceCenter("SC1", false).getPkValue();
        final Object pk2 = saveServiceCenter("SC2", false).getPkValue();

        assertEquals(pk2, ServiceCenterDao.getServiceCenterByNumber("SC2").getPkValue());
        assertNull(ServiceCenterDao.getServiceCenterByNumber("SC9"));
        // Keys are passed as pk2 then pk1, and the result is checked in that same order, not in
        // save order.
        final DynamicObject[] loaded = ServiceCenterDao.getByPkIds(new Object[]{pk2, pk1});
        assertArrayEquals(new Object[]{pk2, pk1}, new Object[]{loaded[0].getPkValue(), loaded[1].getPkValue()});
        // Unlike getServiceCenterByNumber, which gives a DynamicObject, the filter lookup returns
        // the ServiceCenter model, or null when nothing matches.
        assertEquals("SC1", ServiceCenterDao.getServiceCenter(new QFilter("clientid", "=", "client-SC1")).getNumber());
        assertNull(ServiceCenterDao.getServiceCenter(new QFilter("clientid", "=", "none")));
    }

    @Test
    void batchUpdateDefaultFlagIsSeenByAFreshLoad() {
        final Object pk = saveServiceCenter("SC1", true).getPkValue();
        final DynamicObject[] centers = ServiceCenterDao.getByPkIds(new Object[]{pk});

        // Sets the flag to false on the loaded center; a new lookup then finds no default, showing
        // that the change was saved.
        ServiceCenterDao.batchUpdateDefaultFlag(centers, false);

        assertNull(ServiceCenterDao.getDefaultServiceCenter());
        assertFalse(ServiceCenterDao.getServiceCenterByPkId(pk).getDefaultFlag());
    }

    @Test
    void noDefaultRecordGivesNull() {
        saveServiceCenter("SC1", false);
        assertNull(ServiceCenterDao.getDefaultServiceCenter());
        // Both the model form and the DynamicObject form of the default lookup give null, not an
        // exception, when no record is default.
        assertNull(ServiceCenterDao.getDefaultServiceCenterDynamicObject());
    }
}
