/*
 * Manages positions, which carry a parent id and so form a hierarchy: page views, save, paged
 * listing, deletion, code and name checks, a tree for pickers, Excel export, template export and
 * Excel import. Listing and export both replace a parent filter with an explicit id set from
 * PersPositionService before querying. Import reports each stage through ProgressCache and always
 * finishes that progress. Template export writes an end marker into Redis under the session id
 * whether it succeeds or fails.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.pers.remote.PersPositionRemote;
import com.quanetia.zkbiosecurity.pers.service.PersPositionService;
import com.quanetia.zkbiosecurity.pers.vo.PersPositionItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersPositionController extends ExportController implements PersPositionRemote {
  @Autowired
  private PersPositionService persPositionService;

  /**
   * Holds the import progress messages that are shown while a file is processed.
   */
  @Autowired
  private ProgressCache progressCache;
  
  /**
   * Within this class it is used only to write the per-session export end marker.
   */
  @Autowired
  private StringRedisTemplate stringRedisTemplate;

  @Override
  @RequiresPermissions("pers:position")
  public ModelAndView index() {
    return new ModelAndView("pers/position/persPosition");
  }

  @Override
  @RequiresPermissions("pers:position:edit")
  public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
    // A blank id opens the form with no item attribute, which is the create case.
    if (StringUtils.isNotBlank(id)) {
      PersPositionItem item = persPositionService.getItemById(id);
      request.setAttribute("item", item);
    }
    return new ModelAndView("pers/position/editPersPosition");
  }

  @Override
  @RequiresPermissions("pers:position:edit")
  @LogRequest(module = "pers_module", object = "pers_position", opType = "common_op_edit", requestParams = "code", opContent = "pers_position_code")
  public ZKResultMsg save(PersPositionItem item) {
    ZKResultMsg res = new ZKResultMsg();
    persPositionService.saveItem(item);

    return I18nUtil.i18nMsg(res);
  }

  @Override
  @RequiresPermissions("pers:position")
  public DxGrid list(PersPositionItem condition) {
    // A parent filter is swapped for the id string the service derives from it and then cleared,
    // so the page query filters on inId instead of parentId. For example, parentId "p1" becomes
    // inId set to getPositionIdsByParentId("p1").
    if (StringUtils.isNotBlank(condition.getParentId())) {
      String ids = persPositionService.getPositionIdsByParentId(condition.getParentId());
      condition.setInId(ids);
      condition.setParentId(null);
      
    }
    Pager pager = persPositionService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
    return GridUtil.convert(pager, condition.getClass());
  }

  @Override
  @RequiresPermissions("pers:position:del")
  @LogRequest(module = "pers_module", object = "pers_position", opType = "common_op_del", requestParams = "name", opContent = "pers_position_name")
  public ZKResultMsg del(@RequestParam("ids") String ids) {
    persPositionService.deleteByIds(ids);
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }

  @Override
  public String isExist(@RequestParam("code") String code) {
      // Gives "true" when no position has this code, meaning the code is still free, and "false"
      // when one exists.
      return String.valueOf(persPositionService.getItemByCode(code) == null);
  }

  @Override
  public ZKResultMsg isNameExist(@RequestParam("name") String name, @RequestParam("id") String id,
      @RequestParam("parentId") String parentId) {
      // The service's answer is carried as the data of the returned message.
      return I18nUtil.i18nMsg(new ZKResultMsg(persPositionService.isPositionNameExist(name, parentId, id)));
  }

  @Override
  public TreeItem tree() {
    // An empty condition object fetches every position for the tree.
    List<PersPositionItem> demoDepartmentItems = persPositionService.getByCondition(new PersPositionItem());
    List<TreeItem> items = new ArrayList<TreeItem>(); 
    TreeItem item = null;
    TreeItem pItem = null;
    for (PersPositionItem depart : demoDepartmentItems) {
        item = new TreeItem();
        item.setId(depart.getId());
        item.setText(depart.getName());
        // Positions without a parent hang under the synthetic id "0", which is also the id of the
        // root returned below, so top-level positions become its children.
        if (depart.getParentId() != null) {
            pItem = new TreeItem(depart.getParentId());
        } else {
            pItem = new TreeItem("0");
        }
        item.setParent(pItem);
        items.add(item);
    }
    // TreeBuilder links the flat list into nested nodes by each item's parent id.
    List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
    return new TreeItem("0", treeItems);
  }

  @Override
  @RequiresPermissions("pers:position:export")
  public void export(HttpServletRequest request, HttpServletResponse response) {
    PersPositionItem authDepartmentItem = new PersPositionItem();
    String exportType = request.getParameter("exportType");
    // Only exportType "4" restricts the export to the ids the client sends; for other types the
    // ids parameter is ignored.
    if ("4".equals(exportType)) {
        String ids = request.getParameter("ids");
        if (StringUtils.isNotEmpty(ids)) {
          authDepartmentItem.setInId(ids);
        }
    }
    setConditionValue(authDepartmentItem);
    // If the parent/code/name filter yields ids, they overwrite inId, including ids set for
    // exportType "4", and parentId is cleared, mirroring list.
    String deptIds = persPositionService.getPositionIdsByIdAndCodeAndName(authDepartmentItem.getParentId(),
        authDepartmentItem.getCode(), authDepartmentItem.getName());
    if (StringUtils.isNotBlank(deptIds)) {
      authDepartmentItem.setInId(deptIds);
      authDepartmentItem.setParentId(null);
    }

    // Rows are limited to the inherited begin and end indexes before being written as Excel.
    List<PersPositionItem> intemList = persPositionService.getPersPositionItemData(PersPositionItem.class, authDepartmentItem,
        this.getBeginIndex(), this.getEndIndex());
    this.excelExport(intemList, PersPositionItem.class);
  }

  @Override
  @RequiresPermissions("pers:position:exportTemplate")
  public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
    String reportType = request.getParameter("reportType");
    String jsonColumn = request.getParameter("jsonColumn");
    String fileName = I18nUtil.i18nCode("pers_export_positionTemplateFileName");
    String gridName = fileName;
    // reportType must be supplied; it is lower-cased before it selects the output format.
    reportType = reportType.toLowerCase();
    String docPassword = request.getParameter("docPassword");
    String setPasswordFlag = request.getParameter("setPasswordFlag");
    // OrderedField keeps the client's column order, so template headers appear in the order sent.
    JSONObject columnNames = JSONObject.parseObject(jsonColumn, Feature.OrderedField);
    try {
      // The stream comes from ExcelUtil for this response, file name and format.
      OutputStream os = ExcelUtil.getOutputStream(request, response, fileName, reportType);
      ExcelUtil.excelExportTemplate(PersPositionItem.class, columnNames, gridName, reportType, docPassword,
          setPasswordFlag, os);
      os.flush();
    } catch (Exception e) {
      // The original exception is only logged; the caller receives a ZKBusinessException with key
      // common_report_exportFaild, after the attachment header is cleared and the content type set
      // to JSON.
      log.error(fileName + " export error", e);
      response.setHeader("Content-Disposition", "");
      response.setContentType("application/json");
      throw new ZKBusinessException("common_report_exportFaild");
    }finally{
        /* mark the export of this session as ended */
        stringRedisTemplate.opsForValue().set("export-result:"+request.getSession().getId(),"end");
    }
  }

  @Override
  @RequiresPermissions("pers:position:import")
  @LogRequest(module = "pers_module", object = "pers_position", opType = "common_op_import", requestParams = {}, opContent = "common_op_import")
  public ZKResultMsg importExcel(MultipartFile upload, String docPassword) throws IOException {
    // Progress starts at 5, rises to 15 once the file is parsed, and is set to 99 on any error.
    int progress = 5;
    // Only names ending in xls or xlsx, in any case, pass: "Pos.XLSX" is accepted, while "pos.csv"
    // returns pers_import_selectCorrectFile without reading the file. This check sits outside the
    // try, so it finishes the progress itself.
    if (!upload.getOriginalFilename().toLowerCase().matches(".*?(xls|xlsx)$")) {
      progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
      return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("pers_import_selectCorrectFile"));
    }
    try {
      progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
      progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
      // Parses the upload into position items, using docPassword for a protected workbook.
      List<PersPositionItem> itemList = ExcelUtil.excelImportByPassword(upload.getInputStream(), PersPositionItem.class,
          null, docPassword);
      progress += 10;
      progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
      // The service's result is returned translated; the finally block still finishes the progress
      // afterwards.
      ZKResultMsg res = persPositionService.importExcel(itemList);
      return I18nUtil.i18nMsg(res);
    } catch (Exception e) {
      progress = 99;
      progressCache.setProcess(new ProcessBean(progress, progress,
          "<font color='#ff4d4f'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
      // A business exception's message is treated as an i18n key formatted with its objects; any
      // other exception shows its raw message. Both appear in red after the generic data-error
      // line.
      if (e instanceof ZKBusinessException) {
        progressCache.setProcess(new ProcessBean(progress, progress,
            "<font color='#ff4d4f'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects)
                + "</font><br/>"));
      } else {
        progressCache
            .setProcess(new ProcessBean(progress, progress, "<font color='#ff4d4f'>" + e.getMessage() + "</font><br/>"));
      }
      return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
    } finally {
      // Runs on success and on failure, so the client's progress display is always closed.
      progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
    }
  }
}
