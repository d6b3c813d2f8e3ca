/*
 * Records the values parsed for the init command in the options section of the configuration, and
 * copies upgrade_server from the general settings. It then writes three bundled resources: the
 * start and stop service scripts under Config, and the ignore list in the working folder.
 */
package com.quanetia.patch.handler;

import com.quanetia.patch.bean.ParamsBean;
import com.quanetia.patch.utils.ConfigUtils;
import com.quanetia.patch.utils.FileUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InitCommandHandler implements CommandHandler {

	private static final Logger log = LoggerFactory.getLogger(InitCommandHandler.class);

	@Override
	public void exec(ParamsBean params, Object... args) {
		ConfigUtils.setConfigValue("options", "upgrade_flag", params.getUpgradeFlag());
		ConfigUtils.setConfigValue("options", "system_version", params.getVersion());
		ConfigUtils.setConfigValue("options", "arch", params.getArch());
		ConfigUtils.setConfigValue("options", "upgrade_server", ConfigUtils.getValue("upgrade_server"));
		// A failed copy is logged, and any copies after it are skipped. The settings written above
		// remain in place.
		try {
			FileUtils.saveFile(ConfigUtils.getRootPath() + "/Config/startAllService.bat",
					this.getClass().getResourceAsStream("/resources/startAllService.bat"));
			FileUtils.saveFile(ConfigUtils.getRootPath() + "/Config/stopAllService.bat",
					this.getClass().getResourceAsStream("/resources/stopAllService.bat"));
			FileUtils.saveFile(System.getProperty("user.dir") + "/upgrade-ignore.xml",
					this.getClass().getResourceAsStream("/resources/upgrade-ignore.xml"));
		} catch (Exception e) {
			log.error("", e);
		}
	}

}
