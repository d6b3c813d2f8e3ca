/*
 * Repository for ApartmentEmailTemplate rows keyed by String id; all of its operations come from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentEmailTemplate;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface ApartmentEmailTemplateDao extends BaseDao<ApartmentEmailTemplate, String> {
}
