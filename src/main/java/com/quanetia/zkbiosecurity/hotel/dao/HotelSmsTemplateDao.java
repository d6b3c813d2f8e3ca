/*
 * Data-access interface for HotelSmsTemplate entities with String ids, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelSmsTemplate;

public interface HotelSmsTemplateDao extends BaseDao<HotelSmsTemplate, String> {
}
