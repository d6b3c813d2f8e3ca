/*
 * Serves the exception-transaction pages: the view, a grid list, clearing all exception records
 * and an Excel export. Both list and export are limited to what the session user may see. The list
 * hands the session id to the service, while the export resolves the allowed area names and
 * department codes itself and sets them on the condition. Each action is guarded by a permission
 * annotation, and clearing and export are also recorded through @LogRequest.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ele.remote.EleAlarmTransactionRemote;
import com.quanetia.zkbiosecurity.ele.service.EleTransactionService;
import com.quanetia.zkbiosecurity.ele.vo.EleAlarmTransactionItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleAlarmTransactionController extends ExportController implements
    EleAlarmTransactionRemote {

  @Autowired
  private EleTransactionService eleTransactionService;

  @Override
  @RequiresPermissions("ele:alarmTransaction")
  public ModelAndView index() {
    return new ModelAndView("ele/transaction/eleAlarmTransaction");
  }

  @Override
  @RequiresPermissions("ele:alarmTransaction:refresh")
  public DxGrid list(EleAlarmTransactionItem condition) {
    // The session id lets the service apply the current user's authority filter; the page number,
    // size and limit count come from the base controller.
    Pager pager = eleTransactionService.loadAlarmTransactionByAuthUserFilter(
        request.getSession().getId(), condition, getPageNo(), getPageSize(), getLimitCount());
    // getPageList is passed so the grid can be built from the base controller's page list.
    return GridUtil.convert(pager, condition.getClass(), this.getPageList());
  }

  @Override
  @RequiresPermissions("ele:alarmTransaction:clearData")
  @LogRequest(module = "ele_module", object = "common_leftMenu_exceptTransaction", opType = "common_op_clearData",opContent = "common_op_clearData")
  public ZKResultMsg clearData() {
    // Deletes all exception data, not just the rows matching the current grid filter.
    eleTransactionService.deleteAllExceptionData();
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }

  @Override
  @RequiresPermissions("ele:alarmTransaction:export")
  @LogRequest(module = "ele_module", object = "common_leftMenu_exceptTransaction", opType = "common_op_export",opContent = "common_op_export")
  public void export(HttpServletRequest request, HttpServletResponse response) {
    EleAlarmTransactionItem eleAlarmTransactionItem = new EleAlarmTransactionItem();
    // The inherited setConditionValue runs before the authority fields are set, so the area and
    // department limits below overwrite any values it placed in those two fields.
    this.setConditionValue(eleAlarmTransactionItem);
    String sessionId = request.getSession().getId();
    // The export builds the authority filter itself, because getItemData takes no session id,
    // unlike the paged list query.
    String areaNames = eleTransactionService.getAreaNamesByAuthFilter(sessionId);
    String deptCodes = eleTransactionService.getDeptCodesByAuthFilter(sessionId);
    eleAlarmTransactionItem.setAreaNameIn(areaNames);
    eleAlarmTransactionItem.setDeptCodeIn(deptCodes);
    // Only rows from getBeginIndex to getEndIndex are exported, so a large result is cut to the
    // requested range.
    List<EleAlarmTransactionItem> itemList = eleTransactionService
        .getItemData(EleAlarmTransactionItem.class, eleAlarmTransactionItem, this.getBeginIndex(),
            this.getEndIndex());
    excelExport(itemList, EleAlarmTransactionItem.class);
  }

}
