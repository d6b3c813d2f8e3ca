/*
 * Reads a person's AccPersonLastAddr rows by pin, either all of them or only the newest by event
 * time.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccPersonLastAddr;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccPersonLastAddrDao extends BaseDao<AccPersonLastAddr, String> {

    /**
     * Orders by eventTime descending and takes the first, so it gives the latest row, or null.
     */
    AccPersonLastAddr findFirstByPinOrderByEventTimeDesc(String pin);

    List<AccPersonLastAddr> findByPin(String pin);
}
