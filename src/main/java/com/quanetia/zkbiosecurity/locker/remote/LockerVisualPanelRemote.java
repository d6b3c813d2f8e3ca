/*
 * Declares the Spring MVC endpoints under /lockerVisualPanel.do for the lock visual panel. Each
 * method except index is chosen by the presence of its own named request parameter.
 */
package com.quanetia.zkbiosecurity.locker.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.locker.vo.LockerLockItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerSelectPersonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Description 智能锁 可视面板
 */
@RequestMapping("/lockerVisualPanel.do")
public interface LockerVisualPanelRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * LockerLockItem is bound as a model attribute from request parameters with matching names.
     */
    @ResponseBody
    @RequestMapping(params = "getVisualPanelAndPersByDevId")
    ZKResultMsg getVisualPanelAndPersByDevId(LockerLockItem bean);

    @ResponseBody
    @RequestMapping(params = "selectPersPersonList")
    DxGrid selectPersPersonList(LockerSelectPersonItem bean);

    /**
     * Declares no parameters, like setEnabledLock below, so no request values bind into it.
     */
    @ResponseBody
    @RequestMapping(params = "addOrDelPerson")
    ZKResultMsg addOrDelPerson();

    /**
     * devId here and lockId below are required, so a request lacking them is rejected before the
     * method runs.
     */
    @ResponseBody
    @RequestMapping(params = "clearLocker")
    ZKResultMsg clearLocker(@RequestParam("devId") String devId);

    @ResponseBody
    @RequestMapping(params = "openLocker")
    ZKResultMsg openLocker(@RequestParam("lockId") String lockId);

    @ResponseBody
    @RequestMapping(params = "setEnabledLock")
    ZKResultMsg setEnabledLock();
}
