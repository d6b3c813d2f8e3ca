/*
 * Holds the parameters of one search request as a mutable set of fields with no logic of its own.
 * The parameters are a server id, a source picture name or feature value, camera serial numbers,
 * file ids, time windows, paging and many attribute filters such as gender, clothing colours, bags
 * and helmets. Lombok's @Data supplies the getters, equals, hashCode and toString, while every
 * setter is written out by hand. Every scalar value is a String, so no format, range or unit is
 * checked here. The nested inner classes give the object and list shapes, and each list element
 * wraps a single item under its own field.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.cloudivs;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates only methods that are not already declared, so the hand-written setters below
 * are the ones actually called. The generated equals and hashCode compare every field, nested
 * lists included.
 */
@Data
public class CloudIVSFaceSearchParams {

    private String ispIntegrationServerId;
    /**待搜索底图*/
	private String pictureName;
    /**摄像机SN码*/
	private String cameraSn;
	private CloudIVSPageParam page;
	/**
	 * The singular cameraSn and this list are stored independently, and nothing here reconciles
	 * them or prefers one over the other.
	 */
	private List<CloudIVSCameraSnsParam> cameraSns;
    /**历史文件ID列表*/
	private List<CloudIVSHistoryFileIdsParam> historyFileIds;
    /**开始时间*/
	private String startTime;
	/**
	 * startTime and endTime are plain strings; their order and format are not checked, so an end
	 * before the start is stored as given.
	 */
	private String endTime;
    /**搜索类型*/
	private String searchType;
    /**特征值根据此值进行搜索*/
	private String feature;
    /**请求优先级*/
	private String requestLevel;
    /**性别*/
	private String gender;
	/**
	 * ageBegin, ageEnd and the separate age field are all text, so a value like "abc" or a begin
	 * greater than the end is kept unchanged.
	 */
	private String ageBegin;
	private String ageEnd;
	private String nation;
	private String age;
	private String upperColor;
	private String lowerColor;
	private String upperStyle;
	private String lowerStyle;
	private String upperTexture;
	private String backpack;
	private String handbag;
	private String algorithmCode;
	private String eyeglass;
	private String mouthmask;
	private String hat;
	private String view;
	private String hair;
	private String umbrella;
	private String helmet;
	private String helmetColor;
	private String bicycleTricycle;
	private String cycleColor;
	private String messengerBag;
	private String shape;
	private String bikeHasPlate;
	private String headLightShape;
	private String subBicycleTricycle;
	/**
	 * This field is held apart from startTime, endTime and periods; no code here ties it to them.
	 */
	private String timeRangeLimit;
    /**文件的ID列表*/
	private CloudIVSFileIdsParam fileIds;
	/**
	 * timeout and confidenceThreshold are kept as strings, with no unit, numeric parse or bounds
	 * applied.
	 */
	private String timeout;
	private String otype;
	private String confidenceThreshold;
	private CloudIVSPicturesParam pictures;
	private String filterOptions;
	private List<CloudIVSPeriodsParam> periods;

    /**
     * Each setter is a bare assignment, so null is accepted and simply overwrites the field.
     */
    public void setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public void setCameraSn(String cameraSn) {
        this.cameraSn = cameraSn;
    }

    public void setPage(CloudIVSPageParam page) {
        this.page = page;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it are seen through this
     * object and counted by equals and hashCode.
     */
    public void setCameraSns(List<CloudIVSCameraSnsParam> cameraSns) {
        this.cameraSns = cameraSns;
    }

    public void setHistoryFileIds(List<CloudIVSHistoryFileIdsParam> historyFileIds) {
        this.historyFileIds = historyFileIds;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setRequestLevel(String requestLevel) {
        this.requestLevel = requestLevel;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAgeBegin(String ageBegin) {
        this.ageBegin = ageBegin;
    }

    public void setAgeEnd(String ageEnd) {
        this.ageEnd = ageEnd;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setUpperColor(String upperColor) {
        this.upperColor = upperColor;
    }

    public void setLowerColor(String lowerColor) {
        this.lowerColor = lowerColor;
    }

    public void setUpperStyle(String upperStyle) {
        this.upperStyle = upperStyle;
    }

    public void setLowerStyle(String lowerStyle) {
        this.lowerStyle = lowerStyle;
    }

    public void setUpperTexture(String upperTexture) {
        this.upperTexture = upperTexture;
    }

    public void setBackpack(String backpack) {
        this.backpack = backpack;
    }

    public void setHandbag(String handbag) {
        this.handbag = handbag;
    }

    public void setAlgorithmCode(String algorithmCode) {
        this.algorithmCode = algorithmCode;
    }

    public void setEyeglass(String eyeglass) {
        this.eyeglass = eyeglass;
    }

    public void setMouthmask(String mouthmask) {
        this.mouthmask = mouthmask;
    }

    public void setHat(String hat) {
        this.hat = hat;
    }

    public void setView(String view) {
        this.view = view;
    }

    public void setHair(String hair) {
        this.hair = hair;
    }

    public void setUmbrella(String umbrella) {
        this.umbrella = umbrella;
    }

    public void setHelmet(String helmet) {
        this.helmet = helmet;
    }

    public void setHelmetColor(String helmetColor) {
        this.helmetColor = helmetColor;
    }

    public void setBicycleTricycle(String bicycleTricycle) {
        this.bicycleTricycle = bicycleTricycle;
    }

    public void setCycleColor(String cycleColor) {
        this.cycleColor = cycleColor;
    }

    public void setMessengerBag(String messengerBag) {
        this.messengerBag = messengerBag;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setBikeHasPlate(String bikeHasPlate) {
        this.bikeHasPlate = bikeHasPlate;
    }

    public void setHeadLightShape(String headLightShape) {
        this.headLightShape = headLightShape;
    }

    public void setSubBicycleTricycle(String subBicycleTricycle) {
        this.subBicycleTricycle = subBicycleTricycle;
    }

    public void setTimeRangeLimit(String timeRangeLimit) {
        this.timeRangeLimit = timeRangeLimit;
    }

    public void setFileIds(CloudIVSFileIdsParam fileIds) {
        this.fileIds = fileIds;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public void setOtype(String otype) {
        this.otype = otype;
    }

    public void setConfidenceThreshold(String confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public void setPictures(CloudIVSPicturesParam pictures) {
        this.pictures = pictures;
    }

    public void setFilterOptions(String filterOptions) {
        this.filterOptions = filterOptions;
    }

    public void setPeriods(List<CloudIVSPeriodsParam> periods) {
        this.periods = periods;
    }

	/**
	 * This class is non-static, like every nested class here, so an instance needs an enclosing
	 * search object, as in outer.new CloudIVSHistoryFileIdsParam().
	 */
	@Data
	public class CloudIVSHistoryFileIdsParam {

        /**历史文件ID*/
    	private String historyFileId;
	}

	@Data
	public class CloudIVSFileIdsParam {

        /**文件的ID*/
    	private String fileId;
	}

	@Data
	public class CloudIVSPicturesParam {

    	/**
    	 * The wrapper holds exactly one picture rather than a list.
    	 */
    	private CloudIVSPictureParam picture;
	}
    //选择时间段List
	@Data
	public class CloudIVSPeriodsParam {

    	/**
    	 * Each wrapper carries one period, so two time windows mean two list elements, each with
    	 * its own CloudIVSPeriodParam.
    	 */
    	private CloudIVSPeriodParam period;
	}
    //选择时间段
	@Data
	public class CloudIVSPeriodParam {

    	/**
    	 * startDate, endDate and timeZoneOffset are separate strings; nothing here combines or
    	 * validates them.
    	 */
    	private String startDate;
    	private String endDate;
    	private String timeZoneOffset;
    	/**
    	 * A period can hold several ranges, each wrapped the same way as periods, with its own
    	 * start and end.
    	 */
    	private List<CloudIVSRangesParam> ranges;
    	/**
    	 * areatags and domainCodes are single objects per period, each with one string, not lists.
    	 */
    	private CloudIVSAreatagsParam areatags;
    	private CloudIVSDomainCodesParam domainCodes;
	}

	@Data
	public class CloudIVSRangesParam {

    	private CloudIVSRangeParam range;
	}

	@Data
	public class CloudIVSAreatagsParam {

    	private String tag;
	}

	@Data
	public class CloudIVSDomainCodesParam {

    	private String domainCode;
	}

	@Data
	public class CloudIVSRangeParam {

		/**
		 * These strings are distinct from the top-level startTime and endTime and are set only
		 * through the enclosing range.
		 */
		private String startTime;
		private String endTime;
	}
}
