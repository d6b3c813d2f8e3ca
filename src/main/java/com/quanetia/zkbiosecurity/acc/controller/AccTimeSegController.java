/*
 * Serves the access time-segment pages: the list view, the edit view, save, paged listing, delete,
 * name check, the full segment list and a pre-add check against a cap of 255 segments. Save and
 * delete carry LogRequest so each is logged under the time-zone menu. The two private helpers
 * validate up to three HH:mm start/end pairs and return a localized error text, or null when every
 * pair fits. Apart from the injected service and the cap, the class keeps no shared state.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccTimeSegRemote;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.acc.vo.AccTimeSegItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccTimeSegController extends BaseController implements AccTimeSegRemote {
    
    /**
     * This is the highest number of stored segments before dataValid refuses another one. It is
     * also passed into the error text as its argument.
     */
    private final int maxTimeSegCount = 255;
	
	@Autowired
    private AccTimeSegService accTimeSegService;

    @Override
    @RequiresPermissions("acc:timeSeg")
    public ModelAndView index() {
        return new ModelAndView("acc/timeSeg/accTimeSeg");
    }

    @Override
    @RequiresPermissions({"acc:timeSeg:edit", "acc:timeSeg:add"})
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
        	// The edit view reads this request attribute. With a blank id it is not set, so the
        	// form opens empty for a new segment.
        	request.setAttribute("tempAccTimeSeg", accTimeSegService.getItemById(id));
        }
        return new ModelAndView("acc/timeSeg/editAccTimeSeg");
    }

    @Override
    @RequiresPermissions({"acc:timeSeg:edit", "acc:timeSeg:add"})
    @LogRequest(module = "acc_module", object = "common_leftMenu_timeZone", opType = "common_op_edit", requestParams = "name", opContent = "common_timeSeg_name")
    public ZKResultMsg save(AccTimeSegItem item) {
    	ZKResultMsg res = new ZKResultMsg();
        
        // The result object is created before the save and carries no data. The same object is
        // localized and returned afterwards.
        accTimeSegService.saveItem(item);
        
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("acc:timeSeg:refresh")
    public DxGrid list(AccTimeSegItem codition) {
        // The parameter name "codition" is used as it stands. The grid is converted to the
        // condition's own class.
        Pager pager = accTimeSegService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("acc:timeSeg:del")
    @LogRequest(module = "acc_module", object = "common_leftMenu_timeZone", opType = "common_op_del", requestParams = "names", opContent = "common_timeSeg_name")
    public ZKResultMsg del(String ids) {
    	
        // The ids string goes to the service unchanged, so the service sets its format.
        accTimeSegService.deleteByIds(ids);
        
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public String validName(String name) {
    	
        // The service's answer string is returned to the caller as is.
        return accTimeSegService.validName(name);
    }

    @Override
    public ZKResultMsg getTimeSegList() {
    	
        return new ZKResultMsg(accTimeSegService.getTimeSegList());
    }

    /**
     * 是否能添加时间段
     */
    public ZKResultMsg dataValid(AccTimeSegItem accTimeSegItem) {
    	
    	ZKResultMsg resultMsg = new ZKResultMsg();
    	// The literal "true" is the data when adding is allowed. When the cap is reached, the
    	// localized error text replaces it, so the caller always receives a string.
    	String result = "true";
    	
    	// The whole list is loaded only to take its size.
    	int timeSegCount = accTimeSegService.getTimeSegList().size();
    	// Adding is refused when the stored count reaches or exceeds the limit, e.g. 255 segments
    	// already present.
    	if (timeSegCount >= maxTimeSegCount) {
    		result = I18nUtil.i18nCode("common_timeSeg_countError", String.valueOf(maxTimeSegCount));
    		resultMsg.setData(result);
			return I18nUtil.i18nMsg(resultMsg);
    	}
    	
    	resultMsg.setData(result);
        return I18nUtil.i18nMsg(resultMsg);
    }
    
    /**
     * Each pair is first checked on its own, then the pairs are checked against each other. A pair
     * of "00:00" and "00:00" counts as unused. The first failure is returned, or null if none.
     */
    private String checkTimeseg(String start1, String start1Vname, String end1, String end1Vname, 
    		String start2, String start2Vname, String end2, String end2Vname, 
    		String start3, String start3Vname, String end3, String end3Vname) {
    	
    	String checkResult = checkStartEndTime(start1, start1Vname, end1, end1Vname);
		if(checkResult != null){
			return checkResult;
		}
		checkResult = checkStartEndTime(start2, start2Vname, end2, end2Vname);
		if(checkResult != null){
			return checkResult;
		}
		checkResult = checkStartEndTime(start3, start3Vname, end3, end3Vname);
		if(checkResult != null){
			return checkResult;
		}
        // If the first pair is unused, every later start and end must also be "00:00". Otherwise
        // the first non-midnight value is reported.
        if(start1.equals("00:00") && end1.equals("00:00")){
        	if(!start2.equals("00:00")){
        		return I18nUtil.i18nCode("common_timeSeg_fillError1", start2Vname);
        	}
        	if(!end2.equals("00:00")){
        		return I18nUtil.i18nCode("common_timeSeg_fillError1", end2Vname);
        	}
        	if(!start3.equals("00:00")){
        		return I18nUtil.i18nCode("common_timeSeg_fillError1", start3Vname);
        	}
        	if(!end3.equals("00:00")){
        		return I18nUtil.i18nCode("common_timeSeg_fillError1", end3Vname);
        	}
        }else if (start2.toString().equals("00:00") && end2.toString().equals("00:00")){
        	if(!start3.toString().equals("00:00")){
        		return I18nUtil.i18nCode("common_timeSeg_fillError2", start3Vname);
        	}
    		if(!end3.toString().equals("00:00")){
    			return I18nUtil.i18nCode("common_timeSeg_fillError2", end3Vname);
    		}
    	}else{
    		// When all pairs are used, a start equal to the previous end also fails. For example,
    		// 08:00-12:00 followed by 12:00-18:00 gives fillError3 for the second start and the
    		// first end.
    		if(DateUtil.stringToDate(start2, DateUtil.DateStyle.HH_MM).getTime() <= DateUtil.stringToDate(end1, DateUtil.DateStyle.HH_MM).getTime()){
            	return I18nUtil.i18nCode("common_timeSeg_fillError3", start2Vname, end1Vname);
    		}
    		// The per-pair check has already rejected a start later than its end. So an end3 of
    		// "00:00" means the third pair is unused, and its gap check is skipped.
    		if(!end3.equals("00:00") && DateUtil.stringToDate(start3, DateUtil.DateStyle.HH_MM).getTime() <= DateUtil.stringToDate(end2, DateUtil.DateStyle.HH_MM).getTime()){
    			return I18nUtil.i18nCode("common_timeSeg_fillError3", start3Vname, end2Vname);
    		}
    	}
        return null;
    }

    /**
     * A start later than its end gives fillError4. Equal times give fillError5, unless both are
     * "00:00", the unused pair. For example, 09:00-09:00 fails while 00:00-00:00 returns null.
     */
    private String checkStartEndTime(String startTime, String startVname, String endTime, String endVname){
    	Date startDate = DateUtil.stringToDate(startTime, DateUtil.DateStyle.HH_MM);
        Date endDate = DateUtil.stringToDate(endTime, DateUtil.DateStyle.HH_MM);
        if(startDate.getTime() > endDate.getTime()){
        	return I18nUtil.i18nCode("common_timeSeg_fillError4", startVname, endVname);
        }else{
        	if(startDate.getTime() == endDate.getTime() && !startTime.toString().equals("00:00")){
        		return I18nUtil.i18nCode("common_timeSeg_fillError5", startVname, endVname);
        	}
        	return null;
        }
    }
}
