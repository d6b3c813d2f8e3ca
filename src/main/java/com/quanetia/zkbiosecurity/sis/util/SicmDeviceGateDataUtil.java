/*
 * Keeps gate and thermography device state in Redis and turns body-temperature captures into
 * stored images, per-area daily counts and outgoing messages. The constructor pulls every
 * collaborator from the Spring context, and the instance methods share those fields.
 * updateDevState writes the connection flag and then either clears the device's cached keys
 * through delDevRedisState or marks it as working, before it resets the operate state. For
 * captures, getPictureLocalPath downloads an image through getPhotoBase64 and stores it with
 * SicmFileUtil. getSinglePersonRect crops one person from a stored image. findThermographyCount
 * updates the area's daily counts, broadcasts chart data over STOMP and may queue a payload built
 * by handleSendJson. updateDevice, getPhotoBase64 and generateRandomFilename are static and use no
 * instance state.
 */
package com.quanetia.zkbiosecurity.sis.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.sis.constants.SisConstUtil;
import com.quanetia.zkbiosecurity.sis.service.SisAreaThermograpSummaryService;
import com.quanetia.zkbiosecurity.sis.service.SisDevApiService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisRTDevApiService;
import com.quanetia.zkbiosecurity.sis.service.SisThermographyInfoService;
import com.quanetia.zkbiosecurity.sis.vo.SisAreaThermograpSummaryItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisThermographyInfoItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.Base64Utils;

@Component
public class SicmDeviceGateDataUtil {
    private static final Logger log = LoggerFactory.getLogger(SicmDeviceGateDataUtil.class);

    private StringRedisTemplate stringRedisTemplate;
    private SisDeviceService sisDeviceService;
    private SisThermographyInfoService sisThermographyInfoService;
    private SisAreaThermograpSummaryService sisAreaThermograpSummaryService;
    private SimpMessagingTemplate messagingTemplate;
    private SisRTDevApiService sisRTDevApiService;
    private SisDevApiService sisDevApiService;

    public SicmDeviceGateDataUtil() {
        // This bean is fetched by the name "stringRedisTemplate" rather than by type, and the cast
        // relies on that bean being a StringRedisTemplate.
        this.stringRedisTemplate = (StringRedisTemplate) SpringUtil.getBean("stringRedisTemplate");
        this.sisDeviceService = SpringUtil.getBean(SisDeviceService.class);
        this.sisThermographyInfoService = SpringUtil.getBean(SisThermographyInfoService.class);
        this.sisAreaThermograpSummaryService = SpringUtil.getBean(SisAreaThermograpSummaryService.class);
        this.messagingTemplate = SpringUtil.getBean(SimpMessagingTemplate.class);
        this.sisRTDevApiService=SpringUtil.getBean(SisRTDevApiService.class);
        this.sisDevApiService = SpringUtil.getBean(SisDevApiService.class);
    }

    /**
     * Copies each present, non-blank field of a device report onto oldDevice and returns true if
     * at least one was copied, so false means oldDevice is untouched. An absent or whitespace-only
     * value, such as "model": " ", keeps the existing value.
     */
    public static boolean updateDevice(JSONObject dataJson, SisDeviceItem oldDevice) {
        boolean flag = false;
        //设备机型
        if (dataJson.containsKey("model") && StringUtils.isNotBlank(dataJson.getString("model"))) {
            oldDevice.setModel(dataJson.getString("model"));
            flag = true;
        }
        //设备状态
        if (dataJson.containsKey("device_state") && StringUtils.isNotBlank(dataJson.getString("device_state"))) {
            // The blank check only rules out empty text; the value is then read as an Integer,
            // unlike the other fields, which are copied as strings.
            oldDevice.setDeviceState(dataJson.getInteger("device_state"));
            flag = true;
        }
        //NVR SN
        if (dataJson.containsKey("nvr_sn") && StringUtils.isNotBlank(dataJson.getString("nvr_sn"))) {
            oldDevice.setNvrSn(dataJson.getString("nvr_sn"));
            flag = true;
        }
        //口罩
        if (dataJson.containsKey("mask") && StringUtils.isNotBlank(dataJson.getString("mask"))) {
            oldDevice.setMask(dataJson.getString("mask"));
            flag = true;
        }
        //通道
        if (dataJson.containsKey("gate") && StringUtils.isNotBlank(dataJson.getString("gate"))) {
            oldDevice.setGate(dataJson.getString("gate"));
            flag = true;
        }
        //IP
        if (dataJson.containsKey("ip_address") && StringUtils.isNotBlank(dataJson.getString("ip_address"))) {
            oldDevice.setIp(dataJson.getString("ip_address"));
            flag = true;
        }
        //版本
        if (dataJson.containsKey("version_soft") && StringUtils.isNotBlank(dataJson.getString("version_soft"))) {
            oldDevice.setVersionSoft(dataJson.getString("version_soft"));
            flag = true;
        }
        //接口版本
        if (dataJson.containsKey("version_interface") && StringUtils.isNotBlank(dataJson.getString("version_interface"))) {
            // The report key version_interface is stored in the push-version field, not in a field
            // named after the key.
            oldDevice.setVersionPush(dataJson.getString("version_interface"));
            flag = true;
        }
        return flag;
    }

    /**
     * The order matters: the connect flag is written first, then the state-dependent keys, and the
     * operate state last. On a disconnect, delDevRedisState removes the operate-state key, which
     * is then rewritten below with the new action and cmdCount 0.
     */
    public void updateDevState(String sn, short connState, String actionName, String actionNo) throws Exception {
        JSONObject devStateJson1 = new JSONObject();
        devStateJson1.put("connect", connState);
        stringRedisTemplate.opsForValue().set("sis:sis_device_monitor_" + sn, devStateJson1.toJSONString());

        // Compares string forms, so only connState 1 counts as connected; 0, 2 or any other value
        // takes the disconnect branch.
        if (!StringUtils.equals("1", String.valueOf(connState))) {
            //断开删除一些原有缓存
            this.delDevRedisState(sn);
        } else {
            //状态设置为工作
            stringRedisTemplate.opsForValue().set("sis:sis_machine_state_work_mode_" + sn, "1");
        }
        sisDeviceService.setBoradDevStatusData(String.valueOf(connState));

        JSONObject devStateJson = new JSONObject();
        // The operate state always restarts with cmdCount 0, whether the device connected or
        // disconnected.
        String devStateKey="sis:sis_dev_operate_state_"+sn;
        devStateJson.put("actionName", actionName);
        devStateJson.put("actionNo",actionNo);
        devStateJson.put("cmdCount", 0);
        stringRedisTemplate.opsForValue().set(devStateKey, devStateJson.toJSONString());
    }

    /**
     * Drops every cached control, maintenance, operate, ray and work-mode key for one device
     * serial; keys that do not exist are simply skipped by Redis DEL.
     */
    public void delDevRedisState(String sn) {
        //设备状态
        stringRedisTemplate.delete("sis:sis_machine_state_work_mode_" + sn);

        //设备远程控制状态
        stringRedisTemplate.delete("sis:sis_dev_remote_control_state_" + sn);

        //设备放行控制状态
        stringRedisTemplate.delete("sis:sis_dev_control_state_" + sn);

        //设备维护状态
        stringRedisTemplate.delete("sis:sis_dev_maintain_state_"+sn);

        //设备操作状态
        stringRedisTemplate.delete("sis:sis_dev_operate_state_"+sn);

        stringRedisTemplate.delete("sis:sis_dev_ray_state_"+sn);

        //设备工作状态
        stringRedisTemplate.delete("sis:sis_machine_state_work_mode_" + sn);
    }
    /**
     * Thermography counterpart of updateDevState: it writes the same {"connect": n} shape under
     * its own key prefix and does not clear any other cached keys.
     */
    public void updateThermographyState(String sn, short connState) {
        JSONObject devStateJson = new JSONObject();
        devStateJson.put("connect", connState);
        stringRedisTemplate.opsForValue().set("sis:sis_thermography_device_monitor_" + sn, devStateJson.toJSONString());

        sisDeviceService.setBoradThermographyStatusData(String.valueOf(connState));
    }

    /**
     * 根据路径获取图片base64字符串(如果有http并且带有参数需要encode,否则需要自行对输入的path进行encode)
     */
    public static String getPhotoBase64(String pathUrl) throws IOException {
        String imgBase64 = "";
        // Any path beginning with "http", which includes "https", is downloaded; anything else is
        // treated as a relative file path and checked by resolveLocalPath before it is read.
        if (pathUrl.startsWith("http")) {
            URL url = null;
            HttpURLConnection httpUrl = null;
            InputStream is = null;
            ByteArrayOutputStream outStream = null;
            try {
                url = new URL(pathUrl);
                httpUrl = (HttpURLConnection) url.openConnection();
                httpUrl.connect();
                is = httpUrl.getInputStream();
                if (is != null) {
                    outStream = new ByteArrayOutputStream();
                    // Reads the whole response body in 1024-byte chunks until read returns -1, so
                    // the full image sits in memory before it is Base64-encoded.
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    while ((len = is.read(buffer)) != -1) {
                        outStream.write(buffer, 0, len);
                    }
                    imgBase64 = Base64Utils.encodeToString(outStream.toByteArray());
                }
            } catch (IOException e) {
                // The IOException is rethrown unchanged; the finally block still closes the
                // streams and disconnects first.
                throw e;
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (outStream != null) {
                        outStream.close();
                    }
                    if (httpUrl != null) {
                        httpUrl.disconnect();
                    }
                } catch (Exception e) {
                    throw e;
                }
            }
        } else {
            imgBase64 = FileUtils.getFileBase64Str(resolveLocalPath(pathUrl));
        }
        return imgBase64;
    }

    /**
     * 把相对路径转换为本地绝对路径，且必须位于文件根目录之内
     */
    private static String resolveLocalPath(String pathUrl) throws IOException {
        // Both the root (the path resolved from "") and the target are canonicalized, so "../"
        // segments and symbolic links are resolved before the prefix test. For example, "../x.jpg"
        // resolves outside the root and is rejected. Path.startsWith compares whole name elements,
        // so a sibling folder "rootX" does not match "root". The non-canonical fullPath is what
        // gets returned.
        String fullPath = FileUtils.getLocalFullPath(pathUrl);
        File base = new File(FileUtils.getLocalFullPath("")).getCanonicalFile();
        File file = new File(fullPath).getCanonicalFile();
        if (!file.toPath().startsWith(base.toPath())) {
            throw new IOException("Invalid file path: " + pathUrl);
        }
        return fullPath;
    }

    /**
     * 生成文件名
     */
    public static String generateRandomFilename() {
        // The name is built as year_month_day_ followed by the absolute value of a random int, for
        // example "Y_7_3_51842". Calendar.MONTH counts from 0, hence the +1, and month and day are
        // not zero-padded.
        String randomFilename = "";
        Random rand = new Random();
        int random = rand.nextInt();
        Calendar calCurrent = Calendar.getInstance();
        int intDay = calCurrent.get(Calendar.DATE);
        int intMonth = calCurrent.get(Calendar.MONTH) + 1;
        int intYear = calCurrent.get(Calendar.YEAR);
        String now = intYear + "_" + intMonth + "_" + intDay + "_";
        randomFilename = now + ((random > 0 ? random : (-1) * random));
        return randomFilename;
    }

    private Date StringToDate(String takeTime) {
        // Accepts only "yyyy-MM-dd HH:mm:ss" text; any other format throws DateTimeParseException.
        // The time is read in the server's default zone.
        LocalDateTime localDateTime = LocalDateTime.parse(takeTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        ZoneId zoneId = ZoneId.systemDefault();
        ZonedDateTime zonedDateTime = localDateTime.atZone(zoneId);
        Instant instant = zonedDateTime.toInstant();
        return Date.from(instant);
    }

    /**
     * 推送实时人体红外数据到redis队列中
     */
    private void pushRTTherImageToRedis(SisThermographyInfoItem save) {
        // The newest record goes to the head, so popping from the tail drops the oldest. After a
        // fifth push the size is 5 and one rightPop brings it back to 4. Only one element is
        // popped per call.
        stringRedisTemplate.opsForList().leftPush("sis:sicm_sisthermography_infrared_aiom_picture_" + save.getSerialno(), JSONObject.toJSONString(save));
        //最多只能保留4张体温图片
        Long size = stringRedisTemplate.opsForList().size("sis:sicm_sisthermography_infrared_aiom_picture_" + save.getSerialno());
        if (size > 4) {
            stringRedisTemplate.opsForList().rightPop("sis:sicm_sisthermography_infrared_aiom_picture_" + save.getSerialno());
        }
    }

    /**
     * 统计IP摄像机  统计表进行操作
     */
    private synchronized void findThermographyCount(SisThermographyInfoItem arg) {
        //通过设备serialno 获取所属楼宇 关联查询
        List<Object[]> area = sisAreaThermograpSummaryService.getDeviceAreaId(arg.getSerialno());
        List<JSONObject> list = new ArrayList<>();
        // Each list entry is JSON with "name" and "id" keys. When the first entry is an empty
        // string, the whole list is treated as having no areas, and the chart built below comes
        // out empty.
        List<String> range = stringRedisTemplate.opsForList().range(SisConstUtil.SIS_AREA_CHECK_VALUE, 0, -1);
        if (range.size() > 0 && !"".equals(range.get(0))) {
            for (String r : range) {
                list.add(JSONObject.parseObject(r));
            }
        }
        JSONObject obj = new JSONObject();
        JSONArray xAxisArr = new JSONArray();
        JSONArray yAxisArr = new JSONArray();
        JSONArray series1 = new JSONArray();
        JSONArray series2 = new JSONArray();
        //判断表中是否有值
        if (!area.isEmpty() && area.get(0)[1] != null) {
        String serialno = area.get(0)[1].toString();
        String date = DateUtil.dateToString(new Date(), "yyyy-MM-dd");
        SisAreaThermograpSummaryItem itemCondition = new SisAreaThermograpSummaryItem();
        itemCondition.setCountArea(serialno);
        itemCondition.setCountDate(date);
        SisAreaThermograpSummaryItem itemNow = sisAreaThermograpSummaryService.findDaiSumByArea(itemCondition);
        // Only temperatures strictly above 38 count as alarms. For example, 38.5 raises both the
        // total and the warning count by 1, while 38.0 raises the total only.
        if (arg.getSingleTempRed() > 38) {
            //当体温报警时，区域下的总数，与告警数均自增1
            if (null == itemNow) {
                // When there is no row yet for today, a fresh item starting at 1 is passed to the
                // same updateDaiSumByArea method that is used for existing rows.
                itemCondition.setThermograpCount(1);
                itemCondition.setThermograpCountWar(1);
                sisAreaThermograpSummaryService.updateDaiSumByArea(itemCondition);
            } else {
                itemNow.setThermograpCount(itemNow.getThermograpCount() + 1);
                itemNow.setThermograpCountWar(itemNow.getThermograpCountWar() + 1);
                sisAreaThermograpSummaryService.updateDaiSumByArea(itemNow);
            }
        } else {
            //体温正常时，新增区域数据后，告警数为0
            if (null == itemNow) {
                itemCondition.setThermograpCount(1);
                itemCondition.setThermograpCountWar(0);
                sisAreaThermograpSummaryService.updateDaiSumByArea(itemCondition);
            } else {
                itemNow.setThermograpCount(itemNow.getThermograpCount() + 1);
                itemNow.setThermograpCountWar(itemNow.getThermograpCountWar());
                sisAreaThermograpSummaryService.updateDaiSumByArea(itemNow);
            }
        }
        }
        //初始化统计总数
        Integer countSum = 0;

        String dateStr = DateUtil.dateToString(new Date(), "yyyy-MM-dd");
        //定义对象，查询区域统计数据
        SisAreaThermograpSummaryItem itemNew = new SisAreaThermograpSummaryItem();
        // Builds aligned chart arrays with one x label per area, series1 holding totals and
        // series2 holding warnings. For example, areas A (5 total, 1 warning) and B (3, 0) give
        // xAxisArr [A,B], yAxisArr [[5,3],[1,0]] and countSum 8, because countSum adds totals
        // only.
        for (JSONObject object : list) {
            //区域内的统计数，告警数
            Integer thermogra = 0;
            Integer thermograWar = 0;
            xAxisArr.add(object.get("name").toString());
            //设置查询当天该区域总统计数据
            itemNew.setCountArea(object.get("id").toString());
            itemNew.setCountDate(dateStr);
            //查询并获取到当天区域下的统计数与告警数
            SisAreaThermograpSummaryItem thermograItem = sisAreaThermograpSummaryService.findDaiSumByArea(itemNew);
            // An area with no row for today contributes 0 to both series.
            if (null != thermograItem) {
                thermogra = thermograItem.getThermograpCount();
                thermograWar = thermograItem.getThermograpCountWar();
            }
            //统计总数
            countSum = countSum + thermogra;

            series1.add(thermogra);
            series2.add(thermograWar);
        }
        yAxisArr.add(series1);
        yAxisArr.add(series2);
        obj.put("xAxisArr", xAxisArr);
        obj.put("yAxisArr", yAxisArr);
        obj.put("countSum", countSum);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("thermogreWarCount", obj);
        //实时推送大屏事件到web
        messagingTemplate.convertAndSend("/topic/sisBillBoard/getBillBoardData", jsonObject);

        // The payload is queued only when at least one device API record exists for this serial
        // with state "1". The broadcast above is sent regardless.
        if (sisDevApiService.countBySnAndState(arg.getSerialno(), "1") > 0) {
            //把红外统计告警信息存入redis队列中
            JSONObject sendJson = new JSONObject();
            handleSendJson(sendJson, arg);
            // WriteMapNullValue keeps null fields as explicit nulls, so the queued JSON always
            // carries every key that handleSendJson sets.
            stringRedisTemplate.opsForList().rightPush("sis:sis_real_send_message", JSONObject.toJSONString(sendJson, SerializerFeature.WriteMapNullValue));
        }
    }

    //获取人体红外图片并保存到本地，返回本地路径
    private String getPictureLocalPath(String picture) throws IOException {
        //取出图片后缀
        String pictureSuffix = picture.substring(picture.lastIndexOf("."));
        // Only the last path segment is URL-encoded, as getPhotoBase64 expects. For example,
        // "a/b/p 1.jpg" is requested as "a/b/p+1.jpg" and saved with suffix ".jpg". The picture
        // must contain a "." or the suffix substring throws.
        String pictureUtf8 = picture.substring(0, picture.lastIndexOf("/") + 1) +
                URLEncoder.encode(picture.substring(picture.lastIndexOf("/") + 1), "UTF-8");
        //图片保存到本地目录下
        String pictureBase64 = getPhotoBase64(pictureUtf8);
        // Returns the stored file's relative path, beginning with "/upload/sis/thermography/"
        // followed by the hourly folder and the random name.
        String pictureLocalPath = SicmFileUtil.saveFileToServer("upload", "sis", "thermography", generateRandomFilename() + pictureSuffix, "yyyy-MM-dd_HH", pictureBase64);
        return pictureLocalPath;
    }

    /**
     * array is read as [left, top, right, bottom]. Entries past index 3 are ignored, and missing
     * ones stay 0.
     */
    private void getSinglePersonRect(JSONArray array, String path, SisThermographyInfoItem item, String type) throws IOException {
        JSONArray newArray = new JSONArray();
        int left = 0 ,right = 0,top = 0,bottom = 0;
        for (int j = 0; j < array.size(); j++) {
            switch (j) {
                case 0:
                    // Each coordinate must be whole-number text; for example, "12.5" throws
                    // NumberFormatException.
                    left = Integer.valueOf(array.get(j).toString());
                    newArray.add(left);
                    break;
                case 1:
                    top = Integer.valueOf(array.get(j).toString());
                    newArray.add(top);
                    break;
                case 2:
                    right = Integer.valueOf(array.get(j).toString());
                    newArray.add(right);
                    break;
                case 3:
                    bottom = Integer.valueOf(array.get(j).toString());
                    newArray.add(bottom);
                    break;
            }
        }

        String filePath = SicmFileUtil.createUploadFileRootPath("upload", "sis", "thermography", "yyyy-MM-dd_HH");
        String fileName = generateRandomFilename() + ".jpg";
        // The relative name, led by the file separator, is what gets stored on the item; the
        // absolute form below is used only for the crop.
        fileName = File.separator + filePath + fileName;
        String fullFileName = FileUtils.getLocalFullPath(fileName);
        String fullPath = FileUtils.getLocalFullPath(path);

        ImageUtil.cutImage(fullPath, fullFileName, left, top, right, bottom);

        String singleStr = JSONArray.toJSONString(newArray);
        // "rect" fills the fields for the original picture; any other type fills the infrared
        // fields.
        if ("rect".equals(type)) {
            item.setSinglePersonRect(singleStr);
            item.setSinglePictureLocal(fileName);
        } else {
            item.setSinglePersonRectRed(singleStr);
            item.setSinglePictureRedLocal(fileName);
        }
    }

    //组装待发送的采集数据
    private void handleSendJson(JSONObject sendJson, SisThermographyInfoItem arg) {
        //设备sn
        sendJson.put("sn", arg.getSerialno());
        //设备ip
        sendJson.put("deviceIp", arg.getIp());
        //采集人体温数据区域名称
        sendJson.put("areaName", arg.getAreaName());
        //原始图片url
        sendJson.put("picture", arg.getPicture());
        //原始图片url本地路径
        sendJson.put("pictureLocal", arg.getPictureLocal());
        //取单帧原始图片url
        sendJson.put("singlePictureLocal", arg.getSinglePictureLocal());
        //红外彩色图片url
        sendJson.put("pictureRed", arg.getPictureRed());
        //红外彩色图片url本地路径
        sendJson.put("pictureRedLocal", arg.getPictureRedLocal());
        //单帧红外彩色图片url本地路径
        sendJson.put("singlePictureRedLocal", arg.getSinglePictureRedLocal());
        //红外体温最大值
        sendJson.put("singleTempRed", arg.getSingleTempRed());
        sendJson.put("tempRed", arg.getTempRed());
        //时间
        sendJson.put("takeTime", DateUtil.dateToString(arg.getTakeTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        // 原始人体信息位置框
        sendJson.put("personRect", arg.getPersonRect());
        //温度热点图人体框位置信息
        sendJson.put("personRectRed", arg.getPersonRectRed());
        //告警类型
        sendJson.put("type", arg.getType());
        //单帧原始信息位置体框 格式:[left, top, right, bottom]
        sendJson.put("singlePersonRect", arg.getSinglePersonRect());
        //单帧温度热点图人体框位置信息
        sendJson.put("singlePersonRectRed", arg.getSinglePersonRectRed());
        //大彩图虚警url本地路径
        sendJson.put("bigTarPathLocal", arg.getBigTarPathLocal());
        //小彩图虚警url本地路径
        sendJson.put("singleTarPathLocal", arg.getSingleTarPathLocal());
    }
}
