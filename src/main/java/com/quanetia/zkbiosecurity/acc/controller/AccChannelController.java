/*
 * Lists channels for a selected/not-selected picker. The picker's type and selected ids are turned
 * into filter fields before an auth-filtered paged query by AccChannelService. The service's
 * isExistVidChannel result is also exposed as it stands.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccChannelRemote;
import com.quanetia.zkbiosecurity.acc.service.AccChannelService;
import com.quanetia.zkbiosecurity.acc.vo.AccChannelSelectItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 通道
 */
@Controller
public class AccChannelController extends BaseController implements AccChannelRemote {

    @Autowired
    private AccChannelService accChannelService;

    @Override
    public DxGrid list(AccChannelSelectItem condition) {
        // A blank selection becomes "-1" so the in/not-in filter always has a value. noSelected
        // keeps only enabled channels outside the selection, selected keeps only channels inside
        // it, and any other type adds neither filter.
        if(StringUtils.isBlank(condition.getSelectId())) {
            condition.setSelectId("-1");
        }
        //查询未选择的通道列表时，通道状态需要启用
        if(condition.getType().equals("noSelected")) {    //noSelected
            condition.setEnabled(true);
            condition.setNotInId(condition.getSelectId());
        } else if(condition.getType().equals("selected")){ //selected
            condition.setInId(condition.getSelectId());
        }

        Pager pager = accChannelService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg isExistVidChannel() {
        return accChannelService.isExistVidChannel();
    }
}
