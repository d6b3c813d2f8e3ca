/*
 * Shows and saves the data-cleaning settings and runs a clean on demand. Each setting is a system
 * parameter whose value is a JSON object with keptMonth, runtime and keptType. Saving rewrites
 * those three fields from request parameters named after the parameter, then calls
 * DataCleanManager.handlerRuntime. An immediate clean goes to the clean service, either by table
 * column through execute or through TomcatLogAndDbBackupClean.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.constants.BaseDataConstants;
import com.quanetia.zkbiosecurity.system.remote.BaseDataCleanRemote;
import com.quanetia.zkbiosecurity.system.service.BaseDataCleanService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.DataCleanManager;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @ClassName: BaseDataCleanController 
 * @Description: 数据清理
 */
@Controller
public class BaseDataCleanController extends BaseController implements BaseDataCleanRemote {
    @Autowired
    private BaseSysParamService baseSysParamService;
 
    @Autowired
    private BaseDataCleanService baseDataCleanService;
    @Autowired
    private DataCleanManager dataCleanManager;
    
    @RequiresPermissions("system:baseDataClean")
    public ModelAndView getParam() {
        ModelAndView mv;
        List<BaseSysParamItem> items;

        BaseSysParamItem params = new BaseSysParamItem();
        params.setParamName("ReportDataClean");
        // The same condition object is reused with a new name after the first query has run. The
        // "ReportDataClean" and "attTimingDataClean" results end up in one list, and the
        // "systemDataClean" ones go to a separate list.
        items = baseSysParamService.getByCondition(params);
        params.setParamName("attTimingDataClean");
        items.addAll(baseSysParamService.getByCondition(params));
        
        
        params = new BaseSysParamItem();
        params.setParamName("systemDataClean");
        List<BaseSysParamItem> systemItems = baseSysParamService.getByCondition(params);

        request.setAttribute("items", items);
        request.setAttribute("systemItems", systemItems);
        mv = new ModelAndView("system/dataClear/setBaseDataClean");
        return mv;
    }
    
    @RequiresPermissions("system:baseDataClean")
    @LogRequest(module = "base_module", object = "base_leftMenu_dataClean", opType = "base_leftMenu_dataClean", opContent = "base_leftMenu_dataClean")
    public ZKResultMsg saveParam(@RequestParam Map<String, String> params) {
        Map<String, String> newParams = new HashMap<>();
        BaseSysParamItem param = new BaseSysParamItem();
        param.setParamName("DataClean");
        List<BaseSysParamItem> items = baseSysParamService.getByCondition(param);
        for (BaseSysParamItem item : items) {
            JSONObject json = JSON.parseObject(item.getParamValue());
            // Request keys are the parameter name plus a suffix: for systemDataCleanOpLog the form
            // sends systemDataCleanOpLogKeptMonth, systemDataCleanOpLogTime and
            // systemDataCleanOpLogKeptType. Parameters without a KeptMonth key are left as stored,
            // and other JSON fields are kept.
            if (params.containsKey(item.getParamName() + "KeptMonth")) {
                // Only systemDataCleanOpLog must keep at least one month. "0" or a non-number
                // counts as 0 and fails the whole save, since nothing is written until after the
                // loop.
                if(item.getParamName().equals("systemDataCleanOpLog") && NumberUtils.toInt(params.get(item.getParamName() + "KeptMonth"), 0) < 1){
                    return ZKResultMsg.failMsg();
                }
                json.put("keptMonth", params.get(item.getParamName() + "KeptMonth"));
                json.put("runtime", params.get(item.getParamName() + "Time"));
                json.put("keptType", params.get(item.getParamName() + "KeptType"));
                newParams.put(item.getParamName(), json.toString());
            }
        }
        if (!newParams.isEmpty()) {
            baseSysParamService.saveParams(newParams);
            // handlerRuntime runs only after a save, once the new values are stored.
            dataCleanManager.handlerRuntime();
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("system:baseDataClean")
    @LogRequest
    public ZKResultMsg immediateClean() {
        String keptMonth = request.getParameter("keptMonth");
        String name = request.getParameter("name");
        String columnName = request.getParameter("columnName");
        // A blank keptMonth is let through; a given one must be a whole number of at least 1, so
        // "0" or "x" fails.
        if(StringUtils.isNotBlank(keptMonth) && (NumberUtils.toInt(keptMonth, 0) < 1)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        }
        // With a column name, the clean goes through execute using the same JSON shape as the
        // stored settings, with keptType fixed to DATA_CLEAN_KEPTMONTH. Without one, name and the
        // raw keptMonth go to TomcatLogAndDbBackupClean.
        if (StringUtils.isNotBlank(columnName)) {
            JSONObject json = new JSONObject();
            json.put("keptMonth", keptMonth);
            json.put("keptType", BaseDataConstants.DATA_CLEAN_KEPTMONTH);
            baseDataCleanService.execute(name, columnName, JSON.toJSONString(json));
        }else {
            baseDataCleanService.TomcatLogAndDbBackupClean(name, keptMonth);
           
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
