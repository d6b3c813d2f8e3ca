/*
 * Spring MVC controller for internal readers. The page, form, save, session-filtered paged list,
 * delete and name existence check all delegate to EleInternalReaderService. It also edits and
 * clears a reader's specific masks through EleReaderMaskService, always with reader type INTERNAL.
 * The edit handler loads the reader's masks, splits them into online and offline lists sorted by
 * floor, and sets the request attributes for a mask editing view kept under the serviceConfig
 * views.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.remote.EleInternalReaderRemote;
import com.quanetia.zkbiosecurity.ele.service.EleInternalReaderService;
import com.quanetia.zkbiosecurity.ele.service.EleReaderMaskService;
import com.quanetia.zkbiosecurity.ele.vo.EleInternalReaderItem;
import com.quanetia.zkbiosecurity.ele.vo.EleReaderMaskItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleInternalReaderController extends BaseController implements EleInternalReaderRemote {

  @Autowired
  private EleInternalReaderService eleInternalReaderService;
  @Autowired
  private EleReaderMaskService eleReaderMaskService;

  @Override
  @RequiresPermissions("ele:internalReader")
  public ModelAndView index() {
    return new ModelAndView("ele/internalReader/eleInternalReader");
  }

  @Override
  @RequiresPermissions({ "ele:internalReader:add", "ele:internalReader:edit" })
  public ModelAndView edit(String id) {
    // A blank id opens the form for a new reader with no item attribute set.
    if (StringUtils.isNotBlank(id)) {
      request.setAttribute("item", eleInternalReaderService.getItemById(id));
    }
    return new ModelAndView("ele/internalReader/editEleInternalReader");
  }

  @Override
  @RequiresPermissions({ "ele:internalReader:add", "ele:internalReader:edit" })
  @LogRequest(module = "ele_module", object = "ele_leftMenu_internalReader", opType = "common_op_edit",
      requestParams = "name", opContent = "ele_reader_name")
  public ZKResultMsg save(EleInternalReaderItem item) {
    ZKResultMsg res = new ZKResultMsg();
    eleInternalReaderService.saveItem(item);
    return I18nUtil.i18nMsg(res);
  }

  @Override
  @RequiresPermissions({ "ele:internalReader:refresh" })
  public DxGrid list(EleInternalReaderItem condition) {
    // The HTTP session id is passed so the service's authorization filter can limit the rows.
    Pager pager = eleInternalReaderService.loadPagerByAuthFilter(request.getSession().getId(),
        condition, getPageNo(), getPageSize());
    return GridUtil.convert(pager, EleInternalReaderItem.class);
  }

  @Override
  @RequiresPermissions({ "ele:internalReader:del" })
  @LogRequest(module = "ele_module", object = "ele_leftMenu_internalReader", opType = "common_op_del",
      requestParams = "name", opContent = "ele_reader_name")
  public ZKResultMsg delete(String ids) {
    eleInternalReaderService.deleteByIds(ids);
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }

  @Override
  public boolean isExistReaderName(String name) {
    return eleInternalReaderService.isExistReaderName(name);
  }

  @Override
  public ModelAndView editInternalReaderSpecificMask(String id) {
    // The query takes only this reader's INTERNAL masks that have floorEnabled set.
    EleReaderMaskItem condition = new EleReaderMaskItem();
    condition.setReaderId(id);
    condition.setReaderType("INTERNAL");
    condition.setFloorEnabled(true);
    List<EleReaderMaskItem> specificMaskItems = eleReaderMaskService.getByCondition(condition);
    // Grouping by status gives one list per status value. An empty query gives an empty map, so
    // neither mask attribute is set.
    Map<String, List<EleReaderMaskItem>> specificMaskMap = specificMaskItems.stream()
        .collect(Collectors.groupingBy(EleReaderMaskItem::getStatus));
    for (String status : specificMaskMap.keySet()) {
      List<EleReaderMaskItem> specificMaskItemList = specificMaskMap.get(status);
      // Floor numbers are compared as integers, so floor 10 sorts after 9 instead of before it as
      // text would. A floor number that is not numeric text makes parseInt throw.
      specificMaskItemList.sort(Comparator.comparingInt(o ->Integer.parseInt(o.getFloorNo().toString())));
      // Status "1" fills onlineMask, and any other status value fills offlineMask.
      if ("1".equals(status)) {
        request.setAttribute("onlineMask", specificMaskItemList);
      } else {
        request.setAttribute("offlineMask", specificMaskItemList);
      }
    }
    // The service config id comes from the first mask row, or is null when the reader has no
    // matching masks.
    String serviceConfigId = specificMaskItems.isEmpty() ? null : specificMaskItems.get(0).getServiceConfigId();
    request.setAttribute("serviceConfigId", serviceConfigId);
    request.setAttribute("readerId", id);
    request.setAttribute("readerType", "INTERNAL");
    // These attributes tell the shared mask view it is editing one reader's specific masks,
    // identified by readerId and readerType.
    request.setAttribute("specificMask", true);
    return new ModelAndView("ele/serviceConfig/editEleReaderMask");
  }

  @Override
  @RequiresPermissions("ele:internalReader:clearSpecificMask")
  @LogRequest(module = "ele_module", object = "ele_leftMenu_internalReader", opType = "ele_mask_clearSpecificMask",
      requestParams = "name", opContent = "ele_reader_name")
  public ZKResultMsg clearSpecificMask(String id) {
    // The id is paired with the fixed INTERNAL type, the same type used when this reader's masks
    // are loaded for editing.
    return eleReaderMaskService.clearSpecificMask(id, "INTERNAL");
  }
}
