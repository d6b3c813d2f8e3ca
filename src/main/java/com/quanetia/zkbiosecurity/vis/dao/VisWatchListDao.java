/*
 * Data access for VisWatchList rows keyed by String ids, using BaseDao alone.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisWatchList;

public interface VisWatchListDao extends BaseDao<VisWatchList, String> {
}
