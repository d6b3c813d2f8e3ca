/*
 * Lists the media rows of one linkage, matched through the psgLinkage relation's id.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgLinkageMedia;

import java.util.List;

public interface PsgLinkageMediaDao extends BaseDao<PsgLinkageMedia, String> {

    List<PsgLinkageMedia> findByPsgLinkage_Id(String id);

}
