/*
 * Builds, once at startup, the permission tree for a LINE notification menu and then stores a
 * "line.version" system parameter. It runs under a Spring order of 315, after the 191 dictionary
 * runner. A "LineInit" flag in the system parameters guards both steps. The tree nests System,
 * then ThirdPartyDocking, then LineNotification, then five buttons. Each parent must be saved
 * before its children, because the id it gets back is used as their parent id.
 */
package com.quanetia.zkbiosecurity.line.init;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(315)
public class LineInit implements CommandLineRunner {

	@Autowired(required=false)
	private AuthPermissionService authPermissionService;
	@Autowired(required=false)
	private BaseSysParamService baseSysParamService;
	
	@Override
	public void run(String... args) throws Exception {
		boolean alreadyInit = baseSysParamService.getAlreadyInitModule("LineInit");
		if(!alreadyInit){
			// Permissions are created before the parameter, and both finish before the flag is
			// written. A failure in either step leaves the flag unset, so the block is retried on
			// the next start.
			initAuthPermission();
			initLineParams();
			
			baseSysParamService.setAlreadyInitModule("LineInit");
		}
	}
	
	private void initAuthPermission(){
		
		// The System and ThirdPartyDocking nodes are looked up by code and created only when
		// absent. When found, the existing node's id is used as the parent.
		AuthPermissionItem systemItem = authPermissionService.getItemByCode("System");
		if(systemItem == null){
			systemItem = new AuthPermissionItem("System","system_module","system","system","true",999);
			systemItem = authPermissionService.initData(systemItem);
		}
		
		AuthPermissionItem subMenuItem1 = authPermissionService.getItemByCode("ThirdPartyDocking");
		if(subMenuItem1 == null){
			subMenuItem1 = new AuthPermissionItem("ThirdPartyDocking","base_leftMenu_thirdParty","third:party:docking","menu","true",4);
			// By this point systemItem is either the stored node that was found or the result of
			// initData, so it carries the id for this link.
			subMenuItem1.setParentId(systemItem.getId());
			subMenuItem1.setImg("base_extendManage.png");
			subMenuItem1.setImgHover("base_extendManage_over.png");
			subMenuItem1 = authPermissionService.initData(subMenuItem1);
		}
		
		// The LineNotification menu is created without a lookup. It hangs under whichever
		// ThirdPartyDocking node was found or created above, and its action link points the menu
		// at "lineNotification.do".
		AuthPermissionItem subMenuItem = new AuthPermissionItem("LineNotification","line_notification","line:notification","menu","true",6);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("lineNotification.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		
		// The five buttons all use subMenuItem's id as their parent. Their last constructor
		// argument runs from 1 to 5 in the order they are created.
		AuthPermissionItem subButtonItem = new AuthPermissionItem("LineNotificationAdd","common_op_new","line:notification:add","button","true",1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem); 
		
		subButtonItem = new AuthPermissionItem("LineNotificationRefresh","common_op_refresh","line:notification:refresh","button","true",2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem); 
		
		subButtonItem = new AuthPermissionItem("LineNotificationDel","common_op_del","line:notification:del","button","true",3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem); 
		
		subButtonItem = new AuthPermissionItem("LineNotificationEdit","common_op_edit","line:notification:edit","button","true",4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("LineNotificationSetContact","line_notification_setContact","line:notification:setContact","button","true",5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
	}
	
	private void initLineParams(){
	    // Stores "line.version" with the value "true", a description and a final true flag.
	    baseSysParamService.initData(new BaseSysParamItem("line.version","true","line version",true));
	}
	
}
