/*
 * Serves the mail management pages under /baseMail.do. It renders the list and settings views,
 * pages through and deletes mail records, saves and tests the mail server settings, exports
 * records and resends mail, handing each task to BaseMailService. The page sends the mail password
 * Base64-encoded. Saving compares the decoded value with the stored one and AES-encrypts it
 * through BaseSysParamService only when it differs, and the test send decrypts it when it still
 * equals the stored value. Access to each handler is guarded by its RequiresPermissions
 * annotation.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.utils.Base64Util;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.BaseMailRemote;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseMailItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/baseMail.do")
public class BaseMailController extends ExportController implements BaseMailRemote {

    @Autowired
    private BaseMailService baseMailService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    //基础配置-邮件管理-列表查询
    @RequiresPermissions("system:mail")
    public ModelAndView index() {
        return new ModelAndView("system/mail/baseMail");
    }

    @RequiresPermissions("system:mail:refresh")
    public DxGrid list(BaseMailItem condition) {
        // Page number and size come from the inherited getPageNo/getPageSize, and the grid is
        // built from the condition's runtime class.
        Pager pager = baseMailService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * The log entry takes its content from the request's sendTimes parameter, while ids is passed
     * to the service as received.
     */
    @RequiresPermissions("system:mail:del")
    @LogRequest(module = "system_module", object = "base_leftMenu_emailManagement", opType = "common_op_del", requestParams = "sendTimes", opContent = "bsse_media_sendTime")
    public ZKResultMsg del(String ids) {
        baseMailService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    //基础配置-邮件管理-邮箱参数设置
    @RequiresPermissions("system:mail:getMailParam")
    public ModelAndView getMailParam() {
        Map<String, String> baseMailParams = baseMailService.getBaseMailParams();
        request.setAttribute("baseMailParams", baseMailParams);
        request.setAttribute("editPage", true);
        return new ModelAndView("system/mail/editBaseMailParam");
    }

    @RequiresPermissions("system:mail:getMailParam")
    @LogRequest(module = "system_module", object = "base_leftMenu_emailManagement", opType = "base_mail_paramSetting", requestParams = "base.mailUserName", opContent = "base_mail_paramSetting")
    public ZKResultMsg saveMailParam(@RequestParam Map<String, String> params) {
        // An unchecked box sends no parameter, so each security flag is stored as "0" instead of
        // being left out of the saved map.
        String SSLSelect = request.getParameter("base.mailSSLSelect") == null ? "0" : request.getParameter("base.mailSSLSelect");
        String TLSSelect = request.getParameter("base.mailTLSSelect") == null ? "0" : request.getParameter("base.mailTLSSelect");
        String STARTTLSSelect = request.getParameter("base.mailSTARTTLSSelect") == null ? "0" : request.getParameter("base.mailSTARTTLSSelect");
        String fromAddress = request.getParameter("base.mailUserName");
        params.put("base.mailSSLSelect", SSLSelect);
        params.put("base.mailTLSSelect", TLSSelect);
        params.put("base.mailSTARTTLSSelect", STARTTLSSelect);
        // The sender address is always set to the login user name, replacing any from-address in
        // the submitted map.
        params.put("base.mailFromAddress", fromAddress);
        String mailPwd = request.getParameter("base.mailPassword");
		 if(StringUtils.isNotBlank(mailPwd)) {
		    	 // The decoded bytes are turned into a String with the platform default charset.
		    	 mailPwd = new String(Base64Util.decode(mailPwd));
		    }
		 //判断密码是否有修改，没有修改就不加密
		 String oldMailPwd = baseMailService.getBaseMailParams()!=null?baseMailService.getBaseMailParams().get("base.mailPassword"):"";
		 // An equal value means the field still holds the stored ciphertext, so it is kept as is
		 // to avoid encrypting it twice. Any other value is trimmed and encrypted; for example, a
		 // new password " abc " is saved as the encryption of "abc".
		 if( oldMailPwd != null && !mailPwd.trim().equals(oldMailPwd.trim()) ) {
		    	mailPwd = baseSysParamService.aesEncrypt("mailPassword",mailPwd.trim());
		    }
		// This overwrites the raw Base64 value bound into params with the processed password.
		params.put("base.mailPassword",mailPwd);
        baseMailService.saveBaseMailParams(params);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    //基础配置-邮件管理-邮箱参数设置 中的 测试连接
    @RequiresPermissions("system:mail:getMailParam")
    public ZKResultMsg testSendMail(@RequestParam Map<String, String> params) {
        ZKResultMsg res = new ZKResultMsg();

        String serverHost = params.get("base.mailServerHost");
        String serverPort = params.get("base.mailServerPort");
        String userName = params.get("base.mailUserName");
        // The password field must be Base64-encoded, as in saveMailParam.
        String password = new String(Base64Util.decode(params.get("base.mailPassword")));
        String mailName = params.get("base.mailShowMailName");
        String SSLSelect = params.get("base.mailSSLSelect");
        String TLSSelect = params.get("base.mailTLSSelect");
        String STARTTLSSelect = params.get("base.mailSTARTTLSSelect");
        String oldMailPwd = baseMailService.getBaseMailParams() != null ? baseMailService.getBaseMailParams().get("base.mailPassword") : "";
		// Matching the stored value means the form still carries the saved ciphertext, which must
		// be decrypted before logging in; a newly typed password is used as entered.
		if( oldMailPwd != null && password.trim().equals(oldMailPwd.trim())) { 
			//解密密码 
			password = baseSysParamService.aesDecrypt("mailPassword",password);
		}
        // defaultString turns a missing flag into "", so only the literal "1" enables SSL. TLS is
        // on when either the TLS or the STARTTLS flag is "1".
        boolean isSsl = StringUtils.defaultString(SSLSelect).equals("1");
        boolean isTls = StringUtils.defaultString(TLSSelect).equals("1") || StringUtils.defaultString(STARTTLSSelect).equals("1");
        // The user name serves as both the login and the sender address, and the port text must
        // parse as an int.
        baseMailService.testSend(serverHost, userName, password, Integer.parseInt(serverPort), isSsl, userName, mailName, isTls);

        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("system:mail:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        String exportType = request.getParameter("exportType");
        String recordStart = request.getParameter("recordstart");
        String recordCount = request.getParameter("recordcount");
        BaseMailItem baseMailItem = new BaseMailItem();
        setConditionValue(baseMailItem);
        int beginIndex = 0;
        int endIndex = 30000;
        // Export type "3" exports a range. The 1-based recordstart becomes a 0-based begin, the
        // count is capped at 30000, and the end is inclusive: start 11 and count 50 give indexes
        // 10 to 59. Other types keep the default range of 0 to 30000.
        if (exportType.equals("3") && StringUtils.isNotBlank(recordStart) && StringUtils.isNotBlank(recordCount)) {
            beginIndex = Integer.valueOf(recordStart);
            beginIndex = beginIndex > 0 ? beginIndex - 1 : beginIndex;
            int maxCount = Integer.valueOf(recordCount) > 30000 ? 30000 : Integer.valueOf(recordCount);

            endIndex = beginIndex + maxCount - 1;
        }
        // Export type "4" limits the export to the selected ids, or to the current conditions when
        // none are sent.
        if ("4".equals(exportType)) {
            String ids = request.getParameter("ids");
            if (StringUtils.isNotEmpty(ids)) {
                baseMailItem.setInId(ids);
            }
        }
        //基础配置-邮件管理 应用发送状态设置国际化key --邮件发送状态 0-发送成功，-1-发送失败，1-等待发送，-2-继续发送)
        Map<String, String> retMap = new HashMap<>();
        // Maps stored send-status codes to localized labels for the spreadsheet.
        retMap.put("0", I18nUtil.i18nCode("base_media_success"));
        retMap.put("1", I18nUtil.i18nCode("base_media_waitSend"));
        retMap.put("-1", I18nUtil.i18nCode("base_media_failure"));
        retMap.put("-2", I18nUtil.i18nCode("base_media_continueSend"));
        List<BaseMailItem> baseMailItemList = baseMailService.getExportItemList(baseMailItem, beginIndex, endIndex);
        baseMailItemList.forEach(baseMailItemNew -> {
            // A blank status is left unchanged, and a code not in the map becomes null.
            if (StringUtils.isNotBlank(baseMailItemNew.getRet())) {
                baseMailItemNew.setRet(retMap.get(baseMailItemNew.getRet()));
            }
        });
        // Writes the translated list as an Excel file using BaseMailItem's column definitions.
        excelExport(baseMailItemList, BaseMailItem.class);
    }

    /* (non-Javadoc)
     * @see com.quanetia.zkbiosecurity.system.remote.BaseMailRemote#resendMail(java.lang.String)
     */
    public ZKResultMsg resendMail(String ids) {
        // The service's result message is returned unchanged, without i18n conversion.
        return baseMailService.resendMail(ids);
    }


}
