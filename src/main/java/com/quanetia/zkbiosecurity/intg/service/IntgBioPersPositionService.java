/*
 * Declares one paged query for person position items changed after a string timestamp, alongside
 * the base service operations.
 */
package com.quanetia.zkbiosecurity.intg.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.intg.vo.IntgBioPersPositionItem;

import java.util.List;

/**
 * 集成-接口-职位信息接口类
 */
public interface IntgBioPersPositionService extends BaseService {

    public List<IntgBioPersPositionItem> getPersPositionUpdatedAfter(String lastUpdateTime, long pageNo);
}
