package com.quanetia.zkbiosecurity.isp.integration.dto;

import java.util.List;

import lombok.Data;

/**
 * 图片对象
 */
@Data
public class SubImageInfoList {

    /**
     * The field shares the inner class's name. Java keeps type names and field names apart, so
     * both still resolve.
     */
    private List<SubImageInfoObject> SubImageInfoObject;

    /**
     * Non-static inner class: every instance holds its enclosing SubImageInfoList, so outside code
     * must create it as outer.new SubImageInfoObject(). All its fields are strings, pixel sizes
     * included, e.g. "1920".
     */
    @Data
    public class SubImageInfoObject {
        /**
         * 全景大图URL(大图必填) 或者 全景大图base64(可选) 或 上传大图接口上传的全景图返回的值(可选)
         */
        private String Data;
        /**
         * 小图所属摄像机编号(对应唯一摄像机编号)(必选）
         */
        private String DeviceID;
        /**
         * 图片类型(可选)
         * 1：人脸 2：车辆 3：场景 4：单兵 5：其他
         */
        private String EventSort;
        /**
         * 图片文件格式(Jpeg和Png优先)(必选)
         * Jpeg（传base64时要带头部信息）
         * Png（传base64时要带头部信息）
         * Gif（传base64时要带头部信息）
         * H264
         * H265
         * xml（数据内就是一些<node><key></key> </node>节点形式）
         */
        private String FileFormat;
        /**
         * 小图高度(pix)(必选)
         */
        private String Height;
        /**
         * 图片唯一标识(长度小于36位)(必选)
         * 全景大图必须与小图中的图片ID编号一致(如该图片用不到，规则填写即可)
         */
        private String ImageID;
        /**
         * 图片抓拍时间 YYYY-MM-DDTHH:MI:SS(必选)
         */
        private String ShotTime;
        /**
         * 小图物理存储路径或是HTTP请求路径，如果填写该路径，则以上传路径优先
         * 上传路径格式：http://192.168.1.97:80/test.jpg
         * 小图物理存储路径：smb://192.168.1.95//srv//public//test.jpg
         * 可为空
         */
        private String StoragePath;
        /**
         * 小图类型(可选)
         * 目标类型值类型,固定值(11-12)
         * 11 ：车牌
         * 12 ：车辆小图
         */
        private String Type;
        /**
         * 小图宽度(pix)(必选)
         */
        private String Width;
    }
}
