/*
 * Exposes the double-verification parameter page and the follow-up actions for a failed validation
 * at a channel. The page loads the current parameters as a map for the view, and save hands the
 * submitted map to the params service. The two confirm actions send the checkout info to the
 * entry-record or the exit-record service. The two close actions send channel and vehicle details
 * to the params service. None of those four carries a permission annotation.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.remote.ParkDoubleVerifyParamsRemote;
import com.quanetia.zkbiosecurity.park.service.ParkDoubleVerifyParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkDoubleVerifyParamsController extends BaseController implements ParkDoubleVerifyParamsRemote {
	
	@Autowired
	private ParkDoubleVerifyParamsService parkDoubleVerifyParamsService;
	
	@Autowired
	private ParkRecordinService parkRecordinService;
	
	@Autowired
	private ParkRecordoutService parkRecordoutService;
	
	@RequiresPermissions(value = {"park:doubleVerifyParams"})
	@Override
	public ModelAndView index(){
		// Parameters arrive as string pairs and are placed under "parkParams" for the view.
		Map<String, String> parkParams = parkDoubleVerifyParamsService.getDoubleCheckParkParams();
		request.setAttribute("parkParams", parkParams);
    	return new ModelAndView("park/doubleVerifyParams/parkDoubleVerifyParams");
    }
	
	@RequiresPermissions(value = {"park:doubleVerifyParams:edit"})
	@Override
	public ZKResultMsg save(Map<String, String> params){
		// The message is returned without the localization applied to the confirm and close
		// replies.
		ZKResultMsg res = new ZKResultMsg();
		
		parkDoubleVerifyParamsService.saveItem(params);
		
		return res;
	}
	
	public ZKResultMsg validationFailedInConfirm(ParkCheckOutInfo parkCheckOutInfo) {
		// Confirming a failed entry goes to the entry-record service; the exit case below goes to
		// the exit-record service instead.
		parkRecordinService.confirmIn(parkCheckOutInfo);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	public ZKResultMsg validationFailedOutConfirm(ParkCheckOutInfo parkCheckOutInfo) {
		parkRecordoutService.fixCheckoutConfirm(parkCheckOutInfo);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	public ZKResultMsg validationFailedOutClose(boolean validationFailed, String channelId, String parkingMeterId ,String validationFailedName) {
		// The flag, channel, meter id and name are passed through unchanged.
		parkDoubleVerifyParamsService.validationFailedOutClose( validationFailed,  channelId ,  parkingMeterId , validationFailedName);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	public ZKResultMsg validationFailedInClose(boolean validationFailed, String channelId, String license ,String photoPath,  String validationFailedName) {
		// The entry close calls transactionRecord with an empty string in the fifth position,
		// between the photo path and the name.
		parkDoubleVerifyParamsService.transactionRecord( validationFailed,  channelId ,  license , photoPath,"" , validationFailedName );
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
}
