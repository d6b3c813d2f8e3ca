/*
 * Data access for linkage log rows keyed by a String id; pushTransactionToLinkageCenter writes
 * them through the inherited save.
 */
package com.quanetia.zkbiosecurity.linkage.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.linkage.center.model.LinkageCenterTransaction;

public interface LinkageCenterTransactionDao extends BaseDao<LinkageCenterTransaction, String> {
}
