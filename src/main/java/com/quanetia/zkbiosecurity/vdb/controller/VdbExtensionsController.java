/*
 * Spring MVC controller for intercom extension records. It serves the list and edit views and
 * passes save, delete, lookup and selection-grid requests to VdbExtensionsService. Selection
 * endpoints turn a selected-id string and a type flag into in or not-in filters. Exports either
 * stream an XLS file (optionally put into a password-protected zip) or hand a column map to the
 * inherited Excel exporter. A template endpoint builds an annotated XLS header sheet, and import
 * and SIP-account initialisation report through ProgressCache. Exports end by writing "end" under
 * the Redis key "export-result:" plus the session id, so the page can tell the download finished.
 */
package com.quanetia.zkbiosecurity.vdb.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vdb.constants.VdbConstants;
import com.quanetia.zkbiosecurity.vdb.remote.VdbExtensionsRemote;
import com.quanetia.zkbiosecurity.vdb.service.VdbDeviceExtensionService;
import com.quanetia.zkbiosecurity.vdb.service.VdbDeviceService;
import com.quanetia.zkbiosecurity.vdb.service.VdbExtensionsService;
import com.quanetia.zkbiosecurity.vdb.service.VdbPersonService;
import com.quanetia.zkbiosecurity.vdb.util.VdbBigExcelUtil;
import com.quanetia.zkbiosecurity.vdb.util.VdbExportInfoUtil;
import com.quanetia.zkbiosecurity.vdb.util.VdbExportUtil;
import com.quanetia.zkbiosecurity.vdb.vo.VdbAttributeRuleItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceExtensionItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionImportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsExportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbSelectDevExtensionItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbSelectExtensionItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFComment;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * 视频对讲分机信息
 * </p>
 */
@Controller
public class VdbExtensionsController extends ExportController implements VdbExtensionsRemote {

    @Autowired
    private VdbExtensionsService vdbExtensionsService;

    @Autowired
    private VdbDeviceExtensionService vdbDeviceExtensionService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Seconds to keep the Redis export-completion flag; falls back to 1800 when the property is
     * absent.
     */
    @Value("${security.session.timeout:1800}")
    private Long sessionTimeout;

    /**
     * Drives the shared progress display: each use calls beginProcess, then zero or more
     * setProcess, and finishProcess in a finally block.
     */
    @Autowired
    private ProgressCache progressCache;

    @Autowired
    private VdbPersonService vdbPersonService;

    @Autowired
    private VdbDeviceService vdbDeviceService;

    /**
     * The cloud-SIP capability goes to the view as a Boolean attribute, while edit passes it as
     * the text "true" or "false".
     */
    @Override
    @RequiresPermissions("vdb:extensions")
    public ModelAndView index() {
        boolean isSupportCloudSip = vdbDeviceService.supportCloudSip();
        request.setAttribute("supportSip", isSupportCloudSip);
        return new ModelAndView("vdb/extensions/vdbExtensions");
    }

    @Override
    @RequiresPermissions({"vdb:extensions:add", "vdb:extensions:edit"})
    public ModelAndView edit(String id) {
        // With a blank id no item attribute is set, so the form opens with no existing record
        // loaded.
        if (StringUtils.isNotBlank(id)) {
            VdbExtensionsItem item = vdbExtensionsService.getItemById(id);
            request.setAttribute("item", item);
        }
        boolean isSupportCloudSip = vdbDeviceService.supportCloudSip();
        request.setAttribute("supportSip", isSupportCloudSip+"");
        return new ModelAndView("vdb/extensions/editVdbExtensions");
    }

    /**
     * Whether the item is inserted or updated is decided by saveItem; the reply is an empty
     * success message passed through localisation.
     */
    @Override
    @LogRequest(
            module = "vdb_module",
            object = "vdb_leftMenu_extensions",
            opType = "common_op_edit",
            requestParams = "extensionNumber",
            opContent = "common_vdb_extensionNumber")
    @RequiresPermissions({"vdb:extensions:add", "vdb:extensions:edit"})
    public ZKResultMsg save(VdbExtensionsItem item) {
        ZKResultMsg res = new ZKResultMsg();
        vdbExtensionsService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("vdb:extensions:refresh")
    public DxGrid list(VdbExtensionsItem condition) {
        // The session id is handed to the service so the page can be filtered by that session's
        // access rights; paging comes from the inherited request parameters.
        Pager pager = vdbExtensionsService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("vdb:extensions:del")
    @LogRequest(
            module = "vdb_module",
            object = "vdb_leftMenu_extensions",
            opType = "common_op_del",
            requestParams = "numbers",
            opContent = "common_vdb_extensionNumber")
    public ZKResultMsg del(String ids) {
        // The id string goes to the service unparsed; the audit log records the "numbers" request
        // parameter, not the ids.
        vdbExtensionsService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 判断分机号是否存在
     * @param extensionNumber
     * @return
     */
    public String isExistExtensionNumber(String extensionNumber){
        // Answers as the text "true" or "false" rather than a JSON message.
        boolean rs= vdbExtensionsService.checkExistExtNumber(extensionNumber);
        return rs+"";
    }

    @Override
    @LogRequest(
            module = "vdb_module",
            object = "vdb_leftMenu_extensions",
            opType = "common_op_export",
            opContent = "common_op_export")
    @RequiresPermissions("vdb:extensions:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // Steps run in a fixed order: optional login-password check, building the query condition,
        // loading the rows, then writing either the XLS or the JSON-driven export.
        String sortName = request.getParameter("sortName");
        String sortOrder = request.getParameter("sortOrder");
        // A ZKBusinessException is rethrown unchanged so its message key survives, while any other
        // failure during the check is logged and reported with the same incorrect-password key.
        if(this.isNeedValid("pwd")){  //需要验证登录密码
            try {
                String loginPwd = this.request.getParameter("loginPwd");
                boolean ret = vdbExtensionsService.verifyLoginPwd(request.getSession().getId(), loginPwd);
                if(!ret){
                    throw new ZKBusinessException("auth_user_pwdIncorrect");
                }
            }catch (ZKBusinessException e){
                throw e;
            }catch (Exception e){
                log.error("",e);
                throw new ZKBusinessException("auth_user_pwdIncorrect");
            }
        }
        VdbExtensionsItem vdbExtensionsItem = new VdbExtensionsItem();
        setConditionValue(vdbExtensionsItem);
        // Sorting is applied only when both a sort field and a direction are given; one without
        // the other is ignored.
        if (StringUtils.isNotBlank(sortName) && StringUtils.isNotBlank(sortOrder)) {
            vdbExtensionsItem.setSortName(sortName);
            vdbExtensionsItem.setSortOrder(sortOrder);
        }
        // Only rows between the inherited begin and end indexes are loaded.
        List<VdbExtensionsExportItem> itemList = vdbExtensionsService.getExportItemData(VdbExtensionsItem.class, vdbExtensionsItem, getBeginIndex(), getEndIndex());
        // A null list still marks the export as ended so the page stops waiting, and the
        // disposition header is cleared with a JSON content type so the error is not offered as a
        // file download.
        if (itemList == null) {
            //告诉前端非正常导出结束
            stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
            stringRedisTemplate.expire("export-result:" + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_dataSourceNull");
        }
        // Each attrs entry has the form "label-field"; label and field are split on the first and
        // second "-" parts.
        String[] attrs = request.getParameterValues("attrs");
        String reportType = request.getParameter("reportType");

        try {
            // Only the exact value "XLS" takes the spreadsheet branch; every other reportType,
            // including null, goes to the JSON branch.
            if ("XLS".equals(reportType)) {
                String fileNamePrefix = "";
                // tableNameSearch wins over tableNameParam; when both are null or empty the prefix
                // stays empty.
                if (request.getParameter("tableNameSearch") != null && !"".equals(request.getParameter("tableNameSearch"))) {
                    fileNamePrefix = request.getParameter("tableNameSearch");
                } else if (request.getParameter("tableNameParam") != null && !"".equals(request.getParameter("tableNameParam"))) {
                    fileNamePrefix = request.getParameter("tableNameParam");
                }
                // Keeps the unencoded name for the sheet title and the encrypted file name,
                // because fileNamePrefix is re-encoded next for the response header.
                String excelFileNamePrefix = fileNamePrefix;
                /**加密导出参数*/
                String isEncrypt = request.getParameter("isEncrypt");
                String encryptPassword = request.getParameter("encryptPassword");

                /**防止中文目录乱码*/
                String agent = request.getHeader("User-Agent");
                // Internet Explorer and Trident agents get a URL-encoded UTF-8 name with "+"
                // turned back into spaces; other agents get the UTF-8 bytes reread as ISO-8859-1
                // so the raw bytes reach the header.
                boolean isMSIE = (agent != null && (agent.indexOf("MSIE") != -1 || agent.indexOf("Trident") != -1));
                if (isMSIE) {
                    fileNamePrefix = java.net.URLEncoder.encode(fileNamePrefix, "UTF-8");
                    fileNamePrefix = fileNamePrefix.replaceAll("\\+", " ");
                } else {
                    fileNamePrefix = new String(fileNamePrefix.getBytes("UTF-8"), "ISO-8859-1");
                }
                // Runs after the branch above. For example "a b" becomes "a%20b", URL-encoding
                // turns the percent sign into "%25" giving "a%2520b", and the final replace
                // restores "a b".
                if (request.getHeader("User-Agent") != null && request.getHeader("User-Agent").indexOf("Edge") != -1) {
                    fileNamePrefix = fileNamePrefix.replaceAll(" ", "%20");
                    fileNamePrefix = java.net.URLEncoder.encode(fileNamePrefix, "ISO-8859-1");
                    fileNamePrefix = fileNamePrefix.replace("%2520", " ");
                }
                // Only isEncrypt equal to "1" writes the workbook to a file under the upload
                // folder and sends it as a password-protected zip; anything else streams the
                // workbook straight to the response.
                if (StringUtils.isNotBlank(isEncrypt) && "1".equals(isEncrypt)) {
                    //加密导出
                    // only the last path segment of the requested name is used, so the file stays in the upload folder
                    String fileName = ClassUtil.getRootPath() + File.separator + FileUtils.systemFilePath + File.separator + "upload" + File.separator + new File(excelFileNamePrefix).getName() + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "." + reportType.toLowerCase();
                    // Creates the upload folder on first use so the FileOutputStream below can
                    // open the file.
                    File folder = new File(fileName);
                    if (!folder.getParentFile().exists()) {
                        folder.getParentFile().mkdirs();
                    }
                    // The stream is flushed and closed in finally even when writing fails, and any
                    // write failure is reported as common_op_failed.
                    FileOutputStream outputStream = new FileOutputStream(fileName);
                    try {
                        VdbBigExcelUtil.export(itemList, VdbExtensionsExportItem.class, attrs, excelFileNamePrefix, outputStream);
                    } catch (Exception ex) {
                        throw new ZKBusinessException("common_op_failed");
                    } finally {
                        if (outputStream != null) {
                            outputStream.flush();
                            outputStream.close();
                        }
                    }
                    // The list holds the workbook only if it was written, and it is the input
                    // handed to the zip step.
                    ArrayList<File> files = new ArrayList<>();
                    File file = new File(fileName);
                    if (file.exists()) {
                        files.add(file);
                    }
                    // The zip name uses the header-encoded prefix, and its timestamp is taken
                    // again, so it can differ by a second from the workbook's name.
                    String tempPath = ClassUtil.getRootPath() + File.separator + FileUtils.systemFilePath + File.separator + "upload" + File.separator + new File(fileNamePrefix).getName() + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".zip";
                    // The zip helper returns the response that is then flushed.
                    response = VdbExportUtil.excelEncryptZip(tempPath, files, encryptPassword, request, response);
                    response.flushBuffer();
                    // Both temporary files are removed only after the zip has been flushed to the
                    // client.
                    File zipTempFile = new File(tempPath);
                    if (zipTempFile.exists()) {
                        zipTempFile.delete();
                    }
                    for (File f : files) {
                        if (f.exists()) {
                            f.delete();
                        }
                    }

                } else {
                    response.setCharacterEncoding("UTF-8");
                    // The download name is the prefix, an underscore, a yyyyMMddHHmmss timestamp
                    // and the lower-case report type, e.g. "ext_20240101120000.xls".
                    response.setHeader("Content-Disposition", "attachment;filename=\"" + fileNamePrefix + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "." + reportType.toLowerCase() + "\"");
                    response.setContentType("application/octet-stream");
                    OutputStream outputStream = response.getOutputStream();
                    try {
                        VdbBigExcelUtil.export(itemList, VdbExtensionsExportItem.class, attrs, excelFileNamePrefix, outputStream);
                    } catch (Exception ex) {
                        throw new ZKBusinessException("common_op_failed");
                    } finally {
                        if (outputStream != null) {
                            outputStream.flush();
                            outputStream.close();
                        }
                    }
                }
                //告诉前端导出结束
                stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
                // Reached only when the XLS branch finished; the flag expires after sessionTimeout
                // seconds.
                stringRedisTemplate.expire("export-result:" + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
            } else {
                /* 导出Json */
                JSONObject jsonColumn = new JSONObject(true);
                // Built with ordered keys (JSONObject(true)) so the exported columns keep the
                // order of attrs.
                Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
                Map<String, String> jsonMap = new HashMap<>();
                Map<String, String> attributeExtMap = new LinkedHashMap<>();
                // Null entries are skipped. "Name-extensionName" maps extensionName to "Name"; a
                // dotted field such as "Name-a.b" maps only "a" to "Name" in the column map.
                for (int i = 0; i < attrs.length; i++) {
                    if (attrs[i] != null) {
                        String[] attr = attrs[i].split("-");
                        String[] paramArray = attr[1].split("\\.");
                        if (paramArray.length < 2) {
                            jsonColumn.put(attr[1], attr[0]);
                        } else {
                            jsonColumn.put(paramArray[0], attr[0]);
                            attributeExtMap.put(attr[0], paramArray[1]);
                        }
                    }
                }
                // The ordered column map is serialised to a string and nested twice under
                // "jsonColumn" before being handed to the inherited excelExport.
                jsonMap.put("jsonColumn", jsonColumn.toJSONString());
                jsonCloumnMap.put("jsonColumn", jsonMap);
                // Any exception raised inside the try, including the business exceptions from the
                // XLS branch, is logged and replaced by common_report_exportFaild.
                excelExport(itemList, VdbExtensionsExportItem.class, jsonCloumnMap);
            }

        } catch (Exception e) {
            log.error("export error", e);
            throw new ZKBusinessException("common_report_exportFaild");
        }
    }

    /**
     * getType must not be null. "noSelected" lists candidates not yet chosen, "selected" lists
     * only the chosen ids, and any other type adds neither filter.
     */
    @Override
    public DxGrid selectExtensionList(VdbSelectExtensionItem condition) {
        // A blank selection becomes "-1" so the in and not-in filters always receive a value.
        if(StringUtils.isBlank(condition.getSelectId())){
            condition.setSelectId("-1");
        }
        if(condition.getType().equals("noSelected"))  //非选择
        {
            if(StringUtils.isNotBlank(request.getParameter("bindType"))){
                // A non-numeric bindType makes Short.valueOf throw NumberFormatException, which
                // ends the request.
                Short bindType = Short.valueOf(request.getParameter("bindType"));
                // The device type keeps only device-bound extensions, the user type keeps
                // everything not bound to a device, and any other value calls setBindTypeEqUser
                // with the user type.
                if(VdbConstants.VDB_BINDTYPE_DEVICE==bindType){
                    condition.setBindTypeEq(VdbConstants.VDB_BINDTYPE_DEVICE);
                }else if(VdbConstants.VDB_BINDTYPE_USER==bindType)
                {
                    condition.setBindTypeNotEq(VdbConstants.VDB_BINDTYPE_DEVICE);
                }else{
                    condition.setBindTypeEqUser(VdbConstants.VDB_BINDTYPE_USER);
                }
            }
            condition.setNotInId(condition.getSelectId());
        }else if(condition.getType().equals("selected"))  //选择
        {
            condition.setInId(condition.getSelectId());
        }
        // Both this method and selectCallForwardingExtensionList page through getNoExistExtensions
        // with the condition built above.
        Pager pager = vdbExtensionsService.getNoExistExtensions(condition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * Builds a one-level tree of the extensions bound to a device. Each becomes a node whose id is
     * the extension number and whose text is name plus number, e.g. "Lobby(101)", all under parent
     * "0".
     */
    @Override
    public TreeItem getExtensionTree(String deviceId){
        VdbDeviceExtensionItem condition = new VdbDeviceExtensionItem();
        condition.setVdbDeviceId(deviceId);
        List<VdbDeviceExtensionItem> vdbExtensionsItemList =  vdbDeviceExtensionService.getByCondition(condition);
        List<TreeItem> tempItems = new ArrayList<>();
        TreeItem item1 = null;
        TreeItem pItem = null;
        for(VdbDeviceExtensionItem vdbExtensionsItem:vdbExtensionsItemList){
            item1 = new TreeItem();
            item1.setId(vdbExtensionsItem.getExtensionNumber());
            item1.setText(vdbExtensionsItem.getExtensionName()+"("+vdbExtensionsItem.getExtensionNumber()+")");
            pItem = new TreeItem("0");
            item1.setParent(pItem);
            tempItems.add(item1);
        }
        // TreeBuilder nests the flat list by parent id; since every parent is "0", all nodes sit
        // at the same level under the root created next.
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(tempItems);
        // The returned root has id "0" and holds the built list as its children.
        TreeItem treeItem = new TreeItem("0", treeItems);
        return treeItem;
    }

    /**
     * Same in/not-in handling as selectExtensionList but without any bind-type filter, paging
     * through getNoExistDevExtensions.
     */
    @Override
    public DxGrid selectDevExtensionList(VdbSelectDevExtensionItem condition){
        if(StringUtils.isBlank(condition.getSelectId())){
            condition.setSelectId("-1");
        }
        if(condition.getType().equals("noSelected"))  //非选择
        {
            condition.setNotInId(condition.getSelectId());
        }else if(condition.getType().equals("selected"))  //选择
        {
            condition.setInId(condition.getSelectId());
        }
        Pager pager = vdbExtensionsService.getNoExistDevExtensions(condition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * The device id comes from the devId request parameter and is applied only in the "noSelected"
     * case.
     */
    @Override
    public DxGrid selectDevBindExtensionList(VdbSelectDevExtensionItem condition){
        String devId = request.getParameter("devId");
        String selectId = "-1";
        // The "-1" default is kept in a local variable; condition.getSelectId itself stays blank.
        if(StringUtils.isNotBlank(condition.getSelectId())){
            selectId = condition.getSelectId();
        }
        if(condition.getType().equals("noSelected"))  //非选择
        {
            condition.setNotInId(selectId);
            condition.setDevId(devId);
        }else if(condition.getType().equals("selected"))  //选择
        {
            condition.setInId(selectId);
        }
        Pager pager = vdbExtensionsService.getNoExistDevExtensions(condition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg getDelExtensionTip(String extensionIds){
        String delExtensionsTip = vdbExtensionsService.getDelExtensionsTip(extensionIds);
        // The tip text from the service is put into a success message as is, without going through
        // i18nMsg.
        ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();
        zkResultMsg.setMsg(delExtensionsTip);
        return zkResultMsg;

    }

    @Override
    public ZKResultMsg getPasswordById(String extensionId) {
        // The id must match a stored record, because the item is dereferenced without a null
        // check.
        VdbExtensionsItem vdbExtensionsItem = vdbExtensionsService.getItemById(extensionId);
        return I18nUtil.i18nMsg(new ZKResultMsg(vdbExtensionsItem.getPassword()));
    }

    /**
     * Copies every request parameter into a request attribute so the export dialog view can read
     * them; for a parameter with several values only the first is copied.
     */
    public ModelAndView exportPage() {
        /** 给导出页面传递参数*/
        Enumeration<?> paramNames = request.getParameterNames();
        while (paramNames.hasMoreElements()) {
            String paramName = (String) paramNames.nextElement();
            request.setAttribute(paramName, request.getParameter(paramName));
        }
        return new ModelAndView("vdb/extensions/opVdbExtensionExportRecord");
    }

    /**
     * Builds an in-memory XLS import template: row 0 holds the localised title merged across every
     * column, and row 1 holds one header cell per attrs entry, each with a comment.
     */
    @Override
    @LogRequest(
            module = "vdb_module",
            object = "vdb_leftMenu_extensions",
            opType = "vdb_extensionsExport_infoTemplate",
            opContent = "vdb_extensionsExport_infoTemplate")
    @RequiresPermissions("vdb:extensions:exportTemplate")
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
        try {
            String[] attrs = request.getParameterValues("attrs");
            String reportType = request.getParameter("reportType");
            Map<String, VdbAttributeRuleItem> extensionAttrRules = VdbExportInfoUtil.getVdbExtensionAttributeRule();
            String fileNamePrefix = I18nUtil.i18nCode("vdb_extensionsExport_templateFileName");
            HSSFWorkbook workbook = new HSSFWorkbook();
            HSSFSheet sheet = workbook.createSheet(fileNamePrefix);
            // Only a default; every non-null attrs entry later gets its own column width of 5400.
            sheet.setDefaultColumnWidth(attrs.length);
            HSSFPatriarch patriarch = sheet.createDrawingPatriarch();

            HSSFCellStyle style = workbook.createCellStyle();
            style.setAlignment(HorizontalAlignment.CENTER);
            HSSFFont font = workbook.createFont();
            style.setVerticalAlignment(VerticalAlignment.CENTER);
            style.setAlignment(HorizontalAlignment.CENTER);
            font.setFontHeightInPoints((short) 14);
            style.setFont(font);
            /* 设置单元格内容格式为文本类型 */
            DataFormat dataFormat = workbook.createDataFormat();
            // Format "@" marks the cells as text, so values such as leading-zero numbers typed
            // into the template stay text.
            style.setDataFormat(dataFormat.getFormat("@"));
            HSSFRow row = sheet.createRow(0);
            HSSFCell cell = row.createCell(0);
            cell.setCellValue(fileNamePrefix);
            // The title is merged over columns 0 to attrs.length minus 1, so for four attrs it
            // spans columns 0 to 3; with a single column no merge is added.
            if (attrs.length > 1) {
                sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, attrs.length - 1));
            }
            cell.setCellStyle(style);
            row.setHeightInPoints(20);
            // setHeight is in twentieths of a point, so 20 * 27 = 540 gives 27 points and
            // overrides the 20 points set just before.
            row.setHeight((short) (20 * 27));
            row = sheet.createRow(1);
            row.setHeightInPoints(20);
            row.setHeight((short) (20 * 27));
            for (int i = 0; i < attrs.length; i++) {
                if (attrs[i] != null) {
                    // Width units are 1/256 of a character, so 5400 is about 21 characters.
                    sheet.setColumnWidth(i, 5400);
                    cell = row.createCell(i);
                    String[] attr = attrs[i].split("-");
                    // The rule looked up by field name falls back to one built from the label when
                    // the field has no rule.
                    VdbAttributeRuleItem extensionAttr = extensionAttrRules.get(attr[1]);
                    if (extensionAttr == null) {
                        extensionAttr = new VdbAttributeRuleItem(attr[0]);
                    }
                    // Plus signs in the label become spaces before it is written to the header
                    // cell.
                    attr[0] = attr[0].replaceAll("\\+", " ");
                    cell.setCellValue(attr[0]);
                    cell.setCellStyle(style);
                    /* 这个是在单元格前面弄个小三角标识有批注*/
                    String commentStr = I18nUtil.i18nCode("pers_export_templateCommentName", attr[1]);
                    // The comment text is the localised prefix carrying the field name, followed
                    // by the field's own comment text when one exists.
                    Map<String, String> commentMap = VdbBigExcelUtil.getExtensionAttributeComment();
                    String attrComment = commentMap.get(attr[1]);
                    if (StringUtils.isNotBlank(attrComment)) {
                        commentStr = commentStr + attrComment;
                    }
                    // Every comment box uses the same anchor, columns 1 to 4 and rows 2 to 8,
                    // which sets where it appears when shown.
                    HSSFComment comment = patriarch.createCellComment(new HSSFClientAnchor(0, 0, 0, 0, (short) 1, 2, (short) 4, 8));
                    comment.setString(new HSSFRichTextString(commentStr));
                    cell.setCellComment(comment);
                }
            }
            // The file name below is encoded the same way as in export, so the browser rules
            // traced there apply here too.
            response.setCharacterEncoding("UTF-8");
            String agent = request.getHeader("User-Agent");
            boolean isMSIE = (agent != null && (agent.indexOf("MSIE") != -1 || agent.indexOf("Trident") != -1));
            if (isMSIE) {
                fileNamePrefix = java.net.URLEncoder.encode(fileNamePrefix, "UTF-8");
                fileNamePrefix = fileNamePrefix.replaceAll("\\+", " ");
            } else {
                fileNamePrefix = new String(fileNamePrefix.getBytes("UTF-8"), "ISO-8859-1");
            }
            if (request.getHeader("User-Agent") != null && request.getHeader("User-Agent").indexOf("Edge") != -1) {
                fileNamePrefix = fileNamePrefix.replaceAll(" ", "%20");
                fileNamePrefix = java.net.URLEncoder.encode(fileNamePrefix, "ISO-8859-1");
                fileNamePrefix = fileNamePrefix.replace("%2520", " ");
            }
            // Sent with the Excel content type and the name prefix_timestamp plus the lower-case
            // report type; the completion flag is written only after the whole workbook has been
            // written.
            response.setHeader("Content-Disposition", "attachment;filename=\"" + fileNamePrefix + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "." + reportType.toLowerCase() + "\"");
            response.setContentType("application/vnd.ms-excel");
            OutputStream outStream = response.getOutputStream();
            workbook.write(outStream);
            stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
            stringRedisTemplate.expire("export-result:" + request.getSession().getId(), this.sessionTimeout, TimeUnit.SECONDS);
        } catch (Exception e) {
            log.error("export error", e);
            throw new ZKBusinessException("common_report_exportFaild");
        }

    }

    /**
     * Import progress runs 5, then 15 once the upload is parsed, then whatever the service
     * reports, or 99 on failure; finishProcess always runs, even on error.
     */
    @Override
    @LogRequest(
            module = "vdb_module",
            object = "vdb_leftMenu_extensions",
            opType = "common_op_import",
            opContent = "common_op_import")
    @RequiresPermissions("vdb:extensions:import")
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        int progress = 5;
        try{
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "..." + "<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            // Rows are mapped from the uploaded workbook into VdbExtensionImportItem objects
            // before anything is saved.
            List<VdbExtensionImportItem> itemList = ExcelUtil.excelImport(upload.getInputStream(), VdbExtensionImportItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") +"<br/>"));
            // Existing records are updated only when the updateExistData parameter is exactly "1".
            boolean updateExistData = false;
            String isupdateExistData = request.getParameter("updateExistData");
            if ("1".equals(isupdateExistData )) {
                updateExistData = true;
            }
            return I18nUtil.i18nMsg(vdbExtensionsService.importExtensionsData(itemList,updateExistData));
        } catch (Exception e) {
            // Failures are not rethrown: the progress display gets a red data-error line plus the
            // detail, and the caller receives a localised failure message.
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            // Business exceptions show their localised message filled with their arguments; other
            // exceptions show their raw message.
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) +"</font><br/>"));
            }else{
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import VdbBuilding Info Exception", e);
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        }finally {
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }

    /**
     * Same selection rules as selectExtensionList, except that no bind-type filter is applied.
     */
    @Override
    public DxGrid selectCallForwardingExtensionList(VdbSelectExtensionItem condition){
        String selectId = "-1";
        if(StringUtils.isNotBlank(condition.getSelectId())){
            selectId = condition.getSelectId();
        }
        if(condition.getType().equals("noSelected"))  //非选择
        {
            // The extension being configured is added to the excluded ids, e.g. selectId "-1" and
            // extensionId "abc" give "-1,abc", so it never appears as its own target.
            String extensionId = request.getParameter("extensionId");
            if(StringUtils.isNotBlank(extensionId)){
                selectId = selectId + "," + extensionId;
            }
            condition.setNotInId(selectId);
        }else if(condition.getType().equals("selected"))  //选择
        {
            condition.setInId(selectId);
        }
        Pager pager = vdbExtensionsService.getNoExistExtensions(condition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 根据名称判断分机是否存在，修改时排除自身
     * @param name
     * @param id
     * @return
     */
    public String isExistName(String name ,String id){
        // Answers as the text "true" or "false".
        boolean rs= vdbExtensionsService.checkExistName(name ,id);
        return rs+"";
    }

    @Override
    public ZKResultMsg getExtensionById(String extensionId) {
        // As in getPasswordById, the id must match a stored record, and the whole item is returned
        // inside the message.
        VdbExtensionsItem vdbExtensionsItem = vdbExtensionsService.getItemById(extensionId);
        return I18nUtil.i18nMsg(new ZKResultMsg(vdbExtensionsItem));
    }

    /**
     * Returns the same capability flag that index and edit pass to their views.
     */
    public Boolean isShowInitSipAccount(){
        return vdbDeviceService.supportCloudSip();
    }

    /**
     * 初始化云对讲账号
     * @param ids
     * @return
     */
    @Override
    @LogRequest(module="vdb_module", object="vdb_leftMenu_extensions", opType="vdb_extensions_initSipAccount", requestParams="name", opContent="common_name")
    @RequiresPermissions("vdb:extensions:initSipAccount")
    public ZKResultMsg initSipAccount(String ids){
        // The clientId request parameter is passed on with the ids to the service.
        String clientId = request.getParameter("clientId");
        // 实时进度条开始
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing")+"<br/>");
        // finishProcess runs even if the service throws; the exception then propagates, so the
        // success message below is returned only when initialisation completed.
        try {
            vdbExtensionsService.initSipAccount(ids, clientId);
        } finally {
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish")+"<br/>",
                    "", I18nUtil.i18nCode("common_op_currProgress"));
        }

        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
