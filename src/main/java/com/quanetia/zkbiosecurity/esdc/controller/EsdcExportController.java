/*
 * Base class for report export endpoints. It turns a list of row objects into a downloadable
 * spreadsheet in one of two ways: streamed straight into the HTTP response, or written to a file
 * under the upload folder, zipped with a password and then removed. setConditionValue writes a
 * "start" marker for the session's export in Redis and fills a query item from request parameters,
 * and getBeginIndex/getEndIndex bound the rows to fetch. excelExport and leavePostExport read
 * their options from request parameters and may demand the login password via isNeedValid. Once
 * they reach the writing stage they replace the marker with "end" in a finally block, so this
 * happens on failure as well.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.esdc.service.EsdcParamsService;
import com.quanetia.zkbiosecurity.esdc.utils.EsdcExcelUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.MethodUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * 
 * 功能描述: ESDC公共导出报表类
 *
 */
public class EsdcExportController extends BaseController {

    /**
     * Redis key prefixes. EXPORT_RESULT plus the HTTP session id holds "start" (written by
     * setConditionValue) or "end" (written after an export attempt).
     */
    public static final String IMPORT_RESULT = "import-result:";
    public static final String EXPORT_RESULT = "export-result:";

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Lifetime in seconds of the "end" marker; it is 1800 when the property is absent.
     */
    @Value("${security.session.timeout:1800}")
    private Long sessionTimeout;
    
    @Autowired
    private EsdcParamsService esdcParamsService;

    /**
     * Decides whether the caller must re-enter the login password. The auth params bean is fetched
     * by name and invoked by reflection, and a result of "0" turns checks off. Otherwise a Redis
     * key marks a session that has already passed: mode "pwd" uses "valid_" plus the session id,
     * while a mode like "pwd:x" uses the part before the colon, giving "valid_pwd" plus the
     * session id. A present key means no check; any exception, such as a missing bean, also yields
     * false.
     */
    protected boolean isNeedValid(String mode) {
        try {
            Object authSecurityParamsService = SpringContextUtil.getBean("authSecurityParamsServiceImpl");
            Object result = MethodUtils.invokeMethod(authSecurityParamsService, "getPwdRequiredForOperation");
            if (result != null && "0".equals(result.toString())) {
                // 不启用操作验证
                return false;
            }
            String id = WebContextUtil.getCurrentSessionId();
            String key = "valid_" + id;
            if (StringUtils.isNotBlank(mode) && mode.indexOf(":") != -1) {
                key = "valid_" + mode.split(":")[0].trim() + id;
            }
            Object value = stringRedisTemplate.opsForValue().get(key);
            if (Objects.nonNull(value)) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            log.error("", e);
        }
        return false;
    }

    /**
     * 
     * Description: 报表导出
     *
     * @param list
     *        实体数据
     * @param cls
     *        数据类
     */
    public <T> void excelExport(List<T> list, Class<T> cls) {
        // Passes no override map and no extra details, so the columns and file name come only from
        // request parameters.
        excelExport(list, cls, null, null);
    }

    /**
     * 
     * leavePostExport:离岗过程提取导出. <br/>
     * 增加了一个addReportDetailMap参数，用做导出附加内容的参数.
     *
     * @param list
     * @param cls
     * @param addReportDetailMap
     */
    public <T> void leavePostExport(List<T> list, Class<T> cls, Map<String, String> addReportDetailMap) {
        // Passes no override map; the caller's detail map reaches the writer unchanged.
        leavePostExport(list, cls, null, addReportDetailMap);
    }

    /**
     * Shared flow: reject an empty list, read options from request parameters, optionally save a
     * target image and collect report header details, verify the password if required, then pick
     * the column JSON and file name. Entries in the map win over parameters. Finally it either
     * streams or encrypts, and any error in that writing stage becomes a generic export failure.
     */
    protected <T> void excelExport(List<T> list, Class<T> cls, Map<String, Map<String, String>> map,
        Map<String, String> addReportDetailMap) {
        if (list == null || 0 == list.size()) {
            throw new ZKBusinessException("common_report_dataSourceNull");
        }
        // Tag passed through to EsdcExcelUtil; leavePostExport passes "leavePostLocal" instead.
        String exportLocal = "personSearchLocal";
        String reportType = request.getParameter("reportType");
        String jsonColumn = request.getParameter("jsonColumn");
        String fileName = request.getParameter("tableNameParam");
        String tableName = request.getParameter("tableNameSearch");
        String targetImage = request.getParameter("targetDetailImage");
        String isEncrypt = request.getParameter("isEncrypt");
        String encryptPassword = request.getParameter("encryptPassword");
        // Captured before fileName is overridden or browser-encoded, so the encrypted path can
        // fall back to the raw parameter.
        String encryptFileName = fileName;

        String imageName = "";
        String targetDetailImagePath = "";
        //轨迹追踪目标详情图片base64转文件路径
        if(StringUtils.isNotBlank(targetImage) && !targetImage.endsWith("esdc_default_img.jpg")){
            // targetImage is treated as a data URL, and the part after the first comma is handed
            // to FileUtils.saveFile as content. It is saved as a millisecond-timestamp .jpg in a
            // per-day folder under upload/esdc/report, and targetImage then holds that relative
            // path for the report. The default image name skips all of this.
            targetDetailImagePath = "upload/esdc/report/"  + DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD) + "/" ;
            imageName = System.currentTimeMillis() + ".jpg";
            FileUtils.saveFile(targetDetailImagePath, imageName, targetImage.split(",")[1], false);
            targetImage = targetDetailImagePath + imageName ;
        }

        // 查询记录信息导出
        addReportDetailMap = new HashMap<String, String>();
        // Header details are collected only when reportName is sent. Each label is the i18n text
        // for a key and each value a raw parameter, except the image path and the track detail,
        // which is read from a request attribute.
        if (StringUtils.isNotBlank(request.getParameter("reportName"))) {
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_track_report_report_name"), request.getParameter("reportName"));
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_personSearch_report_describe"), request.getParameter("description"));//描述
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_personSearch_report_creater"), request.getParameter("createrName"));
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_track_report_time"), request.getParameter("reportTime"));
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_track_report_target_detail"), targetImage);
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_track_report_target_name"), request.getParameter("targetName"));
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_track_report_target_gender"), request.getParameter("targetGender"));
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_track_report_time_slot"), request.getParameter("timeSlot"));
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_personSearch_record_type"), request.getParameter("dataModules"));
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_track_report_pin"), request.getParameter("targetPin"));
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_track_report_deptName"), request.getParameter("deptName"));
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_track_report_track_detail"), request.getAttribute("reportEcharLocal").toString());
        }
        // verifySecurity is looked up and invoked reflectively with the session id, the submitted
        // loginPwd and "pwd". A false result, or any other failure such as a missing bean, is
        // reported as a wrong password, while business exceptions pass through unchanged.
        if (isNeedValid("pwd")) {
            try {
                String loginPwd = request.getParameter("loginPwd");
                Object authUserService = SpringContextUtil.getBean("authUserServiceImpl");
                Object result = MethodUtils.invokeMethod(authUserService, "verifySecurity",
                    new Object[] {WebContextUtil.getCurrentSessionId(), loginPwd, "pwd"});
                if (!(boolean) result) {
                    throw new ZKBusinessException("auth_user_pwdIncorrect");
                }
            } catch (ZKBusinessException ze) {
                throw ze;
            } catch (Exception e) {
                log.error("", e);
                throw new ZKBusinessException("auth_user_pwdIncorrect");
            }
        }
        // The map entry map.get("jsonColumn").get("jsonColumn") replaces the jsonColumn request
        // parameter as the column spec.
        if (map != null && map.get("jsonColumn") != null) {
            Map<String, String> jsonColumnMap = map.get("jsonColumn");
            jsonColumn = jsonColumnMap.get("jsonColumn");
        }
        // Name precedence: tableNameParam first, then tableNameSearch if non-blank, then the map's
        // "tableName" entry.
        if (!StringUtils.isBlank(tableName)) {
            fileName = tableName;
        }
        if (map != null && map.get("tableName") != null) {
            Map<String, String> tableNameMap = map.get("tableName");
            fileName = tableNameMap.get("tableName");
        }
        // gridName keeps the un-encoded name for use inside the workbook; fileName is changed
        // below only for the header.
        String gridName = fileName;
        // A blank type defaults to xlsx, and lower-casing makes "XLSX" and "xlsx" give the same
        // extension.
        if (StringUtils.isBlank(reportType)) {
            reportType = "xlsx";
        }
        reportType = reportType.toLowerCase();
        try {
            String agent = request.getHeader("User-Agent").toLowerCase();
            // 针对IE和firefox处理
            if (request.getHeader("User-Agent") != null && agent.indexOf("edge") != -1) {
                // Edge and IE-style agents (msie, or "rv" without firefox) get a URL-encoded name
                // with its spaces kept. "a b" becomes "a%20b", encode turns that into "a%2520b",
                // and the replace restores "a b".
                fileName = fileName.replaceAll(" ", "%20");
                fileName = URLEncoder.encode(fileName, "UTF-8");
                fileName = fileName.replace("%2520", " ");
            } else if (agent != null
                && (agent.indexOf("msie") != -1 || (agent.indexOf("rv") != -1 && agent.indexOf("firefox") == -1))) {
                fileName = fileName.replaceAll(" ", "%20");
                fileName = URLEncoder.encode(fileName, "UTF-8");
                fileName = fileName.replace("%2520", " ");
            } else if (agent != null && agent.indexOf("firefox") != -1) {
                // The remaining agents get the UTF-8 bytes re-read as ISO-8859-1, so the header
                // carries the raw UTF-8 bytes for the browser to decode.
                fileName = new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
            } else {
                fileName = new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
            }
            // 加密导出处理
            if (StringUtils.isNotBlank(isEncrypt) && "1".equals(isEncrypt)) {
                FileOutputStream fileOutputStream = null;
                if (StringUtils.isNotBlank(encryptPassword)) {
                    // A '+' in the raw name becomes a space, matching how form encoding writes
                    // spaces.
                    encryptFileName = encryptFileName.replaceAll("\\+", " ");
                    // fileOutputStream is still null here; encryptFileExport opens its own stream.
                    encryptFileExport(tableName, encryptFileName, fileName, reportType, gridName, encryptPassword,
                        fileOutputStream, list, cls, map, jsonColumn, addReportDetailMap, exportLocal);
                } else {
                    throw new ZKBusinessException("common_report_exportFaild");
                }
            } else {
                response.setCharacterEncoding("utf-8");
                // The download name is the encoded name, "_", the current time as yyyyMMddHHmmss
                // and the type, e.g. "Report_<14 digits>.xlsx".
                response.setHeader("Content-Disposition", "attachment;filename=\"" + fileName + "_"
                    + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "." + reportType + "\"");
                response.setContentType("application/octet-stream");
                OutputStream os = response.getOutputStream();
                
                //是否开启抓拍隐私保护
                String capturePrivacyEnable = esdcParamsService.getEsdcParams().getCapturePrivacyEnable();
                // The privacy flag is read from the ESDC params on each export and passed to the
                // writer along with the columns and header details.
                EsdcExcelUtil.excelExport(list, cls, jsonColumn, gridName, os, reportType, map, addReportDetailMap,
                    exportLocal, capturePrivacyEnable);
                os.flush();
            }
        } catch (Exception e) {
            // Clearing Content-Disposition and switching to JSON lets the failure reach the client
            // as an error rather than a download, as long as the response has not yet been
            // committed.
            log.error(fileName + " export error", e);
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_exportFaild");
        } finally {
            // Runs whether or not writing succeeded. It does not run for an empty list or a failed
            // password check, since those throw before the try. The "end" marker expires after
            // sessionTimeout seconds.
            stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "end");
            stringRedisTemplate.expire(EXPORT_RESULT + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
            // Removes the dated image folder path when it exists; if no image was saved, the path
            // keeps its initial value.
            if(FileUtils.fileExists(targetDetailImagePath)){
                String localFullPath = FileUtils.getLocalFullPath(targetDetailImagePath);
                FileUtils.deleteFile(localFullPath);
            }
        }
    }

    /**
     * Same flow as excelExport but without the target image or header collection. The caller's
     * detail map is passed through as is, and nothing is cleaned up besides the Redis marker.
     */
    protected <T> void leavePostExport(List<T> list, Class<T> cls, Map<String, Map<String, String>> map,
        Map<String, String> addReportDetailMap) {
        if (list == null || 0 == list.size()) {
            throw new ZKBusinessException("common_report_dataSourceNull");
        }
        String exportLocal = "leavePostLocal";
        String reportType = request.getParameter("reportType");
        String jsonColumn = request.getParameter("jsonColumn");
        String fileName = request.getParameter("tableNameParam");
        String tableName = request.getParameter("tableNameSearch");
        String isEncrypt = request.getParameter("isEncrypt");
        String encryptPassword = request.getParameter("encryptPassword");
        String encryptFileName = fileName;

        if (isNeedValid("pwd")) {
            try {
                String loginPwd = request.getParameter("loginPwd");
                Object authUserService = SpringContextUtil.getBean("authUserServiceImpl");
                Object result = MethodUtils.invokeMethod(authUserService, "verifySecurity",
                    new Object[] {WebContextUtil.getCurrentSessionId(), loginPwd, "pwd"});
                if (!(boolean) result) {
                    throw new ZKBusinessException("auth_user_pwdIncorrect");
                }
            } catch (ZKBusinessException ze) {
                throw ze;
            } catch (Exception e) {
                log.error("", e);
                throw new ZKBusinessException("auth_user_pwdIncorrect");
            }
        }
        if (map != null && map.get("jsonColumn") != null) {
            Map<String, String> jsonColumnMap = map.get("jsonColumn");
            jsonColumn = jsonColumnMap.get("jsonColumn");
        }
        if (!StringUtils.isBlank(tableName)) {
            fileName = tableName;
        }
        if (map != null && map.get("tableName") != null) {
            Map<String, String> tableNameMap = map.get("tableName");
            fileName = tableNameMap.get("tableName");
        }
        String gridName = fileName;
        if (StringUtils.isBlank(reportType)) {
            reportType = "xlsx";
        }
        reportType = reportType.toLowerCase();
        try {
            String agent = request.getHeader("User-Agent").toLowerCase();
            // 针对IE和firefox处理
            if (request.getHeader("User-Agent") != null && agent.indexOf("edge") != -1) {
                fileName = fileName.replaceAll(" ", "%20");
                fileName = URLEncoder.encode(fileName, "UTF-8");
                fileName = fileName.replace("%2520", " ");
            } else if (agent != null
                && (agent.indexOf("msie") != -1 || (agent.indexOf("rv") != -1 && agent.indexOf("firefox") == -1))) {
                fileName = fileName.replaceAll(" ", "%20");
                fileName = URLEncoder.encode(fileName, "UTF-8");
                fileName = fileName.replace("%2520", " ");
            } else if (agent != null && agent.indexOf("firefox") != -1) {
                fileName = new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
            } else {
                fileName = new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
            }
            // 加密导出处理
            if (StringUtils.isNotBlank(isEncrypt) && "1".equals(isEncrypt)) {
                FileOutputStream fileOutputStream = null;
                if (StringUtils.isNotBlank(encryptPassword)) {
                    encryptFileName = encryptFileName.replaceAll("\\+", " ");
                    encryptFileExport(tableName, encryptFileName, fileName, reportType, gridName, encryptPassword,
                        fileOutputStream, list, cls, map, jsonColumn, addReportDetailMap, exportLocal);
                } else {
                    throw new ZKBusinessException("common_report_exportFaild");
                }
            } else {
                response.setCharacterEncoding("utf-8");
                response.setHeader("Content-Disposition", "attachment;filename=\"" + fileName + "_"
                    + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "." + reportType + "\"");
                response.setContentType("application/octet-stream");
                OutputStream os = response.getOutputStream();
                
                //是否开启抓拍隐私保护
                String capturePrivacyEnable = esdcParamsService.getEsdcParams().getCapturePrivacyEnable();
                EsdcExcelUtil.excelExport(list, cls, jsonColumn, gridName, os, reportType, map, addReportDetailMap,
                    exportLocal, capturePrivacyEnable);
                os.flush();
            }
        } catch (Exception e) {
            log.error(fileName + " export error", e);
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_exportFaild");
        } finally {
            stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "end");
            stringRedisTemplate.expire(EXPORT_RESULT + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
        }
    }

    /**
     * Marks the session's export "start" in Redis, with no expiry set here, and copies sort and
     * filter values from the request into conditionItem. Sorting is applied only when both
     * sortName and sortOrder are present.
     */
    public void setConditionValue(BaseItem conditionItem) {
        stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "start");
        String queryCondition = request.getParameter("queryConditions");
        String sortOrder = request.getParameter("sortOrder");
        String sortName = request.getParameter("sortName");
        if (StringUtils.isNotBlank(sortOrder) && StringUtils.isNotBlank(sortName)) {
            conditionItem.setSortName(sortName);
            conditionItem.setSortOrder(sortOrder);
        }
        if (StringUtils.isBlank(queryCondition)) {
            return;
        }

        // queryConditions is parsed as a query string. "%20" becomes a space first, pairs are
        // split on "&", and split("=", 2) keeps any further "=" in the value, e.g. "name=a=b"
        // gives field "name" and value "a=b". Pairs without "=" are ignored.
        String[] conditionAry = StringUtils.defaultString(queryCondition).replaceAll("%20", " ").split("&");
        for (String condition : conditionAry) {
            if (condition.contains("=")) {
                String[] strAry = condition.split("=", 2);
                String fieldName = strAry[0];
                String fieldValue = strAry[1];
                try {
                    // getDeclaredField sees only fields declared on the item's own class, not
                    // inherited ones. An unknown name throws and is logged, and the remaining
                    // pairs are still applied.
                    Field field = conditionItem.getClass().getDeclaredField(fieldName);
                    field.setAccessible(true);
                    // URLDecoder also turns "+" into a space; a blank value leaves the field
                    // untouched.
                    fieldValue = URLDecoder.decode(fieldValue, "UTF-8");
                    if (StringUtils.isNotBlank(fieldValue)) {
                        // Date and Timestamp fields are parsed by DateUtil.stringToDate; other
                        // types go through ConvertUtils, e.g. "5" for an Integer field becomes 5.
                        if (field.getType().getTypeName().equals("java.util.Date")) {
                            field.set(conditionItem, DateUtil.stringToDate(fieldValue));
                        } else if (field.getType().getTypeName().equals("java.sql.Timestamp")) {
                            field.set(conditionItem, new Timestamp(DateUtil.stringToDate(fieldValue).getTime()));
                        } else {
                            field.set(conditionItem, ConvertUtils.convert(fieldValue, field.getType()));
                        }
                    }
                } catch (Exception e) {
                    log.error("setConditionValue", e);
                }
            }
        }
    }

    /**
     * Zero-based start row for a range export (exportType "3" with both recordstart and
     * recordcount present). recordstart is one-based, so 11 gives 10 and 0 stays 0; every other
     * export starts at 0. Non-numeric input throws NumberFormatException.
     */
    protected int getBeginIndex() {
        String exportType = request.getParameter("exportType");
        String recordStart = request.getParameter("recordstart");
        String recordCount = request.getParameter("recordcount");
        int beginIndex = 0;
        if ("3".equals(exportType) && StringUtils.isNotBlank(recordStart) && StringUtils.isNotBlank(recordCount)) {
            beginIndex = Integer.valueOf(recordStart);
            beginIndex = beginIndex > 0 ? beginIndex - 1 : beginIndex;
        }
        return beginIndex;
    }

    protected int getEndIndex() {
        String exportType = request.getParameter("exportType");
        String recordStart = request.getParameter("recordstart");
        String recordCount = request.getParameter("recordcount");
        // Inclusive end index: the default 29999 covers rows 0 to 29999, which is 30000 rows.
        int endIndex = 29999;// 如果不是导出当前页，只导出3W条数据
        if ("3".equals(exportType) && StringUtils.isNotBlank(recordStart) && StringUtils.isNotBlank(recordCount)) {
            int beginIndex = Integer.valueOf(recordStart);
            beginIndex = beginIndex > 0 ? beginIndex - 1 : beginIndex;
            // The count is capped at 30000. With recordstart 11 and recordcount 50, the begin
            // index is 10 and the end is 10 + 50 - 1 = 59.
            int maxCount = Integer.valueOf(recordCount) > 30000 ? 30000 : Integer.valueOf(recordCount);
            endIndex = beginIndex + maxCount - 1;
        }
        return endIndex;
    }

    /**
     * Writes the workbook to a file under the root's systemFilePath/upload folder and has
     * FileUtil.fileEncryptZip zip it with the password and supply the response. It then deletes
     * both the zip and the workbook. The incoming fileName and fileOutputStream are overwritten
     * here.
     */
    protected <T> void encryptFileExport(String tableName, String encryptFileName, String fileName, String reportType,
        String gridName, String password, FileOutputStream fileOutputStream, List<T> list, Class<T> cls,
        Map<String, Map<String, String>> map, String jsonColumn, Map<String, String> addReportDetailMap,
        String exportLocal) throws Exception {
        // 文件导出采用先生成文件-（压缩文件-加密文件）-调用下载类实现文件下载的方式
        String fileNamePrefix = "";
        // Prefix priority: tableNameSearch, then the raw name, otherwise empty, which gives a file
        // such as "_<timestamp>.xlsx".
        if (StringUtils.isNotBlank(tableName)) {
            fileNamePrefix = tableName;
        } else if (StringUtils.isNotBlank(encryptFileName)) {
            fileNamePrefix = encryptFileName;
        }
        fileName = ClassUtil.getRootPath() + File.separator + FileUtil.systemFilePath + File.separator + "upload"
            + File.separator + fileNamePrefix + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "."
            + reportType.toLowerCase();
        File uploadFolder = new File(
            ClassUtil.getRootPath() + File.separator + FileUtil.systemFilePath + File.separator + "upload");
        File file1 = new File(fileName);
        // The prefix comes from request input, so a value containing "../" could resolve outside
        // upload. The canonical-path check rejects such a value before anything is written.
        if (!isInsideFolder(uploadFolder, file1)) {
            throw new ZKBusinessException("common_report_exportFaild");
        }
        if (!file1.getParentFile().exists()) {
            file1.getParentFile().mkdirs();
        }
        // Opens a new file at the timestamped path, replacing any file already there.
        fileOutputStream = new FileOutputStream(fileName);
        
        //是否开启抓拍隐私保护
        String capturePrivacyEnable = esdcParamsService.getEsdcParams().getCapturePrivacyEnable();
        EsdcExcelUtil.excelExport(list, cls, jsonColumn, gridName, fileOutputStream, reportType, map, addReportDetailMap,
            exportLocal, capturePrivacyEnable);
        // Only the workbook goes into the zip, and only if the writer actually created it.
        ArrayList<File> files = new ArrayList<File>();
        File file = new File(fileName);
        if (file.exists()) {
            files.add(file);
        }

        // The prefix used for the zip name is encoded per browser, here detecting IE by "MSIE" or
        // "Trident" in the unchanged header.
        String userAgent = request.getHeader("User-Agent");
        if (userAgent.contains("MSIE") || userAgent.contains("Trident")) {
            // 解决IE下设置response头信息需要编码
            fileNamePrefix = URLEncoder.encode(fileNamePrefix, StandardCharsets.UTF_8.toString());
        } else {
            fileNamePrefix = new String(fileNamePrefix.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        }
        String tempPath =
            ClassUtil.getRootPath() + File.separator + FileUtil.systemFilePath + File.separator + "upload"
                + File.separator + fileNamePrefix + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                + ".zip";
        // A second containment check is needed because the encoded prefix differs from the one
        // checked before; on failure the workbook is deleted first.
        if (!isInsideFolder(uploadFolder, new File(tempPath))) {
            file.delete();
            throw new ZKBusinessException("common_report_exportFaild");
        }
        // The callers already reject a blank password; this repeats the check for any other
        // caller.
        if (StringUtils.isNotBlank(password)) {
            response = FileUtil.fileEncryptZip(tempPath, files, password, request, response);
        } else {
            throw new ZKBusinessException("common_report_exportFaild");
        }
        // The response is flushed, then the temporary zip and the workbook are removed from disk.
        response.flushBuffer();
        File zipTempFile = new File(tempPath);
        if (zipTempFile.exists()) {
            zipTempFile.delete();
        }
        for (File f : files) {
            if (f.exists()) {
                f.delete();
            }
        }
    }

    /**
     * Canonical paths resolve "..", and the trailing separator stops a sibling such as "upload2/x"
     * from matching the base "upload".
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String basePath = folder.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(basePath);
    }
}
