/*
 * Carries the inputs of vehicle repository operations in one object: repository identity and
 * description, a single Plate, lists of repositories, paging values and an embedded search
 * condition. Each field is independent. Setters store their argument as given and getters return
 * the same reference, so lists, JSON objects and the condition can still be changed by the caller
 * after setting. No field is required or checked here. Wrapper and Object fields read null when
 * unset, and the two int fields read 0. Plate is a nested static class whose fields are all
 * Object.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.vehicleRepository;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepository;
import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class VehicleRepositoryRequest {
    /**
     * The embedded filter set. It is null when not set, so a reader must check it before calling
     * its getters.
     */
    private VehicleDynamicRetrievalRequest condition;
    private String deleteType;
    private String description;
    /**
     * Typed Object, so a flag, a number or a string all pass through unchanged.
     */
    private Object duplicate;
    private Object groupId;
    /**
     * Typed with the response class VehicleRepository, so request and response share the same
     * element type for repository lists.
     */
    private List<VehicleRepository> groupList;
    private String name;
    /**
     * The two JSONObject paging holders sit alongside the int fields startIndex and searchCount
     * and are not linked to them, so setting one leaves the others unchanged.
     */
    private JSONObject page;
    private JSONObject pageCondition;
    private Object pictureid;
    /**
     * A single nested Plate record, separate from plateList and plateLists.
     */
    private Plate plate;
    private Object plateId;
    /**
     * Its elements are VehicleRepository objects, not Plate objects.
     */
    private List<VehicleRepository> plateList;
    /**
     * Untyped elements: whatever the caller adds comes back unchanged, so a reader must check each
     * element's type before casting.
     */
    private List<Object> plateLists;
    private String repositoryId;
    private Object scheme;
    /**
     * searchCount and startIndex are primitive ints, so both read 0 when never set, and negative
     * values are stored without complaint.
     */
    private int searchCount;
    private int startIndex;

    public VehicleDynamicRetrievalRequest getCondition() {
        return condition;
    }

    public void setCondition(VehicleDynamicRetrievalRequest condition) {
        this.condition = condition;
    }

    public String getDeleteType() {
        return deleteType;
    }

    public void setDeleteType(String deleteType) {
        this.deleteType = deleteType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getDuplicate() {
        return duplicate;
    }

    public void setDuplicate(Object duplicate) {
        this.duplicate = duplicate;
    }

    public Object getGroupId() {
        return groupId;
    }

    public void setGroupId(Object groupId) {
        this.groupId = groupId;
    }

    public List<VehicleRepository> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<VehicleRepository> groupList) {
        this.groupList = groupList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public JSONObject getPage() {
        return page;
    }

    public void setPage(JSONObject page) {
        this.page = page;
    }

    public JSONObject getPageCondition() {
        return pageCondition;
    }

    public void setPageCondition(JSONObject pageCondition) {
        this.pageCondition = pageCondition;
    }

    public Object getPictureid() {
        return pictureid;
    }

    public void setPictureid(Object pictureid) {
        this.pictureid = pictureid;
    }

    public Plate getPlate() {
        return plate;
    }

    public void setPlate(Plate plate) {
        this.plate = plate;
    }

    public Object getPlateId() {
        return plateId;
    }

    public void setPlateId(Object plateId) {
        this.plateId = plateId;
    }

    public List<VehicleRepository> getPlateList() {
        return plateList;
    }

    public void setPlateList(List<VehicleRepository> plateList) {
        this.plateList = plateList;
    }

    public List<Object> getPlateLists() {
        return plateLists;
    }

    public void setPlateLists(List<Object> plateLists) {
        this.plateLists = plateLists;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public Object getScheme() {
        return scheme;
    }

    public void setScheme(Object scheme) {
        this.scheme = scheme;
    }

    public int getSearchCount() {
        return searchCount;
    }

    public void setSearchCount(int searchCount) {
        this.searchCount = searchCount;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    /**
     * A nested static class, so a Plate can be created without an enclosing request. Every field
     * is Object, so the types of values such as times or lists are fixed only by what callers
     * store, and any field left unset reads null.
     */
    public static class Plate {
        private Object carType;
        private Object description;
        private Object endTime;
        /**
         * Object rather than List, so it may hold a list, an array or a single value.
         */
        private Object fileIdList;
        private Object lpn;
        private Object ownerId;
        private Object ownerName;
        /**
         * Also Object, and no link to fileIdList is kept, so the two can disagree.
         */
        private Object pictures;
        private Object plateColor;
        /**
         * Separate from the outer request's plateId and repositoryId, so setting one does not
         * update the other.
         */
        private Object plateId;
        private Object plateUse;
        private Object repositoryId;
        /**
         * startTime and endTime are unrelated Objects, and no ordering between them is enforced.
         */
        private Object startTime;
        private Object vehicleBrand;
        private Object vehicleColor;
        private Object vehicleSub;
        /**
         * Typed Object, so a year may arrive as a number or a string.
         */
        private Object vehicleYear;

        public Object getCarType() {
            return carType;
        }

        public void setCarType(Object carType) {
            this.carType = carType;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getFileIdList() {
            return fileIdList;
        }

        public void setFileIdList(Object fileIdList) {
            this.fileIdList = fileIdList;
        }

        public Object getLpn() {
            return lpn;
        }

        public void setLpn(Object lpn) {
            this.lpn = lpn;
        }

        public Object getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(Object ownerId) {
            this.ownerId = ownerId;
        }

        public Object getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(Object ownerName) {
            this.ownerName = ownerName;
        }

        public Object getPictures() {
            return pictures;
        }

        public void setPictures(Object pictures) {
            this.pictures = pictures;
        }

        public Object getPlateColor() {
            return plateColor;
        }

        public void setPlateColor(Object plateColor) {
            this.plateColor = plateColor;
        }

        public Object getPlateId() {
            return plateId;
        }

        public void setPlateId(Object plateId) {
            this.plateId = plateId;
        }

        public Object getPlateUse() {
            return plateUse;
        }

        public void setPlateUse(Object plateUse) {
            this.plateUse = plateUse;
        }

        public Object getRepositoryId() {
            return repositoryId;
        }

        public void setRepositoryId(Object repositoryId) {
            this.repositoryId = repositoryId;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getVehicleBrand() {
            return vehicleBrand;
        }

        public void setVehicleBrand(Object vehicleBrand) {
            this.vehicleBrand = vehicleBrand;
        }

        public Object getVehicleColor() {
            return vehicleColor;
        }

        public void setVehicleColor(Object vehicleColor) {
            this.vehicleColor = vehicleColor;
        }

        public Object getVehicleSub() {
            return vehicleSub;
        }

        public void setVehicleSub(Object vehicleSub) {
            this.vehicleSub = vehicleSub;
        }

        public Object getVehicleYear() {
            return vehicleYear;
        }

        public void setVehicleYear(Object vehicleYear) {
            this.vehicleYear = vehicleYear;
        }
    }
}
