/*
 * Keeps approval nodes. saveItem creates or updates one, refuses a number or name that another
 * node already holds, and fills the valid and init flags when they are still unset. Reads run a
 * SQL query built from the item, then withNames looks up each row's department, person and
 * position one by one. initData and handlerTransfer both lead into saveItem: initData only for a
 * new number, marking the node as made at first start; handlerTransfer reuses the id of the node
 * that already holds the number. deleteByIds removes each node's flow links before the node
 * itself.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttFlowNodeDao;
import com.quanetia.zkbiosecurity.att.dao.AttNodeDao;
import com.quanetia.zkbiosecurity.att.model.AttNode;
import com.quanetia.zkbiosecurity.att.service.AttNodeService;
import com.quanetia.zkbiosecurity.att.vo.AttNodeItem;
import com.quanetia.zkbiosecurity.att.vo.AttNodeSelectItem;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPositionService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPositionItem;
import com.quanetia.zkbiosecurity.workflow.service.WfFlowService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The approval nodes of attendance's own flows (ATT_NODE): the leader, a person or a position.
 */
@Service
@Transactional
public class AttNodeServiceImpl implements AttNodeService {

    @Autowired
    private AttNodeDao attNodeDao;

    @Autowired
    private AttFlowNodeDao attFlowNodeDao;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private PersPositionService persPositionService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private WfFlowService wfFlowService;

    /**
     * @return fail when another node has its number or name
     */
    @Override
    public ZKResultMsg saveItem(AttNodeItem item) {
        // An id that is blank or no longer found starts a new node; the item's id is cleared, and
        // it is set again from the saved node at the end.
        AttNode node = StringUtils.isBlank(item.getId()) ? null : attNodeDao.findById(item.getId()).orElse(null);
        if (node == null) {
            node = new AttNode();
            item.setId(null);
        }
        // id is null for a new node, so the check compares against every node; for an update, the
        // node itself is left out.
        String id = node.getId();
        // Every node is loaded and scanned, and a match on the number alone or on the name alone
        // is enough to refuse. Example: saving number 2 named X fails when another node is number
        // 2 named Y.
        if (attNodeDao.findAll().stream().anyMatch(n -> !n.getId().equals(id)
            && (Objects.equals(n.getNodeNo(), item.getNodeNo()) || Objects.equals(n.getNodeName(), item.getNodeName())))) {
            return ZKResultMsg.failMsg("common_jqMsg_remote");
        }
        ModelUtil.copyPropertiesIgnoreNull(item, node);
        // Flags still null after the copy default to valid (1) and not made at first start; values
        // already set are kept.
        if (node.getValidFlag() == null) {
            node.setValidFlag((short) 1);
        }
        if (node.getInitFlag() == null) {
            node.setInitFlag(false);
        }
        // The saved id is written back onto the item, so the caller can read the new node's id
        // from it.
        item.setId(attNodeDao.save(node).getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<AttNodeItem> getByCondition(AttNodeItem item) {
        // Rows come from SQL built from the item's fields, then withNames fills in their names.
        return withNames(attNodeDao.getItemsBySql(AttNodeItem.class, SQLUtil.getSqlByItem(item)));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Pager getAttNodeItemByPage(AttNodeItem item, int page, int limit) {
        Pager pager = AttApplySupport.page(attNodeDao, item, page, limit);
        // withNames changes the rows in place, so the pager's data is updated without being set
        // again.
        withNames(pager.getData());
        return pager;
    }

    @Override
    public AttNodeItem getItemById(String id) {
        // A blank id gives null without a query; otherwise the first row matching the condition is
        // returned, or null when there is none.
        return StringUtils.isBlank(id) ? null : getByCondition(new AttNodeItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * Saves a node made at the first start, unless one of its number is there.
     */
    @Override
    public void initData(AttNodeItem item) {
        // A number already present is left as it is, so running this at every start adds the node
        // only once.
        if (!isNodeNoExist(item.getNodeNo())) {
            item.setInitFlag(true);
            saveItem(item);
        }
    }

    /**
     * @return whether one of the nodes of the ids was made at the first start
     */
    @Override
    public boolean isInitData(String id) {
        // The ids arrive as one joined string; ids with no node are ignored.
        return attNodeDao.findAllById(StrUtil.strToList(id)).stream().anyMatch(n -> Boolean.TRUE.equals(n.getInitFlag()));
    }

    @Override
    public TreeItem getPersPositionTree() {
        return wfFlowService.getPersPositionTree(null);
    }

    /**
     * @return the nodes not among those chosen (selectId, comma separated)
     */
    @Override
    public Pager getNoExistAttNode(AttNodeSelectItem item, int page, int limit) {
        // The chosen ids become an exclusion on the query; with nothing chosen, no exclusion is
        // set and every node can be paged.
        if (StringUtils.isNotBlank(item.getSelectId())) {
            item.setNotInId(item.getSelectId());
        }
        return AttApplySupport.page(attNodeDao, item, page, limit);
    }

    @Override
    public List<Map<String, String>> getPersPersonByBlurPin(String parm) {
        return wfFlowService.getPersPersonByBlurPin(null, parm, null);
    }

    /**
     * @return the person of the pin: id, pin, name, lastName, deptName; empty when there is none
     */
    @Override
    public Map<String, String> getPersPersonByPin(String pin) {
        Map<String, String> map = new HashMap<>();
        // A blank pin skips the lookup and returns the empty map.
        PersPersonItem person = StringUtils.isBlank(pin) ? null : persPersonService.getItemByPin(pin);
        if (person != null) {
            map.put("id", person.getId());
            map.put("pin", person.getPin());
            map.put("name", person.getName());
            map.put("lastName", person.getLastName());
            map.put("deptName", person.getDeptName());
        }
        return map;
    }

    @Override
    public boolean isNodeNoExist(String nodeNo) {
        // All nodes are loaded and compared with Objects.equals, so a null number matches any node
        // that has no number.
        return attNodeDao.findAll().stream().anyMatch(n -> Objects.equals(n.getNodeNo(), nodeNo));
    }

    @Override
    public boolean isNodeNameExist(String nodeName) {
        // The same full scan as isNodeNoExist, on the name.
        return attNodeDao.findAll().stream().anyMatch(n -> Objects.equals(n.getNodeName(), nodeName));
    }

    @Override
    public void handlerTransfer(List<AttNodeItem> list) {
        for (AttNodeItem item : list) {
            // Nodes are reloaded for each item, so a node created earlier in the list is found by
            // later items with the same number. When a node holds the number, its id makes
            // saveItem update that node; otherwise saveItem creates a new one.
            attNodeDao.findAll().stream().filter(n -> Objects.equals(n.getNodeNo(), item.getNodeNo())).findFirst()
                .ifPresent(n -> item.setId(n.getId()));
            saveItem(item);
        }
    }

    /**
     * Deletes the nodes of the ids, and their places in the flows.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are skipped; each node's flow links are deleted before the node itself.
        for (AttNode node : attNodeDao.findAllById(StrUtil.strToList(ids))) {
            attFlowNodeDao.deleteAll(node.getAttFlowNodeList());
            attNodeDao.delete(node);
        }
        // true is returned even when no id matched.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return AttApplySupport.page(attNodeDao, condition, page, size);
    }

    /** fills the names of the node's department, person and position, which the query does not read */
    private List<AttNodeItem> withNames(List<AttNodeItem> items) {
        // Each row costs up to three lookups; a blank or unknown id leaves the matching names
        // unset.
        for (AttNodeItem item : items) {
            AuthDepartmentItem dept = StringUtils.isBlank(item.getDeptId()) ? null : authDepartmentService.getItemById(item.getDeptId());
            if (dept != null) {
                item.setDeptCode(dept.getCode()).setDeptName(dept.getName());
            }
            PersPersonItem person = StringUtils.isBlank(item.getPersonId()) ? null : persPersonService.getItemById(item.getPersonId());
            if (person != null) {
                item.setPersonPin(person.getPin()).setPersonName(person.getName()).setPersonLastName(person.getLastName());
            }
            PersPositionItem position = StringUtils.isBlank(item.getPositionId()) ? null : persPositionService.getItemById(item.getPositionId());
            if (position != null) {
                item.setPositionCode(position.getCode()).setPositionName(position.getName());
            }
        }
        return items;
    }
}
