/*
 * Device authorisation records, looked up by serial number, by protocol type, or by product id (as
 * a count or an existence check).
 */
package com.quanetia.zkbiosecurity.adms.dao;

import com.quanetia.zkbiosecurity.adms.model.AdmsAuthDevice;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AdmsAuthDeviceDao extends BaseDao<AdmsAuthDevice, String> {

    AdmsAuthDevice findBySn(String sn);

    boolean existsBySn(String sn);

    List<AdmsAuthDevice> findByProtype(String protype);

    int countByProductId(String productId);

    boolean existsByProductId(String productId);
}
