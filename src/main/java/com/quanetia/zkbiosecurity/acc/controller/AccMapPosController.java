/*
 * Lists, edits and deletes the positions of entities placed on electronic maps, each call
 * delegating to AccMapPosService and wrapping the result in a grid or ZKResultMsg.
 * getEntityWidthByMapId supplies the width to use for entities on a given map.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccMapPosRemote;
import com.quanetia.zkbiosecurity.acc.service.AccMapPosService;
import com.quanetia.zkbiosecurity.acc.vo.AccMapPosItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccMapPosController extends BaseController implements AccMapPosRemote {

    @Autowired
    private AccMapPosService accMapPosService;

    @Override
    @RequiresPermissions("acc:accMapPos")
    public ModelAndView index() {
        return new ModelAndView("acc/accMapPos/accMapPos");
    }

    @Override
    @RequiresPermissions("acc:accMapPos:edit")
    public ModelAndView edit(String id) {
        // A blank id opens an empty edit form; otherwise the stored position is loaded.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", accMapPosService.getItemById(id));
        }
        return new ModelAndView("acc/accMapPos/editAccMapPos");
    }

    @Override
    @RequiresPermissions("acc:baseMapPos:edit")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_electronicMap", opType = "acc_accMapPos_edit", requestParams = "id", opContent = "acc_accMapPos_id")
    public ZKResultMsg save(AccMapPosItem item) {
        ZKResultMsg res = new ZKResultMsg();
        accMapPosService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("acc:accMapPos:refresh")
    public DxGrid list(AccMapPosItem codition) {
        // Page number and size come from the request through BaseController.
        Pager pager = accMapPosService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("acc:map:delEntity")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_electronicMap", opType = "base_map_delEntity", requestParams = "name", opContent = "common_dev_name")
    public ZKResultMsg del(String ids) {
        accMapPosService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getEntityWidthByMapId(String mapId) {
        // Defaults to 40.0 when the map has no positions or the first one returned has no width;
        // if the first position's width is 60.0, 60.0 is returned.
        double width = 40.0;
        AccMapPosItem tmpAccMapPosItem = new AccMapPosItem();
        tmpAccMapPosItem.setMapId(mapId);
        // Requires getByCondition to return a list, even an empty one, since isEmpty is called on
        // it directly.
        List<AccMapPosItem> itemList = accMapPosService.getByCondition(tmpAccMapPosItem);
        if (!itemList.isEmpty()) {
            AccMapPosItem accMapPosItem = itemList.get(0);
            if (accMapPosItem.getWidth() != null) {
                width = accMapPosItem.getWidth();
            }
        }
        return new ZKResultMsg(Double.valueOf(width));
    }
}
