/*
 * Persistence for alarm cards, with only what BaseDao offers and keys as strings.
 */
package com.quanetia.zkbiosecurity.patrol.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolAlarmCard;

public interface PatrolAlarmCardDao extends BaseDao<PatrolAlarmCard, String> {
}
