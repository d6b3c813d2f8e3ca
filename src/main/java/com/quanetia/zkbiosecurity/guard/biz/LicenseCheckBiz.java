/*
 * Runs a daily scheduled job that re-reads the license file and, when it lists any module, reloads
 * the license into the injected module authorizers. check is a stricter path: it posts each
 * module's license number to a configured URL. On the first number the server rejects, it runs a
 * teardown sequence and stops. Both paths read the same license file and share the optionally
 * injected authorizer and invoker arrays.
 */
package com.quanetia.zkbiosecurity.guard.biz;

import com.google.common.collect.Maps;
import com.quanetia.zkbiosecurity.core.utils.HttpUtil;
import com.quanetia.zkbiosecurity.guard.LicenseUtil;
import com.quanetia.zkbiosecurity.guard.license.bean.LicModule;
import com.quanetia.zkbiosecurity.guard.license.util.LicFileHelper;
import com.quanetia.zkbiosecurity.license.vo.IModuleAuth;
import com.quanetia.zkbiosecurity.license.vo.LicenseCheckInnerInvoke;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;
import org.springframework.scheduling.support.CronTrigger;
import org.springframework.stereotype.Component;

@Component
@EnableScheduling
public class LicenseCheckBiz implements SchedulingConfigurer {


	private static final Logger logger = LoggerFactory.getLogger(LicenseCheckBiz.class);

	/**
	 * Optional injection, so this array stays null when no IModuleAuth beans exist; it is passed
	 * as-is to LicenseUtil.reloadLicense.
	 */
	@Autowired(required = false)
	private IModuleAuth[] moduleAuths;

	@Autowired(required = false)
	private LicenseCheckInnerInvoke[] licenseCheckInnerInvoke;
	@Value("${licenseCheckLicenseUrl}")
	private String licenseCheckLicenseUrl;

	/**
	 * Spring six-field cron (seconds first), so the job fires at 23:59:59 every day.
	 */
	private static String LICENSE_CHECK_TASK = "59 59 23 * * ?";


	/**
	 * 在线校验授权文件中的licenseNumber，校验失败则清除授权信息并重新加载授权
	 */
	public void check() {
		logger.info("start license check-------------");
		List<LicModule> modules = LicFileHelper.readLicModules(LicFileHelper.getLicPath());
		if(modules == null || modules.isEmpty()){
			return;
		}
		for (LicModule module : modules) {
			// Modules without a license number have nothing to verify online and never trigger the
			// teardown.
			if(StringUtils.isBlank(module.getLicenseNumber()))
				continue;
			if(checkLicenseNumber(module.getLicenseNumber()))
				continue;
			logger.info(String.format("check licenseNumber:%s  failed", module.getLicenseNumber()));
			logger.info("cancel other operate after license delate...");
			// Inner invokers are told to cancel before the license is expired and their expiry
			// hooks run. The company and license are cleared from the file before the reload, so
			// the reload reads the cleared file; the method then returns, so later modules are not
			// checked.
			LicenseUtil.cancelOtherOperate(licenseCheckInnerInvoke);
			logger.info("expired license...");
			LicenseUtil.expiredLicense();
			//完成其他业务的过期操作
			LicenseUtil.licenseCheckExpired(licenseCheckInnerInvoke);
			logger.info("clean license info...");
			LicFileHelper.cleanLicCompanyAndLicense();
			logger.info("reload license");
			LicenseUtil.reloadLicense(moduleAuths);
			return;
		}
	}

	/**
	 * 授权文件中存在模块时重新加载授权
	 */
	public void checkLicense() {
		logger.info("start license check-------------");
		List<LicModule> modules = LicFileHelper.readLicModules(LicFileHelper.getLicPath());
		if(modules == null || modules.isEmpty()){
			return;
		}
		LicenseUtil.reloadLicense(moduleAuths);
	}

	/**
	 * 当授权文件中存在licenseNumber时，需要在线检测当前是否有效
	 * @param licenseNumber
	 * @return
	 */
	private boolean checkLicenseNumber(String licenseNumber) {
		Map<String, String> params = Maps.newConcurrentMap();
		params.put("license", licenseNumber);
		try {
			String rsp = HttpUtil.post(licenseCheckLicenseUrl, params);
			// Only a body equal to "false", ignoring case, counts as a rejection; any other body,
			// or an exception from the post, leaves the method returning true.
			if (StringUtils.equalsIgnoreCase(rsp, "false"))
				return false;
			else
				logger.debug(String.format("check licenseNumber:%s ol success", licenseNumber));
		} catch (Exception e) {
			logger.info("check licenseNumber Exception");
		}
		return true;
	}


	@Override
	public void configureTasks(ScheduledTaskRegistrar scheduledTaskRegistrar) {
		// The trigger lambda builds a CronTrigger from the constant on every evaluation and
		// returns its next fire time after the trigger context's last run.
		scheduledTaskRegistrar.addTriggerTask(
				() -> checkLicense(),
				triggerContext -> {
					logger.info(" trigger cron config " + LICENSE_CHECK_TASK);
					CronTrigger trigger = new CronTrigger(LICENSE_CHECK_TASK);
					Date nextExecutionDate = trigger.nextExecutionTime(triggerContext);
					//下次执行时间
					return nextExecutionDate;
				}
		);
	}

}
