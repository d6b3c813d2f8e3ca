/*
 * Repository for VmsGlobalLinkageEleOut rows; it lists all rows that belong to one global linkage
 * id.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsGlobalLinkageEleOut;

import java.util.List;

public interface VmsGlobalLinkageEleOutDao extends BaseDao<VmsGlobalLinkageEleOut, String> {

    List<VmsGlobalLinkageEleOut> findByVmsGlobalLinkage_Id(String linkageId);
}
