/*
 * Declares one paged query for access-level items changed after a given time.
 */
package com.quanetia.zkbiosecurity.intg.service;

import com.quanetia.zkbiosecurity.intg.vo.IntgBioAccLevelItem;

import java.util.List;

/**
 * 集成-接口-权限信息接口类
 */
public interface IntgBioAccLevelService {

    public List<IntgBioAccLevelItem> getAccLevelUpdatedAfter(String lastUpdateTime, long pageNo);


}
