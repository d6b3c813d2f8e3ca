/*
 * Serves the POS device consumption record page: index returns the view, list returns one page of
 * records as a grid, and export writes the matching records to a spreadsheet. Both list and export
 * pass the current session id to the service so it can apply the user's authorization filter. Each
 * action is gated by its own permission string.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pos.remote.PosDeviceConsumeRemote;
import com.quanetia.zkbiosecurity.pos.service.PosDeviceConsumeService;
import com.quanetia.zkbiosecurity.pos.vo.PosDeviceConsumeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 说明：pos机消费记录Controller
 */
@Controller
public class  PosDeviceConsumeController extends ExportController implements PosDeviceConsumeRemote {

    @Autowired
    private PosDeviceConsumeService posDeviceConsumeService;

	@RequiresPermissions("pos:deviceConsume")
	public ModelAndView index() {
		return new ModelAndView("pos/deviceConsume/posDeviceConsume");
	}
	
	/**
	 * pos机消费记录
	 * 刷卡记录所在页面刷新
	 * 获取列表页信息
	 * @param codition
	 * @return
	 */
	@RequiresPermissions("pos:deviceConsume:refresh")
	public DxGrid list(PosDeviceConsumeItem codition) {
	    // The session id goes last in this service's signature. Page number and size come from the
	    // base controller.
	    Pager pager = posDeviceConsumeService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId());
	    return GridUtil.convert(pager, codition.getClass());
	}

    @RequiresPermissions("pos:deviceConsume:export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws IllegalAccessException, InvocationTargetException {
        PosDeviceConsumeItem posDeviceConsumeItem = new PosDeviceConsumeItem();
        // Export builds its own condition object and fills it through the inherited
        // setConditionValue, rather than taking one as a parameter. getBeginIndex and getEndIndex
        // bound which rows are loaded.
        setConditionValue(posDeviceConsumeItem);
        List<PosDeviceConsumeItem> intemList = posDeviceConsumeService.loadListByAuthFilter(posDeviceConsumeItem, getBeginIndex(), getEndIndex(), request.getSession().getId());
        // The class argument tells excelExport which item type the rows are.
        excelExport(intemList, PosDeviceConsumeItem.class);
    }
}
