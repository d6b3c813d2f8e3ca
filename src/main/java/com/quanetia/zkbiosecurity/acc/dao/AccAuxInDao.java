/*
 * Queries auxiliary inputs by name, owning device, extension device id or referenced time segment.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccAuxIn;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccAuxInDao extends BaseDao<AccAuxIn, String> {

    /**
     * Rows with this name except the one with this id, so an empty list means no other input holds
     * the name.
     */
    List<AccAuxIn> findByNameAndIdNot(String name, String id);

    List<AccAuxIn> findByName(String name);

    /**
     * The underscore walks the accDevice association to its id, and the results are sorted by
     * auxNo, lowest first.
     */
    List<AccAuxIn> findByAccDevice_IdOrderByAuxNoAsc(String devId);

    AccAuxIn findFirstByAuxNoAndAccDevice_Id(Short auxNo, String devId);

    List<AccAuxIn> findByExtDevIdOrderByAuxNoAsc(String extDevId);

    int countByAccTimeSeg_Id(String timeSegId);
}
