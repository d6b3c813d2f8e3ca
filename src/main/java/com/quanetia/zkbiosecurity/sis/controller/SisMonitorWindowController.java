/*
 * Serves the security-inspection monitor window. list returns a paged grid of window items.
 * getDevAll returns one JSON object per matching device: it applies a single filter, loads the
 * devices, then branches on device type or model. Each branch fills a devType code, a status
 * string and type-specific fields from Redis and the transaction services. Calling it for gate
 * devices also resets two Redis counters to "0", so the call is not read-only. Common fields are
 * added after the branch for every device.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.sis.remote.SisMonitorWindowRemote;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisFluidTransactionService;
import com.quanetia.zkbiosecurity.sis.service.SisIEDTransactionService;
import com.quanetia.zkbiosecurity.sis.service.SisMonitorWindowService;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisFluidTransactionItem;
import com.quanetia.zkbiosecurity.sis.vo.SisIEDTransactionItem;
import com.quanetia.zkbiosecurity.sis.vo.SisMonitorWindowItem;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;

/**
 * The request, page number and page size used below come from ExportController.
 */
@Controller
public class SisMonitorWindowController extends ExportController implements SisMonitorWindowRemote {
    @Autowired
    private SisMonitorWindowService sisMonitorWindowService;

    @Autowired
    private SisDeviceService sisDeviceService;

    @Autowired
    private SisIEDTransactionService sisIEDTransactionService;

    @Autowired
    private SisFluidTransactionService sisFluidTransactionService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private SisPackageTransactionService sisPackageTransactionService;


    @Override
    public DxGrid list(SisMonitorWindowItem codition) {
        // The current session id goes to the service along with paging values read by the base
        // controller.
        Pager pager = this.sisMonitorWindowService.loadPagerByAuthFilter(this.request.getSession().getId(), codition, this.getPageNo(), this.getPageSize());
        // The runtime class of the condition tells the grid converter which item type the pager
        // rows hold.
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    public ZKResultMsg getDevAll(String model, String devSn, String areaId) throws IOException {
        ZKResultMsg resultMsg = new ZKResultMsg();
        JSONArray retArray = new JSONArray();
        // Only the first non-blank argument becomes a filter. For example, model="A" with
        // devSn="B" filters by model alone. If all three are blank, the item carries no filter
        // field.
        SisDeviceItem sisDeviceItem = new SisDeviceItem();
        if (StringUtils.isNotBlank(model)) {
            sisDeviceItem.setModel(model);
        } else if (StringUtils.isNotBlank(devSn)) {
            sisDeviceItem.setSn(devSn);
        } else if (StringUtils.isNotBlank(areaId)) {
            sisDeviceItem.setAuthAreaId(areaId);
        }

        List<SisDeviceItem> devList = sisDeviceService.getByCondition(sisDeviceItem);
        for (SisDeviceItem dev : devList) {
            JSONObject ret = new JSONObject();
            ret.put("winId", dev.getId());
            ret.put("devName", dev.getName());

            // Devices matching no branch keep "" here. For IED and fluid devices the status is the
            // raw Redis value, which is null when the key is absent.
            String status = "";
            // This branch tests the type but also requires a non-blank model. A gate-type device
            // with a blank model matches no later branch either, so it gets no devType.
            if (StringUtils.isNotBlank(dev.getModel()) && StringUtils.equals(dev.getType(), "GateDevice")) {
                // The two writes below overwrite both per-IP counters with "0" each time the
                // device list is built.
                ret.put("devType", (short) 1);
                //实时通行数据
                stringRedisTemplate.opsForValue().set("sis:sis_gate_rt_work_param_log_person_count_" + dev.getIp(), "0");
                //非法侵入数量
                stringRedisTemplate.opsForValue().set("sis:sis_gate_rt_work_param_log_alarm_times_" + dev.getIp(), "0");
                //设备状态
                if (stringRedisTemplate.hasKey("sis:sis_gate_device_status_" + dev.getIp())
                        && StringUtils.equals(stringRedisTemplate.opsForValue().get("sis:sis_gate_device_status_" + dev.getIp()), "0")) {
                    // A device counts as "1" only when the status key exists and holds "0". A
                    // missing key or any other value gives "0".
                    status = "1";
                } else {
                    status = "0";
                }
            } else if (StringUtils.isNotBlank(dev.getType()) && StringUtils.equals(dev.getType(), "XDevice")) {
                ret.put("devType", (short) 0);

                // The cached value is JSON. fastjson returns null for null text, so a missing key
                // falls into the offline branch.
                String data = stringRedisTemplate.opsForValue().get("sis:sis_device_monitor_" + dev.getSn());
                JSONObject conn = JSONObject.parseObject(data);
                // Calling equals on the boxed constant avoids unboxing a null "connect" field. An
                // absent value or anything but 1 counts as offline.
                if (conn != null && Short.valueOf((short) 1).equals(conn.getShort("connect"))) {
                    status = "1";
                    // Only connected devices get img, imgWidth and imgHeight. Offline ones get
                    // none of these keys.
                    String packagePhotoPath = sisPackageTransactionService.findItemBydevId(dev.getId());
                    if(StringUtils.isNotBlank(packagePhotoPath)) {
                        ret.put("img", packagePhotoPath);
                    } else {
                        // default image when no package photo exists
                        ret.put("img", "public/images/check_online.png");
                    }

                    //获取图片宽度、高度
                    String realPhotoPath = FileUtil.getLocalFullPath(packagePhotoPath);
                    // The size is read by decoding the whole file with ImageIO. When the file is
                    // missing, both values are 0, so the client still receives the keys.
                    File picture = new File(realPhotoPath);
                    if (picture.exists()) {
                        // try-with-resources closes the stream. An IOException while reading
                        // propagates out of getDevAll, which declares it.
                        try (FileInputStream pictureInput = new FileInputStream(picture)) {
                            BufferedImage sourceImg =ImageIO.read(pictureInput);
                            ret.put("imgWidth",sourceImg.getWidth());
                            ret.put("imgHeight", sourceImg.getHeight());
                        }
                    } else {
                        ret.put("imgWidth",0);
                        ret.put("imgHeight", 0);
                    }

                } else {
                    status = "0";
                }

            } else if (StringUtils.isNotBlank(dev.getModel()) && StringUtils.equals(dev.getModel(), "ZK-E8800D")) {
                // The heartbeat value is stored as-is, not mapped to "1"/"0".
                status = stringRedisTemplate.opsForValue().get("sis:sis_ied_hearbeat_" + dev.getIp());
                ret.put("devType", (short) 2);

                //成功人数
                Integer successCount = sisIEDTransactionService.findIEDTransactionSumCountByDevId(dev.getId());
                //报警人数
                Integer errorCount = sisIEDTransactionService.findIEDTransactionCountByDevId(dev.getId(), "03");
                //最新时间
                SisIEDTransactionItem iedTransactionItem = sisIEDTransactionService.findMaxItemByDevId(dev.getId());

                // "time" comes from the newest transaction, formatted as yyyy-MM-dd HH:mm:ss, for
                // example 2020-01-02 03:04:05. "matter" is added only when such a transaction
                // exists; otherwise "time" is "".
                if (iedTransactionItem != null) {
                    // A new SimpleDateFormat is built per call because that class is not
                    // thread-safe.
                    String endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(iedTransactionItem.getEventTime());
                    ret.put("time", endTime);
                    ret.put("matter", iedTransactionItem.getMatter());
                } else {
                    ret.put("time", "");
                }

                // A null sum or count from the service is sent as 0, so the client always gets a
                // number.
                if (successCount != null) {
                    ret.put("successCount",successCount);
                } else {
                    ret.put("successCount",0);
                }

                if (errorCount != null) {
                    ret.put("errorCount",errorCount);
                } else {
                    ret.put("errorCount", 0);
                }

            } else if (StringUtils.isNotBlank(dev.getModel()) && StringUtils.equals(dev.getModel(), "ZK-LD5000")){
                // As with the IED branch, status is the raw cached value and may be null.
                status = stringRedisTemplate.opsForValue().get("sis:sis_zk-ld5000_device_status_time_" + dev.getIp());
                ret.put("devType", (short) 3);

                //最新事件时间
                SisFluidTransactionItem item = sisFluidTransactionService.findMaxItemByDevId(dev.getId());
                if (item != null) {
                    String endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.getEventTime());
                    ret.put("time",endTime);
                } else {
                    ret.put("time","");
                }

                //成功人数
                Integer successCount = sisFluidTransactionService.findFluidTransactionCountByDevId(dev.getId(),I18nUtil.i18nCode("sis_fluid_securit"));

                //报警人数
                Integer errorCount = sisFluidTransactionService.findFluidTransactionCountByDevId(dev.getId(),I18nUtil.i18nCode("sis_fluid_alarm"));

                // The success and alarm counts differ only in the i18n-resolved text passed as the
                // second argument. Null results become 0.
                if (successCount != null) {
                    ret.put("successCount",successCount);
                } else {
                    ret.put("successCount",0);
                }

                if (errorCount != null) {
                    ret.put("errorCount",errorCount);
                } else {
                    ret.put("errorCount", 0);
                }
            }

            // These fields are set for every device whatever branch ran. devId repeats the id
            // already stored as winId.
            ret.put("status", status);
            ret.put("devSn", dev.getSn());
            ret.put("devId", dev.getId());
            ret.put("devArea", dev.getAuthAreaName());
            retArray.add(ret);
        }
        // An empty device list yields an empty array in data, not a null.
        resultMsg.setData(retArray);
        return resultMsg;
    }
}
