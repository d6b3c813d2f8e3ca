/*
 * Lists the AccLinkageVid rows of one linkage, matched on the accLinkage reference's id.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccLinkageVid;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccLinkageVidDao extends BaseDao<AccLinkageVid, String> {

    List<AccLinkageVid> findByAccLinkage_Id(String linkageId);
}
