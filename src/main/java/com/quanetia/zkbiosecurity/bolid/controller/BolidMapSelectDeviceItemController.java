/*
 * Builds the filter for a paged device picker tied to a map and hands it to the device item
 * service. The map id is read from the raw request into filterId, and the condition's type decides
 * whether the selected ids are excluded or included.
 */
package com.quanetia.zkbiosecurity.bolid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.bolid.remote.BolidMapSelectDeviceItemRemote;
import com.quanetia.zkbiosecurity.bolid.service.BolidDevItemsService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidMapSelectDeviceItem;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class BolidMapSelectDeviceItemController extends BaseController implements BolidMapSelectDeviceItemRemote {
    @Autowired
    private BolidDevItemsService bolidDevItemsService;

    @Override
    public DxGrid list(BolidMapSelectDeviceItem condition) {
        // mapId is read from the raw request parameter, not from the bound condition, and
        // overwrites any filterId the binding set.
        String mapId = request.getParameter("mapId");
        condition.setFilterId(mapId);
        String type = condition.getType();
        String selectId = condition.getSelectId();
        // "noSelected" excludes the already chosen ids and "selected" limits rows to them; any
        // other type, including null, sets neither filter.
        if ("noSelected".equals(type)) {
            condition.setNotInId(selectId);
        } else if ("selected".equals(type)) {
            // "-1" keeps the id list from being empty
            condition.setInId("-1," + selectId);
        }
        // Paging values come from the current request through the inherited BaseController
        // helpers.
        Pager pager = bolidDevItemsService.getSelectDevItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
