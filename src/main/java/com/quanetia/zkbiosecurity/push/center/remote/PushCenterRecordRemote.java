/*
 * Declares the Spring MVC endpoints under /pushCenterRecord.do for listing push records, deleting
 * or retrying them by ids, and starting a manual push for one setting between a start and end
 * time.
 */
package com.quanetia.zkbiosecurity.push.center.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.push.center.vo.PushCenterRecordItem;

import java.util.Date;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 推送中心推送记录接口
 */
@RequestMapping("/pushCenterRecord.do")
public interface PushCenterRecordRemote {
	
	@RequestMapping
    ModelAndView index();

	@RequestMapping(params = "list")
    @ResponseBody DxGrid list(PushCenterRecordItem PushCenterRecordItem);

	/**
	 * ids is a required parameter, so Spring rejects a request without it before this method runs;
	 * retry below follows the same rule.
	 */
	@RequestMapping(params = "del")
    @ResponseBody ZKResultMsg delete(@RequestParam(value = "ids") String ids);

	@RequestMapping(params = "retry")
    @ResponseBody ZKResultMsg retry(@RequestParam(value = "ids") String ids);

    @RequestMapping(params = "manualView")
    ModelAndView manualView();

    @RequestMapping(params = "manual")
    @ResponseBody ZKResultMsg manual(Date startTime,Date endTime,String settingId);
}
