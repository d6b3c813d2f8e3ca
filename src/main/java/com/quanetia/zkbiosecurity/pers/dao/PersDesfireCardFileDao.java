/*
 * Stores and loads DESFire card file entities by String id via BaseDao.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersDesfireCardFile;

public interface PersDesfireCardFileDao extends BaseDao<PersDesfireCardFile, String> {
}
