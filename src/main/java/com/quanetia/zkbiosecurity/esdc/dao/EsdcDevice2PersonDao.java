/*
 * Repository for EsdcDevice2Person links. They can be queried by device, by device and personnel
 * list together, or by several person ids at once through an IN clause.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import java.util.Collection;
import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcDevice2Person;

public interface EsdcDevice2PersonDao extends BaseDao<EsdcDevice2Person, String> {
    List<EsdcDevice2Person> findByDeviceId(String deviceId);

    List<EsdcDevice2Person> findByDeviceIdAndPersonnelListId(String deviceId, String personnelListId);

    List<EsdcDevice2Person> findByPersonIdIn(Collection<String> personIds);
}
