/*
 * Queries auxiliary outputs by name, owning device, or referenced time segment.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccAuxOut;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccAuxOutDao extends BaseDao<AccAuxOut, String> {

    /**
     * For the name "Out1" and the id "b7", this returns the other outputs named Out1, leaving out
     * b7 itself.
     */
    List<AccAuxOut> findByNameAndIdNot(String name, String id);

    List<AccAuxOut> findByName(String name);

    List<AccAuxOut> findByAccDevice_IdOrderByAuxNoAsc(String devId);

    AccAuxOut findFirstByAuxNoAndAccDevice_Id(Short auxNo, String devId);

    /**
     * A count above zero means some output still points at that time segment.
     */
    int countByAccTimeSeg_Id(String timeSegId);
}
