/*
 * Data access for linkage center configurations, with a lookup of one configuration by its name.
 */
package com.quanetia.zkbiosecurity.linkage.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.linkage.center.model.LinkageCenterConfig;

public interface LinkageCenterConfigDao extends BaseDao<LinkageCenterConfig, String> {

    LinkageCenterConfig findByName(String name);
}
