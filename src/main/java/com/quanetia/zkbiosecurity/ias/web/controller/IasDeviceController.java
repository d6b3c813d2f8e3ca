/*
 * Backs the device-management page and forwards most work to `IasDeviceService`. Grid and select
 * lists go through the same session-filtered pager query. Deletion can require re-entering the
 * login password through `AuthUserService`. `updateDeviceInfo` reports its outcome only through
 * `ProgressCache`, wrapping the service call between `beginProcess` and `finishProcess`. `tree`
 * turns the device list into a flat tree under a root with id "0".
 */
package com.quanetia.zkbiosecurity.ias.web.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.ias.remote.IasDeviceRemote;
import com.quanetia.zkbiosecurity.ias.service.IasDeviceService;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceItem;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceSelectItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IasDeviceController extends ExportController implements IasDeviceRemote {

    @Autowired
    private ProgressCache progressCache;

    @Autowired
    private HttpServletRequest request;

    @Autowired
    private IasDeviceService iasDeviceService;

    /**
     * This bean is optional and is only touched by `del` when password verification is required.
     */
    @Autowired(required = false)
    private AuthUserService authUserService;

    @Override
    @RequiresPermissions("ias:device")
    public ModelAndView index() {
        return new ModelAndView("ias/device/iasDevice");
    }

    @Override
    @RequiresPermissions("ias:device:refresh")
    public DxGrid list(IasDeviceItem condition) {
        // Passing the session id lets the service restrict the pager to what the current login may
        // see; `listSelect` uses the same call with a different condition type.
        Pager pager = iasDeviceService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("ias:device:edit")
    public ModelAndView edit(String id) {
        // A blank id opens the form with no device attribute, which is the create case.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("iasDevice", iasDeviceService.getItemById(id));
        }
        return new ModelAndView("ias/device/editIasDevice");
    }

    @Override
    @RequiresPermissions("ias:device:edit")
    @LogChangeRequest(module = "ias_module", object = "common_leftMenu_device", opType = "common_op_edit", vo = IasDeviceItem.class, service = IasDeviceService.class)
    public ZKResultMsg save(IasDeviceItem item) {
        return iasDeviceService.saveItem(item);
    }

    @Override
    @RequiresPermissions("ias:device:del")
    @LogRequest(module = "ias_module", object = "common_leftMenu_device", opType = "common_op_del", requestParams = {"name"}, opContent = "common_dev_name")
    public ZKResultMsg del(String ids) {
        // When the inherited `isNeedValid("pwd")` is true, the `loginPwd` parameter is checked for
        // the current session. A mismatch throws `ZKBusinessException("auth_user_pwdIncorrect")`
        // before anything is deleted.
        if (isNeedValid("pwd")) {
            String loginPwd = request.getParameter("loginPwd");
            boolean ret = authUserService.verifySecurity(request.getSession().getId(), loginPwd, "pwd");
            if (!ret) {
                throw new ZKBusinessException("auth_user_pwdIncorrect");
            }
        }
        // The ids are passed as one string, so the service splits them.
        iasDeviceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public DxGrid listSelect(IasDeviceSelectItem condition) {
        Pager pager = iasDeviceService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("ias:device:setDateTime")
    @LogRequest(module = "ias_module", object = "common_leftMenu_device", opType = "ias_device_operation_setDateTime", requestParams = {"name"}, opContent = "common_dev_name")
    public ZKResultMsg setDateTime(String ids) {
        // The service result is returned as-is, without an i18n wrap.
        return iasDeviceService.setDate(ids);
    }

    @Override
    public ZKResultMsg getStatusByDevIps(String devIps) {
        // Builds one {ip, status} map per comma-separated entry, in input order. For example,
        // "a,b" gives two maps, and an empty string gives one map whose ip is "".
        List<Map<String, String>> devStatusList = new ArrayList<>();
        List<String> ips = Arrays.asList(devIps.split(","));
        ips.forEach(ip -> {
            // The capacity of 4 leaves room for the two keys without resizing.
            Map<String, String> devStatus = new HashMap<>(4);
            devStatus.put("ip", ip);
            devStatus.put("status", iasDeviceService.getStatusByDevIp(ip));
            devStatusList.add(devStatus);
        });
        return new ZKResultMsg(devStatusList);
    }

    @Override
    public Boolean isNameExist(String name) {
        return iasDeviceService.isNameExist(name);
    }

    @Override
    public Boolean isIpExist(String ip) {
        return iasDeviceService.isIpExist(ip);
    }

    @Override
    public ModelAndView updateDeviceInfoPage(String ids) {
        // The `ids` parameter is treated as a single device id. The loaded item is then
        // dereferenced for its IP, so an id that is not found fails here.
        IasDeviceItem deviceItem = iasDeviceService.getItemById(ids);
        request.setAttribute("iasDeviceItem", deviceItem);
        request.setAttribute("onlineStatus", iasDeviceService.getStatusByDevIp(deviceItem.getIp()));
        return new ModelAndView("ias/device/updateIasDeviceInfo");
    }

    @Override
    @RequiresPermissions("ias:device:updateDeviceInfo")
    @LogRequest(module = "ias_module", object = "common_leftMenu_device", opType = "ias_device_operation_updateDeviceInfo", requestParams = "name", opContent = "common_dev_name")
    public ZKResultMsg updateDeviceInfo(String ids, String options, Integer userCount) {
        // Progress is opened before the long service call and closed with either a finish message
        // or a red failure message. The method returns null, so the outcome is visible only
        // through `progressCache`.
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "...<br/>");
        Boolean success = iasDeviceService.updateDeviceInfo(ids, options, userCount);
        // `success` is unboxed here, so a null return from the service would throw instead of
        // being reported as a failure.
        if (success) {
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        } else {
            progressCache.finishProcess("<font color='red'>" + I18nUtil.i18nCode("common_progress_getDataFailed") + "...</font><br/>");
        }
        return null;
    }

    @Override
    public TreeItem tree() {
        IasDeviceItem condition = new IasDeviceItem();
        // Devices whose manufacturer is "HORN" are left out of the tree.
        condition.setManufacturerNotEq("HORN");
        List<IasDeviceItem> iasDeviceItemList = iasDeviceService.getByCondition(condition);
        List<TreeItem> items = new ArrayList<>();
        for (IasDeviceItem iasDeviceItem : iasDeviceItemList) {
            // Each node gets only an id and a display text and no parent, so `TreeBuilder`
            // produces a flat list.
            TreeItem treeItem = new TreeItem();
            treeItem.setId(iasDeviceItem.getId());
            treeItem.setText(iasDeviceItem.getName());
            items.add(treeItem);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        // The built nodes are wrapped under a synthetic root with id "0".
        return new TreeItem("0", treeItems);
    }
}
