/*
 * Adds no queries of its own; AccGlobalLinkageVid rows use only the inherited base operations.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccGlobalLinkageVid;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AccGlobalLinkageVidDao extends BaseDao<AccGlobalLinkageVid, String> {
}
