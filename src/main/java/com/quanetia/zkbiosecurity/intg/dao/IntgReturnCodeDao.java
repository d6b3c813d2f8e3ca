/*
 * Data access for IntgReturnCode rows, only what BaseDao offers.
 */
package com.quanetia.zkbiosecurity.intg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.intg.model.IntgReturnCode;

public interface IntgReturnCodeDao extends BaseDao<IntgReturnCode, String> {
}
