/*
 * Stores and loads membership renewal rows by String id through inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersMembershipRenewal;

public interface PersMembershipRenewalDao extends BaseDao<PersMembershipRenewal, String> {
}
