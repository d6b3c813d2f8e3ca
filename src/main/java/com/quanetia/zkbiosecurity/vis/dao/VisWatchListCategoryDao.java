/*
 * Data access for VisWatchListCategory rows keyed by String ids, with only what BaseDao supplies.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisWatchListCategory;

public interface VisWatchListCategoryDao extends BaseDao<VisWatchListCategory, String> {
}
