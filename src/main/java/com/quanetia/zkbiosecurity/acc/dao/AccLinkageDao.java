/*
 * Finds device linkages by name, by one device, or by a set of devices.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccLinkage;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccLinkageDao extends BaseDao<AccLinkage, String> {

    /**
     * This is a single-result query, so two linkages with one name raise an error.
     */
    AccLinkage findByName(String name);

    List<AccLinkage> findByAccDevice_Id(String devId);

    List<AccLinkage> findByAccDevice_IdIn(Collection<String> devIds);
}
