package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.dao.AttLeaveDao;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttOutService;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttOutItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The outs (out of the office) of the persons: their leaves of the leave type "out" (AttLeaveService).
 */
@Service
@Transactional
public class AttOutServiceImpl implements AttOutService {

    @Autowired
    private AttLeaveDao attLeaveDao;

    @Autowired
    private AttLeaveService attLeaveService;

    @Autowired
    private AttApplySupport attApplySupport;

    /**
     * @param userId the user's session: what he enters waits for approval when he is a person logged
     *        in himself, else it is passed
     */
    @Override
    public AttOutItem saveItem(AttOutItem item, String userId) {
        if (StringUtils.isBlank(item.getFlowStatus())) {
            item.setFlowStatus(attApplySupport.newStatus(userId));
        }
        return saveItem(item);
    }

    @Override
    public List<AttOutItem> getByCondition(AttOutItem item) {
        return attLeaveDao.getItemsBySql(AttOutItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AttOutItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AttOutItem condition = new AttOutItem().setId(id);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<?> getItemData(String tabName, AttOutItem item, int page, int limit) {
        attApplySupport.limitToUser(tabName, item, "personPin");
        return AttApplySupport.rows(attLeaveDao, AttOutItem.class, item, page, limit);
    }

    /**
     * @param staffIds the persons, by id or pin
     */
    @Override
    public boolean existOut(List<String> staffIds, Date startTime, Date endTime) {
        return attLeaveService.getItemListByTimeAndPersPins(startTime, endTime, staffIds).stream()
            .anyMatch(leave -> AttConstant.FLOW_TYPE_OUT.equals(leave.getLeaveTypeNo()));
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, AttOutItem item, int page, int limit) {
        attApplySupport.limitToUser(userId, item, "personPin");
        return getItemsByPage(item, page, limit);
    }

    @Override
    public void handlerTransfer(List<AttOutItem> itemList) {
        itemList.forEach(this::saveItem);
    }

    /**
     * Saves the out of the item's person (personId, else personPin) as his leave of the leave type
     * "trip".
     */
    @Override
    public AttOutItem saveItem(AttOutItem attOutItem) {
        AttLeaveItem leave = ModelUtil.copyProperties(attOutItem, new AttLeaveItem()).setLeaveTypeNo(AttConstant.FLOW_TYPE_OUT);
        leave = attLeaveService.saveItem(leave);
        return attOutItem.setId(leave.getId()).setPersonId(leave.getPersonId()).setPersonPin(leave.getPersonPin())
            .setFlowStatus(leave.getFlowStatus());
    }

    /**
     * @param flowId the business key of the out's approval
     */
    @Override
    public void updateFlowStatus(String flowId, String flowStatus) {
        attLeaveService.updateFlowStatus(flowId, flowStatus);
    }

    @Override
    public AttOutItem getByBusinessKey(String businessKey) {
        AttLeaveItem leave = attLeaveService.getByBusinessKey(businessKey);
        return leave == null ? null : getItemById(leave.getId());
    }

    /**
     * @param appId the out
     */
    @Override
    public void updateBusinessKeyById(String businessKey, String appId) {
        attLeaveService.updateBusinessKeyById(appId, businessKey);
    }

    @Override
    public boolean deleteByIds(String ids) {
        return attLeaveService.deleteByIds(ids);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return AttApplySupport.page(attLeaveDao, condition, page, size);
    }
}
