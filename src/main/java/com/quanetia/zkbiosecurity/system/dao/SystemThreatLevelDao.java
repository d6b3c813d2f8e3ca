/*
 * Repository for threat levels, found by status, by a set of ids or names, or singly by name.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.SystemThreatLevel;

import java.util.Collection;
import java.util.List;

public interface SystemThreatLevelDao extends BaseDao<SystemThreatLevel, String> {

    List<SystemThreatLevel> findByStatus(Boolean status);

    List<SystemThreatLevel> findByIdIn(Collection<String> ids);

    List<SystemThreatLevel> findByNameIn(Collection<String> names);

    SystemThreatLevel findFirstByName(String name);
}
