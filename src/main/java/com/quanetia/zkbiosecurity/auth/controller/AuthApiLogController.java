/*
 * Exposes the API log as a paged grid and as a clear-all operation, implementing AuthApiLogRemote
 * and handing all data work to AuthApiLogService.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.remote.AuthApiLogRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthApiLogService;
import com.quanetia.zkbiosecurity.auth.vo.AuthApiLogItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AuthApiLogController extends BaseController implements AuthApiLogRemote {

    @Autowired
    private AuthApiLogService baseApiLogService;


    @Override
    public DxGrid list(AuthApiLogItem condition) {
        // The condition item acts as the query filter, while page number and size come from
        // inherited BaseController helpers rather than from parameters.
        Pager pager = baseApiLogService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The condition's runtime class is handed to GridUtil along with the pager to build the
        // grid.
        return GridUtil.convert(pager, condition.getClass());
    }


    @Override
    @LogRequest(module="system_module", object = "auth_token_apiLog", opType= "common_op_clearData", opContent = "common_op_clearData")
    @RequiresPermissions("auth:apiLog:clearData")
    public ZKResultMsg clean() {
        // Success is returned whenever this call completes without throwing.
        baseApiLogService.clean();
        return ZKResultMsg.successMsg();
    }
}
