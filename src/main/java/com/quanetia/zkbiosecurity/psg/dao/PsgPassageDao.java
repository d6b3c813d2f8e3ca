/*
 * Checks whether a passage name is taken, and whether a sort number is already used within an
 * area.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgPassage;

public interface PsgPassageDao extends BaseDao<PsgPassage, String> {

    boolean existsByName(String name);

    boolean existsBySortNoAndAreaId(Integer sortNo, String areaId);
}
