/*
 * Reads and writes the visitor module's system parameters through BaseSysParamService and keeps
 * one scheduled job that signs out visits past their end. The job is rebuilt at application start
 * and whenever a save touches its cron or its switch, and only one job is held at a time. Other
 * methods derive flags, the QR code page's expiry, mail receiver and reader lists, and the QR code
 * key settings from single parameters or installed modules.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.ModuleInfoService;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiQRCodeKeyItem;
import com.quanetia.zkbiosecurity.vis.service.VisParamsService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The visitors' parameters: the system parameters whose names begin with "vis.".
 */
@Service
@Transactional
public class VisParamsServiceImpl implements VisParamsService {

    /**
     * The module code under which getVisParams reads the parameter map.
     */
    private static final String MODULE = "vis";
    /** when the registration QR code's page stops opening (milliseconds) */
    private static final String QR_CODE_EXPIRE = "vis.h5WebExpireTime";
    /** when the visits past their end are signed out (cron) */
    private static final String AUTO_EXIT_TIME = "vis.autoExitValidEndTime";
    /** whether they are signed out then (1) */
    private static final String AUTO_EXIT = "vis.enableAutoExit";

    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private ModuleInfoService moduleInfoService;
    @Autowired
    private ScheduleService scheduleService;
    /**
     * Spring injects a lazy proxy here, and the real bean is resolved only when the auto-exit task
     * first calls it.
     */
    @Lazy
    @Autowired
    private VisTransactionService visTransactionService;

    /**
     * The handle of the running auto-exit job, or null when none runs. It is read and changed only
     * in the synchronized scheduleAutoExit.
     */
    private ScheduledFuture<?> autoExitJob;

    /** the visitors' parameters ("vis.", and resetTime, which reopens the H5 QR code's page) among the given ones */
    @Override
    public void saveItem(Map<String, String> map) {
        Map<String, String> params = new HashMap<>();
        map.forEach((name, value) -> {
            // Names outside "vis." and "resetTime" are dropped, and so are null values. For
            // example, {"vis.enableAutoExit": "1", "other": "x"} saves only the first entry and
            // then reschedules the job.
            if ((name.startsWith("vis.") || "resetTime".equals(name)) && value != null) {
                params.put(name, value);
            }
        });
        baseSysParamService.saveParams(params);
        // The job is rebuilt only after the save, so scheduleAutoExit reads the new values.
        if (params.containsKey(AUTO_EXIT_TIME) || params.containsKey(AUTO_EXIT)) {
            scheduleAutoExit();
        }
    }

    /** the visits past their end are signed out at the times that vis.autoExitValidEndTime sets, while vis.enableAutoExit is on */
    @EventListener(ApplicationReadyEvent.class)
    public synchronized void scheduleAutoExit() {
        // The old job is cancelled before any new one starts, so a change never leaves two jobs
        // running. cancel(false) lets a run already in progress finish.
        if (autoExitJob != null) {
            autoExitJob.cancel(false);
            autoExitJob = null;
        }
        String cron = baseSysParamService.getValByName(AUTO_EXIT_TIME);
        // The job starts only when the cron is non-blank and the switch is exactly "1". Otherwise
        // it stays off after the cancel above.
        if (StringUtils.isNotBlank(cron) && "1".equals(baseSysParamService.getValByName(AUTO_EXIT))) {
            autoExitJob = scheduleService.startScheduleTask(visTransactionService::exitByValidEndTime, cron);
        }
    }

    @Override
    public Map<String, String> getVisParams() {
        // A new map is returned, so changes the caller makes to it do not reach the map the
        // parameter service returned.
        return new HashMap<>(baseSysParamService.getParamsByModule(MODULE));
    }

    /** the parameters of the high-speed document reader (vis.highDev...) */
    @Override
    public Map<String, String> getHighDevParams() {
        Map<String, String> params = new HashMap<>();
        getVisParams().forEach((name, value) -> {
            // Only names that begin with "vis.highDev" are kept.
            if (name.startsWith("vis.highDev")) {
                params.put(name, value);
            }
        });
        return params;
    }

    @Override
    public Boolean isShowOpenExit() {
        return "1".equals(getVisParamByName("vis.openExit"));
    }

    @Override
    public String getVisParamByName(String paramName) {
        return baseSysParamService.getValByName(paramName);
    }

    @Override
    public void saveValueByName(String paramName, String value) {
        baseSysParamService.saveValueByName(paramName, value);
    }

    @Override
    public ZKResultMsg isOpenFloatBox(String clientIp) {
        return new ZKResultMsg("1".equals(getVisParamByName("vis.openFloatBox")));
    }

    @Override
    public void setMailReceiver(String userId) {
        saveValueByName("vis.mailReceiver", userId);
    }

    @Override
    public void delMailReceiver() {
        // The receiver is cleared by storing an empty string, not by removing the parameter.
        saveValueByName("vis.mailReceiver", "");
    }

    /** the car authorisation shows where the parking module is in */
    @Override
    public Boolean isShowCarAuthorization() {
        return moduleInfoService.isExistModuleByCode("park");
    }

    /** a channel (reader) of the visitors' automatic exit is no longer used */
    @Override
    public void disableDeviceById(String readId) {
        // Both lists are comma-separated ids. The id is removed only on an exact match, with no
        // trimming. For example, "r1,r2,r3" without r2 becomes "r1,r3", and a list left empty is
        // saved as "". A blank list or a blank readId leaves that parameter unchanged.
        for (String name : new String[] {"vis.autoExitReader", "vis.autoExitChannel"}) {
            String ids = getVisParamByName(name);
            if (StringUtils.isNotBlank(ids) && StringUtils.isNotBlank(readId)) {
                saveValueByName(name, String.join(",", java.util.Arrays.stream(ids.split(","))
                    .filter(id -> !id.equals(readId)).toArray(String[]::new)));
            }
        }
    }

    @Override
    public VisApiQRCodeKeyItem getSystemQRCodeKeyParam() {
        Map<String, String> secret = baseSysParamService.getECIES256SecretKey();
        VisApiQRCodeKeyItem item = new VisApiQRCodeKeyItem();
        item.setQrcodeAlgorithm("ECIES256");
        // If no key pair map comes back, the public key is null while the other fields are still
        // filled.
        item.setQrcodePublicKey(secret == null ? null : secret.get("PublicKey"));
        item.setSecurityEncrypt("1".equals(baseSysParamService.getValByName("qrcode.securityEncrypt")));
        item.setProductCode(baseSysParamService.getValByName("system.productCode"));
        item.setVersion(baseSysParamService.getValByName("system.version"));
        return item;
    }

    /** the day's mail goes out through the records' mail task (VisSendMailTimeTask); nothing calls this */
    @Override
    public void sendMail() {
        throw new UnsupportedOperationException("VisParamsService.sendMail");
    }

    @Override
    public String getEncryptName(String userName) {
        return baseSysParamService.aesEncrypt("vis.name.encryptMode", userName);
    }

    @Override
    public String getEncryptLastName(String userName) {
        return baseSysParamService.aesEncrypt("vis.name.encryptMode", userName);
    }

    @Override
    public String getPrivacyContent() {
        return baseSysParamService.getPrivacyContent(getVisParamByName("vis.privacyContent"));
    }

    @Override
    public Boolean existHepModule() {
        return moduleInfoService.isExistModuleByCode("hep");
    }

    @Override
    public boolean getQRCodeTime() {
        // The parameter holds an epoch time in milliseconds. The page is open only while now is
        // before it, and a missing or non-numeric value reads as 0, so the page is closed.
        return System.currentTimeMillis() < NumberUtils.toLong(getVisParamByName(QR_CODE_EXPIRE), 0);
    }

    /** the QR code's page opens for h5WebExpire more minutes */
    @Override
    public void setQRCodeTime(String h5WebExpire) {
        // Minutes become milliseconds: "30" sets the expiry to now plus 1,800,000. A non-numeric
        // value counts as 0, so the expiry is now and getQRCodeTime already reads false.
        saveValueByName(QR_CODE_EXPIRE, String.valueOf(System.currentTimeMillis() + NumberUtils.toLong(h5WebExpire, 0) * 60000L));
    }

    @Override
    public ZKResultMsg saveAutoAuditFromIns(String enableAudit) {
        // Only "0" or "1" is saved. Anything else, null included, returns a failure and changes
        // nothing.
        if (!"0".equals(enableAudit) && !"1".equals(enableAudit)) {
            return ZKResultMsg.failMsg();
        }
        saveValueByName("vis.enableAudit", enableAudit);
        return ZKResultMsg.successMsg();
    }
}
