/*
 * Handles alarm confirmation and the alarm grid. Confirmation is passed to VidAlarmService only
 * when a type is given. The grid is loaded through the same service with the session id and paging
 * values, then converted to a row class chosen by the type parameter.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.vid.param.VidAlarmConfirmParams;
import com.quanetia.zkbiosecurity.vid.param.VidAlertsAlarmGridParams;
import com.quanetia.zkbiosecurity.vid.remote.VidAlarmRemote;
import com.quanetia.zkbiosecurity.vid.service.VidAlarmService;
import com.quanetia.zkbiosecurity.vid.vo.VidAlertsAlarmFaceGridItem;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsAlarmGridItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class VidAlarmController extends BaseController implements VidAlarmRemote {

    @Autowired
    private VidAlarmService vidAlarmService;

    @Override
    public ZKResultMsg confirmAlarm(VidAlarmConfirmParams params) {
        // Starts as a failure message, so a blank type returns failure without reaching the
        // service.
        ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
        if (StringUtils.isNotBlank(params.getType())) {
            zkResultMsg = vidAlarmService.confirmAlarm(params);
        }
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg detail(String id) {
        return null;
    }

    @Override
    public DxGrid list(VidAlertsAlarmGridParams vidAlertsAlarmGridParams) {
        Pager pager = vidAlarmService.loadAlertsAlarmGridPagerByAuthFilter(request.getSession().getId(),vidAlertsAlarmGridParams,
            getPageNo(), getPageSize());

        DxGrid convert = new DxGrid();
        // Type "1" yields VidAlertsAlarmFaceGridItem rows and "2" yields
        // VidFaceAlertsAlarmGridItem rows. Any other value returns an empty DxGrid. A null type
        // throws NullPointerException, because a switch on a null String does that.
        switch (vidAlertsAlarmGridParams.getType()) {
            case "1" :
                convert = GridUtil.convert(pager, VidAlertsAlarmFaceGridItem.class);
                break;
            case "2" :
                convert = GridUtil.convert(pager, VidFaceAlertsAlarmGridItem.class);
                break;
            default :
                break;
        }
        return convert;
    }
}
