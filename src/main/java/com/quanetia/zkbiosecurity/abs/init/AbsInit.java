/*
 * Seeds the abs module at application startup: on the first run it registers a four-level
 * permission tree of modules, menus and buttons, then three empty system parameters, and finally
 * records that the module is initialised. Spring Boot calls run once the context is up, and the
 * @Order value places this runner among other CommandLineRunners, with lower values running first.
 * A completion flag stored through BaseSysParamService under the key AbsInit alone decides whether
 * the seeding happens again on a later start. Within the tree each child needs the id of its
 * parent, so parents are always saved before their children.
 */
package com.quanetia.zkbiosecurity.abs.init;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * abs模块的相关初始化
 *
 */
@Component
@Order(251)
public class AbsInit implements CommandLineRunner {

	/**
	 * Creates each permission node through initData, and the item that initData returns supplies
	 * the id used as parentId one level down.
	 */
	@Autowired
	private AuthPermissionService authPermissionService;

	/**
	 * Used both for the once-only flag and for seeding the abs parameters.
	 */
	@Autowired
	private BaseSysParamService baseSysParamService;

	public void run(String... strings) throws Exception {
		// The flag is read before any writes, so a system that has already seeded this module
		// skips both steps.
		boolean alreadyInit=baseSysParamService.getAlreadyInitModule("AbsInit");
		if(!alreadyInit){
			//初始化权限信息
			initAuthPermission();
			//初始化abs模块配置信息
			initAbsParams();
			// Set only after both seed steps return; if either throws, the exception leaves run
			// before this line, the module stays unmarked, and the whole seeding runs again on the
			// next startup.
			baseSysParamService.setAlreadyInitModule("AbsInit");
		}
	}


	/**
	 * Builds the tree from the top down. There is one module root and two second-level menus with
	 * icons. The first menu holds three page menus (terminals, groups, parameters) and the second
	 * holds one (linkage tasks), and each page carries its own buttons. The trailing number runs
	 * 1, 2, 3 and so on within each parent.
	 */
	private void initAuthPermission() {
		//abs相关权限信息
		//最上层菜单
		AuthPermissionItem systemItem = new AuthPermissionItem("Abs", "abs_module", "abs", "system", "true", 25);
		// Reassigned because the children's parentId is read from the returned object, not from
		// the item built above, so the result must be kept.
		systemItem=authPermissionService.initData(systemItem);
		//第二层菜单
		AuthPermissionItem subMenuItem1 = new AuthPermissionItem("AbsTerminalManagement", "abs_leftMenu_terManagement", "abs:terminal:management", "menu", "true", 1);
		// Only the second-level menus set img and imgHover. The third-level menus set just an
		// action link, and this menu points at the same absTerminal.do page as its first child.
		subMenuItem1.setParentId(systemItem.getId());
		subMenuItem1.setActionLink("absTerminal.do");
		subMenuItem1.setImg("abs_terminal.png");
		subMenuItem1.setImgHover("abs_terminal_over.png");
		subMenuItem1 = authPermissionService.initData(subMenuItem1);
		///第三层菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("AbsTerminal", "abs_terminal", "abs:terminal", "menu", "true", 1);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("absTerminal.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		//四层功能按钮
		AuthPermissionItem subButtonItem = new AuthPermissionItem("AbsTerminalRefresh", "common_op_refresh", "abs:terminal:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		subButtonItem = new AuthPermissionItem("AbsTerminalSync", "abs_terminal_sync", "abs:terminal:sync", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		subButtonItem = new AuthPermissionItem("AbsTerminalAdjustArea", "abs_terminal_adjustArea", "abs:terminal:adjustArea", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		subButtonItem = new AuthPermissionItem("AbsTerminalEnabled", "common_enable", "abs:terminal:enable", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		subButtonItem = new AuthPermissionItem("AbsTerminalDisable", "common_disable", "abs:terminal:disable", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		subButtonItem = new AuthPermissionItem("AbsTerminalDel", "common_op_del", "abs:terminal:del", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//第三层菜单
		subMenuItem = new AuthPermissionItem("AbsGroup", "auth_leftMenu_authorityGrouping", "abs:group", "menu", "true", 2);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("absGroup.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		//四层功能按钮
		subButtonItem = new AuthPermissionItem("AbsGroupRefresh", "common_op_refresh", "abs:group:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		subButtonItem = new AuthPermissionItem("AbsGroupAdd", "common_op_new", "abs:group:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		subButtonItem = new AuthPermissionItem("AbsGroupEdit", "common_op_edit", "abs:group:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		subButtonItem = new AuthPermissionItem("AbsGroupDel", "common_op_del", "abs:group:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//四层功能按钮
		subButtonItem = new AuthPermissionItem("AbsGroupAddTerminal", "abs_group_addTerminal", "abs:group:addTerminal", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		subButtonItem = new AuthPermissionItem("AbsGroupDelTerminal", "abs_group_delTerminal", "abs:group:delTerminal", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//第三层菜单
		subMenuItem = new AuthPermissionItem("AbsParams", "common_leftMenu_paramSet", "abs:params", "menu", "true", 3);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("absParams.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		//四层功能按钮
		subButtonItem = new AuthPermissionItem("AbsParamsEdit", "common_op_edit", "abs:params:edit", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//第二层菜单
		subMenuItem1 = new AuthPermissionItem("AbsLinkageManagement", "abs_leftMenu_linkageTask", "abs:linkage:management", "menu", "true", 2);
		subMenuItem1.setParentId(systemItem.getId());
		subMenuItem1.setActionLink("absLinkageTask.do");
		subMenuItem1.setImg("abs_linkageTask.png");
		subMenuItem1.setImgHover("abs_linkageTask_over.png");
		subMenuItem1 = authPermissionService.initData(subMenuItem1);
		//第三层菜单
		subMenuItem = new AuthPermissionItem("AbsLinkageTask", "abs_leftMenu_linkageTask", "abs:linkageTask", "menu", "true", 1);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("absLinkageTask.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		//四层功能按钮
		subButtonItem = new AuthPermissionItem("AbsLinkageTaskRefresh", "common_op_refresh", "abs:linkageTask:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		subButtonItem = new AuthPermissionItem("AbsLinkageTaskAdd", "common_op_new", "abs:linkageTask:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		subButtonItem = new AuthPermissionItem("AbsLinkageTaskEdit", "common_op_edit", "abs:linkageTask:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		subButtonItem = new AuthPermissionItem("AbsLinkageTaskDel", "common_op_del", "abs:linkageTask:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//四层功能按钮
		subButtonItem = new AuthPermissionItem("AbsLinkageTaskAddTerminal", "abs_group_addTerminal", "abs:linkageTask:addTerminal", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		subButtonItem = new AuthPermissionItem("AbsLinkageTaskDelTerminal", "abs_group_delTerminal", "abs:linkageTask:delTerminal", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
	}

	/**
	 * Registers the three connection settings with empty values. The third argument of each item
	 * is a readable description, and unlike initAuthPermission this method is public.
	 */
	public void initAbsParams(){
		//这里的参数是通过url地址和用户名和密码去访问
		baseSysParamService.initData(new BaseSysParamItem("abs.address", "", "服务地址"));
		baseSysParamService.initData(new BaseSysParamItem("abs.username", "", "abs用户名"));
		baseSysParamService.initData(new BaseSysParamItem("abs.pwd", "", "abs密码"));
	}
}
