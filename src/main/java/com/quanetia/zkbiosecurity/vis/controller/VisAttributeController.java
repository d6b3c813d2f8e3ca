/*
 * Handles the visitor attribute screens and their form checks; each attribute has a grid position
 * given by a row (positionX) and a column (positionY). Saving, listing, deleting and lookups go
 * through VisAttributeService. The edit form for a new attribute is seeded here with a free
 * position. Three validators return "true" or "false" as strings for checks made by the client.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisAttributeRemote;
import com.quanetia.zkbiosecurity.vis.service.VisAttributeService;
import com.quanetia.zkbiosecurity.vis.vo.VisAttributeItem;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VisAttributeController extends BaseController implements VisAttributeRemote {

    @Autowired
    private VisAttributeService visAttributeService;

    @Override
    @RequiresPermissions("vis:attribute")
    public ModelAndView index() {
        return new ModelAndView("vis/attribute/visAttribute");
    }

    @Override
    @RequiresPermissions({"vis:attribute:edit", "vis:attribute:add"})
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", this.visAttributeService.getItemById(id));
        } else { //查找剩余哪个位置没有的哪一个位置，如果都有，就选下一行的第一个位置
            // Picks a free slot. The lowest row with exactly one occupied column gets the other
            // column: 1 taken gives 2, anything else gives 1. If no row qualifies, column 1 of the
            // row after the highest row is used. Example: rows {1:[1,2], 2:[2], 3:[1]} give
            // defaultX 2 and defaultY 1; {1:[1,2]} gives 2 and 1; an empty map gives 1 and 1.
            Integer defaultX = 0;
            Integer defaultY = 0;
            Integer maxPositionX = 0;
            Map<Integer, List<Integer>> rowMap = visAttributeService.getAllAttrMap();
            for (Integer key : rowMap.keySet()) {
                //取只占用一个位置的行中行号最小的一行
                if (rowMap.get(key).size() == 1 && (defaultX == 0 || key < defaultX)) {
                    defaultX = key;
                    defaultY = rowMap.get(key).get(0) == 1 ? 2 : 1;//已占用1则取2，否则取1
                }
                // The highest row number is tracked across all rows so the fallback can open the
                // next row.
                if (key > maxPositionX) {
                    maxPositionX = key;
                }
            }
            if (defaultX.intValue() == 0 || defaultY.intValue() == 0) {
                defaultX = maxPositionX + 1;
                defaultY = 1;
            }
            request.setAttribute("defaultX", defaultX);
            request.setAttribute("defaultY", defaultY);
        }
        return new ModelAndView("vis/attribute/editVisAttribute");
    }

    @Override
    @RequiresPermissions({"vis:attribute:edit", "vis:attribute:add"})
    @LogRequest(module = "vis_module",
            object = "pers_attribute", opType = "common_op_new",
            requestParams = "attrName", opContent = "pers_attrDefini_attrName")
    public ZKResultMsg save(VisAttributeItem item) {
        this.visAttributeService.saveItem(item);
        // The response is a new localized message regardless of what saveItem does.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("vis:attribute:refresh")
    public DxGrid list(VisAttributeItem condition) {
        Pager pager = this.visAttributeService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("vis:attribute:del")
    @LogRequest(module = "vis_module",
            object = "pers_attribute", opType = "common_op_del",
            requestParams = "attrNames", opContent = "pers_attrDefini_attrName")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        this.visAttributeService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public String validRowCol() {
        boolean rs = true;
        String id = request.getParameter("id");
        String positionX = request.getParameter("positionX");
        String positionY = request.getParameter("positionY");
        // Blank or missing coordinates skip the lookup and count as valid. Coordinates that are
        // not numbers make parseInt throw.
        if (positionX != null && !positionX.equals("") && positionY != null && !positionY.equals("")) {
            VisAttributeItem item = this.visAttributeService.getItemByPositionXY(Integer.parseInt(positionX), Integer.parseInt(positionY));
            // A position is rejected only when it belongs to a different attribute, so resaving an
            // attribute at its own position passes.
            if (item != null && !item.getId().equals(id)) rs = false;
        }
        return rs + "";
    }

    @Override
    public String validAttrName(@RequestParam("attrName") String attrName) {
        VisAttributeItem item = this.visAttributeService.getItemByAttrName(attrName);
        // Returns "true" only when no attribute already uses this name.
        boolean rs = (item == null);
        return rs + "";
    }

    @Override
    public String validExceedFiveTimes(@RequestParam("id") String id) {
        boolean rs = true;
        // Limits the attributes shown in the table to five. An id already among them always
        // passes. Otherwise the check fails once five or more are shown: four shown gives "true",
        // five gives "false".
        List<String> idList = this.visAttributeService.getIdsByShowTable(true);
        if (StringUtils.isNotBlank(id) && idList.contains(id)) {
            rs = true;
        } else if (idList.size() > 4) {
            rs = false;
        }
        return rs + "";
    }
}
