/*
 * Serves the access module's device error log page, its paged and filtered grid, an Excel export
 * of the log, and a check for whether a stored photo file exists. Each endpoint hands its work to
 * AccDeviceErrorLogService and returns the view, grid or result message.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccDeviceErrorLogRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceErrorLogService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceErrorLogItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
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
 * @description 智能设备异常日志
 */
@Controller
public class AccDeviceErrorLogController extends ExportController implements AccDeviceErrorLogRemote {
  /**
   * Every method in this controller reads or checks data through this service; the controller
   * keeps no state of its own.
   */
  @Autowired
  private AccDeviceErrorLogService accDeviceErrorLogService;

  @Override
  @RequiresPermissions("acc:deviceErrorLog")
  public ModelAndView index() {
    return new ModelAndView("acc/deviceErrorLog/deviceErrorLog");
  }

  @Override
  @RequiresPermissions("acc:deviceErrorLog:refresh")
  public DxGrid list(AccDeviceErrorLogItem condition) {
    // The inherited limit count goes to the service together with page number and size, so the
    // pager is built under that cap.
    long limit = getLimitCount();
    Pager pager = accDeviceErrorLogService.getItemsByPage(condition, getPageNo(), getPageSize(), limit);
    // The condition's runtime class tells GridUtil which item type the grid rows hold; the
    // inherited page list is passed along for the pager.
    return GridUtil.convert(pager, condition.getClass(), getPageList());
  }

  @Override
  @RequiresPermissions("acc:deviceErrorLog:export")
  @LogRequest(module = "acc_module", object = "common_leftMenu_deviceErrorLog", opType = "common_op_export",opContent ="common_op_export")
  public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
    AccDeviceErrorLogItem deviceErrorLogItem = new AccDeviceErrorLogItem();
    // A blank item is filled from the request's query conditions, so the export applies the same
    // filters the grid used.
    setConditionValue(deviceErrorLogItem);
    // The inherited begin and end indexes choose the slice of matching rows to export, rather than
    // the current grid page.
    List<AccDeviceErrorLogItem> itemList = accDeviceErrorLogService.getItemData(AccDeviceErrorLogItem.class, deviceErrorLogItem, getBeginIndex(), getEndIndex());
    excelExport(itemList, AccDeviceErrorLogItem.class);
  }

  @Override
  public ZKResultMsg isFileExist(String photoPath) {
	  boolean isExist = accDeviceErrorLogService.isFileExist(photoPath);
	  // The boolean is sent back as the string "true" or "false" in the message, and the message
	  // is run through i18n before it returns.
	  return I18nUtil.i18nMsg(new ZKResultMsg(String.valueOf(isExist)));
  }

}
