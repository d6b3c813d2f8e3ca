/*
 * Repository for VmsLink entities, with only the inherited BaseDao operations.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsLink;

public interface VmsLinkDao extends BaseDao<VmsLink, String> {
}
