/*
 * Serves the pages and AJAX calls that view, activate, import, export, reset and cancel the
 * software license, for both file-based and cloud licenses. Each handler reads request parameters
 * or uploads and hands the real work to BaseLicenseService. It then copies entries from the
 * returned map into request, session or servlet-context attributes for the view named in the
 * returned ModelAndView. The file-based activation, import, cancel and update handlers then call
 * licenseInfoForLogin, which refreshes the session's company name, module list and over-limit
 * flag. Display settings come from configuration properties with defaults, and the request and
 * response objects are inherited from BaseController.
 */
package com.quanetia.zkbiosecurity.license.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.guard.license.bean.LicCompany;
import com.quanetia.zkbiosecurity.license.remote.BaseLicenseRemote;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.system.model.SystemClientInfo;
import com.quanetia.zkbiosecurity.security.annotation.ValidSecurity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BaseLicenseController extends BaseController implements BaseLicenseRemote {
    private static final Logger logger = LoggerFactory.getLogger(BaseLicenseController.class);

    @Autowired
    private BaseLicenseService baseLicenseService;

    /**
     * Defaults to zh_CN. Besides being passed to views, it decides the isLocal session flag on the
     * registration page.
     */
    @Value("${system.language:zh_CN}")
    private String language;

    /**
     * Empty unless configured. It is passed unchanged to the license info view as cloudRegiterUrl.
     */
    @Value("${cloud.server.register.url:}")
    private String cloudRegiterUrl;

    /**
     * Session key of the email verification code
     */
    public static final String EMAIL_VALIDATE_CODE_SESSION_STR = "emailValiateCode";

    /**
     * A comma-separated list that softwareEnvironment() splits, pads and stores in the session for
     * display.
     */
    @Value("${system.software.environment:Windows7/8/10/11, Windows Server 2008/2012/2016/2019/2022, PostgreSQL, Oracle11g/12c/18c/19c/21c, SQL Server 2008/2012/2014/2016/2017/2019/2022}")
    private String softwareEnvironment;

    @Value("${system.software.resolution:1366*768}")
    private String softwareResolution;

    @Value("${system.software.browsers:Firefox115+/Chrome109+/Edge}")
    private String softwareBrowsers;

    @Value("${system.productCode:}")
    private String productCode;

    /**
     * This link and the two below are placed on both the cloud activation page and the cloud
     * license import page.
     */
    @Value("${system.privacy.agreement.url:https://policy.zkbiosecurity.com/policy/zkinfo}")
    private String privacyAgreementUrl;
    @Value("${system.user.agreement.url:https://policy.zkbiosecurity.com/policy/zkuserinfo}")
    private String userAgreementUrl;
    @Value("${system.user.dataPolicy.url:https://policy.zkbiosecurity.com/policy/zkdataPolicy}")
    private String dataPolicyUrl;

    /**
     * When this is not blank, getLicenseInfo renders it as the view name instead of the default
     * license page.
     */
    @Value("${system.licenseAboutUrl:}")
    private String licenseAboutUrl;

    /**
     * Kept as a string, not a boolean, so the view receives the configured text as it is, "true"
     * by default.
     */
    @Value("${system.zkcloud.enable:true}")
    private String zkcloudEnable;


    @Value("${cloud.server.url:}")
    private String zkcloudUrl;

    /**
     * Also a string flag, passed straight to the license info view.
     */
    @Value("${system.operationData.download:true}")
    private String showOperationDataDownload;

    /**
     * Company display control switch
     */
    @Value("${system.showCompany:true}")
    private String showCompany;

    /**
     * Get module license info
     */
    @Override
    public ModelAndView getLicenseInfo() {
        // Every version, license and count value below comes from this map. A key missing from the
        // map gives a null attribute, not an error.
        Map<String, Object> map = baseLicenseService.getLicenseInfo();

        // language and systemVersion go into the servlet context, which every session shares; the
        // remaining values are scoped to this request only.
        request.getServletContext().setAttribute("language", language);
        request.getServletContext().setAttribute("systemVersion", map.get("systemVersion"));
        request.setAttribute("curVersion", map.get("curVersion"));
        request.setAttribute("jarVersionMap", map.get("jarVersionMap"));
        request.setAttribute("packageBits", map.get("packageBits"));
        request.setAttribute("packageTime", map.get("packageTime"));
        request.setAttribute("licenseId", map.get("licenseId"));
        // This tests whether the key is present, not its value, so a licenseInfoDev key mapped to
        // null still turns the flag on.
        request.setAttribute("isShowlicenseInfoDev", map.containsKey("licenseInfoDev"));
        request.setAttribute("licenseInfoDev", map.get("licenseInfoDev"));
        request.setAttribute("licenseInfoListT", map.get("licenseInfoListT"));
        request.setAttribute("hasLicenseModule", map.get("hasLicenseModule"));
        request.setAttribute("hasLicenseId", map.get("hasLicenseId"));
        request.setAttribute("productName", map.get("productName"));
        request.setAttribute("curYear", map.get("curYear"));

        request.setAttribute("zkposCount", map.get("zkposCount"));
        request.setAttribute("zkposVersion", map.get("zkposVersion"));
        request.setAttribute("zktimeCount", map.get("zktimeCount"));
        request.setAttribute("zktimeVersion", map.get("zktimeVersion"));

        request.setAttribute("count", map.get("count"));
        request.setAttribute("zkecoVersion", map.get("zkecoVersion"));
        request.setAttribute("ecoIntegate", map.get("ecoIntegate"));
        // The appId is fetched from the service separately; it is not taken from the info map.
        request.setAttribute("appId", baseLicenseService.getAppId());
        // Put in the session rather than the request, so later requests in the same session can
        // read the test-license flag.
        request.getSession().setAttribute("isLicenseTest", map.get("isLicenseTest"));
        request.setAttribute("cloudRegiterUrl", cloudRegiterUrl);
        request.setAttribute("zkcloudEnable",zkcloudEnable);
        request.setAttribute("zkcloudUrl",zkcloudUrl);

        // Refreshes the login-related session attributes and the environment text before the view
        // renders. The ZKResultMsg that licenseInfoForLogin returns is ignored here.
        this.licenseInfoForLogin();
        this.softwareEnvironment();

        request.setAttribute("activeDateTime", map.get("activeDateTime"));
        request.setAttribute("maintenanceExpirationDateTime", map.get("maintenanceExpirationDateTime"));
        request.setAttribute("showOperationDataDownload", showOperationDataDownload);
        request.setAttribute("showCompany", showCompany);
        // A configured licenseAboutUrl replaces the default authLicense view.
        if (StringUtils.isNotBlank(licenseAboutUrl)) {
            return new ModelAndView(licenseAboutUrl);
        }
        return new ModelAndView("system/license/authLicense");
    }


    /**
     * Each comma-split piece gets a leading space and the pieces are joined by commas again. For
     * example "A,B" becomes " A, B".
     */
    private void softwareEnvironment() {
        List<String> list = new ArrayList<>();
        String softwareEnvironments[] = softwareEnvironment.split(",");
        for (String en : softwareEnvironments) {
            list.add(" " + en);
        }
        // The environment, resolution and browser texts are stored in the session, not the
        // request, so they stay available to later pages.
        request.getSession().setAttribute("softwareEnvironment", StringUtils.join(list, ","));
        request.getSession().setAttribute("softwareResolution", softwareResolution);
        request.getSession().setAttribute("softwareBrowsers", softwareBrowsers);
    }

    /**
     * Open the license details page.
     */
    @Override
    public ModelAndView getLicenseDetails() {
        // Only the licenseDetailList entry of the service map reaches the details view.
        Map<String, Object> map = baseLicenseService.getLicenseDetails();
        request.setAttribute("licenseDetailList", map.get("licenseDetailList"));
        return new ModelAndView("system/license/authLicenseDetails");
    }


    /**
     * Get country information based on continent code
     */
    @Override
    public ZKResultMsg getCountries() {
        // Both parameters are passed on as they are, and either is null when it is absent from the
        // request.
        String continentCode = request.getParameter("continent");
        String countryCode = request.getParameter("country");
        List<SelectItem> countries = baseLicenseService.getCountries(continentCode, countryCode);
        return new ZKResultMsg(countries);
    }

    /**
     * Send email verification code
     */
    @Override
    public ZKResultMsg sendEmailValidateCode() {
        String email = request.getParameter("email");
        // The service sends the code and returns it. The controller stores it in the session under
        // EMAIL_VALIDATE_CODE_SESSION_STR, where validateValidateCode reads it back.
        String code = baseLicenseService.sendEmailValidateCode(email);
        request.getSession().setAttribute(EMAIL_VALIDATE_CODE_SESSION_STR, code);
        ZKResultMsg retMsg = new ZKResultMsg();
        // The same code is also set as the response message text.
        retMsg.setMsg(code);
        return retMsg;
    }

    /**
     * Check the email verification code
     */
    @Override
    public ZKResultMsg validateValidateCode() {
        ZKResultMsg retMsg = new ZKResultMsg();
        String code = request.getParameter("validateCode");
        // The expected code is read from the session, so the check can only match within the
        // session that called sendEmailValidateCode. Without that call, rCode is null and the
        // service decides the outcome.
        String rCode = (String) request.getSession().getAttribute(EMAIL_VALIDATE_CODE_SESSION_STR);
        boolean flag = baseLicenseService.validateValidateCode(code, rCode);
        if (flag) {
            return retMsg;
        } else {
            // A new ZKResultMsg is treated as success; only a failed check sets ret to "fail".
            retMsg.setRet("fail");
            return retMsg;
        }
    }

    /**
     * Open the registration page
     */
    @Override
    public ModelAndView registPage(@RequestParam String activeType) {
        Map<String, Object> map = baseLicenseService.registPage();
        request.setAttribute("continents", map.get("continents"));
        request.setAttribute("countries", map.get("countries"));
        request.setAttribute("industries", map.get("industries"));
        // The service map supplies the continent, country and industry lists as well as the stored
        // company details.
        request.setAttribute("company", map.get("company"));
        request.setAttribute("language", language);
        // isLocal is 1 only when the configured language is exactly zh_CN, and 0 otherwise.
        request.getSession().setAttribute("isLocal", "zh_CN".equals(language) ? 1 : 0);
        this.licenseInfoForLogin();
        // Online registration page
        if ("online".equals(activeType)) {
            return new ModelAndView("system/license/authLicenseReg");
        }
        // Offline registration page
        return new ModelAndView("system/license/authLicenseRegOff");
    }

    /**
     * Open the indicator page of offline activation/website registration
     */
    public ModelAndView activeOffline() {
        return new ModelAndView("system/license/authLicenseActiveOff");
    }

    /**
     * Activate the software.
     *
     * @throws Exception Exception
     */
    @LogRequest(module = "auth_license_info", object = "auth_license_info", opType = "auth_license_activation",
            requestParams = "activeType", opContent = "auth_license_activation")
    @ValidSecurity(onlyLogin = true)
    @Override
    public ZKResultMsg doRegiest(@RequestParam("upload") MultipartFile upload, @RequestParam String activeType,
                                 LicCompany company) throws Exception {
        boolean online = "online".equals(activeType);
        String ret = "";
        // With no upload the service is not called and ret stays the empty string, which becomes
        // the result data.
        if (upload != null) {
            // The company form is serialized to a JSON string with fastjson before it is handed to
            // the service with the license stream.
            ret = baseLicenseService.doRegiest(upload.getInputStream(), activeType, JSONObject.toJSONString(company));
        }
        // Refreshed after activation, so the session shows the newly registered company and
        // modules.
        this.licenseInfoForLogin();
        // After the service call, a copy of the upload is saved under license/temp in the
        // application root, using the bare file name from getUploadFileName.
        FileUtils.saveMultipartFile(ClassUtil.getRootPath() + "/license/temp", getUploadFileName(upload), upload);
        return new ZKResultMsg(ret);
    }

    /**
     * Return the name of the uploaded file without any directory part.
     */
    private static String getUploadFileName(MultipartFile upload) {
        String name = upload.getOriginalFilename();
        // A missing original file name gives null instead of throwing.
        if (name == null) {
            return null;
        }
        // Takes the later of the last slash and the last backslash, so both path styles are
        // stripped. For "C:\lic\a.xml" the index is 6 and the result is "a.xml"; with no separator
        // the index is -1 and the name is returned whole.
        int index = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        return index >= 0 ? name.substring(index + 1) : name;
    }

    /**
     * Upload license file.
     *
     * @throws Exception
     */
    @Override
    public ZKResultMsg uploadLicenseFile(@RequestParam("upload") MultipartFile upload) throws Exception {
        // A missing upload is reported as business error LicenseError:E0008 before the service is
        // called.
        if (upload == null) {
            throw new ZKBusinessException("LicenseError:E0008");
        }

        // The service's string result becomes the message text here. doRegiest and
        // importLicenseFile pass theirs as result data instead.
        String ret = baseLicenseService.uploadLicenseFile(upload.getInputStream());
        ZKResultMsg msg = new ZKResultMsg();
        msg.setMsg(ret);
        return msg;
    }

    /**
     * Download the license upk file
     */
    @Override
    public String downloadUpkFile() {
        String agent = request.getHeader("User-Agent");
        // The service uses the User-Agent to produce the file-name prefix; for example, prefix ABC
        // gives the download name ABC_lic_upk.xml.
        String fileNamePrefix = baseLicenseService.downloadUpkFile(agent);
        InputStream in = null;
        OutputStream out = null;
        try {
            response.setHeader("content-disposition", String.format("attachment;filename=\"%s_lic_upk.xml\"", fileNamePrefix));
            // The bytes sent are those of license/licdl.xml under the application root, copied in
            // 1024-byte chunks until read returns no more data.
            File file = new File(ClassUtil.getRootPath() + "/license/licdl.xml");
            in = new FileInputStream(file);
            int len = 0;
            byte[] buffer = new byte[1024];
            out = response.getOutputStream();
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            // Any failure, such as a missing file, is rethrown as an unchecked exception.
            throw new RuntimeException(e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                    out.close();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        // Returns null because the body has already been written directly to the response.
        return null;
    }

    /**
     * Whether the license file exists
     */
    @Override
    public ZKResultMsg licenseFileExists() {
        // The service's result is not inspected. Whenever the call returns normally, this handler
        // answers with a default ZKResultMsg.
        baseLicenseService.licenseFileExists();
        return new ZKResultMsg();
    }

    /**
     * Export the license file
     *
     */
    @LogRequest(module = "auth_license_info", object = "auth_license_info", opType = "auth_license_exportFile",
            opContent = "auth_license_exportFile")
    @ValidSecurity(onlyLogin = true)
    @Override
    public void exportLicenseFile() throws Exception {
        OutputStream out = null;
        String agent = request.getHeader("User-Agent");
        // The overload that takes the User-Agent only supplies the file-name prefix. The response
        // stream is then passed to the overload that produces the content, with false as its flag.
        String fileNamePrefix = baseLicenseService.exportLicenseFile(agent);
        // The header must be set before the service writes the body, because headers cannot change
        // once the servlet response is committed.
        response.setHeader("content-disposition", String.format("attachment;filename=%s-License.xml", fileNamePrefix));
        out = response.getOutputStream();
        baseLicenseService.exportLicenseFile(out, false);
    }

    /**
     * Import license file.
     *
     * @throws Exception
     */
    @LogRequest(module = "auth_license_info", object = "auth_license_info", opType = "auth_license_importFile",
            opContent = "auth_license_importFile")
    @ValidSecurity(onlyLogin = true)
    @Override
    public ZKResultMsg importLicenseFile(@RequestParam("upload") MultipartFile upload) throws Exception {
        if (upload == null) {
            throw new ZKBusinessException("LicenseError:E0008");
        }
        // Unlike doRegiest, this passes the original file name to the service along with the
        // stream.
        String ret = baseLicenseService.importLicenseFile(upload.getInputStream(), upload.getOriginalFilename());
        this.licenseInfoForLogin();
        // As in doRegiest, the upload is kept under license/temp with its bare file name.
        FileUtils.saveMultipartFile(ClassUtil.getRootPath() + "/license/temp", getUploadFileName(upload), upload);
        return new ZKResultMsg(ret);
    }

    /**
     * Cancel the license and clear the company name.
     */
    @LogRequest(module = "auth_license_info", object = "auth_license_info", opType = "auth_logout",
            opContent = "auth_logout")
    @ValidSecurity(onlyLogin = true)
    @Override
    public ZKResultMsg cancelLicense() {
        String ret = baseLicenseService.cancelLicense();
        this.licenseInfoForLogin();
        // Blanks companyName in the servlet context, which all sessions share. The session copy
        // was just reset by licenseInfoForLogin.
        request.getServletContext().setAttribute("companyName", "");
        return new ZKResultMsg(ret);
    }

    /**
     * Open the system registration import page.
     */
    @Override
    public ModelAndView importLicensePage() {
        return new ModelAndView("system/license/authLicenseImport");
    }

    /**
     * Update the server license.
     */
    @LogRequest(module = "auth_license_info", object = "auth_license_info", opType = "auth_license_update",
            opContent = "auth_license_update")
    @ValidSecurity(onlyLogin = true)
    @Override
    public ZKResultMsg updateServerLicense() {
        // The service's string result is passed back as result data after the session is
        // refreshed.
        String ret = baseLicenseService.updateServerLicense();
        this.licenseInfoForLogin();
        return new ZKResultMsg(ret);
    }

    /**
     * Register cloud services.
     */
    @Override
   public ZKResultMsg registerCloudService(SystemClientInfo systemClientInfo){
        // The service result is returned after i18n translation.
        return I18nUtil.i18nMsg(baseLicenseService.registerCloudService(systemClientInfo));
   }

    /**
     * Put the license information needed by the login page into the session.
     *
     */
    @Override
    public ZKResultMsg licenseInfoForLogin() {
        // This runs both as an endpoint and internally after the file-based activation, import,
        // cancel and update handlers. It updates the session and also returns the whole service
        // map.
        Map<String, Object> map = baseLicenseService.licenseInfoForLogin();
        request.getSession().setAttribute("language", language);
        request.getSession().setAttribute("companyName", map.get("companyName"));
        request.getSession().setAttribute("LICENSE_OVER_LIMIT", map.get("LICENSE_OVER_LIMIT"));
        request.getSession().setAttribute("systemModules", map.get("systemModules"));
        // The year is read from the server clock on each call.
        request.getSession().setAttribute("currentYear", Calendar.getInstance().get(Calendar.YEAR));

        // The whole map is converted to a fastjson JSONObject, so the client receives every key,
        // including those not copied into the session.
        JSONObject jsonObject = (JSONObject) JSONObject.toJSON(map);
        return new ZKResultMsg(jsonObject);
    }

    /**
     * Get the appId
     */
    @Override
    public ZKResultMsg getAppId() {
        // Wraps the service's appId as result data; a blank appId is still a normal result here,
        // unlike in cloudLicenseFileExists.
        return new ZKResultMsg(baseLicenseService.getAppId());
    }

    /**
     * Open the page for entering company information again.
     */
    @Override
    public ModelAndView getLicenseCompany() {
        request.setAttribute("item", baseLicenseService.getLicenseCompany());
        return new ModelAndView("system/license/registCompany");
    }

    /**
     * Open the cloud activation page
     */
    @Override
    public ModelAndView toCloudActivatePage() {
        // The same three agreement links are set by importCloudLicensePage.
        request.setAttribute("privacyAgreementUrl", privacyAgreementUrl);
        request.setAttribute("userAgreementUrl", userAgreementUrl);
        request.setAttribute("dataPolicyUrl", dataPolicyUrl);
        return new ModelAndView("system/license/cloudActivate");
    }

    /**
     * Cloud activation
     */
    @LogRequest(module = "auth_license_cloud", object = "auth_license_cloud", opType = "auth_license_cloud_activeType2",
            requestParams = "appId", opContent = "auth_license_cloud_activeType2")
    @Override
    public ZKResultMsg cloudActivateByAppIdAndKey(String appId, String appKey) {
        // Only appId is listed in the log annotation's request parameters, not appKey. The service
        // result is returned after i18n translation.
        return I18nUtil.i18nMsg(baseLicenseService.cloudActivate(appId, appKey));
    }

    /**
     * Check whether the license server can be reached.
     *
     */
    @Override
    public ZKResultMsg testLicenseServer() {
        // Maps the service's boolean reachability check to a success or fail message.
        return baseLicenseService.testLicenseServer() ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg();
    }

    /**
     * Network connection error, error tip page.
     *
     */
    @Override
    public ModelAndView connectError() {
        return new ModelAndView("system/license/authLicenseConnectError");
    }

    /**
     * Open the page for importing cloud license files.
     */
    public ModelAndView importCloudLicensePage() {
        request.setAttribute("privacyAgreementUrl", privacyAgreementUrl);
        request.setAttribute("userAgreementUrl", userAgreementUrl);
        request.setAttribute("dataPolicyUrl", dataPolicyUrl);
        return new ModelAndView("system/license/authCloudLicenseImport");
    }

    /**
     * Import a cloud license file
     *
     */
    @LogRequest(module = "auth_license_cloud", object = "auth_license_cloud", opType = "auth_license_cloud_importFile",
            opContent = "auth_license_cloud_importFile")
    @Override
    public ZKResultMsg importCloudLicenseFile(@RequestParam("upload") MultipartFile upload) {
        if (upload == null) {
            // Errors in this handler carry i18n placeholders such as ${auth_license_fileNoFound},
            // while the file-based handlers use LicenseError codes.
            throw new ZKBusinessException("${auth_license_fileNoFound}");
        }
        try {
            ZKResultMsg ret = baseLicenseService.importCloudLicenseFile(upload.getInputStream(), upload.getOriginalFilename());
            return I18nUtil.i18nMsg(ret);
        } catch (IOException e) {
            // An IOException while reading the upload is reported as an incorrectly formatted
            // file.
            throw new ZKBusinessException("${auth_license_fileIncorrectFormat}");
        }
    }

    /**
     * Cancel the cloud license.
     */
    @LogRequest(module = "auth_license_cloud", object = "auth_license_cloud", opType = "auth_license_cloud_cancel",
            opContent = "auth_license_cloud_cancel")
    @Override
    public ZKResultMsg cancelCloudLicense() {
        return I18nUtil.i18nMsg(baseLicenseService.cancelCloudLicense());
    }

    /**
     * Determine whether there is an online license
     */
    @Override
    public ZKResultMsg cloudLicenseFileExists() {
        // A cloud license counts as present when the stored appId is not blank; null, empty or
        // whitespace counts as absent.
        if (StringUtils.isNotBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.successMsg();
        }
        // The fail message key is translated through I18nUtil before it is returned.
        return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("auth_license_cloud_noLicense"));
    }

    /**
     * Export the cloud license file
     *
     */
    @LogRequest(module = "auth_license_cloud", object = "auth_license_cloud", opType = "auth_license_cloud_exportFile",
            opContent = "auth_license_cloud_exportFile")
    @Override
    public void exportCloudLicenseFile() throws Exception {
        OutputStream out = null;
        String agent = request.getHeader("User-Agent");
        // The file name comes from the current time in milliseconds, giving names of the form
        // cloud-<millis>-License.lic.
        String orderNo = "cloud-" + System.currentTimeMillis();
        response.setHeader("content-disposition", String.format("attachment;filename=%s-License.lic", orderNo));
        out = response.getOutputStream();
        // The header is set before the service writes the cloud license into the response stream.
        baseLicenseService.exportCloudLicenseFile(out);
    }

    /**
     * Update Cloud License
     *
     */
    @LogRequest(module = "auth_license_cloud", object = "auth_license_cloud", opType = "auth_license_cloud_updateLicense",
            opContent = "auth_license_cloud_updateLicense")
    @Override
    public ZKResultMsg updateCloudInfo() {
        // The service's update result is returned after i18n translation.
        return I18nUtil.i18nMsg(baseLicenseService.updateCloudInfo());
    }

    /**
     * Reset the license: unbind it from the current machine and download the resulting file.
     *
     */
    @LogRequest(module = "auth_license_info", object = "auth_license_info", opType = "auth_license_reset",
            requestParams ="resetType",opContent = "auth_license_reset")
    @ValidSecurity(onlyLogin = true)
    @Override
    public void resetLicense(String resetType) throws Exception {
        // Only "online" selects the SN.xml name and passes true to the service. Any other
        // resetType gives BackActi.xml and passes false.
        boolean online = "online".equals(resetType);
        OutputStream out = null;
        String agent = request.getHeader("User-Agent");
        String fileNamePrefix = baseLicenseService.exportLicenseFile(agent);
        // The stream is obtained before the header is set; the header still applies because
        // nothing has been written yet.
        out = response.getOutputStream();
        if (online) {
            response.setHeader("content-disposition", String.format("attachment;filename=%s-SN.xml", fileNamePrefix));
        } else {
            response.setHeader("content-disposition", String.format("attachment;filename=%s-BackActi.xml", fileNamePrefix));
        }
        try {
            // The service writes the unbind file straight into the response body.
            baseLicenseService.unbindLicense(out, online);
        } catch (Exception e) {
            // On failure the Content-Disposition header is set to empty before the message is
            // rethrown as a business exception.
            response.setHeader("Content-Disposition", "");
            throw new ZKBusinessException(e.getMessage());
        }
    }


}
