/*
 * Finds a level by exact name, and lists every level whose initFlag is true.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgLevel;

import java.util.List;

public interface PsgLevelDao extends BaseDao<PsgLevel, String> {

    PsgLevel findByName(String name);

    List<PsgLevel> findByInitFlagTrue();
}
