/*
 * Holds the parameters of a vehicle search in two parts: a condition of filter values and a page
 * of paging values, each a nested class. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString for the outer class and for each nested class. No logic runs here, so
 * callers fill in the fields and pass the object on.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.searchvehicle;

import lombok.Data;

/**
 * <p>Description 车辆搜索参数
 */
@Data
public class VehicleSearchParamsV1_6 {

    /**
     * The filter part of the search; it stays null unless a caller sets it, since no field is
     * initialised.
     */
    private CloudIVSConditionParam condition;
    private CloudIVSPageParam page;

    /**
     * This is an inner class, not a static one, so creating it needs an outer instance, as in
     * params.new CloudIVSConditionParam().
     */
    @Data
    public class CloudIVSConditionParam {
        /**
         * Every condition value is a String, so numbers such as speed or the times are carried as
         * text, with no format checked here.
         */
        private String numOfPassenger ;
        private String vehicleColorDepth ;
        private String speed ;
        private String isAltered ;
        private String plateNoAttach ;
        private String relationId ;
        private String deviceSource ;
        private String pnr ;
        /**
         * Each nested object here holds one string field rather than a collection.
         */
        private CloudIVSColorListParam colorList ;
        private String direc ;
        private String ptype ;
        private String pcolor ;
        private String startTime ;
        private String endTime ;
        private String createTime ;
        private String endcreateTime ;
        private String alarmId ;
        private String cartype ;
        private String vehiclebrand ;
        private String vehicleSub ;
        private String sunvisor ;
        private String vicesunvisor ;
        private String carpendant ;
        private String goods ;
        private String yearlogo ;
        private String year ;
        private String cameraSn ;
        private String maindriver ;
        private String vicedriver ;
        private String maincall ;
        private String mainbelt ;
        private String vicebelt ;
        private String napkinbox ;
        private String headOutSunroof ;
        private String specialVehicleTypeIdx ;
        private String licensedVehicle ;
        private String obscuredPlate ;
        private String faceNumber ;
        private String damagedVehicle ;
        private String sunroof ;
        private String roofRack ;
        private String spareTire ;
        private String graffiti ;
        private String card ;
        private String countryCode ;
        private String stateCode ;
        private CloudIVSDomainCodesParam domainCodes ;
        private CloudIVSFileIdListParam fileIdList ;
        private String plateSimilar ;
        private CloudIVSAlgorithmsParam algorithms ;
    }

    @Data
    public class CloudIVSColorListParam {
        private String color ;
    }

    /**
     * currentPage and pageSize are Strings too, and no default or range is enforced on them.
     */
    @Data
    public class CloudIVSPageParam{

        private String currentPage ;
        private String pageSize ;
        private String sortOrder ;
        private String displayNum ;
    }

    @Data
    public class CloudIVSDomainCodesParam{
        private String domainCode ;
    }

    @Data
    public class CloudIVSFileIdListParam {
        private String fileId ;
    }

    @Data
    public class CloudIVSAlgorithmsParam {

        private String algorithmCode ;
    }

}
