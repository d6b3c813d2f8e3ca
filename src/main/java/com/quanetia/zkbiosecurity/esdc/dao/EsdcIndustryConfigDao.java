/*
 * Repository for EsdcIndustryConfig entities, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcIndustryConfig;

public interface EsdcIndustryConfigDao extends BaseDao<EsdcIndustryConfig, String> {
}
