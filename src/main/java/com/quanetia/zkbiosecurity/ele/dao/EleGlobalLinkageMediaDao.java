/*
 * Repository for EleGlobalLinkageMedia rows. It counts one linkage's media rows of a given media
 * type.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkageMedia;

public interface EleGlobalLinkageMediaDao extends BaseDao<EleGlobalLinkageMedia, String> {

    long countByEleGlobalLinkage_IdAndMediaType(String linkageId, Short mediaType);
}
