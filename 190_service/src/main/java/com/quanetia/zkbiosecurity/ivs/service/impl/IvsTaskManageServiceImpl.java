package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.service.IvsTaskManageService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTaskManageItem;
import com.quanetia.zkbiosecurity.ivs.vo.taskmanage.IvsBehaviouralAnalysisInfo;
import com.quanetia.zkbiosecurity.ivs.vo.taskmanage.IvsTaskInfo;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsTaskManageService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsTaskManageServiceImpl implements IvsTaskManageService {

    @Override
    public Pager getTaskManagePagerList(IvsTaskManageItem taskManageItem, int start, int limit) {
        throw new UnsupportedOperationException("IvsTaskManageService.getTaskManagePagerList");
    }

    @Override
    public ZKResultMsg batchDel(String id, String personnelListId) {
        throw new UnsupportedOperationException("IvsTaskManageService.batchDel");
    }

    @Override
    public ZKResultMsg enableTask(IvsTaskManageItem taskManageItem, boolean enable) {
        throw new UnsupportedOperationException("IvsTaskManageService.enableTask");
    }

    @Override
    public ZKResultMsg addTask(IvsTaskInfo taskInfo) {
        throw new UnsupportedOperationException("IvsTaskManageService.addTask");
    }

    @Override
    public IvsTaskManageItem getTaskManage(IvsTaskManageItem taskManageItem) {
        throw new UnsupportedOperationException("IvsTaskManageService.getTaskManage");
    }

    @Override
    public ZKResultMsg addTaskBehaviorAnalysis(IvsBehaviouralAnalysisInfo behaviouralAnalysisInfo) {
        throw new UnsupportedOperationException("IvsTaskManageService.addTaskBehaviorAnalysis");
    }

    @Override
    public ZKResultMsg editTaskBehaviorAnalysis(IvsBehaviouralAnalysisInfo behaviouralAnalysisInfo) {
        throw new UnsupportedOperationException("IvsTaskManageService.editTaskBehaviorAnalysis");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsTaskManageService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsTaskManageService.getItemsByPage");
    }
}
