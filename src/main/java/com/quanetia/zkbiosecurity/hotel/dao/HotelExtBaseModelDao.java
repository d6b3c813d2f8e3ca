/*
 * Data access for HotelExtBaseModel entities with String ids, inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelExtBaseModel;

public interface HotelExtBaseModelDao extends BaseDao<HotelExtBaseModel, String> {
}
