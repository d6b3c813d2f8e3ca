/*
 * Stores account kinds under string ids and finds the first one carrying a given code.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccountKind;

public interface PosIDAccountKindDao extends BaseDao<PosIDAccountKind, String> {

    PosIDAccountKind findFirstByCode(String code);
}
