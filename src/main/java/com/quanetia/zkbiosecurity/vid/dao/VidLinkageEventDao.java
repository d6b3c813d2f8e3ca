/*
 * Lists VidLinkageEvent rows whose vidLinkageHandle equals any of the given handles.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidLinkageEvent;

import java.util.Collection;
import java.util.List;

public interface VidLinkageEventDao extends BaseDao<VidLinkageEvent, String> {

    List<VidLinkageEvent> findByVidLinkageHandleIn(Collection<String> handles);
}
