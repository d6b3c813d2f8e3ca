/*
 * Serves the dangerous-goods vehicle records: the index view, a paged grid, spreadsheet exports
 * with or without an embedded photo, and a date-range zip of photo files. Data comes from
 * SisDangerousGoodsTransactionService. The zip export records a per-session status in Redis under
 * "export-result:" plus the session id, moving it from "start" to "end". It applies the same count
 * limit and download file-name encoding as the under-vehicle controller.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisDangerousGoodsTransactionRemote;
import com.quanetia.zkbiosecurity.sis.service.SisDangerousGoodsTransactionService;
import com.quanetia.zkbiosecurity.sis.util.SisExportUtil;
import com.quanetia.zkbiosecurity.sis.vo.SisDangerousGoodsTransactionItem;

import java.io.File;
import java.net.URLEncoder;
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

/**
 * 危险品过车 Controller
 *
 */

@Controller
public class SisDangerousGoodsTransactionController extends ExportController implements SisDangerousGoodsTransactionRemote {

    @Autowired
    private SisDangerousGoodsTransactionService sisDangerousGoodsTransactionService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Seconds that the export status key lives in Redis; 1800 when the property is not set.
     */
    @Value("${security.session.timeout:1800}")
    private Long sessionTimeout;

    @Autowired
    private SisExportUtil sisExportUtil;

    /**
     * 主页面
     *
     */
    @RequiresPermissions("sis:dangerousGoodsTransaction")
    @Override
    public ModelAndView index() {
        return new ModelAndView("sis/reports/sisDangerousGoodsTransaction");
    }

    /**
     * 查询
     *
     */
    @RequiresPermissions("sis:dangerousGoodsTransaction:refresh")
    @Override
    public DxGrid list(SisDangerousGoodsTransactionItem codition) {
        // Page number and size come from the inherited getPageNo and getPageSize, and the grid row
        // class is the condition's class.
        Pager pager = sisDangerousGoodsTransactionService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 按日期图片导出
     *
     */
    @RequiresPermissions("sis:dangerousGoodsTransaction:exportPhoto")
    @Override
    public void exportPhoto(SisDangerousGoodsTransactionItem item) throws Exception {
        // The status is set to "start" before the count is checked, and the key expires after
        // sessionTimeout seconds.
        stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "start");
        stringRedisTemplate.expire("export-result:" + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
        // Only the start and end times are copied from the incoming item, so its other filters do
        // not affect the count or the path list.
        SisDangerousGoodsTransactionItem condition = new SisDangerousGoodsTransactionItem();
        Date startTime = item.getStartTime();
        Date endTime = item.getEndTime();
        condition.setStartTime(startTime);
        condition.setEndTime(endTime);
        //获取过车数据条数
        Integer recodeCount = sisDangerousGoodsTransactionService.getRecodeCount(startTime, endTime);
        List<File> files = new ArrayList<>();
        // With zero records the status is set to "end" before the warning, so it does not stay at
        // "start".
        if (recodeCount == 0) {
            stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
            throw ZKBusinessException.warnException("common_report_dataSourceNull");
        }
        // The limit is inclusive: 30000 records are zipped, and 30001 lead to the else branch,
        // which sets "end" and throws the limit warning.
        if (recodeCount <= 30000) {
            List<SisDangerousGoodsTransactionItem> list = sisDangerousGoodsTransactionService.getPhotoFilePathList(condition);
            for (SisDangerousGoodsTransactionItem ite : list) {
                // Each record gives one photo path, and a file missing on disk is left out of the
                // zip.
                File file = new File(FileUtils.getLocalFullPath(ite.getDangerousGoodsPhotoPath()));
                if (file.exists()) {
                    files.add(file);
                }
            }
            String fileNamePrefix = I18nUtil.i18nCode("sis_dangerous_goods_transaction_pic");
            String agent = request.getHeader("User-Agent");
            // IE, found by "MSIE" or "Trident", gets a UTF-8 URL-encoded name with "+" turned back
            // into spaces. Other browsers get the UTF-8 bytes reread as ISO-8859-1.
            boolean isMSIE = (agent != null && (agent.indexOf("MSIE") != -1 || agent.indexOf("Trident") != -1));
            if (isMSIE) {
                fileNamePrefix = URLEncoder.encode(fileNamePrefix, "UTF-8");
                fileNamePrefix = fileNamePrefix.replaceAll("\\+", " ");
            } else {
                //解决乱码问题
                fileNamePrefix = new String(fileNamePrefix.getBytes("UTF-8"), "ISO-8859-1");
            }
            // This runs on the name already converted above. Spaces become "%20", encoding makes
            // that "%2520", and the last replace turns it back into a space, so "a b" stays "a b".
            if ((request.getHeader("User-Agent") != null) && (request.getHeader("User-Agent").indexOf("Edge") != -1)) {
                fileNamePrefix = fileNamePrefix.replaceAll(" ", "%20");
                fileNamePrefix = URLEncoder.encode(fileNamePrefix, "ISO-8859-1");
                fileNamePrefix = fileNamePrefix.replace("%2520", " ");
            }
            String tempPath = ClassUtil.getRootPath() + File.separator + FileUtil.systemFilePath;
            // Forward slashes become backslashes. The name is the prefix, "_", a yyyyMMddHHmmss
            // timestamp and ".zip".
            tempPath = tempPath.replace("/", "\\") + "\\" + fileNamePrefix + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".zip";
            try {
                response = FileUtil.downLoadFiles(tempPath, files.toArray(new File[0]), request, response);
                response.flushBuffer();
            } finally {
                File zipTempFile = new File(tempPath);
                if (zipTempFile.exists()) {
                    zipTempFile.delete();
                }
                stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
            }
        } else {
            stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
            throw ZKBusinessException.warnException("sis_report_recodeCount_30000");
        }
    }

    /**
     * 导出
     *
     */
    @RequiresPermissions("sis:dangerousGoodsTransaction:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        SisDangerousGoodsTransactionItem sisDangerousGoodsTransactionItem = new SisDangerousGoodsTransactionItem();
        setConditionValue(sisDangerousGoodsTransactionItem);
        // setConditionValue fills the filters from the request, and the rows run from
        // getBeginIndex to getEndIndex.
        List<SisDangerousGoodsTransactionItem> itemList = sisDangerousGoodsTransactionService.getItemData(SisDangerousGoodsTransactionItem.class, sisDangerousGoodsTransactionItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, SisDangerousGoodsTransactionItem.class);
    }

    /**
     * 导出带图片的
     *
     */
    @RequiresPermissions("sis:dangerousGoodsTransaction:export")
    @Override
    public void exportExcelInPhoto(HttpServletRequest request, HttpServletResponse response) {
        // This method is guarded by the plain export permission, not exportPhoto. Only isInPhoto
        // "1" embeds photos; any other value gives a plain spreadsheet.
        String isInPhoto = request.getParameter("isInPhoto");
        SisDangerousGoodsTransactionItem sisDangerousGoodsTransactionItem = new SisDangerousGoodsTransactionItem();
        setConditionValue(sisDangerousGoodsTransactionItem);
        // The end index comes from sisExportUtil.getEndIndex(request), unlike export.
        List<SisDangerousGoodsTransactionItem> itemList = sisDangerousGoodsTransactionService.getItemData(SisDangerousGoodsTransactionItem.class,
                sisDangerousGoodsTransactionItem, getBeginIndex(), sisExportUtil.getEndIndex(request));
        if (StringUtils.equals("1", isInPhoto)) {
            // 图片参数([{photoFilePath1:orientation1},...])
            String picParam = "[{'dangerousGoodsPhotoPath':'4/3'}]";
            JSONArray jsonArray = JSONObject.parseArray(picParam);

            sisExportUtil.exportExcelInPhoto(request, response, itemList, SisDangerousGoodsTransactionItem.class, jsonArray);
        } else {
            excelExport(itemList, SisDangerousGoodsTransactionItem.class);
        }
    }
}
