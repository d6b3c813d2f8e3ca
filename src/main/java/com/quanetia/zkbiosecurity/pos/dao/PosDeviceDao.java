/*
 * PosDevice repository keyed by String ids; each findFirst lookup returns one matching device, or
 * null if none matches.
 */
package com.quanetia.zkbiosecurity.pos.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pos.model.PosDevice;
import java.util.List;

public interface PosDeviceDao extends BaseDao<PosDevice, String> {

    PosDevice findFirstBySn(String sn);

    PosDevice findFirstByDevAlias(String devAlias);

    PosDevice findFirstByIpAddress(String ipAddress);

    boolean existsByPosDiningHallIdIn(List<String> diningHallIds);
}
