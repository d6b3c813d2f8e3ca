/*
 * Carries the data for updating one plate in a plate repository: the repository ID, the plate ID
 * and a nested Plate record whose pictures field holds a single Picture. Lombok @Data gives each
 * class getters, setters, equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.platerepositories;

import lombok.Data;

@Data
public class PlatesUpdateParams {
    /**
     * 车牌库ID
     */
    private String repositoryid;

    /**
     * 车牌ID
     */
    private String id;

    /**
     * 车牌信息
     */
    private Plate plate;

    /**
     * Plate is a non-static inner class, so an instance needs an existing outer object, as in
     * params.new Plate(). All its fields are strings except pictures.
     */
    @Data
    public class Plate{
        /**
         * 车牌品牌
         */
        private String brandType;

        /**
         * 描述
         */
        private String description;

        /**
         * 车牌号码
         */
        private String lpn;

        /**
         * 车主ID
         */
        private String ownerId;

        /**
         * 车主姓名
         */
        private String ownerName;

        /**
         * 车牌颜色
         */
        private String plateColor;

        /**
         * 车牌用途
         */
        private String plateUse;

        /**
         * 车辆颜色
         */
        private String vehicleColor;

        /**
         * 车辆类型
         */
        private String carType;

        /**
         * 车辆品牌
         */
        private String vehicleBrand;

        /**
         * 车辆子品牌
         */
        private String vehicleSub;

        /**
         * 车辆年型
         */
        private String vehicleYear;

        /**
         * 车辆照片
         */
        private Picture pictures;
    }

    /**
     * Picture is also a non-static inner class. It has four String fields for an image: a file ID,
     * a URL path, base64 text and a stream.
     */
    @Data
    public class Picture{
        /**
         * 图片ID
         */
        private String fileId;

        /**
         * 图片文件路径
         */
        private String url;

        /**
         * 图片base64码
         */
        private String base64;

        /**
         * 图片二进制流
         */
        private String stream;
    }
}
