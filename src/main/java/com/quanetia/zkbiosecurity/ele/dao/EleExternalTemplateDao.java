/*
 * Repository for EleExternalTemplate rows. existsByExternalReaderId tells whether any template
 * still refers to a reader.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleExternalTemplate;

public interface EleExternalTemplateDao extends BaseDao<EleExternalTemplate, String> {

    boolean existsByExternalReaderId(String readerId);
}
