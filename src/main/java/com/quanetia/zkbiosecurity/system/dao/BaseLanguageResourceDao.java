/*
 * Repository for the text resources of each language, listed by language id in module code and
 * then proOrder order, or deleted per language.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.BaseLanguageResource;

import java.util.List;

public interface BaseLanguageResourceDao extends BaseDao<BaseLanguageResource, String> {

    List<BaseLanguageResource> findByBaseLanguage_IdOrderByModuleCodeAscProOrderAsc(String languageId);

    void deleteByBaseLanguage_Id(String languageId);

    /**
     * findFirst returns one row even when several share this language code, module code and name.
     */
    BaseLanguageResource findFirstByBaseLanguage_CodeAndModuleCodeAndName(String languageCode, String moduleCode, String name);
}
