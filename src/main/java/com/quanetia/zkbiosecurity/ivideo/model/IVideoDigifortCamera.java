/*
 * Persisted Digifort camera row holding connection details, two Boolean flags and bookmark display
 * settings. Its BaseModel id is what IVideoControlEntity.digifortCameraId stores when entities are
 * added to a camera rather than a connector.
 */
package com.quanetia.zkbiosecurity.ivideo.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A camera of the Digifort server, with its bookmark settings.
 */
@Entity
@Table(name = "IVIDEO_DIGIFORT_CAMERA")
public class IVideoDigifortCamera extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "NAME", length = 100)
	private String name;

	@Column(name = "DESCRIPTION", length = 255)
	private String description;

	/**
	 * Boolean wrapper, so the column may hold null as well as true or false; the same holds for
	 * status and enableBookmark.
	 */
	@Column(name = "ACTIVE")
	private Boolean active;

	@Column(name = "MODEL", length = 100)
	private String model;

	@Column(name = "DEVICE_TYPE", length = 100)
	private String deviceType;

	/**
	 * Address kept as text of up to 100 characters; nothing here validates it as a host name or IP
	 * address.
	 */
	@Column(name = "CONNECTION_ADDRESS", length = 100)
	private String connectionAddress;

	/**
	 * Port kept as text of up to 20 characters, not a number, so no numeric range is enforced
	 * here.
	 */
	@Column(name = "CONNECTION_PORT", length = 20)
	private String connectionPort;

	@Column(name = "MEDIA_PROFILES", length = 255)
	private String mediaProfiles;

	/**
	 * Separate from active; this class gives no rule linking the two.
	 */
	@Column(name = "STATUS")
	private Boolean status;

	/**
	 * Template text up to 255 characters, stored as given; nothing here reads or expands it.
	 */
	@Column(name = "BOOKMARK_TEMPLATE", length = 255)
	private String bookmarkTemplate;

	/**
	 * Whether bookmarks are used; being a wrapper, null is a third state callers must handle.
	 */
	@Column(name = "ENABLE_BOOKMARK")
	private Boolean enableBookmark;

	/**
	 * Colours held as strings of up to 20 characters each; no format is checked here, for this or
	 * for exceptionColor and alarmColor.
	 */
	@Column(name = "NORMAL_COLOR", length = 20)
	private String normalColor;

	@Column(name = "EXCEPTION_COLOR", length = 20)
	private String exceptionColor;

	@Column(name = "ALARM_COLOR", length = 20)
	private String alarmColor;

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public Boolean getActive() {
		return active;
	}

	public String getModel() {
		return model;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getConnectionAddress() {
		return connectionAddress;
	}

	public String getConnectionPort() {
		return connectionPort;
	}

	public String getMediaProfiles() {
		return mediaProfiles;
	}

	public Boolean getStatus() {
		return status;
	}

	public String getBookmarkTemplate() {
		return bookmarkTemplate;
	}

	public Boolean getEnableBookmark() {
		return enableBookmark;
	}

	public String getNormalColor() {
		return normalColor;
	}

	public String getExceptionColor() {
		return exceptionColor;
	}

	public String getAlarmColor() {
		return alarmColor;
	}

	/**
	 * Setters return this so a camera can be filled in one chained expression.
	 */
	public IVideoDigifortCamera setName(String name) {
		this.name = name;
		return this;
	}

	public IVideoDigifortCamera setDescription(String description) {
		this.description = description;
		return this;
	}

	public IVideoDigifortCamera setActive(Boolean active) {
		this.active = active;
		return this;
	}

	public IVideoDigifortCamera setModel(String model) {
		this.model = model;
		return this;
	}

	public IVideoDigifortCamera setDeviceType(String deviceType) {
		this.deviceType = deviceType;
		return this;
	}

	public IVideoDigifortCamera setConnectionAddress(String connectionAddress) {
		this.connectionAddress = connectionAddress;
		return this;
	}

	public IVideoDigifortCamera setConnectionPort(String connectionPort) {
		this.connectionPort = connectionPort;
		return this;
	}

	public IVideoDigifortCamera setMediaProfiles(String mediaProfiles) {
		this.mediaProfiles = mediaProfiles;
		return this;
	}

	public IVideoDigifortCamera setStatus(Boolean status) {
		this.status = status;
		return this;
	}

	public IVideoDigifortCamera setBookmarkTemplate(String bookmarkTemplate) {
		this.bookmarkTemplate = bookmarkTemplate;
		return this;
	}

	public IVideoDigifortCamera setEnableBookmark(Boolean enableBookmark) {
		this.enableBookmark = enableBookmark;
		return this;
	}

	public IVideoDigifortCamera setNormalColor(String normalColor) {
		this.normalColor = normalColor;
		return this;
	}

	public IVideoDigifortCamera setExceptionColor(String exceptionColor) {
		this.exceptionColor = exceptionColor;
		return this;
	}

	public IVideoDigifortCamera setAlarmColor(String alarmColor) {
		this.alarmColor = alarmColor;
		return this;
	}
}
