/*
 * Spring MVC controller for the IVR records of a device. It serves the list and edit pages, saves,
 * pages and deletes records, answers name and number uniqueness checks, builds select-option
 * lists, and fetches a device's IVR data. Each handler delegates data work to VdbIvrService, with
 * permission and logging annotations on most handlers. The request, paging values and logger used
 * here come from BaseController. getDevIvr drives the shared ProgressCache in a fixed order:
 * begin, an optional failure line, then finish.
 */
package com.quanetia.zkbiosecurity.vdb.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vdb.remote.VdbIvrRemote;
import com.quanetia.zkbiosecurity.vdb.service.VdbIvrService;
import com.quanetia.zkbiosecurity.vdb.vo.VdbIvrActionItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbIvrItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbMediaFilesItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VdbIvrController extends BaseController implements VdbIvrRemote {

    @Autowired
    private VdbIvrService vdbIvrService;

    @Autowired
    private ProgressCache progressCache;

    @RequiresPermissions("vdb:ivr")
    public ModelAndView index() {
        return new ModelAndView("vdb/ivr/vdbIvr");
    }

    @RequiresPermissions({"vdb:ivr:edit", "vdb:ivr:add"})
    public ModelAndView edit(String id) {
        // A blank id means a new record, so the edit page opens without an "item" attribute.
        if (StringUtils.isNotBlank(id)) {
            VdbIvrItem item = vdbIvrService.getIvrInfoItemById(id);
            request.setAttribute("item", item);
        }
        return new ModelAndView("vdb/ivr/editVdbIvr");
    }

    @RequiresPermissions({"vdb:ivr:edit", "vdb:ivr:add"})
    @LogRequest(module = "vdb_module", object = "vdb_leftMenu_ivr", requestParams = "name", opContent = "common_name", opType = "common_op_edit")
    public ZKResultMsg save(VdbIvrItem item) {
        List<VdbIvrActionItem> ivrActionItemList = new ArrayList<VdbIvrActionItem>();
        // The action list arrives as one JSON array string. Each element is turned back into text
        // and parsed into a VdbIvrActionItem, so an empty array saves the record with an empty
        // action list.
        JSONArray jsonArray = JSONArray.parseArray(item.getActionJSONArray());
        for (Object object : jsonArray) {
            VdbIvrActionItem actionItem = JSONObject.parseObject(object + "", VdbIvrActionItem.class);
            ivrActionItemList.add(actionItem);
        }
        // The parsed list is set on the item before saving, so the service receives the actions as
        // objects rather than as the raw string.
        item.setIvrActionItemList(ivrActionItemList);
        vdbIvrService.saveItem(item);
        return new ZKResultMsg();
    }

    @RequiresPermissions("vdb:ivr:refresh")
    public DxGrid list(VdbIvrItem condition) {
        // Page number and page size are read from the current request by BaseController; the grid
        // is converted using the condition's class.
        Pager pager = vdbIvrService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("vdb:ivr:del")
    @LogRequest(module = "vdb_module", object = "vdb_leftMenu_ivr", requestParams = "names", opContent = "common_name", opType = "common_op_del")
    public ZKResultMsg delete(String ids) {
        vdbIvrService.deleteByIds(ids);
        return new ZKResultMsg();
    }

    public boolean isExistName(String serviceName) {
        // The service answer is inverted, so true means the name is free. For example, an existing
        // name makes the service return true and this method return false, failing the form check.
        return !vdbIvrService.isExistName(serviceName);
    }

    public boolean isExistNumber(String ivrNumber) {
        // Same inversion as the name check: false is returned when the number is already in use.
        return !vdbIvrService.isExistNumber(ivrNumber);
    }

    public ZKResultMsg getIvrSelectItem(String deviceId) {
        List<SelectItem> items = new ArrayList<SelectItem>();
        // A condition item with only the device id set restricts the lookup to that device's IVRs.
        VdbIvrItem ivrItem = new VdbIvrItem();
        ivrItem.setVdbDeviceId(deviceId);
        List<VdbIvrItem> list = vdbIvrService.getByCondition(ivrItem);
        for (VdbIvrItem vdbIvrItem : list) {
            SelectItem selectItem = new SelectItem();
            selectItem.setText(vdbIvrItem.getName());
            // The option value is normally the IVR id; for the MediaServer manufacturer it is
            // replaced by the IVR number below.
            selectItem.setValue(vdbIvrItem.getIvrId());
            //对于媒体服务器则用number
            if ("MediaServer".equals(vdbIvrItem.getManufacturer())) {
                selectItem.setValue(vdbIvrItem.getIvrNumber());
            }
            items.add(selectItem);
        }
        return new ZKResultMsg(items);
    }

    public ZKResultMsg getPbxIvrMediaFileSelectItem(String deviceId) {
        List<SelectItem> items = new ArrayList<SelectItem>();
        List<VdbMediaFilesItem> vdbMediaFilesItemList = vdbIvrService.getPbxIvrMediaFileSelectItem(deviceId);
        for (VdbMediaFilesItem vdbMediaFilesItem : vdbMediaFilesItemList) {
            SelectItem selectItem = new SelectItem();
            // The option value is the media file id and the shown text is its name.
            selectItem.setValue(vdbMediaFilesItem.getMediaFileId());
            selectItem.setText(vdbMediaFilesItem.getName());
            items.add(selectItem);
        }
        return new ZKResultMsg(items);
    }

    @LogRequest(module = "vdb_module", object = "vdb_leftMenu_ivr", requestParams = "vdbDeviceName", opContent = "common_dev_name", opType = "vdb_ivr_queryDevIvr")
    @RequiresPermissions("vdb:ivr:queryDevIvr")
    public ZKResultMsg getDevIvr(VdbIvrItem vdbIvrItem) {
        // clientId is read straight from the raw request and passed to the service along with the
        // device id.
        String clientId = request.getParameter("clientId");
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
        ZKResultMsg zkResultMsg = vdbIvrService.getDeviceIvrByDevId(vdbIvrItem.getVdbDeviceId(), clientId);
        if (!zkResultMsg.isSuccess()) {
            log.info(I18nUtil.i18nCode("common_dev_opFaileAndReason", zkResultMsg.getMsg()));
            // On failure a red message is written at 99 of 100, so the bar stops short until
            // finishProcess below closes it.
            progressCache.setProcess(new ProcessBean(99, 100, "<font color='red'>" + I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode(zkResultMsg.getMsg()) + "</font><br/>"));
        }
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
        // A plain success message is returned whatever the service reported; a failure shows up
        // only through the progress cache.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    public ZKResultMsg getIvrActionOption(String deviceId) {
        // The service result is returned unchanged.
        return vdbIvrService.getIvrActionOption(deviceId);
    }
}
