/*
 * Shared string and short codes for data cleanup periods, QR-code settings, photo crop types,
 * notification channels, backup types and data encryption, plus the fixed list of module codes in
 * DEV_CMD_MODULES. Callers compare values against these, so changing one changes what stored
 * settings mean.
 */
package com.quanetia.zkbiosecurity.system.constants;

import java.util.ArrayList;
import java.util.List;

public class BaseDataConstants {

    //数据清理 保留周期
    public static String DATA_CLEAN_KEPTDAY = "0";
    public static String DATA_CLEAN_KEPWEEK = "1";
    public static String DATA_CLEAN_KEPTMONTH = "2";

    // 二维码 URL类型
    public static String QRCODE_TYPE_DYNAMIC = "2";
    public static String QRCODE_TYPE_STATIC = "1";
    public static String QRCODE_TYPE_DISABLE = "0";

    // 二维码 启用
    public static String QRCODE_TYPE_ENABLE = "1";

    // 二维码算法
    public static String QRCODE_ALGORITHM_AES = "2";
    public static String QRCODE_ALGORITHM_ECIES = "3";
    // 系统模块
    public static String SYSTEM_MODULE_SYSTEM = "system";

    //人员图片采集业务类型
    public static String CROP_TYEP_SAVEFILE="2";
    public static String CROP_TYEP_VALID="3";
    public static String CROP_TYEP_BASE64="4";

    //消息投递 是否发短信
    public static final String MESSAGE_NOTIFIACTION_SENDSMS = "1";
    //消息投递 发whatsapp
    public static final String MESSAGE_NOTIFIACTION_SENDWHATSAPP = "1";
    //消息投递 是否发email
    public static final String MESSAGE_NOTIFIACTION_SENDEMAIL = "1";
    //消息投递 是否发app
    public static final String MESSAGE_NOTIFIACTION_SENDAPP = "1";


    //备份类型 1 为数据库备份
    public static Short DATA_MANAGE_DBBACKUP = 1;
    //备份类型 2 为资源文件备份
    public static Short DATA_MANAGE_RESOURCEBACKUP = 2;

    //数据加密
    public static String DATA_ENCRYPT = "1";
    /**
     * The key and pwd entries hold dotted names, unlike the DATA_ENCRYPT flag value above them.
     */
    public static String DATA_ENCRYPT_KEY = "data.db.encrypt";
    public static String DATA_ENCRYPT_PWD = "data.db.pwd";


    /**
     * Twelve module codes, added once in the static block to an ordinary ArrayList.
     */
    public static List<String> DEV_CMD_MODULES = new ArrayList<>();
    static {
        DEV_CMD_MODULES.add("park");
        DEV_CMD_MODULES.add("acc");
        DEV_CMD_MODULES.add("ele");
        DEV_CMD_MODULES.add("att");
        DEV_CMD_MODULES.add("pos");
        DEV_CMD_MODULES.add("posid");
        DEV_CMD_MODULES.add("pid");
        DEV_CMD_MODULES.add("psg");
        DEV_CMD_MODULES.add("ins");
        DEV_CMD_MODULES.add("ai");
        DEV_CMD_MODULES.add("locker");
        DEV_CMD_MODULES.add("space");
    }

    //消息状态 未读/已读
    public static final String MESSAGE_STATE_UNREAD = "0";

    public static final String MESSAGE_STATE_READ = "1";

    //消息接收类型-人员
    public static final String MESSAGE_RECEIVER_PERS = "person";
    //消息接收类型-操作员
    public static final String MESSAGE_RECEIVER_USER = "manager";

}
