/*
 * Groups the data of one device sync into a single object for JSON serialization with Jackson.
 * Every field carries @JsonInclude(NON_NULL), so a field left null is dropped from the JSON and
 * only the parts set for this sync are written. An empty list is still written, as []. No
 * constructor is declared, so Java supplies the default no-argument one. Unlike the grid items,
 * setters return void and cannot be chained.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

public class PosIDFaceConsumeDeviceSyncInfo {

	/**
	 * clearAll is a String, not a boolean, so its JSON value is whatever text is set. Leaving it
	 * null omits the key entirely.
	 */
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	private String clearAll;
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	private FaceConsumeDeviceInfoItem devData;
	/**
	 * addPersData carries whole AddPersonItem objects, whereas delPersData carries only Strings.
	 * Each list is written on its own, so either one can appear without the other.
	 */
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	private List<AddPersonItem> addPersData;
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	private List<String> delPersData;
	/**
	 * Because this is a String, a number set here is written as a JSON string: "50" rather than
	 * 50.
	 */
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	private String consumeMaxMoney;
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	private String secondaryConfirmation;
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	private List<PosIDDeviceSplitTimeItem> splitTimeList;
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	private String faceDeviceUpdateOption;
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	private List<PosIDDeviceMealItem> mealList;
    /**
     * lossCard and revertCard are separate String lists; nothing here stops the same entry from
     * appearing in both.
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private List<String> lossCard;
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private List<String> revertCard;
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private String personNum;
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private List<String> delAdvertise;
    /**
     * With Jackson's default naming, the JSON key follows the getter, giving addAdverties as
     * spelled. Renaming the getter changes the key that a reader of the JSON must match.
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private List<AddAdvertiseItem> addAdverties;
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private PosIDAliFaceDeviceParamItem aliFaceDeviceParam;
    /**
     * synchronizationTime, uploadDevLog, upgradeFirmware and upgradeCheckSum are independent
     * Strings. No check here ties one to another, and each is written only when it is not null.
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private String synchronizationTime;
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private String uploadDevLog;
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private String upgradeFirmware;
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private String upgradeCheckSum;
    /**
     * loadAllPalmFlag and personCodePalmList are set and written independently of each other.
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private String loadAllPalmFlag;
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
	private List<AddPersonPalmItem> personCodePalmList;

    /**
     * Each getter returns the stored reference itself, so changing a list obtained here also
     * changes what the next serialization writes.
     */
    public String getClearAll() {
		return this.clearAll;
	}

	public FaceConsumeDeviceInfoItem getDevData() {
		return this.devData;
	}

	public List<AddPersonItem> getAddPersData() {
		return this.addPersData;
	}

	public List<String> getDelPersData() {
		return this.delPersData;
	}

	public String getConsumeMaxMoney() {
		return this.consumeMaxMoney;
	}

	public String getSecondaryConfirmation() {
		return this.secondaryConfirmation;
	}

	public List<PosIDDeviceSplitTimeItem> getSplitTimeList() {
		return this.splitTimeList;
	}

	public String getFaceDeviceUpdateOption() {
		return this.faceDeviceUpdateOption;
	}

	public List<PosIDDeviceMealItem> getMealList() {
		return this.mealList;
	}

	public List<String> getLossCard() {
		return this.lossCard;
	}

	public List<String> getRevertCard() {
		return this.revertCard;
	}

	public String getPersonNum() {
		return this.personNum;
	}

	public List<String> getDelAdvertise() {
		return this.delAdvertise;
	}

	public List<AddAdvertiseItem> getAddAdverties() {
		return this.addAdverties;
	}

	public PosIDAliFaceDeviceParamItem getAliFaceDeviceParam() {
		return this.aliFaceDeviceParam;
	}

	public String getSynchronizationTime() {
		return this.synchronizationTime;
	}

	public String getUploadDevLog() {
		return this.uploadDevLog;
	}

	public String getUpgradeFirmware() {
		return this.upgradeFirmware;
	}

	public String getUpgradeCheckSum() {
		return this.upgradeCheckSum;
	}

	public String getLoadAllPalmFlag() {
		return this.loadAllPalmFlag;
	}

	public List<AddPersonPalmItem> getPersonCodePalmList() {
		return this.personCodePalmList;
	}

	/**
	 * Setters store the given reference directly. Passing null removes that key from the JSON
	 * output.
	 */
	public void setClearAll(String clearAll) {
		this.clearAll = clearAll;
	}

	public void setDevData(FaceConsumeDeviceInfoItem devData) {
		this.devData = devData;
	}

	public void setAddPersData(List<AddPersonItem> addPersData) {
		this.addPersData = addPersData;
	}

	public void setDelPersData(List<String> delPersData) {
		this.delPersData = delPersData;
	}

	public void setConsumeMaxMoney(String consumeMaxMoney) {
		this.consumeMaxMoney = consumeMaxMoney;
	}

	public void setSecondaryConfirmation(String secondaryConfirmation) {
		this.secondaryConfirmation = secondaryConfirmation;
	}

	public void setSplitTimeList(List<PosIDDeviceSplitTimeItem> splitTimeList) {
		this.splitTimeList = splitTimeList;
	}

	public void setFaceDeviceUpdateOption(String faceDeviceUpdateOption) {
		this.faceDeviceUpdateOption = faceDeviceUpdateOption;
	}

	public void setMealList(List<PosIDDeviceMealItem> mealList) {
		this.mealList = mealList;
	}

	public void setLossCard(List<String> lossCard) {
		this.lossCard = lossCard;
	}

	public void setRevertCard(List<String> revertCard) {
		this.revertCard = revertCard;
	}

	public void setPersonNum(String personNum) {
		this.personNum = personNum;
	}

	public void setDelAdvertise(List<String> delAdvertise) {
		this.delAdvertise = delAdvertise;
	}

	public void setAddAdverties(List<AddAdvertiseItem> addAdverties) {
		this.addAdverties = addAdverties;
	}

	public void setAliFaceDeviceParam(PosIDAliFaceDeviceParamItem aliFaceDeviceParam) {
		this.aliFaceDeviceParam = aliFaceDeviceParam;
	}

	public void setSynchronizationTime(String synchronizationTime) {
		this.synchronizationTime = synchronizationTime;
	}

	public void setUploadDevLog(String uploadDevLog) {
		this.uploadDevLog = uploadDevLog;
	}

	public void setUpgradeFirmware(String upgradeFirmware) {
		this.upgradeFirmware = upgradeFirmware;
	}

	public void setUpgradeCheckSum(String upgradeCheckSum) {
		this.upgradeCheckSum = upgradeCheckSum;
	}

	public void setLoadAllPalmFlag(String loadAllPalmFlag) {
		this.loadAllPalmFlag = loadAllPalmFlag;
	}

	public void setPersonCodePalmList(List<AddPersonPalmItem> personCodePalmList) {
		this.personCodePalmList = personCodePalmList;
	}
}
