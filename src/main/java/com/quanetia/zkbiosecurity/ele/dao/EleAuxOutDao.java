/*
 * Repository for EleAuxOut rows keyed by a String id, with a lookup of all rows sharing an
 * extDevId.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleAuxOut;

import java.util.List;

public interface EleAuxOutDao extends BaseDao<EleAuxOut, String> {

    List<EleAuxOut> findByExtDevId(String extDevId);
}
