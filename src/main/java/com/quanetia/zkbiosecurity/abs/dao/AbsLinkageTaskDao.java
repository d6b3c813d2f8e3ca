package com.quanetia.zkbiosecurity.abs.dao;

import com.quanetia.zkbiosecurity.abs.model.AbsLinkageTask;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

/**
 * Data access for linkage tasks keyed by string id, with a lookup of the tasks whose ids are in a
 * given collection.
 */
public interface AbsLinkageTaskDao extends BaseDao<AbsLinkageTask, String> {

    List<AbsLinkageTask> findByIdIn(Collection<String> ids);
}
