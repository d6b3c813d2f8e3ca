/*
 * Pages doors for the door selection dialog of a map. The mapId from the request becomes the
 * filter id, and the type picks the tab: "noSelected" excludes the ids chosen in the dialog,
 * "selected" shows only those. Disabled doors are hidden in both tabs, and paging goes through
 * AccDoorService.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccMapSelectDoorRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccMapService;
import com.quanetia.zkbiosecurity.acc.vo.AccMapSelectDoorItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class AccMapSelectDoorController extends BaseController implements AccMapSelectDoorRemote {

    @Autowired
    private AccDoorService accDoorService;

    @Autowired
    private AccMapService accMapService;

    @Override
    public DxGrid list(AccMapSelectDoorItem condition) {
        String mapId = request.getParameter("mapId");  //关联地图ID
        condition.setFilterId(mapId);
        String type = condition.getType();
        String selectId = condition.getSelectId();
        // The exclude list uses selectId as it stands, while the include list below gets a "-1,"
        // prefix; a selectId "d1" gives inId "-1,d1".
        if ("noSelected".equals(type)) {
            condition.setNotInId(selectId); //不包括id
        } else if ("selected".equals(type)) {
            condition.setInId("-1," + selectId);
        }
        // Set after the tab filters, so both tabs show enabled doors only.
        condition.setEnabled(true); //已禁用的不显示
        Pager pager = accDoorService.getSelectDoorItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

}
