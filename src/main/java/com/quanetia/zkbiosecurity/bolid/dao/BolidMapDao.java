/*
 * Map records, with one lookup for the first map that has a given name.
 */
package com.quanetia.zkbiosecurity.bolid.dao;

import com.quanetia.zkbiosecurity.bolid.model.BolidMap;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface BolidMapDao extends BaseDao<BolidMap, String> {

    BolidMap findFirstByName(String name);
}
