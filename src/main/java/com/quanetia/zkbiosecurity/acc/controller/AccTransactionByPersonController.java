/*
 * Serves the person-based access transaction report. The person list is paged through a service
 * that is given the session id for its authorization filter. The door list for the chosen person
 * is a plain paged query on the door service. The export fills a person-door condition through the
 * inherited ExportController helpers and writes the rows in the export index range to Excel.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccTransactionByPersonRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionPersonDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionPersonItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 门禁人员实时事件报表
 */
@Controller
public class AccTransactionByPersonController extends ExportController implements AccTransactionByPersonRemote {

    @Autowired
    private AccTransactionService accTransactionService;

    @Autowired
    private AccPersonService accPersonService;
    @Autowired
    private AccDoorService accDoorService;

    @Override
    @RequiresPermissions("acc:transactionByPerson")
    public ModelAndView index() {
        return new ModelAndView("acc/transactionByPerson/accTransactionByPerson");
    }

    /**
     * 刷新
     */
	@Override
	@RequiresPermissions("acc:transactionByPerson:refresh")
	public DxGrid list(AccTransactionPersonItem condition){
		// The session id goes into the query so the person page follows the session's
		// authorization filter. The grid rows use the condition's class.
		Pager pager = accPersonService.getAccTransactionPerson(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
	}
    

	@Override
	@RequiresPermissions("acc:transactionByPerson:refresh")
	public DxGrid doorList(AccTransactionPersonDoorItem accTransactionPersonDoorItem) {
		// Unlike the person list, this door query is given no session id, only the condition and
		// the page settings.
		Pager pager = accDoorService.getItemsByPage(accTransactionPersonDoorItem, getPageNo(), getPageSize());
		return GridUtil.convert(pager, accTransactionPersonDoorItem.getClass());
	}

	@Override
	@RequiresPermissions("acc:transactionByPerson:export")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		AccTransactionPersonDoorItem item = new AccTransactionPersonDoorItem();
		// setConditionValue, inherited from ExportController, fills the new condition before the
		// query.
		setConditionValue(item);
		// The row class is passed so the service builds AccTransactionPersonDoorItem rows. The
		// index range limits which rows are exported.
		List<AccTransactionPersonDoorItem> itemList = accDoorService.getPersonDoorItemData(AccTransactionPersonDoorItem.class,
			item, getBeginIndex(), getEndIndex());
		// The export uses the same item class as the door grid, so its columns match that grid's
		// fields.
		excelExport(itemList, AccTransactionPersonDoorItem.class);
	}
}
