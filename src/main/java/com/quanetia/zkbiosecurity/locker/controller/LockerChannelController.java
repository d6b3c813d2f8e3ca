/*
 * Serves locker channel lookups as a controller that hands each call to the channel service. For
 * the grid, it first reshapes the selection filter from the request type, then loads a page under
 * the session's authorisation filter and turns it into grid rows.
 */
package com.quanetia.zkbiosecurity.locker.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.locker.remote.LockerChannelRemote;
import com.quanetia.zkbiosecurity.locker.service.LockerChannelService;
import com.quanetia.zkbiosecurity.locker.vo.LockerChannelSelectItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class LockerChannelController extends BaseController implements LockerChannelRemote{
    @Autowired
    private LockerChannelService lockerChannelService;

    @Override
    public ZKResultMsg isExistVidChannel() {
        return this.lockerChannelService.isExistVidChannel();
    }

    @Override
    public DxGrid list(LockerChannelSelectItem condition) {
        // With no selection given, "-1" is used, so the id filters below still get a non-blank
        // value.
        if (StringUtils.isBlank(condition.getSelectId())) {
            condition.setSelectId("-1");
        }
        //为空为查询，未选中为noSelected，已选中为selected
        if ("noSelected".equals(condition.getType())) {
            condition.setEnabled(true);
            // Unselected candidates are limited to enabled channels and leave out the ids already
            // chosen.
            condition.setNotInId(condition.getSelectId());
        } else if ("selected".equals(condition.getType())) {
            condition.setInId(condition.getSelectId());
        }
        // The session id scopes the authorisation filter, and paging values come from the base
        // controller.
        Pager pager = this.lockerChannelService.loadPagerByAuthFilter(request.getSession().getId(), condition, this
                .getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
