/*
 * Repository of ParkThirdParty entities, giving the first one with a parameter key.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkThirdParty;

public interface ParkThirdPartyDao extends BaseDao<ParkThirdParty, String> {

    ParkThirdParty findFirstByParamKey(String paramKey);
}
