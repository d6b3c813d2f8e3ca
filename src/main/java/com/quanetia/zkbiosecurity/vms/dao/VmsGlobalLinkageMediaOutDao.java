/*
 * Repository for VmsGlobalLinkageMediaOut rows; it lists all rows that belong to one global
 * linkage id.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsGlobalLinkageMediaOut;

import java.util.List;

public interface VmsGlobalLinkageMediaOutDao extends BaseDao<VmsGlobalLinkageMediaOut, String> {

    List<VmsGlobalLinkageMediaOut> findByVmsGlobalLinkage_Id(String linkageId);
}
