/*
 * Shared constants for an AI recognition module: parts of a temporary face-image location, a face
 * score threshold of 47, add and delete command codes, configuration key names and a prefix for
 * the face and body recognition servers, a connection-error message key, and the attribute names
 * used for structured recognition results.
 */
package com.quanetia.zkbiosecurity.ai.center.constants;

public class AiCenterConstants {

    // 图片临时保存路径
    public final static String TEMP_FOLDER_PATH = "upload/aiCenter/tempImg";
    // 图片临时保存文件名
    public final static String TEMP_IMG_NAME = "tempFaceImg";
    // 图片临时保存后缀
    public final static String TEMP_IMG_EXTENSION = ".jpeg";
    // 人脸评分阈值
    public final static double FACE_SCORE_THRESHOLD = 47;

    // 命令
    public final static int COMM_TYPE_ADD = 0;
    /**
     * Command codes are plain ints rather than an enum, so any int is accepted where one is
     * expected; only 0 and 1 have names here.
     */
    public final static int COMM_TYPE_DEL = 1;

    // 人脸识别服务地址
    public final static String PARAM_PREFIX = "aiCenter.";
    /**
     * Key names are stored without PARAM_PREFIX; joining the two gives, for example,
     * aiCenter.aiServerType.
     */
    public final static String PARAM_SERVER_TYPE = "aiServerType";
    public final static String PARAM_SERVER_URL = "aiServerUrl";
    // 错误信息
    public final static String CONN_ERROR_MESSAGE = "common_net_connError";

    // 人体识别服务地址
    public final static String BODY_PARAM_SERVER_TYPE = "aiBodyServerType";
    /**
     * The body server has its own pair of keys, so it can be set apart from the face server.
     */
    public final static String BODY_PARAM_SERVER_URL = "aiBodyServerUrl";

    //结构化属性名
    //年龄
    public final static String STRUCTURED_AGE = "age";
    //性别
    public final static String STRUCTURED_SEX = "sex";
    //包
    public final static String STRUCTURED_BAG = "bag";
    //眼镜
    public final static String STRUCTURED_GLASS = "glass";
    //帽子
    public final static String STRUCTURED_HAT = "hat";
    //口罩
    public final static String STRUCTURED_MASK = "mask";
    //裤子颜色
    public final static String STRUCTURED_TROUSERS_COLOR = "trouserscolor";
    //衣服颜色
    public final static String STRUCTURED_CLOTHES_COLOR = "clothescolor";
    //拍照左边距
    public final static String STRUCTURED_LEFT = "left";
    //拍照上边距
    public final static String STRUCTURED_TOP = "top";
    //拍照右边距
    public final static String STRUCTURED_RIGHT = "right";
    //拍照下边距
    public final static String STRUCTURED_BOTTOM = "bottom";

}
