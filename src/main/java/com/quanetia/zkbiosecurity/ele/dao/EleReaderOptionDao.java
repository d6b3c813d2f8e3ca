/*
 * Repository for EleReaderOption rows, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleReaderOption;

public interface EleReaderOptionDao extends BaseDao<EleReaderOption, String> {
}
