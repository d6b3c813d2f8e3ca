/*
 * Repository for links between channels and TV-wall pollings, read in bulk for a whole collection
 * of polling ids at once.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel2TvWallPolling;

import java.util.Collection;
import java.util.List;

public interface IvsChannel2TvWallPollingDao extends BaseDao<IvsChannel2TvWallPolling, String> {

    List<IvsChannel2TvWallPolling> findByPollingIdIn(Collection<String> pollingIds);
}
