/*
 * Keeps and passes the approvals of attendance's own flows, one row per approval node. saveItem
 * creates or updates an approval and lets the application service link it to its records before
 * storing it. approve passes one approval; once every approval sharing its approve number has
 * passed, it sets the status "2" on those approvals and on the applications whose apply number
 * matches, and passes each record the approval links to. Reads load the models and turn them into
 * items through toItem, which adds the flow id, the record ids and the applicant's and approver's
 * person details.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.dao.AttApplyDao;
import com.quanetia.zkbiosecurity.att.dao.AttApproveDao;
import com.quanetia.zkbiosecurity.att.dao.AttFlowDao;
import com.quanetia.zkbiosecurity.att.model.AttApprove;
import com.quanetia.zkbiosecurity.att.service.AttAdjustService;
import com.quanetia.zkbiosecurity.att.service.AttApproveService;
import com.quanetia.zkbiosecurity.att.service.AttClassService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttOvertimeService;
import com.quanetia.zkbiosecurity.att.service.AttSignService;
import com.quanetia.zkbiosecurity.att.vo.AttApproveItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.model.BaseModel;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The approvals of the applications of attendance's own flows (ATT_APPROVE), one per node. Its item
 * holds the departments and persons as numbers, which their ids are not, so the items are made
 * from the models.
 */
@Service
@Transactional
public class AttApproveServiceImpl implements AttApproveService {

    @Autowired
    private AttApproveDao attApproveDao;

    @Autowired
    private AttApplyDao attApplyDao;

    @Autowired
    private AttFlowDao attFlowDao;

    @Autowired
    private AttApplyServiceImpl attApplyService;

    @Autowired
    private AttSignService attSignService;

    @Autowired
    private AttLeaveService attLeaveService;

    @Autowired
    private AttOvertimeService attOvertimeService;

    @Autowired
    private AttAdjustService attAdjustService;

    @Autowired
    private AttClassService attClassService;

    @Autowired
    private AttApplySupport attApplySupport;

    @Override
    public AttApproveItem saveItem(AttApproveItem item) {
        // A blank id and an id that matches no row both lead to a new approval with a creation
        // time; an existing approval keeps its creation time.
        AttApprove approve = StringUtils.isBlank(item.getId()) ? null : attApproveDao.findById(item.getId()).orElse(null);
        if (approve == null) {
            approve = new AttApprove().setCreateDatetime(new Date());
        }
        // A blank approveStatus falls back to waiting (FLOW_STATUS_CREATE), and a blank or unknown
        // flow id leaves the approval without a flow.
        approve.setApproveNo(item.getApproveNo()).setApproveSortNo(item.getApproveSortNo()).setApproveType(item.getApproveType())
            .setApproveDeptId(item.getApproveDeptId()).setApprovePersonId(item.getApprovePersonId())
            .setApproveStatus(StringUtils.defaultIfBlank(item.getApproveStatus(), AttConstant.FLOW_STATUS_CREATE))
            .setFlowStatus(item.getFlowStatus()).setUpdateDatetime(new Date())
            .setAttFlow(StringUtils.isBlank(item.getFlowId()) ? null : attFlowDao.findById(item.getFlowId()).orElse(null));
        // The application service's link runs before the save, so whatever it sets on the approval
        // is stored by the save below.
        attApplyService.link(item, approve);
        // Returns the same item it was given, now holding the id of the saved row.
        return item.setId(attApproveDao.save(approve).getId());
    }

    @Override
    public List<AttApproveItem> getByCondition(AttApproveItem attApproveItem) {
        // Loads every approval, newest first, and filters in memory; only id and approveNo act as
        // conditions, and a blank one matches all.
        return attApproveDao.findAll(Sort.by(Sort.Direction.DESC, "createTime")).stream()
            .filter(a -> StringUtils.isBlank(attApproveItem.getId()) || attApproveItem.getId().equals(a.getId()))
            .filter(a -> StringUtils.isBlank(attApproveItem.getApproveNo()) || attApproveItem.getApproveNo().equals(a.getApproveNo()))
            .map(this::toItem).collect(Collectors.toList());
    }

    @Override
    public AttApproveItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : attApproveDao.findById(id).map(this::toItem).orElse(null);
    }

    /**
     * Passes the approval; once all of its application's approvals are passed, the application ends
     * and its record is passed.
     */
    @Override
    public ZKResultMsg approve(String id) {
        // A blank id or an unknown one gives a failure message instead of an exception.
        AttApprove approve = StringUtils.isBlank(id) ? null : attApproveDao.findById(id).orElse(null);
        if (approve == null) {
            return ZKResultMsg.failMsg("common_api_objectNotExist");
        }
        attApproveDao.save(approve.setApproveStatus(AttConstant.FLOW_STATUS_COMPLETE).setUpdateDatetime(new Date()));
        // The approvals of the same approve number, which include the one just passed.
        List<AttApprove> approvals = attApplyService.approvals(approve.getApproveNo());
        // allMatch is true on an empty list, so no approvals found also counts as all passed.
        if (approvals.stream().allMatch(a -> AttConstant.FLOW_STATUS_COMPLETE.equals(a.getApproveStatus()))) {
            approvals.forEach(a -> attApproveDao.save(a.setFlowStatus("2")));
            // Applications are matched by applyNo equal to the approval's approveNo; a null
            // approveNo matches none.
            attApplyDao.findAll().stream().filter(a -> approve.getApproveNo() != null && approve.getApproveNo().equals(a.getApplyNo()))
                .forEach(a -> attApplyDao.save(a.setFlowStatus("2").setUpdateDatetime(new Date())));
            // The records are read by property name through a bean wrapper; passRecord skips a
            // record that is not set and otherwise hands its id to that record service's approval.
            BeanWrapper links = PropertyAccessorFactory.forBeanPropertyAccess(approve);
            passRecord((BaseModel) links.getPropertyValue("attSign"), attSignService::approval);
            passRecord((BaseModel) links.getPropertyValue("attLeave"), attLeaveService::approval);
            passRecord((BaseModel) links.getPropertyValue("attOvertime"), attOvertimeService::approval);
            passRecord((BaseModel) links.getPropertyValue("attAdjust"), attAdjustService::approval);
            passRecord((BaseModel) links.getPropertyValue("attClass"), attClassService::approval);
            // Trips and outs get no approval call here; only their status is changed, on the
            // linked entities themselves, with no save call in this method.
            if (approve.getAttTrip() != null) {
                approve.getAttTrip().setFlowStatus(AttConstant.FLOW_STATUS_COMPLETE);
            }
            if (approve.getAttOut() != null) {
                approve.getAttOut().setFlowStatus(AttConstant.FLOW_STATUS_COMPLETE);
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        attApproveDao.deleteAll(attApproveDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    /**
     * @return the page of approvals, newest first
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // With an AttApproveItem as condition, matching and paging happen in memory with pages
        // counted from 0: page 2 of size 10 skips 20 items and takes at most 10, while the total
        // counts all matches.
        if (condition instanceof AttApproveItem) {
            List<AttApproveItem> items = getByCondition((AttApproveItem) condition);
            Pager found = new Pager(page, size);
            found.setTotal(items.size());
            found.setData(items.stream().skip((long) page * size).limit(size).collect(Collectors.toList()));
            return found;
        }
        // Any other condition is ignored, and the DAO pages over all approvals, newest first.
        Page<AttApprove> rows = attApproveDao.findAll(PageRequest.of(page, size, Sort.by(Sort.Direction.DESC, "createTime")));
        Pager pager = new Pager(page, size);
        pager.setTotal((int) rows.getTotalElements());
        pager.setData(rows.getContent().stream().map(this::toItem).collect(Collectors.toList()));
        return pager;
    }

    private static void passRecord(BaseModel record, java.util.function.Consumer<String> approval) {
        if (record != null) {
            approval.accept(record.getId());
        }
    }

    /**
     * Copies the plain properties, then fills what the copy cannot give: the flow id, the record
     * ids and the person details.
     */
    private AttApproveItem toItem(AttApprove approve) {
        AttApproveItem item = ModelUtil.copyProperties(approve, new AttApproveItem());
        item.setFlowId(approve.getAttFlow() == null ? null : approve.getAttFlow().getId());
        BeanWrapper from = PropertyAccessorFactory.forBeanPropertyAccess(approve);
        BeanWrapper to = PropertyAccessorFactory.forBeanPropertyAccess(item);
        // For each key of RECORDS, a key named leave would read the property attLeave and write
        // its id to leaveId, or null when no record is linked.
        AttApplyServiceImpl.RECORDS.keySet().forEach(name -> {
            BaseModel record = (BaseModel) from.getPropertyValue("att" + StringUtils.capitalize(name));
            to.setPropertyValue(name + "Id", record == null ? null : record.getId());
        });
        // The applicant and the approver are looked up by id; a blank or unknown id leaves their
        // pin, name and department fields as the copy left them.
        PersPersonItem applicant = attApplySupport.findPerson(approve.getApplyPersonId());
        if (applicant != null) {
            item.setApplyPersonPin(applicant.getPin()).setApplyPersonName(applicant.getName()).setApplyPersonLastName(applicant.getLastName())
                .setApplyDeptCode(applicant.getDeptCode()).setApplyDeptName(applicant.getDeptName());
        }
        PersPersonItem approver = attApplySupport.findPerson(approve.getApprovePersonId());
        if (approver != null) {
            item.setApprovePersonPin(approver.getPin()).setApprovePersonName(approver.getName()).setApprovePersonLastName(approver.getLastName())
                .setApproveDeptCode(approver.getDeptCode()).setApproveDeptName(approver.getDeptName());
        }
        return item;
    }
}
