/*
 * Lists the in-out rows of one linkage, matched through the psgLinkage relation's id.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgLinkageInOut;

import java.util.List;

public interface PsgLinkageInOutDao extends BaseDao<PsgLinkageInOut, String> {

    List<PsgLinkageInOut> findByPsgLinkage_Id(String id);

}
