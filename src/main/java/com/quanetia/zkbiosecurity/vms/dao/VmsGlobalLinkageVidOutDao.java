/*
 * Repository for VmsGlobalLinkageVidOut rows; it lists all rows that belong to one global linkage
 * id.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsGlobalLinkageVidOut;

import java.util.List;

public interface VmsGlobalLinkageVidOutDao extends BaseDao<VmsGlobalLinkageVidOut, String> {

    List<VmsGlobalLinkageVidOut> findByVmsGlobalLinkage_Id(String linkageId);
}
