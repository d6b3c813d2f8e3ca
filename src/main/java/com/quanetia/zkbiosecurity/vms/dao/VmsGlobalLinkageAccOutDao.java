/*
 * Repository for VmsGlobalLinkageAccOut rows; it lists all rows that belong to one global linkage
 * id.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsGlobalLinkageAccOut;

import java.util.List;

public interface VmsGlobalLinkageAccOutDao extends BaseDao<VmsGlobalLinkageAccOut, String> {

    List<VmsGlobalLinkageAccOut> findByVmsGlobalLinkage_Id(String linkageId);
}
