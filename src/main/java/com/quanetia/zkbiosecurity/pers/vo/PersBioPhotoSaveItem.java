/*
 * Gathers what is needed to save one photo: the person's pin, the biometric type, a file name, the
 * image as base64, and an updateAvatar flag. Objects are built either through the four-argument
 * constructor or through the chained setters, which return this.
 */
package com.quanetia.zkbiosecurity.pers.vo;

/**
 * 相册的保存对象
 * 
 */

public class PersBioPhotoSaveItem {

	private String personPin; // 对应人员的pin
	private Short bioType; // 生物特征类型
	private String fileName;
	private String photoBase64;

	public PersBioPhotoSaveItem() {
	}

	/**
	 * Fills the four data fields; updateAvatar stays null until setUpdateAvatar is called.
	 */
	public PersBioPhotoSaveItem(String personPin, Short bioType,
			String fileName, String photoBase64) {
		this.personPin = personPin;
		this.bioType = bioType;
		this.fileName = fileName;
		this.photoBase64 = photoBase64;
	}

	// 用于是否是头像的标志来区分
	private Boolean updateAvatar;

	public PersBioPhotoSaveItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PersBioPhotoSaveItem setBioType(Short bioType) {
		this.bioType = bioType;
		return this;
	}

	public PersBioPhotoSaveItem setFileName(String fileName) {
		this.fileName = fileName;
		return this;
	}

	public PersBioPhotoSaveItem setPhotoBase64(String photoBase64) {
		this.photoBase64 = photoBase64;
		return this;
	}

	public PersBioPhotoSaveItem setUpdateAvatar(Boolean updateAvatar) {
		this.updateAvatar = updateAvatar;
		return this;
	}

	public String getPersonPin() {
		return this.personPin;
	}

	public Short getBioType() {
		return this.bioType;
	}

	public String getFileName() {
		return this.fileName;
	}

	public String getPhotoBase64() {
		return this.photoBase64;
	}

	/**
	 * May return null, because nothing gives updateAvatar a default value.
	 */
	public Boolean getUpdateAvatar() {
		return this.updateAvatar;
	}

}
