/*
 * Serves the door-based access transaction report. The door list is paged through a service that
 * filters by the session id. The person list for a door has its rows passed through the
 * desensitization step before they become a grid. The export builds the same person condition
 * through the inherited ExportController helpers and writes the rows in the export index range to
 * Excel.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccTransactionByDoorRemote;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionByDoorService;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionDoorPersonItem;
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

@Controller
public class AccTransactionByDoorController extends ExportController implements AccTransactionByDoorRemote {

    @Autowired
    private AccTransactionByDoorService accTransactionByDoorService;
    @Autowired
    private AccPersonService accPersonService;

    @Override
    @RequiresPermissions("acc:transactionByDoor")
    public ModelAndView index() {
        return new ModelAndView("acc/transactionByDoor/accTransactionByDoor");
    }

    /**
     * 刷新
     * @see com.quanetia.zkbiosecurity.acc.remote.AccTransactionByDoorRemote#list(com.quanetia.zkbiosecurity.acc.vo.AccTransactionDoorItem)
     */
	@Override
	@RequiresPermissions("acc:transactionByDoor:refresh")
	public DxGrid list(AccTransactionDoorItem condition){
		// The session id goes to the service so the door page is limited by the session's
		// authorization filter.
		Pager pager = accTransactionByDoorService.loadPagerByAuthFilter(request.getSession().getId(), 
    			condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("acc:transactionByDoor:refresh")
	public DxGrid personList(AccTransactionDoorPersonItem item) {
		Pager pager = accPersonService.getDoorPerson(item, getPageNo(), getPageSize());
		// The raw page rows are replaced with their desensitized versions before conversion. The
		// grid is built only from the processed list.
		List<AccTransactionDoorPersonItem> dataList = pager.getData();
		pager.setData(accPersonService.getAccDesensitizationInfo(dataList, AccTransactionDoorPersonItem.class));
		return GridUtil.convert(pager, item.getClass());
	}

	@Override
	@RequiresPermissions("acc:transactionByDoor:export")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		AccTransactionDoorPersonItem item = new AccTransactionDoorPersonItem();
		// The empty condition is filled by setConditionValue, inherited from ExportController. The
		// rows then read lie between getBeginIndex and getEndIndex.
		setConditionValue(item);
		List<AccTransactionDoorPersonItem> itemList = accPersonService.getDoorPersonItemData(item, getBeginIndex(), getEndIndex());
		// The Excel columns come from AccTransactionDoorPersonItem, the same class the person grid
		// uses.
		excelExport(itemList, AccTransactionDoorPersonItem.class);
	}
}
