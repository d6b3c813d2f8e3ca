/*
 * Repository for EsdcRankingWidget entities, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcRankingWidget;

public interface EsdcRankingWidgetDao extends BaseDao<EsdcRankingWidget, String> {
}
