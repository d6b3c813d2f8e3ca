/*
 * Stores and loads DESFire card password book entities by String id through BaseDao.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersDesfireCardPwdBook;

public interface PersDesfireCardPwdBookDao extends BaseDao<PersDesfireCardPwdBook, String> {
}
