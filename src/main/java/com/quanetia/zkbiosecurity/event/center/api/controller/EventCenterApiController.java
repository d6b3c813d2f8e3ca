/*
 * Exposes two POST JSON endpoints under /eventCenter that read an event record id from the content
 * map of a ZKMessage body. The first returns the record with its capture image decrypted to Base64
 * and its source module localized. The second confirms the event with a remark. Both return
 * through I18nUtil.i18nMsg whether or not anything was found or changed.
 */
package com.quanetia.zkbiosecurity.event.center.api.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.event.center.service.EventRecordService;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/eventCenter")
public class EventCenterApiController extends BaseController {

	private static final Logger log = LoggerFactory.getLogger(EventCenterApiController.class);

	@Autowired
	private EventRecordService eventRecordService;

	/**
	 * openApi 根据事件id查询详情
	 * 
	 * @param message
	 * @return
	 */
	@RequestMapping(value = "/getEventDetailsById", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg getEventDetailsById(@RequestBody ZKMessage message) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// A null content map skips the lookup, so the reply carries no data; MapUtils.getString
		// yields null when "id" is absent.
		Map<String, Object> content = message.getContent();
		if (Objects.nonNull(content)) {
			EventRecordItem item = eventRecordService.getItemById(MapUtils.getString(content, "id"));
			if (Objects.nonNull(item)) {
				String captureImgURL = item.getCaptureImgURL();
				if (StringUtils.isNotBlank(captureImgURL)) {
					// The stored value is a file path, and it is replaced by the decrypted Base64
					// only when decryption gives non-blank text; otherwise the path is left as it
					// was.
					String decryptFileBase64 = FileEncryptUtil.getDecryptFileBase64(captureImgURL);
					if (StringUtils.isNotBlank(decryptFileBase64)) {
						item.setCaptureImgURL(decryptFileBase64);
					}
				}
				String sourceModule = item.getSourceModule();
				if (StringUtils.isNotBlank(sourceModule)) {
					// The module code is turned into an i18n key by adding a suffix, for example
					// "acc" becomes "acc_module" before lookup.
					item.setSourceModule(I18nUtil.i18nCode(sourceModule + "_module"));
				}
				zkResultMsg.setData(item);
			}
		}
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	/**
	 * openApi 确认事件
	 */
	@RequestMapping(value = "/affirmEventLog", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ZKResultMsg affirmEventLog(@RequestBody ZKMessage message) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		Map<String, Object> content = message.getContent();
		if (Objects.nonNull(content)) {
			// This overload takes no user name, unlike the app endpoint; when the content map is
			// null nothing is confirmed, but the same empty result message is still returned.
			eventRecordService.affirmEventLog(MapUtils.getString(content, "id"),
					MapUtils.getString(content, "eventRemark"));
		}
		return I18nUtil.i18nMsg(zkResultMsg);
	}

}
