/*
 * Repository for EleInternalTemplate rows. existsByInternalReaderId tells whether any template
 * still refers to a reader.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleInternalTemplate;

public interface EleInternalTemplateDao extends BaseDao<EleInternalTemplate, String> {

    boolean existsByInternalReaderId(String readerId);
}
