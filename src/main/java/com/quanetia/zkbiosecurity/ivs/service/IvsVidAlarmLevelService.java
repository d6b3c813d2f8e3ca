package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmLevelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmTypeItem;

/**
 * 
 * <p>
 * Description: 智能  service
 * </p>
 */
public interface IvsVidAlarmLevelService extends BaseService {
    
    /**
     * 查询报警等级列表
     * 
     * @param start
     * @param limit
     * 
     */
    Pager getAlarmLevelPager(IvsVidAlarmLevelItem ivsVidAlarmLevelItem, int start, int limit);
    
    /**
     * 查询报警类型列表
     * 
     * @param start
     * @param limit
     * 
     */
    Pager getAlarmTypePager(IvsVidAlarmTypeItem ivsVidAlarmTypeItem, int start, int limit);
    
    /**
     * 查询没选中的报警类型列表
     * 
     * @param start
     * @param limit
     * 
     */
    Pager getNoSelectAlarmTypePager(IvsVidAlarmTypeItem ivsVidAlarmTypeItem, int start, int limit);
    
    /**
     * 获取某个等级的详细信息
     */
    IvsVidAlarmLevelItem getAlarmLevelInfo(String alarmLevelId, String appFunctionId);
    
    /**
     * 添加报警群组信息
     * @param ivsVidAlarmLevelItem
     */
    ZKResultMsg addAlarmLevel(IvsVidAlarmLevelItem ivsVidAlarmLevelItem, boolean isAdd);
    
    /**
     * 删除报警群组信息
     * @param ivsVidAlarmLevelItem
     */
    ZKResultMsg delAlarmLevel(IvsVidAlarmLevelItem ivsVidAlarmLevelItem);
}
