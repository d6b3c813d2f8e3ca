/*
 * Repository for languages; findByCode gives the language with that code, or null when there is
 * none.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.BaseLanguage;

public interface BaseLanguageDao extends BaseDao<BaseLanguage, String> {

    BaseLanguage findByCode(String code);
}
