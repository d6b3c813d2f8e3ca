/*
 * Feeds alarm linkage screens with grids and a flag. It reads paging and selection state from the
 * request and leaves every lookup to EsdcAlarmLinkageService. Results go back as DxGrid rows built
 * from a Pager, or as an i18n-processed ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcAlarmLinkageRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAlarmLinkageService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcGetAccAuxOutItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLinkageSelectContactItem;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class EsdcAlarmLinkageController extends BaseController implements EsdcAlarmLinkageRemote {

    @Autowired
    private EsdcAlarmLinkageService esdcAlarmLinkageService;


    @Override
    public DxGrid getAccAuxOutList(EsdcGetAccAuxOutItem condition) {
        // The session id goes to the service together with the paging arguments.
        String sessionId = request.getSession().getId();
        Pager pager = esdcAlarmLinkageService.getAccAuxOutList(sessionId, condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager,condition.getClass());
    }

    @Override
    public ZKResultMsg checkShowModemSMS() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        zkResultMsg.setData(esdcAlarmLinkageService.checkShowModemSMS());
        // The service's answer travels in the message's data field, and i18nMsg is applied before
        // returning.
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public DxGrid selectLineContactList(EsdcLinkageSelectContactItem condition) {
        Pager pager = new Pager();
        // Ids already picked on the page arrive in selectValue. They are merged with the
        // condition's own selectId so the service receives one comma-separated string.
        String selectIds = request.getParameter("selectValue");
        if(StringUtils.isBlank(selectIds)){
            selectIds = "";
        }
        if(StringUtils.isNotBlank(condition.getSelectId())){
            // For example, selectValue "a,b" and selectId "c" give "a,b,c". A blank selectValue
            // with selectId "c" gives ",c", with a leading comma.
            selectIds = selectIds+","+condition.getSelectId();
        }
        condition.setSelectId(selectIds);
        // getType must be non-null because equals is called on it. Types other than the two
        // handled leave the pager empty.
        if(condition.getType().equals("noSelected")){
            pager = esdcAlarmLinkageService.getLineContactItemByPage(condition,getPageNo(),getPageSize());
        }else if(condition.getType().equals("selected")){
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager,condition.getClass());
    }
}
