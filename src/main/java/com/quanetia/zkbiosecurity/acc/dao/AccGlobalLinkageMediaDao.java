/*
 * Fetches the media rows of one global linkage that have the given media type, a Short code
 * compared by value.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccGlobalLinkageMedia;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccGlobalLinkageMediaDao extends BaseDao<AccGlobalLinkageMedia, String> {

    List<AccGlobalLinkageMedia> findByAccGlobalLinkage_IdAndMediaType(String linkageId, Short mediaType);
}
