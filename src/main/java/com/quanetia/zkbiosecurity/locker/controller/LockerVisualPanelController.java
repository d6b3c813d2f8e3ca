/*
 * Backs the locker visual panel. It provides the page, the lock and person data for a device, a
 * person picker, adding or removing a lock's persons with progress reporting, and commands to
 * clear a device, open a lock, or enable or disable a lock. Most handlers pass request values to
 * the lock, lock-person and device services and wrap the result in a localized message.
 * addOrDelPerson drives the shared ProgressCache from beginProcess to finishProcess around the
 * service call.
 */
package com.quanetia.zkbiosecurity.locker.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.locker.remote.LockerVisualPanelRemote;
import com.quanetia.zkbiosecurity.locker.service.LockerDeviceService;
import com.quanetia.zkbiosecurity.locker.service.LockerLockPersonService;
import com.quanetia.zkbiosecurity.locker.service.LockerLockService;
import com.quanetia.zkbiosecurity.locker.service.LockerParamsService;
import com.quanetia.zkbiosecurity.locker.vo.LockerLockItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerSelectPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class LockerVisualPanelController extends BaseController implements LockerVisualPanelRemote {

    @Autowired
    private LockerLockService lockerLockService;

    @Autowired
    private LockerLockPersonService lockerLockPersonService;

    @Autowired
    private LockerDeviceService lockerDeviceService;

    @Autowired
    private LockerParamsService lockerParamsService;

    @Autowired
    private ProgressCache progressCache;

    @Override
    @RequiresPermissions("locker:visualPanel")
    public ModelAndView index() {
        // The setting's value reaches the page unchanged, as a string.
        String multiplePeopleShareCabinet = lockerParamsService.getValByName("locker.multiplePeopleShareCabinet");
        request.setAttribute("multiplePeopleShareCabinet",multiplePeopleShareCabinet);
        return new ModelAndView("locker/visualPanel/visualPanel");
    }

    @Override
    public ZKResultMsg getVisualPanelAndPersByDevId(LockerLockItem lockerLockItem) {
        return lockerLockService.getVisualPanelAndPersByDevId(lockerLockItem, request.getSession().getId());
    }

    @Override
    public DxGrid selectPersPersonList(LockerSelectPersonItem condition) {
        Pager pager = new Pager();
        // A blank selection becomes "-1" so the in and not-in filters below always get a non-blank
        // id list, e.g. when nothing is chosen yet, selectId is "-1".
        if (StringUtils.isBlank(condition.getSelectId())) {
            condition.setSelectId("-1");
        }
        // "noSelected" lists persons outside the selection and "selected" lists persons inside it.
        // The same query runs either way, so an unknown type gets no in or not-in filter.
        if (condition.getType().equals("noSelected")) {
            condition.setNotInId(condition.getSelectId());
        } else if (condition.getType().equals("selected")) {
            condition.setInId(condition.getSelectId());
        }
        pager = lockerLockPersonService.getNoExistPersonFilterDept(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg addOrDelPerson() {
        String lockId = request.getParameter("lockId");
        String persIds = request.getParameter("persIds");
        try {
            // Opens the progress display with a start message before delegating.
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
            lockerLockPersonService.addOrDelPerson(lockId, persIds);
        } catch (ZKBusinessException e) {
            // On a business error, the progress shows the message in red at 99 of 99 and a failure
            // result is returned. Other exceptions are not caught here.
            progressCache.setProcess(new ProcessBean(99, 99, "<font color='red'>" + e.getMessage() + "</font><br/>"));
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            // A finally block runs on success and on failure, so the progress is always closed
            // with the completion text.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg clearLocker(String devId) {
        lockerDeviceService.clearLocker(devId);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg openLocker(@RequestParam(value = "lockId") String lockId) {

        // @RequestParam marks lockId as required, and the device service performs the opening.
        lockerDeviceService.openLocker(lockId);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg setEnabledLock() {
        String lockerLockId = request.getParameter("lockId");
        String enabled = request.getParameter("enabled");
        // Any enabled value other than "true" (case-insensitive), null included, disables the
        // lock, because Boolean.parseBoolean returns false for it.
        return lockerLockService.setEnabledLock(lockerLockId, Boolean.parseBoolean(enabled));
    }
}
