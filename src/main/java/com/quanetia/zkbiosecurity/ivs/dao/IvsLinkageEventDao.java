/*
 * Repository for linkage events, read in bulk for a whole collection of vidLinkageHandle values in
 * one call.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsLinkageEvent;

import java.util.Collection;
import java.util.List;

public interface IvsLinkageEventDao extends BaseDao<IvsLinkageEvent, String> {

    List<IvsLinkageEvent> findByVidLinkageHandleIn(Collection<String> handles);
}
