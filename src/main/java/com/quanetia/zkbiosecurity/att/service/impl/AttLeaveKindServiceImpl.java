package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttLeaveDao;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * The leaves of one leave type that attendance keeps apart (the business trips and the outs), with
 * their own item (T, which reads ATT_LEAVE of that type).
 */
@Transactional
public abstract class AttLeaveKindServiceImpl<T extends BaseItem> {

    @Autowired
    private AttLeaveDao attLeaveDao;

    @Autowired
    private AttLeaveService attLeaveService;

    @Autowired
    private AttApplySupport attApplySupport;

    private final Class<T> itemClass;

    /** the leave type's number */
    private final String leaveTypeNo;

    /** the item's property that limits it to one person's pin */
    private final String pinProperty;

    protected AttLeaveKindServiceImpl(Class<T> itemClass, String leaveTypeNo, String pinProperty) {
        this.itemClass = itemClass;
        this.leaveTypeNo = leaveTypeNo;
        this.pinProperty = pinProperty;
    }

    /**
     * @param userId the user's session: what he enters waits for approval when he is a person logged
     *        in himself, else it is passed
     */
    public T saveItem(T item, String userId) {
        BeanWrapper values = PropertyAccessorFactory.forBeanPropertyAccess(item);
        if (StringUtils.isBlank((String) values.getPropertyValue("flowStatus"))) {
            values.setPropertyValue("flowStatus", attApplySupport.newStatus(userId));
        }
        return saveItem(item);
    }

    /**
     * Saves the item's person's (personId, else personPin) leave of the leave type.
     */
    public T saveItem(T item) {
        AttLeaveItem leave = attLeaveService.saveItem(ModelUtil.copyProperties(item, new AttLeaveItem()).setLeaveTypeNo(leaveTypeNo));
        BeanWrapper values = PropertyAccessorFactory.forBeanPropertyAccess(item);
        values.setPropertyValue("id", leave.getId());
        values.setPropertyValue("personId", leave.getPersonId());
        values.setPropertyValue("personPin", leave.getPersonPin());
        values.setPropertyValue("flowStatus", leave.getFlowStatus());
        return item;
    }

    public List<T> getByCondition(T item) {
        return attLeaveDao.getItemsBySql(itemClass, SQLUtil.getSqlByItem(item));
    }

    public T getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        T condition = BeanUtils.instantiateClass(itemClass);
        PropertyAccessorFactory.forBeanPropertyAccess(condition).setPropertyValue("id", id);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    public List<?> getItemData(String sessionId, T item, int page, int limit) {
        attApplySupport.limitToUser(sessionId, item, pinProperty);
        return AttApplySupport.rows(attLeaveDao, itemClass, item, page, limit);
    }

    /**
     * @param staffIds the persons, by id or pin
     */
    protected boolean exist(List<String> staffIds, Date startTime, Date endTime) {
        return attLeaveService.getItemListByTimeAndPersPins(startTime, endTime, staffIds).stream()
            .anyMatch(leave -> leaveTypeNo.equals(leave.getLeaveTypeNo()));
    }

    public Pager loadPagerByAuthFilter(String userId, T item, int page, int limit) {
        attApplySupport.limitToUser(userId, item, pinProperty);
        return getItemsByPage(item, page, limit);
    }

    public void handlerTransfer(List<T> itemList) {
        itemList.forEach(this::saveItem);
    }

    /**
     * @param flowId the business key of its approval
     */
    public void updateFlowStatus(String flowId, String flowStatus) {
        attLeaveService.updateFlowStatus(flowId, flowStatus);
    }

    public T getByBusinessKey(String businessKey) {
        AttLeaveItem leave = attLeaveService.getByBusinessKey(businessKey);
        return leave == null ? null : getItemById(leave.getId());
    }

    /**
     * @param appId the leave
     */
    public void updateBusinessKeyById(String businessKey, String appId) {
        attLeaveService.updateBusinessKeyById(appId, businessKey);
    }

    public boolean deleteByIds(String ids) {
        return attLeaveService.deleteByIds(ids);
    }

    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return AttApplySupport.page(attLeaveDao, condition, page, size);
    }
}
