/*
 * Manages client registrations. It covers list and edit views, creation guarded by a generated
 * registration code, deletion, reset, QR display of a code, and lookups of codes, license messages
 * and certificate licensing. edit builds a 16-character code through AuthCode, which passes it to
 * BaseRegisterService.setAuthCode. save then compares the submitted code with what getRegisterCode
 * returns and rejects any mismatch. Most other endpoints pass request parameters straight to the
 * service.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.BaseRegisterRemote;
import com.quanetia.zkbiosecurity.system.service.BaseRegisterService;
import com.quanetia.zkbiosecurity.system.vo.BaseRegisterItem;

import java.security.SecureRandom;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BaseRegisterController extends BaseController implements BaseRegisterRemote {
    @Autowired
    private BaseRegisterService baseRegisterService;

    @Override
    @RequiresPermissions(value = "base:register")
    public ModelAndView index() {
        return new ModelAndView("system/register/baseRegister");
    }


    @Override
    @RequiresPermissions("base:register:add")
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            BaseRegisterItem item = baseRegisterService.getItemById(id);

            request.setAttribute("item",item);
        } else {
            // 新的注册码，保存时校验
            request.setAttribute("registrationCode", String.join("", AuthCode(16, 36)));
        }

        return new ModelAndView("system/register/editBaseRegister");
    }


    @Override
    @LogRequest(module = "system_module", object = "base_client_register", opType = "common_op_add",
            opContent = "system_app_name", requestParams = "clientName")
    @RequiresPermissions("base:register:add")
    public ZKResultMsg save(BaseRegisterItem item) {
        // A blank stored code gives a plain fail result. A submitted code that differs from it
        // fails with system_registerCodeError. Only a matching code reaches saveItem.
        String registerCode = baseRegisterService.getRegisterCode();
        if (StringUtils.isNotBlank(registerCode)) {
            if (!registerCode.equals(item.getRegistrationCode())) {
                return ZKResultMsg.failMsg("system_registerCodeError");
            }
            baseRegisterService.saveItem(item);
            return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
        }
        return ZKResultMsg.failMsg();
    }


    @Override
    @RequiresPermissions("base:register:refresh")
    public DxGrid list(BaseRegisterItem codition) {
        // The service pages through records using the condition. The pager is converted with the
        // condition's runtime class.
        Pager pager = baseRegisterService.getItemFilterByLicense(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }


    @Override
    @LogRequest(module = "system_module", object = "base_client_register", opType = "common_op_del",
            opContent = "system_app_name", requestParams = "clientName")
    @RequiresPermissions("base:register:del")
    public ZKResultMsg delete(String ids) {
        baseRegisterService.deleteByIds(ids);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }


    @Override
    @LogRequest(module = "system_module", object = "base_client_register", opType = "common_op_reset",
            opContent = "system_app_name", requestParams = "clientName")
    @RequiresPermissions("base:register:reset")
    public ZKResultMsg reset(String ids) {
        baseRegisterService.reset(ids);
        return ZKResultMsg.successMsg();
    }


    @Override
    public boolean isExist(String registrationCode) {
        return baseRegisterService.isExist(registrationCode);
    }


    @Override
    public ZKResultMsg loadClientType() {
        return null;
    }


    @Override
    public ModelAndView getQrcodeById(String id) {
        BaseRegisterItem baseRegisterItem = baseRegisterService.getItemById(id);
        // Only the code string is handed to the QR view.
        request.setAttribute("registrationCode",baseRegisterItem.getRegistrationCode());
        return new ModelAndView("system/register/opBaseRegisterQrCode");
    }


    @Override
    public ZKResultMsg getRegistrationCodeList() {
        String clientType = request.getParameter("clientType");
        return new ZKResultMsg(baseRegisterService.getRegistrationCodeList(clientType));

    }


    public ZKResultMsg getLicenseMsg() {
        String moduleName = request.getParameter("moduleName");
        return baseRegisterService.getLicenseMsg(moduleName);
    }


    public ZKResultMsg isActivationRegistCode() {
        ZKResultMsg zkResultMsg=new ZKResultMsg();
        String registrationCode = request.getParameter("registrationCode");
        String clientType = request.getParameter("clientType");
        Boolean flag=baseRegisterService.activationRegCode(clientType,registrationCode,(short) 1);
        // A false activation sets ret to fail. A successful one returns the default result with no
        // data.
        if (!flag) {
            zkResultMsg.setRet("fail");
        }
        return zkResultMsg;
    }


    public ZKResultMsg isCertLicensed() {
        String clientTypeStr = request.getParameter("clientTypeStr");
        String certType = request.getParameter("certType");
        return baseRegisterService.isCertLicensed(clientTypeStr, certType);
    }


    /**
     * Fills len positions with characters that SecureRandom draws from the first radix entries of
     * the 62-character alphabet. radix must be 1 to 62: nextInt rejects values of 0 or less, and
     * values above 62 can index past the array. The joined code is passed to setAuthCode before
     * the array is returned, so each call hands the service a new code.
     */
    public String[] AuthCode(int len, int radix) {
        // split("") yields one single-character string per character, 62 in all.
        String[] chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".split("");
        StringBuilder uuid = new StringBuilder();
        String[] code = new String[len];
        for (int i = 0; i < len; i++) {
            SecureRandom random =new SecureRandom();
            int nextInt = random.nextInt(radix);
            // 0 | nextInt equals nextInt, because OR with zero leaves the bits unchanged.
            String aChar = chars[0 | nextInt];
            uuid.append(aChar);
            code[i] = aChar;
        }

        baseRegisterService.setAuthCode(String.valueOf(uuid));

        return code;
    }

    @Override
    public ZKResultMsg getRegistClientList(boolean showAppRegistClient) {
        return new ZKResultMsg(baseRegisterService.getRegistClientList(showAppRegistClient));
    }
}
