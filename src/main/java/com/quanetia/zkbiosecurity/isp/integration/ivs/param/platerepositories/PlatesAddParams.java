/*
 * Describes plates to add to the repository named by repositoryid, with per-plate vehicle, owner
 * and picture data, all as Lombok @Data beans.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.platerepositories;

import java.util.List;

import lombok.Data;

@Data
public class PlatesAddParams {

    private String repositoryid;

    private List<PlateList> plateList;

    @Data
    public class PlateList {

        private String strId;

        private String brandType;

        private String description;

        private String lpn;

        private String ownerId;

        private String ownerName;

        private String plateColor;

        private String plateUse;

        private String vehicleColor;

        private String carType;

        private String vehicleBrand;

        private String vehicleSub;

        private String vehicleYear;

        /**
         * Holds a single Picture object, not a list.
         */
        private Picture pictures;

    }

    @Data
    public class Picture {

        private String fileId;

        private String url;

        private String base64;

        private String stream;
    }

}
