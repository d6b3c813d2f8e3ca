/*
 * Repository for IasLinkageTrigger entities with String ids; its derived query returns every
 * trigger whose linkage id matches any given id.
 */
package com.quanetia.zkbiosecurity.ias.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ias.model.IasLinkageTrigger;

import java.util.Collection;
import java.util.List;

public interface IasLinkageTriggerDao extends BaseDao<IasLinkageTrigger, String> {

    List<IasLinkageTrigger> findByIasLinkageIdIn(Collection<String> linkageIds);
}
