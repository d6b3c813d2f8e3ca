/*
 * Repository for device events mapped to system event numbers, found by a set of system event
 * numbers, by one number, or by source module, protocol and device event number.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.SystemDeviceEvent;

import java.util.Collection;
import java.util.List;

public interface SystemDeviceEventDao extends BaseDao<SystemDeviceEvent, String> {

    List<SystemDeviceEvent> findBySysEventNoIn(Collection<String> sysEventNos);

    SystemDeviceEvent findFirstBySysEventNo(String sysEventNo);

    SystemDeviceEvent findFirstBySourceModuleAndProtocolAndDevEventNo(String sourceModule, Short protocol, String devEventNo);
}
