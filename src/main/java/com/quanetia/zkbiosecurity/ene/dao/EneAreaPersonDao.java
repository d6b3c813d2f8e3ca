/*
 * Stores which persons belong to which areas; counts an area's members and checks one membership.
 */
package com.quanetia.zkbiosecurity.ene.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ene.model.EneAreaPerson;

public interface EneAreaPersonDao extends BaseDao<EneAreaPerson, String> {

    long countByAuthAreaId(String authAreaId);

    boolean existsByPersonIdAndAuthAreaId(String personId, String authAreaId);
}
