package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmLatestItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmChannelSubItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmLinkageInfoItem;

/**
 * 
 * <p>
 * Description: 智能视频报警联动 service
 * </p>
 */
public interface IvsVidAlarmLinkageService extends BaseService {
    
    /**
     * 删除报警联动
     * 
     * @param ivsVidAlarmChannelSubItem
     * 
     */
    ZKResultMsg delAlarmLinkage(IvsVidAlarmChannelSubItem ivsVidAlarmChannelSubItem);
    
    /**
     * 查询报警联动详情
     * 
     * @param ivsVidAlarmChannelSubItem
     * 
     */
    IvsVidAlarmLinkageInfoItem getAlarmLinkageDetails(IvsVidAlarmChannelSubItem ivsVidAlarmChannelSubItem);
    
    
    /**
     * 添加报警联动策略
     * @param ivsVidAlarmLinkageInfoItem
     */
    ZKResultMsg addAlarmLinkageInfo(IvsVidAlarmLinkageInfoItem ivsVidAlarmLinkageInfoItem);
    
    /**
     * 编辑报警联动策略
     * @param ivsVidAlarmLinkageInfoItem
     */
    ZKResultMsg editAlarmLinkageInfo(IvsVidAlarmLinkageInfoItem ivsVidAlarmLinkageInfoItem);
    
    /**
     * 获取nvr800的报警通道树
     * @return
     */
    TreeItem getNvr800AlarmChannelTree(String appFunctionId, String nvr800DevId);
    
    /**
     * 获取通道的预制位的树
     * @return
     */
    ZKResultMsg getChannelPresetsTree(String userId, String channelId);
    
    /**
     * 获取报警联动图像
     * @return
     */
    ZKResultMsg getAlarmLinkageImage(IvsAlarmLatestItem ivsAlarmLatestItem);
}
