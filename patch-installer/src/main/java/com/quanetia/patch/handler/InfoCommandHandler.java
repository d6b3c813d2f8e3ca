/*
 * Writes the installation root and six values from the options section of the ini file to standard
 * output, one labelled line each.
 */
package com.quanetia.patch.handler;

import com.quanetia.patch.bean.ParamsBean;
import com.quanetia.patch.utils.ConfigUtils;

/**
 * Prints the installation: its folder and what its attsite.ini records.
 */
public class InfoCommandHandler implements CommandHandler {

	@Override
	public void exec(ParamsBean params, Object... args) {
		// Each value comes from getIniValue with no default, so what an absent key prints depends
		// on that method.
		System.out.println("installation: " + ConfigUtils.getRootPath());
		System.out.println("product: " + ConfigUtils.getIniValue("options", "product_code"));
		System.out.println("version: " + ConfigUtils.getIniValue("options", "system_version"));
		System.out.println("patch: " + ConfigUtils.getIniValue("options", "patch_version"));
		System.out.println("arch: " + ConfigUtils.getIniValue("options", "arch"));
		System.out.println("database: " + ConfigUtils.getIniValue("options", "dbtype"));
		System.out.println("upgrade flag: " + ConfigUtils.getIniValue("options", "upgrade_flag"));
	}

}
