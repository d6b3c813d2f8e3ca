/*
 * Serves parking transaction records, with Excel export inherited from ExportController. Listing
 * and export both narrow results to the parking lot ids that the session's authority filter
 * yields, and they do so only when that string is non-blank, so an empty filter leaves the query
 * unrestricted by lot. index uses the parking lot comm mode to choose whether the lot name column
 * shows. edit loads one item, and getPhotoByTransactionId turns a stored photo into a data URL for
 * display.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.park.remote.ParkTransactionRemote;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingLotService;
import com.quanetia.zkbiosecurity.park.service.ParkTransactionService;
import com.quanetia.zkbiosecurity.park.utils.ParkWebCommonUtil;
import com.quanetia.zkbiosecurity.park.vo.ParkTransactionItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkTransactionController extends ExportController implements ParkTransactionRemote {
	@Autowired
	private ParkTransactionService parkTransactionService;
    @Autowired
    private ParkParkingLotService parkParkingLotService;
    @Autowired
    private ParkParamsService parkParamsService;

        @Override
	@RequiresPermissions("park:transaction")
	public ModelAndView index() {
            //非zkteco-park通讯模式时，不显示车场名称
            String isShowLotInfName = "true";
            // The StringBuffer object itself is stored as the request attribute, so the view reads
            // its string form.
            StringBuffer showColumns = new StringBuffer("!photoPath");
            // With any comm mode other than the compared value, including null, parkingLotInfName
            // is appended after a comma, giving "!photoPath,parkingLotInfName", and
            // isShowLotInfName becomes "false"; on a match the spec stays "!photoPath" and the
            // flag stays "true".
            if(!"quanetia-park".equals(parkParamsService.getParkingLotCommMode())){
                isShowLotInfName = "false";
                showColumns.append(",parkingLotInfName");
            }
            request.setAttribute("showColumns", showColumns);
            request.setAttribute("isShowLotInfName", isShowLotInfName);
            return new ModelAndView("park/transaction/parkTransaction");
	}

        @Override
	@RequiresPermissions("park:transaction:edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		// A blank or missing id leaves no item attribute, so the edit view opens without a record.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", parkTransactionService.getItemById(id));
		}
		return new ModelAndView("park/transaction/editParkTransaction");
	}
        
        @Override
	public DxGrid list(ParkTransactionItem codition){
            // The authority filter is looked up by session id; a blank result adds no lot
            // restriction to the condition.
            String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
            if(StringUtils.isNotBlank(parkingLotIds)){
                codition.setParkingLotInfIdIn(parkingLotIds);
            }
            // This list passes getLimitCount to the service and converts with getPageList, both
            // supplied by the base controller, in addition to the usual page number and size.
            Pager pager = parkTransactionService.getItemsByPage(codition, getPageNo(), getPageSize(), getLimitCount());
            return GridUtil.convert(pager, codition.getClass(), getPageList());
	}

        @Override
        @RequiresPermissions("park:levelRecord:export")
        public void export(HttpServletRequest request, HttpServletResponse response) {
            ParkTransactionItem parkTransactionItem = new ParkTransactionItem();
            // Export builds a fresh condition and applies the same lot restriction as list first,
            // then setConditionValue fills the rest of the filter from the request; rows from
            // getBeginIndex to getEndIndex are fetched and written out by excelExport using
            // ParkTransactionItem's class.
            String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
            if(StringUtils.isNotBlank(parkingLotIds)){
                parkTransactionItem.setParkingLotInfIdIn(parkingLotIds);
            }
            setConditionValue(parkTransactionItem);
            List<ParkTransactionItem> itemList = parkTransactionService.getItemData(parkTransactionItem, this.getBeginIndex(), this.getEndIndex());
            excelExport(itemList, ParkTransactionItem.class);
        }

    @Override
    public ZKResultMsg getPhotoByTransactionId(String transactionId) {
        // The service receives the session id along with the transaction id, and the photo value
        // it returns is turned by ParkWebCommonUtil.getPhotoDataUrl into the data of the result.
        String photo = parkTransactionService.getPhotoByTransactionId(request.getSession().getId(), transactionId);
        return new ZKResultMsg(ParkWebCommonUtil.getPhotoDataUrl(photo));
    }
}
