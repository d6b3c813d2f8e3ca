/*
 * Serves the real-time patrol screens. index hands the page the IVS server address, port and login
 * values from VidParamsService. getMap loads a patrol plan's map settings and device positions,
 * then chooses the map view by mapType. Besides the full position list, it builds a filtered copy
 * that keeps only positions on devices belonging to the plan. The alarm and report editors only
 * return their views.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.vid.remote.VidRtPatrolRemote;
import com.quanetia.zkbiosecurity.vid.service.VidParamsService;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolPlanService;
import com.quanetia.zkbiosecurity.vid.vo.VidAccMapParamItem;
import com.quanetia.zkbiosecurity.vid.vo.VidMapPosItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolPlanItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 跳转到页面
 */
@Controller
public class VidRtPatrolController extends BaseController implements VidRtPatrolRemote {
	@Autowired
	private VidParamsService vidParamsService;
	
	@Autowired
	private VidPatrolPlanService vidPatrolPlanService;

	/**
	 * 实时巡更的主页面
	 * @param id
	 * @param mapId
	 * @return
	 */
	@Override
    public ModelAndView index(String id, String mapId) {
		// Each value is its own getVidParams() lookup, and all four are set as request attributes
		// under matching names for the patrol page.
		String ivsServerIp = vidParamsService.getVidParams().get("vid.ivsServerIp");
		String ivsServerPort = vidParamsService.getVidParams().get("vid.ivsServerPort");
		String ivsUser = vidParamsService.getVidParams().get("vid.ivsUser");
		String ivsPassWord = vidParamsService.getVidParams().get("vid.ivsPassWord");

        request.setAttribute("ivsServerIp", ivsServerIp);
        request.setAttribute("ivsServerPort", ivsServerPort);
        request.setAttribute("ivsUser", ivsUser);
        request.setAttribute("ivsPassWord", ivsPassWord);
		return new ModelAndView("vid/patrol/vidRtPatrol");
	}

	/**
	 * 实时巡更地图显示
	 * @param id planId
	 * @param mapId 地图Id
	 * @param shiftId
	 * @return
	 */
	@Override
    public ModelAndView getMap(String id,String mapId,String shiftId) {
		// These are the defaults when no plan id is given: type "1" and an empty path, so a
		// request without a plan is rendered with the general map view.
		String mapType = "1";
		String mapPath = "";

		List<String> ivsDeviceIdList = new ArrayList<String>();
    	List<VidMapPosItem> vidMapPosItemList = new ArrayList<VidMapPosItem>();

    	if (StringUtils.isNotBlank(id)) {
			VidAccMapParamItem vidAccMapItem = vidPatrolPlanService.getMapPathByPlanId(id);
	    	ivsDeviceIdList = vidAccMapItem.getIvsDeviceIdList();
	    	mapType = vidAccMapItem.getMapType();
			mapPath = vidAccMapItem.getMapPath();
			request.setAttribute("tempMap", vidAccMapItem);

			// Center and zoom levels are optional. Each attribute is set only when the plan's map
			// has a value, so the view must cope with any of them being absent.
			if(null != vidAccMapItem.getCenterX()) {
				request.setAttribute("CenterXNum",String.valueOf(vidAccMapItem.getCenterX()));
			}
			if(null != vidAccMapItem.getCenterY()) {
				request.setAttribute("CenterYNum",String.valueOf(vidAccMapItem.getCenterY()));
			}
			if(null != vidAccMapItem.getInitialLevel()) {
				request.setAttribute("initialLevel",String.valueOf(vidAccMapItem.getInitialLevel()));
			}
			if(null != vidAccMapItem.getMaximumLevel()) {
				request.setAttribute("maximumLevel",String.valueOf(vidAccMapItem.getMaximumLevel()));
			}
			if(null != vidAccMapItem.getMinimumLevel()) {
				request.setAttribute("minimumLevel",String.valueOf(vidAccMapItem.getMinimumLevel()));
			}
    	}
    	
    	// Positions are loaded only when both mapId and shiftId are non-blank; otherwise none of
    	// the three position attributes are set. The full list is exposed both as objects and as
    	// JSON.
    	if (StringUtils.isNotBlank(mapId) && StringUtils.isNotBlank(shiftId)) {
    		vidMapPosItemList = vidPatrolPlanService.getMapInfoByMapId(id,shiftId,mapId);
    		request.setAttribute("mapPosListJson", JSONObject.toJSONString(vidMapPosItemList));
    		request.setAttribute("mapPosList", vidMapPosItemList);
    		List<VidMapPosItem> resultVidMapPosItemList = new ArrayList<VidMapPosItem>();
    		
    		if (null != vidMapPosItemList) {
    			// Keeps positions whose deviceId matches one of the plan's IVS device ids. A
    			// position is added once per matching entry, so a repeated id in the plan list
    			// repeats that position. With no plan id the device list is empty, and
    			// mapCapPosList becomes an empty JSON array.
    			for (VidMapPosItem mapPosItem : vidMapPosItemList) {
    				for(String videoId : ivsDeviceIdList) {
    					if(videoId.equals(mapPosItem.getDeviceId())) {
    						resultVidMapPosItemList.add(mapPosItem);
    					}
    				}
    			}
    		}
    		
    		request.setAttribute("mapCapPosList", JSONObject.toJSONString(resultVidMapPosItemList));
    	}
    	
    	request.setAttribute("id", id == null ? "" : id);
    	
    	// Only type "1" embeds the map image. If a file exists at mapPath, it becomes a data URI
    	// built from AesPhotoUtil.getDecPhotoBase64. If the file is missing, the raw path is kept,
    	// and a failure during conversion surfaces as ZKBusinessException.
    	if ("1".equals(mapType)) {
    		String imgBase64Str = "";
    		File mapfile = new File(mapPath);
    		
    		if (mapfile.exists()) {
    			try {
    				imgBase64Str = AesPhotoUtil.getDecPhotoBase64(mapPath);
    				mapPath = "data:image/jpg;base64," + imgBase64Str;
    			} catch (Exception e) {
    				throw new ZKBusinessException("AccMapController getMap base64 error");
    			}
    		}
    		
    		request.setAttribute("mapPath",  mapPath); 
    		return new ModelAndView("vid/patrol/vidRtGeneralPatrolMap");

    	} else if ("2".equals(mapType)) {
    		return new ModelAndView("vid/patrol/vidRtGisPatrolMap");
    		
    	} else if ("3".equals(mapType)) {
    		return new ModelAndView("vid/patrol/vidRtGooglePatrolMap");
    		
    	} else if ("4".equals(mapType)) {
    		return new ModelAndView("vid/patrol/vidRtBaiduPatrolMap");
    		
    	} else {
    		// Unknown map types fall back to the general view without the image step, so the
    		// mapPath attribute is not set for them, just as for types 2 to 4.
    		return new ModelAndView("vid/patrol/vidRtGeneralPatrolMap"); 
    	}
	}
	
   /**
    * 显示报警上报页面
     * @param id
     * @return
     */
	@Override
    public ModelAndView editAlarm(String id) {
    	return new ModelAndView("vid/patrol/editAlarmReport");
	}
	
   /**
    * 显示巡更上报页面
     * @param id
     * @return
     */
	@Override
    public ModelAndView editReport(String id) {
    	return new ModelAndView("vid/patrol/editPatrolReport");
	}

    /**
     * 打卡
     * 
     * @param id
     * @return
     */
	@Override
    public ZKResultMsg punchCard(String id) {
    	return ZKResultMsg.successMsg();
    }

    /**
     * 保存
     * 
     * @param item
     * @return
     */
	@Override
    public ZKResultMsg save(VidPatrolPlanItem item) {
    	return ZKResultMsg.successMsg();
    }
}
