package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisWfFlowItem;
import java.util.*;
import java.util.List;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisWfFlowServiceImpl implements VisWfFlowService {

    @Override
    public List<VisWfFlowItem> getFlowItemByCondition(VisWfFlowItem flowItem) {
        throw new UnsupportedOperationException("VisWfFlowService.getFlowItemByCondition");
    }

    @Override
    public VisWfFlowItem getFlowItemById(String id) {
        throw new UnsupportedOperationException("VisWfFlowService.getFlowItemById");
    }

    @Override
    public VisWfFlowItem initData() {
        throw new UnsupportedOperationException("VisWfFlowService.initData");
    }

    @Override
    public VisWfFlowItem saveItem(VisWfFlowItem visFlow) {
        throw new UnsupportedOperationException("VisWfFlowService.saveItem");
    }

    @Override
    public void completeTask(VisReservationItem item , String userId) {
        throw new UnsupportedOperationException("VisWfFlowService.completeTask");
    }

    @Override
    public void startAudit(VisReservationItem visReservation) {
        throw new UnsupportedOperationException("VisWfFlowService.startAudit");
    }

    @Override
    public Pager findPendingTaskList(VisReservationItem condition, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisWfFlowService.findPendingTaskList");
    }

    @Override
    public ZKResultMsg revokeProcess(String processInstanceId, String taskId, String reason, String userId) {
        throw new UnsupportedOperationException("VisWfFlowService.revokeProcess");
    }

    @Override
    public boolean checkRuntimeProcessByFlowId(String defId) {
        throw new UnsupportedOperationException("VisWfFlowService.checkRuntimeProcessByFlowId");
    }

    @Override
    public ZKResultMsg deleteProcessInstance(String instanceId) {
        throw new UnsupportedOperationException("VisWfFlowService.deleteProcessInstance");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VisWfFlowService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VisWfFlowService.getItemsByPage");
    }
}
