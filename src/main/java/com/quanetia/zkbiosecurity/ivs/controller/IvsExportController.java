/*
 * Serves spreadsheet exports for list pages. Callers first use setConditionValue to copy request
 * query parameters into a search item, and getBeginIndex/getEndIndex to bound the row range. They
 * then pass the fetched rows to excelExport. excelExport may first check the login password, then
 * picks the file name and format from request parameters or an override map. It either streams the
 * spreadsheet straight to the response or hands it to encryptFileExport, which writes it under the
 * upload folder and returns it inside a password-protected zip. Progress is shared through a
 * per-session Redis key: setConditionValue writes "start", and each exit of excelExport writes
 * "end" with the session timeout as expiry.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.ivs.utils.IvsExcelUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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

public class IvsExportController extends BaseController {
    /**
     * Key prefix for import progress; the session id is appended to form the full key.
     */
    public static final String IMPORT_RESULT = "import-result:";
    /**
     * Key prefix for export progress; the full key is this prefix plus the HTTP session id,
     * holding "start" or "end".
     */
    public static final String EXPORT_RESULT = "export-result:";
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    /**
     * Expiry in seconds for the "end" marker, defaulting to 1800.
     */
    @Value("${security.session.timeout:1800}")
    private Long sessionTimeout;
    /**
     * Upper bound on rows per export range, defaulting to 30000; getEndIndex derives its default
     * end and its cap from it.
     */
    @Value("${system.maxExportCount:30000}")
    private Integer maxExportCount;

    /**
     * Convenience overload with no override map and no report parameters, so names and columns
     * come only from the request.
     */
    public <T> void excelExport(List<T> list, Class<T> cls) {
        this.excelExport(list, cls, null, null);
    }

    /**
     * Writes the rows as a spreadsheet download, or as an encrypted zip when isEncrypt is "1". An
     * optional exportMap can override the column JSON (inner map "jsonColumn") and the file name
     * (inner map "tableName"). Every failure inside the main try surfaces as
     * common_report_exportFaild.
     */
    protected <T> void excelExport(List<T> list, Class<T> cls, Map<String, Map<String, String>> exportMap, Map<String, String> reportParams) {

        // 当list 为空
        if (list == null || 0 == list.size()) {
            // This check runs before the try/finally below, so the end marker must be written here
            // for a progress poller to see the export finish.
            markExportEnd();
            throw new ZKBusinessException("common_report_dataSourceNull");
        }

        // A failure to find or invoke the service is logged and, like a wrong password, stops the
        // export.
        if (isNeedValid("pwd")) {
            try {
                String loginPwd = request.getParameter("loginPwd");
                Object authUserService = SpringContextUtil.getBean("authUserServiceImpl");
                // verifySecurity is looked up and called reflectively with the session id, the
                // submitted password and "pwd"; only a Boolean.TRUE result lets the export go on.
                Object result = MethodUtils.invokeMethod(authUserService, "verifySecurity", new Object[]{WebContextUtil.getCurrentSessionId(), loginPwd, "pwd"});
                if (!Boolean.TRUE.equals(result)) {
                    throw new ZKBusinessException("auth_user_pwdIncorrect");
                }
            } catch (ZKBusinessException e) {
                // Business errors from the check are passed on unchanged once the end marker is
                // set.
                markExportEnd();
                throw e;
            } catch (Exception e) {
                log.error("", e);
                markExportEnd();
                throw new ZKBusinessException("auth_user_pwdIncorrect");
            }
        }


        // 导出的 文件的 格式后缀
        String reportType = request.getParameter("reportType");
        // 要求导出的列
        String jsonColumn = request.getParameter("jsonColumn");


        // 文件的名字
        String fileName = request.getParameter("tableNameParam");
        String tableName = request.getParameter("tableNameSearch");
        //是否加密
        String isEncrypt = request.getParameter("isEncrypt");
        // 加密的密码
        String encryptPassword = request.getParameter("encryptPassword");

        reportParams = new HashMap<String, String>();

        // 设置jsonColumn
        if (exportMap != null && exportMap.get("jsonColumn") != null) {
            // An exportMap entry replaces whatever column list the request sent.
            Map<String, String> map = exportMap.get("jsonColumn");
            jsonColumn = map.get("jsonColumn");
        }

        // Name precedence, lowest to highest: tableNameParam, then a non-blank tableNameSearch,
        // then the exportMap "tableName" entry.
        if (!StringUtils.isBlank(tableName)) {
            fileName = tableName;
        }

        if (exportMap != null && exportMap.get("tableName") != null) {
            Map<String, String> map = exportMap.get("tableName");
            fileName = map.get("tableName");
        }

        // Both copies keep the name before the browser-specific encoding below changes fileName.
        String encryptFileName = fileName;
        // 在页面上的标题
        String gridName = fileName;

        // 当前系统 默认导出excel 的格式
        if (StringUtils.isBlank(reportType)) {
            // A missing format defaults to xlsx, and any format is lowercased, so "XLSX" and
            // "xlsx" behave the same.
            reportType = "xlsx";
        }
        reportType = reportType.toLowerCase();

        FileOutputStream fileOutputStream = null;
        try {
            // 取得客户的浏览器类型,并根据其类型为其输出excel
            String userAgent = request.getHeader("User-Agent");
            String agent = userAgent != null ? userAgent.toLowerCase() : null;
            // Spaces become "%20" first, URL encoding then turns that into "%2520", and the
            // replace puts a plain space back. For example, "My Report" becomes "My%20Report",
            // then "My%2520Report", then "My Report", while other characters stay percent-encoded.
            if (agent != null && agent.indexOf("edge") != -1) {// 判断Egde浏览器
                fileName = fileName.replaceAll(" ", "%20");
                fileName = URLEncoder.encode(fileName, "UTF-8");
                fileName = fileName.replace("%2520", " ");
            } else if (agent != null && ((agent.indexOf("msie") != -1) || ((agent.indexOf("rv") != -1) && (agent.indexOf("firefox") == -1)))) {
                fileName = fileName.replaceAll(" ", "%20");
                fileName = URLEncoder.encode(fileName, "UTF-8");
                fileName = fileName.replace("%2520", " ");
            } else if (agent != null && agent.indexOf("firefox") != -1) {
                // The UTF-8 bytes are reread as ISO-8859-1, so the header carries the raw UTF-8
                // bytes of the name.
                fileName = new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
            } else {
                fileName = new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
            }

            // Encryption is chosen only for the exact value "1", and a blank password aborts it;
            // that error is caught below and reported as an export failure.
            if (StringUtils.isNotBlank(isEncrypt) && "1".equals(isEncrypt)) {
                if (!StringUtils.isNotBlank(encryptPassword)) {
                    throw new ZKBusinessException("common_report_exportFaild");
                }

                // Plus signs in the unencoded name are turned into spaces before it is used for
                // the stored spreadsheet's name.
                encryptFileName = encryptFileName.replaceAll("\\+", " ");
                encryptFileExport(tableName, encryptFileName, fileName, reportType, gridName, encryptPassword, fileOutputStream, list, cls, exportMap, jsonColumn, reportParams);
            } else {
                response.setCharacterEncoding("utf-8");
                // The download is named "<name>_<yyyyMMddHHmmss>.<type>", for example "Doors_"
                // plus a 14-digit timestamp plus ".xlsx".
                response.setHeader("Content-Disposition", "attachment;filename=\"" + fileName + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "." +
                        reportType + "\"");
                response.setContentType("application/octet-stream");
                OutputStream os = response.getOutputStream();
                // Rows are written straight to the servlet stream, so nothing is stored on disk in
                // this branch.
                IvsExcelUtil.excelExport(list, cls, jsonColumn, gridName, os, reportType, exportMap, reportParams);
                os.flush();
            }
        } catch (Exception e) {
            // Any error clears the attachment header and switches to JSON so the error reply is
            // not offered as a file.
            log.error(fileName + " export error", e);
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_exportFaild");
        } finally {
            // Runs on success and on failure, so a poller on this key always ends up seeing "end"
            // with the session-timeout expiry.
            stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "end");
            stringRedisTemplate.expire(EXPORT_RESULT + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
        }
    }

    /**
     * Writes the spreadsheet to a timestamped file under the upload folder, zips it with the
     * password into the response, then deletes both files. The passed-in stream is not used; a new
     * one is opened here.
     */
    protected <T> void encryptFileExport(String tableName, String encryptFileName, String fileName, String reportType, String gridName,
                                         String password, FileOutputStream fileOutputStream, List<T> list, Class<T> cls, Map<String, Map<String, String>> exportMap,
                                         String jsonColumn, Map<String, String> reportParams) throws Exception {
        String fileNamePrefix = "";
        // The stored file is named after tableName when it is set, otherwise after the unencoded
        // name; if both are blank the prefix stays empty.
        if (StringUtils.isNotBlank(tableName)) {
            fileNamePrefix = tableName;
        } else if (StringUtils.isNotBlank(encryptFileName)) {
            fileNamePrefix = encryptFileName;
        }

        String fileZipName = fileName;
        fileName = ClassUtil.getRootPath() + File.separator + FileUtil.systemFilePath + File.separator + "upload" + File.separator + fileNamePrefix + "_" + new SimpleDateFormat(
                "yyyyMMddHHmmss").format(new Date()) + "." + reportType.toLowerCase();
        // Rejects names such as "../x" whose resolved path would leave the upload folder, before
        // anything is created.
        checkInsideUploadFolder(fileName);

        File folder = new File(fileName);
        // Creates the upload folder on first use.
        if (!folder.getParentFile().exists()) {
            folder.getParentFile().mkdirs();
        }

        fileOutputStream = new FileOutputStream(fileName);
        try {
            IvsExcelUtil.excelExport(list, cls, jsonColumn, gridName, fileOutputStream, reportType, exportMap, reportParams);
        } finally {
            // Closed before zipping so the spreadsheet is complete on disk.
            fileOutputStream.close();
        }

        List<File> files = new ArrayList<File>();
        File file = new File(fileName);
        if (file.exists()) {
            files.add(file);
        }

        // The zip takes the browser-encoded name, so the name the client sees matches the plain
        // download path.
        String tempPath = ClassUtil.getRootPath() + File.separator + FileUtil.systemFilePath + File.separator + "upload" + File.separator + fileZipName + "_" + new SimpleDateFormat(
                "yyyyMMddHHmmss").format(new Date()) + ".zip";
        checkInsideUploadFolder(tempPath);

        if (StringUtils.isBlank(password)) {
            throw new ZKBusinessException("common_report_exportFaild");
        }

        try {
            // The utility builds the encrypted zip at tempPath from the file list and writes it to
            // the response it returns.
            response = FileUtil.fileEncryptZip(tempPath, files, password, request, response);
            response.flushBuffer();
        } finally {
            // Cleanup runs even when zipping fails, so neither the zip nor the plain spreadsheet
            // stays in the upload folder.
            File zipTempFile = new File(tempPath);
            if (zipTempFile.exists()) {
                zipTempFile.delete();
            }

            Iterator<File> fileIterator = files.iterator();
            while (fileIterator.hasNext()) {
                File f = fileIterator.next();
                if (f.exists()) {
                    f.delete();
                }
            }
        }
    }

    /**
     * Same marker write as the finally block in excelExport, for exits that happen before that
     * block is entered.
     */
    private void markExportEnd() {
        stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "end");
        stringRedisTemplate.expire(EXPORT_RESULT + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
    }

    /**
     * Both paths are made canonical, which resolves ".." and symbolic links before they are
     * compared.
     */
    private static void checkInsideUploadFolder(String path) throws IOException {
        File base = new File(ClassUtil.getRootPath() + File.separator + FileUtil.systemFilePath + File.separator + "upload").getCanonicalFile();
        File target = new File(path).getCanonicalFile();
        // Path.startsWith compares whole name parts, so a sibling folder such as "upload2" does
        // not count as inside "upload".
        if (!target.toPath().startsWith(base.toPath())) {
            throw new ZKBusinessException("common_report_exportFaild");
        }
    }

    /**
     * Marks the export as started and fills the search item from the request. Sorting applies only
     * when both sortOrder and sortName are given. queryConditions is read as "field=value" pairs
     * joined by "&", each URL-decoded and converted to the field's type.
     */
    public void setConditionValue(BaseItem conditionItem) {
        // Set without an expiry; the expiry is only added when excelExport writes "end".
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
        // Literal "%20" sequences become spaces before splitting, so they are not decoded a second
        // time.
        queryCondition = queryCondition.replaceAll("%20", " ");
        String[] conditionAry = queryCondition.split("&");

        for (String condition : conditionAry) {
            if (StringUtils.isBlank(condition)) {
                continue;
            }

            // The limit of 2 keeps later "=" signs in the value; for example "code=a=b" sets code
            // to "a=b".
            String[] strAry = condition.split("=", 2);
            String fieldName = strAry[0];
            String fieldValue = strAry[1];

            try {
                // getDeclaredField finds only fields declared on the item's own class, not
                // inherited ones.
                Field field = conditionItem.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);

                // URLDecoder also turns "+" into a space; for example "Ann%2BB" becomes "Ann+B",
                // while "Ann+B" becomes "Ann B".
                fieldValue = URLDecoder.decode(fieldValue, "UTF-8");

                // A blank value leaves the field at whatever it already holds.
                if (StringUtils.isNotBlank(fieldValue)) {
                    if ("java.util.Date".equals(field.getType().getTypeName())) {
                        field.set(conditionItem, DateUtil.stringToDate(fieldValue));
                    } else if ("java.sql.Timestamp".equals(field.getType().getTypeName())) {
                        field.set(conditionItem, new Timestamp(DateUtil.stringToDate(fieldValue).getTime()));
                    } else {
                        // Other field types are converted with Commons BeanUtils, for example "5"
                        // to an Integer.
                        field.set(conditionItem, ConvertUtils.convert(fieldValue, field.getType()));
                    }
                }
            } catch (Exception e) {
                // A bad pair is logged and skipped, so the remaining conditions are still applied.
                log.error("setConditionValue", e);
            }
        }
    }

    /**
     * Gives a 0-based start row, used only for exportType "3" with both recordstart and
     * recordcount present. recordstart is 1-based, so 5 gives 4, while 0 stays 0.
     */
    protected int getBeginIndex() {   // 导出减少记录数
        String exportType = request.getParameter("exportType");
        String recordStart = request.getParameter("recordstart");
        String recordCount = request.getParameter("recordcount");
        int beginIndex = 0;

        if ("3".equals(exportType)
                && StringUtils.isNotBlank(recordStart)
                && StringUtils.isNotBlank(recordCount)) {
            // A non-numeric recordstart throws NumberFormatException here.
            beginIndex = Integer.valueOf(recordStart);
            beginIndex = beginIndex > 0 ? (beginIndex - 1) : beginIndex;
        }
        return beginIndex;
    }

    /**
     * Gives the inclusive 0-based last row. By default it is maxExportCount - 1, which is 29999.
     */
    protected int getEndIndex() {
        String exportType = request.getParameter("exportType");
        String recordStart = request.getParameter("recordstart");
        String recordCount = request.getParameter("recordcount");
        int endIndex = maxExportCount - 1;

        if ("3".equals(exportType)
                && StringUtils.isNotBlank(recordStart)
                && StringUtils.isNotBlank(recordCount)) {
            int beginIndex = Integer.valueOf(recordStart);
            beginIndex = beginIndex > 0 ? (beginIndex - 1) : beginIndex;
            // recordcount is capped at maxExportCount. For example, recordstart 5 and recordcount
            // 100 give 4 + 100 - 1 = 103, while a recordcount of 50000 gives 4 + 30000 - 1 =
            // 30003.
            int maxCount = Integer.valueOf(recordCount) > maxExportCount ? maxExportCount : Integer.valueOf(recordCount);
            endIndex = beginIndex + maxCount - 1;
        }
        return endIndex;
    }

    /**
     * Reports whether the caller must re-enter the password. It returns false when the security
     * setting is "0" or when a session key "valid_<sessionId>" exists in Redis, and true
     * otherwise.
     */
    protected boolean isNeedValid(String mode) {
        try {
            Object authSecurityParamsService = SpringContextUtil.getBean("authSecurityParamsServiceImpl");
            Object result = MethodUtils.invokeMethod(authSecurityParamsService, "getPwdRequiredForOperation");
            if (result != null && "0".equals(result.toString())) {
                return false;
            }

            String id = WebContextUtil.getCurrentSessionId();
            String KEY = "valid_" + id;
            // A mode such as "op:x" narrows the key to "valid_op" plus the session id; "pwd" has
            // no colon, so it uses "valid_" plus the session id.
            if (StringUtils.isNotBlank(mode) && mode.indexOf(":") != -1) {
                KEY = "valid_" + mode.split(":")[0].trim() + id;
            }
            Object tmp = stringRedisTemplate.opsForValue().get(KEY);
            if (!Objects.nonNull(tmp)) return true;
            return false;
        } catch (Exception e) {
            log.error("", e);
            return false;
        }
    }
}
