/*
 * Passes a P2P check from remote callers to AccP2PNetGroupService.checkP2P with the ids and verify
 * parameter unchanged, and returns the service's result message after running it through
 * I18nUtil.i18nMsg.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccP2PNetGroupRemote;
import com.quanetia.zkbiosecurity.acc.service.AccP2PNetGroupService;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class AccP2PNetGroupController extends BaseController implements AccP2PNetGroupRemote {

    @Autowired
    private AccP2PNetGroupService accP2PNetGroupService;

    /**
     * 检查P2P
     * @param ids
     * @param verifyParam
     * @return
     */
    @Override
    public ZKResultMsg checkP2P(String ids,String verifyParam) {
        // Any pass or fail decision is made inside checkP2P; this controller adds no checks of its
        // own.
        ZKResultMsg zkResultMsg = I18nUtil.i18nMsg(accP2PNetGroupService.checkP2P(ids,verifyParam));
        return zkResultMsg;
    }

}
