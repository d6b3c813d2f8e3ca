/*
 * Shows the system device event log page and serves its paged grid data from
 * SystemDeviceEventService.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.system.remote.SystemDeviceEventRemote;
import com.quanetia.zkbiosecurity.system.service.SystemDeviceEventService;
import com.quanetia.zkbiosecurity.system.vo.SystemDeviceEventLoadItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SystemDeviceEventController extends BaseController implements SystemDeviceEventRemote {


    @Autowired
    private SystemDeviceEventService systemDeviceEventService;

    /**
     * 跳转至系统事件日志记录列表页面
     *
     * @return
     */
    @Override
    public ModelAndView index() {
        return new ModelAndView("system/systemDeviceEvent/systemDeviceEvent");
    }

    /***
     * 系统事件日志列表
     *
     * @param
     * @return
     */
    @Override
    public DxGrid list(SystemDeviceEventLoadItem condition) {
        // The page number and page size come from BaseController. The condition filters the
        // events, and the pager is converted into grid rows for the condition's item class.
        Pager pager = systemDeviceEventService.loadSysEventByPage(condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
