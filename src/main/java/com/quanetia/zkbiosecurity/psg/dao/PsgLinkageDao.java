/*
 * Lists the linkages of one device through the psgDevice relation's id, and finds one linkage by
 * exact name.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgLinkage;

import java.util.List;

public interface PsgLinkageDao extends BaseDao<PsgLinkage, String> {

    List<PsgLinkage> findByPsgDevice_Id(String id);

    PsgLinkage findByName(String name);
}
