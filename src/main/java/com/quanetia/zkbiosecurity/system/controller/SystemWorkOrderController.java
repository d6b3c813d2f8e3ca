/*
 * Handles work orders by choosing and filling the repair form view, saving an order with an
 * optional photo, listing orders in a grid and exporting them to Excel. Listing branches on
 * isOfficeExist. When it is true, the condition is copied into SystemWorkOrderToOtherItem through
 * a JSON round trip, status "1" is widened to "1,4", area ids are resolved to names and stored
 * photos are decrypted to base64. Otherwise, types "1" and "2" are excluded and the plain item
 * grid is returned. Export always uses the SystemWorkOrderToOtherItem form.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.SystemWorkOrderRemote;
import com.quanetia.zkbiosecurity.system.service.SystemWorkOrderService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.system.vo.SystemWorkOrderDeviceItem;
import com.quanetia.zkbiosecurity.system.vo.SystemWorkOrderItem;
import com.quanetia.zkbiosecurity.system.vo.SystemWorkOrderToOtherItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SystemWorkOrderController extends ExportController implements SystemWorkOrderRemote {
    /**
     * Resolves the logged-in subject from the HTTP session id, which editView needs for its
     * superuser and area checks.
     */
    @Autowired
    private AuthSessionProvider authSessionProvider;
    @Autowired
    private SystemWorkOrderService systemWorkOrderService;
    @Autowired(required = false)
    private AuthAreaService authAreaService;
    @Autowired(required = false)
    private AuthUserService authUserService;

    @Override
    @RequiresPermissions("system:workOrder")
    public ModelAndView index() {
        return new ModelAndView("system/workorder/workOrder");
    }

    @Override
    public ModelAndView editView(String type,String repairsEvent,String deviceId) {
		// isWorkOrder becomes true for a superuser, for a user who manages the device's area, or
		// whenever repairsEvent is "2", whoever the user is. The view receives it as the
		// isWorkOrder attribute.
		Boolean isWorkOrder=false;
        SecuritySubject securitySubject = authSessionProvider.getSecuritySubject(request.getSession().getId());
		// The device item is looked up by both type and deviceId, and its area id drives the
		// manager check below.
		SystemWorkOrderDeviceItem systemWorkOrderDeviceItem = systemWorkOrderService.getDeviceItemById(type,deviceId);
		request.setAttribute("systemWorkOrderDeviceItem",systemWorkOrderDeviceItem);
        request.setAttribute("type",type);
        request.setAttribute("repairsEvent",repairsEvent);
		if(securitySubject.getIsSuperuser()){
            isWorkOrder=true;
        }else{  
		    // For non-superusers, the user's managed area ids are compared one by one with the
		    // device's area. A null list leaves isWorkOrder false.
		    List<String> areaManagerList = systemWorkOrderService.getAreaManager(securitySubject.getUserId());
		    if(null!=areaManagerList){
		        for(int i=0;i<areaManagerList.size();i++){
		            String areaManager = areaManagerList.get(i);
		            if(areaManager.equals(systemWorkOrderDeviceItem.getAreaId())){
		                isWorkOrder=true;
                    }
                }
            }
        }
        // Event "2" grants the flag after the permission checks, so it overrides a false result
        // from them.
        if("2".equals(repairsEvent)){
            isWorkOrder=true;
        }
        request.setAttribute("isWorkOrder", isWorkOrder);
		// An existing work order is loaded only when a deviceId is given; otherwise the
		// systemWorkOrderItem attribute is not set at all.
		if(StringUtils.isNotBlank(deviceId)){
            SystemWorkOrderItem systemWorkOrderItem=systemWorkOrderService.getItemByDeviceId(deviceId);
            request.setAttribute("systemWorkOrderItem", systemWorkOrderItem);
        }
		String modelAndView = "";
		// A switch on a String throws NullPointerException when repairsEvent is null. "2" maps to
		// repairWorkOrder, "3" to reviewWorkOrder and "1" to repairCompletedWorkOrder. Any other
		// value leaves the name empty, giving the bare path "system/workorder/".
		switch (repairsEvent){
            case "2":
                modelAndView = "repairWorkOrder";
                break;
            case "3":
                modelAndView = "reviewWorkOrder";
                break;
            case "1":
                modelAndView = "repairCompletedWorkOrder";
                break;
            default:
                break;
        }

        return new ModelAndView("system/workorder/"+modelAndView);
    }

    @Override
    public ZKResultMsg saveSystemWorkOrder(SystemWorkOrderItem item, @RequestParam(value = "contentPhotoFile",required = false) MultipartFile file) {
        String sessionId = request.getSession().getId();
        // The service receives the session id together with the item and the uploaded file. The
        // file is null when no contentPhotoFile part was sent, because it is not required.
        ZKResultMsg zkResultMsg =systemWorkOrderService.saveWorkOrder(item,sessionId,file);
        return zkResultMsg;
    }

    @Override
    public DxGrid listWorkOrderPager(SystemWorkOrderItem codition) {
        if(systemWorkOrderService.isOfficeExist()){
            // The area filter is derived from the session. A blank result adds no area restriction
            // to the condition.
            String areaIds = systemWorkOrderService.getAreaIdsByAuthFilter(request.getSession().getId());
            if(StringUtils.isNotBlank(areaIds)){
                codition.setAreaIdIn(areaIds);
            }
            // Serialising and parsing through JSON copies the properties the two item types share
            // into the condition type the office branch queries with.
            SystemWorkOrderToOtherItem systemWorkOrderToOtherCondition = JSON.parseObject(JSON.toJSONString(codition),SystemWorkOrderToOtherItem.class);
            // Status "1" is replaced by the set "1,4", so filtering on status 1 also returns
            // status 4 rows.
            if(StringUtils.isNotBlank(systemWorkOrderToOtherCondition.getStatus()) && systemWorkOrderToOtherCondition.getStatus().equals("1")){
                systemWorkOrderToOtherCondition.setStatus(null);
                systemWorkOrderToOtherCondition.setInStatus("1,4");
            }
            Pager pager = systemWorkOrderService.getItemsByPage(systemWorkOrderToOtherCondition, getPageNo(), getPageSize());
            List<SystemWorkOrderToOtherItem> systemWorkOrderToOtherItemList = (List<SystemWorkOrderToOtherItem>) pager.getData();
            List<String> areaIDList = new ArrayList<>();
            // The name map is built once, before any row is visited, and each row then looks up
            // its resolved area id in it.
            Map<String,String> areaNameMap = systemWorkOrderService.findAreaName(areaIDList);
            systemWorkOrderToOtherItemList.forEach(systemWorkOrderToOtherItem -> {
                // When a row has both area ids, the work-order id is set second and wins. For
                // example, conference id A and work-order id B leave the area id as B.
                if(StringUtils.isNoneBlank(systemWorkOrderToOtherItem.getAreaConferenId())){
                    areaIDList.add(systemWorkOrderToOtherItem.getAreaConferenId());
                    systemWorkOrderToOtherItem.setAreaId(systemWorkOrderToOtherItem.getAreaConferenId());
                }
                if(StringUtils.isNoneBlank(systemWorkOrderToOtherItem.getAreaWorkOrderId())){
                    areaIDList.add(systemWorkOrderToOtherItem.getAreaWorkOrderId());
                    systemWorkOrderToOtherItem.setAreaId(systemWorkOrderToOtherItem.getAreaWorkOrderId());
                }
                String areaName = areaNameMap.get(systemWorkOrderToOtherItem.getAreaId());
                if(StringUtils.isNoneBlank(areaName)){
                    systemWorkOrderToOtherItem.setAreaName(areaName);
                }
                // Stored photos are decrypted and wrapped as a gif data URI so the grid can
                // display them directly. A null photo stays null.
                systemWorkOrderToOtherItem.setSubmitPhoto(systemWorkOrderToOtherItem.getSubmitPhoto() != null ? "data:image/gif;base64," + AesPhotoUtil.getDecPhotoBase64(systemWorkOrderToOtherItem.getSubmitPhoto()) : null);
                systemWorkOrderToOtherItem.setClosedPhoto(systemWorkOrderToOtherItem.getClosedPhoto() != null ? "data:image/gif;base64," + AesPhotoUtil.getDecPhotoBase64(systemWorkOrderToOtherItem.getClosedPhoto()) : null);
            });
            return GridUtil.convert(pager, systemWorkOrderToOtherCondition.getClass());
        }
        // Outside the office branch, types "1" and "2" are excluded and the original condition
        // class drives the grid conversion.
        codition.setTypeNotIn("1,2");
        Pager pager = systemWorkOrderService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions( "system:workOrder:export")
    public void export(HttpServletRequest request,HttpServletResponse response){
        SystemWorkOrderItem systemWorkOrderItem = new SystemWorkOrderItem();
        // setConditionValue, inherited from ExportController, is called on the empty item before
        // it is copied into the export condition type.
        setConditionValue(systemWorkOrderItem);
        SystemWorkOrderToOtherItem systemWorkOrderToOtherCondition = JSON.parseObject(JSON.toJSONString(systemWorkOrderItem),SystemWorkOrderToOtherItem.class);

        String exportType = request.getParameter("exportType");
        // Only export type "4" with a non-empty ids parameter restricts the rows to those ids;
        // other types export whatever the copied condition matches.
        if("4".equals(exportType)){
            String ids = request.getParameter("ids");
            if(StringUtils.isNotEmpty(ids)){
                systemWorkOrderToOtherCondition.setInId(ids);
            }
        }
        // getBeginIndex and getEndIndex bound the range of rows fetched for the file.
        List<SystemWorkOrderToOtherItem> orderToOtherItems = systemWorkOrderService.getExportItemList(systemWorkOrderToOtherCondition,getBeginIndex(),getEndIndex());
        List<String> areaIDList = new ArrayList<>();
        Map<String,String> areaNameMap = systemWorkOrderService.findAreaName(areaIDList);
        orderToOtherItems.forEach(item -> {
            if(null != item.getStatus()){
                // Status codes "1", "2" and "3" are replaced with translated labels, and any other
                // code is exported unchanged.
                switch(item.getStatus()){
                    case "1":
                        item.setStatus(I18nUtil.i18nCode("system_repairs_status_normal"));
                        break;
                    case "2":
                        item.setStatus(I18nUtil.i18nCode("system_repairs_status_repair"));
                        break;
                    case "3":
                        item.setStatus(I18nUtil.i18nCode("system_repairs_status_repairing"));
                        break;
                    default:
                        break;
                }
            }
            if(StringUtils.isNotEmpty(item.getSubmitPhoto())){
                // Unlike the grid, the export stores the decrypted photo as bare base64 with no
                // data URI prefix, and it skips empty strings as well as nulls.
                item.setSubmitPhoto(AesPhotoUtil.getDecPhotoBase64(item.getSubmitPhoto()));
            }
            if(StringUtils.isNotEmpty(item.getClosedPhoto())){
                item.setClosedPhoto(AesPhotoUtil.getDecPhotoBase64(item.getClosedPhoto()));
            }
            if(StringUtils.isNotEmpty(item.getAreaConferenId())){
                // The conference-area name is set first. It is then overwritten by the work-order
                // area's name only when that name is non-empty, so a work-order id with no known
                // name keeps the conference name.
                item.setAreaName(areaNameMap.get(item.getAreaConferenId()));
            }
            if(StringUtils.isNotEmpty(areaNameMap.get(item.getAreaWorkOrderId()))){
                item.setAreaName(areaNameMap.get(item.getAreaWorkOrderId()));
            }
        });
        // Rows are written using the SystemWorkOrderToOtherItem class, matching the type the list
        // was built from.
        excelExport(orderToOtherItems,SystemWorkOrderToOtherItem.class);
    }
}
