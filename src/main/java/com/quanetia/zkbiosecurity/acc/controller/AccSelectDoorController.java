/*
 * Lists doors for a picker dialog, paged. The request type decides whether selectId is used as an
 * exclusion or an inclusion filter, and only enabled doors are listed.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccSelectDoorRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectDoorItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 选择门
 */
@Controller
public class AccSelectDoorController extends BaseController implements AccSelectDoorRemote {

    @Autowired
    private AccDoorService accDoorService;
    @Autowired
    private AccDeviceService accDeviceService;
    @Override
    public DxGrid list(AccSelectDoorItem codition) {
        // getType must not be null. selectId is passed unchanged even when blank, and any type
        // other than the two named leaves both filters unset.
        if (codition.getType().equals("noSelected")) {
            codition.setSelectDoorIdsNotIn(codition.getSelectId());
        } else if (codition.getType().equals("selected")) {
            codition.setSelectDoorIdsIn(codition.getSelectId());
        }
        // Set for every request, so only enabled doors appear whichever type is asked for.
        codition.setEnabled(true);
        Pager pager =accDoorService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }
}
