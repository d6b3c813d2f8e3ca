/*
 * Serves the meal-order detail screen with a page view, a grid and a spreadsheet export, each
 * behind its own permission. The grid queries the service only when the condition has a
 * dining-hall id; otherwise it returns an empty grid without calling the service. Export makes no
 * such check. It always queries the auth-filtered list for the range given by the inherited begin
 * and end indexes.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDOrderMealDetailRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderMealDetailService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderMealDetailExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderMealDetailItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 订餐明细
 *
 */
@Controller
public class PosIDOrderMealDetailController extends ExportController implements PosIDOrderMealDetailRemote {

  /**
   * Used by both the grid and the export, each time with the session id for filtering.
   */
  @Autowired
  private PosIDOrderMealDetailService posIDOrderMealDetailService;

  @Override
  @RequiresPermissions("posid:orderMealDetail")
  public ModelAndView index() {
    return new ModelAndView("posid/orderMealDetail/posIDOrderMealDetail");
  }

  @Override
  @RequiresPermissions("posid:orderMealDetail:refresh")
  public DxGrid list(PosIDOrderMealDetailItem condition) {
    // Default pager for the blank-hall case, given an empty data list below.
    Pager pager = new Pager();
    // isBlank treats null, empty and whitespace-only ids alike, so any of them yields zero rows.
    if (StringUtils.isBlank(condition.getHallingId())) {
      pager.setData(new ArrayList<>());
    }
    else {

      // Reached only when a hall id is present; the pager from the service replaces the default
      // one.
      pager = posIDOrderMealDetailService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(),
          request.getSession().getId());
    }
    return GridUtil.convert(pager, condition.getClass());
  }

  /**
   * 导出
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDOrderMealDetailRemote#export(javax.servlet.http.HttpServletRequest,
   * javax.servlet.http.HttpServletResponse)
   */
  @Override
  @RequiresPermissions("posid:orderMealDetail:export")
  public void export(HttpServletRequest request, HttpServletResponse response)
      throws IllegalAccessException, InvocationTargetException {
    // A fresh condition filled by setConditionValue; the hall-id check in list does not apply
    // here.
    PosIDOrderMealDetailItem posIDDeptConsumeItem = new PosIDOrderMealDetailItem();
    setConditionValue(posIDDeptConsumeItem);
    List<PosIDOrderMealDetailExportItem> posIDOrderMealDetailExportItems = posIDOrderMealDetailService.loadListByAuthFilter(posIDDeptConsumeItem,
        getBeginIndex(), getEndIndex(), request.getSession().getId());
    // Passes the rows and their export item class to the inherited excelExport.
    excelExport(posIDOrderMealDetailExportItems, PosIDOrderMealDetailExportItem.class);
  }
}
