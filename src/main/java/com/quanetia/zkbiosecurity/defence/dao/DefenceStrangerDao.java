/*
 * Data access for DefenceStranger entities with String ids. It adds a yes-or-no check for a given
 * pin.
 */
package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceStranger;

public interface DefenceStrangerDao extends BaseDao<DefenceStranger, String> {

    boolean existsByPin(String pin);
}
