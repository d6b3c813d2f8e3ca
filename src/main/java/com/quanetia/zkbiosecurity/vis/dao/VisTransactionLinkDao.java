/*
 * Data access for VisTransactionLink rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisTransactionLink;

public interface VisTransactionLinkDao extends BaseDao<VisTransactionLink, String> {
}
