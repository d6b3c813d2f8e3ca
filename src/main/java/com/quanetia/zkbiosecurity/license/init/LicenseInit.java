/*
 * Runs once at Spring Boot startup. It first copies configured system properties into static
 * ModuleCode fields and loads the native license client library for the host OS. It then runs the
 * license steps in a fixed order: a product-code check that may cancel the installed license, then
 * license initialization, then the expiry check. It ends by reconnecting the cloud websocket only
 * when a license id is available.
 */
package com.quanetia.zkbiosecurity.license.init;

import com.quanetia.zkbiosecurity.auth.provider.AuthInitDataProvider;
import com.quanetia.zkbiosecurity.base.utils.SystemOsUtil;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.dll.LibraryService;
import com.quanetia.zkbiosecurity.guard.LicenseUtil;
import com.quanetia.zkbiosecurity.guard.biz.LicenseFileBiz;
import com.quanetia.zkbiosecurity.guard.license.bean.LicInfo;
import com.quanetia.zkbiosecurity.guard.license.bean.LicModule;
import com.quanetia.zkbiosecurity.guard.license.bean.ModuleBean;
import com.quanetia.zkbiosecurity.guard.license.bean.ModuleCode;
import com.quanetia.zkbiosecurity.guard.license.util.LicCheckUtil2;
import com.quanetia.zkbiosecurity.guard.license.util.LicFileHelper;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseClientService;
import com.quanetia.zkbiosecurity.license.vo.IModuleAuth;
import com.quanetia.zkbiosecurity.license.vo.LicenseCheckInnerInvoke;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(2)
public class LicenseInit implements CommandLineRunner {

    private static final Logger log = LoggerFactory.getLogger(LicenseInit.class);

    @Autowired
    private AuthInitDataProvider authInitDataProvider;

    /**
     * Optional, so it stays null when no IModuleAuth beans exist; it is passed unchanged to
     * LicenseUtil.initLicense.
     */
    @Autowired(required = false)
    private IModuleAuth[] moduleAuths;

    @Value("${system.language:zh_CN}")
    private String language;
    /**
     * These properties have no default, so startup fails if any is missing; language falls back to
     * zh_CN and trialDays to an empty string.
     */
    @Value("${system.installDate}")
    private String installDate;
    @Value("${system.key}")
    private String systemKey;
    @Value("${system.devMode}")
    private String devMode;
    @Value("${system.productCode}")
    private String productCode;
    @Value("${system.oem}")
    private String systemOem;
    @Value("${system.trialDays:}")
    private String trialDays;

    @Autowired
    private LibraryService libraryService;

    /**
     * Optional, so it is null when no such beans exist; it is passed unchanged to
     * LicenseUtil.licenseCheckExpired.
     */
    @Autowired(required = false)
    private LicenseCheckInnerInvoke[] licenseCheckInnerInvoke;

    @Autowired(required = false)
    private BaseLicenseProvider baseLicenseProvider;

    @Autowired
    private BaseLicenseClientService baseLicenseClientService;

    @Autowired
    private LicenseFileBiz licenseFileBiz;

    @Override
    public void run(String... args) throws Exception {
        // The static fields are set first, before the library load and the license calls that
        // follow.
        ModuleCode.installDate = installDate;
        ModuleCode.language = language;
        ModuleCode.systemKey = systemKey;
        ModuleCode.devMode = devMode;
        ModuleCode.productCode = productCode;
        ModuleCode.systemOem = systemOem;
        ModuleCode.trialDays = trialDays;

        // Only Windows and Linux load a library, each from a different path; on any other OS
        // nothing is loaded and startup continues.
        if (SystemOsUtil.isWindow()) {
            libraryService.loadLibrary("license/zklicclient");
        } else if (SystemOsUtil.isLinux()) {
            libraryService.loadLibrary("zklicclient");
        }
        // This runs before initLicense, so a license cancelled here is already gone when
        // initialization starts.
        ckeckProductCode();
        LicenseUtil.initLicense(moduleAuths);
        LicenseUtil.licenseCheckExpired(licenseCheckInnerInvoke);
        launchWebsocket();
    }

    /**
     * 从ZKBioAccess升级ZKBioCVSecurity,清除证书
     */
    private void ckeckProductCode(){
        if ("ZKBioCVSecurity".equals(productCode)) {
            int productCod = getLicFileProductCod();
            // Only product code 8 triggers the cancel. The fallback 5 never does, so a missing or
            // unresolvable license file leaves the license in place.
            if(productCod == 8){
                log.warn("Upgrading from ZKBioAccess to ZKBioCVSecurity products! cancelLicense");
                licenseFileBiz.cancelLicense();
            }
        }
    }

    /**
     * 读取证书文件中的产品编码,未找到时返回5
     */
    private int getLicFileProductCod() {
        LicInfo licInfoRece = new LicInfo();
        String path = ClassUtil.getRootPath() + "/license/biosecurity.lic";
        List<LicModule> modules = LicFileHelper.readLicModules(path);
        licInfoRece.setModules(modules);
        LicModule module = null;
        ModuleBean bean = null;
        if (modules != null) {
            // The first module whose number resolves to a ModuleBean decides the result. A module
            // with no license number falls back to its serial number, looked up with true instead
            // of false. A module with neither number is skipped.
            for (int i = 0; i < modules.size(); i++) {
                module = modules.get(i);
                if (module.getLicenseNumber() == null || "".equals(module.getLicenseNumber())) {
                    if (module.getSerialNumber() == null || "".equals(module.getSerialNumber()))
                        continue;
                    bean = LicCheckUtil2.getModuleBeanByNum(module.getSerialNumber(), true);
                    if (bean != null) {
                        return bean.getProductCode();
                    }
                    continue;
                }
                bean = LicCheckUtil2.getModuleBeanByNum(module.getLicenseNumber(), false);
                if (bean != null) {
                    return bean.getProductCode();
                }
            }
        }
        // Reached when the list is null or empty, or when no module number resolves.
        return 5;
    }

    /**
     * 启动websocket
     */
    private void launchWebsocket(){
        // A missing provider is treated the same as a blank license id, and both skip the
        // reconnect.
        String licenseId = baseLicenseProvider != null ? baseLicenseProvider.getLicenseId() : null;
        if(StringUtils.isNotBlank(licenseId)){
            baseLicenseClientService.reconnectionWebsocket();
        }else {
            log.info("LicenseId is null,so can not start  cloud websocket!");
        }
    }
}
