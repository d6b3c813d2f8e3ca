/*
 * Data access for IntgServerInfo rows, only what BaseDao offers.
 */
package com.quanetia.zkbiosecurity.intg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.intg.model.IntgServerInfo;

public interface IntgServerInfoDao extends BaseDao<IntgServerInfo, String> {
}
