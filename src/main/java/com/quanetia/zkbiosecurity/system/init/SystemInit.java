/*
 * Seeds the application's baseline data when Spring Boot starts. This covers the working
 * directory, mail setup, auth tokens, the admin user, the root area and department, the permission
 * and menu tree, system parameters, data dictionaries, a media file, language resources and time
 * segments. run is the only entry point. A few steps repeat on every boot, while most sit behind a
 * persisted "SystemInit" flag held by baseSysParamService. Each init method builds value objects
 * and passes them to an injected service. The permission tree is built parent first, because every
 * child needs the id returned for its parent. isCloud, isDev, language, productCode and the host
 * OS decide which rows exist.
 */
package com.quanetia.zkbiosecurity.system.init;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.provider.AuthInitDataProvider;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.utils.SystemOsUtil;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.core.config.MessageSourceAutoConfiguration;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.MD5Util;
import com.quanetia.zkbiosecurity.system.constants.BaseDataConstants;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseLanguageResourceService;
import com.quanetia.zkbiosecurity.system.service.BaseLanguageService;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseMediaFileService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.BaseTimeSegService;
import com.quanetia.zkbiosecurity.system.service.SystemSecurityParamsService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;
import com.quanetia.zkbiosecurity.system.vo.BaseLanguageItem;
import com.quanetia.zkbiosecurity.system.vo.BaseLanguageResourceItem;
import com.quanetia.zkbiosecurity.system.vo.BaseMediaFileItem;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.io.File;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Component;

/**
 * Spring Boot calls this bean's run once the application context is ready, because it implements
 * CommandLineRunner. Order(10) sets its place among the other runners, which Spring calls one
 * after another in ascending order value.
 */
@Component
@Order(10)
public class SystemInit implements CommandLineRunner {

    /**
     * The main target for auth-side seed data: users, areas, departments, permission nodes,
     * fingerprint server data and API tokens. Its initPermissionData returns the stored item, and
     * callers read that item's id to parent the next level of the tree.
     */
    @Autowired
    private AuthInitDataProvider authInitDataProvider;

    /**
     * Stores named system parameters through initData and saveItem. It also reads and writes the
     * per-module init flag that gates most of run, and supplies the generated qrcode keys that
     * initSysParam stores.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Persists dictionary headers. The item returned by its initData carries the id that every
     * value row of that dictionary must reference.
     */
    @Autowired
    private BaseDictionaryService baseDictionaryService;

    /**
     * Used only by the asynchronous language import that run starts when isDev is true. Its
     * initData returns each language row with the id that its resource rows point at.
     */
    @Autowired
    private BaseLanguageService baseLanguageService;

    /**
     * Receives one row per key of each language resource file, written through saveItem by
     * saveResourcePro.
     */
    @Autowired
    private BaseLanguageResourceService baseLanguageResourceService;

    /**
     * Persists dictionary value rows. Each row is linked to its dictionary through the header id
     * passed as the last constructor argument.
     */
    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    /**
     * Used only by initBaseMediaFile, which seeds the single built-in alarm sound entry.
     */
    @Autowired
    private BaseMediaFileService baseMediaFileService;

    /**
     * Its initMethod is called on every start, outside the one-time flag.
     */
    @Autowired
    private BaseMailService baseMailService;

    /**
     * Receives the security defaults set near the middle of initSysParam as name and string-value
     * pairs through initParams.
     */
    @Autowired
    private SystemSecurityParamsService systemSecurityParamsService;

    /**
     * The directory that initFilePath creates. A relative value, such as the default
     * BioSecurityFile, is resolved by java.io.File against the working directory of the process.
     */
    @Value("${system.filePath:BioSecurityFile}")
    private String systemFilePath;

    /**
     * Cloud switch, false unless configured. When true, run skips the area, department,
     * hybrid-cloud parameters and app menu, and the permission tree drops the backup, media,
     * API-token and register menus but gains the company-manager group. Each negated test unboxes
     * this Boolean.
     */
    @Value("${system.isCloud:false}")
    private Boolean isCloud;

    /**
     * Developer switch, false unless configured. It starts the asynchronous language import and
     * adds the language, system-parameter and permission-management menus to the tree.
     */
    @Value("${system.devMode:false}")
    private Boolean isDev;

    /**
     * Read only in initLisenseView, where one specific product code suppresses the dashboard
     * license flag.
     */
    @Value("${system.productCode:ZKBioSecurity}")
    private String productCode;

    /**
     * Default zh_CN. A value equal to zh_CN selects the longer certificate-type list and the
     * data-upload menu. Any other value adds the ACMS menu and parameters and the privacy
     * parameters. The comparison is exact, so a code such as zh_cn counts as another language.
     */
    @Value("${system.language:zh_CN}")
    private String language;

    @Autowired
    private BaseTimeSegService baseTimeSegService;

    /**
     * Used instead of authInitDataProvider for the SystemZoom buttons and the
     * sensitive-information nodes. The tree therefore writes through two different services.
     */
    @Autowired
    private AuthPermissionService authPermissionService;

    /**
     * The calls in this method run in the order written, and any exception leaves run at once, so
     * later steps are skipped on that start.
     */
    @Override
    public void run(String... args) throws Exception {
        // initFilePath through initAuthApiTokenToRedis run on every boot whatever the flag says,
        // so each of them is reached again after every restart.
        initFilePath();
        initMail();
        initFPServerData();
        initAppPers();
        // Runs on every boot rather than once, so the token data is handed to Redis again on each
        // start through the provider.
        initAuthApiTokenToRedis();
        // The module flag uses the literal key SystemInit, and the same literal is written at the
        // end of the block. Renaming one without the other would either rerun the whole block on
        // every start or stop it from ever running.
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("SystemInit");
        // Everything inside runs only while the flag is unset. The flag is written last, so if any
        // step throws, run exits without setting it. The next start then repeats the whole block,
        // including the steps that already succeeded.
        if(!alreadyInit) {
            // The superuser is created before any permission or parameter data and is created in
            // both cloud and non-cloud mode.
            initAuthUser();
            // The default area, root department and hybrid-cloud push parameters exist only in
            // non-cloud deployments.
            if(!isCloud) {
                initAuthArea();
                initAuthDepartment();
                initHybridCloudPushParams();
            }
            // Builds the whole menu and button tree. It runs before initSysParam, so the
            // permission nodes exist by the time the parameters are seeded.
            initAuthPermission();
            initSysParam();
            // Dictionaries come after the permission tree. No code here ties the two together, so
            // this position only sets when their rows are written.
            initBaseDictionary();
            initBaseMediaFile();
            // The top-level App node is created only when not in cloud mode.
            if (!isCloud) {
                initAppMenus();
            }
            // runAsync with no executor uses the common ForkJoinPool, and run does not wait for
            // the task. The remaining steps and the flag write can finish before the language
            // import does. An exception inside the task stays in the discarded future and is never
            // seen by run.
            if(isDev) {
                CompletableFuture.runAsync(() -> initBaseLanguage());
            }
            // The license flags are seeded inside the one-time block. The apppers flag in
            // initAppPers, by contrast, is seeded on every start.
            initLisenseView();
            // Records the release tag as the upgrade version. It does nothing when no tag is
            // found.
            initUpgradeVersion();
            initTimeSeg();
            // Written only after every earlier step has returned normally, so reaching this line
            // marks a complete pass.
            baseSysParamService.setAlreadyInitModule("SystemInit");
        }
    }

    private void initAuthApiTokenToRedis(){
        // A thin delegate. All token handling happens in the provider.
        authInitDataProvider.initAuthApiTokenToRedis();
    }

    /**
     * 授权模块
     */
    void initLisenseView() {
        // Each module flag is a parameter named module.version with the value "true" and a short
        // label, passed to initData one at a time. Adding a licensable module means adding another
        // pair of lines in the same form.
        BaseSysParamItem appVersionItem = new BaseSysParamItem("app.version", "true", "APP License", true);
        baseSysParamService.initData(appVersionItem);

        BaseSysParamItem ocrVersionItem = new BaseSysParamItem("ocr.version", "true", "OCR License", true);
        baseSysParamService.initData(ocrVersionItem);

        BaseSysParamItem persidreaderVersionItem = new BaseSysParamItem("persidreader.version", "true", "Persidreader License", true);
        baseSysParamService.initData(persidreaderVersionItem);

        BaseSysParamItem printcardVersionItem = new BaseSysParamItem("printcard.version", "true", "Printcard License", true);
        baseSysParamService.initData(printcardVersionItem);

        BaseSysParamItem systempersVersionItem = new BaseSysParamItem("systempers.version", "true", "Systempers License", true);
        baseSysParamService.initData(systempersVersionItem);

        BaseSysParamItem systemdepartmentVersionItem = new BaseSysParamItem("systemdepartment.version", "true", "Systemdepartment License", true);
        baseSysParamService.initData(systemdepartmentVersionItem);

        BaseSysParamItem systemareaVersionItem = new BaseSysParamItem("systemarea.version", "true", "Systemarea License", true);
        baseSysParamService.initData(systemareaVersionItem);

        BaseSysParamItem cardcontrolVersionItem = new BaseSysParamItem("cardcontrol.version", "true", "Cardcontrol License", true);
        baseSysParamService.initData(cardcontrolVersionItem);

        BaseSysParamItem apiVersionItem = new BaseSysParamItem("api.version", "true", "API", true);
        baseSysParamService.initData(apiVersionItem);

        // Only the dashboard flag depends on productCode. With the default productCode the
        // inequality holds and the flag is seeded; it is skipped only when productCode equals the
        // literal compared here.
        if (!productCode.equals("ZKBioAccess")) {
            BaseSysParamItem customdashboardVersionItem = new BaseSysParamItem("customdashboard.version", "true", "Custom Dashboard License", true);
            baseSysParamService.initData(customdashboardVersionItem);
        }

        // The zoom and microsoft365 flags are seeded for every product code and deployment mode.
        BaseSysParamItem zoomVersionItem = new BaseSysParamItem("zoom.version", "true","ZOOM License",true);
        baseSysParamService.initData(zoomVersionItem);

        BaseSysParamItem microsoft365VersionItem = new BaseSysParamItem("microsoft365.version", "true", "MICROSOFT365 License", true);
        baseSysParamService.initData(microsoft365VersionItem);
    }

    /**
     * 初始化系统文件目录
     */
    private void initFilePath() {
        // A relative systemFilePath resolves against the working directory, so the directory's
        // location depends on where the process was launched.
        File dir = new File(systemFilePath);
        // exists() is true for any file system entry, so if a regular file already has this name,
        // no directory is made and no error is raised.
        if(!dir.exists()){
            // mkdir creates only the last path segment. If a parent directory is missing, it
            // returns false and nothing is created. The return value is not checked.
            dir.mkdir();
        }
    }

    private void initMail(){
        // Runs on every start. Any setup done by the mail service happens in initMethod.
        baseMailService.initMethod();
    }

    /**
     * 初始化认证；
     */
    private void initAuthUser() {
        //创建超级管理员账号；
        AuthUserItem authUserItem = new AuthUserItem("admin", MD5Util.entype("admin"), "admin");
        // The account's three constructor values all come from the literal admin, with the second
        // passed through MD5Util.entype. The password creation time is set to the current moment
        // of this first run.
        authUserItem.setPwdCreateTime(new Date());
        // The password init flag is set to the string "0". Its meaning is decided by the code that
        // reads the flag.
        authUserItem.setPwdInitFlag("0");
        authUserItem.setIsActive(true);
        // The superuser and active flags make this the account present from the first start.
        // initUserData persists it.
        authUserItem.setIsSuperuser(true);
        authUserItem.setInitFlag(true);
        // A one-time call, guarded by the SystemInit flag in run, so it is not repeated after a
        // successful pass.
        authInitDataProvider.initUserData(authUserItem);
    }

    /**
     * 初始化部门数据；
     */
    public void initAuthDepartment() {
        //创建根部门
        AuthDepartmentItem department1 = new AuthDepartmentItem("1", I18nUtil.i18nCode("auth_dept_initDept"), 1);
        // The root department and its init code both use the literal "1". The third constructor
        // value is 1. The name comes from the auth_dept_initDept key resolved by I18nUtil when
        // this runs.
        department1.setInitCode("1");
        department1 = authInitDataProvider.initDepartmentData(department1);
    }

    /**
     * 初始化区域数据；
     */
    public void initAuthArea() {
        // The area's code is "1", and its two text values are resolved by I18nUtil from
        // base_area_name and common_default when this runs. The trailing true is passed through to
        // AuthAreaItem.
        AuthAreaItem item = new AuthAreaItem("1", I18nUtil.i18nCode("base_area_name"), I18nUtil.i18nCode("common_default"), true);
        authInitDataProvider.initAreaData(item);
    }

    /**
     * 初始化数据字典
     */
    private void initBaseDictionary() {
        //性别
        BaseDictionaryItem baseDictionaryItem = new BaseDictionaryItem("sex", I18nUtil.i18nCode("common_gender"), false, I18nUtil.i18nCode("system_module"));
        // Every dictionary below follows the same order. initData stores the header and returns it
        // with an id, then each value row is built with that id. The header call must come before
        // its values, or getId would have nothing to return.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        // Sex values M, F and U take orders 1, 2 and 3. Their labels are passed as raw resource
        // keys, not resolved text.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("M", "common_male", 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("F", "common_female", 2, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("U", "common_unknown", 3, baseDictionaryItem.getId()));

        //0或1
        baseDictionaryItem = new BaseDictionaryItem("zeroOrOne", I18nUtil.i18nCode("base_opLog_opResult"), false, I18nUtil.i18nCode("system_module"));
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        // Unlike sex, these labels go through I18nUtil.i18nCode, so the stored text depends on the
        // locale in effect when the seed runs. Code "0" gets order 0 and "1" gets order 1.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("common_failed"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("common_succeed"), 1, baseDictionaryItem.getId()));

        //是否
        baseDictionaryItem = new BaseDictionaryItem("trueOrFalse", "Boolean", false, I18nUtil.i18nCode("system_module"));
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        // "true" is given order 0 and "false" order 1, so yes sorts before no.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("true", I18nUtil.i18nCode("common_yes"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("false", I18nUtil.i18nCode("common_no"), 1, baseDictionaryItem.getId()));

        //证件类型
        baseDictionaryItem = new BaseDictionaryItem("certificateType", I18nUtil.i18nCode("system_cert_type"), false, I18nUtil.i18nCode("system_module"));
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        // The certificate list depends on language. For zh_CN, codes 2, 5, 6, 7, 1000 and 1001
        // take orders 1 and 4 through 8. Otherwise only code 1 is added at order 1. For en_US, for
        // example, the final list is 1, 3, 4 and 8, at orders 1, 2, 3 and 9999.
        if("zh_CN".equals(language)) {
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", I18nUtil.i18nCode("base_cert_secondId"), 1, baseDictionaryItem.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", I18nUtil.i18nCode("base_cert_work"), 4, baseDictionaryItem.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", I18nUtil.i18nCode("base_cert_cityCard"), 5, baseDictionaryItem.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("7", I18nUtil.i18nCode("base_cert_driving_license"), 6, baseDictionaryItem.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("1000", I18nUtil.i18nCode("base_cert_xm_social_security"), 7, baseDictionaryItem.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("1001", I18nUtil.i18nCode("base_cert_hkAndMacau_pass"), 8, baseDictionaryItem.getId()));
        } else {
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("base_cert_id"), 1, baseDictionaryItem.getId()));
        }
        // Codes 3 and 4 are added in both branches at orders 2 and 3. In the zh_CN list they fall
        // between code 2 at order 1 and code 5 at order 4.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", I18nUtil.i18nCode("base_cert_permit"), 2, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", I18nUtil.i18nCode("base_cert_drive"), 3, baseDictionaryItem.getId()));
        // Order 9999 puts the "other" entry after every other certificate type in either language.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("8", I18nUtil.i18nCode("common_other"), 9999, baseDictionaryItem.getId()));

        //命令状态
        baseDictionaryItem = new BaseDictionaryItem("commStatus", I18nUtil.i18nCode("common_commStatus"), false, I18nUtil.i18nCode("system_module"));
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        // Every command-status value uses order 0, so sort order does not rank these rows. Codes
        // are numeric strings, and labels are raw keys under common_commStatus.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-5000", "common_commStatus_cmdExecuting", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1300", "common_commStatus_queuingException", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1200", "common_commStatus_queuingException", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1112", "common_commStatus_hasBeanManuallyDeleted", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1111", "common_commStatus_hasBeanDeletedFromSyncData", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1110", "common_commStatus_cmdTimeOut", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1100", "common_commStatus_queuingException", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1009", "common_commStatus_cmdExpired", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1007", "common_commStatus_getEventFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1006", "common_commStatus_unknownCmd", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1005", "common_commStatus_executeCmdFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1004", "common_commStatus_devThreadsSuspended", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1003", "common_commStatus_serviceNotStart", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1002", "common_commStatus_disable", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1001", "common_commStatus_disconnected", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-801", "common_commStatus_commandFormatError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-731", "common_commStatus_receiveDataAnomalies", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-730", "common_commStatus_serverNoAnswer", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-728", "common_commStatus_uploadDataNumberFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-726", "common_commStatus_returnHTTPError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-725", "common_commStatus_timeoutForWait", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-722", "common_commStatus_uploadToSoftwareFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-721", "common_commStatus_deviceDownload", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-720", "common_commStatus_firmwareUpgradeFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-709", "common_commStatus_uploadOptionFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-708", "common_commStatus_firewareNotSupportCommand", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-632", "common_commStatus_fileNameError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-631", "common_commStatus_base64LengthError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-630", "common_commStatus_excuteShellCommandsFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-629", "common_commStatus_tableNameError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-628", "common_commStatus_mainLoadFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-621", "common_commStatus_notSupportField", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-620", "common_commStatus_sendDataFormatError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-619", "common_commStatus_senateIsEmpty", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-618", "common_commStatus_URLMalformed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-616", "common_commStatus_normalOpenFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-615", "common_commStatus_rebootFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-614", "common_commStatus_cancelAlarmFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-612", "common_commStatus_saveParametersFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-604", "common_commStatus_notEnoughMemory", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-603", "common_commStatus_handleInvalid", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-307", "common_commStatus_connectTimeout", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-306", "common_commStatus_hostError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-305", "common_commStatus_socketError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-304", "common_commStatus_invalidSocket", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-303", "common_commStatus_getProtocolTypeFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-302", "common_commStatus_tcpIpVersionError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-301", "common_commStatus_getTcpIpVerFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-207", "common_commStatus_mutexTimeout", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-206", "common_commStatus_serialPortTakeUp", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-203", "common_commStatus_commInitFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-202", "common_commStatus_callInterfaceFail", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-201", "common_commStatus_libFileNotExist", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-126", "common_commStatus_libFileLoadFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-128", "common_commStatus_uploadCountFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-127", "common_commStatus_bgAuthFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-125", "common_commStatus_waitReturnTimeout", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-124", "common_commStatus_pushAgain", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-123", "common_commStatus_registryAgain", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-122", "common_commStatus_uploadDataFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-121", "common_commStatus_downloadFileFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-120", "common_commStatus_upgradeFirwareFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-109", "common_commStatus_uploadOptFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-108", "common_commStatus_invalidOptions", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-107", "common_commStatus_getTableFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-106", "common_commStatus_dataOverflow", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-105", "common_commStatus_dataError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-104", "common_commStatus_rtEventDataError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-103", "common_commStatus_fieldSortError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-102", "common_commStatus_fieldNumberError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-101", "common_commStatus_conditionsThereNo", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-100", "common_commStatus_tableStructureNotExist", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-99", "common_commStatus_unknownError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-98", "common_commStatus_regionCodeError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-97", "common_commStatus_initPwd", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-28", "common_commStatus_canNotClose", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-27", "common_commStatus_canNotFindFPUser", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-26", "common_commStatus_fpLenCannotBeZero", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-25", "common_commStatus_fileNameError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-24", "common_commStatus_upgradeFileError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-23", "common_commStatus_firmwareVersionOld", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-22", "common_commStatus_firmwarePlatform", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-21", "common_commStatus_noPlatformParam", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-20", "common_commStatus_dataLengthError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-19", "common_commStatus_checksumError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-18", "common_commStatus_storageSpaceFull", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-17", "common_commStatus_fileDoesNotExist", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-16", "common_commStatus_failedReadFile", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-15", "common_commStatus_failedWriteFile", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-14", "common_commStatus_commPwdError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-13", "common_commStatus_cmdError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-20", "common_commStatus_dataLengthError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-12", "common_commStatus_cmdExecutionError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-11", "common_commStatus_dataParamError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-10", "common_commStatus_SDKParseError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-9", "common_commStatus_crcCheckFailed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-8", "common_commStatus_connNotAuthorized", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-7", "common_commStatus_cmdRepeat", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-6", "common_commStatus_commError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-5", "common_commStatus_readDataLenError", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-4", "common_commStatus_unpackFailure", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-3", "common_commStatus_noEnoughCache", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2", "common_commStatus_cmdTimeOut", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1", "common_commStatus_cmdSentFailure", 0, baseDictionaryItem.getId()));
        // Code "0" and the positive codes 1000, 1001 and 1002 follow the negative ones. They are
        // likewise stored with order 0.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", "common_commStatus_normal", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1000", "common_commStatus_obtainNewRecord", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1001", "common_commStatus_areConnected", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1002", "common_commStatus_disable", 0, baseDictionaryItem.getId()));

        //设备操作类型
        baseDictionaryItem = new BaseDictionaryItem("opType", I18nUtil.i18nCode("common_devOpType"), false, I18nUtil.i18nCode("system_module"));
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        // Operation types run from SEND_CMD at order 0 to biodata at order 48, one step apart. A
        // new type should take the next number to keep them in sequence.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("SEND_CMD", "common_devOpType_sendCmd", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("CONNECT", "common_devOpType_connect", 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("DISCONNECT", "common_devOpType_disconnect", 2, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("DATA UPDATE", "common_devOpType_dataUpdate", 3, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("DATA QUERY", "common_devOpType_dataQuery", 4, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("DATA DELETE", "common_devOpType_dataDelete", 5, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("DEVICE GET", "common_devOpType_deviceGet", 6, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("DEVICE SET", "common_devOpType_deviceSet", 7, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("DATA COUNT", "common_devOpType_dataCount", 8, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("CANCEL ALARM", "common_devOpType_cancelAlarm", 9, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("CONTROL NO", "common_devOpType_controlNo", 10, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("CONTROL DEVICE", "common_devOpType_controlDevice", 11, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("UPGRADE", "common_devOpType_upgrade", 12, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("GET OPTIONS", "common_devOpType_getOptions", 13, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("SET OPTIONS", "common_devOpType_setOptions", 14, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("GET_RT_LOG", "common_devOpType_getRTLog", 15, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("DOWN_NEWLOG", "common_devOpType_downNewlog", 16, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("DOWN_ALLLOG", "common_devOpType_downAlllog", 17, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("QUEUE_ERROR", "common_devOpType_queueError", 18, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("CHECK_SERVICE", "common_devOpType_checkService", 19, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("CHECK_DISK", "common_devOpType_checkDisk", 20, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("userauthorize", "common_devOpType_userauthorize", 21, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("user", "common_devOpType_user", 22, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("holiday", "common_devOpType_holiday", 23, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("timezone", "common_devOpType_timezone", 24, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("firstcard", "common_devOpType_firstcard", 25, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("multimcard", "common_devOpType_multimcard", 26, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("transaction", "common_devOpType_transaction", 27, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("inoutfun", "common_devOpType_inoutfun", 28, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("templatev10", "common_devOpType_templatev10", 29, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("losscard", "common_devOpType_losscard", 30, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("extuser", "common_devOpType_extuser", 31, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("DEV_HEARTBEAT", "common_devOpType_devHeartbeat", 32, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("mulcarduser", "common_devOpType_mulcarduser", 33, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("fvtemplate", "common_devOpType_fvtemplate", 34, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("DefaultWGFormat", "common_devOpType_defaultWGFormat", 35, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("WGFormat", "common_devOpType_custWGFormat", 36, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("ReaderWGFormat", "common_devOpType_readerWGFormat", 37, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("outrelaysetting", "common_devOpType_outrelaysetting", 38, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("DSTSetting", "common_devOpType_DSTSetting", 39, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("DiffTimezoneVS", "common_devOpType_diffTimezoneVS", 40, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("DoorVSTimezone", "common_devOpType_doorVSTimezone", 41, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("PersonalVSTimezone", "common_devOpType_personalVSTimezone", 42, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("InputIOSetting", "common_devOpType_inputIOSetting", 43, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("facev7", "common_devOpType_facev7", 44, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("identitycard", "common_devOpType_identityCard", 45, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("CMD_RETURN", "common_devOpType_cmdReturn", 46, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("biophoto", "common_devOpType_biophoto", 47, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("biodata", "common_devOpType_biodata", 48, baseDictionaryItem.getId()));

        //系统时区
        baseDictionaryItem = new BaseDictionaryItem("systemTimeZone", I18nUtil.i18nCode("system_dev_timeZone"), false, I18nUtil.i18nCode("system_module"));
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        // Each code is a signed four-digit offset paired with a system_utc key. Orders climb by
        // one from 10 for "-1200" to 44 for "+1400", so sorting by order lists the zones from the
        // most negative offset to the most positive.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1200", "system_utc_12", 10, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1100", "system_utc_11", 11, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1000", "system_utc_10", 12, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-0900", "system_utc_9", 13, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-0800", "system_utc_8", 14, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-0700", "system_utc_7", 15, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-0600", "system_utc_6", 16, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-0500", "system_utc_5", 17, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-0430", "system_utc_430", 18, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-0400", "system_utc_4", 19, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-0330", "system_utc_330", 20, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-0300", "system_utc_3", 21, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-0200", "system_utc_2", 22, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-0100", "system_utc_1", 23, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-0000", "system_utc_0", 24, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("+0100", "system_utc1", 25, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("+0200", "system_utc2", 26, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("+0300", "system_utc3", 27, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("+0330", "system_utc330", 28, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("+0400", "system_utc4", 29, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("+0430", "system_utc430", 30, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("+0500", "system_utc5", 31, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("+0530", "system_utc530", 32, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("+0545", "system_utc545", 33, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("+0600", "system_utc6", 34, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("+0630", "system_utc630", 35, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("+0700", "system_utc7", 36, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("+0800", "system_utc8", 37, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("+0900", "system_utc9", 38, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("+0930", "system_utc930", 39, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("+1000", "system_utc10", 40, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("+1100", "system_utc11", 41, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("+1200", "system_utc12", 42, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("+1300", "system_utc13", 43, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("+1400", "system_utc14", 44, baseDictionaryItem.getId()));

        //应用类型
        baseDictionaryItem = new BaseDictionaryItem("appProType", I18nUtil.i18nCode("auth_app_type"), false, I18nUtil.i18nCode("system_module"));
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        // Two application types, where code and label are the same literal, at orders 1 and 2.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("ZKBioSecurity", "ZKBioSecurity", 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("EcoPro", "EcoPro", 2, baseDictionaryItem.getId()));

        //系统消息类型
        baseDictionaryItem = new BaseDictionaryItem("BaseMessageType", I18nUtil.i18nCode("system_message_type"), false, I18nUtil.i18nCode("system_module"));
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        // Seven message types at orders 0 to 6. Each label key is system_message_type_ followed by
        // the code.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("TodoMsg", "system_message_type_TodoMsg", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("NotifyMsg", "system_message_type_NotifyMsg", 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("VisTendency", "system_message_type_VisTendency", 2, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("WarnMsg", "system_message_type_WarnMsg", 3, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("RemindMsg", "system_message_type_RemindMsg", 4, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("BulletinBoard", "system_message_type_BulletinBoard", 5, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("SystemMsg", "system_message_type_SystemMsg", 6, baseDictionaryItem.getId()));

        //节假日类型
        baseDictionaryItem = new BaseDictionaryItem("holidayType", I18nUtil.i18nCode("common_holiday_type"), false, I18nUtil.i18nCode("system_module"));
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        // Holiday type codes "1" to "3" take orders 0 to 2, one below their codes.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", "common_holiday_type1", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", "common_holiday_type2", 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", "common_holiday_type3", 2, baseDictionaryItem.getId()));
    }

    private void initAuthPermission() {
        // These four variables are reused for the whole method. systemItem stays the root.
        // subMenuItem1 is reassigned to each second-level group, and subMenuItem and subButtonItem
        // are overwritten for every node.
        AuthPermissionItem systemItem = null;
        // menu
        AuthPermissionItem subMenuItem = null;
        AuthPermissionItem subMenuItem1 = null;
        AuthPermissionItem subButtonItem = null;
        // The root node has type "system" and order 999. Every second-level group takes its parent
        // id from this object, so the stored copy must be assigned back before any child is built.
        systemItem = new AuthPermissionItem("System", "system_module", "system", "system", "true", 999);
        // initPermissionData returns the stored item, and reassigning it here is what makes
        // systemItem.getId() usable below.
        systemItem = authInitDataProvider.initPermissionData(systemItem);

            // The first group, for base management, at order 1. Everything up to the AuthManager
            // group is parented to the id of this object.
            subMenuItem1 = new AuthPermissionItem("SystemBaseManager", "system_module_systemManage", "system:system:manager", "menu", "true", 1);
            subMenuItem1.setParentId(systemItem.getId());
            subMenuItem1.setImg("base_basicManagement.png");
            subMenuItem1.setImgHover("base_basicManagement_over.png");
            subMenuItem1 = authInitDataProvider.initPermissionData(subMenuItem1);
            // In developer mode only, the language menu and its eight buttons are added, with
            // button orders 1 to 8.
            if(isDev) {
                subMenuItem = new AuthPermissionItem("BaseLanguage", "base_leftMenu_i18n", "system:baseLanguage", "menu", "true", 1);
                subMenuItem.setParentId(subMenuItem1.getId());
                subMenuItem.setActionLink("baseLanguage.do");
                subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
                // Buttons are parented to the menu whose stored copy was just reassigned. A button
                // built before that reassignment would pick up the wrong parent id.
                subButtonItem = new AuthPermissionItem("BaseLanguageRefresh", "common_op_refresh", "system:baseLanguage:refresh", "button", "true", 1);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BaseLanguageAdd", "common_op_new", "system:baseLanguage:edit", "button", "true", 2);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BaseLanguageDel", "common_op_del", "system:baseLanguage:del", "button", "true", 3);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BaseLanguageContrast", "common_op_contrast", "system:baseLanguage:contrast", "button", "true", 4);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BaseLanguagePreview", "base_language_preview", "system:baseLanguage:preview", "button", "true", 5);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BaseLanguageExportLanguagePack", "base_i18n_exportLanguagePack", "system:baseLanguage:downloadResource", "button", "true", 6);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BaseLanguageLoadModuleLangResource", "common_op_edit", "system:baseLanguageResource:loadModuleLangResource", "button", "true", 7);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BaseLanguageSaveChangedLangRes", "base_i18n_save", "system:baseLanguageResource:saveChangedLangRes", "button", "true", 8);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
            }
            // The operation-log menu is present in every mode and language. Its refresh button has
            // order 1, and the export, view and download buttons follow it.
            subMenuItem = new AuthPermissionItem("BaseOpLog", "base_leftMenu_systemLog", "system:opLog", "menu", "true", 2);
            subMenuItem.setParentId(subMenuItem1.getId());
            subMenuItem.setActionLink("baseOpLog.do");
            subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
            subButtonItem = new AuthPermissionItem("BaseOpLogRefresh", "common_op_refresh", "system:opLog:refresh", "button", "true", 1);
            subButtonItem.setParentId(subMenuItem.getId());
            authInitDataProvider.initPermissionData(subButtonItem);
            subButtonItem = new AuthPermissionItem("BaseOpLogExport", "common_op_export", "system:opLog:export", "button", "true", 2);
            subButtonItem.setParentId(subMenuItem.getId());
            authInitDataProvider.initPermissionData(subButtonItem);
            subButtonItem = new AuthPermissionItem("BaseOpLogView", "system_log_operation", "system:opLog:view", "button", "true", 2);
            subButtonItem.setParentId(subMenuItem.getId());
            authInitDataProvider.initPermissionData(subButtonItem);
            subButtonItem = new AuthPermissionItem("BaseOpLogDownload", "system_log_download", "system:opLog:download", "button", "true", 2);
            subButtonItem.setParentId(subMenuItem.getId());
            authInitDataProvider.initPermissionData(subButtonItem);
            // The database-backup menu and its buttons are added only outside cloud mode.
            if (!isCloud) {
                subMenuItem = new AuthPermissionItem("BaseDbBackup", "base_leftMenu_admsDataManage", "system:baseDbBackup", "menu", "true", 3);
                subMenuItem.setParentId(subMenuItem1.getId());
                subMenuItem.setActionLink("baseDbBackup.do");
                subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
                subButtonItem = new AuthPermissionItem("BaseDbBackupRefresh", "common_op_refresh", "system:baseDbBackup:refresh", "button", "true", 1);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BaseDbBackupImmeBackup", "base_db_backup", "system:baseDbBackup:immeBackup", "button", "true", 2);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BaseDbBackupPlanBackup", "base_db_backupPlan", "system:baseDbBackup:planBackup", "button", "true", 3);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BaseDbBackupDel", "common_op_del", "system:baseDbBackup:del", "button", "true", 4);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                // Exactly one of these two buttons is added. Non-Linux hosts get the FTP setting
                // button with order 5, and Linux hosts get the path-setting button with order 6,
                // so the gap in orders depends on the host.
                if(!SystemOsUtil.isLinux()) {
                    subButtonItem = new AuthPermissionItem("BaseDbBackupToFtp", "base_db_ftpSet", "system:baseDbBackup:getFtpSetting", "button", "true", 5);
                    subButtonItem.setParentId(subMenuItem.getId());
                    authInitDataProvider.initPermissionData(subButtonItem);
                }
                if(SystemOsUtil.isLinux()) {
                    subButtonItem = new AuthPermissionItem("BaseDbBackupPathSetting", "base_db_backupPathSetting", "system:baseDbBackup:pathSetting", "button", "true", 6);
                    subButtonItem.setParentId(subMenuItem.getId());
                    authInitDataProvider.initPermissionData(subButtonItem);
                }
                // The resource-file backup and security-setting buttons hang under the backup
                // menu, so they are also limited to non-cloud mode.
                subButtonItem = new AuthPermissionItem("BaseResourceFileBackup", "base_dataManage_ResourceFileBackup", "system:baseDataManage:resourceFileBackup", "button", "true", 7);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BaseDbBackupSecuritySetting", "system_authSecurity_setParams", "system:baseDbBackup:SecuritySetting", "button", "true", 8);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
            }
            // The area menu appears in every mode with six buttons, even though run creates the
            // default area only outside cloud mode.
            subMenuItem = new AuthPermissionItem("AuthArea", "base_leftMenu_locale", "auth:area", "menu", "true", 4);
            subMenuItem.setParentId(subMenuItem1.getId());
            subMenuItem.setActionLink("authArea.do");
            subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
            subButtonItem = new AuthPermissionItem("AuthAreaRefresh", "common_op_refresh", "auth:area:refresh", "button", "true", 1);
            subButtonItem.setParentId(subMenuItem.getId());
            authInitDataProvider.initPermissionData(subButtonItem);
            subButtonItem = new AuthPermissionItem("AuthAreaAdd", "common_op_new", "auth:area:add", "button", "true", 2);
            subButtonItem.setParentId(subMenuItem.getId());
            authInitDataProvider.initPermissionData(subButtonItem);
            subButtonItem = new AuthPermissionItem("AuthAreaEdit", "common_op_edit", "auth:area:edit", "button", "true", 3);
            subButtonItem.setParentId(subMenuItem.getId());
            authInitDataProvider.initPermissionData(subButtonItem);
            subButtonItem = new AuthPermissionItem("AuthAreaDel", "common_op_del", "auth:area:del", "button", "true", 4);
            subButtonItem.setParentId(subMenuItem.getId());
            authInitDataProvider.initPermissionData(subButtonItem);
            subButtonItem = new AuthPermissionItem("AuthAreaImport", "common_op_import", "auth:area:import", "button", "true", 5);
            subButtonItem.setParentId(subMenuItem.getId());
            authInitDataProvider.initPermissionData(subButtonItem);
            subButtonItem = new AuthPermissionItem("AuthAreaExport", "common_op_export", "auth:area:export", "button", "true", 6);
            subButtonItem.setParentId(subMenuItem.getId());
            authInitDataProvider.initPermissionData(subButtonItem);
            // The system-parameter menu, with only a refresh button, exists in developer mode
            // only.
            if(isDev) {
                subMenuItem = new AuthPermissionItem("BaseSysParam", "base_system_parameter", "system:sysParam", "menu", "true", 6);
                subMenuItem.setParentId(subMenuItem1.getId());
                subMenuItem.setActionLink("baseSysParam.do");
                subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
                subButtonItem = new AuthPermissionItem("BaseSysParamRefresh", "common_op_refresh", "system:sysParam:refresh", "button", "true", 1);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
            }
            // The mail menu carries four buttons, including the one for the mail parameter
            // settings.
            subMenuItem = new AuthPermissionItem("BaseMail", "base_leftMenu_emailManagement", "system:mail", "menu", "true", 7);
            subMenuItem.setParentId(subMenuItem1.getId());
            subMenuItem.setActionLink("baseMail.do");
            subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
            subButtonItem = new AuthPermissionItem("BaseMailRefresh", "common_op_refresh", "system:mail:refresh", "button", "true", 1);
            subButtonItem.setParentId(subMenuItem.getId());
            authInitDataProvider.initPermissionData(subButtonItem);
            subButtonItem = new AuthPermissionItem("BaseMailDel", "common_op_del", "system:mail:del", "button", "true", 2);
            subButtonItem.setParentId(subMenuItem.getId());
            authInitDataProvider.initPermissionData(subButtonItem);
            subButtonItem = new AuthPermissionItem("BaseMailParamSetting", "base_mail_paramSetting", "system:mail:getMailParam", "button", "true", 3);
            subButtonItem.setParentId(subMenuItem.getId());
            authInitDataProvider.initPermissionData(subButtonItem);
            subButtonItem = new AuthPermissionItem("BaseMailExport", "common_op_export", "system:mail:export", "button", "true", 4);
            subButtonItem.setParentId(subMenuItem.getId());
            authInitDataProvider.initPermissionData(subButtonItem);
            // The dictionary and data-clean menus are created without child buttons.
            subMenuItem = new AuthPermissionItem("BaseDictionary", "base_leftMenu_dictionary", "system:dictionary", "menu", "true", 8);
            subMenuItem.setParentId(subMenuItem1.getId());
            subMenuItem.setActionLink("baseDictionary.do");
            subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
            subMenuItem = new AuthPermissionItem("BaseDataClean", "base_leftMenu_dataClean", "system:baseDataClean", "menu", "true", 9);
            subMenuItem.setParentId(subMenuItem1.getId());
            subMenuItem.setActionLink("baseDataClean.do");
            subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
            // The media-file menu and its four buttons are limited to non-cloud mode, while
            // initBaseMediaFile still seeds its entry in every mode.
            if (!isCloud) {
                subMenuItem = new AuthPermissionItem("BaseMediaFile", "base_leftMenu_AudioFile", "system:mediaFile", "menu", "true", 10);
                subMenuItem.setParentId(subMenuItem1.getId());
                subMenuItem.setActionLink("baseMediaFile.do");
                subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
                subButtonItem = new AuthPermissionItem("BaseMediaFileRefresh", "common_op_refresh", "system:mediaFile:refresh", "button", "true", 1);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BaseMediaFileAdd", "common_op_new", "system:mediaFile:add", "button", "true", 2);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BaseMediaFileEdit", "common_op_edit", "system:mediaFile:edit", "button", "true", 3);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BaseMediaFileDel", "common_op_del", "system:mediaFile:del", "button", "true", 4);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
            }

            // hybrid cloud push
            subMenuItem = new AuthPermissionItem("HybridCloudPushManagement", "hybridCloud_webhook_setting", "hybridCloudPush:management", "menu", "true", 11);
            // The hybrid-cloud push menu is added in every mode, although run seeds its parameters
            // only when isCloud is false.
            subMenuItem.setParentId(subMenuItem1.getId());
            subMenuItem.setActionLink("hybridCloudPush.do");
            subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);

            // The certificate-type menu takes order 13 and has four buttons parented to it.
            subMenuItem = new AuthPermissionItem("BaseCertType", "pers_cert_type", "system:cerType", "menu", "true", 13);
            subMenuItem.setParentId(subMenuItem1.getId());
            subMenuItem.setActionLink("baseCerType.do");
            subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
                subButtonItem = new AuthPermissionItem("BaseCertTypeRefresh", "common_op_refresh", "system:cerType:refresh", "button", "true", 1);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BaseCertTypeAdd", "common_op_new", "system:cerType:add", "button", "true", 2);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BaseCertTypeEdit", "common_op_edit", "system:cerType:edit", "button", "true", 3);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BaseCertTypeDel", "common_op_del", "system:cerType:del", "button", "true", 4);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);

            // The print-template menu also uses order 13. Its five buttons include a preview
            // button.
            subMenuItem = new AuthPermissionItem("BasePrintTemplate", "base_leftMenu_printTemplateManagement", "system:printTemplate", "menu", "true", 13);
            subMenuItem.setParentId(subMenuItem1.getId());
            subMenuItem.setActionLink("basePrintTemplate.do");
            subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
                subButtonItem = new AuthPermissionItem("BasePrintTemplateRefresh", "common_op_refresh", "system:printTemplate:refresh", "button", "true", 1);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BasePrintTemplateAdd", "common_op_new", "system:printTemplate:add", "button", "true", 2);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BasePrintTemplateEdit", "common_op_edit", "system:printTemplate:edit", "button", "true", 3);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BasePrintTemplateDel", "common_op_del", "system:printTemplate:del", "button", "true", 4);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                subButtonItem = new AuthPermissionItem("BasePrintTemplatePreview", "common_chart_preview", "system:printTemplate:preview", "button", "true", 5);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);

            // The server-info menu at order 14 has no buttons.
            subMenuItem = new AuthPermissionItem("SystemInfo", "system_serverInfo_serverInfo", "system:info", "menu", "true", 14);
            subMenuItem.setParentId(subMenuItem1.getId());
            subMenuItem.setActionLink("systemServerInfo.do");
            subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);

            // The data-upload menu exists only when language is exactly zh_CN.
            if ("zh_CN".equals(language)){
                subMenuItem = new AuthPermissionItem("BaseAuthDataUpload", "system_baseData_upload", "system:baseAuthDataUpload", "menu", "true", 15);
                subMenuItem.setParentId(subMenuItem1.getId());
                subMenuItem.setActionLink("baseAuthDataUpload.do");
                subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
            }

            // The message-notification menu at order 16 has no buttons.
            subMenuItem = new AuthPermissionItem("BaseMessageNotification", "base_leftMenu_messageNotification", "system:message:notification", "menu", "true", 16);
            subMenuItem.setParentId(subMenuItem1.getId());
            subMenuItem.setActionLink("baseMessageNotification.do");
            subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);

            // 系统参数设置
            subMenuItem = new AuthPermissionItem("BaseParamSetting", "common_leftMenu_paramSet", "system:param:setting", "menu", "true", 17);
            // The parameter-setting menu gets one qrcode-setting button. That button's stored copy
            // is assigned back, but nothing below reads it.
            subMenuItem.setParentId(subMenuItem1.getId());
            subMenuItem.setActionLink("baseParamSetting.do");
            subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
            subButtonItem = new AuthPermissionItem("BaseParamQrcodeSetting", "base_qrcode_setting", "system:param:qrcodeSetting", "button", "true", 1);
            subButtonItem.setParentId(subMenuItem.getId());
            subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

            // menu - ping
            subMenuItem = new AuthPermissionItem("BaseManagementPing", "system_management_ping", "system:management:ping", "menu", "true", 18);
            // The ping menu closes the base-management group at order 18.
            subMenuItem.setParentId(subMenuItem1.getId());
            subMenuItem.setActionLink("baseManagementPing.do");
            subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);

            //授权管理
            subMenuItem1 = new AuthPermissionItem("AuthManager", "auth_leftMenu_authorityManage", "auth:manager", "menu", "true", 2);
            // subMenuItem1 now points at the authority-management group, order 2, under the root.
            // All following menus up to the next reassignment attach to it.
            subMenuItem1.setParentId(systemItem.getId());
            subMenuItem1.setImg("auth_authorityManage.png");
            subMenuItem1.setImgHover("auth_authorityManage_over.png");
            subMenuItem1 = authInitDataProvider.initPermissionData(subMenuItem1);
                // The user menu has six buttons. Only the Add button's code ends in :add, which
                // matters to any code that checks permission codes.
                subMenuItem = new AuthPermissionItem("AuthUser", "auth_leftMenu_userManage", "auth:user", "menu", "true", 1);
                subMenuItem.setParentId(subMenuItem1.getId());
                subMenuItem.setActionLink("authUser.do");
                subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
                    subButtonItem = new AuthPermissionItem("AuthUserAdd", "common_op_new", "auth:user:add", "button", "true", 1);
                    subButtonItem.setParentId(subMenuItem.getId());
                    authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthUserEdit", "common_op_edit", "auth:user:edit", "button", "true", 2);
                    subButtonItem.setParentId(subMenuItem.getId());
                    authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthUserDel", "common_op_del", "auth:user:del", "button", "true", 3);
                    subButtonItem.setParentId(subMenuItem.getId());
                    authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthUserRefresh", "common_op_refresh", "auth:user:refresh", "button", "true", 4);
                    subButtonItem.setParentId(subMenuItem.getId());
                    authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthUserImport", "common_op_import", "auth:user:import", "button", "true", 5);
                    subButtonItem.setParentId(subMenuItem.getId());
                    authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthUserExport", "common_op_export", "auth:user:export", "button", "true", 6);
                    subButtonItem.setParentId(subMenuItem.getId());
                    authInitDataProvider.initPermissionData(subButtonItem);
                // The role menu gets four buttons. Each returned button is assigned back to
                // subButtonItem, but nothing reads it afterwards.
                subMenuItem = new AuthPermissionItem("AuthRole", "auth_leftMenu_roleManage", "auth:role", "menu", "true", 2);
                subMenuItem.setParentId(subMenuItem1.getId());
                subMenuItem.setActionLink("authRole.do");
                subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
                    subButtonItem = new AuthPermissionItem("AuthRoleAdd", "common_op_new", "auth:role:add", "button", "true", 1);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthRoleEdit", "common_op_edit", "auth:role:edit", "button", "true", 2);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthRoleDel", "common_op_del", "auth:role:del", "button", "true", 3);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthRoleRefresh", "common_op_refresh", "auth:role:refresh", "button", "true", 4);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                // The system, menu and button permission-management screens exist only in
                // developer mode, at orders 3 to 5 under the authority group.
                if(isDev) {
                    subMenuItem = new AuthPermissionItem("AuthPermissionSystem", "auth_leftMenu_systemManage", "auth:permission:system", "menu", "true", 3);
                    subMenuItem.setParentId(subMenuItem1.getId());
                    subMenuItem.setActionLink("authPermissionSystem.do?resourceType=system");
                    subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
                    subButtonItem = new AuthPermissionItem("AuthPermissionSystemRefresh", "common_op_refresh", "auth:permission:system:refresh", "button", "true", 1);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subMenuItem = new AuthPermissionItem("AuthPermissionMenu", "auth_leftMenu_menuManage", "auth:permission:menu", "menu", "true", 4);
                    subMenuItem.setParentId(subMenuItem1.getId());
                    subMenuItem.setActionLink("authPermissionMenu.do?resourceType=menu");
                    subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
                    subButtonItem = new AuthPermissionItem("AuthPermissionMenuRefresh", "common_op_refresh", "auth:permission:menu:refresh", "button", "true", 1);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthPermissionMenuAdd", "common_op_new", "auth:permission:menu:add", "button", "true", 2);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthPermissionMenuEdit", "common_op_edit", "auth:permission:menu:edit", "button", "true", 3);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subMenuItem = new AuthPermissionItem("AuthPermissionButton", "auth_leftMenu_functionManage", "auth:permission:button", "menu", "true", 5);
                    subMenuItem.setParentId(subMenuItem1.getId());
                    subMenuItem.setActionLink("authPermissionButton.do?resourceType=button");
                    subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
                    subButtonItem = new AuthPermissionItem("AuthPermissionButtonRefresh", "common_op_refresh", "auth:permission:button:refresh", "button", "true", 1);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthPermissionButtonAdd", "common_op_new", "auth:permission:button:add", "button", "true", 2);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthPermissionButtonEdit", "common_op_edit", "auth:permission:button:edit", "button", "true", 3);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                }
                // The API-token and client-register menus, with their buttons, are limited to
                // non-cloud mode.
                if ( ! isCloud ) {
                    subMenuItem = new AuthPermissionItem("AuthApiToken", "auth_leftMenu_thirdParty", "auth:apiToken", "menu", "true", 6);
                    subMenuItem.setParentId(subMenuItem1.getId());
                    subMenuItem.setActionLink("authApiToken.do");
                    subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
                    subButtonItem = new AuthPermissionItem("AuthApiTokenRefresh", "common_op_refresh", "auth:apiToken:refresh", "button", "true", 1);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthApiTokenAdd", "common_op_new", "auth:apiToken:add", "button", "true", 2);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthApiTokenEdit", "common_op_edit", "auth:apiToken:edit", "button", "true", 3);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthApiTokenDel", "common_op_del", "auth:apiToken:del", "button", "true", 4);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthApiTokenBrowse", "auth_token_browseApi", "auth:apiToken:browse", "button", "true", 5);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthApiLogBrowse", "auth_token_apiLog", "auth:apiLog:browse", "button", "true", 6);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthApiLogClearData", "common_op_clearData", "auth:apiLog:clearData", "button", "true", 7);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

                    subMenuItem = new AuthPermissionItem("BaseRegister", "base_client_register", "base:register", "menu", "true", 7);
                    subMenuItem.setParentId(subMenuItem1.getId());
                    subMenuItem.setActionLink("baseRegister.do");
                    subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
                    subButtonItem = new AuthPermissionItem("BaseRegisterRefresh", "common_op_refresh", "base:register:refresh", "button", "true", 1);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("BaseRegisterAdd", "common_op_new", "base:register:add", "button", "true", 2);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("BaseRegisterReset", "common_op_reset", "base:register:reset", "button", "true", 3);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("BaseRegisterDel", "common_op_del", "base:register:del", "button", "true", 4);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("BaseRegisterQrcode", "base_registerQrcode", "base:register:qrcode", "button", "true", 5);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                }
                // The security-parameter menu and its two-step verification button are added in
                // every mode.
                subMenuItem = new AuthPermissionItem("authSecurityParams", "system_leftMenu_authSecurityParams", "auth:securityParams", "menu", "true", 8);
                subMenuItem.setParentId(subMenuItem1.getId());
                subMenuItem.setActionLink("systemSecurityParams.do");
                subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
                subButtonItem = new AuthPermissionItem("authSecurityParams2FA", "system_authSecurity_twoStepVerification", "auth:securityParams:2FA", "button", "true", 1);
                subButtonItem.setParentId(subMenuItem.getId());
                authInitDataProvider.initPermissionData(subButtonItem);
                // Cloud mode adds a third group, at order 3, that holds the company, app and
                // client-info menus. subMenuItem1 is reassigned to it, so its children attach here
                // rather than to the authority group.
                if (isCloud) {
                    subMenuItem1 = new AuthPermissionItem("AuthCompanyManager", "auth_company_manager", "auth:company:manager", "menu", "true", 3);
                    subMenuItem1.setParentId(systemItem.getId());
                    subMenuItem1.setImg("base_extendManage.png");
                    subMenuItem1.setImgHover("base_extendManage_over.png");
                    subMenuItem1 = authInitDataProvider.initPermissionData(subMenuItem1);
                    subMenuItem = new AuthPermissionItem("AuthCompany", "auth_company", "auth:company", "menu", "true", 1);
                    subMenuItem.setParentId(subMenuItem1.getId());
                    subMenuItem.setActionLink("authCompany.do");
                    subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
                    subButtonItem = new AuthPermissionItem("AuthCompanyRefresh", "common_op_refresh", "auth:company:refresh", "button", "true", 1);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthCompanyAudit", "auth_company_audit", "auth:company:audit", "button", "true", 2);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthCompanyModifyPwd", "auth_company_modifyPwd", "auth:company:modifyPwd", "button", "true", 3);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthCompanyModifyPosition", "auth_company_modifyPosition", "auth:company:modifyPosition", "button", "true", 4);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subMenuItem = new AuthPermissionItem("AuthApp", "auth_app", "auth:app", "menu", "true", 2);
                    subMenuItem.setParentId(subMenuItem1.getId());
                    subMenuItem.setActionLink("authApp.do");
                    subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
                    subButtonItem = new AuthPermissionItem("AuthAppRefresh", "common_op_refresh", "auth:app:refresh", "button", "true", 1);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthAppAdd", "common_op_add", "auth:app:add", "button", "true", 2);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subButtonItem = new AuthPermissionItem("AuthAppEdit", "common_op_edit", "auth:app:edit", "button", "true", 3);
                    subButtonItem.setParentId(subMenuItem.getId());
                    subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
                    subMenuItem = new AuthPermissionItem("SystemClientInfo", "system_systemClientInfo", "system:systemClientInfo", "menu", "true", 3);
                    subMenuItem.setParentId(subMenuItem1.getId());
                    subMenuItem.setActionLink("systemClientInfo.do");
                    subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
                }
            // The third-party group, at order 4, is created in every mode, and subMenuItem1 is
            // reassigned once more. The ACMS, zoom and microsoft365 menus all use this object's
            // id.
            subMenuItem1 = new AuthPermissionItem("ThirdPartyDocking", "base_leftMenu_thirdParty", "third:party:docking", "menu", "true", 4);
            subMenuItem1.setParentId(systemItem.getId());
            subMenuItem1.setImg("base_extendManage.png");
            subMenuItem1.setImgHover("base_extendManage_over.png");
            subMenuItem1 = authInitDataProvider.initPermissionData(subMenuItem1);
            // initAcms runs only when language differs from zh_CN. It adds the ACMS menu at order
            // 10 under the third-party group.
            if(! "zh_CN".equals(language)) {
                //ACMS
                initAcms(subMenuItem1.getId());
            }
            //zoom
            subMenuItem = new AuthPermissionItem("Zoom", "system_zoom", "system:zoom", "menu", "true", 11);
            // The zoom menu at order 11 is stored through the provider. Its six buttons are stored
            // through authPermissionService.initData.
            subMenuItem.setParentId(subMenuItem1.getId());
            subMenuItem.setActionLink("systemZoom.do");
            subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
            subButtonItem = new AuthPermissionItem("SystemZoomRefresh", "common_op_refresh", "system:zoom:refresh", "button", "true", 1);
            subButtonItem.setParentId(subMenuItem.getId());
            // The zoom buttons use authPermissionService rather than the provider, and their
            // return values are not kept.
            authPermissionService.initData(subButtonItem);
            subButtonItem = new AuthPermissionItem("SystemZoomAdd", "common_op_new", "system:zoom:add", "button", "true", 2);
            subButtonItem.setParentId(subMenuItem.getId());
            authPermissionService.initData(subButtonItem);
            subButtonItem = new AuthPermissionItem("SystemZoomEdit", "common_op_edit", "system:zoom:edit", "button", "true", 3);
            subButtonItem.setParentId(subMenuItem.getId());
            authPermissionService.initData(subButtonItem);
            subButtonItem = new AuthPermissionItem("SystemZoomDel", "common_op_del", "system:zoom:del", "button", "true", 4);
            subButtonItem.setParentId(subMenuItem.getId());
            authPermissionService.initData(subButtonItem);
            subButtonItem = new AuthPermissionItem("SystemZoomEnable", "common_enable", "system:zoom:enable", "button", "true", 5);
            subButtonItem.setParentId(subMenuItem.getId());
            authPermissionService.initData(subButtonItem);
            subButtonItem = new AuthPermissionItem("SystemZoomDisable", "common_disable", "system:zoom:disable", "button", "true", 6);
            subButtonItem.setParentId(subMenuItem.getId());
            authPermissionService.initData(subButtonItem);
        //Microsoft365
        initMicrosoft365(subMenuItem1.getId());

        // 敏感信息保护
        subMenuItem = new AuthPermissionItem("SystemEncryptProp", "common_param_infoProtection", "system:encryptProp", "sensitive_info_protect", "true", 999);
        // This node's type is sensitive_info_protect and its order is 999. It is parented directly
        // to the root and stored through authPermissionService. The returned copy supplies the
        // parent id for the three children below.
        subMenuItem.setParentId(systemItem.getId());
        subMenuItem = authPermissionService.initData(subMenuItem);
            // The three children share the node's type and take orders 1 to 3, covering the name,
            // email and command entries.
            subButtonItem = new AuthPermissionItem("SystemNameEncryptProp", "pers_person_wholeName", "system:name:encryptProp", "sensitive_info_protect", "true", 1);
            subButtonItem.setParentId(subMenuItem.getId());
            subButtonItem = authPermissionService.initData(subButtonItem);
            subButtonItem = new AuthPermissionItem("SystemEmailEncryptProp", "pers_person_email", "system:email:encryptProp", "sensitive_info_protect", "true", 2);
            subButtonItem.setParentId(subMenuItem.getId());
            subButtonItem = authPermissionService.initData(subButtonItem);
            subButtonItem = new AuthPermissionItem("SystemCmdEncryptProp", "base_dataClean_admsDevCmd", "system:cmd:encryptProp", "sensitive_info_protect", "true", 3);
            subButtonItem.setParentId(subMenuItem.getId());
            subButtonItem = authPermissionService.initData(subButtonItem);
    }

    /**
     * Seeds parameters in groups: identity and version, mail, socket, data-clean schedules,
     * backup, qrcode keys, watermark, privacy, encryption modes, disk alerts and the microsoft365
     * settings. The security defaults go through systemSecurityParamsService instead of
     * baseSysParamService.
     */
    public void initSysParam(){
        // The system name is stored as text resolved through I18nUtil when this runs. The
        // description is resolved the same way.
        BaseSysParamItem item = new BaseSysParamItem("systemName", I18nUtil.i18nCode("base_systemName"), I18nUtil.i18nCode("base_sysParam_sysName"), true);
        baseSysParamService.initData(item);
        // The system and database versions are seeded with the same literal version string.
        item = new BaseSysParamItem("systemVersion", "4.0.0.1", I18nUtil.i18nCode("base_sysParam_systemVersion"), true);
        baseSysParamService.initData(item);
        item = new BaseSysParamItem("databaseVersion", "4.0.0.1", I18nUtil.i18nCode("base_db_version"), true);
        baseSysParamService.initData(item);
        // The mail host, user name, password and sender fields start empty. Only the port has a
        // default value, 25.
        item = new BaseSysParamItem("base.mailServerHost", "", I18nUtil.i18nCode("base_mail_serverIp"));
        baseSysParamService.initData(item);
        item = new BaseSysParamItem("base.mailServerPort", "25", I18nUtil.i18nCode("base_mail_serverPort"));
        baseSysParamService.initData(item);
        item = new BaseSysParamItem("base.mailUserName", "", I18nUtil.i18nCode("base_mail_userName"));
        baseSysParamService.initData(item);
        item = new BaseSysParamItem("base.mailPassword", "", I18nUtil.i18nCode("base_mail_password"));
        baseSysParamService.initData(item);
        item = new BaseSysParamItem("base.mailFromAddress", "", I18nUtil.i18nCode("base_mail_userName"));
        baseSysParamService.initData(item);
        item = new BaseSysParamItem("base.mailShowMailName", "", I18nUtil.i18nCode("base_mail_senderName"));
        baseSysParamService.initData(item);
        // The SSL, TLS and STARTTLS selections start empty, and each description is the protocol
        // name itself.
        item = new BaseSysParamItem("base.mailSSLSelect", "", "SSL");
        baseSysParamService.initData(item);
        item = new BaseSysParamItem("base.mailTLSSelect", "", "TLS");
        baseSysParamService.initData(item);
        item = new BaseSysParamItem("base.mailSTARTTLSSelect", "", "STARTTLS");
        baseSysParamService.initData(item);
        //usingFPMatch
        item = new BaseSysParamItem("system.useFingerService", "false", I18nUtil.i18nCode("base_param_usingFPMatch"));
        baseSysParamService.initData(item);
        // The app socket URL starts empty, and the port defaults to 9091.
        item = new BaseSysParamItem("system.appSocketioUrl", "", "App Socket Url");
        baseSysParamService.initData(item);
        item = new BaseSysParamItem("system.appSocketioPort", "9091", "App Socket Port");
        baseSysParamService.initData(item);

        //验证码 是
        systemSecurityParamsService.initParams("verificationCodeOpen", "2");
        //双因子验证方式
        systemSecurityParamsService.initParams("verificationOption", "0");
        //密码强度
        systemSecurityParamsService.initParams("passwordStrengthLevel", "2");
        // 登录输错 次锁定
        systemSecurityParamsService.initParams("loginErrorCont", "5");
        //锁定时长
        systemSecurityParamsService.initParams("lockTime", "0");
        //密码有效时间
        systemSecurityParamsService.initParams("effectiveTime", "2");
        //初始密码强制修改  是
        systemSecurityParamsService.initParams("initPwd", "2");
        //操作鉴权密码必填
        systemSecurityParamsService.initParams("pwdRequiredForOperation", "1");
        //操作鉴权密码维护间隔
        systemSecurityParamsService.initParams("pwdAuthenticationInterval", "0");


        //数据清理参数管理
        JSONObject values = new JSONObject();
        // Each data-clean parameter stores a JSON object string. Here it holds keptMonth 15 and
        // runtime 03:00:00, serialized by fastjson as something like
        // {"keptMonth":"15","runtime":"03:00:00"}. The key order in the output is not fixed.
        values.put("keptMonth", "15");
        values.put("runtime", "03:00:00");
        item = new BaseSysParamItem("systemDataCleanOpLog", values.toString(), "base_dataClean_oplog");
        baseSysParamService.initData(item);
        values = new JSONObject();
        values.put("keptMonth", "6");
        values.put("runtime", "04:00:00");
        // The API-log schedule adds keptType from BaseDataConstants on top of keptMonth 6 and
        // runtime 04:00:00.
        values.put("keptType", BaseDataConstants.DATA_CLEAN_KEPTMONTH);
        item = new BaseSysParamItem("systemDataCleanApiLog", values.toString(), "auth_token_apiLog");
        baseSysParamService.initData(item);
        values = new JSONObject();
        values.put("keptMonth", "6");
        values.put("runtime", "02:00:00");
        // The command and database-backup schedules also carry imme, cleanAction and cleanTip.
        // cleanAction is a relative request path whose query names the AdmsDevCmd entity, its
        // commitTime column and a tip key.
        values.put("imme", "1");
        values.put("cleanAction", "baseDataClean.do?immediateClean&name=AdmsDevCmd&columnName=commitTime&tip=base_dataClean_admsDevCmd");
        values.put("cleanTip", "base_dataClean_prompt_sureToClearAdmsDevCmd");
        item = new BaseSysParamItem("systemDataCleanCmdData", values.toString(), "base_dataClean_admsDevCmd");
        baseSysParamService.initData(item);
        values = new JSONObject();
        values.put("keptMonth", "6");
        values.put("runtime", "04:00:00");
        values.put("imme", "1");
        // The backup clean entry runs at 04:00:00, like the API-log one, and its cleanAction names
        // dbbackup and its own tip key.
        values.put("cleanAction", "baseDataClean.do?immediateClean&name=dbbackup&tip=base_dataClean_db");
        values.put("cleanTip", "base_dataClean_prompt_sureToClearDb");
        item = new BaseSysParamItem("systemDataCleanDbBak", values.toString(), "base_dataClean_db");
        baseSysParamService.initData(item);

        //本地备份路径
        item = new BaseSysParamItem("dbLocalBackupPath", ClassUtil.getRootPath() + File.separator + "tempDBBackup"+File.separator, I18nUtil.i18nCode("base_db_backupPath"), true);
        // The local backup path is ClassUtil.getRootPath() plus tempDBBackup, with a separator
        // before and after. With a root of /opt/app on Linux, for example, it becomes
        // /opt/app/tempDBBackup/.
        baseSysParamService.initData(item);
        // The secondary backup path parameter exists only on Linux hosts and starts empty.
        if(SystemOsUtil.isLinux()) {
            item = new BaseSysParamItem("secondDbLocalBackupPath", "", "备份路径", true);
            baseSysParamService.initData(item);
        }

        //是否开启2级目录  默认不开启
        item = new BaseSysParamItem("isSecondBackup", "false", I18nUtil.i18nCode("base_db_openSecondBackUp"), true);
        // The second backup directory and remote backup both start as the string "false".
        baseSysParamService.initData(item);

        //是否开启远程备份 默认不开启
        item = new BaseSysParamItem("dbBackupRemote", "false", I18nUtil.i18nCode("base_db_openRemoteBackUp"), true);
        baseSysParamService.initData(item);
        //远程备份根目录
        item = new BaseSysParamItem("ftpDir","", I18nUtil.i18nCode("base_db_remoteDir"), true);
        // The remote directory, address, user name and password for FTP start empty. The port
        // defaults to 21.
        baseSysParamService.initData(item);
        //远程备份ftp地址
        item = new BaseSysParamItem("ftpAddr","", I18nUtil.i18nCode("base_db_remoteIp"), true);
        baseSysParamService.initData(item);
        //远程备份端口
        item = new BaseSysParamItem("ftpPort","21", I18nUtil.i18nCode("base_db_remotePort"), true);
        baseSysParamService.initData(item);
        //ftp登录账号
        item = new BaseSysParamItem("ftpUsername","", I18nUtil.i18nCode("base_db_remoteAccount"), true);
        baseSysParamService.initData(item);
        //ftp登录密码
        item = new BaseSysParamItem("ftpPwd","", I18nUtil.i18nCode("base_db_remotePassword"), true);
        baseSysParamService.initData(item);

        //开启2级目录 用户可在界面设置的路径
        item = new BaseSysParamItem("secondBackupDir", "d\\:\\\\backupdata", I18nUtil.i18nCode("base_db_secondStorePath"), true);
        // Java escaping turns this literal into the runtime string d\:\\backupdata, because each
        // doubled backslash in the source becomes one.
        baseSysParamService.initData(item);

        // 自动备份
        //上一次备份时间
        item = new BaseSysParamItem("dbBackupStartTime", "2014-08-08 18:00:00", I18nUtil.i18nCode("base_db_lastdbBackupTime"), true);
        // The last backup time starts at a fixed literal timestamp. The backup interval is 7, and
        // the next-backup value starts empty.
        baseSysParamService.initData(item);
        //自动备份间隔  天 7天
        item = new BaseSysParamItem("dbBackupIntervalTime", "7", I18nUtil.i18nCode("base_db_backUpTime"), true);
        baseSysParamService.initData(item);
        //下次备份时间
        item = new BaseSysParamItem("lastdbBackupTime", "", I18nUtil.i18nCode("base_db_nextdbBackupTime"), true);
        baseSysParamService.initData(item);

        // qrcode
        item = new BaseSysParamItem("qrcode.publicKey", baseSysParamService.generateSecretKey(), "动态二维码秘钥", true);
        // generateSecretKey is called during this method, before initData receives the item. The
        // key is therefore produced on every pass through initSysParam.
        baseSysParamService.initData(item);
        // The ECIES key pair comes back as a map. Each half is stored only if its exact key,
        // PrivateKey or PublicKey, is present. If a key is missing, that parameter is simply not
        // seeded and no error is raised.
        Map<String,String> keys = baseSysParamService.generateECIES256SecretKey();
        if(keys.containsKey("PrivateKey")) {
            item = new BaseSysParamItem("qrcode.ECIES256PrivateKey", keys.get("PrivateKey"), "ECIES256私钥", true);
            baseSysParamService.initData(item);
        }
        if(keys.containsKey("PublicKey")) {
            item = new BaseSysParamItem("qrcode.ECIES256PublicKey", keys.get("PublicKey"), "ECIES256公钥", true);
            baseSysParamService.initData(item);
        }
        // The qrcode algorithm and type come from BaseDataConstants, and the valid time is the
        // string "30".
        item = new BaseSysParamItem("qrcode.algorithm", BaseDataConstants.QRCODE_ALGORITHM_AES, "动态二维码算法序号", true);
        baseSysParamService.initData(item);
        item = new BaseSysParamItem("qrcode.validTime", "30", "动态二维码有效时长", true);
        baseSysParamService.initData(item);
        item = new BaseSysParamItem("qrcode.type", BaseDataConstants.QRCODE_TYPE_DYNAMIC, "二维码类型", true);
        baseSysParamService.initData(item);

        // Watermark enabling and tiling both start as "false".
        item = new BaseSysParamItem("system.plugin.isEnableWaterMark", "false", "是否启用水印");
        baseSysParamService.initData(item);

        item = new BaseSysParamItem("system.plugin.isTileWaterMark", "false", "是否平铺");
        baseSysParamService.initData(item);

        values = new JSONObject();
        // This value is a boolean, so it serializes as the JSON literal true and not as a quoted
        // string: {"enableUsername":true}.
        values.put("enableUsername", true);
        item = new BaseSysParamItem("system.plugin.waterMarkText", values.toJSONString(), "水印文本信息");
        baseSysParamService.initData(item);

        //隐私档案保护
        item = new BaseSysParamItem("system.data.protection", "0", "是否开启数据保护");
        // Data protection starts at the string "0".
        baseSysParamService.initData(item);

        // The two cloud URL parameters are seeded only when isCloud is true.
        if(isCloud) {
            item = new BaseSysParamItem("cloud.qrcode.url", "https://portal.cloud.example/portal/self.do?self&appId=", I18nUtil.i18nCode("base_param_selfRegisteredAddress"), true);
            baseSysParamService.initData(item);

            item = new BaseSysParamItem("cloud.cfs.fileUrl", "https://cfs.cloud.example", I18nUtil.i18nCode("base_param_fileServerPath"), true);
            baseSysParamService.initData(item);
        }

        // The name, last-name, email and command encryption modes get fixed mode codes. The same
        // code is used for name and last name.
        baseSysParamService.initData(new BaseSysParamItem("system.name.encryptMode", "S1", "姓名加密模式"));
        baseSysParamService.initData(new BaseSysParamItem("system.lastName.encryptMode", "S1", "姓氏加密模式"));
        baseSysParamService.initData(new BaseSysParamItem("system.email.encryptMode", "S2", "邮箱加密模式"));
        baseSysParamService.initData(new BaseSysParamItem("system.cmd.encryptMode", "S0", "设备下发命令内容加密模式"));

        // The privacy flag and custom privacy text path are seeded only when language is not
        // zh_CN.
        if(!"zh_CN".equals(language)) {
            //隐私协议
            baseSysParamService.initData(new BaseSysParamItem("system.privacy", "0", "隐私协议"));
            //自定义维护隐私协议路径
            baseSysParamService.initData(new BaseSysParamItem("system.privacy.txtPath", "", "自定义隐私协议文档路径"));
        }

        // This tests the same condition as the block above, so for a non-zh_CN language the ACMS
        // parameters are added right after the privacy ones.
        if(! "zh_CN".equals(language)) {
            //ACMS
            initAcmsParams();
        }

        // 磁盘预警
        JSONObject notificationValues = new JSONObject();
        // Disk-alert notification is stored as the JSON object {"Email":"1"}. The threshold
        // parameter that follows defaults to 80 and the detection frequency to 1.
        notificationValues.put("Email", "1");
        item = new BaseSysParamItem("diskAlertMessageNotification", notificationValues.toString(), "system_diskAlert");
        baseSysParamService.initData(item);
        //磁盘报警阈值
        baseSysParamService.initData(new BaseSysParamItem("system.diskAlert", "80", "system_diskAlert_setting"));
        //检测频率
        baseSysParamService.initData(new BaseSysParamItem("system.detectionFrequency", "1", "system_detection_setting"));
        //Microsoft365
        initMicrosoft365Params();
    }

    public void initBaseMediaFile(){
        // The single built-in media entry is the alarm sound, with a name resolved through
        // I18nUtil and a file path under public/media/sound. The other values are passed as
        // literals.
        BaseMediaFileItem item = new BaseMediaFileItem(I18nUtil.i18nCode("common_alarm"), "public/media/sound/alarm.wav", "20KB", "wav", "0", true);
        baseMediaFileService.initData(item);
    }

    public void initBaseLanguage(){
        // The resource list comes from a static array on MessageSourceAutoConfiguration, so it
        // must already be filled before this runs.
        Resource[] resources = MessageSourceAutoConfiguration.RESOURCES;
        Set<String> languageSet = new HashSet<>();
        // zh_CN and en_US are always seeded as languages, even when no resource file exists for
        // them.
        languageSet.add("zh_CN");
        languageSet.add("en_US");
        Map<String, Set<Resource>> moduleMap = new HashMap<>();
        Set<Resource> resourceSet = null;
        for (Resource resource : resources) {
            String propertiesName = resource.getFilename();
            // The last 11 characters, the length of a .properties suffix, are removed. The
            // language is whatever follows the first underscore. For example,
            // base_en_US.properties becomes base_en_US, which gives the language en_US.
            propertiesName = propertiesName.substring(0, propertiesName.length() - 11);
            String language = propertiesName.substring(propertiesName.indexOf("_") + 1, propertiesName.length());
            languageSet.add(language);
            // Resources are grouped by language in moduleMap. The first file for a language
            // creates its set, and each later file is added to that set.
            resourceSet = moduleMap.get(language);
            if(resourceSet == null){
                resourceSet =  new HashSet<>();
            }
            resourceSet.add(resource);
            moduleMap.put(language,resourceSet);
        }

        // Each language row is stored through initData with the built-in flag set. The returned
        // item's id and code are then copied onto every resource row for that language.
        for(String language : languageSet){
            BaseLanguageItem baseLanguageItem = new BaseLanguageItem();
            baseLanguageItem.setCode(language);
            baseLanguageItem.setBuildInFlag(true);
            baseLanguageItem = baseLanguageService.initData(baseLanguageItem);
            resourceSet = moduleMap.get(language);
            // default languages may have no resource files
            if (resourceSet == null) {
                // The seeded languages with no files have nothing to import and skip straight to
                // the next language.
                continue;
            }
            for (Resource resource : resourceSet) {
                String propertiesName = resource.getFilename();
                propertiesName = propertiesName.substring(0, propertiesName.length() - 11);
                // The module code is the text before the first underscore, so base_en_US gives
                // base. Module names therefore cannot contain an underscore without shifting the
                // language code.
                String moduleCode = propertiesName.substring(0, propertiesName.indexOf("_"));
                // A failure while saving one file is printed and swallowed, so the remaining files
                // and languages are still imported.
                try {
                    saveResourcePro(baseLanguageItem, resource,moduleCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void saveResourcePro(BaseLanguageItem baseLanguageItem,Resource fileResource,String moduleCode) throws Exception {
        Properties properties = new Properties();
        // The stream is read as UTF-8 through a reader, not as raw bytes. try-with-resources
        // closes it even if load throws.
        try (InputStreamReader reader = new InputStreamReader(fileResource.getInputStream(), "utf-8")) {
            properties.load(reader);
        }
        // stringPropertyNames returns a set with no guaranteed order. proOrder numbers the keys in
        // iteration order starting at 1, so a file with three keys gets orders 1, 2 and 3 in
        // whatever order the set yields them.
        Set<String> keys = properties.stringPropertyNames();
        BaseLanguageResourceItem baseLanguageResourceItem = null;
        int i =1;
        for (String key : keys) {
            baseLanguageResourceItem = new BaseLanguageResourceItem();
            baseLanguageResourceItem.setName(key);
            baseLanguageResourceItem.setContent(properties.getProperty(key));
            baseLanguageResourceItem.setModuleCode(moduleCode);
            baseLanguageResourceItem.setProOrder(i);
            baseLanguageResourceItem.setLanguageId(baseLanguageItem.getId());
            baseLanguageResourceItem.setLanguageCode(baseLanguageItem.getCode());
            // Each key becomes one saved row, and the counter is increased only after the save
            // returns.
            baseLanguageResourceService.saveItem(baseLanguageResourceItem);
            i++;
        }
    }

    private void initAppMenus() {
        // A separate top-level node of type app_system with order 998. It is created only outside
        // cloud mode.
        AuthPermissionItem appModuleItem = new AuthPermissionItem("App", "app_module", "app", "app_system", "true", 998);
        authInitDataProvider.initPermissionData(appModuleItem);
    }

    /**
     * 初始化指纹服务器配置数据
     */
    private void initFPServerData() {
        // Runs on every start, delegating to the provider.
        authInitDataProvider.initFPServerData();
    }

    private void initUpgradeVersion() {
        // The release tag for the system module is read. If it is null, empty or whitespace, the
        // method does nothing.
        String curVersion = VersionUtil.getReleaseGitTags("system");
        if(StringUtils.isNotBlank(curVersion)) {
            BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("SystemUpgradeVersion");
            // A blank id on the lookup result is taken to mean no stored row exists, so a new item
            // is built with the current tag. When a row exists, it is passed to saveItem exactly
            // as the lookup returned it.
            if(StringUtils.isBlank(baseSysParamItem.getId())) {
                baseSysParamItem = new BaseSysParamItem("SystemUpgradeVersion", curVersion, "System Upgrade Version", true);
            }
            baseSysParamService.saveItem(baseSysParamItem);
        }
    }

    void initAppPers() {
        // Runs on every start, not just the first, so the apppers flag is offered to initData on
        // each boot.
        BaseSysParamItem appPersItem = new BaseSysParamItem("apppers.version", "true", "APPPERS License", true);
        baseSysParamService.initData(appPersItem);
    }

    private void initTimeSeg() {
        // The time-segment defaults are created entirely by the time-segment service. This is the
        // last step before the init flag is written.
        baseTimeSegService.initTimeSeg();
    }

    private void initAcms(String subMenuItemId) {
        // The ACMS menu at order 10 sits under the third-party group id passed in. Its stored copy
        // supplies the parent id for the single edit button.
        AuthPermissionItem subMenuItem = new AuthPermissionItem("Acms", "system_acms", "system:acms", "menu", "true", 10);
        subMenuItem.setParentId(subMenuItemId);
        subMenuItem.setActionLink("systemAcms.do");
        subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
            AuthPermissionItem subButtonItem = new AuthPermissionItem("AcmsEdit", "common_op_edit", "system:acms:edit", "button", "true", 1);
            subButtonItem.setParentId(subMenuItem.getId());
            authInitDataProvider.initPermissionData(subButtonItem);
    }

    /**
     * Six ACMS parameters for address, company code, user name, password and two sync switches.
     * The text fields start empty and the switches start at "0".
     */
    private void initAcmsParams() {
        //服务地址
        baseSysParamService.initData(new BaseSysParamItem("acms.address", "", "服务地址"));
        //公司代码
        baseSysParamService.initData(new BaseSysParamItem("acms.companyCode", "", "公司代码"));
        //用户名
        baseSysParamService.initData(new BaseSysParamItem("acms.username", "", "acms用户名"));
        //密码
        baseSysParamService.initData(new BaseSysParamItem("acms.pwd", "", "acms密码"));
        //人员删除时同步删除数据
        baseSysParamService.initData(new BaseSysParamItem("acms.sync.delCard", "0", "acms同步删除人员"));
        //同步人员信息到平台
        baseSysParamService.initData(new BaseSysParamItem("acms.sync.persInfo", "0", "同步人员信息到ACMS平台"));
    }

    /**
     * Hybrid-cloud push parameters, seeded only outside cloud mode. The enable, signature-type,
     * event-push and SIP switches start at "0", the token starts empty, and the server URL has a
     * literal default.
     */
    private void initHybridCloudPushParams() {
        //混合云中间件webhook
        baseSysParamService.initData(new BaseSysParamItem("hybridCloud.webhook.enable", "0", "hybridCloud webhook enable"));
        //混合云地址
        baseSysParamService.initData(new BaseSysParamItem("hybridCloud.serverUrl", "http://127.0.0.1:6001", "hybridCloud serverUrl"));
        //混合云密钥
        baseSysParamService.initData(new BaseSysParamItem("hybridCloud.token", "", "hybridCloud token"));
        //签名方式
        baseSysParamService.initData(new BaseSysParamItem("hybridCloud.signature.type", "0", "hybridCloud signature type"));
        //实时事件
        baseSysParamService.initData(new BaseSysParamItem("hybridCloud.pushEventRecord.enable", "0", "hybridCloud pushEventRecord enable"));
        //SIP
        baseSysParamService.initData(new BaseSysParamItem("hybridCloud.sip.enable", "0", "hybridCloud sip enable"));
    }

    /**
     * Called from initAuthPermission with the third-party group id. The menu takes order 12, after
     * zoom at 11, and its stored copy parents one edit button.
     */
    private void initMicrosoft365(String subMenuItemId) {
        AuthPermissionItem subMenuItem
                = new AuthPermissionItem("Microsoft365", "system_Microsoft", "system:microsoft", "menu", "true", 12);
        subMenuItem.setParentId(subMenuItemId);
        subMenuItem.setActionLink("systemMicrosoft365.do");
        subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
        AuthPermissionItem subButtonItem
                = new AuthPermissionItem("Microsoft365Edit", "common_op_edit", "system:microsoft:edit", "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        authInitDataProvider.initPermissionData(subButtonItem);
    }

    /**
     * The client id and tenant start empty. The sync frequency is a six-field cron expression with
     * the seconds field first.
     */
    private void initMicrosoft365Params() {
        //应用程序ID
        baseSysParamService.initData(new BaseSysParamItem("microsoft.clientId", "", "应用程序ID"));
        //租户ID
        baseSysParamService.initData(new BaseSysParamItem("microsoft.tenant", "", "租户ID"));
        baseSysParamService.initData(new BaseSysParamItem("microsoft.syncTime", "0/60 * * * * ?", "microsoft事件同步频率"));
    }
}
