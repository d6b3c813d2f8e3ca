/*
 * Device rows by serial number (one at a time, as an existence check or as a batch) and the
 * devices under a given parent id.
 */
package com.quanetia.zkbiosecurity.adms.dao;

import com.quanetia.zkbiosecurity.adms.model.AdmsDevice;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AdmsDeviceDao extends BaseDao<AdmsDevice, String> {

    AdmsDevice findBySn(String sn);

    boolean existsBySn(String sn);

    List<AdmsDevice> findByParentId(String parentId);

    List<AdmsDevice> findBySnIn(Collection<String> sns);
}
