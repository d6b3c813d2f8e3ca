/*
 * Data access for tip pictures, using BaseDao's operations only.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisTipPic;

public interface SisTipPicDao extends BaseDao<SisTipPic, String> {
}
