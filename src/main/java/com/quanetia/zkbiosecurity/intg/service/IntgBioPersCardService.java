/*
 * Declares one paged query for person card items changed after a string timestamp, alongside the
 * base service operations.
 */
package com.quanetia.zkbiosecurity.intg.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.intg.vo.IntgBioPersCardItem;

import java.util.List;

/**
 * 集成-接口-人员中间表接口类
 */
public  interface IntgBioPersCardService extends BaseService {

    public List<IntgBioPersCardItem> getPersCardUpdatedAfter(String lastUpdateTime, long pageNo);



}
