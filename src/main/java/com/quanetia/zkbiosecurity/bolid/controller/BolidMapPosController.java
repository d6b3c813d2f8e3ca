/*
 * Spring MVC controller for map position records that hands all storage and lookup to the injected
 * service and only shapes requests and responses. The index and edit methods return view names,
 * and edit first puts the stored record into the "item" request attribute. The save, list and del
 * methods pass their input straight to the service and wrap the outcome in a localized ZKResultMsg
 * or grid. getEntityWidthByMapId reads the stored width of a map's positions, with a fixed
 * fallback, so callers can size entities drawn on that map. Each handler checks its permission
 * code through an annotation before it runs.
 */
package com.quanetia.zkbiosecurity.bolid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.remote.BolidMapPosRemote;
import com.quanetia.zkbiosecurity.bolid.service.BolidMapPosService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidMapPosItem;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BolidMapPosController extends BaseController implements BolidMapPosRemote {

    @Autowired
    private BolidMapPosService bolidMapPosService;

    @Override
    @RequiresPermissions("bolid:bolidMapPos")
    public ModelAndView index() {
        return new ModelAndView("bolid/bolidMapPos/bolidMapPos");
    }

    @Override
    @RequiresPermissions("bolid:bolidMapPos:edit")
    public ModelAndView edit(String id) {
        // A blank or null id means a new record, so no attribute is set and the edit view opens
        // without stored values.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", bolidMapPosService.getItemById(id));
        }

        return new ModelAndView("bolid/bolidMapPos/editBolidMapPos");
    }

    @Override
    @RequiresPermissions("bolid:baseMapPos:edit")
    @LogRequest(module = "bolid_module", object = "acc_leftMenu_electronicMap", opType = "ispIntegration_ispIntegrationMapPos_edit", requestParams = "id", opContent = "acc_accMapPos_id")
    public ZKResultMsg save(BolidMapPosItem item) {
        // The empty message is built before the save; if saveItem throws, the exception propagates
        // and no message is returned.
        ZKResultMsg res = new ZKResultMsg();
        bolidMapPosService.saveItem(item);

        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("bolid:bolidMapPos:refresh")
    public DxGrid list(BolidMapPosItem codition) {
        // Page number and size come from the current request through the inherited BaseController
        // helpers.
        Pager pager = bolidMapPosService.getItemsByPage(codition, getPageNo(), getPageSize());
        // The runtime class of the condition tells GridUtil which item type the rows in the pager
        // are converted as.
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("bolid:map:delEntity")
    @LogRequest(module = "bolid_module", object = "acc_leftMenu_electronicMap", opType = "base_map_delEntity", requestParams = "name", opContent = "common_dev_name")
    public ZKResultMsg del(String ids) {
        bolidMapPosService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getEntityWidthByMapId(String mapId) {
        // 40 is kept when the map has no positions or the first position has a null width; a map
        // whose first position has width 60 returns 60.
        double width = 40;
        BolidMapPosItem tmpBolidMapPosItem = new BolidMapPosItem();
        tmpBolidMapPosItem.setMapId(mapId);
        List<BolidMapPosItem> itemList = bolidMapPosService.getByCondition(tmpBolidMapPosItem);
        if (!itemList.isEmpty()) {
            // Only the first match is read, so the width of the first position stands for the
            // whole map.
            BolidMapPosItem bolidMapPosItem = itemList.get(0);
            if (bolidMapPosItem.getWidth() != null) {
                width = bolidMapPosItem.getWidth();
            }
        }
        return new ZKResultMsg(width);
    }
}
