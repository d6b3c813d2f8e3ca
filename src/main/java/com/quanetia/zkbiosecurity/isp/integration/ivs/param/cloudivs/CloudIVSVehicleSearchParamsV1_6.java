/*
 * Holds the inputs of a vehicle search: the integration server id, one filter condition and one
 * paging setting, all carried as text and not checked here. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString for the outer class and each nested class, so the only
 * behavior is plain field access. The nested classes are inner, not static, so each instance is
 * bound to an instance of this outer class.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.cloudivs;

import java.util.List;

import lombok.Data;

/**
 * v1.6-  车辆搜索
 *
 */
@Data
public class CloudIVSVehicleSearchParamsV1_6 {

    /**
     * 集成服务器ID
     */
    private String ispIntegrationServerId;

    /**
     * Holds every vehicle filter in one object. A null field, or a null condition, carries no
     * value, and this class gives it no other meaning.
     */
    private CloudIVSConditionParam condition;

    /**
     * Paging and ordering for the result list. Page number and size are strings, so whether they
     * are numeric or in range is not enforced here.
     */
    private CloudIVSPageParam page;

    /**
     * Because this class is not static, it is created through an outer instance, as in params.new
     * CloudIVSConditionParam(). Its equals and hashCode compare only its own fields, not the outer
     * instance. domainCodes, fileIdList and algorithms each hold a single nested object with one
     * code or id, not a collection; only vehicleColorList holds several values.
     */
    @Data
    public class CloudIVSConditionParam {
        /**
         * 乘客人数
         */
        private String numOfPassenger;

        /**
         * 车辆颜色深度
         */
        private String vehicleColorDepth;

        /**
         * 车辆速度
         */
        private String speed;

        /**
         * 是否篡改
         */
        private String isAltered;

        /**
         * 是否车牌号是否已叠加
         */
        private String plateNoAttach;

        /**
         * 关联ID
         */
        private String relationId;

        /**
         * 设备来源
         */
        private String deviceSource;

        /**
         * 拼装后的车牌
         */
        private String pnr;

        /**
         * 车辆颜色列表
         */
        private List<String> vehicleColorList;

        /**
         * 方向
         */
        private String direc;

        /**
         * 车辆类型
         */
        private String ptype;

        /**
         * 车牌颜色
         */
        private String pcolor;

        /**
         * 开始时间
         */
        private String startTime;

        /**
         * 结束时间
         */
        private String endTime;

        /**
         * 创建开始时间
         */
        private String createTime;

        /**
         * 创建结束时间
         */
        private String endcreateTime;

        /**
         * 报警ID
         */
        private String alarmId;

        /**
         * 车型
         */
        private String cartype;

        /**
         * 品牌/LOGO
         */
        private String vehiclebrand;

        /**
         * 车款
         */
        private String vehicleSub;

        /**
         * 主驾驶遮阳板
         */
        private String sunvisor;

        /**
         * 副驾驶遮阳板
         */
        private String vicesunvisor;

        /**
         * 车内挂件
         */
        private String carpendant;

        /**
         * 摆放物品
         */
        private String goods;

        /**
         * 年检标
         */
        private String yearlogo;

        /**
         * 年检日
         */
        private String year;

        /**
         * 相机唯一标识
         */
        private String cameraSn;

        /**
         * 主驾驶
         */
        private String maindriver;

        /**
         * 副驾驶
         */
        private String vicedriver;

        /**
         * 是否打电话/操作手机
         */
        private String maincall;

        /**
         * 主驾驶是否系安全带
         */
        private String mainbelt;

        /**
         * 副驾驶是否系安全带
         */
        private String vicebelt;

        /**
         * 是否有纸巾盒
         */
        private String napkinbox;

        /**
         * 是否有人从天窗探头
         */
        private String headOutSunroof;

        /**
         * 特殊车辆类型
         */
        private String specialVehicleTypeIdx;

        /**
         * 是否有牌车
         */
        private String licensedVehicle;

        /**
         * 是否车牌遮挡
         */
        private String obscuredPlate;

        /**
         * 人脸数量
         */
        private String faceNumber;

        /**
         * 是否车身存在破损
         */
        private String damagedVehicle;

        /**
         * 天窗
         */
        private String sunroof;

        /**
         * 行李架
         */
        private String roofRack;

        /**
         * 备胎
         */
        private String spareTire;

        /**
         * 涂鸦
         */
        private String graffiti;

        /**
         * 车卡类型
         */
        private String card;

        /**
         * 国家code
         */
        private String countryCode;

        /**
         * 州省code
         */
        private String stateCode;

        /**
         * 域
         */
        private CloudIVSDomainCodesParam domainCodes;

        /**
         * 文件ID
         */
        private CloudIVSFileIdListParam fileIdList;

        /**
         * 车牌模糊搜索
         */
        private String plateSimilar;

        /**
         * 算法端
         */
        private CloudIVSAlgorithmsParam algorithms;

    }

    /**
     * Created through an outer instance, like the condition class. currentPage, pageSize,
     * sortOrder and displayNum are free text, so a value such as "0" or "-1" passes through
     * unchanged.
     */
    @Data
    public class CloudIVSPageParam {
        /**
         * 当前页数
         */
        private String currentPage;

        /**
         * 一页显示条数
         */
        private String pageSize;

        /**
         * 排序方式
         */
        private String sortOrder;

        /**
         * （一屏）显示数量
         */
        private String displayNum;
    }

    @Data
    public class CloudIVSAlgorithmsParam {
        /**
         * 算法端code
         */
        private String algorithmCode;
    }

    /**
     * Wraps one file id string, although the field that holds it is named as a list.
     */
    @Data
    public class CloudIVSFileIdListParam {
        /**
         * 文件id
         */
        private String fileId;
    }

    /**
     * Wraps one domain code string. It is created the same way as the other inner classes, through
     * an outer instance.
     */
    @Data
    public class CloudIVSDomainCodesParam {
        /**
         * 域code
         */
        private String domainCode;
    }


}
