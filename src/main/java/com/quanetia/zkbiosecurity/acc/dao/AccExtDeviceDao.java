/*
 * Finds extension devices by parent device or by a set of ids, and checks whether an alias is
 * taken.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccExtDevice;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccExtDeviceDao extends BaseDao<AccExtDevice, String> {

    /**
     * Sorted by extBoardNo ascending, so boards come back in rising board-number order.
     */
    List<AccExtDevice> findByDevIdOrderByExtBoardNoAsc(String devId);

    List<AccExtDevice> findByIdIn(Collection<String> ids);

    boolean existsByAlias(String alias);
}
