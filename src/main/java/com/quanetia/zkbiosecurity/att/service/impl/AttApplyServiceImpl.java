/*
 * Keeps the applications of attendance's own flows together with their approvals. Saving a new
 * application that has a flow also creates one approval per flow node, in node order, each
 * carrying the application's number. Approvals are tied to their application only by that number,
 * so reading and deleting find them through approvals. Applications and approvals both point at
 * the record they concern through the properties that link fills from the item's ids, following
 * RECORDS. Person pins, names and departments come from the support service, not from the query.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.dao.AttApplyDao;
import com.quanetia.zkbiosecurity.att.dao.AttApproveDao;
import com.quanetia.zkbiosecurity.att.dao.AttFlowDao;
import com.quanetia.zkbiosecurity.att.model.AttAdjust;
import com.quanetia.zkbiosecurity.att.model.AttApply;
import com.quanetia.zkbiosecurity.att.model.AttApprove;
import com.quanetia.zkbiosecurity.att.model.AttClass;
import com.quanetia.zkbiosecurity.att.model.AttFlow;
import com.quanetia.zkbiosecurity.att.model.AttFlowNode;
import com.quanetia.zkbiosecurity.att.model.AttLeave;
import com.quanetia.zkbiosecurity.att.model.AttOut;
import com.quanetia.zkbiosecurity.att.model.AttOvertime;
import com.quanetia.zkbiosecurity.att.model.AttSign;
import com.quanetia.zkbiosecurity.att.model.AttTrip;
import com.quanetia.zkbiosecurity.att.service.AttApplyService;
import com.quanetia.zkbiosecurity.att.vo.ApplyViewItem;
import com.quanetia.zkbiosecurity.att.vo.AttApplyItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.model.BaseModel;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The applications of attendance's own flows (ATT_APPLY): a record (a punch, leave, trip, out,
 * overtime, adjustment or class change) that goes through the nodes of a flow (ATT_FLOW), one
 * approval (ATT_APPROVE) each.
 */
@Service
@Transactional
public class AttApplyServiceImpl implements AttApplyService {

    /** the records an application or approval is of: the item's id property, the model's property */
    static final Map<String, Class<? extends BaseModel>> RECORDS = new LinkedHashMap<>();

    static {
        // Insertion order is the order link sets the properties; each key needs a matching id
        // property on the item and an att property on the model, e.g. "leave" reads leaveId and
        // sets attLeave.
        RECORDS.put("sign", AttSign.class);
        RECORDS.put("leave", AttLeave.class);
        RECORDS.put("trip", AttTrip.class);
        RECORDS.put("out", AttOut.class);
        RECORDS.put("overtime", AttOvertime.class);
        RECORDS.put("adjust", AttAdjust.class);
        RECORDS.put("class", AttClass.class);
    }

    @PersistenceContext
    private EntityManager entityManager;

    @Autowired
    private AttApplyDao attApplyDao;

    @Autowired
    private AttApproveDao attApproveDao;

    @Autowired
    private AttFlowDao attFlowDao;

    @Autowired
    private AttApplySupport attApplySupport;

    /**
     * Saves the application of the item's person (personId, else personPin); a new one of a flow
     * waits for one approval per node of the flow, the persons of the nodes that name one.
     */
    @Override
    public AttApplyItem saveItem(AttApplyItem item) {
        // The person is looked up by id when one is given, else by pin.
        PersPersonItem person = StringUtils.isNotBlank(item.getPersonId()) ? attApplySupport.person(item.getPersonId())
            : attApplySupport.personByPin(item.getPersonPin());
        // A blank or unknown id leads to a new application; only a new one gets approvals below.
        AttApply apply = StringUtils.isBlank(item.getId()) ? null : attApplyDao.findById(item.getId()).orElse(null);
        boolean added = apply == null;
        apply = added ? new AttApply() : apply;
        AttFlow flow = StringUtils.isBlank(item.getFlowId()) ? null : attFlowDao.findById(item.getFlowId()).orElse(null);
        // The number keeps the item's value, else the stored one, else is the current time to the
        // second followed by a random number from 0 to 999 without padding, e.g. the time text
        // then 7 or 512.
        apply.setApplyNo(StringUtils.defaultIfBlank(item.getApplyNo(), StringUtils.defaultIfBlank(apply.getApplyNo(),
            DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYYMMDDHHMMSS) + (int) (Math.random() * 1000))));
        // The flow status is the item's if given, else 0 without a flow and 1 with one.
        apply.setPersonId(person.getId()).setPersonPin(person.getPin()).setDeptId(person.getDeptId()).setApplyType(item.getApplyType())
            .setAttFlow(flow).setUpdateDatetime(new Date())
            .setFlowStatus(StringUtils.defaultIfBlank(item.getFlowStatus(), flow == null ? "0" : "1"));
        // Linking happens before the save, so the record references are stored with the
        // application.
        link(item, apply);
        apply = attApplyDao.save(apply);
        // An existing application keeps its approvals as they are, even if its flow is changed
        // here.
        if (added && flow != null) {
            // The node list is copied before sorting, so the flow's own list keeps its order.
            List<AttFlowNode> nodes = new ArrayList<>(flow.getAttFlowNodeList());
            nodes.sort(AttFlowNode::compareTo);
            for (AttFlowNode node : nodes) {
                // Each approval takes the application's number, the node's sort number and the
                // person of the node's attNode, starts in the created status and is linked to the
                // same records as the application.
                AttApprove approve = new AttApprove().setApproveNo(apply.getApplyNo()).setApproveSortNo(node.getSortNo())
                    .setApplyDeptId(apply.getDeptId()).setApplyPersonId(apply.getPersonId()).setAttFlow(flow)
                    .setApproveType(apply.getApplyType()).setApprovePersonId(node.getAttNode().getPersonId())
                    .setCreateDatetime(new Date()).setApproveStatus(AttConstant.FLOW_STATUS_CREATE).setFlowStatus("1");
                link(item, approve);
                attApproveDao.save(approve);
            }
        }
        // The item is returned with the saved id, the number and the person id.
        return item.setId(apply.getId()).setApplyNo(apply.getApplyNo()).setPersonId(person.getId());
    }

    @Override
    public List<AttApplyItem> getByCondition(AttApplyItem applyItem) {
        // The query is built by SQLUtil from the item, and the person fields are filled in
        // afterwards.
        return withNames(attApplyDao.getItemsBySql(AttApplyItem.class, SQLUtil.getSqlByItem(applyItem)));
    }

    @Override
    public AttApplyItem getItemById(String id) {
        // Runs the condition query with only the id set and takes the first row; a blank id gives
        // null.
        return StringUtils.isBlank(id) ? null : getByCondition(new AttApplyItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @param sponsorId the application
     * @return its approvals in the order of its flow's nodes
     */
    @Override
    public List<ApplyViewItem> getApplyInfoList(String sponsorId) {
        // A blank or unknown id gives an empty list.
        AttApply apply = StringUtils.isBlank(sponsorId) ? null : attApplyDao.findById(sponsorId).orElse(null);
        if (apply == null) {
            return new ArrayList<>();
        }
        List<ApplyViewItem> views = new ArrayList<>();
        for (AttApprove approve : approvals(apply.getApplyNo())) {
            ApplyViewItem view = new ApplyViewItem();
            view.setId(approve.getId());
            view.setApplyType(apply.getApplyType());
            view.setApplyNo(apply.getApplyNo());
            // The node name is that of the flow node whose sort number equals the approval's; it
            // is null without a flow or without a match.
            view.setFlowNode(approve.getAttFlow() == null ? null : approve.getAttFlow().getAttFlowNodeList().stream()
                .filter(n -> Objects.equals(n.getSortNo(), approve.getApproveSortNo())).map(n -> n.getAttNode().getNodeName()).findFirst().orElse(null));
            PersPersonItem approver = attApplySupport.findPerson(approve.getApprovePersonId());
            // Shown as pin, a space, then the name; a null name leaves the pin and a trailing
            // space.
            view.setApprovePerson(approver == null ? null : approver.getPin() + " " + StringUtils.defaultString(approver.getName()));
            view.setApproveStatus(approve.getApproveStatus());
            view.setApproveOperateTime(approve.getUpdateDatetime());
            views.add(view);
        }
        return views;
    }

    /**
     * Deletes the applications of the ids with their approvals.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Each application's approvals are deleted before the application; ids that match nothing
        // are skipped, and the result is true in every case.
        for (AttApply apply : attApplyDao.findAllById(StrUtil.strToList(ids))) {
            attApproveDao.deleteAll(approvals(apply.getApplyNo()));
            attApplyDao.delete(apply);
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Person fields are filled only when the condition is an AttApplyItem, in which case the
        // page data is treated as a list of such items.
        Pager pager = AttApplySupport.page(attApplyDao, condition, page, size);
        if (condition instanceof AttApplyItem) {
            withNames(pager.getData());
        }
        return pager;
    }

    /** the approvals of an application (the same number), in the order of the nodes */
    public List<AttApprove> approvals(String applyNo) {
        // Loads every approval and filters them in memory by number; a blank sort number counts as
        // 0, while a non-numeric one makes parseInt throw a NumberFormatException.
        return attApproveDao.findAll().stream().filter(a -> Objects.equals(a.getApproveNo(), applyNo))
            .sorted((a, b) -> Integer.compare(Integer.parseInt(StringUtils.defaultIfBlank(a.getApproveSortNo(), "0")),
                Integer.parseInt(StringUtils.defaultIfBlank(b.getApproveSortNo(), "0"))))
            .collect(Collectors.toList());
    }

    /** sets the records that the item names (signId, leaveId ...) on the model (attSign, attLeave ...) */
    public void link(Object item, Object model) {
        BeanWrapper from = PropertyAccessorFactory.forBeanPropertyAccess(item);
        BeanWrapper to = PropertyAccessorFactory.forBeanPropertyAccess(model);
        RECORDS.forEach((name, type) -> {
            // Every record kind is set on each call: a null id clears the model's reference, and a
            // given id is resolved with EntityManager.find, which gives null when no row has it.
            Object id = from.getPropertyValue(name + "Id");
            to.setPropertyValue("att" + StringUtils.capitalize(name), id == null ? null : entityManager.find(type, id));
        });
    }

    /** fills the pins, names and departments of the persons, which the query does not read */
    private List<AttApplyItem> withNames(List<AttApplyItem> items) {
        for (AttApplyItem item : items) {
            PersPersonItem person = attApplySupport.findPerson(item.getPersonId());
            // Items whose person is not found keep the values the query gave.
            if (person == null) {
                continue;
            }
            item.setPersonPin(person.getPin()).setPersonName(person.getName()).setPersonLastName(person.getLastName())
                .setDeptCode(person.getDeptCode()).setDeptName(person.getDeptName());
        }
        return items;
    }
}
