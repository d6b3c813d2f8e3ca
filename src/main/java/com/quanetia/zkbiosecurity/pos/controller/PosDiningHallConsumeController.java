/*
 * Serves the dining hall consumption statistics page: index returns the view, list returns one
 * page of statistics as a grid, and export writes the matching rows to a spreadsheet. List and
 * export both pass the session id to the service, which uses it to apply the user's authorization
 * filter. Each action is gated by its own permission string.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pos.remote.PosDiningHallConsumeRemote;
import com.quanetia.zkbiosecurity.pos.service.PosDiningHallConsumeService;
import com.quanetia.zkbiosecurity.pos.vo.PosDiningHallConsumeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 说明：消费统计信息统计Controller
 */
@Controller
public class  PosDiningHallConsumeController extends ExportController implements PosDiningHallConsumeRemote {

	@Autowired
	private PosDiningHallConsumeService posDiningHallConsumeService;
	
	@RequiresPermissions("pos:diningHallConsume")
	public ModelAndView index() {
		return new ModelAndView("pos/diningHallConsume/posDiningHallConsume");
	}
	
	/**
	 * 消费记录
	 * 刷卡记录所在页面刷新
	 * 获取列表页信息
	 * @param codition
	 * @return
	 */
	@RequiresPermissions("pos:diningHallConsume:refresh")
	public DxGrid list(PosDiningHallConsumeItem codition) {
	    // The service takes the session id as its last argument. Page number and size come from
	    // the base controller.
	    Pager pager = posDiningHallConsumeService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId());
		// The condition's runtime class is passed along with the page to build the grid.
		return GridUtil.convert(pager, codition.getClass());
	}

    @RequiresPermissions("pos:diningHallConsume:export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws IllegalAccessException, InvocationTargetException {
        PosDiningHallConsumeItem posDiningHallConsumeItem = new PosDiningHallConsumeItem();
        // Export builds a fresh condition and fills it through the inherited setConditionValue.
        // getBeginIndex and getEndIndex then bound which rows are loaded.
        setConditionValue(posDiningHallConsumeItem);
        List<PosDiningHallConsumeItem> intemList = posDiningHallConsumeService.loadListByAuthFilter(posDiningHallConsumeItem, getBeginIndex(), getEndIndex(), request.getSession().getId());
        // The class argument tells excelExport which item type the rows are.
        excelExport(intemList, PosDiningHallConsumeItem.class);
    }
}
