/*
 * Manages push settings for the web UI, with each action delegated to PushCenterSettingService. It
 * provides permission-checked index and edit views, save and delete with audit logging, and a
 * paged grid. It also answers checks on name and push URL existence and validates a URL or the
 * whole setting. The same edit view serves new settings (no id) and existing ones (id given). For
 * an existing setting, its comma-separated push types are split and passed to getPushTypesMap so
 * the form can mark them; otherwise null is passed. Check results go back to the caller unchanged.
 */
package com.quanetia.zkbiosecurity.push.center.controller;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.push.center.remote.PushCenterSettingRemote;
import com.quanetia.zkbiosecurity.push.center.service.PushCenterSettingService;
import com.quanetia.zkbiosecurity.push.center.vo.PushCenterSettingItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PushCenterSettingController extends BaseController implements PushCenterSettingRemote {

    @Autowired
    private PushCenterSettingService pushCenterSettingService;

    @Override
    @RequiresPermissions("pushCenter:setting")
    public ModelAndView index() {
        return new ModelAndView("pushCenter/setting/pushCenterSetting");
    }

    @Override
    @RequiresPermissions("pushCenter:setting:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // null means no push types are pre-checked; it stays null for a new setting or for one
        // whose pushTypes is blank.
        String[] checkedPushTypes = null;
        if(StringUtils.isNotBlank(id)) {
            PushCenterSettingItem item = pushCenterSettingService.getItemById(id);
            if (StringUtils.isNotBlank(item.getPushTypes())) {
                // For example, "a,b" becomes ["a","b"]; there is no trimming, so "a, b" yields "
                // b" with a leading space.
                checkedPushTypes = item.getPushTypes().split(",");
            }
            // "item" is set only when an id was given, so the template sees no item attribute when
            // creating a new setting.
            request.setAttribute("item", item);
        }

        // The map is built on every call, with or without an id; checkedPushTypes only decides
        // which entries are marked.
        Map<String, JSONArray> pushTypesMap = pushCenterSettingService.getPushTypesMap(checkedPushTypes);
        request.setAttribute("pushTypesMap", pushTypesMap);
        return new ModelAndView("pushCenter/setting/editPushCenterSetting");
    }

    @Override
    @RequiresPermissions("pushCenter:setting:edit")
    @LogRequest(module ="pushCenter_module", object = "pushCenter_setting", opType = "common_op_edit"
            , requestParams = "name", opContent = "pushCenter_setting_name")
    public ZKResultMsg save(PushCenterSettingItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The response object is created before saving but returned only if saveItem completes
        // without throwing.
        pushCenterSettingService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public DxGrid list(PushCenterSettingItem codition) {
        // Unlike the record grid, this list passes no limit count to the service and no page list
        // to GridUtil.convert.
        Pager pager = pushCenterSettingService.getItemsByPage(codition, getPageNo(),
                getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("pushCenter:setting:del")
    @LogRequest(module ="pushCenter_module", object = "pushCenter_setting"
            , opType = "common_op_del", requestParams = "names", opContent = "pushCenter_setting_name")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // ids is passed to the service as one string; the audit annotation above logs the request
        // parameter named "names".
        pushCenterSettingService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public boolean isNotExist(String name) {
        // This check and the three below carry no permission annotation, unlike edit, save and
        // delete.
        return pushCenterSettingService.isNotExist(name);
    }

    @Override
    public boolean isNotExistPushUrl(String pushUrl) {
        return pushCenterSettingService.isNotExistPushUrl(pushUrl);
    }

    @Override
    public ZKResultMsg checkPushUrl(String pushUrl) {
        // The service's ZKResultMsg is returned as is, so success and message text are decided
        // entirely there.
        return pushCenterSettingService.checkPushUrl(pushUrl);
    }

    @Override
    public ZKResultMsg checkSetting() {
        // Takes no input from the request and returns the service's result unchanged.
        return pushCenterSettingService.checkSetting();
    }

}
