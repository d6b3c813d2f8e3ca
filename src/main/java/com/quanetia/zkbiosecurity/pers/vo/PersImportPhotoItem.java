/*
 * Plain holder for one person's photo import: the pin, the photo, cropped photo and file paths,
 * and flags for whether to import the photo, the cropped face and a face template. It extends
 * nothing and has no annotations. It uses hand-written setters that return this so calls chain,
 * and a hand-written toString.
 */
package com.quanetia.zkbiosecurity.pers.vo;

public class PersImportPhotoItem {

	private static final long serialVersionUID = 1L;

	private String pin;
	
	private String photoPath;
	
	private String cropPhotoPath;
	
	/**
	 * The flags are Boolean wrappers, so an unset flag is null rather than false, and callers
	 * unboxing one must check for null first.
	 */
	private Boolean importPhoto;
	
	private Boolean importCropFace;
	
	private String filePath ;
	//导入照片是否建模
	private Boolean importTemplateFace;


	public String getPin(){
		return this.pin;
	}
	
	public String getPhotoPath(){
		return this.photoPath;
	}
	
	public String getCropPhotoPath(){
		return this.cropPhotoPath;
	}
	
	public Boolean getImportPhoto(){
		return this.importPhoto;
	}

	public Boolean getImportCropFace(){
		return this.importCropFace;
	}

	public String getFilePath() {
		return filePath;
	}

	public Boolean getImportTemplateFace() {
		return importTemplateFace;
	}

	/**
	 * Returns this, as every setter here does, so setPin(...).setPhotoPath(...) can be chained.
	 */
	public PersImportPhotoItem setPin(String pin){
		this.pin = pin;
		return this;
	}

	public PersImportPhotoItem setPhotoPath(String photoPath){
		this.photoPath = photoPath;
		return this;
	}

	public PersImportPhotoItem setCropPhotoPath(String cropPhotoPath){
		this.cropPhotoPath = cropPhotoPath;
		return this;
	}

	public PersImportPhotoItem setImportPhoto(Boolean importPhoto){
		this.importPhoto = importPhoto;
		return this;
	}

	public PersImportPhotoItem setImportCropFace(Boolean importCropFace){
		this.importCropFace = importCropFace;
		return this;
	}

	public PersImportPhotoItem setFilePath(String filePath) {
		this.filePath = filePath;
		return this;
	}

	public PersImportPhotoItem setImportTemplateFace(Boolean importTemplateFace) {
		this.importTemplateFace = importTemplateFace;
		return this;
	}

	/**
	 * Built by hand from the getters in declaration order, so a new field is left out until it is
	 * added here.
	 */
	@Override
	public String toString(){
		return "PersImportPhotoItem(pin=" + this.getPin() + ", photoPath=" + this.getPhotoPath() + ", cropPhotoPath=" + this.getCropPhotoPath() + ", importPhoto=" + this.getImportPhoto() + ", importCropFace=" + this.getImportCropFace() + ", filePath=" + this.getFilePath() + ", importTemplateFace=" + this.getImportTemplateFace() + ")";
	}
}
