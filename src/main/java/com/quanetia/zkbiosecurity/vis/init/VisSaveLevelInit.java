/*
 * At startup, adds the passenger and device save-button permissions under the two visitor level
 * menus when those menus and the matching modules exist. For each menu found by code, it checks
 * the psg and pid modules and creates a button item only if none with that code is stored yet.
 * Repeated startups therefore add nothing new.
 */
package com.quanetia.zkbiosecurity.vis.init;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.vis.service.VisLevelService;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(2002)
public class VisSaveLevelInit implements CommandLineRunner {
	@Autowired
	private VisLevelService visLevelService;
	@Autowired
	private AuthPermissionService authPermissionService;
	@Override
	public void run(String... args) throws Exception {
		// A missing menu skips both buttons, since each button needs the menu's id as its parent.
		AuthPermissionItem subMenuItem = authPermissionService.getItemByCode("VisLevel");
		if(Objects.nonNull(subMenuItem)) {
			// The button is wanted only when the level service reports the psg module present.
			if(visLevelService.isExistModuleByCode("psg")) {
				AuthPermissionItem subButtonItem = authPermissionService.getItemByCode("VisLevelSavePsgLevel");
				// Looking the code up first keeps reruns from storing a duplicate button.
				if(Objects.isNull(subButtonItem)) {
					subButtonItem = new AuthPermissionItem("VisLevelSavePsgLevel","vis_level_psgLevel","vis:level:savePsgLevel","button","true",4);
					// The parent id is set before initData so the button is saved under this menu.
					subButtonItem.setParentId(subMenuItem.getId());
					subButtonItem = authPermissionService.initData(subButtonItem);
				}
			}
			if(visLevelService.isExistModuleByCode("pid")) {
				AuthPermissionItem subButtonItem = authPermissionService.getItemByCode("VisLevelSavePidDevice");
				if(Objects.isNull(subButtonItem)) {
					subButtonItem = new AuthPermissionItem("VisLevelSavePidDevice","vis_level_pidDevice","vis:level:savePidDevice","button","true",5);
					subButtonItem.setParentId(subMenuItem.getId());
					subButtonItem = authPermissionService.initData(subButtonItem);
				}
			}
		}
		
		// The same steps repeat for the second menu, reusing the same name keys and numbers but
		// with their own codes and permission strings.
		subMenuItem = authPermissionService.getItemByCode("VisCommonLevel");
		if(Objects.nonNull(subMenuItem)) {
			if(visLevelService.isExistModuleByCode("psg")) {
				AuthPermissionItem subButtonItem = authPermissionService.getItemByCode("VisCommonLevelSavePsgLevel");
				if(Objects.isNull(subButtonItem)) {
					subButtonItem = new AuthPermissionItem("VisCommonLevelSavePsgLevel","vis_level_psgLevel","vis:commonLevel:savePsgLevel","button","true",4);
					subButtonItem.setParentId(subMenuItem.getId());
					subButtonItem = authPermissionService.initData(subButtonItem);
				}
			}
			if(visLevelService.isExistModuleByCode("pid")) {
				AuthPermissionItem subButtonItem = authPermissionService.getItemByCode("VisCommonLevelSavePidDevice");
				if(Objects.isNull(subButtonItem)) {
					subButtonItem = new AuthPermissionItem("VisCommonLevelSavePidDevice","vis_level_pidDevice","vis:commonLevel:savePidDevice","button","true",5);
					subButtonItem.setParentId(subMenuItem.getId());
					subButtonItem = authPermissionService.initData(subButtonItem);
				}
			}
		}
	}
}
