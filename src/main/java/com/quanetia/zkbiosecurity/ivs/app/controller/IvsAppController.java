/*
 * Serves the mobile app's JSON POST endpoints for listing devices (all, in a favorites list or in
 * a group), adding channels to a favorites list, and reading one event with its device. Most
 * handlers read an encrypted token from the body and turn it into the user's area ids with
 * getUserAreaIds, then pass those ids, a fixed "7,13" value, a filter and a zero-based page to
 * IvsAppService. If the token is missing or empty, the handler still returns a success message but
 * sets no data.
 */
package com.quanetia.zkbiosecurity.ivs.app.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.utils.EncrypAESUtil;
import com.quanetia.zkbiosecurity.ivs.service.IvsAppService;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@ApiIgnore
@RequestMapping("/app/v1/ivs")
public class IvsAppController {

	@Autowired
    private IvsAppService ivsAppService;

	@Autowired
	private AuthUserService authUserService;
	
	@Autowired
    protected HttpServletRequest request;
	
	/**
	 * Reads nothing from the body and asks the service for the title page data.
	 */
	@RequestMapping(value = "/getDeviceTitlePage", method = RequestMethod.POST,produces="application/json")
	@ResponseBody
	public AppResultMessage getDeviceTitlePage(@RequestBody JSONObject data){
    	AppResultMessage appResultMessage = AppResultMessage.successMessage();
    	appResultMessage.setData(ivsAppService.getDeviceTitlePage());
        return appResultMessage;
	}
	
    @RequestMapping(value = "/getFavoritesDevice", method = RequestMethod.POST,produces="application/json")
    @ResponseBody
    public AppResultMessage getFavoritesDevice(@RequestBody JSONObject data) {
    	AppResultMessage appResultMessage = AppResultMessage.successMessage();
    	// Only the presence of the token is checked before it is used; decoding it and finding the
    	// user happen inside getUserAreaIds.
    	String token = data.getString("token");
    	// With no token, the caller gets a success message with no data, not an error.
    	if(StringUtils.isNotEmpty(token)) {
    		String isHasKey = data.getString("isHasKey");
    		String favoritesId = data.getString("favoritesId");
    		String filter = data.getString("filter");
        	int pageNo = data.getIntValue("pageNo");
        	int pageSize = data.getIntValue("pageSize");
        	// The client sends one-based page numbers and the service takes zero-based ones, so
        	// pageNo 1 becomes 0. fastjson's getIntValue gives 0 for a missing key, which becomes
        	// -1 here.
        	appResultMessage.setData(ivsAppService.getFavoritesDevice(getUserAreaIds(token),"7,13", favoritesId,isHasKey,filter, pageNo - 1, pageSize));
    	}
        return appResultMessage;
    }
    
    /**
     * Unlike the list handlers, this one reads no token and applies no area filter; it passes the
     * favorites id and the channelIds string straight to the service.
     */
    @RequestMapping(value = "/addDeviceToFavorites", method = RequestMethod.POST,produces="application/json")
    @ResponseBody
    public AppResultMessage addDeviceToFavorites(@RequestBody JSONObject data) {
    	String channelIds = data.getString("channelIds");
    	String favoritesId = data.getString("favoritesId");
    	ivsAppService.addDeviceToFavorites(favoritesId, channelIds);
        return AppResultMessage.successMessage();
    }
    
	@RequestMapping(value = "/getAllDevice", method = RequestMethod.POST,produces="application/json")
    @ResponseBody
    public AppResultMessage getAllDevice(@RequestBody JSONObject data) {
    	AppResultMessage appResultMessage = AppResultMessage.successMessage();
    	String token = data.getString("token");
    	if(StringUtils.isNotEmpty(token)) {
    		String isHasKey = data.getString("isHasKey");
    		String filter = data.getString("filter");
        	int pageNo = data.getIntValue("pageNo");
        	int pageSize = data.getIntValue("pageSize");
        	// Follows the same token, area and paging steps as getFavoritesDevice, but calls
        	// getEdgeDevice with no favorites id.
        	appResultMessage.setData(ivsAppService.getEdgeDevice(getUserAreaIds(token),"7,13", isHasKey,filter, pageNo - 1, pageSize));
    	}
        return appResultMessage;
    }
	@RequestMapping(value = "/getGroupDevice", method = RequestMethod.POST,produces="application/json")
    @ResponseBody
    public AppResultMessage getGroupDevice(@RequestBody JSONObject data) {
    	AppResultMessage appResultMessage = AppResultMessage.successMessage();
    	String token = data.getString("token");
    	if(StringUtils.isNotEmpty(token)) {
    		String isHasKey = data.getString("isHasKey");
    		String groupId = data.getString("groupId");
    		String filter = data.getString("filter");
        	int pageNo = data.getIntValue("pageNo");
        	int pageSize = data.getIntValue("pageSize");
        	// Follows the same steps, but narrows the result to one group by groupId.
        	appResultMessage.setData(ivsAppService.getGroupDevice(getUserAreaIds(token),"7,13", groupId,isHasKey,filter, pageNo - 1, pageSize));
    	}
        return appResultMessage;
    }
	/**
	 * The token only gates the call; the lookup uses eventId alone and not the user's areas.
	 */
	@RequestMapping(value = "/getDevAndEventInfoById", method = RequestMethod.POST,produces="application/json")
    @ResponseBody
    public AppResultMessage getDevAndEventInfoById(@RequestBody JSONObject data) {
    	AppResultMessage appResultMessage = AppResultMessage.successMessage();
    	String token = data.getString("token");
    	if(StringUtils.isNotEmpty(token)) {
    		String eventId = data.getString("eventId");
    		appResultMessage.setData(ivsAppService.getDevAndEventInfoById(eventId));
    	}
        return appResultMessage;
    }
    
    /**
     * Finds the area scope for the user named in the token. It returns null if the user is
     * unknown, or if a non-superuser has no areas. A superuser gets areaIds back unchanged from
     * its starting value.
     */
    private String getUserAreaIds(String token ) {
    	String areaIds = "";
    	// The decrypted token has the form username_rest, and only the text before the first
    	// underscore is used, so "admin_x_y" gives "admin".
    	String username = EncrypAESUtil.decryptToString(token).split("_", 2)[0];
    	AuthUserItem authUserItem = authUserService.getItemByUsername(username);
    	if (authUserItem  == null) {
   		 	return null;
        }
    	// areaIds still holds its starting value at this point, so the choice depends only on the
    	// superuser flag.
    	if (StringUtils.isBlank(areaIds) && !authUserItem.getIsSuperuser()) {
            areaIds = authUserItem.getAreaIds();
            if (StringUtils.isBlank(areaIds)) {
                return null;
            }
        }
    	return areaIds;
    }
    
}
