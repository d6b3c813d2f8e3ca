/*
 * Links sign-in addresses to areas, read in batches from either the address side or the area side.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttSignAddressArea;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AttSignAddressAreaDao extends BaseDao<AttSignAddressArea, String> {

    List<AttSignAddressArea> findBySignAddressIdIn(Collection<String> signAddressIds);

    List<AttSignAddressArea> findByAreaIdIn(Collection<String> areaIds);
}
