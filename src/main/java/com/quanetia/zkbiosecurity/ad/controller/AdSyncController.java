/*
 * Serves the AD sync page and passes its actions to the services. index loads saved AD parameters
 * and all field mappings and splits the mappings into request attributes for the importAD view.
 * saveParams stores the submitted parameters. importData decodes the domain nodes in the posted
 * JSON and starts a sync through AdSyncService.
 */
package com.quanetia.zkbiosecurity.ad.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ad.remote.AdSyncRemote;
import com.quanetia.zkbiosecurity.ad.service.AdFieldMappingService;
import com.quanetia.zkbiosecurity.ad.service.AdParamsService;
import com.quanetia.zkbiosecurity.ad.service.AdSyncService;
import com.quanetia.zkbiosecurity.ad.vo.AdFieldMappingItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.utils.Base64Util;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AdSyncController extends BaseController implements AdSyncRemote {
	@Autowired
	private AdParamsService adParamsService;
	@Autowired
	private AdFieldMappingService adFieldMappingService;
    @Autowired
    private AdSyncService adSyncService;
	
	// 跳转到同步ad页面
	public ModelAndView index() {
		Map<String, String> adParams = adParamsService.getAdParams();
		request.setAttribute("adParams", adParams);
		List<AdFieldMappingItem> adFieldMappingItems = adFieldMappingService.getAllFields();
		List<AdFieldMappingItem> initFields = new ArrayList<AdFieldMappingItem>();
        List<AdFieldMappingItem> intiConfigs = new ArrayList<AdFieldMappingItem>();
        List<AdFieldMappingItem> addFields = new ArrayList<AdFieldMappingItem>();
		// Mappings with a non-blank init key go into both initFields and intiConfigs, so those two
		// lists hold the same items; all others go into addFields.
		for (AdFieldMappingItem item : adFieldMappingItems) {
			if (StringUtils.isNotBlank(item.getInitKey())) {
				initFields.add(item);
				intiConfigs.add(item);
			} else {
				addFields.add(item);
			}
		}
		request.setAttribute("initFields", initFields);
		request.setAttribute("intiConfigs", intiConfigs);
		request.setAttribute("addFields", addFields);
		return new ModelAndView("ad/import/importAD");
	}
	
	// 保存同步参数
	public ZKResultMsg saveParams(@RequestParam Map<String, String> params) {
		// Every request parameter is passed to the service as one map.
		adParamsService.saveItem(params);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	// 开始同步数据
	public ZKResultMsg importData() {
		String paramDataMap = request.getParameter("paramDataMap");
		String syncType = request.getParameter("syncType");
		// domainNode and domainNodeForLevel arrive Base64 encoded; they are decoded and written
		// back under the same keys, without the underscore replacement done in the connection
		// test.
		JSONObject params = JSONObject.parseObject(paramDataMap);
		String domainNode = params.getString("domainNode");
		domainNode = Base64Util.getFromBase64(domainNode);
		params.put("domainNode", domainNode);
		String domainNodeForLevel = params.getString("domainNodeForLevel");
		domainNodeForLevel = Base64Util.getFromBase64(domainNodeForLevel);
		params.put("domainNodeForLevel", domainNodeForLevel);
		// The rebuilt JSON goes to syncData as a string, together with the sync type from the
		// request.
		adSyncService.syncData(params.toJSONString(), syncType, false);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	
}
