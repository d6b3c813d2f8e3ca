/*
 * Data access for DefenceCarList entities with String ids. It adds a lookup by license that yields
 * one entity.
 */
package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceCarList;

public interface DefenceCarListDao extends BaseDao<DefenceCarList, String> {

    DefenceCarList findByLicense(String license);
}
