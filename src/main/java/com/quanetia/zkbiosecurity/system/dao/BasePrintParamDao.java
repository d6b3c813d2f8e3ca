/*
 * Repository for the parameters of a print template, read or deleted through the template's id.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.BasePrintParam;

import java.util.List;

public interface BasePrintParamDao extends BaseDao<BasePrintParam, String> {

    List<BasePrintParam> findByBasePrintTemplate_Id(String templateId);

    void deleteByBasePrintTemplate_Id(String templateId);
}
