/*
 * Static helpers for a parking client: emptiness checks, reflection-based conversion of an object
 * to a map, photo path and thumbnail handling, event-to-charge mapping, parking duration text and
 * typed reads from maps. Photo paths are relative, and getSystemFilePath, looked up through the
 * Spring context on each call, supplies the base directory for fileExists and createZoomImage. The
 * millisecond constants feed only getParkingTime, which assembles the duration text from localized
 * unit labels.
 */
package com.quanetia.zkbiosecurity.client.utils;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ImgEncodeUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkWeChatCharge;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.ObjectUtils;

/**
 * <p>Description: 通用工具类</p>
 *
 */
public class ParkClientCommonUtil {

    /**
     * Milliseconds per day, hour, minute and second, used to split a duration into units.
     */
    private static final Long dayNumber = 24 * 60 * 60 * 1000L;
    private static final Long hourNumber = 60 * 60 * 1000L;
    private static final Long minuteNumber = 60 * 1000L;
    private static final Long secondNumber = 1000L;

    public static boolean isNotNull(Object obj){
        return !isNull(obj);
    }

    /**
     * Treats a Long of 0 as null, in addition to null and empty maps, collections and strings;
     * other numeric types such as an Integer 0 return false.
     */
    public static boolean isNull(Object obj){
        if(obj == null){
            return true;
        }
        if(obj instanceof Map && ((Map) obj).isEmpty()) {
            return true;
        }
        if(obj instanceof JSONObject && ((JSONObject)obj).isEmpty()){
            return true;
        }
        if(obj instanceof Long && ((Long)obj).longValue() == 0){
            return true;
        }
        if(obj instanceof List && ((List)obj).isEmpty()){
            return true;
        }
        if(obj instanceof Collection && ((Collection) obj).isEmpty()){
            return true;
        }
        if(obj instanceof String &&((String)obj).isEmpty()){
            return true;
        }
        return false;
    }
    /**
     *  将实体类对象转换为Map
     * @return
     */
    public static Map convertObjToMap(Object obj){
        Map<String, Object> reMap = new HashMap<String, Object>();
        if (obj == null) {
            return null;
        }
        Field[] fields = obj.getClass().getDeclaredFields();
        try {
            for (int i = 0; i < fields.length; i++) {
                try {
                    Field f = obj.getClass().getDeclaredField(fields[i].getName());
                    f.setAccessible(true);
                    Object o = f.get(obj);
                    reMap.put(fields[i].getName(), o);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return reMap;
    }

    /**
     * 获取图片保存路径
     * @return
     */
    public static String getSystemFilePath() {
        // 得到静态文件保存绝对路径
        ParkParamsService parkParamsService = SpringUtil.getBean(ParkParamsService.class);
        return parkParamsService.getPhotoSavePath()+File.separator;
    }

    /**
     * 生成小图
     *
     * @param photoPath
     * @return
     */
    public static String createZoomImage(String photoPath) {
        // 存放小图URL
        String newPhotoPath = photoPath;
        // Expects a relative path with backslash separators and a four-character extension, for
        // example "2024\\x.jpg" becomes "x_s.jpg" in the same directory under the base path.
        if (StringUtils.isNotBlank(photoPath) && fileExists(photoPath)) {
            // 生成文件保存路径
            String basePath = getSystemFilePath();
            String fullPath = basePath + photoPath.substring(0, photoPath.lastIndexOf("\\"));
            // 读取文件
            String photoName = photoPath.substring(photoPath.lastIndexOf("\\") + 1);
            // 生成新的文件名称
            // 去掉.jpg后缀
            String newPhotoName = photoName.substring(0, photoName.length() - 4) + "_s.jpg";
            File file = new File(new File(fullPath), photoName);
            File thumbFile = new File(new File(fullPath), newPhotoName);
            try {
                // Scales the image into a 550 by 309 thumbnail; on an IOException the original
                // relative path is returned unchanged.
                ImgEncodeUtil.createZoomImage(file, thumbFile, 550, 309);
            } catch (IOException e) {
                return photoPath;
            }
            // The returned path is absolute, built from the base path, whereas the input and the
            // fallback results are relative.
            newPhotoPath = fullPath + File.separator + newPhotoName;
        }
        return newPhotoPath;
    }

    /**
     * 判断文件是否存在
     *
     * @param relativePath
     * @return
     */
    public static boolean fileExists(String relativePath) {
        // The relative path is appended directly to the base path, which already ends with a
        // separator.
        String basePath = getSystemFilePath();
        // 绝对路径
        String fullPath = basePath + relativePath;
        // 打开文件
        File file = new File(fullPath);
        return file.exists();
    }

    /**
     * Writes its result into weChatCharge rather than returning it; any event type other than 2, 4
     * or 7 leaves the defaults "temp" and "tempCharge", and 4 changes only the charge type to
     * "timeOut".
     */
    public static void getCarTypeByEvent(Short eventType, ParkWeChatCharge weChatCharge) {
        String chargeType = "tempCharge";
        String authType = "temp";

        //如果是带授权的车辆
        switch (eventType) {
            case 2:
                //黑名单车辆进出
                authType = "fix";
                chargeType = "invalid";
                break;
            case 4:
                //超时出场
                chargeType = "timeOut";
                break;
            case 7:
                authType = "fix";
                chargeType = "freeCharge";
                break;
            default:
                break;
        }
        weChatCharge.setIsAuth(authType);
        weChatCharge.setChargeType(chargeType);
    }
    public static String getParkingTime(Date checkinTime,Date checkOutTime) {
        // Example: a 90061000 ms stay gives 1 day, 1 hour, 1 minute and 1 second, each remainder
        // taken before dividing by the next smaller unit; a zero-day result omits the day part
        // entirely.
        Long parkingTimestamp = checkOutTime.getTime() - checkinTime.getTime();
        Long dayLong = parkingTimestamp / dayNumber;
        Long hourLong = parkingTimestamp % dayNumber / hourNumber;
        Long minuteLong = parkingTimestamp % dayNumber % hourNumber / minuteNumber;
        Long secondLong = parkingTimestamp % dayNumber % hourNumber % minuteNumber / secondNumber;
        String dayString = "0".equals(dayLong.toString()) ? "" : dayLong.toString()+I18nUtil.i18nCode("common_days") + " ";
        return (dayString + hourLong.toString() +I18nUtil.i18nCode("common_hours") + " " + minuteLong.toString() + I18nUtil.i18nCode("common_minutes")+" " +  secondLong.toString() + I18nUtil.i18nCode("common_second"));
    }

    /**
     * 获取以日期（yyyy-MM-dd）格式为值的当前路径
     *
     * @return
     */
    public static String getDatePhotoPath(){
      return  DateUtil.dateToString(new Date(),DateUtil.DateStyle.YYYY_MM_DD.getValue());
    }

    public static String getStringValue(Map<String, Object> map, String key) {
        String value = null;
        if (map.containsKey(key)) {
            Object obj = map.get(key);
            // ObjectUtils.isEmpty also counts an empty string, array, collection or map as empty,
            // so those yield null just like a missing key.
            if(!ObjectUtils.isEmpty(obj)){
                value = obj.toString();
            }
        }
        return value;
    }

    public static int getIntValue(Map<String, Object> map, String key) {
        int value = 0;
        if (map.containsKey(key)) {
            Object obj = map.get(key);
            if(!ObjectUtils.isEmpty(obj)){
                // The value must be an Integer; a missing key or an empty value gives 0.
                value = (Integer) obj;
            }
        }
        return value;
    }
    public static void main(String[] args) throws UnsupportedEncodingException {
    }
}
