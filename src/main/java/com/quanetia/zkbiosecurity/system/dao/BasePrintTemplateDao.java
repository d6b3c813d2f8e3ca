/*
 * Repository for print templates, found by code, by name (first match) or by module code.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.BasePrintTemplate;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface BasePrintTemplateDao extends BaseDao<BasePrintTemplate, String> {

    BasePrintTemplate findByCode(String code);

    BasePrintTemplate findFirstByName(String name);

    List<BasePrintTemplate> findByModuleCode(String moduleCode);

    /**
     * Each non-null module code appears once in the result.
     */
    @Query("SELECT DISTINCT t.moduleCode FROM BasePrintTemplate t WHERE t.moduleCode IS NOT NULL")
    List<String> findAllModuleCode();
}
