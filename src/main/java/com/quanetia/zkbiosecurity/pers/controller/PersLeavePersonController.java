/*
 * Manages departed personnel: a list page, a leave form for one or many people, save,
 * session-scoped listing, deletion and Excel export. save chooses between updating one record and
 * a batch leave based on whether the item carries an id. Export works out its own row window from
 * the request: a start/count range capped at 30000 rows, or by default rows 0 to 30000. It can
 * also be limited to selected ids before PersLeavePersonService fetches the rows.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.remote.PersLeavePersonRemote;
import com.quanetia.zkbiosecurity.pers.service.PersLeavePersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 离职人员Controller
 */
@Controller
public class PersLeavePersonController extends ExportController implements PersLeavePersonRemote {
	@Autowired
	private PersLeavePersonService persLeavePersonService;
	
	@RequiresPermissions("pers:leavePerson")
    public ModelAndView index(){
        return new ModelAndView("pers/leavePerson/persLeavePerson");
    }
	
	@RequiresPermissions({"pers:leavePerson:edit","pers:person:leave"})
    public ModelAndView edit(
			@RequestParam(value="id",required=false) String id,
			@RequestParam(value="ids",required=false) String ids,
			@RequestParam(value="pins",required=false) String pins,
			@RequestParam(value="names",required=false) String names){
        // With a single id the form is filled from the stored record, including its pin and name.
        if(StringUtils.isNotBlank(id)){
            request.setAttribute("item", persLeavePersonService.getItemById(id));
			request.setAttribute("pin",persLeavePersonService.getItemById(id).getPin());
			request.setAttribute("name",persLeavePersonService.getItemById(id).getName());
        }
        // With ids the pin and name attributes hold the raw pins and names strings. If both id and
        // ids are given, this block runs second, so these values replace the pin and name just
        // set.
        if(StringUtils.isNotBlank(ids)){
			request.setAttribute("ids" , ids);
			request.setAttribute("pin" , pins);
			request.setAttribute("name" , names);
		}
        return new ModelAndView("pers/leavePerson/editPersLeavePerson");
    }
	
	@RequiresPermissions({"pers:leavePerson:edit","pers:person:leave"})
	@LogRequest(module = "pers_module", object = "pers_person",
            opType = "pers_leave",
            requestParams = {"pin","name"}, opContent = "pers_person_pin")
    public ZKResultMsg save(PersLeavePersonItem item, @RequestParam(value = "personIds",required = false) String personIds){
		ZKResultMsg res = new ZKResultMsg();
		// With a single argument isNoneBlank is true only for a non-blank id. An existing record
		// is then updated; otherwise the personIds string is handed to batchLeave with the item as
		// the shared leave data.
		if (StringUtils.isNoneBlank(item.getId())){
            persLeavePersonService.saveItem(item);
        }else{
		    persLeavePersonService.batchLeave(item,personIds);
        }
		return I18nUtil.i18nMsg(res);
    }
	
	@RequiresPermissions("pers:leavePerson")
    public DxGrid list(PersLeavePersonItem condition){
        // Paging goes through a filter keyed by the session id, so the rows depend on the current
        // login session.
        Pager pager = persLeavePersonService.loadPagerByAuthUserFilter(request.getSession().getId() ,condition , getPageNo(), getPageSize() );
        return GridUtil.convert(pager ,condition.getClass());
    }
	
	@RequiresPermissions("pers:leavePerson:del")
	@LogRequest(module = "pers_module", object = "pers_leave",
            opType = "common_op_del",
            requestParams = {"pins"}, opContent = "pers_person_pin")
    public ZKResultMsg del(@RequestParam("ids") String ids){
		persLeavePersonService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
    } 
	
	@RequiresPermissions("pers:leavePerson:export")
	public void export(HttpServletRequest req, HttpServletResponse resp) {

		String exportType = request.getParameter("exportType");			//导出的类型：3：按起止行导出、 4：导出选中的
		String recordStart = request.getParameter("recordstart");		//第一页按钮返回的开始行
		String recordCount = request.getParameter("recordcount");		//第一页按钮返回的总行数
		// Defaults cover rows 0 to 30000 when no range is given or the export type is not "3".
		int beginIndex = 0;
		int endIndex = 30000 ;

		//判断按钮来获取当前页的首末行号
		if( "3".equals(exportType) && StringUtils.isNotBlank(recordStart) && StringUtils.isNotBlank(recordCount) ){
			// recordstart is 1-based and is converted to a 0-based index, with 0 or negative
			// values kept at 0. Integer.valueOf throws NumberFormatException for non-numeric text.
			beginIndex = Integer.valueOf(recordStart);
			beginIndex = beginIndex > 0 ? (beginIndex - 1) : 0 ;
			//限制最多导出30000条
			int maxCount = Integer.valueOf(recordCount) > 30000 ? 30000 : Integer.valueOf(recordCount) ;
			// The end index is inclusive. For example, recordstart 11 with recordcount 50000 gives
			// beginIndex 10, maxCount 30000 and endIndex 30009.
			endIndex = beginIndex + maxCount - 1;
		}

		PersLeavePersonItem persLeavePersonItem = new PersLeavePersonItem();

		//导出选中的：
		if( "4".equals(exportType) ){
			String ids = request.getParameter("ids");
			if(StringUtils.isNotEmpty(ids)) {
				persLeavePersonItem.setInId(ids);
			}
		}

		// Other request filters are applied to the same condition after the id restriction is set.
		setConditionValue(persLeavePersonItem);

		List<PersLeavePersonItem> list = persLeavePersonService.getItemData(PersLeavePersonItem.class, persLeavePersonItem,
				beginIndex, endIndex);

		excelExport(list,PersLeavePersonItem.class);
	}
}
