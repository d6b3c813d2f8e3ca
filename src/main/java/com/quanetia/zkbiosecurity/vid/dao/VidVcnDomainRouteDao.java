/*
 * Stores VidVcnDomainRoute rows by String id with only the inherited BaseDao operations.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidVcnDomainRoute;

public interface VidVcnDomainRouteDao extends BaseDao<VidVcnDomainRoute, String> {
}
