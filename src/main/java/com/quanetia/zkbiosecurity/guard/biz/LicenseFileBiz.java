/*
 * Handles license activation and upkeep against the local license file and a remote license
 * server. Incoming license or SN data is decoded and checked against industry code, product,
 * company name and language. postLicinfoRecept then writes its modules, company, id, DNS, flag,
 * dates and, for two product codes, an encrypted key pair into the file. After that it reloads the
 * license and notifies inner invokers. Server calls resolve their URL from a property, or from the
 * DNS stored in the file plus a path suffix field. Server error lists are merged into one
 * "LicenseError:" message.
 */
package com.quanetia.zkbiosecurity.guard.biz;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.quanetia.guard.foldex.helper.MD5Helper;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.HttpUtil;
import com.quanetia.zkbiosecurity.guard.LicenseContextUtil;
import com.quanetia.zkbiosecurity.guard.LicenseUtil;
import com.quanetia.zkbiosecurity.guard.foldex.utils.FoldexUtil;
import com.quanetia.zkbiosecurity.guard.license.bean.Continent;
import com.quanetia.zkbiosecurity.guard.license.bean.LicCompany;
import com.quanetia.zkbiosecurity.guard.license.bean.LicError;
import com.quanetia.zkbiosecurity.guard.license.bean.LicInfo;
import com.quanetia.zkbiosecurity.guard.license.bean.LicModule;
import com.quanetia.zkbiosecurity.guard.license.bean.Module;
import com.quanetia.zkbiosecurity.guard.license.bean.ModuleBean;
import com.quanetia.zkbiosecurity.guard.license.bean.ModuleCode;
import com.quanetia.zkbiosecurity.guard.license.util.LicCheckUtilFacade;
import com.quanetia.zkbiosecurity.guard.license.util.LicFileHelper;
import com.quanetia.zkbiosecurity.guard.license.util.LicResetUtil;
import com.quanetia.zkbiosecurity.license.vo.IModuleAuth;
import com.quanetia.zkbiosecurity.license.vo.LicenseCheckInnerInvoke;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class LicenseFileBiz {

    private static final Logger log = LoggerFactory.getLogger(LicenseFileBiz.class);

    @Autowired(required = false)
    private IModuleAuth[] moduleAuths;

    @Autowired(required = false)
    private LicenseCheckInnerInvoke[] licenseCheckInnerInvoke;

    @Autowired
    private Environment environment;

    @Autowired
    private ApplicationContext applicationContext;

    /**
     * Used only to build the "base:<version>" string, e.g. "base:1.0.0_R" with the default.
     */
    @Value("${system.version:1.0.0_R}")
    private String systemVersion;
    @Value("${system.productCode:ZKBioSecurity}")
    private String productCode;
    /**
     * This and the next two paths are appended to a stored license DNS; without a DNS the full URL
     * comes from a separate environment property instead.
     */
    @Value("${system.licAuthUrl:/authController.do?fileOnlineActiveAuth}")
    private String licAuthUrl;
    @Value("${system.licUpdateUrl:/downloadController.do?updateLicense}")
    private String licUpdateUrl;
    @Value("${system.licUnbindOnlineUrl:/authController.do?fileOnlineReset}")
    private String licUnbindOnlineUrl;


    /**
     * Deletes the file first so that reloadLicense sees no license, then blanks the cached company
     * name and email token. A ZKBusinessException from one invoker is logged, and the invokers
     * after it are not called.
     */
    public void cancelLicense() {
        LicFileHelper.deleteLicFile();
        LicenseUtil.reloadLicense(moduleAuths);
        LicenseContextUtil.setValue("companyName", "");
        LicenseContextUtil.setValue("companyEmailToken", "");
        try {
            if (licenseCheckInnerInvoke != null) {
                for (LicenseCheckInnerInvoke checkInnerInvoke : licenseCheckInnerInvoke) {
                    checkInnerInvoke.cancelLicence();
                }
            }
        } catch (ZKBusinessException e) {
            log.info(e.getMessage());
        }
    }

    public boolean hasLicenseId(){
        String id = LicFileHelper.readLicId(LicFileHelper.getLicPath());
        // With a single argument isNoneBlank is true only when the id is non-null and not
        // whitespace-only.
        return StringUtils.isNoneBlank(id);
    }

    public String combineModuleVersion() {
        return "base:" + systemVersion;
    }

    public void validateLicense(boolean isValidate, String companyName, String license) {
        validateLicenseInfo(isValidate, companyName, license, false);
    }

    public void validateSn(boolean isValidate, String companyName, String sn) {
        validateLicenseInfo(isValidate, companyName, sn, true);
    }

    /**
     * isSn selects whether licInfo is decoded as an SN or as a license number. A null ModuleBean
     * means it could not be decoded and yields E0008; every other failed check yields E0011,
     * except the company-name mismatch, which has its own message key.
     */
    public void validateLicenseInfo(boolean isValidate, String companyName, String licInfo, boolean isSn) {
        environment.getProperty("base.version");
        ModuleBean moduleBean = null;
        if (isSn) {
            moduleBean = LicCheckUtilFacade.getSnModuleBean(licInfo);
        } else {
            moduleBean = LicCheckUtilFacade.getLicenseModuleBean(licInfo);
        }
        if (moduleBean != null) {
            // 行业编码校验
            Boolean flag = false;
            try {
                // The industry code is read by reflection from an optional bean. Any exception
                // there is swallowed and leaves flag false, so the check then passes.
                if (applicationContext.containsBean("industryCodeUtil")) {
                    Object object = applicationContext.getBean("industryCodeUtil");
                    Method method = object.getClass().getDeclaredMethod("getIndustryCode");
                    method.setAccessible(true);
                    // An ext code of 1 matches every industry; otherwise it must equal the bean's
                    // code, e.g. ext 3 with industry 5 fails.
                    if( moduleBean.getExtCode() != 1 &&!(moduleBean.getExtCode() == ((Integer) method.invoke(object)).intValue()))
                        flag = true;
                }
            } catch (Exception e) {
            }
            if(flag) {
                throw new ZKBusinessException("LicenseError:" +"E0011");
            }
            // Only for one product code and only for the "devtotalcount" module, the license's
            // system-oper info must equal its major value.
            if ("ZKBioCVServerV6000".equals(productCode) && ("devtotalcount".equals(Module.getById(moduleBean.getModule()).getCode())) && moduleBean.getSystemOperInfo() != moduleBean.getMajor()) {
                log.error("The license information does not match " + moduleBean.getSystemProcessor() + ",and license need match " + ModuleCode.processor);
                throw new ZKBusinessException("LicenseError:" +"E0011");
            }
            // The company-name check runs only on activation (isValidate false), when
            // LicenseUtil.isLocal() holds, and for product codes other than the two excluded ones.
            // It compares a CRC16 of the given name with the CRC16 stored in the license.
            if (!isValidate && LicenseUtil.isLocal() && !("ZKBioCVServerV6600".equals(productCode)) && !("ZKBioCVServerV6000".equals(productCode))) {
                //激活时校验授权公司是否与传入的客户端公司名称一致
                int crcM = LicCheckUtilFacade.genCRC16(companyName);
                int crcSn = moduleBean.getCompanyNameCrc16();
                if (crcM != crcSn) {
                    throw new ZKBusinessException("auth_license_companyNameCheckError");
                }
            }
            if (!LicenseUtil.langMatch(moduleBean.getLanguagePack())) {
                throw new ZKBusinessException("LicenseError:" +"E0011");
            }
        } else {
            throw new ZKBusinessException("LicenseError:E0008");
        }
    }


    public void postLicinfoRecept(LicInfo licInfoRece, boolean validate) {
        String licID = LicFileHelper.readLicId(LicFileHelper.getLicPath());
        // CR and LF are stripped from the incoming id before comparing, so an id ending in "\r\n"
        // still matches the stored one. A file with no id yet accepts any incoming id.
        if (licID != null && !"".equals(licID) && !licInfoRece.getId().replaceAll("\r|\n", "").equals(licID)) {
            throw ZKBusinessException.warnException("auth_license_erretxt_repeatid", licID, licInfoRece.getId().replaceAll("\r|\n", ""));
        }
        // Server-reported errors abort before any field is written to the file.
        String errorMsg = processLicenseError(licInfoRece);
        if(!StringUtils.isBlank(errorMsg))
            throw new ZKBusinessException(errorMsg);
        if (null != licInfoRece && null != licInfoRece.getModules() && !licInfoRece.getModules().isEmpty()) {
            LicCompany company = licInfoRece.getCompany();
            if (StringUtils.isBlank(company.getName())) {
                throw new ZKBusinessException("auth_license_incompleteCompanyInfo");
            }
            List<LicModule> modules = licInfoRece.getModules();
            // Every module's license number must pass validateLicense with the company name before
            // anything is written. One bad module rejects the whole set.
            for (LicModule module : modules) {
                validateLicense(validate, company.getName(), module.getLicenseNumber());
            }
            //更新模块授权码到lic文件
            LicFileHelper.updateModules(LicFileHelper.getLicPath(), modules);
            company.setValidate(true);
            //更新授权公司信息到lic文件
            LicFileHelper.writeLicCompany(LicFileHelper.getLicPath(), company);

            //更新授权id信息到lic文件
            LicFileHelper.writeLicUidCard(LicFileHelper.getLicPath(), licInfoRece.getUidcard());
            LicFileHelper.writeLicId(LicFileHelper.getLicPath(), licInfoRece.getId());
            LicFileHelper.writeLicDns(LicFileHelper.getLicPath(), licInfoRece.getDns());
            LicFileHelper.writeLicFlag(LicFileHelper.getLicPath(), licInfoRece.getFlag());

            //更新授权启用时间/维保到期时间
            LicFileHelper.writeLicActiveDateTime(LicFileHelper.getLicPath(), licInfoRece.getActiveDateTime());
            LicFileHelper.writeLicMteDateTime(LicFileHelper.getLicPath(), licInfoRece.getMaintenanceExpirationDateTime());
            // For the two key-pair product codes this can still throw E0011 after the writes above
            // have been made.
            postLicRsainfoRecept(licInfoRece);
            log.info("update license info to lic file ....");
            //重新加载配置到系统中
            try {
                // The reload reads back the file just written, so client_licenseId comes from the
                // file rather than from the incoming object.
                LicenseUtil.reloadLicense(moduleAuths);
                LicenseContextUtil.setValue("companyName", company.getName());
                LicenseContextUtil.setValue("client_licenseId", LicFileHelper.readLicId(LicFileHelper.getLicPath()));
                LicenseContextUtil.setValue("client_company", company);
                LicenseContextUtil.setValue("companyEmailToken", company.getEmail());
                try {
                    if (licenseCheckInnerInvoke != null) {
                        for (LicenseCheckInnerInvoke checkInnerInvoke : licenseCheckInnerInvoke) {
                            checkInnerInvoke.activateSuccess();
                        }
                    }
                } catch (ZKBusinessException e) {
                    log.info(e.getMessage());
                }
            } catch (Exception ex) {
                throw new ZKBusinessException("auth_license_reloadFailed", ex);
            }
            log.info("reload license to system ....");
        } else {
            throw new ZKBusinessException("auth_license_moduleEmpty");
        }
    }

    private String processLicenseError(LicInfo licInfoRece) {
        // A missing error list yields null, and so does an empty one, so callers treat both as
        // success.
        if(licInfoRece == null || licInfoRece.getErrors() == null)
            return null;
        List<LicError> errors = licInfoRece.getErrors();
        String errMsg = null;
        if(!errors.isEmpty()) {
            errMsg = "LicenseError:";
            // The set drops duplicate entries, and its iteration order decides the order in the
            // message. Errors E0008 with message "x" and E0011 without one give e.g.
            // "LicenseError:E0008[x],E0011".
            Set<String> es = Sets.newHashSet();
            if(!errors.isEmpty()) {
                for (LicError error : errors) {
                    if(StringUtils.isNotBlank(error.getMessage()))
                        es.add(error.getCode() + "[" + error.getMessage() + "]");
                    else
                        es.add(error.getCode());
                }
            }
            for (String e : es) {
                errMsg += e+",";
            }
            // Drops the trailing comma left by the loop above.
            errMsg = errMsg.substring(0,errMsg.length() - 1);
        }
        return errMsg;
    }

    /**
     * 获取授权公司地区（大洲）列表
     *
     * @param continentCode 地区代码（当前未使用）
     * @return List<SelectItem>
     */
    public List<SelectItem> getLicenseContinents(String... continentCode) {
        List<SelectItem> items = new ArrayList<>();

        SelectItem item;
        SelectItem pItem = null;
        String code = null;
        if (continentCode != null && continentCode.length > 0) {
            code = continentCode[0];
        }
        // One SelectItem per Continent constant, in declaration order, with the code as value and
        // the i18n key as text.
        for (Continent continent : Continent.values()) {
            SelectItem selectBean = new SelectItem();
            selectBean.setValue(continent.getCode());
            selectBean.setText(continent.getI18n());
            items.add(selectBean);
        }
        return items;
    }

    public boolean noNeedToPrompt() {
        String promptDaysStr = environment.getProperty("license.prompt.days");
        // The threshold defaults to 3 days when the property is blank; a non-numeric value makes
        // parseInt throw.
        int promptDays = Integer.parseInt(StringUtils.isBlank(promptDaysStr) ? "3" : promptDaysStr);
        int maxLicenseLeft = LicenseUtil.getLicenseContext().getMaxLicenseLeft();
        // Either count above the threshold suppresses the prompt. With a threshold of 3, 10
        // license days left returns true; 2 license days and 0 trial days return false.
        if (maxLicenseLeft > promptDays) {
            return true;
        } else {
            int trialLeft = LicenseUtil.getLicenseContext().getTrialLeft();
            if (trialLeft > promptDays) {
                return true;
            }
        }

        return false;
    }

    public String getEmailValidateCode(String email) {
        String emailSendUrl = environment.getProperty("licenseEmailUrl");

        Map<String, String> params = Maps.newConcurrentMap();
        params.put("email", email);
        // The server's reply body is returned unparsed to the caller.
        String rsp = HttpUtil.post(emailSendUrl, params);
        return rsp;
    }

    /**
     * The LicInfo is sent as JSON under the "xmlInfo" parameter name. A DNS on the object
     * overrides the licenseAuthUrl property.
     */
    public String postUpk(LicInfo licInfo) {
        Map<String, String> params = Maps.newConcurrentMap();
        String req = JSONObject.toJSONString(licInfo);
        log.debug("req of post upk to license server: " + req);
        params.put("xmlInfo", req);
        String url = environment.getProperty("licenseAuthUrl");
        if(StringUtils.isNotBlank(licInfo.getDns()))
            url = licInfo.getDns() + licAuthUrl;
        log.debug(url);
        try {
            HttpUtil.Response rsp = HttpUtil.postAsResponse(url, params);
            log.debug("rsp of post upk from license server:\r\n " + rsp.getStringContent());
            // This check sits inside the try, so a non-200 reply also leaves the method as
            // auth_login_licenseConnError4, with the server-error exception as its cause.
            if (rsp.getStatusLine().getStatusCode() != 200) {
                log.error("get upk exception in license server!");
                throw new ZKBusinessException("400", "auth_license_serverError");
            }
            return rsp.getStringContent();
        } catch (Exception e) {
            throw new ZKBusinessException("auth_login_licenseConnError4", e);
        }
    }

    public String getLicenseUpdate() {
        // The license id and DNS both come from the stored file, so this only targets the right
        // server after activation has written them.
        String id = LicFileHelper.readLicId(LicFileHelper.getLicPath());
        Map<String, String> params = Maps.newHashMap();
        params.put("licenseID", id);
        log.info("licenseID of getLicenseUpdate: " + id);
        String url = environment.getProperty("licenseUpdateUrl");
        String licDns = LicFileHelper.readLicDns(LicFileHelper.getLicPath());
        if(StringUtils.isNotBlank(licDns))
            url = licDns + licUpdateUrl;
        HttpUtil.Response rsp = HttpUtil.postAsResponse(url, params);
        log.info("rsp of getLicenseUpdate: \r\n" + rsp.getStringContent());
        if(rsp.getStatusLine().getStatusCode()!=200){
            log.error("getLicenseUpdate exception in license server!");
            throw new ZKBusinessException("400","auth_license_serverError");
        }
        return rsp.getStringContent();
    }

    /**
     * Applies only to two product codes, which require both keys. Each key must decrypt with a key
     * derived by MD5Helper.encrypt32 from the trimmed id, using that string's characters 8 to 23
     * as the second argument. The decrypted value is discarded, because success itself is the
     * check. The trimmed, still-encrypted keys are then stored in the file.
     */
    public void postLicRsainfoRecept(LicInfo licInfo) {
        if ("ZKBioCVServerV6000".equals(productCode) || "ZKBioCVServerV6600".equals(productCode)) {
            if (StringUtils.isBlank(licInfo.getLicensePrivateKey()) || StringUtils.isBlank(licInfo.getLicensePublicKey())) {
                throw new ZKBusinessException("LicenseError:" +"E0011");
            }
            String enPriKey = StringUtils.trimToNull(licInfo.getLicensePrivateKey());
            String enPubKey = StringUtils.trimToNull(licInfo.getLicensePublicKey());
            try {
                String licenseId = MD5Helper.encrypt32(StringUtils.trimToNull(licInfo.getId()));
                FoldexUtil.decryptAESB64(licenseId, licenseId.substring(8, 24), enPriKey);
                FoldexUtil.decryptAESB64(licenseId, licenseId.substring(8, 24), enPubKey);
            } catch (Exception e) {
                log.error(" The license file RSA key was tampered");
                throw new ZKBusinessException("LicenseError:" +"E0011");
            }
            LicFileHelper.writeLicPrivateKey(LicFileHelper.getLicPath(), enPriKey);
            LicFileHelper.writeLicPublicKey(LicFileHelper.getLicPath(), enPubKey);
        }
    }

    /**
     * Same decryption check as postLicRsainfoRecept, but on the untrimmed keys and without writing
     * anything to the file.
     */
    public void postLicRsaCheck(LicInfo licInfo) {
        if ("ZKBioCVServerV6000".equals(productCode) || "ZKBioCVServerV6600".equals(productCode)) {
            if (StringUtils.isBlank(licInfo.getLicensePrivateKey()) || StringUtils.isBlank(licInfo.getLicensePublicKey())) {
                throw new ZKBusinessException("LicenseError:" +"E0011");
            }
            try {
                String licenseId = MD5Helper.encrypt32(StringUtils.trimToNull(licInfo.getId()));
                FoldexUtil.decryptAESB64(licenseId, licenseId.substring(8, 24), licInfo.getLicensePrivateKey());
                FoldexUtil.decryptAESB64(licenseId, licenseId.substring(8, 24), licInfo.getLicensePublicKey());
            } catch (Exception e) {
                log.error(" The license file RSA key was tampered");
                throw new ZKBusinessException("LicenseError:" +"E0011");
            }
        }
    }

    public void validateLicenseReset(String licId, LicInfo licInfoRece) {
        // Runs only when licId is non-blank and LicResetUtil reports it as a reset identity. The
        // flag from the incoming data is then decrypted with a fixed key, and a blank result or a
        // flag marked disabled for this id is rejected.
        if (!StringUtils.isAllBlank(licId) && LicResetUtil.getLicResetIdentity(licId)) {
            String flag = LicFileHelper.decrypt(licInfoRece.getFlag(),"CHANGE_ME_16BYTE");
            if(StringUtils.isBlank(flag) || LicResetUtil.checkLicenseIsDisable(licId,flag)) {
                log.error("validateLicenseReset: The license file has been marked as invalid!  licenseId:" + licId +" flag:"+flag);
                throw new ZKBusinessException("LicenseError:" +"E0011");
            }
        }
    }

    /**
     * The URL comes from the licenseUnbindOnlineUrl property, or the stored DNS plus the unbind
     * path. A non-200 reply throws auth_license_serverError. A 200 reply is parsed as LicInfo, and
     * any error list it carries is thrown as one merged message before the object is returned.
     */
    public LicInfo unbindOnline(LicInfo licInfo) {
        Map<String, String> params = Maps.newConcurrentMap();
        String req = JSONObject.toJSONString(licInfo);
        params.put("xmlInfo", req);
        String url = environment.getProperty("licenseUnbindOnlineUrl");
        String licDns = LicFileHelper.readLicDns(LicFileHelper.getLicPath());
        if(StringUtils.isNotBlank(licDns))
            url = licDns + licUnbindOnlineUrl;
        HttpUtil.Response rsp = HttpUtil.postAsResponse(url, params);
        log.info("rsp of unbindOnline: \r\n" + rsp.getStringContent());
        if(rsp.getStatusLine().getStatusCode()!=200){
            log.error("unbindOnline exception in license server!");
            throw new ZKBusinessException("400","auth_license_serverError");
        }
        String rspStr = rsp.getStringContent();
        LicInfo licInfoRece = JSONObject.parseObject(rspStr, LicInfo.class);
        String errorMsg = processLicenseError(licInfoRece);
        if(!StringUtils.isBlank(errorMsg))
            throw new ZKBusinessException(errorMsg);
        return licInfoRece;
    }
}
