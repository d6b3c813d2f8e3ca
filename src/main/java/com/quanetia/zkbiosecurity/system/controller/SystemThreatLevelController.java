/*
 * Serves threat-level management. Page handlers return view names, while delete, save, level
 * change and disable-all calls go to SystemThreatLevelService, and its pages are converted into
 * DxGrid rows. The current system level is read as the first item whose status is true. The name,
 * level and color checks each build an equality condition. They exclude the record named by the
 * request's id parameter so that a record being edited does not clash with itself, and they answer
 * true only when no other record matches.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.SystemThreatLevelRemote;
import com.quanetia.zkbiosecurity.system.service.SystemThreatLevelService;
import com.quanetia.zkbiosecurity.system.vo.SystemThreatLevelCheckBoxSelectItem;
import com.quanetia.zkbiosecurity.system.vo.SystemThreatLevelItem;
import com.quanetia.zkbiosecurity.system.vo.SystemThreatLevelRadioSelectItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 威胁等级管理
 *
 */
@Controller
public class SystemThreatLevelController extends BaseController implements SystemThreatLevelRemote {

    @Autowired
    private SystemThreatLevelService systemThreatLevelService;

    @Override
    @RequiresPermissions("system:threatLevel:manager")
    public ModelAndView index() {
        return new ModelAndView("system/threatLevel/threatLevel");
    }

    @Override
    @RequiresPermissions("system:threatLevel:change")
    public ModelAndView changeSystemLevelView() {
        return new ModelAndView("system/threatLevel/changeCurrentLevel");
    }

    @Override
    @ResponseBody
    @RequiresPermissions("system:threatLevel:del")
    @LogRequest(module = "system_module", object = "system_menu_threatLevel", opType = "common_op_del", requestParams = "name", opContent = "common_name")
    public ZKResultMsg del(String ids) {
        // The ids string goes to deleteByIds unchanged, and success is returned once that call
        // returns. An exception thrown by the service propagates instead.
        systemThreatLevelService.deleteByIds(ids);
        return ZKResultMsg.successMsg();
    }

    @Override
    @ResponseBody
    public DxGrid list(SystemThreatLevelItem condition) {
        // list, listRadio and listCheckBox share this paging call; only the condition type
        // differs, and that type's class is what GridUtil.convert receives.
        Pager pager = systemThreatLevelService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @ResponseBody
    public DxGrid listRadio(SystemThreatLevelRadioSelectItem condition) {
        Pager pager = systemThreatLevelService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @ResponseBody
    public DxGrid listCheckBox(SystemThreatLevelCheckBoxSelectItem condition) {
        Pager pager = systemThreatLevelService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }


    @Override
    @RequiresPermissions("system:threatLevel:add")
    public ModelAndView edit(String id) {
        SystemThreatLevelItem item = systemThreatLevelService.getItemById(id);
        // The looked-up item is exposed to the editThreatLevel view under the request attribute
        // name item.
        request.setAttribute("item", item);
        return new ModelAndView("system/threatLevel/editThreatLevel");
    }

    @Override
    @ResponseBody
    @RequiresPermissions("system:threatLevel:change")
    @LogRequest(module = "system_module", object = "system_menu_threatLevel", opType = "system_threatLevel_changeLevel", requestParams = "name", opContent = "common_name")
    public ZKResultMsg changeSystemLevel(String id) {
        boolean res = systemThreatLevelService.changeLevel(id);
        // The boolean from changeLevel is the only thing that decides between the success and the
        // failure message.
        return res ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg();
    }


    @Override
    @ResponseBody
    @RequiresPermissions("system:threatLevel:change")
    @LogRequest(module = "system_module", object = "system_menu_threatLevel", opType = "common_disable", opContent = "common_disable")
    public ZKResultMsg disableThreatLevel() {
        // No level id is needed because disabling is done through uncheckAll rather than on one
        // chosen level.
        systemThreatLevelService.uncheckAll();
        return ZKResultMsg.successMsg();
    }

    @Override
    @ResponseBody
    public ZKResultMsg getSystemLevel() {
        ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();
        // Only levels with status true are fetched. If several are enabled, the first in the
        // returned order is reported.
        List<SystemThreatLevelItem> enableLevel = systemThreatLevelService.getByCondition(new SystemThreatLevelItem().setStatus(true));
        // With no enabled level, a success message is still returned, just with no data set.
        if(enableLevel==null||enableLevel.isEmpty()){
            return zkResultMsg;
        }
        zkResultMsg.setData(enableLevel.get(0));
        return zkResultMsg;
    }


    @Override
    @ResponseBody
    @LogRequest(module = "system_module", object = "system_menu_threatLevel", opType = "common_op_edit", requestParams = "name", opContent = "common_name")
    public ZKResultMsg save(SystemThreatLevelItem item) {
        // The service's message is returned as-is, with no i18n pass applied here.
        return systemThreatLevelService.save(item);
    }

    @Override
    @ResponseBody
    public boolean nameUnique(String name) {
        // A blank name answers false, which the caller sees as "not unique", so an empty field
        // never validates.
        if (StringUtils.isNoneBlank(name)) {
            // The name is lowercased before the equality lookup, so "High" is searched as "high".
            SystemThreatLevelItem condition = new SystemThreatLevelItem().setEqualName(name.toLowerCase());
            // The id comes from the raw request parameter rather than a method argument. When an
            // existing level is edited, setNotInId keeps its own stored name from counting as a
            // clash.
            String levelId = request.getParameter("id");
            if (StringUtils.isNoneBlank(levelId)) {
                condition.setNotInId(levelId);
            }
            return existCondition(condition);
        }
        return false;
    }


    @Override
    @ResponseBody
    public boolean levelUnique(String myLevel) {
        if (StringUtils.isNoneBlank(myLevel)) {
            // Non-numeric input such as "abc" makes Integer.valueOf throw NumberFormatException
            // instead of returning false.
            Integer levelInteger = Integer.valueOf(myLevel);
            if (levelInteger != null) {
                // The level is matched as an integer, so "03" and "3" are the same value here.
                SystemThreatLevelItem condition = new SystemThreatLevelItem().setMyLevel(levelInteger);
                String levelId = request.getParameter("id");
                if (StringUtils.isNoneBlank(levelId)) {
                    condition.setNotInId(levelId);
                }
                return existCondition(condition);
            }
        }
        return false;
    }


    @Override
    @ResponseBody
    public boolean colorUnique(String color) {
        if (StringUtils.isNoneBlank(color)) {
            // The color is lowercased before lookup, so "#FF0000" and "#ff0000" are treated as the
            // same color.
            SystemThreatLevelItem condition = new SystemThreatLevelItem().setEqualColor(color.toLowerCase());
            String levelId = request.getParameter("id");
            if (StringUtils.isNoneBlank(levelId)) {
                condition.setNotInId(levelId);
            }
            return existCondition(condition);
        }
        return false;
    }


    /**
     * 不存在符合此条件的记录时返回 true
     */
    private boolean existCondition(SystemThreatLevelItem condition) {
        // The name reads as "exists", but the result is inverted: true means no record matches,
        // which is what the uniqueness checks return. A null list is treated like an empty one.
        List<SystemThreatLevelItem> findByCondition = systemThreatLevelService.getByCondition(condition);
        if (findByCondition == null || findByCondition.isEmpty()) {
            return true;
        }
        return false;
    }

}
