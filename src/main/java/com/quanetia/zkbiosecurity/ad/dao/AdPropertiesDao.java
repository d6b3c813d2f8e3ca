/*
 * Data access for directory attributes, with a lookup by their unique AD_KEY.
 */
package com.quanetia.zkbiosecurity.ad.dao;

import com.quanetia.zkbiosecurity.ad.model.AdProperties;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AdPropertiesDao extends BaseDao<AdProperties, String> {

    AdProperties findByAdKey(String adKey);
}
