/*
 * Repository for dictionaries, found by code or listed per module name in code order.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.BaseDictionary;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface BaseDictionaryDao extends BaseDao<BaseDictionary, String> {

    BaseDictionary findByCode(String code);

    List<BaseDictionary> findByModuleNameOrderByCode(String moduleName);

    /**
     * DISTINCT together with the null filter yields each module name once and leaves out
     * dictionaries that have no module.
     */
    @Query("SELECT DISTINCT d.moduleName FROM BaseDictionary d WHERE d.moduleName IS NOT NULL")
    List<String> findAllModuleName();
}
