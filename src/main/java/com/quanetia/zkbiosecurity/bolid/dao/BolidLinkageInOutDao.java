/*
 * BolidLinkageInOut records, with only the inherited base operations and no queries of their own.
 */
package com.quanetia.zkbiosecurity.bolid.dao;

import com.quanetia.zkbiosecurity.bolid.model.BolidLinkageInOut;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface BolidLinkageInOutDao extends BaseDao<BolidLinkageInOut, String> {
}
