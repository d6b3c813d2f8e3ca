/*
 * Serves the unlock-record pages: a paged, session-filtered record list, a device picker for
 * choosing which device to upload records from, an upload action and an Excel export. Listing goes
 * through VdbUnlockRecordsService and the picker through VdbDeviceService. Export uses
 * VdbBuildingService only to turn the session id into a user id.
 */
package com.quanetia.zkbiosecurity.vdb.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vdb.remote.VdbUnlockRecordsRemote;
import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;
import com.quanetia.zkbiosecurity.vdb.service.VdbDeviceService;
import com.quanetia.zkbiosecurity.vdb.service.VdbUnlockRecordsService;
import com.quanetia.zkbiosecurity.vdb.vo.VdbRecordsSelectDeviceItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbUnlockRecordsItem;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 开锁记录 Controller
 *
 */
@Controller
public class VdbUnlockRecordsController extends ExportController implements VdbUnlockRecordsRemote {

    @Autowired
    private VdbUnlockRecordsService vdbUnlockRecordsService;
    @Autowired
    private VdbDeviceService vdbDeviceService;
    /**
     * Used only by export, to resolve the current session's user id.
     */
    @Autowired
    private VdbBuildingService vdbBuildingService;

    /***
     * 查看页面
     *
     * @return
     */
    @RequiresPermissions("vdb:unlockRecords")
    public ModelAndView index() {
        return new ModelAndView("vdb/unlockRecords/vdbUnlockRecords");
    }


    /***
     * 列表路由
     *
     * @param condition
     * @return
     */
    @RequiresPermissions("vdb:unlockRecords:refresh")
    public DxGrid list(VdbUnlockRecordsItem condition) {
        // Besides page number and size, the service also gets the base class's limit count, and
        // the grid conversion also receives the page list.
        Pager pager = vdbUnlockRecordsService.loadRecordsByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize(), getLimitCount());
        return GridUtil.convert(pager, condition.getClass(),getPageList());
    }

    /***
     * 上传记录
     *
     * @return
     */
    @Override
    @LogRequest(module = "vdb_module", object = "vdb_leftMenu_unlockRecords", opType = "vdb_records_upload", requestParams = {"deviceName"}, opContent = "common_dev_name")
    @RequiresPermissions("vdb:unlockRecords:upload")
    public ZKResultMsg uploadRecords() {
        // The device id comes from the selectDeviceId request parameter. When it is blank no
        // upload happens, yet a normal success message is still returned.
        String selectDeviceId = request.getParameter("selectDeviceId");
        if (StringUtils.isNotBlank(selectDeviceId)) {
            vdbUnlockRecordsService.uploadRecordsByDeviceId(selectDeviceId);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /***
     * 导出
     *
     * @param request
     * @param response
     */
    @RequiresPermissions("vdb:unlockRecords:export")
    @LogRequest(module = "vdb_module", object = "vdb_leftMenu_unlockRecords", opType = "common_op_export", opContent = "common_op_export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
        VdbUnlockRecordsItem vdbUnlockRecordsItem = new VdbUnlockRecordsItem();
        setConditionValue(vdbUnlockRecordsItem);
        String userId = vdbBuildingService.getUserIdBySessionId(request.getSession().getId());
        // Area names are set from the user id only when the session maps to a non-blank user;
        // otherwise the export runs on the condition values alone.
        if (StringUtils.isNotBlank(userId)) {
            vdbUnlockRecordsItem.setAreaNameByUserId(userId);
        }
        // Rows between getBeginIndex and getEndIndex are loaded and written out as Excel.
        List<VdbUnlockRecordsItem> itemList = vdbUnlockRecordsService.getItemData(VdbUnlockRecordsItem.class, vdbUnlockRecordsItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, VdbUnlockRecordsItem.class);
    }

    @Override
    public DxGrid selectDeviceList(VdbRecordsSelectDeviceItem condition) {
        // Devices of type "3" are left out of the picker, and so are devices whose manufacturer is
        // ACC.
        condition.setDeviceTypeNot("3");
        //对于门禁接入的设备不获取数据
        condition.setManufacturerNotEq("ACC");
        if (StringUtils.isBlank(condition.getSelectId())) {
            // A blank selection becomes "-1" so the in and not-in filters below still get a value.
            condition.setSelectId("-1");
        }
        // Type "noSelected" lists devices outside the current selection, "selected" lists only the
        // devices in it, and any other value applies neither filter. getType() is read without a
        // null check, so the type must be set.
        if (condition.getType().equals("noSelected")) {
            condition.setSelectDeviceIdsNotIn(condition.getSelectId());
        } else if (condition.getType().equals("selected")) {
            condition.setSelectDeviceIdsIn(condition.getSelectId());
        }
        // The device pager is filtered by the current session id before conversion.
        Pager pager = vdbDeviceService.getSelectDevPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
