/*
 * Lists the control entity rows whose entityId property matches, which is a field apart from the
 * String primary key.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccArtecoControlEntity;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccArtecoControlEntityDao extends BaseDao<AccArtecoControlEntity, String> {

    List<AccArtecoControlEntity> findByEntityId(String entityId);
}
