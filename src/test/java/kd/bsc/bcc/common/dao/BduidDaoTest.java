/*
 * Checks the organization and user BDUID DAOs against the in-memory store, which is cleared before
 * each test. A helper saves one BDUID record linked to service center 1 and returns its primary
 * key. Lookups by key, by organization, and by center, organization and user can then be compared
 * with what was saved.
 */
package kd.bsc.bcc.common.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.servicehelper.MemoryDataStore;
import kd.bos.servicehelper.operation.SaveServiceHelper;

class BduidDaoTest {

    private static final Long CENTER = 1L;

    @BeforeEach
    void emptyStore() {
        MemoryDataStore.clear();
    }

    /**
     * The linked center carries only its id, which the center lookups here need; userId is null
     * for organization records.
     */
    private static Object save(String entity, Long orgId, Long userId, String bduid) {
        final DynamicObject center = new DynamicObject(EntityMetadataCache.getDataEntityType("bcc_service_center"));
        center.set("id", CENTER);
        final DynamicObject record = new DynamicObject(EntityMetadataCache.getDataEntityType(entity));
        record.set("service_center", center);
        record.set("org", orgId);
        record.set("user", userId);
        record.set("bduid", bduid);
        SaveServiceHelper.save(new DynamicObject[]{record});
        return record.getPkValue();
    }

    @Test
    void orgBduidIsFoundByOrgAndServiceCenter() {
        final Object pk = save("bcc_org_bduid", 10L, null, "org-10");

        // The one-argument existOrgBduId looks at organization only, while existOrgBduid also
        // requires the center, so center 2 with organization 10 gives false.
        assertTrue(OrgBduidDao.existOrgBduId(10L));
        assertFalse(OrgBduidDao.existOrgBduId(11L));
        assertTrue(OrgBduidDao.existOrgBduid(CENTER, 10L));
        assertFalse(OrgBduidDao.existOrgBduid(2L, 10L));
        assertEquals("org-10", OrgBduidDao.getOrgBduid(CENTER, 10L).getString("bduid"));
        assertNull(OrgBduidDao.getOrgBduid(CENTER, 11L));
        assertEquals("org-10", OrgBduidDao.getOrgBduidByPkId(pk).getString("bduid"));
    }

    @Test
    void deleteOrgBduidRemovesOnlyThatOrg() {
        save("bcc_org_bduid", 10L, null, "org-10");
        save("bcc_org_bduid", 10L, null, "org-10b");
        final Object kept = save("bcc_org_bduid", 11L, null, "org-11");

        // Both records for organization 10 are removed, while the record for organization 11 stays
        // loadable by its key.
        OrgBduidDao.deleteOrgBduid(10L);

        assertFalse(OrgBduidDao.existOrgBduId(10L));
        assertEquals("org-11", OrgBduidDao.getOrgBduidByPkId(kept).getString("bduid"));
    }

    @Test
    void userBduidIsFoundByCenterOrgAndUser() {
        final Object pk = save("bcc_user_bduid", 10L, 20L, "user-20");

        assertTrue(UserBduIdDao.existUserBduId(CENTER, 10L, 20L));
        // User 21 has no record under center 1 and organization 10, so a match needs all three
        // values.
        assertFalse(UserBduIdDao.existUserBduId(CENTER, 10L, 21L));
        assertEquals("user-20", UserBduIdDao.getUserBduidByPkId(pk).getString("bduid"));
    }
}
