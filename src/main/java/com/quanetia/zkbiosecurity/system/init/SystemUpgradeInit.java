/*
 * On startup, runs the "system" module's version upgrade handlers from the version stored in the
 * SystemUpgradeVersion parameter. It then records the current release version whenever the two
 * differ.
 */
package com.quanetia.zkbiosecurity.system.init;

import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.BaseUpgradeVerHandlerService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 系统版本升级
 */
@Component
@Order(1400)
public class SystemUpgradeInit implements CommandLineRunner {
    @Autowired
    private BaseUpgradeVerHandlerService baseUpgradeVerHandlerService;
    @Autowired
    private BaseSysParamService baseSysParamService;

    public void run(String... args) throws Exception {
        upgrade();
    }

    /**
     * 系统升级
     */
    void upgrade() {
        // The version comes from release tags unless the "spring.profiles.active" system property
        // is not "pro", in which case it is fixed at v2.5.0.
        String curVersion = VersionUtil.getReleaseGitTags("system");
        if (!"pro".equals(System.getProperty("spring.profiles.active")))
            curVersion = "v2.5.0";
        if (StringUtils.isNotBlank(curVersion)) {
            // This assumes findByParamName returns an item; a blank id on that item means the
            // parameter has not been saved yet.
            BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("SystemUpgradeVersion");
            String curDbVersion = baseSysParamItem.getParamValue();
            if (StringUtils.isBlank(curDbVersion)) {// 无SystemUpgradeVersion时认为是2.0.0
                curDbVersion = "v2.0.0";
            }
            // The handlers run on every start, even when the stored and current versions already
            // match.
            baseUpgradeVerHandlerService.upgrade(curDbVersion, "system");
            if (!curVersion.equals(curDbVersion)) {
                // A parameter that has not been saved is created as a new item; an existing one
                // only has its value updated.
                if (StringUtils.isBlank(baseSysParamItem.getId())) {
                    baseSysParamItem = new BaseSysParamItem("SystemUpgradeVersion", curVersion,
                            "System Upgrade Version", true);
                } else {
                    baseSysParamItem.setParamValue(curVersion);
                }
                baseSysParamService.saveItem(baseSysParamItem);
            }
        }
    }

}
