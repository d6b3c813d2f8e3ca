/*
 * Registers this module's mobile-app permissions once the Spring Boot application has started. It
 * first makes sure a top-level IspMobile entry of type app_system exists, creating it only when a
 * lookup by code finds nothing. It then passes that entry to a set of helpers, each of which
 * builds one app_menu item and links it to the entry's id before handing it to the permission
 * service. The system.packageType property decides whether the visitor reservation, conference
 * room and work booth menus are registered.
 */
package com.quanetia.zkbiosecurity.ispMobile.init;

import com.quanetia.zkbiosecurity.auth.provider.AuthInitDataProvider;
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
 * Spring runs CommandLineRunner beans in ascending order value, so this one runs after any runner
 * with a lower order.
 */
@Component
@Order(700)
public class ISPMobileInit implements CommandLineRunner {

	@Autowired
	private AuthPermissionService authPermissionService;
	@Autowired
	private BaseSysParamService baseSysParamService;
	@Autowired
	private BaseDictionaryService baseDictionaryService;
	@Autowired
	private BaseDictionaryValueService baseDictionaryValueService;
	@Autowired
	private AuthInitDataProvider authInitDataProvider;
    /**
     * Defaults to Overseas when the property is missing; only the exact, case-sensitive value USA
     * changes which menus are registered.
     */
    @Value("${system.packageType:Overseas}")
    private String packageType;

	@Override
	public void run(String... args) throws Exception {
		// Runs once per application start, so each menu item is passed to initData again on every
		// start.
		this.initAuthPermission();

	}

	private void initAuthPermission(){
    	// The module entry is looked up by its code so that an existing entry is reused as the
    	// parent instead of being created again.
    	AuthPermissionItem appModuleItem = authPermissionService.getItemByCode("IspMobile");
    	if(null==appModuleItem){
    		//一级
    		appModuleItem = new AuthPermissionItem("IspMobile","IspMobile_module","IspMobile","app_system","true",996);
			// The item returned by the provider replaces the local one, so the child menus below
			// take their parent id from that returned item.
			appModuleItem = authInitDataProvider.initPermissionData(appModuleItem);
		}
		//二级
		this.personalCenterInit(appModuleItem);
		//二级 永久通行证管理
		this.personalInit(appModuleItem);
    	//二级 门禁管理
    	this.deviceInit(appModuleItem);
    	//二级 呼叫电梯
    	this.callElevators(appModuleItem);
		//二级 访客预约
		if (!packageType.equals("USA")){
			// Skipped only when packageType equals USA; with the default Overseas, this and the
			// next two menus are registered.
			this.visReservation(appModuleItem);
			//二级 会议室预订
			this.conferenceRoom(appModuleItem);
			this.workbooth(appModuleItem);
		}
		// Registered under every packageType, after the conditional block.
		this.vidDeviceInit(appModuleItem);
	}

	/**
	 * 友邻座
	 * @param systemItem
	 */
	private void workbooth(AuthPermissionItem systemItem){
		AuthPermissionItem  appMenuItem = new AuthPermissionItem("IspMobileWorkBooth","IspMobile_work_booth_manager","IspMobile:workBooth:manager","app_menu","true",8);
		// Each child must be linked to the module's id before initData, because the module item is
		// the only link between the menus and the top-level entry.
		appMenuItem.setParentId(systemItem.getId());
		appMenuItem = authPermissionService.initData(appMenuItem);
	}

	/**
	 * 会议室预订
	 * @param systemItem
	 */
	private void conferenceRoom(AuthPermissionItem systemItem){
		AuthPermissionItem  appMenuItem = new AuthPermissionItem("IspMobileConferenceRoom","IspMobile_conference_room_manager","IspMobile:conferenceRoom:manager","app_menu","true",7);
		appMenuItem.setParentId(systemItem.getId());
		appMenuItem = authPermissionService.initData(appMenuItem);
	}

	/**
	 * 访客预约
	 * @param systemItem
	 */
	private void visReservation(AuthPermissionItem systemItem){
		AuthPermissionItem  appMenuItem = new AuthPermissionItem("IspMobileVisReservation","IspMobile_visitor_reservation_manager","IspMobile:visReservation:manager","app_menu","true",6);
		appMenuItem.setParentId(systemItem.getId());
		appMenuItem = authPermissionService.initData(appMenuItem);
	}

	//呼叫电梯
	private void callElevators(AuthPermissionItem systemItem){
    	// The last constructor argument differs for each menu (2 to 9 across this class), while
    	// the other arguments follow the IspMobile naming pattern.
    	AuthPermissionItem  appMenuItem = new AuthPermissionItem("IspMobileCallElevators","IspMobile_elevator_manager","IspMobile:elevator:manager","app_menu","true",5);
		appMenuItem.setParentId(systemItem.getId());
		appMenuItem = authPermissionService.initData(appMenuItem);
	}
	//门禁管理
    private void deviceInit (AuthPermissionItem systemItem){
		AuthPermissionItem  appMenuItem = new AuthPermissionItem("IspMobileDeviceManager","IspMobile_access_manager","IspMobile:device:manager","app_menu","true",4);
        appMenuItem.setParentId(systemItem.getId());
        appMenuItem = authPermissionService.initData(appMenuItem);
    }

	//个人中心
    private void personalCenterInit(AuthPermissionItem systemItem){
		AuthPermissionItem  appMenuItem = new AuthPermissionItem("IspMobilePersonalCenterManager","IspMobile_personalCenter_manager","IspMobile:personalCenter:manager","app_menu","true",2);
        appMenuItem.setParentId(systemItem.getId());
        appMenuItem = authPermissionService.initData(appMenuItem);
    }
    //永久通行证
    private void personalInit(AuthPermissionItem systemItem){
    	//菜单 永久通行证管理
		AuthPermissionItem  appMenuItem = new AuthPermissionItem("IspMobilePersonManager","IspMobile_person_manager","IspMobile:person:manager","app_menu","true",3);
        appMenuItem.setParentId(systemItem.getId());
        appMenuItem = authPermissionService.initData(appMenuItem);
    }

	//可视对讲设备管理
	private void vidDeviceInit (AuthPermissionItem systemItem){
		// Built and linked the same way as the other menu items, using the module item passed in
		// from initAuthPermission.
		AuthPermissionItem  appMenuItem = new AuthPermissionItem("IspMobileVidDeviceManager","IspMobile_vidDevice_manager","IspMobile:vidDevice:manager","app_menu","true",9);
		appMenuItem.setParentId(systemItem.getId());
		appMenuItem = authPermissionService.initData(appMenuItem);
	}


}
