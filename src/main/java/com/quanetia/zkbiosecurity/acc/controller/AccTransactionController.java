/*
 * Serves the access-control transaction record screens: the web grid and an app listing, deletion,
 * Excel export, photo and video retrieval, reading the card number a reader last saw, and a zip
 * export of captured photos. Most handlers pass the query to AccTransactionService and either wrap
 * the result in a ZKResultMsg localized by I18nUtil or convert a Pager into a DxGrid. Several
 * handlers use the inherited request and response fields and pass the session id so the service
 * can narrow results to the current user's areas and departments. The photo export records its
 * progress in Redis under "export-result:" plus the session id, writing "start" on entry and "end"
 * in a finally block.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.remote.AccTransactionRemote;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionCardNoItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionPhotoItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseCustomReportService;
import com.quanetia.zkbiosecurity.system.vo.BaseCustomReportFieldItem;
import com.quanetia.zkbiosecurity.system.vo.BaseCustomReportItem;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccTransactionController extends ExportController implements
        AccTransactionRemote {
    @Autowired
    private AccTransactionService accTransactionService;
    /**
     * Holds the per-session photo export status that exportPhoto writes.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    /**
     * Lifetime in seconds of the Redis export-status key; 1800 when the property is not set.
     */
    @Value("${security.session.timeout:1800}")
    private Long sessionTimeout;
    @Autowired
    private PersCardService persCardService;
    @Autowired
    private AccPersonService accPersonService;
    @Autowired
    private BaseCustomReportService baseCustomReportService;

    @RequiresPermissions("acc:transaction")
    public ModelAndView index() {
        return new ModelAndView("acc/transaction/accTransaction");
    }

    /**
     * 交易记录列表
     *
     * @return DxGrid<AccTransactionItem>
     */
    @RequiresPermissions("acc:transaction:refresh")
    public DxGrid list(AccTransactionItem condition){
        // Row limit from the base controller, passed to the service together with the session id,
        // page number and page size.
        long limit = getLimitCount();
        Pager pager = accTransactionService.loadTransactionByAuthUserFilter(
                request.getSession().getId(), condition, getPageNo(),
                getPageSize(), limit);
        List<AccTransactionItem> dataList = pager.getData();
        // The page rows are replaced by the output of getAccDesensitizationInfo before conversion,
        // so the grid renders that processed list and not the raw rows.
        pager.setData(accPersonService.getAccDesensitizationInfo(dataList, AccTransactionItem.class));
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    /**
     * 交易记录列表(App-最近开门记录)
     *
     * @return ZKResultMsg
     */
    @RequiresPermissions("acc:transaction:refresh")
    public ZKResultMsg listByApp(String pin, String doorId, int pageNo, int pageSize){
        // Unlike list, this query filters only by person pin and door (event point id) and passes
        // no session id.
        AccTransactionItem condition = new AccTransactionItem();
        condition.setPin(pin);
        condition.setEventPointId(doorId);
        Pager pager = accTransactionService.getItemsByPage(condition, pageNo, pageSize);
        ZKResultMsg msg = new ZKResultMsg(pager.getData());
        return msg;
    }

    /**
     * 通过路径获取base64图片（抓拍查看图片）
     *
     * @param photoPath
     * @return
     */
    public ZKResultMsg getPhotoBase64(String photoPath) {
        return I18nUtil.i18nMsg(new ZKResultMsg(
                accTransactionService.getPhotoBase64(photoPath)));
    }

    /**
     * app根据人员编号获取人员卡号
     *
     * @param pin
     */
    public ZKResultMsg getCardNoByPin(String pin) {
        return accTransactionService.getCardNoByPin(pin);
    }

    /**
     * 删除交易记录
     *
     * @param ids
     * @return
     */
    @RequiresPermissions("acc:transaction:del")
    public ZKResultMsg del(String ids) {
        // The ids string goes to the service unchanged; its format and splitting are handled
        // there.
        accTransactionService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 清空数据
     *
     * @return
     */
    @RequiresPermissions("acc:transaction:del")
    @LogRequest(module = "acc_module", object = "common_leftMenu_transaction", opType = "common_op_clearData", opContent = "common_op_clearData")
    public ZKResultMsg clearData() {
        accTransactionService.deleteAllData();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 导出Excel数据
     *
     * @param response
     * @throws InvocationTargetException
     * @throws IllegalAccessException
     */
    @RequiresPermissions("acc:transaction:export")
    @LogRequest(module = "acc_module", object = "common_leftMenu_transaction", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request,
                       HttpServletResponse response) throws InvocationTargetException,
            IllegalAccessException {
        AccTransactionItem accTransactionItem = new AccTransactionItem();
        // setConditionValue fills the condition from request parameters; the area and department
        // filters below then limit the export to the same session scope the grid uses.
        setConditionValue(accTransactionItem);
        accTransactionItem.setAreaNameIn(accTransactionService.getAreaNamesBySessionId(request.getSession().getId()));
        accTransactionItem.setDeptCodeIn(accTransactionService.getDeptCodesBySessionId(request.getSession().getId()));
        // getBeginIndex and getEndIndex from the base controller bound which rows are exported.
        List<AccTransactionItem> itemList = accTransactionService.getItemData(
                AccTransactionItem.class, accTransactionItem, getBeginIndex(),
                getEndIndex());

        // Each row gets a display card number built from its bit count, site code and raw card
        // number, so there is one service call per exported row.
        itemList.forEach(x -> {
            x.setShowCardNo(persCardService.getShowCardNoStr(x.getBitCount(), x.getSiteCode(),
                    x.getCardNo()));
        });
        String jsonColumn = request.getParameter("jsonColumn");
        String customReportId = request.getParameter("customReportId");
        // When the client sends the empty column map "{}" together with a custom report id, the
        // columns are rebuilt from the saved report. Each field name maps to its label in
        // insertion order, e.g. fields pin→"ID", eventTime→"Time" give
        // {"pin":"ID","eventTime":"Time"}. The JSON is set as the jsonColumn request attribute
        // before excelExport runs. A missing report or one with no fields yields "{}" again.
        if ("{}".equals(jsonColumn) && StringUtils.isNotBlank(customReportId)) {
            BaseCustomReportItem baseCustomReportItem = baseCustomReportService.getItemById(customReportId);
            List<BaseCustomReportFieldItem> selectCustomList = baseCustomReportItem == null ? null : baseCustomReportItem.getCustomReportFieldItemList();
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            if (!CollectionUtil.isEmpty(selectCustomList)) {
                selectCustomList.forEach(baseCustomReportFieldItem -> linkedHashMap.put(baseCustomReportFieldItem.getFieldName(), baseCustomReportFieldItem.getFieldLabel()));
            }
            String jsonString = JSON.toJSONString(linkedHashMap);
            request.setAttribute("jsonColumn", jsonString);
        }
        excelExport(itemList, AccTransactionItem.class);
    }

    /**
     * 判断视频文件是否存在
     *
     * @param vidLinkageHandle 视频文件路径
     * @return ZKResultMsg
     */
    public ZKResultMsg isFileExist(String vidLinkageHandle) {
        boolean isExist = accTransactionService.isFileExist(vidLinkageHandle);
        // The existence flag is returned as the string "true" or "false".
        return I18nUtil.i18nMsg(new ZKResultMsg(String.valueOf(isExist)));
    }

    /**
     * 获取今日门禁实时监控记录
     *
     * @param accTransactionItem 查询条件
     * @return DxGrid
     */
    @RequiresPermissions("acc:rtMonitor:transactionTodayHappen")
    public DxGrid getTransactionsTodayLast(AccTransactionItem accTransactionItem) {
        // Any time range sent by the client is overwritten with the bounds of today.
        accTransactionItem.setStartTime(DateUtil.getTodayBeginTime());
        accTransactionItem.setEndTime(DateUtil.getTodayEndTime());
        Pager pager = accTransactionService.getTransactionsTodayLast(accTransactionItem);
        return GridUtil.convert(pager, accTransactionItem.getClass());
    }

    /**
     * 手机读取门禁卡或身份证时，获取门禁控制器当前发卡的卡号
     *
     * @param readerIds 读头ID
     * @param type      读取类型
     * @param time      查询时间，为空时取当前时间
     * @return ZKResultMsg
     */
    public ZKResultMsg readerCardNo(String readerIds, String type, Date time) {
        // A null time defaults to now, and the time actually used is echoed back in the result.
        if (Objects.isNull(time)) {
            time = new Date();
        }
        List<AccTransactionCardNoItem> item = accTransactionService
                .getCurrIssueCardNoByReader(readerIds, time);
        Map<String, Object> map = new HashMap<>();
        String cardNo = "";
        // Only the first card item is used. With no item, cardNo stays "" and no identityCardInfo
        // key is added.
        if (!CollectionUtils.isEmpty(item)) {
            cardNo = item.get(0).getCardNo();
            // For type "IDCard" the card number is looked up as an identity card, and the first
            // element of its "data" array is stored as a JSON string.
            if ("IDCard".equals(type)) {
                JSONObject identityCardInfo = accTransactionService.getIdentityCardInfo(cardNo);
                if (identityCardInfo != null && identityCardInfo.containsKey("data")) {
                    JSONArray jsonArray = identityCardInfo.getJSONArray("data");
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    map.put("identityCardInfo", jsonObject.toJSONString());
                }
            }
        }
        map.put("cardNo", cardNo);
        // The time is formatted in the year-month-day hour-minute-second style of
        // DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.
        map.put("time", DateUtil.dateToString(time, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        return I18nUtil.i18nMsg(new ZKResultMsg(map));
    }

    /**
     * 视频联动
     *
     * @param vidLinkageHandle 视频文件路径
     * @param fileType         文件格式
     * @return
     */
    @Override
    public ZKResultMsg viewVidLinkData(String vidLinkageHandle, String fileType) {
        return accTransactionService.viewVidLinkData(vidLinkageHandle, fileType);
    }

    /**
     * 校验并获取视频文件
     *
     * @param id
     * @return
     */
    public ZKResultMsg getVideoFile(String id) {
        // The service map holds either "ret", an error result that is returned as is, or
        // "filePath" and "file" for the download.
        Map<String, Object> retMap = accTransactionService.getVideoFileValidate(id);

        ZKResultMsg ret = (ZKResultMsg) retMap.get("ret");
        //下载错误文件
        if (null != ret) {
            return I18nUtil.i18nMsg(ret);
        }

        // 下载视频文件
        String filePath = retMap.get("filePath").toString();
        File file = (File) retMap.get("file");
        // The download name is the part after the last separator, e.g. "/data/v/clip.dat" gives
        // "clip.dat" when the separator is '/'.
        int index = filePath.lastIndexOf(File.separator);
        String fileName = filePath.substring(index + 1);

        //如果是加密文件 则改为加密之前的文件名
        if (file.isDirectory() && file.listFiles().length > 0) {
            File childFile = file.listFiles()[0];
            fileName = fileName.substring(0, fileName.lastIndexOf("."))
                    + childFile.getName().substring(childFile.getName().lastIndexOf("."));
        }

        // Headers must be set before the body is written; the file is then copied in 2048-byte
        // chunks.
        response.setCharacterEncoding("utf-8");
        response.setContentType("multipart/form-data");
        response.setHeader("Content-Disposition", "attachment;fileName="
                + fileName);
        try (
            // 输入流
            InputStream inputStream = new FileInputStream(filePath);

            // 输出流
            OutputStream os = response.getOutputStream()) {

            byte[] b = new byte[2048];
            int length;

            while ((length = inputStream.read(b)) > 0) {
                os.write(b, 0, length);
            }
        } catch (Exception e) {
            // Stream errors are only logged, and the method still returns null because the body
            // has already been written to the response.
            log.error("exception", e);
        }

        return null;
    }

    /**
     * 导出区间内抓拍图片
     */
    @RequiresPermissions("acc:transaction:exportPhoto")
    public void exportPhoto() throws Exception {
        // Marks the export as started for this session and lets the key expire after
        // sessionTimeout seconds.
        stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "start");
        stringRedisTemplate.expire("export-result:" + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
        try {
            String startDate = request.getParameter("startDate");
            String endDate = request.getParameter("endDate");
            String deviceIds = request.getParameter("deviceIds");

            AccTransactionPhotoItem condition = new AccTransactionPhotoItem();
            // Both dates are parsed in the yyyy-MM-dd HH:mm:ss style, and deviceIds is passed on
            // as an "in" filter string.
            condition.setStartTime(DateUtil.stringToDate(startDate, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            condition.setEndTime(DateUtil.stringToDate(endDate, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            condition.setInDeviceId(deviceIds);
            List<AccTransactionPhotoItem> accTransactionPhotoItems = accTransactionService
                    .getPhotoFilePathList(request.getSession()
                            .getId(), condition);
            String fileNamePrefix = I18nUtil.i18nCode("acc_trans_photo");
            List<AccTransactionPhotoItem> photoFileItems = new ArrayList<>();
            Long fileSizeTotal = 0L;
            // Only photos whose file exists on disk are kept; their path is rewritten to the
            // absolute path used later for the zip entries, and their sizes are summed.
            for (AccTransactionPhotoItem item : accTransactionPhotoItems) {
                File file = new File(FileUtils.getLocalFullPath(item.getVidLinkageHandle()));
                if (file.exists()) {
                    item.setVidLinkageHandle(file.getAbsolutePath());
                    photoFileItems.add(item);
                    fileSizeTotal += file.length();
                }
            }

            // An empty selection raises a warning; the outer finally still writes "end".
            if (photoFileItems.size() == 0) {
                throw ZKBusinessException.warnException("common_report_dataSourceNull");
            }

            // A total above 1024*1024*1024 = 1073741824 bytes or more than 10000 files is rejected
            // before any zip is built.
            if (fileSizeTotal > 1024 * 1024 * 1024 || photoFileItems.size() > 10000) {
                throw ZKBusinessException.warnException(I18nUtil.i18nCode("acc_trans_fileIsTooLarge"));
            }

            // The zip name prefix is encoded by browser. IE and Trident get URL encoding with '+'
            // turned back into spaces; all others get the UTF-8 bytes reread as ISO-8859-1.
            String agent = request.getHeader("User-Agent");
            boolean isMSIE = (agent != null && (agent.indexOf("MSIE") != -1 || agent.indexOf("Trident") != -1));
            if (isMSIE) {
                fileNamePrefix = URLEncoder.encode(fileNamePrefix, "UTF-8");
                fileNamePrefix = fileNamePrefix.replaceAll("\\+", " ");
            } else {
                fileNamePrefix = new String(fileNamePrefix.getBytes("UTF-8"),
                        "ISO-8859-1");
            }
            // This Edge check runs after the branch above, so it applies to the already re-encoded
            // prefix.
            if (request.getHeader("User-Agent") != null && request.getHeader("User-Agent").indexOf("Edge") != -1) {
                fileNamePrefix = fileNamePrefix.replaceAll(" ", "%20");
                fileNamePrefix = URLEncoder.encode(fileNamePrefix, "ISO-8859-1");
                fileNamePrefix = fileNamePrefix.replace("%2520", " ");
            }
            // The temp zip lives under root/systemFilePath/upload/event and is named
            // prefix_start_end.zip with yyyyMMddHHmmss stamps. Only the directory part has '/'
            // replaced by the platform separator.
            String tempPath = (ClassUtil.getRootPath() + File.separator + FileUtils.systemFilePath + File.separator + "upload" + File.separator
                    + "event").replace("/", File.separator)
                    + File.separator
                    + fileNamePrefix
                    + "_"
                    + DateUtil.dateToString(condition.getStartTime(), DateUtil.DateStyle.YYYYMMDDHHMMSS)
                    + "_"
                    + DateUtil.dateToString(condition.getEndTime(), DateUtil.DateStyle.YYYYMMDDHHMMSS)
                    + ".zip";

            File zipTempFile = new File(tempPath);
            if (!zipTempFile.exists()) {
                zipTempFile.createNewFile();
            }
            // Clears anything already buffered in the response before the zip is sent.
            this.response.reset();
            FileOutputStream fileOutputStream = new FileOutputStream(zipTempFile);
            ZipOutputStream zipOutputStream = new ZipOutputStream(
                    fileOutputStream);
            try {
                // Each entry is named compressDirectory plus the file name. Its content comes from
                // getDecPhoto and not from the file's raw bytes, and an entry stays empty when
                // that returns null.
                for (AccTransactionPhotoItem item : photoFileItems) {
                    File file = new File(item.getVidLinkageHandle());
                    String fileName = file.getName();
                    ZipEntry zipEntry = new ZipEntry(
                            item.getCompressDirectory() + fileName);
                    byte[] data = accTransactionService.getDecPhoto(item.
                            getVidLinkageHandle());
                    FileInputStream fileInputStream = new FileInputStream(file);
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(
                            fileInputStream, 512);
                    zipOutputStream.putNextEntry(zipEntry);
                    try {
                        if (null != data) {
                            zipOutputStream.write(data);
                        }
                    } finally {
                        if (null != bufferedInputStream) {
                            bufferedInputStream.close();
                        }
                        if (null != fileInputStream) {
                            fileInputStream.close();
                        }
                    }
                }

            } finally {
                if (null != zipOutputStream) {
                    // Closing the ZipOutputStream writes the archive's central directory, so it
                    // must happen before the file is downloaded.
                    zipOutputStream.close();
                }
                if (null != fileOutputStream) {
                    fileOutputStream.close();
                }
            }

            try {
                FileUtils.downloadZip(zipTempFile, this.response);
                this.response.flushBuffer();
            } finally {
                // The temp zip is deleted even when the download fails.
                if (zipTempFile.exists()) {
                    zipTempFile.delete();
                }
            }
        } finally {
            // Writes "end" and the expiry in one call; this runs after success and after any
            // exception, including the warnings above.
            stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end", sessionTimeout, TimeUnit.SECONDS);
        }
    }

    @Override
    public ZKResultMsg listPersonalInfoByPage(Date initNewDate, String filterParam) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // pageNo and pageSize are read as raw parameters and parsed with Integer.parseInt, so both
        // must be present and numeric.
        String pageNo = request.getParameter("pageNo");
        String pageSize = request.getParameter("pageSize");
        AccTransactionItem condition = new AccTransactionItem();
        // The query is scoped to the session's areas, records created after initNewDate, and
        // person types "pers" and "vis". A like filter is added only when filterParam is not
        // blank.
        condition.setAreaNameIn(accTransactionService.getAreaNamesBySessionId(request.getSession().getId()));
        condition.setStartCreateTime(initNewDate);
        condition.setPersonTypeIn("pers,vis");
        if (StringUtils.isNotBlank(filterParam)) {
            condition.setLikeCondition(filterParam);
        }
        zkResultMsg = accTransactionService.getTransOfPerson(condition, Integer.parseInt(pageNo), Integer.parseInt(pageSize));
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg getDigifortVideoFile(String adUrl, long id) {
        // Passes the url and record id to the service and localizes the result it returns.
        return I18nUtil.i18nMsg(accTransactionService.getDigifortVideoFile(adUrl, id));
    }
}
