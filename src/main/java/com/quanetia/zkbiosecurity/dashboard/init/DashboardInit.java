/*
 * At application startup, adds a Dashboard menu permission under the existing "System" permission,
 * once per installation. The run method checks a stored flag named "DashboardInit", seeds the
 * permission only when it is unset, and then sets it, so later restarts skip the seeding.
 */
package com.quanetia.zkbiosecurity.dashboard.init;

import com.quanetia.zkbiosecurity.auth.provider.AuthInitDataProvider;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * Spring runs CommandLineRunner beans in ascending order value, so this one runs after runners
 * with lower values and before those with higher ones.
 */
@Component
@Order(value = 530)
public class DashboardInit implements CommandLineRunner {
	@Autowired
	private AuthPermissionService authPermissionService;
	@Autowired
	private BaseDictionaryService baseDictionaryService;
	@Autowired
	private BaseDictionaryValueService baseDictionaryValueService;
	@Autowired
	private BaseSysParamService baseSysParamService;
	@Autowired
	private AuthAreaService authAreaService;
	@Autowired
	private AuthInitDataProvider authInitDataProvider;
	@Value("${system.productCode}")
	private String productCode;
	@Value("${system.language}")
	private String language;

	@Override
	public void run(String... args) throws Exception {
		boolean alreadyInit = baseSysParamService.getAlreadyInitModule("DashboardInit");
		if (!alreadyInit) {
			// 添加权限菜单
			initAuthPermission();
			// The flag is set only after seeding returns; if initAuthPermission throws, the flag
			// stays unset and the next startup tries again.
			baseSysParamService.setAlreadyInitModule("DashboardInit");
		}
	}

	private void initAuthPermission() {
		AuthPermissionItem systemItem = null;
		AuthPermissionItem topMenuItem = null;
		AuthPermissionItem subMenuItem = null;
		AuthPermissionItem subButtonItem = null;
		systemItem = authPermissionService.getItemByCode("System");

		topMenuItem = new AuthPermissionItem("Dashboard",
				"base_param_dashboardChart", "dashboard", "dashboard_menu",
				"true", 999);
		// The "System" item must already exist, because calling getId on a null systemItem throws
		// a NullPointerException.
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem = authInitDataProvider.initPermissionData(topMenuItem);
	}
}
