/*
 * Seeds the BA module once at application startup with three things: a permission tree, six
 * subsystem records and six icons tied to those subsystems. Spring Boot calls run after the
 * context starts. A module flag stored through BaseSysParamService stops the seeding from running
 * again on later starts. The steps run in a fixed order because the icon step looks up the
 * subsystems that the previous step stored, by code, and uses their ids.
 */
package com.quanetia.zkbiosecurity.ba.init;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.ba.service.BaIconService;
import com.quanetia.zkbiosecurity.ba.service.BaSubSystemService;
import com.quanetia.zkbiosecurity.ba.vo.BaIconItem;
import com.quanetia.zkbiosecurity.ba.vo.BaSubsystemItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(value=400)
public class BaInit implements CommandLineRunner{
	
	@Autowired
	private AuthPermissionService authPermissionService;
	
	/**
	 * Reads and writes the per-module "already initialised" flag that decides whether run does any
	 * work.
	 */
	@Autowired
	private BaseSysParamService  baseSysParamService;
	
	/**
	 * Stores the subsystem records and later returns them by code, so the icon step can get their
	 * generated ids.
	 */
	@Autowired
	private BaSubSystemService baSubSystemService;
	
	@Autowired
	private BaIconService baIconService;

	@Override
	public void run(String... strings) {
		// The key "BaInit" must match the one written at the end of run, or the seeding would
		// repeat on every start or never run.
		boolean alreadyInit = baseSysParamService.getAlreadyInitModule("BaInit");
		if(!alreadyInit)
		{
			// Permissions come first, then subsystems, then icons. initBaIcon needs the subsystems
			// saved by initBaSubsystem, so those two calls cannot be swapped.
			initAuthPermission();
			initBaSubsystem();
			initBaIcon();
			
			// The flag is written only after all three steps return. If any step throws, the
			// exception leaves run before this line, and the whole seeding is tried again on the
			// next start.
			baseSysParamService.setAlreadyInitModule("BaInit");
		}
	}
	
	/**
	 * Builds the permission tree top-down: a system node, three top menus under it, sub-menus
	 * under those, and buttons under the sub-menus. Each child's parentId comes from the id on the
	 * item returned by the parent's save call. A parent must therefore be saved, and its variable
	 * reassigned to the returned item, before any child is created. The topMenuItem, subMenuItem
	 * and subButtonItem variables are reused, so each one points at the most recently saved node
	 * of its level.
	 */
	private void initAuthPermission() {
		AuthPermissionItem subButtonItem = null;
		// Root node of the module. It is stored through initData, and the id on the returned item
		// parents all three top menus.
		AuthPermissionItem systemItem = new AuthPermissionItem("Ba", "ba_module", "ba", "system", "true", 20);
		systemItem = authPermissionService.initData(systemItem);
		
		// First top menu, for device management. Of the three top menus it is the only one given
		// an action link; all three get an icon image and a hover image.
		AuthPermissionItem topMenuItem =new AuthPermissionItem("BaDeviceManage", "ba_leftMenu_device", "ba:device:manage", "menu", "true", 1);
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setActionLink("baGateway.do");
		topMenuItem.setImg("ba_device.png");
		topMenuItem.setImgHover("ba_device_over.png");
		// Reassigning to the saved item picks up its id, which the gateway, terminal, subsystem
		// and icon sub-menus below use as their parent.
		topMenuItem = authPermissionService.saveItem(topMenuItem);
		
		//网关 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("BaGateway", "ba_leftMenu_baGateway", "ba:gateway", "menu", "true", 1);
		// The gateway sub-menu hangs under device management. Its id then parents the six gateway
		// buttons that follow.
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("baGateway.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
		
		//网关 按钮
		subButtonItem = new AuthPermissionItem("BaGatewayRefresh", "common_op_refresh", "ba:gateway:refresh", "button", "true", 1);
		// Every gateway button reads subMenuItem's id, so these buttons must stay before
		// subMenuItem is reassigned to the terminal menu.
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("BaGatewayAdd", "common_op_new", "ba:gateway:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("BaGatewayEdit", "common_op_edit", "ba:gateway:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("BaGatewayDel", "common_op_del", "ba:gateway:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		subButtonItem  =new AuthPermissionItem("BaGatewayScan", "ba_gateway_scanTerminal", "ba:gateway:scan", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		subButtonItem  =new AuthPermissionItem("BaGatewayWebConfig", "ba_gateway_webConfig", "ba:gateway:webConfig", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		//终端 菜单
		subMenuItem = new AuthPermissionItem("BaTerminal", "ba_leftMenu_baTerminal", "ba:terminal", "menu", "true", 2);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("baTerminal.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
		
		//终端 按钮
		subButtonItem = new AuthPermissionItem("BaTerminalRefresh", "common_op_refresh", "ba:terminal:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("BaTerminalAdd", "common_op_new", "ba:terminal:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("BaTerminalEdit","common_op_edit", "ba:terminal:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		// This button, and a few others below, are stored through initData rather than saveItem.
		// The returned item is assigned but not read again, because the next button reuses only
		// subMenuItem's id.
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("BaTerminalDel","common_op_del", "ba:terminal:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("BaTerminalAttributeRefresh","common_op_refresh", "ba:terminalAttribute:refresh", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("BaTerminalAttributeEdit","common_op_edit", "ba:terminalAttribute:edit", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		// The terminal-attribute buttons use their own permission codes but share the terminal
		// menu as their parent, continuing its sequence from 5 to 9.
		subButtonItem = new AuthPermissionItem("BaTerminalAttributeValueRefresh","ba_terminalAttribute_viewValue", "ba:terminalAttributeValue:monitor", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("BaTerminalAttributeValueEdit","ba_terminalAttribute_writeValue", "ba:terminalAttributeValue:writeValue", "button", "true", 8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("BaTerminalEditArea","ba_terminal_editArea", "ba:terminal:editArea", "button", "true", 9);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		//子系统
		subMenuItem = new AuthPermissionItem("BaSubSystem","ba_leftMenu_subsystem", "ba:subsystem:manager", "menu", "true", 3);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/baSubsystem.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		
		subButtonItem  =new AuthPermissionItem("BaSubsystemRefresh", "common_op_refresh", "ba:subsystem:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		subButtonItem  =new AuthPermissionItem("BaSubsystemAdd", "common_op_new", "ba:subsystem:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		subButtonItem  =new AuthPermissionItem("BaSubsystemDel", "common_op_del", "ba:subsystem:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		//图标
		subMenuItem = new AuthPermissionItem("BaIcon", "ba_leftMenu_icon", "ba:icon", "menu", "true", 4);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("baIcon.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
		
		//图标 按钮
		subButtonItem = new AuthPermissionItem("BaIconRefresh", "common_op_refresh", "ba:icon:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("BaIconAdd", "common_op_new", "ba:icon:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("BaIconEdit", "common_op_edit", "ba:icon:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("BaIconDel", "common_op_del", "ba:icon:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		//规则引擎
		topMenuItem =new AuthPermissionItem("BaRuleEngineManage", "ba_leftMenu_RuleEngine", "ba:ruleEngine:manage", "menu", "true", 2);
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setImg("ba_ruleEngine.png");
		topMenuItem.setImgHover("ba_ruleEngine_over.png");
		topMenuItem = authPermissionService.saveItem(topMenuItem);
		
		//规则引擎 菜单
		subMenuItem = new AuthPermissionItem("BaEventRule", "ba_leftMenu_regulationCenter", "ba:regulation", "menu", "true", 1);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("baRegulation.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
		
		//规则引擎 按钮
		subButtonItem = new AuthPermissionItem("BaEventRefresh", "common_op_refresh", "ba:regulation:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("BaEventAdd", "common_op_new", "ba:regulation:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("BaEventEdit", "common_op_edit", "ba:regulation:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("BaEventDel", "common_op_del", "ba:regulation:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		//事件报表 菜单
		subMenuItem = new AuthPermissionItem("BaReport", "ba_eventReport_report", "ba:report", "menu", "true", 2);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("baEventReport.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
		
		//事件报表 按钮
		subButtonItem = new AuthPermissionItem("BaEventReportRefresh", "common_op_refresh", "ba:eventReport:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("BaEventReportExport", "common_op_export", "ba:eventReport:export", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		//联动报表 菜单
		subMenuItem = new AuthPermissionItem("BaRegulationReport", "ba_regulation_report", "ba:regulationReport", "menu", "true", 3);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("baRegulationReport.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
		
		//联动报表 按钮
		subButtonItem = new AuthPermissionItem("BaRegulationReportRefresh", "common_op_refresh", "ba:regulationReport:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("BaRegulationReportExport", "common_op_export", "ba:regulationReport:export", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		//监控中心
		topMenuItem =new AuthPermissionItem("BaMonitoringManage", "ba_leftMenu_Monitoring", "ba:monitoring:manage", "menu", "true", 3);
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setImg("ba_monitorCenter.png");
		topMenuItem.setImgHover("ba_monitorCenter_over.png");
		topMenuItem = authPermissionService.saveItem(topMenuItem);
		
		//终端卡片视图
		subMenuItem = new AuthPermissionItem("BaTerminalCardView", "ba_leftMenu_terminalCardView", "ba:terminalCardView", "menu", "true", 1);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("baTerminalCardView.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
		
	}
	
	/**
	 * Builds six subsystem items and hands them over in one initData call. The name argument is
	 * whatever I18nUtil.i18nCode returns for each key at this moment. The codes SS1000 to SS6000
	 * are what initBaIcon later looks up, so a code changed here must also be changed there.
	 */
	public void initBaSubsystem()
	{
	   BaSubsystemItem baSubsystemItemAir = new BaSubsystemItem(I18nUtil.i18nCode("ba_subsystem_airConditioner"), "SS1000", 1, true);
       BaSubsystemItem baSubsystemItemWater = new BaSubsystemItem(I18nUtil.i18nCode("ba_subsystem_water"), "SS2000", 2, true);
       BaSubsystemItem baSubsystemItemPower = new BaSubsystemItem(I18nUtil.i18nCode("ba_subsystem_power"), "SS3000", 3, true);
       BaSubsystemItem baSubsystemItemLighting = new BaSubsystemItem(I18nUtil.i18nCode("ba_subsystem_lighting"), "SS4000", 4, true);
       BaSubsystemItem baSubsystemItemCabling = new BaSubsystemItem(I18nUtil.i18nCode("ba_subsystem_cabling"), "SS5000", 5, true);
       BaSubsystemItem baSubsystemItemEnvironment = new BaSubsystemItem(I18nUtil.i18nCode("ba_subsystem_environment"),"SS6000", 6, true);
       
       // The list keeps the order air, water, power, lighting, cabling, environment, matching the
       // third constructor argument 1 to 6.
       List<BaSubsystemItem> baSubsystemItemList = new ArrayList<BaSubsystemItem>();
       baSubsystemItemList.add(baSubsystemItemAir);
       baSubsystemItemList.add(baSubsystemItemWater);
       baSubsystemItemList.add(baSubsystemItemPower);
       baSubsystemItemList.add(baSubsystemItemLighting);
       baSubsystemItemList.add(baSubsystemItemCabling);
       baSubsystemItemList.add(baSubsystemItemEnvironment);
       
	   baSubSystemService.initData(baSubsystemItemList);
	}
	
	/**
	 * Looks up each subsystem by the code assigned in initBaSubsystem, then builds one icon per
	 * subsystem that holds that subsystem's id. If a lookup returns null, the getId call throws a
	 * NullPointerException, so run ends before the module flag is set.
	 */
	public void initBaIcon()
	{
	   BaSubsystemItem baSubsystemItemAir = baSubSystemService.getSubSystemByCode("SS1000");
       BaSubsystemItem baSubsystemItemWater = baSubSystemService.getSubSystemByCode("SS2000");
       BaSubsystemItem baSubsystemItemPower = baSubSystemService.getSubSystemByCode("SS3000");
       BaSubsystemItem baSubsystemItemLighting = baSubSystemService.getSubSystemByCode("SS4000");
       BaSubsystemItem baSubsystemItemCabling = baSubSystemService.getSubSystemByCode("SS5000");
       BaSubsystemItem baSubsystemItemEnvironment = baSubSystemService.getSubSystemByCode("SS6000");
       
       // The first argument runs "1" to "6" in the same order as the subsystem codes. For example,
       // the icon with "1" and airConditioner.svg points to the subsystem with code SS1000.
       BaIconItem baIconItemAir = new BaIconItem("1", "/images/Icon/airConditioner.svg", baSubsystemItemAir.getId(), true);
       BaIconItem baIconItemWater = new BaIconItem("2", "/images/Icon/water.svg", baSubsystemItemWater.getId(), true);
       BaIconItem baIconItemPower = new BaIconItem("3", "/images/Icon/power.svg", baSubsystemItemPower.getId(), true);
       BaIconItem baIconItemLighting = new BaIconItem("4", "/images/Icon/lighting.svg", baSubsystemItemLighting.getId(), true);
       BaIconItem baIconItemCabling = new BaIconItem("5", "/images/Icon/cabling.svg", baSubsystemItemCabling.getId(), true);
       BaIconItem baIconItemEnvironment = new BaIconItem("6", "/images/Icon/environment.svg", baSubsystemItemEnvironment.getId(), true);
       
       List<BaIconItem> baIconItemList = new ArrayList<BaIconItem>();
       baIconItemList.add(baIconItemAir);
       baIconItemList.add(baIconItemWater);
       baIconItemList.add(baIconItemPower);
       baIconItemList.add(baIconItemLighting);
       baIconItemList.add(baIconItemCabling);
       baIconItemList.add(baIconItemEnvironment);
       
	   // All six icons are passed in a single call, in the same order as the subsystems.
	   baIconService.initBaIconData(baIconItemList);
	}

}
