/*
 * Manages meal orders: a main grid, an edit page, saving, deleting and cancelling orders, a status
 * list for filters, and a spreadsheet export. Listing and export both go through the service's
 * auth-filtered loaders with the HTTP session id. Saving and cancelling report through the
 * injected progress cache in the same way. Each begins a process, reports step 1 and runs the
 * service; on failure it writes step-99 red error lines, and finishProcess runs in finally. Save
 * returns nothing, so its outcome reaches the page only through the progress cache, while cancel
 * also returns a localized result message.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.posid.remote.PosIDOrderMealRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderMealService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderMealExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderMealItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 人员订餐
 *
 */
@Controller
public class PosIDOrderMealController extends ExportController implements PosIDOrderMealRemote {

  /**
   * Handles every order query and change made from this controller.
   */
  @Autowired
  private PosIDOrderMealService posIdOrderMealService;
  /**
   * Progress channel used by save and cancel; each call opens it and closes it.
   */
  @Autowired
  private ProgressCache progressCache;

  /**
   * 首页
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDOrderMealRemote#index()
   */
  @Override
  @RequiresPermissions("posid:orderMeal")
  public ModelAndView index() {
    return new ModelAndView("posid/orderMeal/posIDOrderMeal");
  }

  /**
   * 获取列表
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDOrderMealRemote#list(com.quanetia.zkbiosecurity.posid.vo.PosIDOrderMealItem)
   */
  @Override
  @RequiresPermissions("posid:orderMeal:refresh")
  public DxGrid list(PosIDOrderMealItem condition) {
    Pager pager = posIdOrderMealService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(),
        request.getSession().getId());
    return GridUtil.convert(pager, condition.getClass());
  }

  /**
   * 添加订单页面
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDOrderMealRemote#edit()
   */
  @RequiresPermissions("posid:orderMeal:edit")
  @Override
  public ModelAndView edit() {
    return new ModelAndView("posid/orderMeal/editPosIDOrderMeal");
  }

  /**
   * 保存实体
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDOrderMealRemote#save(java.lang.String, java.lang.String,
   * java.lang.String, java.util.Date, java.lang.String)
   */
  @RequiresPermissions("posid:orderMeal:add")
  @Override
  public void save(String orderPersIds, String orderType, String mealId, Date orderDate,
      String diningHallId) {
    // Step 1 is reported at the start, and the catch block moves to 99 for the error lines.
    int progress = 1;

    try {
      progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
      progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("common_op_startProcessing") + "<br/>"));
      // Any exception here is caught and only reported as progress and in the log, so no error is
      // sent back to the caller of save.
      posIdOrderMealService.saveOrderMeal(orderPersIds, orderType, mealId, orderDate, diningHallId);
    }
    catch (Exception e) {
      progress = 99;
      progressCache.setProcess(
          new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
      // For business exceptions, the message is used as an i18n key with objects as arguments;
      // other exceptions show their raw message.
      if (e instanceof ZKBusinessException) {
        progressCache.setProcess(new ProcessBean(progress, progress,
            "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
      }
      else {
        progressCache.setProcess(
            new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
      }
      log.error("enable Allowance Exception", e);
    }
    finally {
      // Always closes the progress display, whether saving succeeded or failed.
      progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
    }
  }

  @Override
  @RequiresPermissions("posid:orderMeal:del")
  public ZKResultMsg delete(String ids) {
    // Deletes the given ids and returns a new result message without localizing it. An exception
    // from the service is not caught here.
    posIdOrderMealService.deleteByIds(ids);
    return new ZKResultMsg();
  }

  @Override
  @RequiresPermissions("posid:orderMeal:cancel")
  public ZKResultMsg cancel(String ids) {
    int progress = 1;

    try {
      request.getSession().getId();

      progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
      progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("common_op_startProcessing") + "<br/>"));
      // The cancel result is computed before finally runs, so finishProcess follows even a
      // successful return.
      ZKResultMsg res = posIdOrderMealService.cancel(ids);
      return I18nUtil.i18nMsg(res);
    }
    catch (Exception e) {
      progress = 99;
      progressCache.setProcess(
          new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
      if (e instanceof ZKBusinessException) {
        progressCache.setProcess(new ProcessBean(progress, progress,
            "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
      }
      else {
        progressCache.setProcess(
            new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
      }
      log.error("enable Allowance Exception", e);
      // On failure the caller gets a localized fail message, after the progress lines have been
      // written.
      ZKResultMsg res = ZKResultMsg.failMsg();
      return I18nUtil.i18nMsg(res);
    }
    finally {
      progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
    }
  }

  /**
   * Builds the fixed list of order statuses as select options, each with a label localized from
   * its own key.
   */
  @Override
  public ZKResultMsg tree() {

    List<SelectItem> selectItems = new ArrayList<>();
    // The values are the strings "0" to "3", and the options are returned in the order they are
    // added below.
    SelectItem zero = new SelectItem(I18nUtil.i18nCode("posid_orderMeal_status_zero"), "0");
    SelectItem one = new SelectItem(I18nUtil.i18nCode("posid_orderMeal_status_one"), "1");
    SelectItem two = new SelectItem(I18nUtil.i18nCode("posid_orderMeal_status_two"), "2");
    SelectItem three = new SelectItem(I18nUtil.i18nCode("posid_orderMeal_status_three"), "3");
    selectItems.add(zero);
    selectItems.add(one);
    selectItems.add(two);
    selectItems.add(three);

    // The four items become the data of a new result message.
    return new ZKResultMsg(selectItems);
  }

  /**
   * 导出
   *
   * @see com.quanetia.zkbiosecurity.posid.remote.PosIDOrderMealRemote#export(javax.servlet.http.HttpServletRequest,
   * javax.servlet.http.HttpServletResponse)
   */
  @Override
  @RequiresPermissions("posid:orderMeal:export")
  public void export(HttpServletRequest request, HttpServletResponse response)
      throws InvocationTargetException, IllegalAccessException {
    // Export builds its own condition, fills it with setConditionValue, and reads its range from
    // getBeginIndex and getEndIndex.
    PosIDOrderMealItem condition = new PosIDOrderMealItem();
    setConditionValue(condition);
    // The same auth filter and session id as the grid apply here, so export rows are limited the
    // same way.
    List<PosIDOrderMealExportItem> exportList = posIdOrderMealService.loadListByAuthFilter(condition,
        getBeginIndex(), getEndIndex(), request.getSession().getId());
    excelExport(exportList, PosIDOrderMealExportItem.class);
  }
}
