/*
 * Spring MVC endpoints for single monitoring map elements and for the paged pick lists of doors,
 * video channels, terminals and terminal attributes. Saving reuses BaMonitoringMapService's bulk
 * element save. Every list route reads paging from BaseController and converts the Pager to a
 * DxGrid.
 */
package com.quanetia.zkbiosecurity.ba.controller;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.ba.query.BaGetAccDoorQueryBean;
import com.quanetia.zkbiosecurity.ba.query.BaGetVidChannelQueryBean;
import com.quanetia.zkbiosecurity.ba.remote.BaMonitoringMapElementRemote;
import com.quanetia.zkbiosecurity.ba.service.BaMonitoringMapElementService;
import com.quanetia.zkbiosecurity.ba.service.BaMonitoringMapService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalAttributeService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalService;
import com.quanetia.zkbiosecurity.ba.vo.BaMonitoringMapElementItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalAttributeItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.Collections;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * The elements of the monitoring maps: one saved or removed, the width that those of an area's map
 * have, and the entities that can be placed (the list routes; the video channels only where the
 * video module is).
 */
@Controller
public class BaMonitoringMapElementController extends BaseController implements BaMonitoringMapElementRemote {

    @Autowired
    private BaMonitoringMapElementService baMonitoringMapElementService;

    @Autowired
    private BaMonitoringMapService baMonitoringMapService;

    @Autowired
    private BaTerminalService baTerminalService;

    @Autowired
    private BaTerminalAttributeService baTerminalAttributeService;

    @Override
    public ZKResultMsg save(BaMonitoringMapElementItem baMonitoringMapItem) {
        // Wraps the single element in a one-item JSON array so it goes through the same bulk save
        // that saveMapElements in the map controller uses; width and height are passed as null.
        baMonitoringMapService.saveMapElement(JSON.toJSONString(Collections.singletonList(baMonitoringMapItem)), null, null,
            baMonitoringMapItem.getMapId());
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg del(String id) {
        // The id string is handed to deleteByIds unchanged.
        baMonitoringMapElementService.deleteByIds(id);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getElementWidthByAreaId(String areaId) {
        BaMonitoringMapElementItem condition = new BaMonitoringMapElementItem();
        condition.setAuthAreaId(areaId);
        condition.setEquals(true);
        // Returns the first non-null width among the area's elements, or null data when none has
        // one or the area has no elements.
        return new ZKResultMsg(baMonitoringMapElementService.getByCondition(condition).stream().map(BaMonitoringMapElementItem::getWidth)
            .filter(Objects::nonNull).findFirst().orElse(null));
    }

    @Override
    public DxGrid listAccDoor(BaGetAccDoorQueryBean baGetAccessDoorVO) {
        Pager pager = baMonitoringMapElementService.getItemsByPage(baGetAccessDoorVO, getPageNo(), getPageSize());
        // The page number and size come from getPageNo and getPageSize, and the grid is shaped by
        // the query bean's class.
        return GridUtil.convert(pager, baGetAccessDoorVO.getClass());
    }

    @Override
    public DxGrid listVidChannel(BaGetVidChannelQueryBean baGetAccessDoorVO) {
        // When showAddVid is false, no query runs and an empty Pager with the requested page
        // number and size is returned instead.
        Pager pager = baMonitoringMapService.showAddVid() ? baMonitoringMapElementService.getItemsByPage(baGetAccessDoorVO, getPageNo(), getPageSize())
            : new Pager(getPageNo(), getPageSize());
        return GridUtil.convert(pager, baGetAccessDoorVO.getClass());
    }

    @Override
    public DxGrid listBaTerminal(BaTerminalItem item) {
        // Results are filtered by the current session id, and the grid is shaped by the item's
        // class.
        Pager pager = baTerminalService.loadPagerByAuthFilter(request.getSession().getId(), item, getPageNo(), getPageSize());
        return GridUtil.convert(pager, item.getClass());
    }

    @Override
    public DxGrid listBaTerminalAttribute(BaTerminalAttributeItem item) {
        // Uses the same session-based filtering as listBaTerminal, applied to attributes.
        Pager pager = baTerminalAttributeService.loadPagerByAuthFilter(request.getSession().getId(), item, getPageNo(), getPageSize());
        return GridUtil.convert(pager, item.getClass());
    }
}
