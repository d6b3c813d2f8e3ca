/*
 * Serves the push record pages and delegates all work to the push services. It provides a
 * permission-checked index view, a paged grid, and deletion and retry of records by an id string.
 * It also offers a manual push form and its submit handler, which passes a time range and push
 * types to PushCenterRecordService.manual. The form is filled with push types from
 * PushCenterSettingService. Each action builds its i18n ZKResultMsg only after the service call
 * returns, so a service exception skips the response.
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
import com.quanetia.zkbiosecurity.push.center.remote.PushCenterRecordRemote;
import com.quanetia.zkbiosecurity.push.center.service.PushCenterRecordService;
import com.quanetia.zkbiosecurity.push.center.service.PushCenterSettingService;
import com.quanetia.zkbiosecurity.push.center.vo.PushCenterRecordItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Date;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PushCenterRecordController extends BaseController implements PushCenterRecordRemote {

    @Autowired
    private PushCenterRecordService pushCenterRecordService;

    @Autowired
    private PushCenterSettingService pushCenterSettingService;

    @Override
    @RequiresPermissions("pushCenter:record")
    public ModelAndView index() {
        return new ModelAndView("pushCenter/record/pushCenterRecord");
    }

    @Override
    public DxGrid list(PushCenterRecordItem condition) {
        Pager pager = pushCenterRecordService.getItemsByPage(condition, getPageNo(),
                getPageSize(), getLimitCount());
        // condition.getClass() tells GridUtil which item type to convert to, and getPageList() is
        // passed with the pager.
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @Override
    @RequiresPermissions("pushCenter:record:del")
    @LogRequest(module ="pushCenter_module", object = "pushCenter_record",
            opType = "common_op_del", requestParams = "names", opContent = "pushCenter_setting_pushTypes")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // ids arrives as one request parameter string and is passed on without splitting or
        // checking.
        pushCenterRecordService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("pushCenter:record:retry")
    public ZKResultMsg retry(String ids) {
        // Like delete, the id string is passed through as is, and the response follows only once
        // retry returns.
        pushCenterRecordService.retry(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ModelAndView manualView() {
        // The map, with string keys and JSON array values, becomes a request attribute that the
        // opPushCenterManual view reads when rendering.
        Map<String, JSONArray> pushTypesMap = pushCenterSettingService.getSettingPushTypesMap();
        request.setAttribute("pushTypesMap", pushTypesMap);
        return new ModelAndView("pushCenter/record/opPushCenterManual");
    }

    @Override
    public ZKResultMsg manual(
            Date startTime,
            Date endTime,
            String pushTypes
    ) {
        // The dates and push type string are forwarded without checks; their binding from the
        // request is declared outside this method.
        pushCenterRecordService.manual(startTime, endTime, pushTypes);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
