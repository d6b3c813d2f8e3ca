/*
 * Serves the device operation log page, its paged grid, and an Excel export of the log. The grid
 * filters rows by session authorization and passes the inherited limit count to the service, while
 * the export rebuilds the filters from the request and takes the inherited begin and end indexes.
 * The edit, save and delete methods carry no permission annotation and return null.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccDeviceOpLogRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOpLogService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOpLogItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOptionItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @description 操作日志
 */
@Controller
public class AccDeviceOpLogController extends ExportController implements AccDeviceOpLogRemote {
  /**
   * Both the grid and the export read their rows through this service.
   */
  @Autowired
  private AccDeviceOpLogService accDeviceOpLogService;

  @Override
  @RequiresPermissions("acc:deviceOpLog")
  public ModelAndView index() {
    return new ModelAndView("acc/deviceOpLog/deviceOpLog");
  }

  public ModelAndView edit(String id) {
    return null;
  }

  public ZKResultMsg save(AccDeviceOptionItem item) {
    return null;
  }

  @Override
  @RequiresPermissions("acc:deviceOpLog:refresh")
  public DxGrid list(AccDeviceOpLogItem condition) {
    // The limit count and the session id both go to the service: the id filters rows by the
    // session's authorization, and the limit caps what the pager counts.
    long limit = getLimitCount();
    String sessionId = request.getSession().getId();
    Pager pager = accDeviceOpLogService.loadPagerByAuthFilter(sessionId, condition, getPageNo(), getPageSize(), limit);
    pager.getData();
    // The condition's runtime class sets the row type for the grid conversion, and the inherited
    // page list is passed with the pager.
    return GridUtil.convert(pager, condition.getClass(), getPageList());
  }

  public ZKResultMsg del(String ids) {
    return null;
  }

  @Override
  @RequiresPermissions("acc:deviceOpLog:export")
  @LogRequest(module = "acc_module", object = "common_leftMenu_deviceOpLog", opType = "common_op_export",opContent ="common_op_export")
  public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
    AccDeviceOpLogItem deviceOpLogItem = new AccDeviceOpLogItem();
    // The filters for the export come from the request conditions through setConditionValue, not
    // from a bound parameter.
    setConditionValue(deviceOpLogItem);
    // The inherited begin and end indexes set the range of rows to export, which is independent of
    // the grid's current page.
    List<AccDeviceOpLogItem> itemList = accDeviceOpLogService.getItemData(AccDeviceOpLogItem.class, deviceOpLogItem, getBeginIndex(), getEndIndex());
    excelExport(itemList, AccDeviceOpLogItem.class);
  }

}
