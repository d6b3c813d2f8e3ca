/*
 * Repository for ApartmentSmsTemplate rows keyed by String id; all of its operations come from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentSmsTemplate;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface ApartmentSmsTemplateDao extends BaseDao<ApartmentSmsTemplate, String> {
}
