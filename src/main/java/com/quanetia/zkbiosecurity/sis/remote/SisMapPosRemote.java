/*
 * Maps requests on /sisMapPos.do that return ZKResultMsg bodies: one looked up by a required mapId
 * and one deleting by required ids, chosen by which parameter name is present.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/sisMapPos.do")
public interface SisMapPosRemote {
	
	@ResponseBody
	@RequestMapping(params = "getEntityWidthByMapId")
	ZKResultMsg getEntityWidthByMapId(@RequestParam("mapId") String mapId);

	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg del(@RequestParam("ids") String ids);

}
