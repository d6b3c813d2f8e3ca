/*
 * Maps /admsDeviceLog.do requests. One view handler is selected by a logType parameter, and five
 * list handlers each bind a different log item type from request parameters and return its rows as
 * a DxGrid body.
 */
package com.quanetia.zkbiosecurity.adms.remote;

import com.quanetia.zkbiosecurity.adms.vo.AdmsAccDeviceLogItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAttDeviceLogItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsPosAllowLogItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsPosBuyLogItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsPosFullLogItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/admsDeviceLog.do")
public interface AdmsDeviceLogRemote {

    /**
     * The logType value that selects this mapping is also the argument, so this one handler
     * renders the page for each log type value.
     */
    @RequestMapping(params = "logType")
    public ModelAndView log(String logType);

    /**
     * Item properties fill from request parameters of the same names.
     */
    @RequestMapping(params = "accList")
    @ResponseBody
    public DxGrid accList(AdmsAccDeviceLogItem admsAccDeviceLogItem);

    @RequestMapping(params = "attList")
    @ResponseBody
    public DxGrid attList(AdmsAttDeviceLogItem admsAttDeviceLogItem);

    @RequestMapping(params = "posAllowList")
    @ResponseBody
    public DxGrid posAllowList(AdmsPosAllowLogItem admsPosAllowLogItem);

    @RequestMapping(params = "posBuyList")
    @ResponseBody
    public DxGrid posBuyList(AdmsPosBuyLogItem admsPosBuyLogItem);

    @RequestMapping(params = "posFullList")
    @ResponseBody
    public DxGrid posFullList(AdmsPosFullLogItem admsPosFullLogItem);
}
