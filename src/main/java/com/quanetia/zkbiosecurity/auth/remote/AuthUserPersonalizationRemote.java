/*
 * Exposes endpoints under /authUserPersonalization.do that save and read per-user settings. Each
 * handler is chosen by which request parameter is present, and each returns a ZKResultMsg as the
 * response body.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.auth.vo.AuthUserPersonalizationItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping({ "/authUserPersonalization.do" })
public interface AuthUserPersonalizationRemote {
	// With no annotation, item is filled by binding request parameters to its properties by name.
	@RequestMapping(params = { "savePersonalizationParam" })
	@ResponseBody
	public abstract ZKResultMsg savePersonalizationParam(AuthUserPersonalizationItem item);

	@RequestMapping(params = { "getPersonalizationValueByParamName" })
	@ResponseBody
	public abstract ZKResultMsg getPersonalizationValueByParamName(
			@RequestParam("paramName") String paramName);
}
