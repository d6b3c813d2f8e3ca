/*
 * Repository for VmsGlobalLinkageIn rows; it lists all rows that belong to one global linkage id.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsGlobalLinkageIn;

import java.util.List;

public interface VmsGlobalLinkageInDao extends BaseDao<VmsGlobalLinkageIn, String> {

    List<VmsGlobalLinkageIn> findByVmsGlobalLinkage_Id(String linkageId);
}
