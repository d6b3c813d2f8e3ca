/*
 * Feeds the device-selection grid used when placing entities on a map. Request parameters mapId
 * and entityType choose the device filters, and the condition's type and selectId choose whether
 * already-selected ids are excluded or kept. The paged result from SisMapService is then converted
 * to a grid.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.sis.remote.SisMapSelectDeviceRemote;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisMapService;
import com.quanetia.zkbiosecurity.sis.vo.SisMapSelectDeviceItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class SisMapSelectDeviceController extends BaseController implements SisMapSelectDeviceRemote {
    @Autowired
    private SisDeviceService sisDeviceService;

    @Autowired
    private SisMapService sisMapService;

    @Override
    public DxGrid list(SisMapSelectDeviceItem condition) {
        String mapId = request.getParameter("mapId");
        String entityType = request.getParameter("entityType");
        // Gate devices are filtered by the type list "4330,3180" and by filterId; plain devices
        // use entity type "5030" and filterMapId. Any other entityType adds no filter.
        if (StringUtils.equals("SisGateDevice", entityType)) {
            String inType = "4330,3180";
            condition.setInType(inType);
            condition.setFilterId(mapId);
        } else if (StringUtils.equals("SisDevice", entityType)) {
            condition.setEntityType("5030");
            condition.setFilterMapId(mapId);
        }
        String type = condition.getType();
        String selectId = condition.getSelectId();
        if (StringUtils.equals(type, "noSelected")) {
            condition.setNotInId(selectId);
        } else if (StringUtils.equals(type, "selected")) {
            // Selected mode keeps only the listed ids, with "-1," in front, so selectId "a,b"
            // becomes "-1,a,b"; noSelected excludes selectId instead.
            condition.setInId("-1," + selectId);
        }
        Pager pager = sisMapService.getSelectDoorItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
