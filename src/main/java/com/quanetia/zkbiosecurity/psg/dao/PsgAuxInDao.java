/*
 * Stores auxiliary inputs and lists every one carrying a given name.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgAuxIn;

import java.util.List;

public interface PsgAuxInDao extends BaseDao<PsgAuxIn, String> {

    List<PsgAuxIn> findByName(String name);
}
