/*
 * Pages video channels for the channel selection dialog of a map. The request's type chooses the
 * tab: "noSelected" lists channels that can still be linked, "selected" lists those picked in the
 * dialog. Both tabs build a comma-separated id filter and hand it to AccMapService with the
 * session id.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccMapSelectChannelRemote;
import com.quanetia.zkbiosecurity.acc.service.AccMapPosService;
import com.quanetia.zkbiosecurity.acc.service.AccMapService;
import com.quanetia.zkbiosecurity.acc.vo.AccMapSelectChannelItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class AccMapSelectChannelController extends BaseController implements AccMapSelectChannelRemote {

    @Autowired
    private AccMapService accMapService;

    @Autowired
    private AccMapPosService accMapPosService;

    @Override
    public DxGrid list(AccMapSelectChannelItem condition) {
        String mapId = request.getParameter("mapId");
        String type = condition.getType();
        // The filter always starts with "-1", so it is never blank; a selectId "a,b" gives
        // "-1,a,b".
        String filterIds = StringUtils.isNotBlank(condition.getSelectId()) ? "-1," + condition.getSelectId() : "-1";
        if ("noSelected".equals(type)) { //可关联TAB
            // Also excludes channels already placed on this map; with "c" placed, the filter
            // becomes "-1,a,b,c".
            String filterChannelIds = accMapPosService.getEntityIdsByMapIdAndEntityType(mapId, "VidChannel");
            if (StringUtils.isNotBlank(filterChannelIds)) {
                filterIds += ("," + filterChannelIds);
            }
            condition.setNotInId(filterIds);
        } else if ("selected".equals(type)) { //已关联TAB
            // Any type other than these two leaves both the include and exclude filters unset.
            condition.setInId(filterIds);
        }
        Pager pager = accMapService.getSelectChannelItemsByPage(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

}
