package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * <p>AuthShortCutMenuItem class.</p>
 *
 */
@From(after = "AUTH_SHORTCUT_MENU t")
@GridConfig(operate = true, idField = "id", winHeight = 400)
public class AuthShortCutMenuItem extends BaseItem implements Serializable {
    /**
     * Fixed serialization version; changing it stops instances serialized under the old value from
     * being read back.
     */
    private static final long serialVersionUID = 1L;
	
	@Column(name = "t.ID")
    private String id;
	
	@Column(name = "t.AUTH_USER_ID")
	private String authUserId;
	
	@Column(name = "t.AUTH_PERMISSION_ID")
	private String authPermissionId;

    private String sysCode;
    private String moduleName;
    private List<String> permissionIds;
    
    private String currentId;
    /**
     * Stays null until setMenus is called, because no default list is created.
     */
    private List<AuthShortCutMenuShowItem> menus;
	
	/**
	 * <p>Constructor for AuthShortCutMenuItem.</p>
	 */
	public AuthShortCutMenuItem() {
		super();
	}

	/**
	 * <p>Constructor for AuthShortCutMenuItem.</p>
	 *
	 * @param id a {@link java.lang.String} object.
	 */
	public AuthShortCutMenuItem(String id) {
		super();
		this.id = id;
	}

	/**
	 * <p>setId.</p>
	 *
	 * @param id a {@link java.lang.String} object.
	 * @return a {@link com.quanetia.zkbiosecurity.auth.vo.AuthShortCutMenuItem} object.
	 */
	public AuthShortCutMenuItem setId(String id) {
		this.id = id;
		return this;
	}

	/**
	 * <p>setAuthUserId.</p>
	 *
	 * @param authUserId a {@link java.lang.String} object.
	 * @return a {@link com.quanetia.zkbiosecurity.auth.vo.AuthShortCutMenuItem} object.
	 */
	public AuthShortCutMenuItem setAuthUserId(String authUserId) {
		this.authUserId = authUserId;
		return this;
	}

	/**
	 * <p>setAuthPermissionId.</p>
	 *
	 * @param authPermissionId a {@link java.lang.String} object.
	 * @return a {@link com.quanetia.zkbiosecurity.auth.vo.AuthShortCutMenuItem} object.
	 */
	public AuthShortCutMenuItem setAuthPermissionId(String authPermissionId) {
		this.authPermissionId = authPermissionId;
		return this;
	}

    public AuthShortCutMenuItem setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public AuthShortCutMenuItem setModuleName(String moduleName) {
        this.moduleName = moduleName;
        return this;
    }

    /**
	 * <p>Getter for the field <code>id</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getId() {
		return id;
	}

	/**
	 * <p>Getter for the field <code>authUserId</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getAuthUserId() {
		return authUserId;
	}

	/**
	 * <p>Getter for the field <code>authPermissionId</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getAuthPermissionId() {
		return authPermissionId;
	}

    public String getSysCode() {
        return sysCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this item.
     */
    public List<String> getPermissionIds() {
        return permissionIds;
    }

    public AuthShortCutMenuItem setPermissionIds(List<String> permissionIds) {
        this.permissionIds = permissionIds;
        return this;
    }

    public String getCurrentId() {
        return currentId;
    }

    public AuthShortCutMenuItem setCurrentId(String currentId) {
        this.currentId = currentId;
        return this;
    }

    public List<AuthShortCutMenuShowItem> getMenus() {
        return menus;
    }

    public AuthShortCutMenuItem setMenus(List<AuthShortCutMenuShowItem> menus) {
        this.menus = menus;
        return this;
    }
}
