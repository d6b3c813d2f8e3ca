/*
 * Holds one entry of a vehicle repository as a mutable bean. Most fields are typed Object, so each
 * keeps whatever value its setter was handed and every reader must check its runtime type before
 * casting. Only description, groupId, name, owner and result are Strings; group is a
 * VehicleRepositoryGroup and pictures is a list of the nested Picture. Getters return the stored
 * references, so lists and objects read from here are shared, not copied.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class VehicleRepository {
    /**
     * Object-typed like most fields here: null when never set, and a cast to the wrong type throws
     * ClassCastException when the value is read, not when it is set.
     */
    private Object brandType;
    private Object carType;
    private Object createTime;
    private Object creator;
    private String description;
    /**
     * Held as a plain Object beside the typed pictures list. The two are set separately and
     * neither is derived from the other.
     */
    private Object fileIdList;
    /**
     * group and groupId are stored separately. Setting one leaves the other unchanged, so nothing
     * here makes groupId agree with group.
     */
    private VehicleRepositoryGroup group;
    private String groupId;
    private Object lpn;
    private String name;
    /**
     * owner is a String, while ownerId and ownerName are Objects. Each has its own setter and none
     * is filled from another.
     */
    private String owner;
    private Object ownerId;
    private Object ownerName;
    /**
     * Null until setPictures runs. Its elements are VehicleRepository.Picture, not
     * PicturePlaybackRespond.Picture.
     */
    private List<Picture> pictures;
    private Object plateColor;
    private Object plateId;
    private Object plateUse;
    private Object repositoryId;
    private String result;
    private Object status;
    private Object strId;
    private Object updateTime;
    /**
     * vehicleBrand and vehiclebrand are two separate fields whose names differ only in case, with
     * getters getVehicleBrand and getVehiclebrand; a value set through one is not visible through
     * the other.
     */
    private Object vehicleBrand;
    private Object vehicleColor;
    private Object vehicleSub;
    /**
     * Separate from year: each has its own setter, and setting one leaves the other as it was.
     */
    private Object vehicleYear;
    /**
     * Distinct from vehicleBrand; see the note there.
     */
    private Object vehiclebrand;
    private Object year;

    public Object getBrandType() {
        return brandType;
    }

    public void setBrandType(Object brandType) {
        this.brandType = brandType;
    }

    public Object getCarType() {
        return carType;
    }

    public void setCarType(Object carType) {
        this.carType = carType;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getCreator() {
        return creator;
    }

    public void setCreator(Object creator) {
        this.creator = creator;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getFileIdList() {
        return fileIdList;
    }

    public void setFileIdList(Object fileIdList) {
        this.fileIdList = fileIdList;
    }

    public VehicleRepositoryGroup getGroup() {
        return group;
    }

    public void setGroup(VehicleRepositoryGroup group) {
        this.group = group;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Object getLpn() {
        return lpn;
    }

    public void setLpn(Object lpn) {
        this.lpn = lpn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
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

    public List<Picture> getPictures() {
        return pictures;
    }

    public void setPictures(List<Picture> pictures) {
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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getStrId() {
        return strId;
    }

    public void setStrId(Object strId) {
        this.strId = strId;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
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

    public Object getVehiclebrand() {
        return vehiclebrand;
    }

    public void setVehiclebrand(Object vehiclebrand) {
        this.vehiclebrand = vehiclebrand;
    }

    public Object getYear() {
        return year;
    }

    public void setYear(Object year) {
        this.year = year;
    }

    /**
     * Carries only a file id, which stays null until setFileId runs. It shares its simple name
     * with PicturePlaybackRespond.Picture but is a different class.
     */
    public static class Picture {
        private String fileId;

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }
    }
}
