/*
 * Resets per-module initialization flags in base_sysparam after an upgrade. resetSysParamInit
 * reads module codes from the installed lib/jar folder. It then runs one prepared update per
 * module, using a LIKE pattern built by getModuleInitName. Every exception is logged rather than
 * thrown.
 */
package com.quanetia.patch.handler;

import com.quanetia.patch.bean.Conn;
import com.quanetia.patch.bean.ParamsBean;
import com.quanetia.patch.utils.ConfigUtils;
import com.quanetia.patch.utils.FileUtils;
import com.quanetia.patch.utils.LogUtil;
import com.quanetia.patch.utils.ModuleUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 升级后的系统参数处理：对 lib/jar 下的每个模块，将 base_sysparam 中对应的 %Init 参数从 true 改为 false
 */
public class UpgradeCallbackCommandHandler implements CommandHandler {
	private static final Logger log = LoggerFactory.getLogger(UpgradeCallbackCommandHandler.class);

	@Override
	public void exec(ParamsBean params, Object... args) {
		this.resetSysParamInit();
	}

	public static UpgradeCallbackCommandHandler getInstance() {
		return new UpgradeCallbackCommandHandler();
	}

	private void resetSysParamInit() {
		try {
			String pullPath = FileUtils.path(ConfigUtils.getRootPath(), "service", "zkbiosecurity", "lib", "jar");
			List<String> codeList = ModuleUtils.getModuleCodeList(pullPath);
			// A null or empty module list skips the database, so no connection is opened.
			if (codeList != null && codeList.size() > 0) {
				String dbtype = ConfigUtils.getIniValue("options", "dbtype", "postgresql");
				Conn con = new Conn(dbtype);
				Connection conn = con.getConn("0", "");
				try {
					// Only rows still set to 'true' change, so rerunning the update alters nothing
					// already reset. The % in each pattern is the SQL LIKE wildcard.
					String sql = "update base_sysparam set param_value='false' where param_name like ? and param_value='true'";
					PreparedStatement stateMent = conn.prepareStatement(sql);
					// One statement is rebound for each module. If an update throws, the loop
					// stops, the statement and connection are still closed, and the error is
					// logged.
					try {
						for (String module : codeList) {
							String initName = this.getModuleInitName(module);
							LogUtil.info(new StringBuilder("UPDATE SYSPARAM: ").append(sql).append(" [").append(initName).append("]").toString());
							stateMent.setString(1, initName);
							stateMent.executeUpdate();
						}
					} finally {
						stateMent.close();
					}
				} finally {
					con.close();
				}
			}
		} catch (Exception e) {
			LogUtil.error("update sysparam error", log, e);
		}

	}

	/**
	 * vid-integrated maps to the fixed pattern IVideo%Init. Other codes containing hyphens get
	 * underscores instead and go through toUpperCaseName, then toFirstUpperCase. Remaining codes
	 * go only through toFirstUpperCase. %Init is appended in every branch.
	 */
	private String getModuleInitName(String module) {
		if (StringUtils.equals("vid-integrated", module)) {
			return "IVideo%Init";
		} else if (module.indexOf("-") != -1) {
			module = module.replaceAll("-", "_");
			return ModuleUtils.toFirstUpperCase(ModuleUtils.toUpperCaseName(module, module) + "%Init");
		} else {
			return ModuleUtils.toFirstUpperCase(module) + "%Init";
		}
	}
}
