package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsSuspectItem;
import com.quanetia.zkbiosecurity.ivs.vo.suspecttask.SuspectTaskInfo;

/**
 * 
 * <p>
 * Description: 智能相片 service
 * </p>
 */
public interface IvsSuspectService extends BaseService {

    /**
     * 获取任务列表（分页）
     * 
     */
    Pager getSuspectPagerList(IvsSuspectItem suspectItem, int start, int limit);

    /**
     * 获取任务列表
     * 
     */
    ZKResultMsg getInPersonalList(IvsEdgeDeviceItem edgeDeviceItem);

    /**
     * 停用，启用（分别是0和1）
     * @param enable
     * 
     */
    ZKResultMsg enableSuspect(IvsSuspectItem suspectItem , boolean enable);

    /**
     * 添加任务
     * @param taskInfo
     * 
     */
    ZKResultMsg addSuspect(SuspectTaskInfo taskInfo);
    
    /**
     * 编辑任务
     * @param taskInfo
     * 
     */
    ZKResultMsg editSuspect(SuspectTaskInfo taskInfo);
    
    /**
     * 获取任务详情信息
     * @param suspectItem
     * 
     */
    SuspectTaskInfo getSuspect(IvsSuspectItem suspectItem);
    
    /**
     * 删除任务信息
     * @param suspectItem
     * 
     */
    ZKResultMsg delSuspect(IvsSuspectItem suspectItem);
    
    //获取人脸分组下拉列表树
    TreeItem getFaceGroupSelectList(String appFunctionId, String ivsSuspectId);

    //获取通道下拉列表树
    TreeItem getCameraSelectList(String appFunctionId, String ivsSuspectId);
    
  //获取车辆分组下拉列表树
    TreeItem getVehicleGroupSelectList(String appFunctionId, String ivsSuspectId);
}
