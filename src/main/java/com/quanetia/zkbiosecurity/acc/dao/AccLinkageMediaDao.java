/*
 * Lists the media rows of one linkage, found through the accLinkage reference's id.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccLinkageMedia;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccLinkageMediaDao extends BaseDao<AccLinkageMedia, String> {

    List<AccLinkageMedia> findByAccLinkage_Id(String linkageId);
}
