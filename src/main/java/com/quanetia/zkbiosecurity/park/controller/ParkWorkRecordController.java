/*
 * Lists and exports shift work records for the parking module, limiting both to the parking-lot
 * ids ParkParkingLotService returns for the caller's session. The index page hides the parking-lot
 * name column outside one comm mode. list returns one grid page. export fetches the rows between
 * the inherited begin and end indexes and writes them as an Excel file through ExportController.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.park.remote.ParkWorkRecordRemote;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingLotService;
import com.quanetia.zkbiosecurity.park.service.ParkWorkRecordService;
import com.quanetia.zkbiosecurity.park.vo.ParkWorkRecordItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkWorkRecordController extends ExportController implements ParkWorkRecordRemote {

    @Autowired
    private ParkWorkRecordService parkWorkRecordService;
    @Autowired
    private ParkParkingLotService parkParkingLotService;
    @Autowired
    private ParkParamsService parkParamsService;

    /**
     * Show  index page
     */
    @Override
    @RequiresPermissions("park:workRecord")
    public ModelAndView index() {
        // The constant comes first, so a null comm mode does not throw. The parking-lot name
        // column is hidden for every mode other than "quanetia-park".
        if(!"quanetia-park".equals(parkParamsService.getParkingLotCommMode())){
            request.setAttribute("showColumns", "!parkingLotInfName");
        }
        return new ModelAndView("park/workRecord/parkWorkRecord");
    }

    /**
     * Load list data
     */
    @Override
    public DxGrid list(ParkWorkRecordItem codition) {
        // A non-blank id list from the session replaces any parkingLotInfIdIn bound from the
        // request; a blank list leaves the condition as bound.
        String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(parkingLotIds)) {
            codition.setParkingLotInfIdIn(parkingLotIds);
        }
        Pager pager = this.parkWorkRecordService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * export
     */
    @Override
    @LogRequest(module = "park_module", object = "park_leftMenu_shiftRecord", opType = "common_op_export", opContent = "common_op_export")
    @RequiresPermissions("park:workRecord:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        ParkWorkRecordItem parkWorkRecordItem  = new ParkWorkRecordItem();
        // Uses the request passed in rather than the inherited one; the parking-lot filter goes
        // onto the fresh item before the request values are copied into it.
        String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(parkingLotIds)) {
            parkWorkRecordItem.setParkingLotInfIdIn(parkingLotIds);
        }
        // Fill the query conditions from the request
        setConditionValue( parkWorkRecordItem);

        // Rows run from getBeginIndex() to getEndIndex(), both supplied by ExportController.
        List<ParkWorkRecordItem> itemList = this.parkWorkRecordService.getItemData(ParkWorkRecordItem.class,parkWorkRecordItem,this.getBeginIndex(),this.getEndIndex());

        // excelExport writes the list to the response, with ParkWorkRecordItem describing the
        // columns.
        excelExport(itemList,ParkWorkRecordItem.class);
    }

}
