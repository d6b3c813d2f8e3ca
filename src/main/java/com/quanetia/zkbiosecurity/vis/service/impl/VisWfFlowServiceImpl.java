/*
 * Adapts the approval engine's flows to the visitor module, converting between visitor flow items
 * and the engine's WfFlowItem. Queries and saves set the flow type to vis, so they act only on the
 * visitors' flows. Reads map each engine flow and its node list to a visitor item. Saves copy the
 * nodes the other way and pass the id the engine returns back into the caller's item.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisWfFlowItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.workflow.service.WfFlowService;
import com.quanetia.zkbiosecurity.workflow.vo.WfFlowItem;
import com.quanetia.zkbiosecurity.workflow.vo.WfFlowNodeItem;
import java.util.*;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import java.util.List;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisWfFlowServiceImpl implements VisWfFlowService {

    /** the flow type of the visitors' approvals in the approval engine */
    private static final String VIS_FLOW = "vis";

    @Autowired
    private WfFlowService wfFlowService;

    /** a flow of the approval engine as the visitors' flow item, with its nodes */
    private VisWfFlowItem toVis(WfFlowItem flow) {
        // Properties copy by name; the node list is copied separately because its element type
        // differs between the two item classes.
        VisWfFlowItem item = ModelUtil.copyProperties(flow, new VisWfFlowItem());
        return item.setWfflowNodeItems(ModelUtil.copyListProperties(flow.getWfflowNodeItems(), VisWfFlowNodeItem.class));
    }

    @Override
    public List<VisWfFlowItem> getFlowItemByCondition(VisWfFlowItem flowItem) {
        // The caller's fields become an engine condition, and the type is forced to vis
        // afterwards, overriding any type the caller set.
        WfFlowItem condition = ModelUtil.copyProperties(flowItem, new WfFlowItem());
        condition.setFlowType(VIS_FLOW);
        return wfFlowService.getByCondition(condition).stream().map(this::toVis).collect(Collectors.toList());
    }

    @Override
    public VisWfFlowItem getFlowItemById(String id) {
        // Looks up by id alone, with no check that the flow's type is vis.
        WfFlowItem flow = wfFlowService.getItemById(id);
        return flow == null ? null : toVis(flow);
    }

    /**
     * Queries with an empty condition that holds only the vis type; which flow comes first depends
     * on the order the engine returns, and with no flows the result is null.
     */
    @Override
    public VisWfFlowItem initData() {
        // the code defines no default flow: the visitors' flow is the first one of their type, if any
        return getFlowItemByCondition(new VisWfFlowItem()).stream().findFirst().orElse(null);
    }

    @Override
    public VisWfFlowItem saveItem(VisWfFlowItem visFlow) {
        WfFlowItem flow = ModelUtil.copyProperties(visFlow, new WfFlowItem());
        flow.setFlowType(VIS_FLOW);
        // Nodes are copied explicitly into the engine's node type, as the property copy above does
        // not convert the list elements.
        flow.setWfflowNodeItems(ModelUtil.copyListProperties(visFlow.getWfflowNodeItems(), WfFlowNodeItem.class));
        // The id is read from the flow the engine hands back, so a new flow's id reaches the
        // caller through the same visFlow object that is returned.
        visFlow.setId(wfFlowService.saveItem(flow).getId());
        return visFlow;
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
