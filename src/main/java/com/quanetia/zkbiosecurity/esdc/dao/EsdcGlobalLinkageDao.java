/*
 * Repository for EsdcGlobalLinkage. findByName matches the exact name and returns null when none
 * has it.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcGlobalLinkage;

public interface EsdcGlobalLinkageDao extends BaseDao<EsdcGlobalLinkage, String> {

    EsdcGlobalLinkage findByName(String name);
}
