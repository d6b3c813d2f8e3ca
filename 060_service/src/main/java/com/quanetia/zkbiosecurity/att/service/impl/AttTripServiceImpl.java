package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.dao.AttLeaveDao;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttTripService;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttTripItem;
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
 * The business trips of the persons: their leaves of the leave type "trip" (AttLeaveService).
 */
@Service
@Transactional
public class AttTripServiceImpl implements AttTripService {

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
    public AttTripItem saveItem(AttTripItem item, String userId) {
        if (StringUtils.isBlank(item.getFlowStatus())) {
            item.setFlowStatus(attApplySupport.newStatus(userId));
        }
        return saveItem(item);
    }

    @Override
    public List<AttTripItem> getByCondition(AttTripItem item) {
        return attLeaveDao.getItemsBySql(AttTripItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AttTripItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AttTripItem condition = new AttTripItem().setId(id);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<?> getItemData(String sqlFilter, AttTripItem item, int page, int limit) {
        attApplySupport.limitToUser(sqlFilter, item, "inPersonPin");
        return AttApplySupport.rows(attLeaveDao, AttTripItem.class, item, page, limit);
    }

    /**
     * @param staffIds the persons, by id or pin
     */
    @Override
    public boolean existTrip(List<String> staffIds, Date startTime, Date endTime) {
        return attLeaveService.getItemListByTimeAndPersPins(startTime, endTime, staffIds).stream()
            .anyMatch(leave -> AttConstant.FLOW_TYPE_TRIP.equals(leave.getLeaveTypeNo()));
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, AttTripItem item, int page, int limit) {
        attApplySupport.limitToUser(userId, item, "inPersonPin");
        return getItemsByPage(item, page, limit);
    }

    @Override
    public void handlerTransfer(List<AttTripItem> itemList) {
        itemList.forEach(this::saveItem);
    }

    /**
     * Saves the trip of the item's person (personId, else personPin) as his leave of the leave type
     * "trip".
     */
    @Override
    public AttTripItem saveItem(AttTripItem attTripItem) {
        AttLeaveItem leave = ModelUtil.copyProperties(attTripItem, new AttLeaveItem()).setLeaveTypeNo(AttConstant.FLOW_TYPE_TRIP);
        leave = attLeaveService.saveItem(leave);
        return attTripItem.setId(leave.getId()).setPersonId(leave.getPersonId()).setPersonPin(leave.getPersonPin())
            .setLeaveLong(leave.getLeaveLong()).setFlowStatus(leave.getFlowStatus());
    }

    /**
     * @param flowId the business key of the trip's approval
     */
    @Override
    public void updateFlowStatus(String flowId, String flowStatus) {
        attLeaveService.updateFlowStatus(flowId, flowStatus);
    }

    @Override
    public AttTripItem getByBusinessKey(String businessKey) {
        AttLeaveItem leave = attLeaveService.getByBusinessKey(businessKey);
        return leave == null ? null : getItemById(leave.getId());
    }

    /**
     * @param appId the trip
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
