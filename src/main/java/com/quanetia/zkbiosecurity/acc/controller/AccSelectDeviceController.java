/*
 * Backs device-picker dialogs. list runs a plain paged device query. selectDeviceList requires the
 * acc:device permission and filters by selected ids according to the requested type. getDeviceList
 * returns every device item without paging.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccSelectDeviceRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4PersDeviceSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectDeviceItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 用于选择设备（用于不同模块弹窗）
 */
@Controller
public class AccSelectDeviceController extends BaseController implements AccSelectDeviceRemote {

    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Override
    public DxGrid list(AccSelectDeviceItem codition) {
        Pager pager = accDeviceService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    public DxGrid selectDeviceList(Acc4PersDeviceSelectItem condition) {
        // The subject comes from the current web session. Without acc:device permission, an empty
        // grid is returned.
        SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(WebContextUtil.getCurrentSessionId());
        if (!securitySubject.hasPermission("acc:device")) {
            return GridUtil.convert(new Pager(), condition.getClass());
        }
        if (StringUtils.isBlank(condition.getSelectId())) {
            // 防止空指针
            condition.setSelectId("-1");
        }
        // 用于获取selectId对应的选中、未选中参数
         if (condition.getType().equals("noSelected")) {
         condition.setNotInId(condition.getSelectId());
         } else if (condition.getType().equals("selected")) {
        condition.setInId(condition.getSelectId());
          }
        Pager pager = accDeviceService.getSelectDeviceItemByPage(condition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());

    }

    @Override
    public ZKResultMsg getDeviceList() {
        // All devices are returned unpaged, wrapped as the message data.
        return new ZKResultMsg(accDeviceService.getAllDeviceItems());
    }
}
