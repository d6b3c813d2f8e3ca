package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTaskManageItem;
import com.quanetia.zkbiosecurity.ivs.vo.taskmanage.IvsBehaviouralAnalysisInfo;
import com.quanetia.zkbiosecurity.ivs.vo.taskmanage.IvsTaskInfo;

/**
 * 
 * <p>
 * Description: 智能任务 service
 * </p>
 */
public interface IvsTaskManageService extends BaseService {

    /**
     * 获取任务列表（分页）
     * 
     */
    Pager getTaskManagePagerList(IvsTaskManageItem taskManageItem, int start, int limit);
    
    /**
     * 批量删除任务
     * 
     */
    ZKResultMsg batchDel(String id,String personnelListId);

    /**
     * 停用，启用（分别是0和1）
     * @param enable
     * 
     */
    ZKResultMsg enableTask(IvsTaskManageItem taskManageItem , boolean enable);

    /**
     * 添加任务
     * @param taskInfo
     * 
     */
    ZKResultMsg addTask(IvsTaskInfo taskInfo);
    
    /**
     * 获取任务信息
     * 
     */
    IvsTaskManageItem getTaskManage(IvsTaskManageItem taskManageItem);
    
    /*************行为分析任务**************/
    /**
     * 添加行为分析任务
     * @param behaviouralAnalysisInfo
     * 
     */
    ZKResultMsg addTaskBehaviorAnalysis(IvsBehaviouralAnalysisInfo behaviouralAnalysisInfo);
    
    /**
     * 编辑行为分析任务
     * @param behaviouralAnalysisInfo
     * 
     */
    ZKResultMsg editTaskBehaviorAnalysis(IvsBehaviouralAnalysisInfo behaviouralAnalysisInfo);
}
