/*
 * Repository for global linkage events, listed by their ivsLinkageHandle. The result is a list, so
 * several events can share one handle.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkageEvent;

import java.util.List;

public interface IvsGlobalLinkageEventDao extends BaseDao<IvsGlobalLinkageEvent, String> {

    List<IvsGlobalLinkageEvent> findByIvsLinkageHandle(String ivsLinkageHandle);
}
