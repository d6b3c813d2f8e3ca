/*
 * Seeds the hep module's data on application start, once per database. A sys-param flag named
 * "HepInit" is read first and written last. In between, the steps build the permission and menu
 * tree, store default hep, vis and pers parameters plus two attribute sets via
 * HepAttributeService, and record the current release tag. Spring runs this runner at order 170,
 * ahead of HepQuartzInit at 173, since lower order values run first. The flag is written only
 * after every step returns, so an exception anywhere leaves it unset and the whole sequence runs
 * again on the next start.
 */
package com.quanetia.zkbiosecurity.hep.init;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.provider.AuthInitDataProvider;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.hep.service.HepAttributeService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 体温数据管理
 * @ClassName: HepInit
 */
@Component
@Order(170)
public class HepInit implements CommandLineRunner{
	
	/**
	 * Optional injection: when no AuthInitDataProvider bean exists, Spring leaves this field null
	 * instead of failing context startup.
	 */
	@Autowired(required=false)
	private AuthInitDataProvider authInitDataProvider;
	
	@Autowired
	private BaseSysParamService baseSysParamService;
	@Autowired
	private HepAttributeService hepAttributeService;

	@Override
	public void run(String... args) throws Exception {
		// 判断init的模块是否需要初始化
		boolean alreadyInit = baseSysParamService.getAlreadyInitModule("HepInit");
		// Once the flag is set, every later start returns here and none of the defaults below are
		// written again, so changing a default in this class does not reach a database that was
		// already initialized.
		if(alreadyInit) {
			return;
		}
		
		// 初始化权限数据
		initAuthPermission();
		//初始化hep参数
		initHepParams();
		//初始化vis参数
		initVisParams();
		//初始化pers参数
		initPersParams();

		// 初始化当前版本号
		initUpgradeVersion();

		// 设置已经初始化的模块
		baseSysParamService.setAlreadyInitModule("HepInit");
	}

    /**
     * Stores defaults for the alarm threshold, its unit, the record pull schedule and the report
     * cleanup settings, each through initData.
     */
    private void initHepParams() {
    	
    	//初始化温度报警阈值
    	baseSysParamService.initData(new BaseSysParamItem("hep.alarmTemperature","37.3","Alarm Temperature"));
    	baseSysParamService.initData(new BaseSysParamItem("hep.alarmTemperatureUnit","0","Alarm Temperature"));
    	// Quartz-style cron with a leading seconds field. "0/30" fires at second 0 and second 30
    	// of every minute, which gives the 30-second pull interval in the description.
    	BaseSysParamItem baseSysParamItem = new BaseSysParamItem("hep.pullTransaction","0/30 * * * * ?", "定时获取记录频率：每30s/次");
    	baseSysParamService.initData(baseSysParamItem);
		
		// The cleanup setting is stored as one JSON string built by fastjson, holding keptMonth
		// "15" and runtime "01:00:00", both as string values.
		JSONObject jsonObj=new JSONObject();
		jsonObj.put("keptMonth","15");
		jsonObj.put("runtime","01:00:00");
		BaseSysParamItem obj=new BaseSysParamItem("hepReportDataClean", jsonObj.toString(), "base_dataClean_hepTrans");
		baseSysParamService.initData(obj);
	}

	/**
	 * Turns on the vis health-declaration switch ("1") before HepAttributeService creates the vis
	 * attributes.
	 */
	private void initVisParams() {
		baseSysParamService.initData(new BaseSysParamItem("vis.enableHealthInfo","1", "是否启用健康申报"));
		
		hepAttributeService.initHepVisAttribute();
		
	}

	/**
	 * Same pattern as initVisParams, for the pers module's switch and attributes.
	 */
	private void initPersParams() {
		baseSysParamService.initData(new BaseSysParamItem("pers.enableHealthInfo","1", "是否启用健康申报"));
		
		hepAttributeService.initHepPersAttribute();
	}

	/**
	 * Builds a three-level tree: the "Hep" system node, one parent menu under it, and nine
	 * submenus (the last constructor argument runs 1 to 9) with their buttons. Each level must be
	 * initialized before its children, because a child's parent id is read from the item that
	 * initPermissionData returns for its parent.
	 */
	private void initAuthPermission() {
		
		//一级菜单、一级权限
		AuthPermissionItem systemItem = new AuthPermissionItem("Hep", "hep_module", "hep", "system", "true", 17);
		// The returned item is kept because its id becomes the parent id of the menu below.
		systemItem = authInitDataProvider.initPermissionData(systemItem);
		
		//父级菜单
		AuthPermissionItem deptDailyRecordMenuItem = new AuthPermissionItem("HepDeptDailyRecordManager", "hep_manager", "hep:deptdailyrecord:manager", "menu", "true", 5);
		deptDailyRecordMenuItem.setParentId(systemItem.getId());
		deptDailyRecordMenuItem.setActionLink("hepDeptDailyRecord.do");
		deptDailyRecordMenuItem.setImg("hep.png");
		deptDailyRecordMenuItem.setImgHover("hep_over.png");
		// The parent menu links to hepDeptDailyRecord.do, the same page as the HepDeptDailyRecord
		// submenu further down.
		deptDailyRecordMenuItem = authInitDataProvider.initPermissionData(deptDailyRecordMenuItem);
		//实时监控
		AuthPermissionItem subMenuItem = new AuthPermissionItem("HepRtmonitor", "hep_rtmonitor", "hep:rtmonitor", "menu", "true", 1);
		// Every submenu hangs off the parent menu's id, not off the system node.
		subMenuItem.setParentId(deptDailyRecordMenuItem.getId());
		subMenuItem.setActionLink("hepRtmonitor.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
		AuthPermissionItem subButtonItem = new AuthPermissionItem("HepRtmonitorBrowse", "common_op_browse", "hep:rtmonitor:browse", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		authInitDataProvider.initPermissionData(subButtonItem);
		
		//工作台
		subMenuItem = new AuthPermissionItem("HepDashboard", "hep_dashboard", "hep:dashboard", "menu", "true", 2);
		subMenuItem.setParentId(deptDailyRecordMenuItem.getId());
		subMenuItem.setActionLink("hepDashboard.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
		subButtonItem = new AuthPermissionItem("HepDashboardRefresh", "common_op_refresh", "hep:dashboard:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		//通行事件
		subMenuItem = new AuthPermissionItem("HepTransaction", "hep_transaction", "hep:transaction", "menu", "true", 3);
		subMenuItem.setParentId(deptDailyRecordMenuItem.getId());
		subMenuItem.setActionLink("hepTransaction.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
		subButtonItem = new AuthPermissionItem("HepTransactionRefresh", "common_op_refresh", "hep:transaction:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		subButtonItem = new AuthPermissionItem("HepTransactionExport", "common_op_export", "hep:transaction:export", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		//人员体温时间表
		subMenuItem = new AuthPermissionItem("HepPersTemSchedule", "hep_pers_tem_schedule", "hep:perstemschedule", "menu", "true", 4);
		subMenuItem.setParentId(deptDailyRecordMenuItem.getId());
		subMenuItem.setActionLink("hepPersTemSchedule.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
		subButtonItem = new AuthPermissionItem("HepPersTemScheduleRefresh", "common_op_refresh", "hep:perstemschedule:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		subButtonItem = new AuthPermissionItem("HepPersTemScheduleExport", "common_op_export", "hep:perstemschedule:export", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		//异常体温记录
		subMenuItem = new AuthPermissionItem("HepAbnormalTempRecord", "hep_abnormal_temp_record", "hep:abnormaltemprecord", "menu", "true", 5);
		subMenuItem.setParentId(deptDailyRecordMenuItem.getId());
		subMenuItem.setActionLink("hepAbnormalTempRecord.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
		subButtonItem = new AuthPermissionItem("HepAbnormalTempRecordRefresh", "common_op_refresh", "hep:abnormaltemprecord:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		subButtonItem = new AuthPermissionItem("HepAbnormalTempRecordEdit", "common_op_edit", "hep:abnormaltemprecord:edit", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		subButtonItem = new AuthPermissionItem("HepAbnormalTempRecordExport", "common_op_export", "hep:abnormaltemprecord:export", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		subButtonItem = new AuthPermissionItem("HepAbnormalTempRecordQuerySuspect", "hep_transaction_querySuspect", "hep:abnormaltemprecord:querySuspect", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		//部门每日记录
		subMenuItem = new AuthPermissionItem("HepDeptDailyRecord", "hep_dept_daily_record", "hep:deptdailyrecord", "menu", "true", 6);
		subMenuItem.setParentId(deptDailyRecordMenuItem.getId());
		subMenuItem.setActionLink("hepDeptDailyRecord.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
		subButtonItem = new AuthPermissionItem("HepDeptDailyRecordRefresh", "common_op_refresh", "hep:deptdailyrecord:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		subButtonItem = new AuthPermissionItem("HepDeptDailyRecordExport", "common_op_export", "hep:deptdailyrecord:export", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		//事件统计报表
		subMenuItem = new AuthPermissionItem("HepEventStatisticsReport", "hep_event_statistics_report", "hep:eventStatisticsReport", "menu", "true", 7);
		subMenuItem.setParentId(deptDailyRecordMenuItem.getId());
		subMenuItem.setActionLink("hepEventStatisticsReport.do");
		// The event statistics report menu gets no buttons, only the menu permission itself.
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
		
		//autoExport
		subMenuItem = new AuthPermissionItem("HepAutoExport", "hep_leftMenu_autoExport", "hep:autoExport", "menu", "true", 8);
		subMenuItem.setParentId(deptDailyRecordMenuItem.getId());
		subMenuItem.setActionLink("hepAutoExport.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
		subButtonItem = new AuthPermissionItem("HepAutoExportRefresh", "common_op_refresh", "hep:autoExport:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		authInitDataProvider.initPermissionData(subButtonItem);
		subButtonItem = new AuthPermissionItem("HepAutoExportAdd", "common_op_new", "hep:autoExport:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		authInitDataProvider.initPermissionData(subButtonItem);
		subButtonItem = new AuthPermissionItem("HepAutoExportDel", "common_op_del", "hep:autoExport:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		authInitDataProvider.initPermissionData(subButtonItem);
		subButtonItem = new AuthPermissionItem("HepAutoExportEnable", "common_enable", "hep:autoExport:enable", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		authInitDataProvider.initPermissionData(subButtonItem);
		subButtonItem = new AuthPermissionItem("HepAutoExportDisable", "common_disable", "hep:autoExport:disable", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		authInitDataProvider.initPermissionData(subButtonItem);
		subButtonItem = new AuthPermissionItem("HepAutoExportEdit", "common_op_edit", "hep:autoExport:edit", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		authInitDataProvider.initPermissionData(subButtonItem);
		
		//温度参数设置
		subMenuItem = new AuthPermissionItem("HepTemperatureParameters", "common_leftMenu_paramSet", "hep:parameters", "menu", "true", 9);
		subMenuItem.setParentId(deptDailyRecordMenuItem.getId());
		subMenuItem.setActionLink("hepTemperatureParameters.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
		subButtonItem = new AuthPermissionItem("HepTemperatureParametersRefresh", "common_op_refresh", "hep:parameters:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		authInitDataProvider.initPermissionData(subButtonItem);
		subButtonItem = new AuthPermissionItem("HepTemperatureParametersSet", "common_op_edit", "hep:parameters:setTemperature", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		authInitDataProvider.initPermissionData(subButtonItem);
		
	}

	/**
	 * Writes the hep release tag into the "HepUpgradeVersion" param. When VersionUtil returns a
	 * blank tag, nothing is read or written.
	 */
	private void initUpgradeVersion() {
		String curVersion = VersionUtil.getReleaseGitTags("hep");
		// 当前版本号为空时，不记录版本号
		if (StringUtils.isNotBlank(curVersion)) {
			// 获取当前数据库中版本号
			BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("HepUpgradeVersion");
			// 数据库中没有版本号记录时新建
			if (StringUtils.isBlank(baseSysParamItem.getId())) {
				// Reached when findByParamName yields an item with a blank id, meaning no row
				// exists yet. The code dereferences that result directly, so it relies on the
				// method returning an item rather than null.
				baseSysParamItem = new BaseSysParamItem("HepUpgradeVersion", curVersion, "Hep Upgrade Version", true);
			}
			// 更新系统参数表中的版本号
			baseSysParamService.saveItem(baseSysParamItem);
		}
	}

}
