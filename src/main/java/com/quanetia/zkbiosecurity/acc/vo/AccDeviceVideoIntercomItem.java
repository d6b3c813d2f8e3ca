/*
 * Holds eighteen String settings for the devices named by devIds: intercom server address and
 * protocol, account and password, authorization and verify values, search and classification
 * values, code rate, and a gateway address, user, key and protocol. Setters chain and getters read
 * back. Nothing is validated, parsed or defaulted, so every field starts null and keeps exactly
 * what was last set.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

/**
 * Every instance field is a String and none is transient, so default Java serialization writes the
 * whole object, credential fields included.
 */
public class AccDeviceVideoIntercomItem implements Serializable {

	/**
	 * A fixed version id; if it changes, streams written with the old value fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Held as one String even though the name is plural; nothing in this class splits or checks
	 * it.
	 */
	private String devIds;
	private String devName;
	private String videoIntercomServerAddress;
	private String transportProtocol;
	private String videoIntercomUserAccount;
	/**
	 * Stored as given in a plain String, with no masking or encoding anywhere in this class.
	 */
	private String videoIntercomUserPassword;
	private String authorizationId;
	private String verifyParam;
	private String modelType;
	private String categorizedSearch;
	private String classificationLabelName;
	private String searchDescription;
	/**
	 * Kept as text, so a reader must parse any numeric meaning itself; a non-numeric value is
	 * accepted here.
	 */
	private String videoCodeRate;
	private String accountType;
	/**
	 * The gateway address, user, key and transfer protocol form a second connection set beside the
	 * intercom server fields; each is set on its own, and nothing here ties the two sets together.
	 */
	private String gatewayAddress;
	private String gatewayUser;
	private String gatewayKey;
	private String gatewayTransferProtocol;

	/** begin  setter **/
	public AccDeviceVideoIntercomItem setDevIds(String devIds) {
		// Each setter assigns its argument unchanged, null included, and returns this, so settings
		// can be chained as new AccDeviceVideoIntercomItem().setDevIds(a).setDevName(b).
		this.devIds = devIds;
		return this;
	}
	public AccDeviceVideoIntercomItem setDevName(String devName) {
		this.devName = devName;
		return this;
	}

	public AccDeviceVideoIntercomItem setVideoIntercomServerAddress(String videoIntercomServerAddress) {
		this.videoIntercomServerAddress = videoIntercomServerAddress;
		return this;
	}

	public AccDeviceVideoIntercomItem setTransportProtocol(String transportProtocol) {
		this.transportProtocol = transportProtocol;
		return this;
	}

	public AccDeviceVideoIntercomItem setVideoIntercomUserAccount(String videoIntercomUserAccount) {
		this.videoIntercomUserAccount = videoIntercomUserAccount;
		return this;
	}

	public AccDeviceVideoIntercomItem setVideoIntercomUserPassword(String videoIntercomUserPassword) {
		this.videoIntercomUserPassword = videoIntercomUserPassword;
		return this;
	}

	public AccDeviceVideoIntercomItem setAuthorizationId(String authorizationId) {
		this.authorizationId = authorizationId;
		return this;
	}

	public AccDeviceVideoIntercomItem setVerifyParam(String verifyParam) {
		this.verifyParam = verifyParam;
		return this;
	}

	public AccDeviceVideoIntercomItem setModelType(String modelType) {
		this.modelType = modelType;
		return this;
	}

	public AccDeviceVideoIntercomItem setCategorizedSearch(String categorizedSearch) {
		this.categorizedSearch = categorizedSearch;
		return this;
	}

	public AccDeviceVideoIntercomItem setClassificationLabelName(String classificationLabelName) {
		this.classificationLabelName = classificationLabelName;
		return this;
	}

	public AccDeviceVideoIntercomItem setSearchDescription(String searchDescription) {
		this.searchDescription = searchDescription;
		return this;
	}

	public AccDeviceVideoIntercomItem setVideoCodeRate(String videoCodeRate) {
		this.videoCodeRate = videoCodeRate;
		return this;
	}

	public AccDeviceVideoIntercomItem setAccountType(String accountType) {
		this.accountType = accountType;
		return this;
	}

	public AccDeviceVideoIntercomItem setGatewayAddress(String gatewayAddress) {
		this.gatewayAddress = gatewayAddress;
		return this;
	}

	public AccDeviceVideoIntercomItem setGatewayUser(String gatewayUser) {
		this.gatewayUser = gatewayUser;
		return this;
	}

	public AccDeviceVideoIntercomItem setGatewayKey(String gatewayKey) {
		this.gatewayKey = gatewayKey;
		return this;
	}

	public AccDeviceVideoIntercomItem setGatewayTransferProtocol(String gatewayTransferProtocol) {
		this.gatewayTransferProtocol = gatewayTransferProtocol;
		return this;
	}
	/** end setter **/

	/** begin  getter **/
	public String getDevIds() {
		// Getters return the stored reference directly, and a field that was never set reads as
		// null.
		return devIds;
	}
	public String getDevName() {
		return devName;
	}
	public String getVideoIntercomServerAddress() {
		return videoIntercomServerAddress;
	}
	public String getTransportProtocol() {
		return transportProtocol;
	}
	public String getVideoIntercomUserAccount() {
		return videoIntercomUserAccount;
	}
	public String getVideoIntercomUserPassword() {
		return videoIntercomUserPassword;
	}
	public String getAuthorizationId() {
		return authorizationId;
	}
	public String getVerifyParam() {
		return verifyParam;
	}
	public String getModelType() {
		return modelType;
	}
	public String getCategorizedSearch() {
		return categorizedSearch;
	}
	public String getClassificationLabelName() {
		return classificationLabelName;
	}
	public String getSearchDescription() {
		return searchDescription;
	}
	public String getVideoCodeRate() {
		return videoCodeRate;
	}
	public String getAccountType() {
		return accountType;
	}
	public String getGatewayAddress() {
		return gatewayAddress;
	}
	public String getGatewayUser() {
		return gatewayUser;
	}
	public String getGatewayKey() {
		return gatewayKey;
	}
	public String getGatewayTransferProtocol() { return gatewayTransferProtocol; }

	/** end getter **/

}
