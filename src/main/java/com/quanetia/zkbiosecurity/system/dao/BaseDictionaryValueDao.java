/*
 * Repository for dictionary values; the underscore in each name walks the baseDictionary relation,
 * so values are found by their dictionary's code or id.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.BaseDictionaryValue;

import java.util.List;

public interface BaseDictionaryValueDao extends BaseDao<BaseDictionaryValue, String> {

    List<BaseDictionaryValue> findByBaseDictionary_CodeOrderBySortAsc(String dictionaryCode);

    BaseDictionaryValue findByBaseDictionary_IdAndCode(String dictionaryId, String code);

    void deleteByBaseDictionary_Id(String dictionaryId);
}
