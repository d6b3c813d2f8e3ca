/*
 * Holds one page of people-pass search records together with a total. Each peoplePassInfo carries
 * camera and domain codes, a picture file id, a record time and three position objects whose types
 * are nested classes of ObjInResult inside VehicleRepositorySearchRespond, so a change to those
 * classes changes what this one holds. Setters store the references they are given and getters
 * return them unchanged.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositorySearchRespond.VehicleList.ObjInResult;
import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class HumanSearchRespond {
    /**
     * Null until set, and its size is not kept in step with total.
     */
    private List<peoplePassInfo> peoplepass;
    /**
     * An Integer, so it stays null when never set; unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer total;

    public List<peoplePassInfo> getPeoplepass() {
        return peoplepass;
    }

    public void setPeoplepass(List<peoplePassInfo> peoplepass) {
        this.peoplepass = peoplepass;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Referenced as HumanSearchRespond.peoplePassInfo, with the lower-case name as written.
     */
    public static class peoplePassInfo {
        private String cameraCode;
        private String domainCode;
        /**
         * The three position fields are set independently and nothing requires any of them, so a
         * record may carry only some, and an unset one reads null.
         */
        private ObjInResult.HumanBgPos humanBgPos;
        private ObjInResult.HumanImagePos humanImagePos;
        private ObjInResult.NonVehicleBgPos nonVehicleBgPos;
        private String picfileId;
        private String recordTime;

        public String getCameraCode() {
            return cameraCode;
        }

        public void setCameraCode(String cameraCode) {
            this.cameraCode = cameraCode;
        }

        public String getDomainCode() {
            return domainCode;
        }

        public void setDomainCode(String domainCode) {
            this.domainCode = domainCode;
        }

        public ObjInResult.HumanBgPos getHumanBgPos() {
            return humanBgPos;
        }

        public void setHumanBgPos(ObjInResult.HumanBgPos humanBgPos) {
            this.humanBgPos = humanBgPos;
        }

        public ObjInResult.HumanImagePos getHumanImagePos() {
            return humanImagePos;
        }

        public void setHumanImagePos(ObjInResult.HumanImagePos humanImagePos) {
            this.humanImagePos = humanImagePos;
        }

        public ObjInResult.NonVehicleBgPos getNonVehicleBgPos() {
            return nonVehicleBgPos;
        }

        public void setNonVehicleBgPos(ObjInResult.NonVehicleBgPos nonVehicleBgPos) {
            this.nonVehicleBgPos = nonVehicleBgPos;
        }

        public String getPicfileId() {
            return picfileId;
        }

        public void setPicfileId(String picfileId) {
            this.picfileId = picfileId;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }
    }
}
