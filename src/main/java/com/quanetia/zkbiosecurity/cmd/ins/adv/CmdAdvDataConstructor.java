/*
 * Formats single-line advertisement file commands. These put a file served from the device
 * download endpoint, put a file from an external URL, or delete files of one type, either by name
 * or without one. Each public method fills one of the four templates with fields from a
 * CmdAdvDataInfo, and a null argument fails on the first getter call.
 */
package com.quanetia.zkbiosecurity.cmd.ins.adv;

/**
 * 广告数据构建类
 */
public class CmdAdvDataConstructor {

    /**
     * 添加内置的广告服务器数据    PutAdvFile Type=5    FileName=img0006.jpg    Url=downloadFile?SN=ABCD00000000&path=\adv\img\img0010.jpg
     *
     */
    private static final String SET_PUTADVDATA_CONTENT_LOCALFILE = "PutAdvFile Type=%s\tFileName=%s\tUrl=downloadFile?SN=%s&path=%s\n";

    /**
     * 添加外部广告服务器数据   PutAdvFile Type=5    FileName=/ad/qdboe.mp4     Url=http://ads.example/ad/qdboe.mp4
     */
    private static final String SET_PUTADVDATA_CONTENT_OUTSIDEFILE = "PutAdvFile Type=%s\tFileName=%s\tUrl=%s";

    /**
     * 删除广告数据（FileName不为空）   DelAdvFile    Type=5    FileName=img0006.jpg
     *
     */
    private static final String SET_DELADVDATA_CONTENT_HAVEMEDIANAME = "DelAdvFile Type=%s\tFileName=%s";

    /**
     * 删除广告数据（FileName为空） DelAdvFile    Type=5 删除类型为5的图片数据
     *
     */
    private static final String SET_DELADVDATA_CONTENT_NOMEDIANAME = "DelAdvFile Type=%s";

    /**
     * 添加内部广告数据
     *
     * @return java.lang.String
     */
    public static String setLocalAdv(CmdAdvDataInfo cmdAdvDataInfo) {
        // Serial number and path go into the query of the download URL, and this template alone
        // ends with "\n".
        return String.format(SET_PUTADVDATA_CONTENT_LOCALFILE,
                cmdAdvDataInfo.getType(),
                cmdAdvDataInfo.getFileName(),
                cmdAdvDataInfo.getSn(),
                cmdAdvDataInfo.getPath()
        );
    }

    /**
     * 添加外部广告数据
     *
     * @return java.lang.String
     */
    public static String setOutsideAdv(CmdAdvDataInfo cmdBioDataInfo) {
        // The URL is inserted as given, and unlike the local variant no line ending is appended.
        return String.format(SET_PUTADVDATA_CONTENT_OUTSIDEFILE,
                cmdBioDataInfo.getType(),
                cmdBioDataInfo.getFileName(),
                cmdBioDataInfo.getUrl()
        );
    }

    /**
     * 删除广告数据（FileName不为空）   DelAdvFile    Type=5    FileName=img0006.jpg
     *
     * @return java.lang.String
     */
    public static String setDelAdvHaveName(CmdAdvDataInfo cmdBioDataInfo) {
        // Targets one named file within the given type.
        return String.format(SET_DELADVDATA_CONTENT_HAVEMEDIANAME,
                cmdBioDataInfo.getType(),
                cmdBioDataInfo.getFileName()
        );
    }

    /**
     * 删除广告数据（FileName为空） DelAdvFile    Type=5 删除类型为5的图片数据
     *
     * @return java.lang.String
     */
    public static String setDelAdvNoName(CmdAdvDataInfo cmdBioDataInfo) {
        // Only the type is sent, so the command is meant to cover every file of that type.
        return String.format(SET_DELADVDATA_CONTENT_NOMEDIANAME,
                cmdBioDataInfo.getType()
        );
    }
}
