/*
 * Serves the alarm-log screens: the list view, a snapshot preview, a paged list, a fixed
 * alarm-type tree and a zip export. The export takes the file name from the device name, the alarm
 * category and a timestamp. It fetches at most 30000 rows, writes each non-empty Base64 snapshot
 * as a JPG entry under picture/, then adds an xls sheet without the id and snapshot columns.
 * Whether there are rows, none or an error, the Redis key "export-result:" plus the session id is
 * set to "end" with a TTL equal to the session timeout, marking that export as finished for the
 * session.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ivs.remote.IvsAlarmLogRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsAlarmLogService;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.utils.ApiIvsCheckUtil;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmLogItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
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

/**
 * IvsAlarmLogController
 */
@Controller
public class IvsAlarmLogController extends ExportController implements IvsAlarmLogRemote {

    @Autowired
    private IvsAlarmLogService ivsAlarmLogService;

    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;

    /**
     * Defaults to 1800 seconds when the property is unset; it serves only as the TTL of the
     * export-finished marker.
     */
    @Value("${security.session.timeout:1800}")
    private Long sessionTimeout;

    /**
     * Holds the per-session export marker that export sets.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * index
     *
     * @return
     */
    @Override
    @RequiresPermissions("ivs:alarmLog")
    public ModelAndView index() {
        return new ModelAndView("ivs/alarmLog/ivsAlarmLog");
    }

    /**
     * 修改处理单打开页面
     */
    @Override
    public ModelAndView edit(String id) {
        // The id must hold at least three '#'-separated parts, e.g. "a#b#c" becomes
        // getBase64ByFileId("a","b","c"); with fewer parts, value[2] throws
        // ArrayIndexOutOfBoundsException.
        if (StringUtils.isNotBlank(id)) {
            // 修改时，获取数据
            String[] value = id.split("#");
            request.setAttribute("photoPath", ivsAlarmLogService.getBase64ByFileId(value[0], value[1], value[2]));
        }
        return new ModelAndView("ivs/alarmLog/viewPhotoPath");
    }

    /**
     * 获取List数据
     *
     * @param condition
     */
    @Override
    @RequiresPermissions("ivs:ivsAlarmLog:refresh")
    public DxGrid list(IvsAlarmLogItem condition) {
        // Paging comes from the inherited page number and size, and the condition's class drives
        // column mapping.
        Pager pager = ivsAlarmLogService.getItemsByPage(condition, getPageNo(), getPageSize());
        DxGrid data = GridUtil.convert(pager, condition.getClass());
        return data;
    }

    /**
     * 获取告警树
     *
     * @return TreeItem
     */
    @Override
    public TreeItem tree() {
        List<TreeItem> items = new ArrayList<>();
        // Seven type ids pair by index with seven i18n keys, e.g. index 1 pairs Fast_Move with
        // ivs_alarmFastMove; both lists must keep the same length and order.
        String alarmTypeList = "ALARM_OBJECT_WANDER,Fast_Move,ALARM_EXIT,ALARM_ENTER,ALARM_TRIP_LINE,ALARM_INTRUSION,ALARM_TYPE_MOVE_DECTION";
        String[] alarmTypeListArray = StringUtils.split(alarmTypeList, ",");
        String alarmTextList = "ivs_alarmObject,ivs_alarmFastMove,ivs_alarmExit,ivs_alarmEnter,ivs_alarmTrip,ivs_alarmIntrusion,ivs_alarmMoveDection";
        String[] alarmTextListArray = StringUtils.split(alarmTextList, ",");
        for (int i = 0; i < alarmTypeListArray.length; i++) {
            TreeItem item = new TreeItem();
            item.setId(alarmTypeListArray[i]);
            item.setText(I18nUtil.i18nCode(alarmTextListArray[i]));
            item.setParent(new TreeItem("0"));
            items.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);

        return new TreeItem("0", treeItems);
    }

    @Override
    @RequiresPermissions("ivs:ivsAlarmLog:export")
    public void export(IvsAlarmLogItem condition, HttpServletRequest request, HttpServletResponse response) {
        IvsAlarmLogItem ivsAlarmLogItem = new IvsAlarmLogItem();
        // If no device matches the id, name stays empty and the file name starts with the category
        // part, e.g. "-faceControl-" followed by the timestamp.
        IvsEdgeDeviceItem ivsEdgeDeviceItem = ivsEdgeDeviceService.getItemById(condition.getVidExtDeviceId());
        String name = "";
        if (Objects.nonNull(ivsEdgeDeviceItem)) {
            name = ivsEdgeDeviceItem.getName();
        }
        Date date = new Date();
        // A new formatter is created on each call, giving a 14-digit timestamp for the file name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String timeStr = sdf.format(date);
        String typeStr;
        // Only type "2" gives the behaviour-analysis label; any other value, null included, gives
        // face control. For example, device "Gate" with type "2" yields "Gate-behaviorAnalysis-"
        // plus the timestamp.
        if ("2".equals(condition.getType())) {
            typeStr = "-behaviorAnalysis-";
        } else {
            typeStr = "-faceControl-";
        }
        String text = name + typeStr + timeStr;
        // Only the alarm type list is taken from the fresh item filled by setConditionValue; every
        // other filter keeps the value bound onto condition.
        setConditionValue(ivsAlarmLogItem);
        condition.setAlarmTypeList(ivsAlarmLogItem.getAlarmTypeList());
        // The row count is capped: "50000" becomes 30000 and "120" stays 120. A missing or
        // non-numeric recordcount throws NumberFormatException before any output is written.
        int maxCount = Math.min(Integer.parseInt(request.getParameter("recordcount")), 30000);
        List<IvsAlarmLogItem> ivsAlarmLogItemList = ivsAlarmLogService.getItemData(condition, 0, maxCount);

        // With no rows, the finished marker is still set, but nothing is written to the response.
        if (CollectionUtils.isEmpty(ivsAlarmLogItemList)) {
            stringRedisTemplate.opsForValue().set("export-result:" + this.request.getSession().getId(), "end");
            stringRedisTemplate.expire("export-result:" + this.request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
            return;
        }
        OutputStream outputStream = null;
        ZipOutputStream zipOutputStream = null;
        try {
            outputStream = response.getOutputStream();
            response.setContentType("application/force-download");
            response.addHeader("Content-Disposition", "attachment;filename=" + text + ".zip");
            zipOutputStream = new ZipOutputStream(outputStream);
            for (IvsAlarmLogItem item : ivsAlarmLogItemList) {
                String imgStr = item.getSnapshot();
                // Snapshots are written only when non-empty, each named by item id; a repeated id
                // would make putNextEntry throw a ZipException, which the catch below logs.
                if (!StringUtils.isEmpty(imgStr)) {
                    zipOutputStream.putNextEntry(new ZipEntry("picture/" + item.getId() + ".jpg"));
                    zipOutputStream.write(Base64.getDecoder().decode(imgStr));
                }
            }
            // id and snapshot are removed so the sheet leaves out the key and the raw Base64 image
            // text already stored as pictures.
            Map<String, String> map = ApiIvsCheckUtil.getColumnAndI18nByClass(IvsAlarmLogItem.class);
            map.remove("id");
            map.remove("snapshot");
            String jsonColumn = JSONObject.toJSONString(map);
            zipOutputStream.putNextEntry(new ZipEntry("alarmStatistic.xls"));
            if (!CollectionUtils.isEmpty(ivsAlarmLogItemList)) {
                ExcelUtil.excelExport(ivsAlarmLogItemList, IvsAlarmLogItem.class, jsonColumn, "alarmStatistic",
                        zipOutputStream, "xls", null);
            }

        } catch (Exception e) {
            // Errors are logged, not rethrown, so the client may receive a partial zip while the
            // marker below still reads "end".
            log.error("alarm log download error", e);
        } finally {
            // Set in finally so a waiting client sees completion whether the zip was written fully
            // or failed partway.
            stringRedisTemplate.opsForValue().set("export-result:" + this.request.getSession().getId(), "end");
            stringRedisTemplate.expire("export-result:" + this.request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
            // The zip stream is closed before the servlet stream so its trailing directory is
            // written into the response.
            if (zipOutputStream != null) {
                try {
                    zipOutputStream.flush();
                    zipOutputStream.close();
                } catch (IOException e) {
                    log.error("alarm log zipOutputStream close error", e);
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    log.error("alarm log outputStream close error", e);
                }
            }
        }
    }
}
