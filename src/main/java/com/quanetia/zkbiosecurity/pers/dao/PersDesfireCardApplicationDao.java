/*
 * Stores and loads DESFire card application entities by String id through inherited BaseDao
 * methods.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersDesfireCardApplication;

public interface PersDesfireCardApplicationDao extends BaseDao<PersDesfireCardApplication, String> {
}
