/*
 * Keeps the rows that place one node in one flow under a sort number. Saving finds the flow and
 * the node by the id of the nested item, or else by scanning every flow or node for an equal
 * flowNo or nodeNo, so imported items that carry only numbers still link up. Every read turns a
 * model into an item through toItem. Deleting takes a row out of its flow's node list before it
 * removes the row.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttFlowDao;
import com.quanetia.zkbiosecurity.att.dao.AttFlowNodeDao;
import com.quanetia.zkbiosecurity.att.dao.AttNodeDao;
import com.quanetia.zkbiosecurity.att.model.AttFlowNode;
import com.quanetia.zkbiosecurity.att.service.AttFlowNodeService;
import com.quanetia.zkbiosecurity.att.vo.AttFlowItem;
import com.quanetia.zkbiosecurity.att.vo.AttFlowNodeItem;
import com.quanetia.zkbiosecurity.att.vo.AttNodeItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The places of the nodes in attendance's own flows (ATT_FLOW_NODE). Its item holds the flow and
 * the node themselves, which its query cannot fill, so the items are made from the models.
 */
@Service
@Transactional
public class AttFlowNodeServiceImpl implements AttFlowNodeService {

    @Autowired
    private AttFlowNodeDao attFlowNodeDao;

    @Autowired
    private AttFlowDao attFlowDao;

    @Autowired
    private AttNodeDao attNodeDao;

    /**
     * Saves the place of the node (attNode, else nodeNo) in the flow (attFlow, else flowNo).
     */
    @Override
    public AttFlowNodeItem saveItem(AttFlowNodeItem item) {
        // A blank id and an id that finds no row both give a new model, so an unknown id creates a
        // row instead of failing.
        AttFlowNode flowNode = StringUtils.isBlank(item.getId()) ? new AttFlowNode() : attFlowNodeDao.findById(item.getId()).orElse(new AttFlowNode());
        flowNode.setSortNo(item.getSortNo());
        // Without a nested flow id, the first flow with an equal flowNo is used, and a null flowNo
        // matches a flow whose number is null; with no match the model's flow is left as it was.
        String flowId = item.getAttFlow() == null ? null : item.getAttFlow().getId();
        (flowId != null ? attFlowDao.findById(flowId) : attFlowDao.findAll().stream().filter(f -> Objects.equals(f.getFlowNo(), item.getFlowNo())).findFirst())
            .ifPresent(flowNode::setAttFlow);
        // The node is found the same way: by nested id first, otherwise by nodeNo.
        String nodeId = item.getAttNode() == null ? null : item.getAttNode().getId();
        (nodeId != null ? attNodeDao.findById(nodeId) : attNodeDao.findAll().stream().filter(n -> Objects.equals(n.getNodeNo(), item.getNodeNo())).findFirst())
            .ifPresent(flowNode::setAttNode);
        // The id of the stored row is written onto the passed item, and that same item is
        // returned.
        return item.setId(attFlowNodeDao.save(flowNode).getId());
    }

    @Override
    public List<AttFlowNodeItem> getByCondition(AttFlowNodeItem item) {
        // A blank id in the condition returns every row, otherwise only the row with that id; the
        // condition's other fields are not compared.
        return attFlowNodeDao.findAll().stream().filter(n -> StringUtils.isBlank(item.getId()) || item.getId().equals(n.getId()))
            .map(this::toItem).collect(Collectors.toList());
    }

    @Override
    public AttFlowNodeItem getItemById(String id) {
        // A blank id or an id that finds no row gives null.
        return StringUtils.isBlank(id) ? null : attFlowNodeDao.findById(id).map(this::toItem).orElse(null);
    }

    @Override
    public void handlerTransfer(List<AttFlowNodeItem> list) {
        // Each imported item goes through saveItem, so an item without nested ids is linked by its
        // flowNo and nodeNo.
        list.forEach(this::saveItem);
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (AttFlowNode flowNode : attFlowNodeDao.findAllById(StrUtil.strToList(ids))) {
            if (flowNode.getAttFlow() != null) {
                // The row leaves its flow's node list before it is deleted, so the flow loaded in
                // this transaction no longer lists it.
                flowNode.getAttFlow().getAttFlowNodeList().remove(flowNode);
            }
            attFlowNodeDao.delete(flowNode);
        }
        // Ids that match no row are skipped, and true is returned in every case.
        return true;
    }

    /**
     * @return the page of places, newest first
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Page numbers count from zero, as PageRequest.of expects.
        Page<AttFlowNode> rows = attFlowNodeDao.findAll(PageRequest.of(page, size, Sort.by(Sort.Direction.DESC, "createTime")));
        Pager pager = new Pager(page, size);
        // The total is narrowed from long to int.
        pager.setTotal((int) rows.getTotalElements());
        pager.setData(rows.getContent().stream().map(this::toItem).collect(Collectors.toList()));
        return pager;
    }

    /**
     * Builds the item from id and sortNo. For each link that is set, it copies the flow or node
     * into a new nested item and repeats its number on the outer item, so callers can read either
     * form. A missing link leaves both fields empty.
     */
    private AttFlowNodeItem toItem(AttFlowNode flowNode) {
        AttFlowNodeItem item = new AttFlowNodeItem(flowNode.getId(), flowNode.getSortNo());
        if (flowNode.getAttFlow() != null) {
            item.setAttFlow(ModelUtil.copyProperties(flowNode.getAttFlow(), new AttFlowItem())).setFlowNo(flowNode.getAttFlow().getFlowNo());
        }
        if (flowNode.getAttNode() != null) {
            item.setAttNode(ModelUtil.copyProperties(flowNode.getAttNode(), new AttNodeItem())).setNodeNo(flowNode.getAttNode().getNodeNo());
        }
        return item;
    }
}
