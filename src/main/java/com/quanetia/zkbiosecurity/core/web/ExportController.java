/*
 * Base controller helpers that import records from uploaded Excel streams and stream record lists
 * back to the browser as report downloads, while tracking each job's status in Redis under the
 * session id. A typical export runs in order: setConditionValue marks the job "start" and fills a
 * query item from request parameters. The caller loads the data, optionally bounded by
 * getBeginIndex/getEndIndex, and then calls an excelExport variant. That variant picks the file
 * name and format, writes headers, hands the rows to ExcelUtil, and in its finally block marks the
 * job "end" with a session-length expiry. Password-protected exports go through encryptFileExport,
 * which writes a temporary file under the upload folder, zips it with the password, then deletes
 * both files.
 */
package com.quanetia.zkbiosecurity.core.web;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
 * Relies on request, response and log, which are not declared here and so come from
 * BaseController; every method reads the current request's parameters directly.
 */
public class ExportController extends BaseController{

    /**
     * Redis key prefixes; the full key is prefix plus HTTP session id, and the stored value is
     * "start" or "end", so each session has at most one import and one export status at a time.
     */
    public static final String IMPORT_RESULT="import-result:";
    public static final String EXPORT_RESULT="export-result:";

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Session timeout in seconds (1800 when the property is absent), used as the expiry of the
     * status keys so finished statuses vanish about when the session would.
     */
    @Value("${security.session.timeout:1800}")
    private Long sessionTimeout;

    /**
     * Same as the three-argument import with no column value mappings.
     */
    public <T> List<T> excelImport(InputStream inputStream, Class<T> cls){
        List<T> list=excelImport(inputStream,cls,null);
        return list;
    }

    /**
     * Excel导入
     * @param inputStream
     * @param cls
     * @param <T>
     * @return
     */
    public <T> List<T> excelImport(InputStream inputStream, Class<T> cls,Map<String, Map<String,String>> map){
        // The status is set before parsing so it reads "start" for the whole run; the finally
        // block sets "end" whether ExcelUtil returns or throws.
        stringRedisTemplate.opsForValue().set(IMPORT_RESULT + request.getSession().getId(), "start");
        try {
            List<T> list=ExcelUtil.excelImport(inputStream,cls,map);
            return list;
        } finally {
            stringRedisTemplate.opsForValue().set(IMPORT_RESULT + request.getSession().getId(), "end");
            // The expiry is applied after the set because a plain Redis SET clears any earlier
            // time-to-live on the key.
            stringRedisTemplate.expire(IMPORT_RESULT + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
        }
    }

    /**
     * Excel导出
     * @param list
     * @param cls
     * @param <T>
     */
    protected <T> void excelExportForDynamic(List<T> list,Class<T> cls,Map<String,Map<String,String>> map){
        // This check runs before the try, so its finally would not fire; the status is therefore
        // closed to "end" here before throwing, otherwise it would stay "start".
        if(null==list || 0 == list.size()){
            stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "end");
            stringRedisTemplate.expire(EXPORT_RESULT + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
            throw new ZKBusinessException("common_report_dataSourceNull");
        }

        String docPassword =request.getParameter("docPassword");
        String setPasswordFlag = request.getParameter("setPasswordFlag");
        String reportType=request.getParameter("reportType");
        String jsonColumn=request.getParameter("jsonColumn");
        String fileName=request.getParameter("tableNameParam");
        String tableName=request.getParameter("tableNameSearch");
        // A map entry "jsonColumn" overrides the request parameter with its inner "jsonColumn"
        // value, even when that inner value is null.
        if(map!=null) {
            if(map.get("jsonColumn")!=null){
                Map<String, String> jsonColumnMap = map.get("jsonColumn");
                jsonColumn = jsonColumnMap.get("jsonColumn");
            }
        }
        // Name priority, lowest to highest: tableNameParam, then a non-blank tableNameSearch, then
        // the map's "tableName" entry.
        if(!StringUtils.isBlank(tableName)){
            fileName=tableName;
        }
        if(map!=null) {
            if(map.get("tableName")!=null){
                Map<String, String> tableNameMap = map.get("tableName");
                fileName = tableNameMap.get("tableName");
            }
        }
        // The grid title is captured before the name is encoded for the header, so ExcelUtil
        // receives the readable name.
        String gridName=fileName;
        if(StringUtils.isBlank(reportType)){
            reportType="xlsx";
        }
        // Lowercased because the value becomes both the file extension and the format selector, so
        // "XLSX" and "xlsx" behave alike.
        reportType=reportType.toLowerCase();
        try {
            // defaultString turns a missing User-Agent into "", so toLowerCase cannot fail on
            // null.
            String agent = StringUtils.defaultString(request.getHeader("User-Agent")).toLowerCase();
            // Edge and Internet Explorer (an "msie" token, or "rv" without "firefox") get a
            // URL-encoded name. Trace for "A B": "A%20B", then the encoder turns '%' into "%25"
            // giving "A%2520B", then the replace yields "A B". The space therefore survives
            // instead of becoming '+'.
            if(request.getHeader("User-Agent") != null && agent.indexOf("edge")!=-1){
                fileName = fileName.replaceAll(" ", "%20");
                fileName = URLEncoder.encode(fileName, "UTF-8");
                fileName = fileName.replace("%2520", " ");
            }
            else if (agent != null && (agent.indexOf("msie") != -1 || (agent.indexOf("rv") != -1 && agent.indexOf("firefox") == -1)) ) {
                fileName = fileName.replaceAll(" ", "%20");
                fileName = URLEncoder.encode(fileName, "UTF-8");
                fileName = fileName.replace("%2520", " ");
            } else if(agent != null && agent.indexOf("firefox") != -1 ){
                // Other browsers receive the UTF-8 bytes reinterpreted as ISO-8859-1, one char per
                // byte, so the raw UTF-8 bytes reach the header unchanged.
                fileName = new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
            } else {
                fileName = new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
            }
            response.setCharacterEncoding("utf-8");
            // The download name is the chosen name, an underscore, a 14-digit local timestamp, a
            // dot and the report type.
            response.setHeader("Content-Disposition",
                    "attachment;filename=\""+fileName+"_"+ new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) +"."+reportType+"\"");
            response.setContentType("application/octet-stream");
            OutputStream os = response.getOutputStream();
            ExcelUtil.excelExportForDynamic(list, cls,jsonColumn,gridName, os,reportType,map,docPassword,setPasswordFlag);
            os.flush();
        } catch (Exception e) {
            log.error(fileName+" export error",e);
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_exportFaild");
        }
        finally {
            // Runs on success and on failure, so a started export always ends as "end".
            stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "end");
            stringRedisTemplate.expire(EXPORT_RESULT + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
        }
    }

    /**
     * Same as the three-argument version with no override map.
     */
    protected <T> void excelExportForDynamic(List<T> list,Class<T> cls){
        excelExportForDynamic(list,cls,null);
    }

    /**
     * Excel导出
     * @param list
     * @param cls
     * @param <T>
     */
    protected <T> void excelExport(List<T> list,Class<T> cls){
        // Same as the map version with no overrides, so request parameters alone decide names and
        // columns.
        excelExport(list,cls,null);
    }

    /**
     * Excel导出(带加密)
     * @param list
     * @param cls
     * @param <T>
     */
    protected <T> void excelExport(List<T> list,Class<T> cls,Map<String,Map<String,String>> map){
        if(null==list || 0 == list.size()){
            stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "end");
            stringRedisTemplate.expire(EXPORT_RESULT + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
            // Unlike the dynamic export, the empty case also resets the headers to JSON before
            // throwing.
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_dataSourceNull");
        }
        String reportType=request.getParameter("reportType");
        String jsonColumn=request.getParameter("jsonColumn");
        String fileName=request.getParameter("tableNameParam");
        Object obj = request.getAttribute("jsonColumn");
        // The request attribute replaces jsonColumn only when the parameter is exactly "{}" and
        // the attribute exists.
        if("{}".equals(jsonColumn) && Objects.nonNull(obj)){
            jsonColumn=obj.toString();
        }
        // Restores escaped apostrophes, e.g. "O%27Neil" becomes "O'Neil", in both candidate names.
        if( StringUtils.isNotBlank (fileName) ) {
            fileName = fileName.replaceAll ( "%27","'" );
        }
        String tableName=request.getParameter("tableNameSearch");
        if( StringUtils.isNotBlank (tableName) ) {
            tableName = tableName.replaceAll ( "%27","'" );
        }
        String isEncrypt = request.getParameter("isEncrypt");
        String encryptPassword = request.getParameter("encryptPassword");
        String docPassword =request.getParameter("docPassword");
        String setPasswordFlag = request.getParameter("setPasswordFlag");

        if(map!=null) {
            if(map.get("jsonColumn")!=null){
                Map<String, String> jsonColumnMap = map.get("jsonColumn");
                jsonColumn = jsonColumnMap.get("jsonColumn");
            }
        }
        if(!StringUtils.isBlank(tableName)){
            fileName=tableName;
        }
        if(map!=null) {
            if(map.get("tableName")!=null){
                Map<String, String> tableNameMap = map.get("tableName");
                fileName = tableNameMap.get("tableName");
            }
        }
        // Both copies keep the name before browser encoding; the encrypted path and the sheet
        // title need the readable form.
        String encryptFileName = fileName;
        String gridName=fileName;
        if(StringUtils.isBlank(reportType)){
            reportType="xlsx";
        }
        reportType=reportType.toLowerCase();
        FileOutputStream fileOutputStream = null;
        try {
            String agent = StringUtils.defaultString(request.getHeader("User-Agent")).toLowerCase();
            if(request.getHeader("User-Agent") != null && agent.indexOf("edge")!=-1){
                fileName = fileName.replaceAll(" ", "%20");
                fileName = URLEncoder.encode(fileName, "UTF-8");
                fileName = fileName.replace("%2520", " ");
            }
            else if (agent != null && (agent.indexOf("msie") != -1 || (agent.indexOf("rv") != -1 && agent.indexOf("firefox") == -1)) ) {
                fileName = fileName.replaceAll(" ", "%20");
                fileName = URLEncoder.encode(fileName, "UTF-8");
                fileName = fileName.replace("%2520", " ");
            } else if(agent != null && agent.indexOf("firefox") != -1 ){
                fileName = new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
            } else {
                fileName = new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
            }
            // There are three branches. isEncrypt "1" needs encryptPassword and yields a password
            // zip. setPasswordFlag "true" with csv or txt output uses docPassword as the zip
            // password. Anything else streams the file directly and passes docPassword and
            // setPasswordFlag on to ExcelUtil.
            if ( StringUtils.isNotBlank ( isEncrypt ) && "1".equals ( isEncrypt ) ){
                if(StringUtils.isNotBlank ( encryptPassword )) {
                    // Pluses become spaces in the readable name, e.g. "Access+Log" becomes "Access
                    // Log".
                    encryptFileName = encryptFileName.replaceAll("\\+", " ");
                    encryptFileExport ( tableName,encryptFileName, fileName, reportType, gridName, encryptPassword, fileOutputStream, list, cls, map, jsonColumn );
                }
                else
                    throw new ZKBusinessException("common_report_exportFaild");
            }
            else if( StringUtils.isNotBlank (setPasswordFlag) &&
                    StringUtils.equals("true", setPasswordFlag) &&
                    ("csv".equals(reportType) || "txt".equals(reportType))){
                if(StringUtils.isNotBlank ( docPassword )) {
                    // For csv and txt, the document password becomes the zip password.
                    encryptPassword = docPassword;
                    encryptFileName = encryptFileName.replaceAll("\\+", " ");
                    encryptFileExport ( tableName,encryptFileName, fileName, reportType, gridName, encryptPassword, fileOutputStream, list, cls, map, jsonColumn );
                }
                else
                    throw new ZKBusinessException("base_login_inputPass");
            }
            else {
                // Plain download path, identical in headers to excelExportForDynamic.
                response.setCharacterEncoding("utf-8");
                response.setHeader("Content-Disposition",
                        "attachment;filename=\""+fileName+"_"+ new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) +"."+reportType+"\"");
                response.setContentType("application/octet-stream");
                OutputStream os = response.getOutputStream();
                ExcelUtil.excelExport(list, cls,jsonColumn,gridName, os,reportType,map,docPassword,setPasswordFlag);
            }
        } catch (Exception e) {
            log.error(fileName+" export error",e);
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_exportFaild");
        }
        finally {
            // Marks the export finished and tries to flush and close the local stream, logging
            // rather than throwing if closing fails.
            stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "end");
            stringRedisTemplate.expire(EXPORT_RESULT + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
            try {
                if(fileOutputStream != null){
                        fileOutputStream.flush();
                        fileOutputStream.close();
                }
            } catch (IOException e) {
                log.error("FileOutputStream:",e);
            }
        }
    }

    /**
     * Excel导出,数据量超过30000条且toZip为true时压缩为zip格式
     * @param list
     * @param cls
     * @param <T>
     */
    protected <T> void excelExport(List<T> list,Class<T> cls,Map<String,Map<String,String>> map,Boolean toZip){
        // Same flow as the map export without the encrypted branches, plus the zip option below.
        if(null==list || 0 == list.size()){
            stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "end");
            stringRedisTemplate.expire(EXPORT_RESULT + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_dataSourceNull");
        }
        String reportType=request.getParameter("reportType");
        String jsonColumn=request.getParameter("jsonColumn");
        String fileName=request.getParameter("tableNameParam");
        if( StringUtils.isNotBlank (fileName) ) {
            fileName = fileName.replaceAll ( "%27","'" );
        }
        String tableName=request.getParameter("tableNameSearch");
        if( StringUtils.isNotBlank (tableName) ) {
            tableName = tableName.replaceAll ( "%27","'" );
        }
        request.getParameter("isEncrypt");
        request.getParameter("encryptPassword");
        String docPassword =request.getParameter("docPassword");
        String setPasswordFlag = request.getParameter("setPasswordFlag");

        if(map!=null) {
            if(map.get("jsonColumn")!=null){
                Map<String, String> jsonColumnMap = map.get("jsonColumn");
                jsonColumn = jsonColumnMap.get("jsonColumn");
            }
        }
        if(!StringUtils.isBlank(tableName)){
            fileName=tableName;
        }
        if(map!=null) {
            if(map.get("tableName")!=null){
                Map<String, String> tableNameMap = map.get("tableName");
                fileName = tableNameMap.get("tableName");
            }
        }
        String encryptFileName = fileName;
        String gridName=fileName;
        if(StringUtils.isBlank(reportType)){
            reportType="xlsx";
        }
        reportType=reportType.toLowerCase();
        FileOutputStream fileOutputStream = null;
        try {
            String agent = StringUtils.defaultString(request.getHeader("User-Agent")).toLowerCase();
            if(request.getHeader("User-Agent") != null && agent.indexOf("edge")!=-1){
                fileName = fileName.replaceAll(" ", "%20");
                fileName = URLEncoder.encode(fileName, "UTF-8");
                fileName = fileName.replace("%2520", " ");
            }
            else if (agent != null && (agent.indexOf("msie") != -1 || (agent.indexOf("rv") != -1 && agent.indexOf("firefox") == -1)) ) {
                fileName = fileName.replaceAll(" ", "%20");
                fileName = URLEncoder.encode(fileName, "UTF-8");
                fileName = fileName.replace("%2520", " ");
            } else if(agent != null && agent.indexOf("firefox") != -1 ){
                fileName = new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
            } else {
                fileName = new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
            }
            // Zipping happens only above 30000 rows with toZip true: 30001 rows produce a .zip
            // with content type application/zip, while exactly 30000 produce the plain file. A
            // null toZip fails on unboxing inside the try and ends as common_report_exportFaild.
            if( list.size() > 30000 && toZip ){
                response.setCharacterEncoding("utf-8");
                response.setHeader("Content-Disposition",
                        "attachment;filename=\""+fileName+"_"+ new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) +".zip\"");
                response.setContentType("application/zip");
                OutputStream os = response.getOutputStream();
                // reportType is still passed so ExcelUtil knows the format of the entries it zips.
                ExcelUtil.excelExportToZip(list, cls,jsonColumn,gridName, os,reportType,map,docPassword,setPasswordFlag);
            }
            else {
                response.setCharacterEncoding("utf-8");
                response.setHeader("Content-Disposition",
                        "attachment;filename=\""+fileName+"_"+ new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) +"."+reportType+"\"");
                response.setContentType("application/octet-stream");
                OutputStream os = response.getOutputStream();
                ExcelUtil.excelExport(list, cls,jsonColumn,gridName, os,reportType,map,docPassword,setPasswordFlag);
            }
        } catch (Exception e) {
            log.error(fileName+" export error",e);
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_exportFaild");
        }
        finally {
            stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "end");
            stringRedisTemplate.expire(EXPORT_RESULT + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
            try {
                if(fileOutputStream != null){
                        fileOutputStream.flush();
                        fileOutputStream.close();
                }
            } catch (IOException e) {
                log.error("FileOutputStream:",e);
            }
        }
    }

    protected void setConditionValue(BaseItem conditionItem){
        // Opens the export status that the excelExport methods later close with "end"; call this
        // before exporting so the status runs start to end.
        stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "start");
        // 查询条件
        String queryCondition=request.getParameter("queryConditions");
        // 排序方式
        String sortOrder=request.getParameter("sortOrder");
        // 排序名称
        String sortName=request.getParameter("sortName");
        // Sorting is applied only when both order and name are present; one without the other is
        // ignored.
        if(StringUtils.isNotBlank(sortOrder) && StringUtils.isNotBlank(sortName)){
            conditionItem.setSortName(sortName);
            conditionItem.setSortOrder(sortOrder);
        }
        if(StringUtils.isBlank(queryCondition)){
            return;
        }
        // queryConditions has the form "name=value&name2=value2". Encoded spaces are restored
        // before splitting, and each value is URL-decoded again below.
        queryCondition=queryCondition.replaceAll("%20", " ");
        String[] conditionAry=queryCondition.split("&");
        for(String condition : conditionAry){
            if(StringUtils.isBlank(condition)){
                continue;
            }
            // The limit of 2 keeps '=' inside the value: "expr=a=b" gives field "expr" and value
            // "a=b".
            String[] strAry=condition.split("=", 2);
            String fieldName=strAry[0];
            String fieldValue=strAry[1];

            try {
                // getDeclaredField looks only at fields declared on the item's own runtime class,
                // so inherited fields are not matched and end in the catch below.
                Field field = conditionItem.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                fieldValue = URLDecoder.decode(fieldValue,"UTF-8");
                // Blank values are skipped, leaving the field at its current value.
                if(StringUtils.isNotBlank(fieldValue)){
                    if(field.getType().getTypeName().equals("java.util.Date")){
                        field.set(conditionItem, DateUtil.stringToDate(fieldValue));
                    }
                    //数据库类型为sqlTimestamp需特别进行处理
                    else if(field.getType().getTypeName().equals("java.sql.Timestamp")){
                        // Timestamp fields are built from the same parsed Date via its millisecond
                        // value.
                        field.set(conditionItem, new Timestamp(DateUtil.stringToDate(fieldValue).getTime()));
                    }
                    else{
                        // Other types go through BeanUtils conversion, e.g. "5" into an Integer
                        // field.
                        field.set(conditionItem, ConvertUtils.convert(fieldValue, field.getType()));
                    }
                }
            } catch (Exception e) {
                // 不处理错误
                log.error("setConditionValue: " + fieldName);
            }
        }
    }

    /**
     * 操作是否需要再次校验登录密码：安全参数要求校验，且本会话（按mode）尚未校验通过
     */
    protected boolean isNeedValid(String mode) {
        // Looked up by bean name and called by reflection. A missing bean, a result that prints as
        // "0", or any reflective failure means no re-check is needed.
        Object authSecurityParamsService = SpringContextUtil.getBean("authSecurityParamsServiceImpl");
        try {
            // String.valueOf turns a null result into "null", not "0", so a null setting counts as
            // requiring the check.
            if (authSecurityParamsService == null || "0".equals(String.valueOf(
                MethodUtils.invokeMethod(authSecurityParamsService, "getPwdRequiredForOperation")))) {
                return false;
            }
        } catch (ReflectiveOperationException e) {
            log.error("", e);
            return false;
        }
        // The key is "valid_" plus the session id. A mode with ':' inserts the trimmed text before
        // the first colon, e.g. mode "att:export" gives "valid_att" plus the session id.
        String key = "valid_" + WebContextUtil.getCurrentSessionId();
        if (StringUtils.isNotBlank(mode) && mode.contains(":")) {
            key = "valid_" + mode.split(":")[0].trim() + WebContextUtil.getCurrentSessionId();
        }
        // Re-validation is needed exactly when no such key exists in Redis for this session and
        // mode.
        return stringRedisTemplate.opsForValue().get(key) == null;
    }

    /**
     * 设置导出记录起始位
     * @return
     */
    protected int getBeginIndex(){
        // A range applies only for exportType "3" with both recordstart and recordcount present;
        // otherwise the start is 0.
        String exportType = request.getParameter("exportType");
        String recordStart = request.getParameter("recordstart");
        String recordCount = request.getParameter("recordcount");
        int beginIndex = 0;
        if("3".equals(exportType) && StringUtils.isNotBlank(recordStart) && StringUtils.isNotBlank(recordCount)) {
            beginIndex = Integer.valueOf(recordStart);
            // Converts the 1-based start to 0-based: 11 becomes 10, and 0 stays 0. A non-numeric
            // value throws NumberFormatException to the caller.
            beginIndex = beginIndex > 0 ? beginIndex - 1 : beginIndex;
        }
        return beginIndex;
    }

    /**
     * 设置导出记录终止位
     * @return
     */
    protected int getEndIndex(){
        String exportType = request.getParameter("exportType");
        String recordStart = request.getParameter("recordstart");
        String recordCount = request.getParameter("recordcount");
        // Default inclusive end when no range is requested.
        int endIndex = 99999;
        if("3".equals(exportType) && StringUtils.isNotBlank(recordStart) && StringUtils.isNotBlank(recordCount)) {
            int beginIndex = Integer.valueOf(recordStart);
            beginIndex = beginIndex > 0 ? beginIndex - 1 : beginIndex;
            // The count is capped at 100000. Trace: start 11, count 20 gives begin 10 and end 29,
            // which is 20 rows inclusive; a count of 250000 is treated as 100000.
            int maxCount = Integer.valueOf(recordCount) > 100000 ? 100000 : Integer.valueOf(recordCount);
            endIndex = beginIndex + maxCount - 1;

        }
        return endIndex;
    }

    protected < T > void encryptFileExport(String tableName ,String encryptFileName ,String fileName ,String reportType ,
                                           String gridName ,String password ,FileOutputStream fileOutputStream ,List< T > list ,
                                           Class< T > cls ,Map< String,Map< String,String > > map ,String jsonColumn ) throws Exception {
        // The file prefix is tableName, else the readable name, else an empty prefix.
        String fileNamePrefix = "";
        if( StringUtils.isNotBlank ( tableName ) ){
            fileNamePrefix = tableName;
        }else if( StringUtils.isNotBlank (encryptFileName) ){
            fileNamePrefix = encryptFileName;
        }

        // The incoming fileName is replaced by an absolute temp path: the root path, the system
        // file path, "upload", then prefix_timestamp.type.
        fileName = ClassUtil.getRootPath() + File.separator + FileUtil.systemFilePath + File.separator + "upload" + File.separator + fileNamePrefix +"_"+
                new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) +"."+reportType.toLowerCase();
        File folder = new File(fileName);
        File uploadFolder = new File(ClassUtil.getRootPath() + File.separator + FileUtil.systemFilePath + File.separator + "upload");
        // Canonical-path check that the temp file stays under the upload folder; a prefix
        // containing "../" that escapes it aborts the export.
        if(!isInsideFolder(uploadFolder, folder)){
            throw new ZKBusinessException("common_report_exportFaild");
        }
        if(!folder.getParentFile().exists()){
            folder.getParentFile().mkdirs();
        }
        // 导出excel
        fileOutputStream = new FileOutputStream ( fileName );
        // Written without a document password, since protection comes from the password zip built
        // below.
        ExcelUtil.excelExport(list, cls,jsonColumn,gridName, fileOutputStream,reportType,map,null,null);
        // 将导出的excel文件加入到需要压缩的文件中
        ArrayList<File> files = new ArrayList<>();
        // Only a file that actually exists on disk after writing is added to the archive list.
        File file = new File(fileName);
        if(file.exists()){
            files.add ( file );
        }
        // 生成zip文件地址
        String tempPath= ClassUtil.getRootPath() + File.separator + FileUtil.systemFilePath + File.separator + "upload" + File.separator +
                fileNamePrefix +"_"+
                new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) +".zip";
        // The zip path gets the same containment check; its timestamp comes from a second clock
        // read.
        if(!isInsideFolder(uploadFolder, new File(tempPath))){
            throw new ZKBusinessException("common_report_exportFaild");
        }

        if(StringUtils.isNotBlank ( password )) {
            // FileUtil builds the password zip and returns the response to use from here on; a
            // blank password aborts instead.
            response = FileUtil.fileEncryptZip(tempPath, files, password,request,response);
        }else
            throw new ZKBusinessException("common_report_exportFaild");
        // The response is flushed before the temporary zip and report files are deleted from disk.
        response.flushBuffer();
        // 将本地的zip文件删除
        File zipTempFile = new File(tempPath);
        if(zipTempFile.exists()){
            zipTempFile.delete();
        }
        //将本地的excel文件删除
        for( File f : files ){
            if(f.exists()){
                f.delete();
            }
        }
    }

    /**
     * Resolves ".." and symbolic links through canonical paths, then checks the prefix.
     * getCanonicalPath can throw IOException.
     */
    private static boolean isInsideFolder(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // The trailing separator stops sibling folders from matching: base "/x/upload" does not
        // contain "/x/upload2/f".
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.startsWith(prefix);
    }

}
