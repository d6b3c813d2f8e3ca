/*
 * Holds one vehicle-recognition record and the vehicle search filters in a single bean. The
 * grid-annotated fields describe how a captured record appears as a list row, and the remaining
 * fields carry the criteria of a search request. Fastjson annotations on the accessors rename id
 * to alarmId and the picture field to picUrl when the bean is serialized or parsed. Plate data can
 * arrive through the nested CloudIVSLprInfoResult, whose plate-number setter also writes the outer
 * pnr field. The timestamp setter turns epoch milliseconds into a formatted date string as the
 * value is assigned.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * Row operations are turned off and rows are keyed by the id field; each GridColumn below gives a
 * shown column its label key and width.
 */
@GridConfig(operate = false, idField = "id")
public class VidCarSearchConditionItem extends BaseItem {

    private String ispIntegrationServerId;

    /**
     * 设备来源标识
     */
    private String deviceSource;

    /**
     * Stored and returned by reference, so later changes a caller makes to the list show through
     * this bean; it is separate from the single cameraSn value.
     */
    private List<String> cameraSnList;

    /**
     * A fixed version number, so serialized instances stay readable across builds as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Narrow column without a checkbox; over JSON this value travels as alarmId because both
     * accessors carry that name.
     */
    @GridColumn(checkbox = false, width = "40")
    private String id;

    /**
     * Rendered through the named converter as a custom column, and serialized and parsed under
     * picUrl rather than the field name.
     */
    @GridColumn(label = "vid_trans_viewImages", width = "150", convert = "vidIvsAlarmNotify.capturePhotoToVehicleIcon", columnType = "custom")
    @JSONField(name = "picUrl")
    private String pictureBse64;

    /**
     * Set either directly through setPnr or as a side effect of
     * CloudIVSLprInfoResult.setPlateNumber; whichever call runs last decides the value.
     */
    @GridColumn(label = "vid_carList_license", width = "150")
    private String pnr;

    @GridColumn(label = "common_dev_name", width = "150")
    private String cameraName;

    /**
     * Holds the formatted date text produced by the setter, not the raw milliseconds that were
     * passed in.
     */
    @GridColumn(label = "ivs_device_create_time", width = "150")
    private String imageTimestamp;

    @GridColumn(label = "common_dev_sn", width = "150")
    private String cameraSn;

    /**
     * Setting this object does not copy its plate number into pnr; only a later setPlateNumber
     * call does, and that call writes into the outer instance the nested object was created from,
     * which is not necessarily this one.
     */
    private CloudIVSLprInfoResult lprInfo;

    /**
     * Lombok generates the accessors, equals, hashCode and toString for these fields, but the
     * hand-written setPlateNumber below takes the place of the generated setter. Because the class
     * is not static, each instance is bound to an enclosing VidCarSearchConditionItem, for example
     * outer.new CloudIVSLprInfoResult().
     */
    @Data
    public class CloudIVSLprInfoResult {
        private String carColor;
        private String carDirection;
        private String carBright;
        private String plateSimilar;
        private String plateNumber;
        private String plateColor;
        private String plateType;
        private String confidence;

        /**
         * Besides storing the plate, this copies it into the enclosing item's pnr so the licence
         * column shows it; the generated equals and hashCode still cover only this class's own
         * fields.
         */
        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
            pnr=plateNumber;
        }
    }

    // 搜索条件
    private Date createTime;
    /**
     * Together with createTime this forms one date pair, and startTime with endTime forms another;
     * all four are stored as given, with no check that an end falls after its start.
     */
    private Date endcreateTime;
    private String vehiclebrand;
    private String vehicleSub;
    private String year;
    private String color;
    private String pcolor;
    private String direc;
    private String mainbelt;
    private String vicebelt;
    private String faceNumber;
    private String obscuredPlate;
    private String yearlogo;
    private String carpendant;
    private String ptype;
    private String cartype;
    private String sunvisor;
    private String mainsunvisor;
    private String vicesunvisor;
    private String maincall;
    private String napkinbox;
    private String headOutSunroof;
    private String algorithmCode;
    private Date startTime;
    private Date endTime;
    private String goods;
    private String maindriver;
    private String vicedriver;
    private String specialVehicleTypeIdx;
    /**
     * Paging and sorting values are kept as strings and are neither parsed nor range-checked here,
     * so a non-numeric value passes through unchanged.
     */
    private String currentPage;
    private String pageSize;
    private String searchPageSize;
    private String sortOrder;
    private String photoPath;
    /**
     * Kept as text like the other filters; any conversion to a number has to happen wherever the
     * value is read.
     */
    private String confidenceThreshold;


    /**
     * The getter and the setter both carry alarmId, so reading and writing JSON use the same key.
     */
    @JSONField(name = "alarmId")
    public String getId() {
        return id;
    }


    @JSONField(name = "alarmId")
    public void setId(String id) {
        this.id = id;
    }

    @JSONField(name = "cameraName")
    public String getCameraName() {
        return cameraName;
    }

    @JSONField(name = "cameraName")
    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    @JSONField(name = "picUrl")
    public String getPictureBse64() {
        return pictureBse64;
    }

    @JSONField(name = "picUrl")
    public void setPictureBse64(String pictureBse64) {
        this.pictureBse64 = pictureBse64;
    }


    /**
     * Returns the value from whichever came last: a direct setPnr call or a plate number set
     * through the nested plate result.
     */
    public String getPnr() {
        return pnr;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public String getImageTimestamp() {
        return imageTimestamp;
    }

    /**
     * The argument must be decimal epoch milliseconds; null or any non-numeric text makes
     * Long.valueOf throw NumberFormatException. For example, "1000" becomes a Date one second
     * after the epoch and is stored as text in the year-month-day hour-minute-second style. The
     * stored text is no longer a number, so passing getImageTimestamp() back into this setter
     * throws.
     */
    public void setImageTimestamp(String imageTimestamp) {
        this.imageTimestamp = DateUtil.dateToString(new Date(Long.valueOf(imageTimestamp)),
                DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
    }


    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public String getDeviceSource() {
        return deviceSource;
    }

    public List<String> getCameraSnList() {
        return cameraSnList;
    }

    public String getCameraSn() {
        return cameraSn;
    }

    public CloudIVSLprInfoResult getLprInfo() {
        return lprInfo;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getEndcreateTime() {
        return endcreateTime;
    }

    public String getVehiclebrand() {
        return vehiclebrand;
    }

    public String getVehicleSub() {
        return vehicleSub;
    }

    public String getYear() {
        return year;
    }

    public String getColor() {
        return color;
    }

    public String getPcolor() {
        return pcolor;
    }

    public String getDirec() {
        return direc;
    }

    public String getMainbelt() {
        return mainbelt;
    }

    public String getVicebelt() {
        return vicebelt;
    }

    public String getFaceNumber() {
        return faceNumber;
    }

    public String getObscuredPlate() {
        return obscuredPlate;
    }

    public String getYearlogo() {
        return yearlogo;
    }

    public String getCarpendant() {
        return carpendant;
    }

    public String getPtype() {
        return ptype;
    }

    public String getCartype() {
        return cartype;
    }

    public String getSunvisor() {
        return sunvisor;
    }

    public String getMainsunvisor() {
        return mainsunvisor;
    }

    public String getVicesunvisor() {
        return vicesunvisor;
    }

    public String getMaincall() {
        return maincall;
    }

    public String getNapkinbox() {
        return napkinbox;
    }

    public String getHeadOutSunroof() {
        return headOutSunroof;
    }

    public String getAlgorithmCode() {
        return algorithmCode;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getGoods() {
        return goods;
    }

    public String getMaindriver() {
        return maindriver;
    }

    public String getVicedriver() {
        return vicedriver;
    }

    public String getSpecialVehicleTypeIdx() {
        return specialVehicleTypeIdx;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSearchPageSize() {
        return searchPageSize;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getConfidenceThreshold() {
        return confidenceThreshold;
    }

    public void setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
    }

    public void setDeviceSource(String deviceSource) {
        this.deviceSource = deviceSource;
    }

    public void setCameraSnList(List<String> cameraSnList) {
        this.cameraSnList = cameraSnList;
    }

    public void setCameraSn(String cameraSn) {
        this.cameraSn = cameraSn;
    }

    /**
     * Stores the reference only; pnr is left unchanged here.
     */
    public void setLprInfo(CloudIVSLprInfoResult lprInfo) {
        this.lprInfo = lprInfo;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setEndcreateTime(Date endcreateTime) {
        this.endcreateTime = endcreateTime;
    }

    public void setVehiclebrand(String vehiclebrand) {
        this.vehiclebrand = vehiclebrand;
    }

    public void setVehicleSub(String vehicleSub) {
        this.vehicleSub = vehicleSub;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setPcolor(String pcolor) {
        this.pcolor = pcolor;
    }

    public void setDirec(String direc) {
        this.direc = direc;
    }

    public void setMainbelt(String mainbelt) {
        this.mainbelt = mainbelt;
    }

    public void setVicebelt(String vicebelt) {
        this.vicebelt = vicebelt;
    }

    public void setFaceNumber(String faceNumber) {
        this.faceNumber = faceNumber;
    }

    public void setObscuredPlate(String obscuredPlate) {
        this.obscuredPlate = obscuredPlate;
    }

    public void setYearlogo(String yearlogo) {
        this.yearlogo = yearlogo;
    }

    public void setCarpendant(String carpendant) {
        this.carpendant = carpendant;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public void setSunvisor(String sunvisor) {
        this.sunvisor = sunvisor;
    }

    public void setMainsunvisor(String mainsunvisor) {
        this.mainsunvisor = mainsunvisor;
    }

    public void setVicesunvisor(String vicesunvisor) {
        this.vicesunvisor = vicesunvisor;
    }

    public void setMaincall(String maincall) {
        this.maincall = maincall;
    }

    public void setNapkinbox(String napkinbox) {
        this.napkinbox = napkinbox;
    }

    public void setHeadOutSunroof(String headOutSunroof) {
        this.headOutSunroof = headOutSunroof;
    }

    public void setAlgorithmCode(String algorithmCode) {
        this.algorithmCode = algorithmCode;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public void setMaindriver(String maindriver) {
        this.maindriver = maindriver;
    }

    public void setVicedriver(String vicedriver) {
        this.vicedriver = vicedriver;
    }

    public void setSpecialVehicleTypeIdx(String specialVehicleTypeIdx) {
        this.specialVehicleTypeIdx = specialVehicleTypeIdx;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchPageSize(String searchPageSize) {
        this.searchPageSize = searchPageSize;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setConfidenceThreshold(String confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    /**
     * Built through the getters, so imageTimestamp appears in its formatted form, lprInfo appears
     * through its Lombok-generated toString, and the whole picture string is included however long
     * it is.
     */
    @Override
    public String toString() {
        return "VidCarSearchConditionItem(ispIntegrationServerId=" + this.getIspIntegrationServerId() + ", deviceSource=" + this.getDeviceSource() + ", cameraSnList=" + this.getCameraSnList() + ", id=" + this.getId() + ", pictureBse64=" + this.getPictureBse64() + ", pnr=" + this.getPnr() + ", cameraName=" + this.getCameraName() + ", imageTimestamp=" + this.getImageTimestamp() + ", cameraSn=" + this.getCameraSn() + ", lprInfo=" + this.getLprInfo() + ", createTime=" + this.getCreateTime() + ", endcreateTime=" + this.getEndcreateTime() + ", vehiclebrand=" + this.getVehiclebrand() + ", vehicleSub=" + this.getVehicleSub() + ", year=" + this.getYear() + ", color=" + this.getColor() + ", pcolor=" + this.getPcolor() + ", direc=" + this.getDirec() + ", mainbelt=" + this.getMainbelt() + ", vicebelt=" + this.getVicebelt() + ", faceNumber=" + this.getFaceNumber() + ", obscuredPlate=" + this.getObscuredPlate() + ", yearlogo=" + this.getYearlogo() + ", carpendant=" + this.getCarpendant() + ", ptype=" + this.getPtype() + ", cartype=" + this.getCartype() + ", sunvisor=" + this.getSunvisor() + ", mainsunvisor=" + this.getMainsunvisor() + ", vicesunvisor=" + this.getVicesunvisor() + ", maincall=" + this.getMaincall() + ", napkinbox=" + this.getNapkinbox() + ", headOutSunroof=" + this.getHeadOutSunroof() + ", algorithmCode=" + this.getAlgorithmCode() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", goods=" + this.getGoods() + ", maindriver=" + this.getMaindriver() + ", vicedriver=" + this.getVicedriver() + ", specialVehicleTypeIdx=" + this.getSpecialVehicleTypeIdx() + ", currentPage=" + this.getCurrentPage() + ", pageSize=" + this.getPageSize() + ", searchPageSize=" + this.getSearchPageSize() + ", sortOrder=" + this.getSortOrder() + ", photoPath=" + this.getPhotoPath() + ", confidenceThreshold=" + this.getConfidenceThreshold() + ")";
    }
}
