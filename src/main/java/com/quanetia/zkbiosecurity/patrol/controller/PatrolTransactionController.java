/*
 * Serves the patrol transaction page, its paged grid, save, delete and Excel export, all backed by
 * PatrolTransactionService. It extends ExportController, whose inherited helpers supply the page
 * number, page size, a limit count, the page list and the export bounds. list queries by page with
 * that limit, while export queries between a begin and end index, using a condition item that
 * setConditionValue is given first. Each handler here has its own permission string.
 */
package com.quanetia.zkbiosecurity.patrol.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.patrol.remote.PatrolTransactionRemote;
import com.quanetia.zkbiosecurity.patrol.service.PatrolTransactionService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolTransactionItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PatrolTransactionController extends ExportController
    implements PatrolTransactionRemote {

  @Autowired private PatrolTransactionService patrolTransactionService;

  @Override
  @RequiresPermissions("patrol:transaction")
  public ModelAndView index() {
    return new ModelAndView("patrol/transaction/patrolTransaction");
  }

  @Override
  @RequiresPermissions("patrol:transaction:edit")
  public ZKResultMsg save(PatrolTransactionItem item) {
    ZKResultMsg res = new ZKResultMsg();
    patrolTransactionService.saveItem(item);
    return I18nUtil.i18nMsg(res);
  }

  @Override
  @RequiresPermissions("patrol:transaction:refresh")
  public DxGrid list(PatrolTransactionItem condition) {
    // The inherited limit is read once and passed as the fourth argument to the service's paged
    // query.
    long limit = getLimitCount();
    Pager pager = patrolTransactionService.getItemsByPage(condition, getPageNo(), getPageSize(), limit);
    // Unlike the shift grid, this conversion also passes getPageList() as a third argument to
    // GridUtil.
    return GridUtil.convert(pager, condition.getClass(), getPageList());
  }

  @Override
  @RequiresPermissions("patrol:transaction:del")
  public ZKResultMsg del(String ids) {
    patrolTransactionService.deleteByIds(ids);
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }

  @RequiresPermissions("patrol:transaction:export")
  public void export(HttpServletRequest request, HttpServletResponse response) {
    // A new empty item serves as the query condition; setConditionValue is called on it before
    // getItemData uses it.
    PatrolTransactionItem patrolTransactionItem = new PatrolTransactionItem();
    setConditionValue(patrolTransactionItem);
    List<PatrolTransactionItem> intemList = patrolTransactionService.getItemData(PatrolTransactionItem.class, patrolTransactionItem, getBeginIndex(), getEndIndex());
    // The item class is passed again so excelExport knows the row type of the list.
    excelExport(intemList, PatrolTransactionItem.class);
  }
}
