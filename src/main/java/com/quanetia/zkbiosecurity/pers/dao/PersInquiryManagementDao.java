/*
 * Stores and loads inquiry records (PersInquiryManagement) by String id through inherited BaseDao
 * methods.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersInquiryManagement;

public interface PersInquiryManagementDao extends BaseDao<PersInquiryManagement, String> {
}
