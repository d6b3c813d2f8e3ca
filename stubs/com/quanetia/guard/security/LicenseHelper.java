/*
 * Stand-in for the licence keeper of the guard library, which is not published. It builds the
 * licence context that the platform's licence checks read: the modules of the licence file that
 * the licence client accepts (its stand-in accepts none), and the trial of the installation, which
 * runs system.trialDays days from the install date system.installDate (yyyy-MM-dd). A missing or
 * future install date, or no trial days, gives no trial. It makes no licence and no key.
 */
package com.quanetia.guard.security;

import com.quanetia.zkbiosecurity.guard.LicenseCheckUtil;
import com.quanetia.zkbiosecurity.guard.LicenseCheckUtil.LicenseModule;
import com.quanetia.zkbiosecurity.guard.LicenseContextUtil;
import com.quanetia.zkbiosecurity.guard.LicenseUtil;
import com.quanetia.zkbiosecurity.guard.license.bean.LicModule;
import com.quanetia.zkbiosecurity.guard.license.bean.LicenseContext;
import com.quanetia.zkbiosecurity.guard.license.bean.Module;
import com.quanetia.zkbiosecurity.guard.license.bean.ModuleBean;
import com.quanetia.zkbiosecurity.guard.license.bean.ModuleCode;
import com.quanetia.zkbiosecurity.guard.license.util.LicCheckUtil2;
import com.quanetia.zkbiosecurity.guard.license.util.LicFileHelper;
import com.quanetia.zkbiosecurity.license.vo.IModuleAuth;
import com.quanetia.zkbiosecurity.license.vo.IModuleAuthAcc;
import com.quanetia.zkbiosecurity.license.vo.IModuleAuthDefault;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseHelper {

    private static final Logger log = LoggerFactory.getLogger(LicenseHelper.class);

    private static volatile LicenseContext context;

    private static volatile Date trialFinishDate;

    /**
     * @return the context of the last init or reload, null before the first
     */
    public static LicenseContext getContext() {
        return context;
    }

    public static void init(IModuleAuth[] moduleAuths) {
        reloadLicense(moduleAuths);
    }

    public static synchronized void reloadLicense(IModuleAuth[] moduleAuths) {
        trialFinishDate = readTrialFinishDate();
        context = buildContext(true);
        checkLicenseOverLimit(moduleAuths);
    }

    /**
     * Drops the licensed modules; the trial stays as it is.
     */
    public static synchronized void expiredLicense() {
        context = buildContext(false);
    }

    public static int countLeftDay() {
        Date finish = trialFinishDate;
        return finish == null ? 0 : LicenseUtil.getDaysBetween(new Date(), finish);
    }

    /**
     * @return the last day of the trial, "-" without one
     */
    public static String getPeriodUntilTime() {
        Date finish = trialFinishDate;
        return finish == null ? "-" : new SimpleDateFormat("yyyy-MM-dd").format(finish);
    }

    /**
     * Flags the licence file as altered when the licence client refuses one of its licence
     * numbers.
     */
    public static void checkLicenseHack() {
        boolean hack = false;
        for (LicModule module : LicFileHelper.readLicModules(LicFileHelper.getLicPath())) {
            hack |= !module.getLicenseNumber().isEmpty() && !LicCheckUtil2.checkLicenseLegal(module.getLicenseNumber());
        }
        LicenseContextUtil.setValue(LicenseUtil.LICENSE_HACK, String.valueOf(hack));
    }

    /**
     * Compares the count that each module in use reports with the count that its licence or trial
     * allows, and flags each module (is&lt;module&gt;over) and the whole (LICENSE_OVER_LIMIT).
     */
    public static void checkLicenseOverLimit(IModuleAuth[] moduleAuths) {
        boolean over = false;
        if (moduleAuths != null) {
            for (IModuleAuth moduleAuth : moduleAuths) {
                if (!moduleAuth.enable()) {
                    continue;
                }
                boolean moduleOver;
                if (moduleAuth instanceof IModuleAuthAcc) {
                    Map<String, Integer> counts = ((IModuleAuthAcc) moduleAuth).controlCount();
                    moduleOver = LicenseCheckUtil.isCountOutRangeAcc(LicenseModule.PULL, counts) == ResultCode.OVER
                        || LicenseCheckUtil.isCountOutRangeAcc(LicenseModule.PUSH, counts) == ResultCode.OVER;
                } else {
                    moduleOver = ((IModuleAuthDefault) moduleAuth).controlCount() > context.getControlCount(moduleAuth.module());
                }
                LicenseContextUtil.setValue("is" + moduleAuth.module() + "over", String.valueOf(moduleOver));
                over |= moduleOver;
            }
        }
        LicenseContextUtil.setValue(LicenseUtil.LICENSE_OVER_LIMIT, String.valueOf(over));
    }

    public static void promptLicenseOverLimit() {
        if ("true".equals(LicenseContextUtil.getValue(LicenseUtil.LICENSE_OVER_LIMIT))) {
            log.warn("more devices are in use than the licence allows");
        }
    }

    /**
     * A trial module for each module that can be tried, replaced by the licence's module where
     * the licence client accepts the licence number.
     */
    private static LicenseContext buildContext(boolean withLicence) {
        Map<Integer, ModuleBean> modules = new HashMap<>();
        for (Module module : Module.values()) {
            if (module.canTrial()) {
                modules.put(module.getId(), new ModuleBean(module.getCode(),
                    LicenseUtil.getTrialControlCount(module.getCode()), module.getId(), true, trialFinishDate));
            }
        }
        if (withLicence) {
            for (LicModule licModule : LicFileHelper.readLicModules(LicFileHelper.getLicPath())) {
                ModuleBean bean = LicCheckUtil2.getLicenseModuleBean(licModule.getLicenseNumber());
                Module module = bean == null ? null : Module.getById(bean.getModule());
                if (module != null) {
                    bean.setCode(module.getCode());
                    modules.put(module.getId(), bean);
                }
            }
        }
        return new LicenseContext(trialFinishDate, modules, new HashMap<>());
    }

    private static Date readTrialFinishDate() {
        int days = NumberUtils.toInt(ModuleCode.trialDays, 0);
        try {
            Date installDate = DateUtils.parseDateStrictly(String.valueOf(ModuleCode.installDate), "yyyy-MM-dd");
            return days <= 0 || installDate.after(new Date()) ? null : DateUtils.addDays(installDate, days);
        } catch (ParseException e) {
            log.warn("no install date (system.installDate), so no trial");
            return null;
        }
    }
}
