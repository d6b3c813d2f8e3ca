/*
 * Gives Microsoft 365 meeting rooms as a grid: the search condition goes to
 * SpaceMicrosoft365Service, and the returned Pager is converted into a DxGrid.
 */
package com.quanetia.zkbiosecurity.space.web.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.space.remote.SpaceMicrosoft365Remote;
import com.quanetia.zkbiosecurity.space.service.SpaceMicrosoft365Service;
import com.quanetia.zkbiosecurity.space.vo.SpaceMicrosoft365RoomItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * microsoft365控制器
 */
@Controller
public class SpaceMicrosoft365Controller extends BaseController implements SpaceMicrosoft365Remote {

    @Autowired
    private SpaceMicrosoft365Service spaceMicrosoft365Service;

    /**
     * 查询microsoft365会议室列表
     */
    @Override
    public DxGrid selectMicrosoft365RoomList(SpaceMicrosoft365RoomItem condition) {
        // The page number and size are not passed here; the condition alone drives the search, and
        // the grid is built from the condition's class.
        Pager pager = spaceMicrosoft365Service.searchRoomList(condition);
        return GridUtil.convert(pager, condition.getClass());
    }
}
