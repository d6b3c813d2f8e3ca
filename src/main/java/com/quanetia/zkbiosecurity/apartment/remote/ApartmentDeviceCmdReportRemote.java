/*
 * Exposes the command report page, a paged list filtered by fields bound into
 * ApartmentDeviceCmdItem, and a delAll action.
 */
package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentDeviceCmdItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 指令回报信息表
 */
@RequestMapping(value = "/apartmentDeviceCmdReport.do")
public interface ApartmentDeviceCmdReportRemote {

    @RequestMapping()
    public ModelAndView index();

    /**
     * 查询列表
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(ApartmentDeviceCmdItem item);

    /**
     * This declares no arguments, so a request naming delAll alone is enough to invoke it, with
     * nothing to narrow its scope.
     */
    @RequestMapping(params = "delAll")
    @ResponseBody
    public ZKResultMsg delAll();
}
