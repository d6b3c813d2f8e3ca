/*
 * Repository for EsdcDealEventQuickLabel. findByLabelCode returns the label with that code, or
 * null.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcDealEventQuickLabel;

public interface EsdcDealEventQuickLabelDao extends BaseDao<EsdcDealEventQuickLabel, String> {

    EsdcDealEventQuickLabel findByLabelCode(String labelCode);
}
