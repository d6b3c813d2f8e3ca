/*
 * Lists the AccLinkageInOut rows of one linkage through its accLinkage reference's id.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccLinkageInOut;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccLinkageInOutDao extends BaseDao<AccLinkageInOut, String> {

    List<AccLinkageInOut> findByAccLinkage_Id(String linkageId);
}
