/*
 * Supplies grid data for the two sides of a channel selection list. Channels are filtered by
 * whether their id is among the currently selected ids.
 */
package com.quanetia.zkbiosecurity.ivideo.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.ivideo.remote.IVideoChannelSelectRemote;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoChannelService;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoChannelSelectItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * @Desc ：视频通道穿梭框业务Controller
 */
@Controller
public class IVideoChannelSelectController extends BaseController implements IVideoChannelSelectRemote {
    @Autowired
    private IVideoChannelService iVideoChannelService;

    @Override
    public DxGrid list(IVideoChannelSelectItem condition) {
        request.getParameter("entityId");
        // A blank selection is replaced with "-1" so that the in and not-in filters always receive
        // a non-blank value.
        if (StringUtils.isBlank(condition.getSelectId())) {
            condition.setSelectId("-1");
        }
        // Type "noSelected" sets the not-in filter and "selected" sets the in filter. Any other
        // type sets neither, so the query runs on the condition alone.
        if (condition.getType().equals("noSelected")) {
            condition.setSelectChannelIdsNotIn(condition.getSelectId());
        } else if (condition.getType().equals("selected")) {
            condition.setSelectChannelIdsIn(condition.getSelectId());
        }
        Pager pager = iVideoChannelService.getChannelSelectItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
