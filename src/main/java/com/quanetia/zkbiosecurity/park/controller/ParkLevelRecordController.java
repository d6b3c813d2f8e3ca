/*
 * Backs the level record pages: index chooses which columns to hide from parking parameters, list
 * pages records within the session's permitted parking lots, and export writes a range of records
 * to Excel. The page and export bounds come from the inherited ExportController helpers.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.park.remote.ParkLevelRecordRemote;
import com.quanetia.zkbiosecurity.park.service.ParkLevelRecordService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingLotService;
import com.quanetia.zkbiosecurity.park.vo.ParkLevelRecordItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkLevelRecordController extends ExportController implements ParkLevelRecordRemote {

    @Autowired
    private ParkLevelRecordService parkLevelRecordService;

    @Autowired
    private ParkParamsService parkParamsService;

    @Autowired
    private ParkParkingLotService parkParkingLotService;

    /**
     * 首页
     *
     * @return
     */
    @Override
    @RequiresPermissions("park:levelRecord")
    public ModelAndView index() {
        // The buffer starts with "!" and each hidden column adds its name with a comma, except
        // carNumber, which is last. With space display off, an LPR camera and the "many" lot
        // model, the value is "!parkingSpaceName,cardNumber,carNumber"; with none of these it is
        // just "!".
        StringBuffer hideColumns = new StringBuffer("!");

        if (!parkParamsService.isDisplayParkingSpace()) {
            hideColumns.append("parkingSpaceName,");
        }
        if (parkParamsService.isLprCamera()) {//车牌识别相机时隐藏卡号
            hideColumns.append("cardNumber,");
        }
        // The literal receives equals, so a null lot model leaves carNumber shown.
        if ("many".equals(parkParamsService.getParkingLotModel())) {
            hideColumns.append("carNumber");
        }
        request.setAttribute("showColumns", hideColumns.toString());

        return new ModelAndView("park/levelRecord/parkLevelRecord");
    }

    /**
     * 列表
     *
     * @param codition
     * @return
     */
    @Override
    public DxGrid list(ParkLevelRecordItem codition) {
        String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        // The lot ids are passed even when blank, leaving the blank case to the service, and
        // getLimitCount is sent along with the page values.
        Pager pager = parkLevelRecordService.getItemsByPageList(codition, getPageNo(), getPageSize(), getLimitCount(), parkingLotIds);
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 导出数据
     *
     * @param request
     * @param response
     */
    @Override
    @LogRequest(module = "park_module", object = "park_leftMenu_authReport", opType = "common_op_export",
            opContent = "common_op_export")
    @RequiresPermissions("park:levelRecord:export")
    public void export(HttpServletRequest request,
                       HttpServletResponse response) {
        ParkLevelRecordItem parkLevelRecordItem = new ParkLevelRecordItem();
        setConditionValue(parkLevelRecordItem);
        // Export fills a fresh condition with setConditionValue and fetches only the rows between
        // getBeginIndex and getEndIndex, not the grid page.
        List<ParkLevelRecordItem> itemList = parkLevelRecordService.getItemData(parkLevelRecordItem,getBeginIndex(),getEndIndex());
        excelExport(itemList,ParkLevelRecordItem.class);
    }
}
