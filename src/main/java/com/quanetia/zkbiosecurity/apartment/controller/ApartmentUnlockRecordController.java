/*
 * Serves unlock records of locks: it opens the record page for one lock, triggers fetching of
 * offline unlock records through ApartmentUnlockRecordService, and returns a paged grid of
 * records. The record page needs the lock's MAC address, which it reads through
 * ApartmentLockService before rendering.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.remote.ApartmentUnlockRecordRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentLockService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentUnlockRecordService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentLockItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentUnlockRecordItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ApartmentUnlockRecordController extends BaseController implements ApartmentUnlockRecordRemote {

    @Autowired
    private ApartmentUnlockRecordService apartmentUnlockRecordService;

    @Autowired
    private ApartmentLockService apartmentLockService;


    /**
     * 开门记录初始化
     * @param lockId
     * @return
     */
    @RequiresPermissions("apartment:unlock:recordInit")
    @Override
    public ModelAndView init(String lockId) {
        // lockId must match an existing lock: if the lookup yields null, reading the MAC address
        // on the next line throws.
        ApartmentLockItem apartmentLockItem = apartmentLockService.getItemById(lockId);
        request.setAttribute("mac", apartmentLockItem.getLockMacAddress());
        return new ModelAndView("apartment/lock/apartmentUnlockRecord");
    }

    /**
     * 获取离线开锁记录
     * @return
     */
    @RequiresPermissions("apartment:unlock:sendUnlockOffLineRecord")
    @Override
    public ZKResultMsg sendUnlockOffLineRecord(String lockIds) {
        // lockIds reaches the service as one string; success is returned unless the service
        // throws, whatever records it fetched.
        apartmentUnlockRecordService.sendUnlockOffLineRecord(lockIds);
        return ZKResultMsg.successMsg();
    }

    @Override
    public DxGrid page(ApartmentUnlockRecordItem apartmentUnlockRecordItem) {
        // Page number and size come from BaseController helpers, and the item's class tells
        // GridUtil how to map rows; a null item would throw.
        return GridUtil.convert(apartmentUnlockRecordService.page(apartmentUnlockRecordItem,getPageNo(),getPageSize()), apartmentUnlockRecordItem.getClass());
    }
}
