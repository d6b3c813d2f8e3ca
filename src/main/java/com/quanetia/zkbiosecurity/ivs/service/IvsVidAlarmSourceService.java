/*
 * Declares a single query that lists video alarm sources selected by a condition item.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmSourceItem;

import java.util.List;

/**
 * It does not extend BaseService.
 */
public interface IvsVidAlarmSourceService{

    /**
     * 根据条件查询报警源列表
     * @param ivsVidAlarmSourceItem
     * @return
     */
    List<IvsVidAlarmSourceItem> getAlarmSourceList(IvsVidAlarmSourceItem ivsVidAlarmSourceItem);
}
