/*
 * Data access for VisVisitorLastAddr rows keyed by String ids, adding a lookup returning one row
 * for a pin.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitorLastAddr;

public interface VisVisitorLastAddrDao extends BaseDao<VisVisitorLastAddr, String> {

    VisVisitorLastAddr findFirstByPin(String pin);
}
