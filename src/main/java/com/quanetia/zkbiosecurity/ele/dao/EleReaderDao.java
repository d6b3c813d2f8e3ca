/*
 * Repository for EleReader rows, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleReader;

public interface EleReaderDao extends BaseDao<EleReader, String> {
}
