/*
 * Prints the installer.version config value to standard output, passing an empty string as the
 * fallback argument; params and args are ignored.
 */
package com.quanetia.patch.handler;

import com.quanetia.patch.bean.ParamsBean;
import com.quanetia.patch.utils.ConfigUtils;

/**
 * 版本查询，不执行
 */
public class VersionCommandHandler implements CommandHandler {

	public VersionCommandHandler() {
		
	}

	/**
	 * Prints the installer's version.
	 */
	@Override
	public void exec(ParamsBean params, Object... args) {
		System.out.println(ConfigUtils.getValue("installer.version", ""));
	}

}
