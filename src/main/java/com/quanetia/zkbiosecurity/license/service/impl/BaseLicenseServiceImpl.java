package com.quanetia.zkbiosecurity.license.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.HttpUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.guard.biz.LicenseFileBiz;
import com.quanetia.zkbiosecurity.guard.license.bean.Country;
import com.quanetia.zkbiosecurity.guard.license.bean.LicCompany;
import com.quanetia.zkbiosecurity.guard.license.bean.ModuleCode;
import com.quanetia.zkbiosecurity.guard.license.util.LicFileHelper;
import com.quanetia.zkbiosecurity.guard.service.LicenseCheckService;
import com.quanetia.zkbiosecurity.guard.service.LicenseInfoService;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseClientService;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.license.vo.bean.ActivateInfoItem;
import com.quanetia.zkbiosecurity.system.model.SystemClientInfo;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.xml.bind.JAXB;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

/**
 * The licence pages and the licence check at login. The licence server and the cloud are reached
 * at the addresses their settings give (licenseAuthUrl, cloud.server.url,
 * cloud.server.register.url).
 */
@Service
public class BaseLicenseServiceImpl implements BaseLicenseService {

    @Autowired
    private LicenseInfoService licenseInfoService;

    @Autowired
    private LicenseCheckService licenseCheckService;

    @Autowired
    private LicenseFileBiz licenseFileBiz;

    @Autowired
    private BaseLicenseClientService baseLicenseClientService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private AuthPermissionService authPermissionService;

    @Autowired
    private Environment environment;

    @Value("${system.version:1.0.0_R}")
    private String systemVersion;

    @Value("${cloud.server.url:}")
    private String cloudUrl;

    @Value("${cloud.server.register.url:}")
    private String cloudRegisterUrl;

    @Override
    public Map<String, Object> registPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("continents", licenseFileBiz.getLicenseContinents());
        map.put("countries", getCountries(null, null));
        map.put("company", licenseInfoService.readLicCompany());
        return map;
    }

    @Override
    public String sendEmailValidateCode(String email) {
        return licenseInfoService.getEmailValidateCode(email);
    }

    /**
     * @param email the code that was typed
     * @param code  the code that was sent
     */
    @Override
    public Boolean validateValidateCode(String email, String code) {
        return StringUtils.isNotBlank(email) && email.equalsIgnoreCase(code);
    }

    /**
     * @param countryCode the code of the continent whose countries are listed, all without one
     */
    @Override
    public List<SelectItem> getCountries(String countryCode, String all) {
        List<SelectItem> countries = new ArrayList<>();
        for (Country country : Country.values()) {
            if (StringUtils.isBlank(countryCode) || country.getContinent().getCode().equals(countryCode)) {
                countries.add(new SelectItem(country.name(), country.getNewCode()));
            }
        }
        return countries;
    }

    /**
     * Registers the company and activates the serial numbers of the file for it.
     *
     * @param code        the activation type, online or offline
     * @param activeType  the company, as JSON
     */
    @Override
    public String doRegiest(InputStream fileInput, String code, String activeType) {
        licenseInfoService.registCompany(JSONObject.parseObject(activeType, LicCompany.class));
        return licenseInfoService.licenseActivate(fileInput, null, null, "online".equals(code));
    }

    @Override
    public ZKResultMsg registerCloudService(SystemClientInfo defaultServer) {
        Map<String, String> params = new HashMap<>();
        params.put("clientInfo", JSONObject.toJSONString(defaultServer));
        return postToCloud(cloudRegisterUrl, params);
    }

    @Override
    public String uploadLicenseFile(InputStream licenConfig) throws Exception {
        licenseInfoService.uploadLicenseFile(licenConfig);
        return "";
    }

    /**
     * @return the name that the exported file starts with: the licence id, the product name
     *         without one
     */
    @Override
    public String exportLicenseFile(String activeModel) {
        String licenseId = LicFileHelper.readLicId(LicFileHelper.getLicPath());
        return StringUtils.isNotBlank(licenseId) ? licenseId : licenseInfoService.getProductName();
    }

    @Override
    public String updateServerLicense() {
        licenseInfoService.updateServerLicense();
        return "";
    }

    /**
     * @return the name that the activation file (written by doRegiest) is downloaded under
     */
    @Override
    public String downloadUpkFile(String fileName) {
        return exportLicenseFile(fileName);
    }

    @Override
    public String cancelLicense() {
        licenseInfoService.cancelLicense();
        return "";
    }

    /**
     * The licence page: a row for each module of the licence or the trial (name, count, period,
     * until, sort, over-limit mark), and the licence's id, company dates and product.
     */
    @Override
    public Map<String, Object> getLicenseInfo() {
        List<String> licenseInfoList = new ArrayList<>();
        boolean hasLicenseModule = false;
        for (ModuleCode moduleCode : ModuleCode.values()) {
            hasLicenseModule |= licenseInfoService.proccessLicenseStr(licenseInfoList, moduleCode);
        }
        String licenseId = LicFileHelper.readLicId(LicFileHelper.getLicPath());
        Map<String, Object> map = new HashMap<>();
        map.put("systemVersion", systemVersion);
        map.put("curVersion", licenseFileBiz.combineModuleVersion());
        map.put("licenseId", licenseId);
        map.put("licenseInfoListT", licenseInfoList);
        map.put("hasLicenseModule", hasLicenseModule);
        map.put("hasLicenseId", StringUtils.isNotBlank(licenseId));
        map.put("productName", licenseInfoService.getProductName());
        map.put("curYear", Calendar.getInstance().get(Calendar.YEAR));
        map.put("isLicenseTest", isLicenseTest());
        map.put("activeDateTime", licenseInfoService.readLicActiveDateTime());
        map.put("maintenanceExpirationDateTime", licenseInfoService.readLicMteDateTime());
        return map;
    }

    /**
     * Activates the cloud service of this installation with the app id and key that the cloud
     * gave; the cloud's answer carries the address of its message channel.
     *
     * @param code       the app id
     * @param activeType the app key
     */
    @Override
    public ZKResultMsg cloudActivate(String code, String activeType) {
        ActivateInfoItem activateInfo = new ActivateInfoItem().setAppId(code).setAppKey(activeType)
            .setLicenseId(LicFileHelper.readLicId(LicFileHelper.getLicPath())).setProductCode(ModuleCode.productCode);
        Map<String, String> params = new HashMap<>();
        params.put("activateInfo", JSONObject.toJSONString(activateInfo));
        ZKResultMsg result = postToCloud(cloudUrl, params);
        if (result.isSuccess()) {
            baseSysParamService.saveValueByName("quanetia:cloud:appid", code);
            baseSysParamService.saveValueByName("quanetia:cloud:appkey", activeType);
            baseSysParamService.saveValueByName("quanetia:cloud:websocket:url", String.valueOf(result.getData()));
            baseLicenseClientService.reconnectionWebsocket();
        }
        return result;
    }

    @Override
    public Map<String, Object> getLicenseDetails() {
        return Collections.singletonMap("licenseDetailList", licenseInfoService.getLicInfo(false).getModules());
    }

    /**
     * @param code the name of the file
     */
    @Override
    public String importLicenseFile(InputStream fileInput, String code) {
        return licenseInfoService.importLocalLicenseFile(fileInput);
    }

    @Override
    public void licenseFileExists() {
        if (!licenseInfoService.licenseFileExists()) {
            throw new ZKBusinessException("auth_license_fileNoFound");
        }
    }

    @Override
    public Map<String, Object> licenseInfoForLogin() {
        Map<String, Object> map = new HashMap<>();
        map.put("companyName", getLicenseCompany().getName());
        map.put("LICENSE_OVER_LIMIT", licenseInfoService.getOverLimit());
        map.put("systemModules", getLicenseModules());
        return map;
    }

    /**
     * Nobody logs in once the trial is over and no licence is in force.
     */
    @Override
    public void checkLicensePreLogin(String username, Boolean isPass) {
        if (!licenseInfoService.getCanLogin()) {
            throw new ZKBusinessException(licenseInfoService.getMaxLicenseDate() > 0 ? "auth_license_period_expired"
                : "common_license_trialExpired");
        }
    }

    /**
     * @return the codes of the system menus whose module the licence or the trial covers, in lower
     *         case, separated by commas
     */
    @Override
    public String getLicenseModules() {
        return authPermissionService.getSystemMenus().stream().map(menu -> menu.getCode().toLowerCase())
            .filter(licenseCheckService::isModuleLicensed).collect(Collectors.joining(","));
    }

    @Override
    public String getAppId() {
        return baseLicenseClientService.getAppid();
    }

    @Override
    public SystemClientInfo getLicenseCompany() {
        SystemClientInfo clientInfo = new SystemClientInfo();
        LicCompany company = licenseInfoService.readLicCompany();
        if (company != null) {
            ModelUtil.copyProperties(company, clientInfo);
        }
        return clientInfo.setLicenseId(LicFileHelper.readLicId(LicFileHelper.getLicPath()));
    }

    /**
     * Writes the licence of this installation as XML, and sends it.
     */
    @Override
    public String exportLicenseFile(OutputStream outputStream) {
        JAXB.marshal(licenseInfoService.getLicInfo(false), outputStream);
        try {
            outputStream.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return "";
    }

    @Override
    public String exportLicenseFile(OutputStream outputStream, boolean isReset) {
        return exportLicenseFile(outputStream);
    }

    @Override
    public void unbindLicense(OutputStream outputStream, boolean online) {
        licenseInfoService.unbindLicense(outputStream, online);
    }

    @Override
    public boolean isLicenseTest() {
        return licenseCheckService.isLicenseTest();
    }

    /**
     * @return whether the licence server answers at all
     */
    @Override
    public boolean testLicenseServer() {
        try {
            HttpUtil.postAsResponse(environment.getProperty("licenseAuthUrl"), new HashMap<>());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * @return the cloud's answer; a failure where no address is set or the cloud can't be reached
     */
    private static ZKResultMsg postToCloud(String url, Map<String, String> params) {
        if (StringUtils.isBlank(url)) {
            return ZKResultMsg.failMsg("auth_login_licenseConnError4");
        }
        try {
            return JSONObject.parseObject(HttpUtil.post(url, params), ZKResultMsg.class);
        } catch (Exception e) {
            return ZKResultMsg.failMsg("auth_login_licenseConnError4");
        }
    }
}
