/*
 * Declares the Spring MVC lookups used when configuring alarm linkage. These are auxiliary-output
 * and contact grids, plus a check on modem SMS, each selected by a request parameter under one
 * path.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcGetAccAuxOutItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLinkageSelectContactItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Alarm linkage
 *
 */
@RequestMapping(value = "/esdcAlarmLinkage.do")
public interface EsdcAlarmLinkageRemote {
    @RequestMapping(params = {"getAccAuxOutList"})
    @ResponseBody
    DxGrid getAccAuxOutList(EsdcGetAccAuxOutItem condition);

    /**
     * Takes no input and returns its answer as a ZKResultMsg in the response body.
     */
    @RequestMapping(params = {"checkShowModemSMS"})
    @ResponseBody
    ZKResultMsg checkShowModemSMS();

    @RequestMapping(params = {"selectLineContactList"})
    @ResponseBody
    DxGrid selectLineContactList(EsdcLinkageSelectContactItem condition);
}
