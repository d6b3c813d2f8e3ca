/*
 * Finds a last-position row by pin, and counts the rows that share an area name and a reader
 * state.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgPersonLastAddr;

public interface PsgPersonLastAddrDao extends BaseDao<PsgPersonLastAddr, String> {

    PsgPersonLastAddr findByPin(String pin);

    long countByAreaNameAndReaderState(String areaName, Short readerState);
}
