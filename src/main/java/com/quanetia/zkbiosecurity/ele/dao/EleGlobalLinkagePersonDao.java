/*
 * Repository for EleGlobalLinkagePerson rows. It returns those of the given persons within one
 * linkage, so missing ids just yield no rows.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkagePerson;

import java.util.Collection;
import java.util.List;

public interface EleGlobalLinkagePersonDao extends BaseDao<EleGlobalLinkagePerson, String> {

    List<EleGlobalLinkagePerson> findByEleGlobalLinkage_IdAndPersPersonIdIn(String linkageId, Collection<String> personIds);
}
