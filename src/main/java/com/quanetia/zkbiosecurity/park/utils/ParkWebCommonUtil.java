package com.quanetia.zkbiosecurity.park.utils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

/**
 * Shared helpers of the parking module: the messages to the device SDK service (an operation and
 * its message id), the folder of the parking photos and small value helpers.
 */
public class ParkWebCommonUtil {

    /** The payment methods (ParkConstants.PAY_...) by code, as the grids show them. */
    private static final String[] PAYMENT_NAMES = {null, "park_parkingLotSet_payMentMethod_cash",
        "park_parkingLotSet_payMentMethod_card", "park_recordin_eventType_perPay", "park_recordin_eventType_payed",
        "park_parkingLotSet_payMentMethod_central", "park_recordin_eventType_payedAliPay"};

    /** A message to the SDK service: its operation and a new message id, which the reply carries back. */
    public static JSONObject getBaseJson(String opType) {
        JSONObject json = new JSONObject();
        json.put("OpType", opType);
        json.put("MsgId", UUID.randomUUID().toString().replace("-", ""));
        return json;
    }

    /** A message to a display board of the given model through the SDK service. */
    public static JSONObject getDisplayBaseJson(String model, String opType) {
        JSONObject json = getBaseJson(opType);
        json.put("Model", model);
        return json;
    }

    /** The value holds something: not null, and not an empty text, collection or map. */
    public static boolean isNotNull(Object value) {
        if (Objects.isNull(value)) {
            return false;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence)value).toString().trim().length() > 0;
        }
        if (value instanceof Collection) {
            return !((Collection<?>)value).isEmpty();
        }
        if (value instanceof Map) {
            return !((Map<?, ?>)value).isEmpty();
        }
        return true;
    }

    /** The time moved by the given minutes and seconds (negative: into the past). */
    public static Timestamp pastTime(Timestamp time, int minutes, int seconds) {
        return new Timestamp(time.getTime() + minutes * 60000L + seconds * 1000L);
    }

    /** Milliseconds from the time end to the time start; a start of 0 is now. */
    public static long timeDifference(long start, long end) {
        return (start == 0 ? System.currentTimeMillis() : start) - end;
    }

    /** The number that a text holds (its digits and decimal point), "0" where it holds none. */
    public static String getDigits(String text) {
        String digits = Objects.toString(text, "").replaceAll("[^0-9.]", "");
        return digits.isEmpty() ? "0" : digits;
    }

    /** A comma-separated list without empty entries. */
    public static String replaceExComma(String text) {
        return text.replaceAll(",{2,}", ",").replaceAll("^,|,$", "");
    }

    /** The name of a payment method by its code. */
    public static String getPayMentByCode(Short code) {
        if (code == null || code <= 0 || code >= PAYMENT_NAMES.length) {
            return "";
        }
        return I18nUtil.i18nCode(PAYMENT_NAMES[code]);
    }

    /** The folder of the parking photos and files, ending with a separator. */
    public static String getSystemFilePath() {
        return ClassUtil.getRootPath() + File.separator + FileUtil.systemFilePath + File.separator + "upload"
            + File.separator + "park" + File.separator;
    }

    /** The photo folder that the SDK service saves its pictures in. */
    public static String getSystemFilePathForSDK() {
        return getSystemFilePath();
    }

    /** The folder of today's photos under the photo folder. */
    public static String getDatePhotoPath() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date()) + File.separator;
    }

    public static void createDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static String byteToBase64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    /** The content of an image file as Base64, empty where the file cannot be read. */
    public static String getImgBase64ByteByPath(String path) {
        try {
            return byteToBase64(java.nio.file.Files.readAllBytes(new File(path).toPath()));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A record's photo (its path under the photo folder, or its full path) as a data URL that a page shows; a path
     * that names no file (a photo not taken: fail, unMatch, ...) as it is.
     */
    public static String getPhotoDataUrl(String path) {
        if (path == null || path.isEmpty()) {
            return path;
        }
        File file = new File(getSystemFilePath() + path);
        file = file.isFile() ? file : new File(path);
        return file.isFile() ? "data:image/jpeg;base64," + getImgBase64ByteByPath(file.getPath()) : path;
    }

    /** A text as Base64 of its UTF-8 bytes, the form the SDK service takes its data in. */
    public static String convertBase64Char(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
