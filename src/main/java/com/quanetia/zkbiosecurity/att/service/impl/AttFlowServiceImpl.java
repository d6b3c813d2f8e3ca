/*
 * Stores approval flows and the ordered node rows that belong to each. Saving copies the item onto
 * the stored flow or a new one. When a node id list is given, it deletes the flow's node rows and
 * makes one row per node it finds, numbered by list position. Reads run an SQL query built from
 * the item and then pass the rows through withNodes, which loads each flow again to join its node
 * names in order. Imports match flows by flowNo, so a known number updates that flow.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttFlowDao;
import com.quanetia.zkbiosecurity.att.dao.AttFlowNodeDao;
import com.quanetia.zkbiosecurity.att.dao.AttNodeDao;
import com.quanetia.zkbiosecurity.att.model.AttFlow;
import com.quanetia.zkbiosecurity.att.model.AttFlowNode;
import com.quanetia.zkbiosecurity.att.model.AttNode;
import com.quanetia.zkbiosecurity.att.service.AttFlowService;
import com.quanetia.zkbiosecurity.att.vo.AttFlowItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Attendance's own approval flows (ATT_FLOW), each a row of nodes (ATT_FLOW_NODE, in SORT_NO
 * order).
 */
@Service
@Transactional
public class AttFlowServiceImpl implements AttFlowService {

    @Autowired
    private AttFlowDao attFlowDao;

    @Autowired
    private AttFlowNodeDao attFlowNodeDao;

    @Autowired
    private AttNodeDao attNodeDao;

    /**
     * Saves the flow with its nodes in the order of userId (node ids, comma separated); without node
     * ids it keeps the nodes it has.
     */
    @Override
    public AttFlowItem saveItem(AttFlowItem item, String userId) {
        // A blank or unknown id gives a new flow, and the item's id is cleared so the copy below
        // does not put a stale id on the new model.
        AttFlow flow = StringUtils.isBlank(item.getId()) ? null : attFlowDao.findById(item.getId()).orElse(null);
        if (flow == null) {
            flow = new AttFlow();
            item.setId(null);
        }
        // Only non-null fields of the item overwrite the model, so a partial item keeps the stored
        // values.
        ModelUtil.copyPropertiesIgnoreNull(item, flow);
        // A flow saved without a validFlag gets 1.
        if (flow.getValidFlag() == null) {
            flow.setValidFlag((short) 1);
        }
        // The flow is saved before its nodes, so the node rows point at a stored flow with an id.
        flow = attFlowDao.save(flow);
        if (userId != null) {
            // The old rows are deleted and the in-memory list is cleared together, so the table
            // and the collection agree before the rebuild.
            attFlowNodeDao.deleteAll(flow.getAttFlowNodeList());
            flow.getAttFlowNodeList().clear();
            List<String> nodeIds = StrUtil.strToList(userId);
            // Example: ids "a,b,c" where b is unknown give a row for a with sortNo "1" and a row
            // for c with sortNo "3". The position in the list sets the number, not the count of
            // nodes found.
            for (int i = 0; i < nodeIds.size(); i++) {
                AttNode node = attNodeDao.findById(nodeIds.get(i)).orElse(null);
                if (node != null) {
                    AttFlowNode flowNode = new AttFlowNode();
                    flowNode.setSortNo(String.valueOf(i + 1));
                    flowNode.setAttFlow(flow);
                    flowNode.setAttNode(node);
                    flow.getAttFlowNodeList().add(attFlowNodeDao.save(flowNode));
                }
            }
        }
        return item.setId(flow.getId());
    }

    @Override
    public List<AttFlowItem> getByCondition(AttFlowItem item) {
        // The query uses the item's fields as its conditions, and withNodes then adds the node
        // chain.
        return withNodes(attFlowDao.getItemsBySql(AttFlowItem.class, SQLUtil.getSqlByItem(item)));
    }

    @Override
    public AttFlowItem getItemById(String id) {
        // Finding by id reuses the condition query with an item that holds only the id, and takes
        // the first row.
        return StringUtils.isBlank(id) ? null : getByCondition(new AttFlowItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isFlowNoExist(String flowNo) {
        // Both existence checks load every flow and compare in memory; a null argument matches a
        // flow whose value is null.
        return attFlowDao.findAll().stream().anyMatch(f -> Objects.equals(f.getFlowNo(), flowNo));
    }

    @Override
    public boolean isFlowNameExist(String flowName) {
        return attFlowDao.findAll().stream().anyMatch(f -> Objects.equals(f.getFlowName(), flowName));
    }

    @Override
    public void handlerTransfer(List<AttFlowItem> list) {
        for (AttFlowItem item : list) {
            // A stored flow with the same flowNo lends its id, so the import updates that flow;
            // otherwise saveItem creates one. Passing null as the node ids keeps the flow's
            // existing node rows.
            attFlowDao.findAll().stream().filter(f -> Objects.equals(f.getFlowNo(), item.getFlowNo())).findFirst()
                .ifPresent(f -> item.setId(f.getId()));
            saveItem(item, null);
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that find no flow are skipped, and true is returned in every case.
        attFlowDao.deleteAll(attFlowDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The node chain is added only when the condition is an AttFlowItem; other conditions get
        // the rows as the pager returns them.
        Pager pager = AttApplySupport.page(attFlowDao, condition, page, size);
        if (condition instanceof AttFlowItem) {
            withNodes(pager.getData());
        }
        return pager;
    }

    /** fills the names of each flow's nodes in order (attNodes), which the query does not read */
    private List<AttFlowItem> withNodes(List<AttFlowItem> items) {
        for (AttFlowItem item : items) {
            // The flow is loaded again by id because the query row has no node list. The copy lets
            // the sort leave the entity's own list untouched, and an unknown id gives an empty
            // chain.
            List<AttFlowNode> nodes = attFlowDao.findById(item.getId()).map(f -> new ArrayList<>(f.getAttFlowNodeList())).orElse(new ArrayList<>());
            nodes.sort(AttFlowNode::compareTo);
            // Example: nodes named A, B and C in sort order give "A -> B -> C"; a flow with no
            // nodes gives an empty string.
            item.setAttNodes(nodes.stream().map(n -> n.getAttNode().getNodeName()).collect(Collectors.joining(" -> ")));
        }
        return items;
    }
}
