/*
 * Declares one paged query for area items changed after a string timestamp, alongside the base
 * service operations.
 */
package com.quanetia.zkbiosecurity.intg.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.intg.vo.IntgBioAreaItem;

import java.util.List;

/**
 * 集成-接口-区域信息接口类
 */
public interface IntgBioAreaService extends BaseService {

    public List<IntgBioAreaItem> getAreaUpdatedAfter(String lastUpdateTime, long pageNo);


}
