/*
 * Lists the readers of a gate, finds the gate's reader for one reader state, and checks whether a
 * reader name is taken.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgReader;

import java.util.List;

public interface PsgReaderDao extends BaseDao<PsgReader, String> {

    List<PsgReader> findByPsgGate_Id(String gateId);

    PsgReader findByReaderStateAndPsgGate_Id(Short readerState, String gateId);

    boolean existsByName(String name);
}
