/*
 * Runs data migration, version upgrades and re-initialization across the DataMoveManager and
 * CommandLineRunner beans found in the Spring context. handlerDataMigration opens a progress entry
 * in ProgressCache, runs the selected modules in annotation order and closes the entry on success
 * and on both exception paths. handlerUpgrade passes one upgrade descriptor, going from the
 * caller's old version to the configured version, to every manager. reInit reruns the startup
 * runners whose bean names end in "Init", except for an exclusion list.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.annotation.DataMigration;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.system.remote.SystemDataMigrationRemote;
import com.quanetia.zkbiosecurity.system.service.DataMoveManager;
import com.quanetia.zkbiosecurity.system.service.SystemDataMigrationService;
import com.quanetia.zkbiosecurity.system.vo.DataSourceItem;
import com.quanetia.zkbiosecurity.system.vo.SystemDataTransferProcess;
import com.quanetia.zkbiosecurity.system.vo.SystemDataUpgradeProcess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 数据迁移
 */
@Controller
public class SystemDataMigrationController extends BaseController implements SystemDataMigrationRemote {

    @Autowired
    private SystemDataMigrationService systemDataMigrationService;

    @Autowired
    private ProgressCache progressCache;

    /**
     * With required set to false, this field stays null when no bean with this qualifier exists,
     * and startup does not fail.
     */
    @Autowired(required = false)
    @Qualifier("systemDataMoveManagement")
    private DataMoveManager systemDataMoveManagement;

    @Autowired(required = false)
    @Qualifier("persDataMoveManagement")
    private DataMoveManager persDataMoveManagement;

    @Autowired(required = false)
    @Qualifier("accDataMoveManagement")
    private DataMoveManager accDataMoveManagement;

    @Value("${system.productCode:ZKBioSecurity}")
    private String productCode;
    /**
     * Defaults to an empty string. index passes it to the page, and handlerUpgrade uses it as the
     * target version.
     */
    @Value("${system.version:}")
    private String systemVersion;


    /**
     * 跳转到数据迁移页面
     * @return
     */
    @Override
    public ModelAndView index() {
        request.setAttribute("systemVersion", systemVersion);
        return new ModelAndView("system/dataMigration/systemDataMigration");
    }

    /**
     * 配置数据迁移数据源
     *
     * @param dataSourceItem
     * @return
     */
    @Override
    public ZKResultMsg configDataSource(DataSourceItem dataSourceItem) {
        boolean rs = systemDataMigrationService.configDataSource(dataSourceItem);
        // A false result from the service becomes a fail message keyed for a database connection
        // failure. The message is then run through translation.
        return I18nUtil.i18nMsg(rs ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg("system_dataMigration_database_connection_failed"));
    }

    /**
     * 数据迁移处理
     *
     * @return
     */
    @Override
    public ZKResultMsg handlerDataMigration() {
        try {
            final String dataMigrationModule = request.getParameter("dataMigrationModule");
            final String isMigrate = request.getParameter("isMigrateTrans");
            final String sourceSoftwareVersion = request.getParameter("sourceSoftwareVersion");
            // Only the exact string "true" enables this option. A missing parameter or any other
            // value gives false.
            Boolean isMigrateTrans = "true".equals(isMigrate);
            List<String> dataMigrationModules = new ArrayList<>();
            // The parameter is a comma-separated list of bean names. When it is blank, no module
            // runs, but the progress entry still opens and closes as a success.
            if(StringUtils.isNotBlank(dataMigrationModule)){
                dataMigrationModules =  Arrays.asList(dataMigrationModule.split(","));
            }
            progressCache.beginProcess(ProcessBean.createNormalContent(I18nUtil.i18nCode("common_op_startProcessing")));
            boolean rs = true;
            SystemDataTransferProcess process = new SystemDataTransferProcess();
            process.setProductCode(productCode);
            if(dataMigrationModules != null &&  dataMigrationModules.size() > 0){
                Map<String, DataMoveManager> mapBeans = SpringContextUtil.getBeansOfType(DataMoveManager.class);
                int moduleSize = mapBeans.size();
                // The band width divides 100 by the number of DataMoveManager beans in the
                // context, using integer division. For example, 3 beans give 33, so the first
                // module reports 0 to 33 and the second 33 to 66.
                int moduelProcess = (100/moduleSize);
                int processIndex = 0;
                // 按注解中的顺序排列所选模块
                Map<Integer,DataMoveManager> map = new TreeMap<Integer, DataMoveManager>();
                // A bean takes part only when its class carries DataMigration and its bean name
                // was selected. The TreeMap then orders the chosen beans by ascending order value.
                for(String beanName : mapBeans.keySet()){
                    DataMigration dataMigration = mapBeans.get(beanName).getClass().getAnnotation(DataMigration.class);
                    if(dataMigration != null && dataMigrationModules.contains(beanName)){
                        map.put(dataMigration.order(), mapBeans.get(beanName));
                    }
                }

                for (Integer order : map.keySet()){
                    process.setBeginProgress(processIndex*moduelProcess).setEndProgress((processIndex+1)*moduelProcess);
                    process.setIsMigrateTrans(isMigrateTrans);
                    process.setSourceSoftwareVersion(sourceSoftwareVersion);
                    // The same process object is reused for each module. Each result is combined
                    // into rs, so any failed module makes the returned result a failure.
                    rs &= map.get(order).handlerTransfer(process);
                    processIndex ++;
                }
            }
            progressCache.finishProcess(ProcessBean.createNormalContent(I18nUtil.i18nCode("common_op_succeed")));
            return rs ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg();
        } catch (ZKBusinessException e) {
            log.error("handlerDataMigration error", e);
            // A business exception's message is used as a translation key for the progress entry.
            // Any other exception gets the generic failure text.
            progressCache.finishProcess(ProcessBean.createErrorContent(I18nUtil.i18nCode(e.getMessage())));
            return ZKResultMsg.failMsg();
        } catch (Exception e) {
            log.error("handlerDataMigration error", e);
            progressCache.finishProcess(ProcessBean.createErrorContent(I18nUtil.i18nCode("common_op_failed")));
            return ZKResultMsg.failMsg();
        }
    }

    @Override
    public ZKResultMsg handlerUpgrade(){
        String oldVersion = request.getParameter("oldVersion");
        SystemDataUpgradeProcess systemDataUpgradeProcess = new SystemDataUpgradeProcess();
        // The old version comes from the request. The target version is the configured
        // systemVersion.
        systemDataUpgradeProcess.setCurrentVersion(oldVersion).setProductCode(productCode).setTargetVersion(systemVersion);
        try {
            Map<String, DataMoveManager> dataMoveManagerMap = SpringContextUtil.getBeansOfType(DataMoveManager.class);
            // Managers are called in the order the context map returns them. The first exception
            // stops the loop and returns a translated fail message.
            for(DataMoveManager dm : dataMoveManagerMap.values()){
                dm.handlerUpgrade(systemDataUpgradeProcess);
            }
        } catch (Exception e) {
            log.error("upgrade data error", e);
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        }
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    public ZKResultMsg reInit() {
        // The bean map is fetched outside the try block, so a failure in this lookup is not caught
        // here.
        Map<String, CommandLineRunner>  mapBeans  = SpringContextUtil.getBeansOfType(CommandLineRunner.class);
        try {
            List<String> excludeBeans = new ArrayList();
            excludeBeans.add("licenseInit");
            excludeBeans.add("engineInit");
            excludeBeans.add("admsDeviceCacheInit");
            excludeBeans.add("attQuartzInit");
            for(String beanName : mapBeans.keySet()){
                // Only beans whose names end in "Init" and are not in the exclusion list are
                // rerun. run is called with no arguments. The first exception skips the remaining
                // runners and returns the translated fail message.
                if(beanName.endsWith("Init") && !excludeBeans.contains(beanName)) {
                    log.info(beanName);
                    mapBeans.get(beanName).run();
                }
            }
            return ZKResultMsg.successMsg();
        }catch (Exception e){
            log.error("ReInit error", e);
        }
        return I18nUtil.i18nMsg(ZKResultMsg.failMsg());

    }
}
