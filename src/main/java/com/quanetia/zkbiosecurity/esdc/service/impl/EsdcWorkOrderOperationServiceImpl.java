/*
 * Every method of the work-order operation service throws UnsupportedOperationException as soon as
 * it is called, so a caller gets an exception rather than an empty list, null or false. The
 * work-order service reads and writes operations through the operation DAO and does not call this
 * class.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.esdc.service.EsdcWorkOrderOperationService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderOperationItem;

import java.util.List;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcWorkOrderOperationServiceImpl implements EsdcWorkOrderOperationService {
    @Override
    public EsdcWorkOrderOperationItem saveItem(EsdcWorkOrderOperationItem item) {
        // The message is the interface name followed by the method name, so a stack trace shows
        // which call reached the service.
        throw new UnsupportedOperationException("EsdcWorkOrderOperationService.saveItem");
    }

    @Override
    public List<EsdcWorkOrderOperationItem> getByCondition(EsdcWorkOrderOperationItem condition) {
        throw new UnsupportedOperationException("EsdcWorkOrderOperationService.getByCondition");
    }

    @Override
    public EsdcWorkOrderOperationItem getItemById(String id) {
        throw new UnsupportedOperationException("EsdcWorkOrderOperationService.getItemById");
    }

    @Override
    public void deleteByWorkOrderId(String workOrderId) {
        // Deleting a work order removes its operations in the work-order service's deleteByIds,
        // not through this method.
        throw new UnsupportedOperationException("EsdcWorkOrderOperationService.deleteByWorkOrderId");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("EsdcWorkOrderOperationService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("EsdcWorkOrderOperationService.getItemsByPage");
    }
}
