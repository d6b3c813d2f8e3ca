/*
 * Spring MVC controller for the WhatsApp settings page, with both actions gated by the
 * "whatsapp:management" permission. index loads the stored parameters from the service, adds the
 * two webhook paths, and exposes the map to the view. save passes the submitted parameters to the
 * service and returns a localized result message.
 */
package com.quanetia.zkbiosecurity.whatsapp.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.whatsapp.remote.WhatsappParamsRemote;
import com.quanetia.zkbiosecurity.whatsapp.service.WhatsappParamsService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class WhatsappParamsController extends BaseController implements WhatsappParamsRemote
{

	@Autowired
	private WhatsappParamsService whatsappParamsService;
	
	@RequiresPermissions("whatsapp:management")
	public ModelAndView index(){
		Map<String, String> whatsappMap = this.whatsappParamsService.getWhatsappParams();
		
		// These fixed paths overwrite any stored entry with the same key, and the service's map
		// must accept put.
		whatsappMap.put("rapiwhaWebhookPath", "/whatsappWebhook/receiveMessage/rapiwha");
		whatsappMap.put("twilioWebhookPath", "/whatsappWebhook/receiveMessage/twilio");
		
		request.setAttribute("whatsappMap" , whatsappMap);
		return new ModelAndView("whatsapp/params/params");
	}

	/**
	 * Save WhatsApp configuration items
	 */
	@RequiresPermissions("whatsapp:management")
	public ZKResultMsg save(Map<String, String> whatsappParams){
		ZKResultMsg res=new ZKResultMsg();
		whatsappParamsService.saveItem(whatsappParams);
		// The new default result is only localized here, so any failure inside saveItem surfaces
		// as an exception rather than in this message.
		return I18nUtil.i18nMsg(res);	
	}

}
