package com.quanetia.zkbiosecurity.abs.dao;

import com.quanetia.zkbiosecurity.abs.model.AbsGroup;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

/**
 * Data access for terminal groups keyed by string id, adding a lookup of every group whose id is
 * in a given collection.
 */
public interface AbsGroupDao extends BaseDao<AbsGroup, String> {

    List<AbsGroup> findByIdIn(Collection<String> ids);
}
