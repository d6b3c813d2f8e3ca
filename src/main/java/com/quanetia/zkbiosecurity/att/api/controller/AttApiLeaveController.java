/*
 * Exposes one POST endpoint that returns the leave types given by
 * AttLeaveTypeService.listLeaveTypeFilterTripAndOut. The result is wrapped in a success
 * ZKResultMsg and passed through I18nUtil.i18nMsg.
 */
package com.quanetia.zkbiosecurity.att.api.controller;

import com.quanetia.zkbiosecurity.att.service.AttLeaveTypeService;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveTypeItem;
import com.quanetia.zkbiosecurity.base.annotation.ApiPermissions;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 假类 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/api/attLeave")
public class AttApiLeaveController {

    @Autowired
    private AttLeaveTypeService attLeaveTypeService;

    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(path = "/getLeaveTypeList", method = RequestMethod.POST, produces = "application/json")
    public ZKResultMsg getLeaveTypeList(@RequestBody ZKMessage zkMessage) {
        // The incoming message is not read, so any body gives the same list.
        List<AttLeaveTypeItem> attLeaveTypeItems = attLeaveTypeService.listLeaveTypeFilterTripAndOut();
        // The status is always success. An empty list is returned as empty data, not as a failure.
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        resultMsg.setData(attLeaveTypeItems);
        return I18nUtil.i18nMsg(resultMsg);
    }
}
