/*
 * Repository for favorites entries, declaring no methods of its own.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsFavorites;

public interface IvsFavoritesDao extends BaseDao<IvsFavorites, String> {
}
