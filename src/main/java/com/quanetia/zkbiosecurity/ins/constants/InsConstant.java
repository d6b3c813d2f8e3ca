/*
 * Shared constants for the ins module: numeric result codes (0 for success, negatives for
 * failures), media type codes and accepted file suffixes, person category codes, local or external
 * resource flags and a storage path prefix. The two suffix lists are filled once, in the static
 * block, when the class is first loaded.
 */
package com.quanetia.zkbiosecurity.ins.constants;

import java.util.ArrayList;
import java.util.List;

/**
 * insconstant
 */
public class InsConstant {
    //----异常值------
    public final static int OP_SUCCESS = 0;             //成功标识
    public final static int API_PROGRAM_ERROR = -1;       //操作异常

    public final static int INS_MEDIA_NOEXIST = -70;       //文件不存在
    public final static int INS_MEDIA_TYPE_NONSUPPORT = -71;   //文件类型不支持
    public final static int INS_MEDIA_SIZE_OVER = -72;       //文件大小超出限制
    public final static int INS_MEDIA_FILE_EMPTY = -73;     //文件为空
    public final static int INS_MEDIA_FILE_NAME_EMPTY = -74;     //文件名称空

    public final static int API_WRONG_PAGE = -90;  //错误分页提示
    public final static int API_PAGE_OVERSIZE = -91;    //分页超出最大值

    /**
     * final fixes only the reference; the contents are added in the static block below. Suffixes
     * are lowercase and carry no dot, e.g. "jpg", while POINT holds the dot on its own.
     */
    public final static List<String> pictureType;       //支持的图片后缀
    public final static List<String> videoType;         //支持的视频后缀

    //----存储路径--------
    public final static String TRANSACTION_PHOTP_PTAH = "upload/ins/transactionPhoto/";     //签到照片存储路径

    public final static String CATEGORY_COMMON = "0";       //普通权限
    public final static String CATEGORY_VIP = "1";          //VIP
    public final static String CATEGORY_BLACK = "2";        //黑名单

    public final static String COMMA = ",";                     //逗号
    public final static String COMM_DEF_VALUE = "-1";            //默认值
    /**
     * Tells a stored path apart from an external link, matching the mediaPath field in
     * InsApiAdMediaItem.
     */
    public final static String LOCAL_RESOURCE = "1";            //本地资源
    public final static String EXTERNAL_RESOURCE = "2";         //外部资源
    public final static String NO_SELECTED = "noSelected";          //未选中
    public final static String SELECTED = "selected";               //已选中

    public final static String MEDIA_TYPE_PICTURE = "1";      //图片
    public final static String MEDIA_TYPE_VIDEO = "2";        //视频

    public final static String MODULE_INS = "ins";        //自助签到
    public final static String ADPIC = "adpic";
    public final static String POINT = ".";
    public final static String ONE_STR = "1";

    public final static int AREA_SPLIT_COUNT = 200;
    public final static String FP_BIO_VERSION_10 = "10";
    public final static String FP_BIO_VERSION_12 = "12";

    static {
        pictureType = new ArrayList<>();
        pictureType.add("jpg");
        pictureType.add("png");
        pictureType.add("bmp");
        pictureType.add("gif");

        videoType = new ArrayList<>();
        videoType.add("avi");
        videoType.add("wmv");
        videoType.add("mp4");
    }
}
