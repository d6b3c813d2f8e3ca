/*
 * Repository for the persons of a global linkage, listed by linkage id. The underscore in the
 * method name marks a path into the linked IvsGlobalLinkage.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkagePerson;

import java.util.List;

public interface IvsGlobalLinkagePersonDao extends BaseDao<IvsGlobalLinkagePerson, String> {

    List<IvsGlobalLinkagePerson> findByIvsGlobalLinkage_Id(String linkageId);
}
