/*
 * Stores and loads PersCertificate entities by String id through inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersCertificate;

public interface PersCertificateDao extends BaseDao<PersCertificate, String> {
}
