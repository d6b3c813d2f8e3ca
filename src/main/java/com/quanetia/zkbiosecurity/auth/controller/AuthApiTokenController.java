/*
 * Backs the admin pages for API client tokens: it implements AuthApiTokenRemote, renders the list
 * and edit views, and hands saves, deletes, paging, token generation and client-name checks to
 * AuthApiTokenService. Methods marked RequiresPermissions need the matching auth:apiToken right.
 * Save and delete are recorded through LogRequest with clientName as the logged parameter, and
 * success results pass through I18nUtil.i18nMsg before being returned.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.remote.AuthApiTokenRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthApiTokenService;
import com.quanetia.zkbiosecurity.auth.vo.AuthApiTokenItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * api 接口校验信息
 */
@Controller
public class AuthApiTokenController extends BaseController implements AuthApiTokenRemote {

    @Autowired
    private AuthApiTokenService authApiTokenService;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    /**
     * Falls back to zh_CN when system.language is not configured.
     */
    @Value("${system.language:zh_CN}")
    private String language;

    @Override
    @RequiresPermissions("auth:apiToken")
    public ModelAndView index() {
        // Only a language other than zh_CN lets the license decide; with en_US, for example,
        // apiShow is whatever licenseAvaiable("api") returns.
        boolean apiShow = true; //默认是true，非简体中文时才从license取值
        if (!language.equals("zh_CN")) {//使用海外版语言时
            apiShow = baseLicenseProvider.licenseAvaiable("api");
        }
        request.setAttribute("apiShow", apiShow);

        return new ModelAndView("auth/apiToken/authApiToken");
    }

    @Override
    @RequiresPermissions({"auth:apiToken:add", "auth:apiToken:edit"})
    public ModelAndView edit(String id) {
        // A blank id opens the page for a new token, with neither the item nor the editPage
        // attribute set.
        if (StringUtils.isNotBlank(id)) {
            AuthApiTokenItem authApiTokenItem = authApiTokenService.getItemById(id);
            request.setAttribute("item", authApiTokenItem);
            request.setAttribute("editPage", true);
        }
        return new ModelAndView("auth/apiToken/editAuthApiToken");
    }

    @Override
    @LogRequest(module = "system_module", object = "auth_leftMenu_thirdParty",
            opType = "common_op_edit", requestParams = "clientName",opContent="auth_clientDetails_clientId")
    @RequiresPermissions({"auth:apiToken:add", "auth:apiToken:edit"})
    public ZKResultMsg save(AuthApiTokenItem item) {
        authApiTokenService.saveItem(item);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    @RequiresPermissions("auth:apiToken:refresh")
    public DxGrid list(AuthApiTokenItem condition) {
        // Page number and page size come from BaseController, not from the condition object.
        Pager pager = authApiTokenService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @LogRequest(module = "system_module", object = "auth_leftMenu_thirdParty",
            opType = "common_op_del", requestParams = "clientName",opContent="auth_clientDetails_clientId")
    @RequiresPermissions("auth:apiToken:del")
    public ZKResultMsg delete(String ids) {
        // The ids string is passed to the service exactly as received.
        authApiTokenService.deleteByIds(ids);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    public ZKResultMsg generateApiToken(String clientName) {
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        // The generated token goes back to the caller as the result's data.
        String token = authApiTokenService.generateApiToken(clientName);
        resultMsg.setData(token);
        return I18nUtil.i18nMsg(resultMsg);
    }

    @Override
    public boolean isExistClientName(String clientName) {
        return authApiTokenService.isExistClientName(clientName);
    }

}
