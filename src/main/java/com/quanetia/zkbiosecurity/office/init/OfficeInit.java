/*
 * Registers the office module's permission tree and one data-clean system parameter when the
 * Spring Boot application starts. The run method builds a hierarchy with one "system" node, three
 * top-level menus under it, sub-menus under each menu, and button permissions under most
 * sub-menus. Each parent is saved through authPermissionService.initData before its children, so
 * the id on the returned item can become their parentId. After that it seeds the office report
 * data-clean parameter and passes "OfficeInit" to setAlreadyInitModule.
 */
package com.quanetia.zkbiosecurity.office.init;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(value=30)
public class OfficeInit implements CommandLineRunner {
    /**
     * Saves each permission node. The item returned by initData is what supplies getId() for the
     * children, so that returned item must carry the stored id.
     */
    @Autowired
    private AuthPermissionService authPermissionService;
    /**
     * Used both to seed the data-clean parameter and to record that this module's initialization
     * has run.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * The steps run in a fixed order: permissions, then parameters, then the module marker. An
     * exception in either earlier step propagates out of run before setAlreadyInitModule is
     * reached.
     */
    @Override
    public void run (String...args) throws Exception {
        // 初始化权限
    	initAuthPermission();  
    	initOfficeParams();
    	// This call comes last, so the module is only recorded once both seeding steps have
    	// returned normally.
    	baseSysParamService.setAlreadyInitModule("OfficeInit");
    }
    
    /**
     * Creates a top-level menu under the system node, with its own icon pair and the same action
     * link as the ConferenRoom sub-menu. It returns the saved item so the caller can attach
     * sub-menus to its id.
     */
    private AuthPermissionItem initMenuItemConferenGeneralManager(AuthPermissionItem systemItem, Integer topMenuItemOrderNo){
    	AuthPermissionItem topMenuItem = new AuthPermissionItem("ConferenGeneralManager", "office_leftMenu_space_management", "conferen:room:manager","menu","true",topMenuItemOrderNo);
    	topMenuItem.setParentId(systemItem.getId());
    	topMenuItem.setActionLink("/conferenRoom.do");
    	topMenuItem.setImg("conferen_meeting.png");
    	topMenuItem.setImgHover("conferen_meeting_over.png");
    	// The result is reassigned because sub-menus read getId() from the saved item, not from
    	// the locally built one.
    	topMenuItem = authPermissionService.initData(topMenuItem);
    	return topMenuItem;
    }
    
    /**
     * Creates the ConferenRoom sub-menu and seven button permissions under it. Each button is
     * numbered from its own counter, which starts at zero.
     */
    private void initSubMenuItemConferenRoom(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo){
    	AuthPermissionItem subMenuItem = new AuthPermissionItem("ConferenRoom", "office_leftMenu_conferen", "conferen:room","menu","true",subMenuItemOrderNo);
    	subMenuItem.setParentId(topMenuItem.getId());
    	subMenuItem.setActionLink("/conferenRoom.do");
    	// Saved before the buttons are built, because each button's parentId comes from this
    	// item's id.
    	subMenuItem = authPermissionService.initData(subMenuItem);
    	
    	AuthPermissionItem subButtonItem = null;
    	Integer subButtonItemOrderNo = 0;
    	// The post-increment passes the current value and then advances it. Refresh gets 0, Add
    	// gets 1, and so on until RepairCompletedWorkOrderView gets 6.
    	subButtonItem = new AuthPermissionItem("ConferenRoomRefresh", "common_op_refresh", "conferen:room:refresh", "button","true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	// Buttons have no children, so the returned item is not needed here and is discarded.
    	authPermissionService.initData(subButtonItem);
    	
    	subButtonItem = new AuthPermissionItem("ConferenRoomAdd", "common_op_new", "conferen:room:add", "button", "true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	authPermissionService.initData(subButtonItem);
    	
    	subButtonItem = new AuthPermissionItem("ConferenRoomEdit", "common_op_edit", "conferen:room:edit", "button", "true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	authPermissionService.initData(subButtonItem);
    	
    	subButtonItem = new AuthPermissionItem("ConferenRoomDel", "common_op_del", "conferen:room:del", "button", "true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	authPermissionService.initData(subButtonItem);
    	
    	subButtonItem = new AuthPermissionItem("ConferenRoomRepairWorkOrderView", "system_workOrder_repairWorkOrderView", "conferen:room:repairWorkOrderView", "button","true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	authPermissionService.initData(subButtonItem);
    	
    	subButtonItem = new AuthPermissionItem("ConferenRoomReviewWorkOrderView", "system_workOrder_reviewWorkOrderView", "conferen:room:reviewWorkOrderView", "button","true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	authPermissionService.initData(subButtonItem);
    	
    	subButtonItem = new AuthPermissionItem("ConferenRoomRepairCompletedWorkOrderView", "system_workOrder_repairCompletedWorkOrderView", "conferen:room:repairCompletedWorkOrderView", "button","true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	authPermissionService.initData(subButtonItem);
    }
    
    /**
     * Same pattern as the room sub-menu, for the shared workbooth page: seven buttons ordered 0 to
     * 6. The sub-menu's code uses the "office:sharedWorkbooth" prefix, while its buttons use
     * "office:workbooth".
     */
    private void initSubMenuItemSharedWorkBooth(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo){
    	AuthPermissionItem subMenuItem = new AuthPermissionItem("sharedWorkbooth", "office_leftMenu_shared_workbooth", "office:sharedWorkbooth","menu","true",subMenuItemOrderNo);
    	subMenuItem.setParentId(topMenuItem.getId());
    	subMenuItem.setActionLink("/officeSharedWorkBooth.do");
    	subMenuItem = authPermissionService.initData(subMenuItem);
    	
    	AuthPermissionItem subButtonItem = null;
    	Integer subButtonItemOrderNo = 0;
    	
    	subButtonItem = new AuthPermissionItem("officeWorkboothRefresh", "common_op_refresh", "office:workbooth:refresh", "button", "true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	authPermissionService.initData(subButtonItem);
    	
    	subButtonItem = new AuthPermissionItem("officeWorkboothAdd", "common_op_new", "office:workbooth:add", "button", "true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	authPermissionService.initData(subButtonItem);
    	
    	subButtonItem = new AuthPermissionItem("officeWorkboothEdit", "common_op_edit", "office:workbooth:edit", "button", "true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	authPermissionService.initData(subButtonItem);
    	
    	subButtonItem = new AuthPermissionItem("officeWorkboothDel", "common_op_del", "office:workbooth:del", "button", "true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	authPermissionService.initData(subButtonItem);
    	
    	subButtonItem = new AuthPermissionItem("officeWorkboothRepairWorkOrderView", "system_workOrder_repairWorkOrderView", "office:workbooth:repairWorkOrderView", "button","true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	authPermissionService.initData(subButtonItem);
    	
    	subButtonItem = new AuthPermissionItem("officeWorkboothReviewWorkOrderView", "system_workOrder_reviewWorkOrderView", "office:workbooth:reviewWorkOrderView", "button","true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	authPermissionService.initData(subButtonItem);
    	
    	subButtonItem = new AuthPermissionItem("officeWorkboothRepairCompletedWorkOrderView", "system_workOrder_repairCompletedWorkOrderView", "office:workbooth:repairCompletedWorkOrderView", "button","true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	authPermissionService.initData(subButtonItem);
    }
    
    /**
     * Second top-level menu. Its permission code "conferen:application" is the same string given
     * to the ConferenApplication sub-menu created beneath it.
     */
    private AuthPermissionItem initMenuItemReservation(AuthPermissionItem systemItem, Integer topMenuItemOrderNo){
    	AuthPermissionItem topMenuItem = new AuthPermissionItem("reservation", "office_leftmenu_reservation", "conferen:application","menu","true",topMenuItemOrderNo);
    	topMenuItem.setParentId(systemItem.getId());
    	topMenuItem.setActionLink("/conferenApplication.do");
    	topMenuItem.setImg("conferen_reservation.png");
    	topMenuItem.setImgHover("conferen_reservation_over.png");
    	topMenuItem = authPermissionService.initData(topMenuItem);
    	return topMenuItem;
    }
    
    /**
     * Creates the application sub-menu with five buttons, ordered 0 (Refresh) through 4 (Cancel).
     */
    private void initSubMenuItemConferenApplication(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo){
    	AuthPermissionItem subMenuItem = new AuthPermissionItem("ConferenApplication", "office_conferen_leftMenu_general", "conferen:application","menu","true",subMenuItemOrderNo);
    	subMenuItem.setParentId(topMenuItem.getId());
    	subMenuItem.setActionLink("/conferenApplication.do");
    	subMenuItem = authPermissionService.initData(subMenuItem);
    	
    	AuthPermissionItem subButtonItem = null;
    	Integer subButtonItemOrderNo = 0;
    	
    	subButtonItem = new AuthPermissionItem("ConferenApplicationRefresh", "common_op_refresh", "conferen:application:refresh", "button","true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	// Unlike the room and workbooth methods, this one stores each button's result back into
    	// subButtonItem. Nothing reads the variable again before it is rebuilt.
    	subButtonItem = authPermissionService.initData(subButtonItem);
    	
    	subButtonItem = new AuthPermissionItem("ConferenApplicationReserve", "office_conferen_op_reserve", "conferen:application:reserve", "button","true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	subButtonItem = authPermissionService.initData(subButtonItem);
    	
    	subButtonItem = new AuthPermissionItem("ConferenApplicationPreview", "office_conferen_op_preview", "conferen:application:preview", "button","true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	subButtonItem = authPermissionService.initData(subButtonItem);
    	
    	subButtonItem = new AuthPermissionItem("ConferenApplicationEditReserve", "office_conferen_edit_reserve", "conferen:application:editReserve", "button","true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	subButtonItem = authPermissionService.initData(subButtonItem);
    	
    	subButtonItem = new AuthPermissionItem("ConferenApplicationCancel", "office_conferen_cancel_preview", "conferen:application:cancel", "button","true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	subButtonItem = authPermissionService.initData(subButtonItem);
    }
    
    /**
     * Third top-level menu. It groups the four report sub-menus that initAuthPermission creates
     * next.
     */
    private AuthPermissionItem initMenuItemConferenReport(AuthPermissionItem systemItem, Integer topMenuItemOrderNo){
    	AuthPermissionItem topMenuItem = new AuthPermissionItem("ConferenReportController", "common_leftMenu_reports", "conferen:reserve:report","menu","true",topMenuItemOrderNo);
    	topMenuItem.setParentId(systemItem.getId());
    	topMenuItem.setActionLink("/conferenReport.do");
    	topMenuItem.setImg("comm_reports.png");
    	topMenuItem.setImgHover("comm_reports_over.png");
    	topMenuItem = authPermissionService.initData(topMenuItem);
    	return topMenuItem;
    }
    
    /**
     * Report sub-menu with no buttons. Its action link matches the top-level report menu.
     */
    private void initSubMenuItemConferenReport(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo){
    	AuthPermissionItem subMenuItem = new AuthPermissionItem("ConferenReport", "office_leftMenu_conferen_report", "conferen:conferenReport", "menu", "true",subMenuItemOrderNo);
    	subMenuItem.setParentId(topMenuItem.getId());
    	subMenuItem.setActionLink("/conferenReport.do");
    	subMenuItem = authPermissionService.initData(subMenuItem);
    }
    
    /**
     * Work-order records page placed under the report menu. Its codes use the "system:workOrder"
     * prefix, and its two buttons get orders 0 (refresh) and 1 (export).
     */
    private void initSubMenuItemWorkOrderReport(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo){
    	AuthPermissionItem subMenuItem = new AuthPermissionItem("workOrder", "office_leftmenu_repair_records", "system:workOrder", "menu", "true",subMenuItemOrderNo);
    	subMenuItem.setParentId(topMenuItem.getId());
    	subMenuItem.setActionLink("/systemWorkOrder.do");
    	subMenuItem = authPermissionService.initData(subMenuItem);
    	
    	AuthPermissionItem subButtonItem = null;
    	Integer subButtonItemOrderNo = 0;
    	
    	subButtonItem = new AuthPermissionItem("ConferenReportRefresh", "common_op_refresh", "system:workOrder:refresh", "button", "true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	subButtonItem = authPermissionService.initData(subButtonItem);
    	
    	subButtonItem = new AuthPermissionItem("ConferenReportExport", "common_op_export", "system:workOrder:export", "button", "true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	subButtonItem = authPermissionService.initData(subButtonItem);
    }
    
    /**
     * Online meeting records sub-menu with a single refresh button at order 0.
     */
    private void initSubMenuItemOnlineMeetingReport(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo){
    	AuthPermissionItem subMenuItem = new AuthPermissionItem("onlineMeetingReport", "office_leftMenu_conferen_online_meeting_records", "conferen:onlineMeetingReport", "menu", "true",subMenuItemOrderNo);
    	subMenuItem.setParentId(topMenuItem.getId());
    	subMenuItem.setActionLink("/conferenOnlineMeetingReport.do");
    	subMenuItem = authPermissionService.initData(subMenuItem);
    	
    	AuthPermissionItem subButtonItem = null;
    	Integer subButtonItemOrderNo = 0;
    	
    	subButtonItem = new AuthPermissionItem("onlineMeetingReportRefresh", "common_op_refresh", "conferen:onlineMeetingReport:refresh", "button", "true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	subButtonItem = authPermissionService.initData(subButtonItem);
    }
    
    /**
     * Meeting records sub-menu with two buttons: refresh at order 0 and export at order 1.
     */
    private void initSubMenuItemMeetingReport(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo){
    	AuthPermissionItem subMenuItem = new AuthPermissionItem("meetingReport", "office_meeting_record", "conferen:meetingReport", "menu", "true",subMenuItemOrderNo);
    	subMenuItem.setParentId(topMenuItem.getId());
    	subMenuItem.setActionLink("/conferenceMeetingReport.do");
    	subMenuItem = authPermissionService.initData(subMenuItem);
    	
    	AuthPermissionItem subButtonItem = null;
    	Integer subButtonItemOrderNo = 0;
    	
    	subButtonItem = new AuthPermissionItem("meetingReportRefresh", "common_op_refresh", "conferen:meetingReport:refresh", "button", "true",subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	subButtonItem = authPermissionService.initData(subButtonItem);
    	
    	subButtonItem = new AuthPermissionItem("exportMeetingReport", "common_op_export", "conferen:meetingReport:export", "button", "true", subButtonItemOrderNo++);
    	subButtonItem.setParentId(subMenuItem.getId());
    	subButtonItem = authPermissionService.initData(subButtonItem);    	
    }

    /**
     * Builds the whole permission tree in a fixed order, because each call needs the saved parent
     * item that the call before it returned.
     */
    private void initAuthPermission(){
    	AuthPermissionItem systemItem = null;
    	AuthPermissionItem topMenuItem = null;
    
    	// Both counters are shared across every group. The top-level counter keeps running through
    	// all menus, while the sub-menu counter is reset to zero at the start of each group.
    	Integer topMenuItemOrderNo = 1, subMenuItemOrderNo = 1;
    	String systemPermissionIcon = "";
    	
    	//office authority initialization
    	systemPermissionIcon = "conferen";
    	// The system node's permission code comes from systemPermissionIcon ("conferen"). Its type
    	// is "system" and its order number is fixed at 11.
    	systemItem = new AuthPermissionItem("Office", "office_module_name", systemPermissionIcon, "system","true",11);
    	// Reassigned so that systemItem.getId() is available as the parent id for all three
    	// top-level menus.
    	systemItem = authPermissionService.initData(systemItem);
    	{
    		// Pre-increment from 1, so the first top-level menu gets order 2.
    		topMenuItem = initMenuItemConferenGeneralManager(systemItem, ++topMenuItemOrderNo);
    		{	
    			// The assignment expression resets the shared counter and passes 0. Without it,
    			// the numbering would carry on from the previous group.
    			initSubMenuItemConferenRoom(topMenuItem, subMenuItemOrderNo = 0);
    			// Pre-increment after the reset gives 1, so the workbooth sub-menu sorts after the
    			// room sub-menu.
    			initSubMenuItemSharedWorkBooth(topMenuItem, ++subMenuItemOrderNo);
    		}
    		
    		// The top-level counter goes from 2 to 3, and topMenuItem now points at the
    		// reservation menu for the next block.
    		topMenuItem = initMenuItemReservation(systemItem, ++topMenuItemOrderNo);
    		{
    			// Reset again, so the application sub-menu starts at order 0 under its own parent.
    			initSubMenuItemConferenApplication(topMenuItem, subMenuItemOrderNo = 0);
    		}
    		// The counter reaches 4, so the report menu gets the highest top-level order of the
    		// three.
    		topMenuItem = initMenuItemConferenReport(systemItem, ++topMenuItemOrderNo);
    		{
    			initSubMenuItemConferenReport(topMenuItem, subMenuItemOrderNo = 0);
    			// After the reset to 0 on the line above, the sub-menu orders run 1, 2 and 3
    			// across this line and the next two.
    			initSubMenuItemWorkOrderReport(topMenuItem, ++subMenuItemOrderNo);
    			initSubMenuItemOnlineMeetingReport(topMenuItem, ++subMenuItemOrderNo);
    			initSubMenuItemMeetingReport(topMenuItem, ++subMenuItemOrderNo);
    		}
    	}
    }

    /**
     * Public and independent of the permission steps. It seeds one parameter whose value is a JSON
     * string.
     */
    public void initOfficeParams(){
    	JSONObject values = new JSONObject();
    	// Both values are stored as strings, not numbers: "15" for keptMonth and "01:00:00" for
    	// runtime.
    	values.put("keptMonth", "15");
    	values.put("runtime", "01:00:00");
    	// values.toString() serializes the object to JSON text holding the two keys. That text
    	// becomes the parameter value under the key "officeReportDataClean".
    	BaseSysParamItem item = new BaseSysParamItem("officeReportDataClean", values.toString(), "base_dataClean_officeTrans");
    	
    	// The parameter is saved last, after the permission tree.
    	baseSysParamService.initData(item);
    }
}
