/*
 * Lists channels for a two-pane selector and reports whether any video channel exists. Before the
 * paged, authorization-filtered query, the selector's type and selected ids become in or not-in
 * filters.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.ele.remote.EleChannelRemote;
import com.quanetia.zkbiosecurity.ele.service.EleChannelService;
import com.quanetia.zkbiosecurity.ele.vo.EleChannelSelectItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class EleChannelController extends BaseController implements EleChannelRemote {
    @Autowired
    private EleChannelService eleChannelService;

    @Override
    public DxGrid list(EleChannelSelectItem condition) {
        // A blank selection is replaced by "-1" so the id filters below always receive a non-empty
        // value.
        if (StringUtils.isBlank(condition.getSelectId())) {
            condition.setSelectId("-1");
        }
        // "noSelected" lists only enabled channels outside the current selection, "selected" lists
        // only those inside it, and any other type adds no id filter.
        if (condition.getType().equals("noSelected")) {
            condition.setEnabled(true);
            condition.setNotInId(condition.getSelectId());
        } else if (condition.getType().equals("selected")) {
            condition.setInId(condition.getSelectId());
        }
        Pager pager = eleChannelService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg isExistVidChannel() {
        return eleChannelService.isExistVidChannel();
    }
}
