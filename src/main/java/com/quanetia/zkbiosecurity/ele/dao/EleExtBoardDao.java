/*
 * Repository for EleExtBoard rows, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleExtBoard;

public interface EleExtBoardDao extends BaseDao<EleExtBoard, String> {
}
