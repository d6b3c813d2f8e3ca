package com.quanetia.zkbiosecurity.defence.constans;

import com.quanetia.zkbiosecurity.core.utils.FileUtil;

/**
* 文件目录常量节点
*/

public class DefenceFileDirectoryConstUtil {

    /**
     * 人脸布控模块
     */
    public static final String MODULE_DEFENCE_IMAGE ="defence";

    /** 布控库库下临时陌生人目录名称 */

    public final static String DEFENCE_LIBRARY_STRANGER_TEMPORARY_IMAGE = "stranger" + "/" + "temporary";

    /** 布控库库下临时陌生人目录全路径名称 */

    public final static String DEFENCE_LIBRARY_DEFENCE_STRANGER_TEMPORARY_IMAGE =  DefenceFileDirectoryConstUtil.MODULE_DEFENCE_IMAGE + "/" + DefenceFileDirectoryConstUtil.DEFENCE_LIBRARY_STRANGER_TEMPORARY_IMAGE ;
    /**
     * 布控库陌生人库下照片类型目录
     */
    public static final String DEFENCE_LIBRARY_STRANGER_AVATAR_IMAGE = "stranger/avatar";
    /**
     *布控库陌生人图片目录
     */
    public static final String DEFENCE_LIBRARY_STRANGER_IMAGE = "defence/stranger";

    /**告警图片存储路径*/
    public static final String DEFENCE_VCMFACEALERTSALARM_PATH = FileUtil.createUploadFileRootPath("vid","vcmFaceAlertsAlarm");
}
