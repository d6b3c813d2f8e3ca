/*
 * Repository for VmsGlobalLinkagePerson rows; it lists all rows that belong to one global linkage
 * id.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsGlobalLinkagePerson;

import java.util.List;

public interface VmsGlobalLinkagePersonDao extends BaseDao<VmsGlobalLinkagePerson, String> {

    List<VmsGlobalLinkagePerson> findByVmsGlobalLinkage_Id(String linkageId);
}
