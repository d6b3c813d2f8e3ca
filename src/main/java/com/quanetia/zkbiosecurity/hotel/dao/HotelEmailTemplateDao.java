/*
 * Data access for HotelEmailTemplate entities with String ids, inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelEmailTemplate;

public interface HotelEmailTemplateDao extends BaseDao<HotelEmailTemplate, String> {
}
