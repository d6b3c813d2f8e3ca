/*
 * Serves the warning-message pages and their data: the main list page, popup detail views for
 * package, thermography and gate records, and JSON endpoints for saving, status updates, details,
 * the current language and a rotation feed. Each view method copies its request parameters into
 * request attributes and picks a template. The package and gate views also choose the template by
 * the server language. Data endpoints hand work to SisWarnMessageService and wrap the result in a
 * ZKResultMsg or JSONObject, and the list first widens an area filter through
 * SisPackageTransactionService.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisWarnMessageRemote;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.service.SisWarnMessageService;
import com.quanetia.zkbiosecurity.sis.vo.SisWarnMessageItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisWarnMessageController extends ExportController implements SisWarnMessageRemote {

    @Autowired
    private SisWarnMessageService sisWarnMessageService;
    
    @Autowired
    private SisPackageTransactionService sisPackageTransactionService;

    @Override
    @RequiresPermissions("sis:warnMessage")
    public ModelAndView index() {
        return new ModelAndView("sis/warnMessage/sisWarnMessageInfo");
    }

    @Override
    @RequiresPermissions("sis:warnMessage:refresh")
    public DxGrid list(SisWarnMessageItem condition) {
        // A non-blank area filter becomes an id list from getAreaIdsByParentId stored in inId, and
        // areaId is then cleared, so the query filters only by that list and not also by the
        // single area.
        if(StringUtils.isNotBlank(condition.getAreaId())){
            condition.setInId(sisPackageTransactionService.getAreaIdsByParentId(condition.getAreaId()));
            condition.setAreaId(null);
        }
        // Page number and size come from the inherited request handling, not from the condition
        // object.
        Pager pager = sisWarnMessageService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
    
    
    @Override
    public ModelAndView packageTranView(String relId,String areaId,String messageId,String popType) {
        // The four parameters are passed through unchanged as request attributes so the template
        // can read them when it loads its data.
        request.setAttribute("relId", relId);
        request.setAttribute("areaId", areaId);
        request.setAttribute("messageId", messageId);
        request.setAttribute("popType",popType);
        // The static language setting decides the template: any value other than exactly "zh_CN",
        // including null, selects the _overseas variant.
        if (!"zh_CN".equals(LocaleMessageSourceUtil.language)) {
            return new ModelAndView("sis/warnMessage/sisWarnMessageDevView_overseas");
        }
        return new ModelAndView("sis/warnMessage/sisWarnMessageDevView");
    }

    @Override
    public ModelAndView thermographyInfoView(String relId,String areaId,String messageId,String popType) {
        request.setAttribute("relId", relId);
        request.setAttribute("areaId", areaId);
        request.setAttribute("messageId", messageId);
        request.setAttribute("popType",popType);
        // Unlike the package and gate views, this view has no language switch and always uses one
        // template.
        return new ModelAndView("sis/warnMessage/sisWarnMessageTherView");
    }

    @Override
    public ModelAndView gateTranView(String relId,String areaId,String messageId,String popType) {
        request.setAttribute("relId", relId);
        request.setAttribute("areaId", areaId);
        request.setAttribute("messageId", messageId);
        request.setAttribute("popType",popType);
        if (!"zh_CN".equals(LocaleMessageSourceUtil.language)) {
            return new ModelAndView("sis/warnMessage/sisWarnMessageGateView_overseas");
        }
        return new ModelAndView("sis/warnMessage/sisWarnMessageGateView");
    }


    @Override
    public ZKResultMsg save(SisWarnMessageItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // No try/catch here, so a service exception escapes instead of producing a failure
        // message; on success the empty result is localized and returned.
        sisWarnMessageService.save(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public ZKResultMsg updateStatus(SisWarnMessageItem item) {
        ZKResultMsg res = new ZKResultMsg();
        sisWarnMessageService.updateStatus(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("sis:warnMessage:view")
    public ZKResultMsg view(String id) {
        ZKResultMsg res = new ZKResultMsg();
        // The service builds the detail JSON, and it is attached as the message data.
        JSONObject view = sisWarnMessageService.view(id);
        res.setData(view);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public JSONObject getLanguage() {
        JSONObject json = new JSONObject();
        // Exposes the server-wide language setting so the page can make the same zh_CN choice the
        // view methods make.
        json.put("language",LocaleMessageSourceUtil.language);
        return json;
    }
    
    @Override
	public JSONObject getRotation() {
    	JSONObject object = new JSONObject();
		// The list from getWarByTimeFive is returned under the single key "data".
		object.put("data", sisWarnMessageService.getWarByTimeFive());
		return object;
	}

}
