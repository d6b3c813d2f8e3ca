/*
 * Declares one paged query for PersBioTemplate items changed after a string timestamp, alongside
 * the base service operations.
 */
package com.quanetia.zkbiosecurity.intg.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.intg.vo.IntgBioPersBioTemplateItem;

import java.util.List;

/**
 * 集成-接口-人员中间表接口类
 */
public interface IntgBioPersBioTemplateService extends BaseService {

    public List<IntgBioPersBioTemplateItem> getPersBioTemplateUpdatedAfter(String lastUpdateTime, long pageNo);

}
