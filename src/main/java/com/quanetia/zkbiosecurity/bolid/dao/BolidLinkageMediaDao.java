/*
 * BolidLinkageMedia records, with only the inherited base operations and no queries of their own.
 */
package com.quanetia.zkbiosecurity.bolid.dao;

import com.quanetia.zkbiosecurity.bolid.model.BolidLinkageMedia;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface BolidLinkageMediaDao extends BaseDao<BolidLinkageMedia, String> {
}
