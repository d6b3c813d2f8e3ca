/*
 * Exposes a list endpoint returning a DxGrid body and an export endpoint under
 * /accTransactionPersonDoor.do, each selected by its request parameter.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccTransactionPersonDoorItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 人员实时监控页面模块后台接口
 */
@RequestMapping(value = "/accTransactionPersonDoor.do")
public interface AccTransactionPersonDoorRemote {

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AccTransactionPersonDoorItem item);

    /**
     * The export writes its own output through the servlet response, since the method returns
     * nothing.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);

}
