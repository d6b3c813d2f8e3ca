package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmChannelSubItem;

/**
 * Unlike most services here, this does not extend BaseService. It exposes only the three paged
 * queries below.
 */
public interface IvsVidAlarmChannelService{

    /**
     * 根据条件查询已启用侦测设备报警通道
     * @param ivsAlarmChannelItem
     * @param pageStart
     * @param pageSize
     * @return
     */
    Pager getAlarmChannelPager(IvsVidAlarmChannelItem ivsAlarmChannelItem, int pageStart, int pageSize);
    
    /**
     * 根据条件查询已启用智能物件报警通道
     * @param ivsAlarmChannelItem
     * @param pageStart
     * @param pageSize
     * @return
     */
    Pager getAlarmChannelSubPager(IvsVidAlarmChannelSubItem ivsAlarmChannelItem, int pageStart, int pageSize);
    
    /**
     * 查询需要添加报警联动策略的通道列表
     * 
     * @param ivsAlarmChannelItem
     * @param pageStart
     * @param pageSize
     * @return
     */
    Pager getNoAlarmChannelPager(IvsVidAlarmChannelItem ivsAlarmChannelItem, int pageStart, int pageSize);


}
