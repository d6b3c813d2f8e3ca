/*
 * Records what security and thermography devices report. Connection and command state go into
 * Redis under "sis:"-prefixed keys and are broadcast through the device service. Temperature
 * uploads become saved per-person records. For each upload the remote picture is downloaded and
 * stored locally, and a marked-up big image is built. Then each person rectangle is cropped and
 * saved with its temperature, today's per-area counts are bumped, and billboard chart data is
 * pushed to a STOMP topic. A real-time message is queued in Redis when the device's API state is
 * 1, and the last four records per serial number are kept in a Redis list.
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
import java.util.Objects;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.Base64Utils;

@Component
public class SicmDeviceDataUtil {
    private static final Logger log = LoggerFactory.getLogger(SicmDeviceDataUtil.class);
    /**
     * Each service is fetched from SpringUtil when the instance is built, so the application
     * context must already hold these beans at that moment.
     */
    private StringRedisTemplate stringRedisTemplate = (StringRedisTemplate) SpringUtil.getBean("stringRedisTemplate");
    private SisDeviceService sisDeviceService = SpringUtil.getBean(SisDeviceService.class);
    private SisThermographyInfoService sisThermographyInfoService = SpringUtil.getBean(SisThermographyInfoService.class);
    private SisAreaThermograpSummaryService sisAreaThermograpSummaryService = SpringUtil.getBean(SisAreaThermograpSummaryService.class);
    private SimpMessagingTemplate messagingTemplate = SpringUtil.getBean(SimpMessagingTemplate.class);
    private SisRTDevApiService sisRTDevApiService = SpringUtil.getBean(SisRTDevApiService.class);
    private SisDevApiService sisDevApiService = SpringUtil.getBean(SisDevApiService.class);

    /**
     * A field is copied only when its key is present and its value is not blank, so partial
     * reports never clear stored values. Returns true if at least one field was copied.
     * device_state is read as an Integer, and version_interface is stored as the push version.
     */
    public static boolean updateDevice(JSONObject dataJson, SisDeviceItem oldDevice) {
        boolean flag = false;
        if (dataJson.containsKey("model") && StringUtils.isNotBlank(dataJson.getString("model"))) {
            oldDevice.setModel(dataJson.getString("model"));
            flag = true;
        }
        if (dataJson.containsKey("device_state") && StringUtils.isNotBlank(dataJson.getString("device_state"))) {
            oldDevice.setDeviceState(dataJson.getInteger("device_state"));
            flag = true;
        }
        if (dataJson.containsKey("nvr_sn") && StringUtils.isNotBlank(dataJson.getString("nvr_sn"))) {
            oldDevice.setNvrSn(dataJson.getString("nvr_sn"));
            flag = true;
        }
        if (dataJson.containsKey("mask") && StringUtils.isNotBlank(dataJson.getString("mask"))) {
            oldDevice.setMask(dataJson.getString("mask"));
            flag = true;
        }
        if (dataJson.containsKey("gate") && StringUtils.isNotBlank(dataJson.getString("gate"))) {
            oldDevice.setGate(dataJson.getString("gate"));
            flag = true;
        }
        if (dataJson.containsKey("ip_address") && StringUtils.isNotBlank(dataJson.getString("ip_address"))) {
            oldDevice.setIp(dataJson.getString("ip_address"));
            flag = true;
        }
        if (dataJson.containsKey("version_soft") && StringUtils.isNotBlank(dataJson.getString("version_soft"))) {
            oldDevice.setVersionSoft(dataJson.getString("version_soft"));
            flag = true;
        }
        if (dataJson.containsKey("version_interface") && StringUtils.isNotBlank(dataJson.getString("version_interface"))) {
            oldDevice.setVersionPush(dataJson.getString("version_interface"));
            flag = true;
        }
        return flag;
    }


    /**
     * 设置设备的在线状态为 connState，在线1，离线0
     * @param sn 设备sn号
     * @param connState 在线1，离线0
     * @param actionName
     * @throws Exception
     */
    public void updateDevState(String sn, short connState, String actionName, String actionNo) throws Exception {
        JSONObject devStateJson1 = new JSONObject();
        devStateJson1.put("connect", connState);
        // The monitor key always holds {"connect":n} after this call, whatever the state.
        stringRedisTemplate.opsForValue().set("sis:sis_device_monitor_" + sn, devStateJson1.toJSONString());
        // The check is on the string form, so only connState 1 counts as online. Any other value
        // clears every per-device state key, while 1 sets the work-mode key to "1".
        if (!StringUtils.equals("1", String.valueOf(connState))) {
            delDevRedisState(sn);
        }else {
            stringRedisTemplate.opsForValue().set("sis:sis_machine_state_work_mode_" + sn,"1");
        }
        // Sends the new state through the device service, which receives it as a string.
        sisDeviceService.setBoradDevStatusData(String.valueOf(connState));

        JSONObject devStateJson = new JSONObject();
        String devStateKey = "sis:sis_dev_operate_state_" + sn;
        devStateJson.put("actionName", actionName);
        devStateJson.put("actionNo", actionNo);
        devStateJson.put("cmdCount", 0);
        // This runs after the offline cleanup, which deletes the operate-state key. The key is
        // therefore rewritten fresh, with cmdCount reset to 0, on every call.
        stringRedisTemplate.opsForValue().set(devStateKey, devStateJson.toJSONString());
    }

    public void delDevRedisState(String sn){

        // Only keys for this sn are removed; the monitor key written by updateDevState stays.
        stringRedisTemplate.delete("sis:sis_machine_state_work_mode_" + sn);//设备状态
        stringRedisTemplate.delete("sis:sis_dev_remote_control_state_" + sn);//远程控制
        stringRedisTemplate.delete("sis:sis_dev_control_state_" + sn);//放行
        stringRedisTemplate.delete("sis:sis_dev_maintain_state_" + sn);//维护
        stringRedisTemplate.delete("sis:sis_dev_operate_state_" + sn);//指令
        stringRedisTemplate.delete("sis:sis_dev_ray_state_" + sn);//分拣
        stringRedisTemplate.delete("sis:sis_machine_state_work_mode_" + sn);//过包模式
    }

    /**
     * 设置红外测温设备的在线状态为 connState，在线1，离线0
     * @param sn 设备sn号
     * @param connState 在线1，离线0
     */
    public void updateThermographyState(String sn, short connState) {
        JSONObject devStateJson = new JSONObject();
        devStateJson.put("connect", connState);
        // Uses a key separate from the security-device monitor key, and does not touch the other
        // per-device state keys.
        stringRedisTemplate.opsForValue().set("sis:sis_thermography_device_monitor_" + sn, devStateJson.toJSONString());
        sisDeviceService.setBoradThermographyStatusData(String.valueOf(connState));
    }
    /**
     * 根据url获取图片并转化为base64；
     *
     * @param pathUrl
     * @return
     * @throws IOException
     */
    public static String getPhotoBase64(String pathUrl) throws IOException {
        String imgBase64 = "";
        // Any value starting with "http" is treated as a remote URL, https included. Everything
        // else is a path relative to the local file root.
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
                // If no stream is returned the method yields the initial empty result instead of
                // throwing.
                if (is != null) {
                    outStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    while ((len = is.read(buffer)) != -1) {
                        outStream.write(buffer, 0, len);
                    }
                    imgBase64 = Base64Utils.encodeToString(outStream.toByteArray());
                }
            } catch (IOException e) {
                throw e;
            } finally {
                // Closes the stream and disconnects on both success and failure, so a failed read
                // does not leave the connection open.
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
            // Local paths with a ".." segment are rejected before being resolved under the file
            // root.
            if (hasParentSegment(pathUrl)) {
                throw new IOException("Invalid file path: " + pathUrl);
            }
            imgBase64 = FileUtils.getFileBase64Str(FileUtils.getLocalFullPath(pathUrl));
        }
        return imgBase64;
    }

    /**
     * 判断相对路径中是否包含上级目录（..）
     *
     * @param relativePath
     * @return
     */
    private static boolean hasParentSegment(String relativePath) {
        // Splits on both slash kinds and trims each part. "a/ ../b" is caught, while "a..b/c" is
        // not, because ".." must be a whole segment.
        for (String segment : relativePath.split("[/\\\\]")) {
            if ("..".equals(segment.trim())) {
                return true;
            }
        }
        return false;
    }
    /**
     * 生成随机的图像文件名(由年月日和随机数组成)
     *
     * @return java.lang.String
     */
    public static String generateRandomFilename() {
        String RandomFilename = "";

        Random rand = new Random();//生成随机数
        int random = rand.nextInt();
        Calendar calCurrent = Calendar.getInstance();
        int intDay = calCurrent.get(Calendar.DATE);
        // Calendar months start at 0, so one is added. Year, month and day are not zero-padded.
        int intMonth = calCurrent.get(Calendar.MONTH) + 1;
        int intYear = calCurrent.get(Calendar.YEAR);
        String now = intYear + "_" + intMonth + "_" + intDay + "_";
        // The sign is dropped so the name has no minus sign before the random part.
        RandomFilename = now + ((random > 0) ? random : ((-1) * random));//加上随机数

        return RandomFilename;
    }

    /**
     * 保存红外测温内网信息
     *
     * @param jsonObject
     */
    public void saveIntranetInfo(JSONObject jsonObject, String ip) {
        // Any exception is logged and swallowed. Records saved for earlier persons stay saved when
        // a later person fails.
        try {
            JSONArray personRectJsonArray = jsonObject.containsKey("person_rect") ? jsonObject.getJSONArray("person_rect")
                    : null;
            if (personRectJsonArray != null) {
                //取高温报警便面
                String picture = jsonObject.containsKey("picture") ? jsonObject.getString("picture") : "";
                //取低温报警便面
                String pictureRed = jsonObject.containsKey("picture_red") ? jsonObject.getString("picture_red") : "";
                //取原始报警时间
                String takeTime = jsonObject.containsKey("takeTime") ? jsonObject.getString("takeTime") : "";
                Date date = null;
                if(StringUtils.isNotBlank(takeTime)){
                    date = StringToDate(takeTime);
                }
                // 取高温采集温度
                JSONArray tempRedJsonArray = jsonObject.containsKey("temp_red") ? jsonObject.getJSONArray("temp_red")
                        : null;
                // Nothing is saved unless the upload has person_rect, a non-blank picture and at
                // least one temp_red value.
                if (StringUtils.isNotBlank(picture) && tempRedJsonArray != null && tempRedJsonArray.size() > 0) {
                    //获取图片之后，保存本地
                    String pictureLocalPath=getPictureLocalPath(picture);

                    //高温大图，没有时不保存
                    String pictureRedLocalPath = StringUtils.isNotBlank(pictureRed) ? getPictureLocalPath(pictureRed) : null;
                    //追加bigTarPathLocal
                    String bigTarPathLocal =ImageUtil.getBigTarPathLocal(pictureLocalPath,personRectJsonArray,tempRedJsonArray);


                    for (int i = 0; i < personRectJsonArray.size(); i++) {
                        SisThermographyInfoItem item = new SisThermographyInfoItem();
                        //各个坐标系
                        item.setIp(ip);
                        // Intranet devices send no serial number, so one is formed from the ip and
                        // a fixed suffix. This ties the area lookup and Redis list to the ip.
                        item.setSerialno(ip+"_"+"ZKTD_RCX300");
                        item.setType("Intranet");
                        item.setPicture(picture);//保存高温摄像头乱七八糟的大图数组
                        item.setPictureLocal(pictureLocalPath);//保存高温拼接图数组


                        // Entry i is its own array in the order left, top, right, bottom, as
                        // getSinglePersonRect expects.
                        JSONArray array = JSONArray.parseArray(personRectJsonArray.get(i).toString());//获取单个坐标系
                       getSinglePersonRect(array,pictureLocalPath,item,"rect");//高温单个大图的存储

                        //根据单个坐标系截取单个测温大图
                        String singleTarPathLocal =ImageUtil.getSingleTarPathLocal(bigTarPathLocal,array);
                        item.setSingleTarPathLocal(singleTarPathLocal);

                        //处理低温大图
                        item.setPictureRed(pictureRed);

                        if(StringUtils.isNotBlank(pictureRed)){
                            item.setPictureRedLocal(pictureRedLocalPath);

                            JSONArray personRectRedJsonArray = jsonObject.containsKey("person_rect_red")
                                    ? jsonObject.getJSONArray("person_rect_red") : null;

                            if(personRectRedJsonArray !=null){
                                //人员坐标系
                                String personRectRed = JSONArray.toJSONString(personRectRedJsonArray);
                                item.setPersonRectRed(personRectRed);

                                //获取单个坐标系并截取单个大图
                                JSONArray personRectRedarray = JSONArray.parseArray(personRectRedJsonArray.get(i).toString());
                                getSinglePersonRect(personRectRedarray,pictureRedLocalPath,item,"rectRed");
                            }
                        }


                        //获取坐标系
                        String personRect = JSONArray.toJSONString(personRectJsonArray);
                        // Every record stores the full rectangle list, not only its own; the
                        // person's own box is in the single-rect field.
                        item.setPersonRect(personRect);

                        //获取温度列表和某一个温度
                        String tempRed = JSONArray.toJSONString(tempRedJsonArray);
                        item.setTempRed(tempRed);
                        // temp_red entry i belongs to person i. Fewer temperatures than rectangles
                        // throws and ends the loop through the outer catch.
                        Float singleTempRed = Float.parseFloat(String.valueOf(tempRedJsonArray.get(i)));
                        item.setSingleTempRed(singleTempRed);
                        //获取单个大图,怎么用
                        item.setBigTarPathLocal(bigTarPathLocal);
                        if(Objects.nonNull(date)){
                            item.setTakeTime(date);
                        }

                        // Counts and the real-time message use this item before it is saved, so
                        // the message holds the fields set so far. The saved result is what goes
                        // to the recent-picture list.
                        findThermographyCount(item);
                        SisThermographyInfoItem save = sisThermographyInfoService.save(item);
                        pushRTTherImageToRedis(save);
                    }

                }
            }
        } catch (Exception e) {
            log.error("saveIntranetInfo>>>>>>>>>:" + jsonObject + ";error:", e);
        }
    }

    private Date StringToDate(String takeTime) {
        // Only "yyyy-MM-dd HH:mm:ss" parses; any other form throws, which drops the whole upload
        // at the caller's catch. The time is read in the server's default zone.
        LocalDateTime localDateTime = LocalDateTime.parse(takeTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // 获取当前时区
        ZoneId zoneId = ZoneId.systemDefault();
        // 将 LocalDateTime 转换为 ZonedDateTime
        ZonedDateTime zonedDateTime = localDateTime.atZone(zoneId);
        // 将 ZonedDateTime 转换为 Instant
        Instant instant = zonedDateTime.toInstant();
        // 将 Instant 转换为 java.util.Date
        Date date = Date.from(instant);
        return date;
    }


    private void pushRTTherImageToRedis(SisThermographyInfoItem save) {
        // The newest record goes to the head of a list per serial number.
        stringRedisTemplate.opsForList().leftPush("sis:sicm_sisthermography_infrared_aiom_picture_"+save.getSerialno(),JSONObject.toJSONString(save));
        //只保留最近的4条
        Long size = stringRedisTemplate.opsForList().size("sis:sicm_sisthermography_infrared_aiom_picture_"+save.getSerialno());
        // Each call adds one element, so popping one from the tail when the size passes 4 keeps
        // the list at four. Five after a push becomes four.
        if (size>4){
            //删除多余的图片
            stringRedisTemplate.opsForList().rightPop("sis:sicm_sisthermography_infrared_aiom_picture_"+save.getSerialno());
        }
    }
    /**
     * 保存红外测温外网信息
     *
     * @param jsonObject
     */
    public void saveExtranentInfo(JSONObject jsonObject,String ip) {
        // Follows the intranet path, but the serial number comes from the payload. No
        // low-temperature picture is handled, and the remote picture URL is not stored on the
        // record.
        try {
            JSONArray personRectJsonArray = jsonObject.containsKey("person_rect") ? jsonObject.getJSONArray("person_rect") : null;
            if (personRectJsonArray != null) {
                String picture = jsonObject.containsKey("picture") ? jsonObject.getString("picture") : "";
                // 取采集温度
                JSONArray tempRedJsonArray = jsonObject.containsKey("temp_red") ? jsonObject.getJSONArray("temp_red") : null;
                //取原始报警时间
                String takeTime = jsonObject.containsKey("takeTime") ? jsonObject.getString("takeTime") : "";
                Date date = null;
                if(StringUtils.isNotBlank(takeTime)){
                    date = StringToDate(takeTime);
                }

                if (StringUtils.isNotBlank(picture) && tempRedJsonArray != null && tempRedJsonArray.size() > 0) {
                    String pictureLocalPath=getPictureLocalPath(picture);
                    //生成局部图
                    String bigTarPathLocal =ImageUtil.getBigTarPathLocal(pictureLocalPath,personRectJsonArray,tempRedJsonArray);


                    for (int i = 0; i < personRectJsonArray.size(); i++) {
                        SisThermographyInfoItem item = new SisThermographyInfoItem();

                        //各个坐标系
                        item.setIp(ip);
                        // A payload without serialno gives a blank serial number, which then keys
                        // the area lookup and the Redis list.
                        String serialno = jsonObject.containsKey("serialno") ? jsonObject.getString("serialno") : "";
                        item.setSerialno(serialno);
                        item.setType("Extranet");
                        item.setPictureLocal(pictureLocalPath);//保存高温轮播拼接图数组


                        JSONArray array = JSONArray.parseArray(personRectJsonArray.get(i).toString());//获取单个坐标系
                        getSinglePersonRect(array,pictureLocalPath,item,"rect");//高温单个大图的存储

                        //根据单个坐标系截取单个测温大图
                        String singleTarPathLocal =ImageUtil.getSingleTarPathLocal(bigTarPathLocal,array);
                        item.setSingleTarPathLocal(singleTarPathLocal);

                        String tempRed = JSONArray.toJSONString(tempRedJsonArray);
                        item.setTempRed(tempRed);
                        Float singleTempRed = Float.parseFloat(String.valueOf(tempRedJsonArray.get(i)));
                        item.setSingleTempRed(singleTempRed);
                        //获取坐标系
                        String personRect = JSONArray.toJSONString(personRectJsonArray);
                        item.setPersonRect(personRect);

                        //数据库存储大图
                        item.setBigTarPathLocal(bigTarPathLocal);
                        if(Objects.nonNull(date)){
                            item.setTakeTime(date);
                        }

                        findThermographyCount(item);
                        SisThermographyInfoItem save = sisThermographyInfoService.save(item);
                        pushRTTherImageToRedis(save);
                    }

                }
            }
        } catch (Exception e) {
            log.error("saveExtranentInfo>>>>>>>>>" + jsonObject + ";error:", e);
        }
    }

    /**
     * Synchronized so that, for this instance, reading today's summary and writing the incremented
     * counts cannot interleave between two uploads.
     */
    private synchronized void findThermographyCount(SisThermographyInfoItem info) {
        List<Object[]> area = sisAreaThermograpSummaryService.getDeviceAreaId(info.getSerialno());
        List<JSONObject> list = new ArrayList<>();
        // The area list holds JSON objects with name and id. A first element of "" marks it as
        // unset, and the chart is then built with no areas.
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
        // Only the first area row is used; its second column is the area key counted against.
        if (!area.isEmpty() && area.get(0)[1] != null) {
        String serialno = area.get(0)[1].toString();
        String date = DateUtil.dateToString(new Date(), "yyyy-MM-dd");
        SisAreaThermograpSummaryItem itemCondition = new SisAreaThermograpSummaryItem();
        itemCondition.setCountArea(serialno);
        itemCondition.setCountDate(date);
        SisAreaThermograpSummaryItem itemNow = sisAreaThermograpSummaryService.findDaiSumByArea(itemCondition);
        // A reading above 38 adds one to both the total and the warning count. Any other reading
        // adds one to the total only. With no row for today, a new one starts at 1 and 1, or 1 and
        // 0.
        if (info.getSingleTempRed() > 38f) {
            if (itemNow == null) {
                itemCondition.setThermograpCount(1);
                itemCondition.setThermograpCountWar(1);
                sisAreaThermograpSummaryService.updateDaiSumByArea(itemCondition);
            } else {
                itemNow.setThermograpCount(itemNow.getThermograpCount() + 1);
                itemNow.setThermograpCountWar(itemNow.getThermograpCountWar() + 1);
                sisAreaThermograpSummaryService.updateDaiSumByArea(itemNow);
            }
        } else {
            if (itemNow == null) {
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

        Integer countSum = 0;
        String dateStr = DateUtil.dateToString(new Date(), "yyyy-MM-dd");
        SisAreaThermograpSummaryItem itemNew = new SisAreaThermograpSummaryItem();
        // One chart column per configured area, for today. series1 holds totals, series2 warnings,
        // and countSum the total of all areas. itemNew is reused, with area and date overwritten
        // each pass.
        for (JSONObject object : list) {
            Integer thermogra = 0;
            Integer thermograWar = 0;
            xAxisArr.add(object.get("name").toString());
            itemNew.setCountArea(object.get("id").toString());
            itemNew.setCountDate(dateStr);
            SisAreaThermograpSummaryItem thermograItem = sisAreaThermograpSummaryService.findDaiSumByArea(itemNew);
            if (thermograItem != null) {
                thermogra = thermograItem.getThermograpCount();
                thermograWar = thermograItem.getThermograpCountWar();
            }

            countSum += thermogra;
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
        messagingTemplate.convertAndSend("/topic/sisBillBoard/getBillBoardData", jsonObject);


        // 设备状态为1时推送实时消息
        if (sisDevApiService.countBySnAndState(info.getSerialno(), "1") > 0) {
            JSONObject sendJson = new JSONObject();
            handleSendJson(sendJson, info);
            stringRedisTemplate.opsForList().rightPush("sis:sis_real_send_message", JSONObject.toJSONString(sendJson, SerializerFeature.WriteMapNullValue));
        }
    }

    /**
     * 获取图片并保存到本地，返回本地路径
     *
     * @param picture
     * @return
     * @throws IOException
     */
    private String getPictureLocalPath(String picture) throws IOException {
        // The suffix keeps its dot: "a.jpg" gives ".jpg". A picture with no dot makes
        // substring(-1) throw.
        String pictureSuffix = picture.substring(picture.lastIndexOf("."));
        //对文件名部分进行UTF-8编码
        String pictureUtf8 = picture.substring(0, picture.lastIndexOf("/") + 1)
                + URLEncoder.encode(picture.substring(picture.lastIndexOf("/") + 1), "UTF-8");
        String pictureBase64 = getPhotoBase64(pictureUtf8);
        // The file is stored under upload/sis/thermography in a folder named by date and hour,
        // with a random name from generateRandomFilename.
        String pictureLocalPath = SicmFileUtil.saveFileToServer("upload", "sis", "thermography",generateRandomFilename() + pictureSuffix, "yyyy-MM-dd_HH", pictureBase64);
        return pictureLocalPath;
    }

    /**
     * 根据单个坐标系截取单个大图
     * @param array
     * @param path
     * @param
     * @throws IOException
     */
    private void getSinglePersonRect(JSONArray array, String path, SisThermographyInfoItem item,String type) throws IOException {
        //用来存放坐标数组
        JSONArray newArray = new JSONArray();
        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;
        // Values are taken by position: [10, 20, 110, 220] gives left 10, top 20, right 110,
        // bottom 220. Extra entries are ignored, and missing ones stay 0.
        for (int j = 0; j < array.size(); j++) {
            switch (j) {
                case 0:
                    left = Integer.valueOf(array.get(j).toString()) ;
                    newArray.add(left);
                    break;
                case 1:
                    top = Integer.valueOf(array.get(j).toString()) ;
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
        String filePath = SicmFileUtil.createUploadFileRootPath("upload", "sis", "thermography","yyyy-MM-dd_HH");
        String fileName = generateRandomFilename() + ".jpg";
        // The separator-prefixed relative path is what gets stored; the full local path is used
        // only to write the crop.
        fileName = File.separator +filePath +fileName;
        String fullFileName=FileUtils.getLocalFullPath(fileName);
        String fullPath = FileUtils.getLocalFullPath(path);
        // 按坐标截取单人图片
        ImageUtil.cutImage(fullPath,fullFileName,left,top,right,bottom);
        String singleStr = JSONArray.toJSONString(newArray);
        // "rect" fills the high-temperature fields; any other type fills the low-temperature ones.
        if("rect".equals(type)){
            item.setSinglePersonRect(singleStr);
            item.setSinglePictureLocal(fileName);
        }else{
            item.setSinglePersonRectRed(singleStr);
            item.setSinglePictureRedLocal(fileName);

        }

    }

    // 赋值前端需要的大图的SocketBean
    private void handleSendJson(JSONObject sendJson, SisThermographyInfoItem info) {
        // Null fields still appear, because the caller serializes this with WriteMapNullValue.
        sendJson.put("sn", info.getSerialno());
        sendJson.put("deviceIp", info.getIp());
        sendJson.put("areaName", info.getAreaName());
        sendJson.put("picture", info.getPicture());
        sendJson.put("pictureLocal", info.getPictureLocal());//大图
        sendJson.put("singlePictureLocal", info.getSinglePictureLocal());//单个大图
        sendJson.put("pictureRed", info.getPictureRed());
        sendJson.put("pictureRedLocal", info.getPictureRedLocal());
        sendJson.put("singlePictureRedLocal", info.getSinglePictureRedLocal());
        sendJson.put("singleTempRed", info.getSingleTempRed());
        sendJson.put("tempRed", info.getTempRed());
        sendJson.put("takeTime", DateUtil.dateToString(info.getTakeTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));

        sendJson.put("personRect", info.getPersonRect());
        sendJson.put("personRectRed", info.getPersonRectRed());

        sendJson.put("type", info.getType());
        sendJson.put("singlePersonRect", info.getSinglePersonRect());
        sendJson.put("singlePersonRectRed", info.getSinglePersonRectRed());


        // The marked-up big image shared by all persons of one upload, followed by this person's
        // crop of it.
        sendJson.put("bigTarPathLocal", info.getBigTarPathLocal());  //截取的大图
        sendJson.put("singleTarPathLocal", info.getSingleTarPathLocal());  //大图人员方框
    }
}
