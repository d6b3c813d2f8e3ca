/*
 * Maps one AUTH_SHORTCUT_MENU row that links a user ID to a permission ID. Each ID is kept as a
 * plain string of up to 50 characters, not as an entity reference, and each column has its own
 * index so rows can be looked up from either side.
 */
package com.quanetia.zkbiosecurity.auth.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * 
 * menu shortcut
 */
@Entity
@Table(name = "AUTH_SHORTCUT_MENU", indexes = { @Index(name = "AUTH_SHORTCUT_MENU_USER_ID_IDX", columnList = "AUTH_USER_ID"),
		@Index(name = "AUTH_SHORTCUT_MENU_PERMISSION_ID_IDX", columnList = "AUTH_PERMISSION_ID") })
public class AuthShortCutMenu extends BaseModel implements Serializable {
	/**
	 * Auth user ID
	 */
	@Column(name = "AUTH_USER_ID", length = 50)
	private String authUserId;

	@Column(name = "AUTH_PERMISSION_ID", length = 50)
	private String authPermissionId;

	// The setters return this so both IDs can be set in one chained expression; nothing here
	// checks that either ID exists.
	public AuthShortCutMenu setAuthUserId(String authUserId) {
		this.authUserId = authUserId;
		return this;
	}

	public AuthShortCutMenu setAuthPermissionId(String authPermissionId) {
		this.authPermissionId = authPermissionId;
		return this;
	}

	public String getAuthUserId() {
		return authUserId;
	}

	public String getAuthPermissionId() {
		return authPermissionId;
	}

}
