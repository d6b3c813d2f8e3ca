/*
 * Serves the elevator module's DSTime records over Spring MVC. It provides view pages, a paged
 * grid, save and delete, and lookup endpoints that feed selection widgets. Reads and writes go
 * through EleDSTimeService, and deletion also asks EleDeviceService, so records flagged as initial
 * data or counted against devices are kept. View data travels as attributes on the inherited
 * request. JSON answers are wrapped in ZKResultMsg, and some pass through I18nUtil so that message
 * keys and stored names reach the client translated.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.ele.remote.EleDSTimeRemote;
import com.quanetia.zkbiosecurity.ele.service.EleDSTimeService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleDSTimeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleDSTimeController extends BaseController implements EleDSTimeRemote {

    @Autowired
    private EleDSTimeService eleDSTimeService;

    @Autowired
    private EleDeviceService eleDeviceService;

    @Autowired
    private ProgressCache progressCache;

    @Override
    @RequiresPermissions(value = {"ele:dSTime"})
    public ModelAndView index() {
        return new ModelAndView("ele/dSTime/eleDSTime");
    }

    @Override
    @RequiresPermissions(value = {"ele:dSTime:add", "ele:dSTime:edit"})
    public ModelAndView edit(String id) {
        // A blank id means the add form, so no attribute is set and the view opens empty;
        // otherwise the stored item is exposed as tempEleDSTime for editing.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("tempEleDSTime", eleDSTimeService.getItemById(id));
        }
        return new ModelAndView("ele/dSTime/editEleDSTime");
    }

    @Override
    @RequiresPermissions(value = {"ele:dSTime:add", "ele:dSTime:edit"})
    @LogRequest(module = "ele_module", object = "ele_leftMenu_dSTime", opType = "common_op_edit",
            requestParams = "name", opContent = "common_dsTime_name")
    public ZKResultMsg save(EleDSTimeItem item) {
        ZKResultMsg res = new ZKResultMsg();
        eleDSTimeService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions(value = {"ele:dSTime:refresh"})
    public DxGrid list(EleDSTimeItem codition) {
        // Page number and size come from the inherited request helpers, and the condition's class
        // is handed to GridUtil.convert to shape the rows.
        Pager pager = eleDSTimeService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions(value = {"ele:dSTime:del"})
    @LogRequest(module = "ele_module", object = "ele_leftMenu_dSTime", opType = "common_op_del",
            requestParams = "name", opContent = "common_dsTime_name")
    public ZKResultMsg del(String ids) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // Ids arrive as one comma-separated string, so "a,b" becomes ["a","b"] and each id can be
        // matched against the initial-data records.
        List<String> idList = new ArrayList<>(Arrays.asList(ids.split(",")));
        // A request is refused if any of its ids belongs to a record that getItemByInitFlag
        // returns; a single match is enough to set flag.
        List<EleDSTimeItem> initDSTimes = eleDSTimeService.getItemByInitFlag();
        boolean flag = false;
        if (initDSTimes != null && initDSTimes.size() > 0) {
            for (EleDSTimeItem eleDSTimeItem : initDSTimes) {
                if (idList.contains(eleDSTimeItem.getId())) {
                    flag = true;
                }
            }
        }
        if (flag) {
            resultMsg.setRet("500");
            resultMsg.setMsg("common_prompt_initDataCanNotDel");
        } else if (eleDeviceService.getCountByDSTimeId(ids) > 0) {
            resultMsg.setRet("500");
            resultMsg.setMsg("common_dsTime_delete");
        } else {
                eleDSTimeService.deleteByIds(ids);
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    @Override
    public ZKResultMsg getDSTimeList() {
        List<SelectItem> selectItemList = Lists.newArrayList();
        // The first option is a fixed translated entry with value "0", placed ahead of every
        // stored record, so it is offered even when no record exists.
        selectItemList.add(new SelectItem((I18nUtil.i18nCode("ele_DSTime_mode")), "0"));
        // An empty item is the filter, so every record getByCondition returns for no criteria
        // follows the fixed option, shown by name with its id as value.
        List<EleDSTimeItem> eleDSTimeItemList = eleDSTimeService.getByCondition(new EleDSTimeItem());
        eleDSTimeItemList.stream().forEach(dstime -> selectItemList.add(new SelectItem(dstime.getName(), dstime.getId())));
        return I18nUtil.i18nMsg(new ZKResultMsg(selectItemList));
    }

    @Override
    public boolean isExistName(String name) {
        return eleDSTimeService.isExistName(name);
    }

    @Override
    public ZKResultMsg hasDSTimeByTimeZone(String timeZone) {
        ZKResultMsg res = ZKResultMsg.successMsg();
        // A blank time zone answers false without a query; both paths report success.
        if (StringUtils.isNotBlank(timeZone)) {
            res.setData(eleDSTimeService.isExistByTimeZone(timeZone));
        } else {
            res.setData(false);
        }
        return res;
    }

    @Override
    public ModelAndView getDSTimeSelectView(String timeZone, String dsTime) {
        request.setAttribute("dsTime", dsTime);
        request.setAttribute("timeZone", timeZone);
        request.setAttribute("editPage", true);
        return new ModelAndView("ele/dSTime/selectDSTime");
    }

    @Override
    public ZKResultMsg getDSTimeListByTimeZone(String timeZone) {
        ZKResultMsg res = ZKResultMsg.successMsg();
        if (StringUtils.isNotBlank(timeZone)) {
            EleDSTimeItem condition = new EleDSTimeItem();
            condition.setTimeZone(timeZone);
            List<EleDSTimeItem> items = eleDSTimeService.getByCondition(condition);
            // Stored names are used as translation keys, and the returned item objects are changed
            // in place.
            for (EleDSTimeItem item : items) {
                item.setName(I18nUtil.i18nCode(item.getName()));
            }
            res.setData(items);
        } else {
            res.setData(new ArrayList<>());
        }
        return res;
    }

    @Override
    public ZKResultMsg getDSTimeByEleDSTimeId(String eleDSTimeId) {
        ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();
        if (StringUtils.isNotBlank(eleDSTimeId)) {
            EleDSTimeItem eleDSTimeItem = eleDSTimeService.getItemById(eleDSTimeId);
            // An unknown id leaves the data unset yet still returns success, so callers must test
            // for missing data rather than for failure.
            if (Objects.nonNull(eleDSTimeItem)) {
                eleDSTimeItem.setName(I18nUtil.i18nCode(eleDSTimeItem.getName()));
                zkResultMsg.setData(eleDSTimeItem);
            }
        }
        return zkResultMsg;
    }

}
