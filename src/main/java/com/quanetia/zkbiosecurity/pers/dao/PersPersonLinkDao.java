/*
 * Stores and loads PersPersonLink entities by String id through inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersPersonLink;

public interface PersPersonLinkDao extends BaseDao<PersPersonLink, String> {
}
