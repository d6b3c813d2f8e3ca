/*
 * Stores PsgFirstInLastOut records with only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgFirstInLastOut;

public interface PsgFirstInLastOutDao extends BaseDao<PsgFirstInLastOut, String> {
}
