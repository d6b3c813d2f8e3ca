/*
 * Backs the monthly-statement screen with a page view, a paged grid and a spreadsheet export. Both
 * the grid and the export go through the service's auth-filtered loaders and pass the HTTP session
 * id, so the rows a user gets depend on their session. The grid uses the condition bound from the
 * request. The export builds a new condition, fills it through the inherited setConditionValue,
 * and then loads rows for the begin and end indexes.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDMonthlyStatementRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDMonthlyStatementService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMonthlyStatementExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMonthlyStatementItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 月度账单
 *
 */
@Controller
public class PosIDMonthlyStatementController extends ExportController implements PosIDMonthlyStatementRemote {

  /**
   * Shared by list and export; both calls pass the session id as the last argument.
   */
  @Autowired
  private PosIDMonthlyStatementService posIDMonthlyStatementService;

  /**
   * 月度账单主页
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDMonthlyStatementRemote#index()
   */
  @Override
  @RequiresPermissions("posid:monthlyStatement")
  public ModelAndView index() {
    return new ModelAndView("posid/monthlyStatement/posIDMonthlyStatement");
  }

  /**
   * 月度账单列表
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDMonthlyStatementRemote#list(com.quanetia.zkbiosecurity.posid.vo.PosIDMonthlyStatementItem)
   */
  @Override
  @RequiresPermissions("posid:monthlyStatement:refresh")
  public DxGrid list(PosIDMonthlyStatementItem condition) {
    // Page number and size come from the inherited paging helpers; the session id goes last.
    Pager pager = posIDMonthlyStatementService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(),
        request.getSession().getId());
    // The pager is turned into the grid response together with the class of the condition item.
    return GridUtil.convert(pager, condition.getClass());
  }

  /**
   * 月度账单导出
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDMonthlyStatementRemote#export(javax.servlet.http.HttpServletRequest,
   * javax.servlet.http.HttpServletResponse)
   */
  @Override
  @RequiresPermissions("posid:monthlyStatement:export")
  public void export(HttpServletRequest request, HttpServletResponse response)
      throws InvocationTargetException, IllegalAccessException {
    // A fresh condition is used rather than a bound parameter, and setConditionValue populates it
    // before the query.
    PosIDMonthlyStatementItem condition = new PosIDMonthlyStatementItem();
    setConditionValue(condition);
    // The row range comes from getBeginIndex and getEndIndex instead of a page number, and the
    // service already returns export items.
    List<PosIDMonthlyStatementExportItem> exportItemList = posIDMonthlyStatementService.loadListByAuthFilter(condition,
        getBeginIndex(), getEndIndex(), request.getSession().getId());
    // Passes the rows and their export item class to the inherited excelExport.
    excelExport(exportItemList, PosIDMonthlyStatementExportItem.class);
  }

}
