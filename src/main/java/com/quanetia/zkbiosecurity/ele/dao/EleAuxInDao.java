/*
 * Repository for EleAuxIn rows keyed by a String id. The two name checks serve uniqueness tests on
 * create and, by excluding the record's own id, on edit.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleAuxIn;

import java.util.List;

public interface EleAuxInDao extends BaseDao<EleAuxIn, String> {

    boolean existsByName(String name);

    boolean existsByNameAndIdNot(String name, String id);

    List<EleAuxIn> findByExtDevId(String extDevId);
}
