/*
 * Data access for AccTriggerGroup: the highest bussinessId, which is null on an empty table, and
 * the ids of devices whose interlock or anti-passback rules use a trigger group of a given type
 * that holds any of the given addresses.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccTriggerGroup;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface AccTriggerGroupDao extends BaseDao<AccTriggerGroup, String> {

    @Query("select max(t.bussinessId) from AccTriggerGroup t")
    Long findMaxBussinessId();

    /**
     * A rule matches when either triggerGroup1 or triggerGroup2 is such a group. distinct keeps
     * each device to one entry even when several of its rules, or both groups, match.
     */
    @Query("select distinct i.accDevice.id from AccInterlock i join AccTriggerGroupAddr a on a.accTriggerGroup = i.triggerGroup1 or a.accTriggerGroup = i.triggerGroup2"
        + " where a.address in ?1 and a.accTriggerGroup.type = ?2")
    List<String> findInterlockDeviceIdsByAddressInAndType(Collection<String> addresses, Short type);

    @Query("select distinct p.accDevice.id from AccAntiPassback p join AccTriggerGroupAddr a on a.accTriggerGroup = p.triggerGroup1 or a.accTriggerGroup = p.triggerGroup2"
        + " where a.address in ?1 and a.accTriggerGroup.type = ?2")
    List<String> findAntiPassbackDeviceIdsByAddressInAndType(Collection<String> addresses, Short type);
}
