/*
 * Serves the web endpoints for package screening transactions: report pages, paged grids, detail
 * views, dashboard counts, Excel exports with or without embedded photos, and zip downloads of the
 * photo files. Most methods read request parameters or fill a condition item, hand it to
 * SisPackageTransactionService (or the gate, device or daily-summary service), and wrap the result
 * in a ZKResultMsg or DxGrid. The request, paging, condition and export helpers, and log, are
 * inherited through ExportController. The two photo-zip exports share a Redis key,
 * "export-result:" plus the session id, which they set to "start" on entry and to "end" on the
 * empty, over-limit and download paths.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisPackageTransactionRemote;
import com.quanetia.zkbiosecurity.sis.service.SisDailySummaryService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisGateTransactionService;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.util.SisExportUtil;
import com.quanetia.zkbiosecurity.sis.vo.SisDailySummaryItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisGateTransactionItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPackageTransactionAllItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPackageTransactionItem;
import com.quanetia.zkbiosecurity.sis.vo.SisVideoPlayBackItem;

import java.io.File;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisPackageTransactionController extends ExportController implements SisPackageTransactionRemote {

    @Autowired
    private SisPackageTransactionService sisPackageTransactionService;
    @Autowired
    private SisDeviceService sisDeviceService;
    @Autowired
    private SisGateTransactionService sisGateTransactionService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private SisExportUtil sisExportUtil;
    @Autowired
    private SisDailySummaryService sisDailySummaryService;

    /**
     * Number of seconds, 1800 when security.session.timeout is not set. Its only use here is as
     * the expiry of the export-result key in both photo-zip exports.
     */
    @Value("${security.session.timeout:1800}")
    private Long sessionTimeout;

    /**
     * Returns the view for the single-device package report; the paged data is fetched separately
     * through list.
     */
    @RequiresPermissions(value = "sis:packageTransaction")
    public ModelAndView index() {
        return new ModelAndView("sis/reports/sisPackageTransaction");
    }

    @Override
    @RequiresPermissions(value = "sis:packageTransaction:refresh")
    public DxGrid list(SisPackageTransactionItem condition) {
        // An isLable value of exactly "1" narrows the query to event type 1; any other value,
        // including null, leaves eventType as the caller set it.
        if (StringUtils.equals("1", condition.getIsLable())) {
            condition.setEventType(new Short("1"));
        }

        // The selected area is expanded into the ids that getAreaIdsByParentId returns for it, and
        // authAreaId is then cleared so that only inId carries the area filter into the query.
        if (StringUtils.isNotBlank(condition.getAuthAreaId())) {
            condition.setInId(sisPackageTransactionService.getAreaIdsByParentId(condition.getAuthAreaId()));
            condition.setAuthAreaId(null);
        }

        Pager pager = sisPackageTransactionService.getItemsByPage(condition, getPageNo(), getPageSize());
        //图像校验手动回填
        if (StringUtils.equals("1", condition.getIntelligenceRecognition())) {
            // This affects only the rows of the current page. Both package photo fields are
            // overwritten with the dangerous-goods photo paths, even when those are empty.
            List<SisPackageTransactionItem> list = pager.getData();
            for (SisPackageTransactionItem item : list) {
                item.setPackagePhotoPath(item.getDangerousGoodsPhotoPath());
                item.setPackagePhotoPath2(item.getDangerousGoodsPhotoPath2());
            }
        }
        // Uses the runtime class of condition, so the grid columns follow
        // SisPackageTransactionItem.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions(value = "sis:packageTransaction:del")
    @LogRequest(module = "acc_module", object = "acc_dev_linkage", opType = "common_op_del", requestParams = "names", opContent = "common_linkIO_linkageName")
    public ZKResultMsg del(String ids) {
        // Photo removal runs before deleteByIds, while the records for these ids still exist. Both
        // calls get the same comma-style ids string unchanged.
        sisPackageTransactionService.deletePhotoByIds(ids);
        sisPackageTransactionService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * Builds a one-level tree of distinct device models among devices whose inType is "XDevice".
     * Each model appears once, in first-seen order. For models A, B, A the nodes are A and B, each
     * using the model as both id and text, under a root with id "0". An empty device list gives a
     * root with no children.
     */
    @Override
    public TreeItem getSelectList() {
        List<TreeItem> items = new ArrayList<TreeItem>();
        List<String> modelList = new ArrayList<String>();
        SisDeviceItem condition = new SisDeviceItem();
        condition.setInType("XDevice");
        List<SisDeviceItem> sisDeviceItemList = sisDeviceService.getByCondition(condition);
        if (!sisDeviceItemList.isEmpty()) {
            TreeItem item1 = null;
            for (SisDeviceItem sisDeviceItem : sisDeviceItemList) {
                item1 = new TreeItem();
                item1.setId(sisDeviceItem.getModel());
                item1.setText(sisDeviceItem.getModel());
                // modelList records the models already added and makes the duplicate check.
                // Because the check is a linear list scan, the cost grows with the square of the
                // device count.
                if (!modelList.contains(sisDeviceItem.getModel())) {
                    modelList.add(sisDeviceItem.getModel());
                    items.add(item1);
                }
            }
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    @RequiresPermissions("sis:packageTransaction:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        SisPackageTransactionItem sisPassBatTransactionItem = new SisPackageTransactionItem();
        // The condition is filled from the current request by the inherited setConditionValue.
        // Rows are then read between the inherited begin and end indexes.
        setConditionValue(sisPassBatTransactionItem);
        List<SisPackageTransactionItem> itemList = sisPackageTransactionService.getItemData(SisPackageTransactionItem.class, sisPassBatTransactionItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, SisPackageTransactionItem.class);
    }

    @RequiresPermissions(value = "sis:packageTransaction:exportPhoto")
    @Override
    public void exportExcelInPhoto(HttpServletRequest request, HttpServletResponse response) {
        // An isInPhoto of "1" embeds both package photos in the workbook; any other value produces
        // a plain Excel export of the same rows. Here the end index comes from
        // SisExportUtil.getEndIndex(request), not the inherited getEndIndex.
        String isInPhoto = request.getParameter("isInPhoto");
        SisPackageTransactionItem sisPassBatTransactionItem = new SisPackageTransactionItem();
        setConditionValue(sisPassBatTransactionItem);
        List<SisPackageTransactionItem> itemList = sisPackageTransactionService.getItemData(SisPackageTransactionItem.class, sisPassBatTransactionItem, getBeginIndex(), sisExportUtil.getEndIndex(request));
        if (StringUtils.equals("1", isInPhoto)) {
            // Names the two photo columns to embed, packagePhotoPath and packagePhotoPath2, each
            // paired with the value '4/3'. SisExportUtil receives this as a parsed JSON array.
            String picParam = "[{'packagePhotoPath':'4/3'},{'packagePhotoPath2':'4/3'}]";
            JSONArray jsonArray = JSONObject.parseArray(picParam);
            sisExportUtil.exportExcelInPhoto(request, response, itemList, SisPackageTransactionItem.class, jsonArray);
        } else {
            excelExport(itemList, SisPackageTransactionItem.class);
        }
    }

    @Override
    public ZKResultMsg getDeviceLatestTrans() {
        ZKResultMsg resultMsg = new ZKResultMsg();
        String devIds = request.getParameter("devIds");
        // A missing or blank devIds returns an empty result message with no data instead of
        // querying the service.
        if (StringUtils.isNotBlank(devIds)) {
            JSONArray data = sisPackageTransactionService.getLatestTransByDevIds(devIds);
            resultMsg.setData(data);
        }
        return resultMsg;
    }

    @Override
    public ZKResultMsg isFileExist(String vidLinkageHandle) {
        boolean isExist = sisPackageTransactionService.isFileExist(vidLinkageHandle);
        // The boolean is sent as the message text "true" or "false", not as data.
        return I18nUtil.i18nMsg(new ZKResultMsg(String.valueOf(isExist)));
    }

    @Override
    public ZKResultMsg getPackageCounts() throws ParseException {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe, and
        // this controller is shared across requests.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startTime = null;
        Date endTime = null;
        String staet = request.getParameter("effectStartTime");
        // Both parameters are required in yyyy-MM-dd HH:mm:ss form. A missing parameter makes
        // parse throw NullPointerException, and a malformed one throws ParseException to the
        // caller. Leniency is on, so an out-of-range field such as month 13 rolls over instead of
        // failing.
        startTime = sdf.parse(staet);
        String end = request.getParameter("effectEndTime");
        endTime = sdf.parse(end);

        JSONObject ret = sisPackageTransactionService.getAllDevicePackageCounts(startTime, endTime);
        resultMsg.setData(ret);
        return resultMsg;
    }

    @Override
    public ZKResultMsg getArtworkMaster(String uniqueKey, String type) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        SisPackageTransactionItem item = new SisPackageTransactionItem();

        // Only the exact type "XRayThird" uses the X-ray lookup. Any other value, including null,
        // uses findItemByUniqueKey, and the empty item built above is always replaced.
        if ("XRayThird".equals(type)) {
            item = sisPackageTransactionService.findItemByUniqueKeyToXary(uniqueKey);
        } else {
            item = sisPackageTransactionService.findItemByUniqueKey(uniqueKey);
        }

        resultMsg.setData(item);
        return resultMsg;
    }

    @Override
    public ZKResultMsg getDevicePackageDate() {
        ZKResultMsg resultMsg = new ZKResultMsg();
        JSONObject obj = sisPackageTransactionService.getDoardPackageDate();
        resultMsg.setData(obj);
        return resultMsg;
    }

    @Override
    public ZKResultMsg getDeviceWarningPackageDate() {
        ZKResultMsg resultMsg = new ZKResultMsg();
        JSONObject obj = sisPackageTransactionService.getDoardWarningPackageDate();
        resultMsg.setData(obj);
        return resultMsg;
    }

    @RequiresPermissions(value = "sis:packageTransactionAll:refresh")
    @Override
    public DxGrid allList(SisPackageTransactionAllItem condition) {
        // Same area expansion as in list, but driven by areaId, and with no event-type or photo
        // rewriting.
        if (StringUtils.isNotBlank(condition.getAreaId())) {
            condition.setInId(sisPackageTransactionService.getAreaIdsByParentId(condition.getAreaId()));
            condition.setAreaId(null);
        }
        Pager pager = sisPackageTransactionService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions(value = "sis:packageTransactionAll")
    @Override
    public ModelAndView allListIndex() {
        return new ModelAndView("sis/reports/sisPackageTransactionAll");
    }

    @RequiresPermissions(value = "sis:packageTransactionAll:view")
    @Override
    public ModelAndView view(String id) {
        request.setAttribute("id", id);
        // Any language other than exactly "zh_CN" gets the English detail page. The id is passed
        // to either page as a request attribute.
        if (!"zh_CN".equals(LocaleMessageSourceUtil.language)) {
            return new ModelAndView("sis/reports/sisPackageTransactionAllView_en");
        } else {
            return new ModelAndView("sis/reports/sisPackageTransactionAllView");
        }
    }

    @Override
    public ZKResultMsg getThermographyList(String id) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // Paging comes from the inherited page number and page size of the current request.
        JSONObject obj = sisPackageTransactionService.getThermographyList(id, getPageNo(), getPageSize());
        resultMsg.setData(obj);
        return resultMsg;
    }

    @Override
    public ZKResultMsg getGateWarnInfo(String id) {
        List<SelectItem> items = new ArrayList<SelectItem>();
        List<SisGateTransactionItem> gateWarnInfo = sisPackageTransactionService.getGateWarnInfo(id, getPageNo(), getPageSize());
        // Each gate transaction becomes a SelectItem built from its device serial number and
        // device id, in that constructor order. An empty list gives an empty result.
        for (SisGateTransactionItem item : gateWarnInfo) {
            items.add(new SelectItem(item.getDeviceSn(), item.getDevId()));
        }
        return new ZKResultMsg(items);
    }

    @Override
    public ZKResultMsg getDevInfo(String sn) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        JSONObject obj = sisPackageTransactionService.getDevInfo(sn);
        resultMsg.setData(obj);
        return resultMsg;
    }

    @Override
    public ZKResultMsg getGateTransactionBySns(String sns) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        JSONObject obj = sisGateTransactionService.getGateTransactionBySns(sns);
        resultMsg.setData(obj);
        return resultMsg;
    }

    @RequiresPermissions("sis:packageTransactionAll:export")
    @Override
    public void exportAll(HttpServletRequest request, HttpServletResponse response) {
        SisPackageTransactionAllItem sisPackageTransactionAllItem = new SisPackageTransactionAllItem();
        setConditionValue(sisPackageTransactionAllItem);
        List<SisPackageTransactionAllItem> itemList = sisPackageTransactionService.getItemDataAll(SisPackageTransactionAllItem.class, sisPackageTransactionAllItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, SisPackageTransactionAllItem.class);
    }

    @RequiresPermissions(value = "sis:packageTransactionAll:exportAllPhoto")
    @Override
    public void exportAllExcelInPhoto(HttpServletRequest request, HttpServletResponse response) {
        String isInPhoto = request.getParameter("isInPhoto");
        SisPackageTransactionAllItem sisPackageTransactionAllItem = new SisPackageTransactionAllItem();
        setConditionValue(sisPackageTransactionAllItem);
        List<SisPackageTransactionAllItem> itemList = sisPackageTransactionService.getItemDataAll(SisPackageTransactionAllItem.class, sisPackageTransactionAllItem, getBeginIndex(), sisExportUtil.getEndIndex(request));
        if (StringUtils.equals("1", isInPhoto)) {
            // Only one photo column, photoPath, is embedded for the all-transactions export, again
            // paired with '4/3'.
            String picParam = "[{'photoPath':'4/3'}]";
            JSONArray jsonArray = JSONObject.parseArray(picParam);
            sisExportUtil.exportExcelInPhoto(request, response, itemList, SisPackageTransactionAllItem.class, jsonArray);
        } else {
            excelExport(itemList, SisPackageTransactionAllItem.class);
        }
    }

    @Override
    public DxGrid getVmsPlayBackList(String id) {
        // Converts the playback pager using SisVideoPlayBackItem as the grid type, not the package
        // item classes.
        Pager pager = sisPackageTransactionService.getVmsPlayBackList(id);
        return GridUtil.convert(pager, SisVideoPlayBackItem.class);
    }

    @Override
    public ZKResultMsg getGateWarnInfoById(String id) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        JSONObject obj = sisGateTransactionService.getGateWarnInfoById(id);
        resultMsg.setData(obj);
        return resultMsg;
    }

    @RequiresPermissions(value = "sis:packageTransactionAll:exportAllPhoto")
    @Override
    public void exportAllPhoto(SisPackageTransactionAllItem item) throws Exception {

        // Marks this session's export as started, keyed by session id. The TTL is sessionTimeout
        // seconds (default 1800), so the "start" marker expires if the export fails before "end"
        // is written. Both warnings write "end" before they are thrown.
        stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "start");
        stringRedisTemplate.expire("export-result:" + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);

        // Only the start and end times are copied from item into the condition. No other field of
        // item affects either the count or the photo list.
        SisPackageTransactionAllItem condition = new SisPackageTransactionAllItem();

        Date startTime = item.getStartTime();
        Date endTime = item.getEndTime();
        condition.setStartTime(startTime);
        condition.setEndTime(endTime);
        Integer recodeCount = sisPackageTransactionService.getRecodeCount(startTime, endTime);
        List<File> files = new ArrayList<>();
        if (recodeCount == 0) {
            stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
            throw ZKBusinessException.warnException("common_report_dataSourceNull");
        }
        if (recodeCount <= 30000) {
            List<SisPackageTransactionAllItem> list = sisPackageTransactionService.getAllPhotoFilePathList(condition);
            for (SisPackageTransactionAllItem allItem : list) {
                // Photos whose local file is missing are skipped without notice, so the zip may
                // hold fewer files than there are records.
                File file = new File(FileUtils.getLocalFullPath(allItem.getPhotoPath()));
                if (file.exists()) {
                    files.add(file);
                }
            }

            // The download name prefix is encoded by browser. IE and Trident get a URL-encoded
            // UTF-8 name with + turned back into spaces. Other browsers get the UTF-8 bytes
            // re-read as ISO-8859-1, so the raw bytes pass through the header unchanged.
            String fileNamePrefix = I18nUtil.i18nCode("sis_package_transaction_all_pic");
            String agent = request.getHeader("User-Agent");
            boolean isMSIE = (agent != null && (agent.indexOf("MSIE") != -1 || agent.indexOf("Trident") != -1));
            if (isMSIE) {
                fileNamePrefix = URLEncoder.encode(fileNamePrefix, "UTF-8");
                fileNamePrefix = fileNamePrefix.replaceAll("\\+", " ");
            } else {
                fileNamePrefix = new String(fileNamePrefix.getBytes("UTF-8"), "ISO-8859-1");
            }
            // The Edge step runs on top of the non-IE encoding. For the prefix "a b", spaces
            // become "a%20b", URL-encoding turns the percent sign into "a%2520b", and the last
            // replace restores "a b".
            if (request.getHeader("User-Agent") != null && request.getHeader("User-Agent").indexOf("Edge") != -1) {
                fileNamePrefix = fileNamePrefix.replaceAll(" ", "%20");
                fileNamePrefix = URLEncoder.encode(fileNamePrefix, "ISO-8859-1");
                fileNamePrefix = fileNamePrefix.replace("%2520", " ");
            }
            // The zip is written under the root path plus FileUtil.systemFilePath, with every
            // forward slash turned into a backslash. Its name is the encoded prefix, an
            // underscore, a 14-digit yyyyMMddHHmmss timestamp and ".zip".
            String tempPath = (ClassUtil.getRootPath() + File.separator + FileUtil.systemFilePath).replace("/", "\\") + "\\" + fileNamePrefix + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".zip";
            // The temporary zip is deleted once the response has been flushed or has failed. The
            // exists check covers the case where nothing was written at tempPath.
            try {
                // The response returned by downLoadFiles replaces the local reference, and
                // flushBuffer then commits whatever it wrote to the client.
                response = FileUtil.downLoadFiles(tempPath, files.toArray(new File[0]), request, response);
                response.flushBuffer();
            } finally {
                //删除压缩的压缩包
                File zipTempFile = new File(tempPath);
                if (zipTempFile.exists()) {
                    zipTempFile.delete();
                }
                // Because this is in the finally block, the marker reaches "end" whether the
                // download completes or throws.
                stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
            }
        } else {
            stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
            throw ZKBusinessException.warnException("sis_report_recodeCount_30000");
        }
    }

    @RequiresPermissions(value = "sis:packageTransaction:exportPhoto")
    @Override
    public void exportPhoto(SisPackageTransactionItem item) throws Exception {

        // The timer starts before the Redis writes, so the logged query time covers those writes,
        // the count, the list query and the file existence checks.
        long queryBegin = System.currentTimeMillis();

        // Uses the same session key as exportAllPhoto, so within a session both photo exports
        // report through one marker.
        stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "start");
        stringRedisTemplate.expire("export-result:" + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);

        SisPackageTransactionItem condition = new SisPackageTransactionItem();

        Date startTime = item.getStartTime();
        Date endTime = item.getEndTime();
        condition.setStartTime(startTime);
        condition.setEndTime(endTime);
        Integer recodeCount = sisPackageTransactionService.getRecodeCount(startTime, endTime);
        List<File> files = new ArrayList<>();
        if (recodeCount == 0) {
            stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
            throw ZKBusinessException.warnException("common_report_dataSourceNull");
        }
        if (recodeCount <= 30000) {
            List<SisPackageTransactionItem> list = sisPackageTransactionService.getPhotoFilePathList(condition);
            for (SisPackageTransactionItem ite : list) {
                File file = new File(FileUtils.getLocalFullPath(ite.getPackagePhotoPath()));
                if (file.exists()) {
                    files.add(file);
                }
                // The second photo is optional and only a non-blank path is resolved. The first
                // photo path is resolved without that check.
                if (StringUtils.isNotBlank(ite.getPackagePhotoPath2())) {
                    File file2 = new File(FileUtils.getLocalFullPath(ite.getPackagePhotoPath2()));
                    if (file2.exists()) {
                        files.add(file2);
                    }
                }

            }

            long queryEnd = System.currentTimeMillis();
            // Logs the query phase in milliseconds.
            log.info("过包导出查询数据耗时：" + (queryEnd - queryBegin) + "毫秒");

            long downloadBegin = System.currentTimeMillis();
            String fileNamePrefix = I18nUtil.i18nCode("sis_package_transaction_pic");
            String agent = request.getHeader("User-Agent");
            boolean isMSIE = (agent != null && (agent.indexOf("MSIE") != -1 || agent.indexOf("Trident") != -1));
            if (isMSIE) {
                fileNamePrefix = URLEncoder.encode(fileNamePrefix, "UTF-8");
                fileNamePrefix = fileNamePrefix.replaceAll("\\+", " ");
            } else {
                fileNamePrefix = new String(fileNamePrefix.getBytes("UTF-8"), "ISO-8859-1");
            }
            if (request.getHeader("User-Agent") != null && request.getHeader("User-Agent").indexOf("Edge") != -1) {
                fileNamePrefix = fileNamePrefix.replaceAll(" ", "%20");
                fileNamePrefix = URLEncoder.encode(fileNamePrefix, "ISO-8859-1");
                fileNamePrefix = fileNamePrefix.replace("%2520", " ");
            }
            String tempPath = (ClassUtil.getRootPath() + File.separator + FileUtil.systemFilePath).replace("/", "\\") + "\\" + fileNamePrefix + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".zip";
            try {
                // This export calls FileUtils.downLoadFiles, while exportAllPhoto calls
                // FileUtil.downLoadFiles.
                response = FileUtils.downLoadFiles(tempPath, files.toArray(new File[0]), request, response);
                response.flushBuffer();
            } finally {
                //删除压缩的压缩包
                File zipTempFile = new File(tempPath);
                if (zipTempFile.exists()) {
                    zipTempFile.delete();
                }
                stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
            }

            // Download time runs from before the file name encoding to after the finally block. It
            // is logged only when the download did not throw, because an exception skips these
            // lines.
            long downloadEnd = System.currentTimeMillis();
            log.info("过包导出下载图片耗时：" + (downloadEnd - downloadBegin) + "毫秒");
        } else {
            stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
            throw ZKBusinessException.warnException("sis_report_recodeCount_30000");
        }
    }

    @Override
    public ZKResultMsg getPeoAndPackageCount() {
        // Looks up the daily summary row for today's date in yyyy-MM-dd form.
        String pack = DateUtil.dateToString(new Date(), "yyyy-MM-dd");
        SisDailySummaryItem item = new SisDailySummaryItem();
        item.setCountDate(pack);
        SisDailySummaryItem item11 = sisDailySummaryService.findDaiSumByDate(item);
        Integer todayPack = 0;
        Integer todayPeo = 0;
        // With no summary row for today, both counts stay 0. With a row, its counts are used as
        // stored.
        if (item11 != null) {
            todayPack = item11.getPackageCount();
            todayPeo = item11.getGateCount();
        }

        ZKResultMsg resultMsg = new ZKResultMsg();
        JSONObject obj = new JSONObject();
        // "people" carries the summary's gate count and "package" its package count.
        obj.put("people", todayPeo);
        obj.put("package", todayPack);
        resultMsg.setData(obj);
        return resultMsg;
    }

    @Override
    public ZKResultMsg getPackAgeEchart() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();

        // The service builds the chart data and the controller only wraps it.
        JSONObject obj = sisPackageTransactionService.getHalfOfYear();
        zkResultMsg.setData(obj);
        return zkResultMsg;

    }

    @Override
    public ZKResultMsg getPackAgeWarning() {
        ZKResultMsg msg = new ZKResultMsg();
        // The service result is set as data unchanged.
        msg.setData(sisPackageTransactionService.getPackagewarningCount());
        return msg;
    }

    @Override
    public ZKResultMsg getPackAgeWarningForScoket(String id) {
        ZKResultMsg msg = new ZKResultMsg();
        // Returns the warning data for a single id, wrapped the same way as getPackAgeWarning.
        msg.setData(sisPackageTransactionService.getPackagewarningByid(id));
        return msg;
    }

    @Override
    public ZKResultMsg getPackAgeImgForHistory(String id) {
        // Unlike the other getters, the service builds and returns the ZKResultMsg itself, and it
        // is passed through without wrapping.
        return sisPackageTransactionService.getPackAgeImgHistory(id);
    }
}
