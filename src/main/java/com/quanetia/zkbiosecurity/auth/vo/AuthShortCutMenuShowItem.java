/*
 * Holds one shortcut menu entry for display: an id, an icon, the permission it points to, its menu
 * and flag names, a selected marker and a parent id. No @Column or @From is declared, so its
 * values come only from the constructors and setters, and every setter returns this so an entry
 * can be filled in one chain.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * <p>AuthShortCutMenuShowItem class.</p>
 *
 */
@GridConfig(operate = true, idField = "id")
public class AuthShortCutMenuShowItem extends BaseItem implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value
     * unreadable by this class.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String img;
    private String authPermissionId;
    private String menuName;
    private String flagName;
    /**
     * Kept as a String rather than a boolean, so callers compare its text, and it is null until
     * setSelected is called.
     */
    private String selected;
    private String parentId;

    /**
	 * <p>Constructor for AuthShortCutMenuShowItem.</p>
	 */
	public AuthShortCutMenuShowItem() {
		super();
	}

	/**
	 * <p>Constructor for AuthShortCutMenuShowItem.</p>
	 *
	 * @param id a {@link String} object.
	 */
	public AuthShortCutMenuShowItem(String id) {
		super();
		this.id = id;
	}

	/**
	 * <p>setId.</p>
	 *
	 * @param id a {@link java.lang.String} object.
	 * @return a {@link com.quanetia.zkbiosecurity.auth.vo.AuthShortCutMenuShowItem} object.
	 */
	public AuthShortCutMenuShowItem setId(String id) {
		this.id = id;
		return this;
	}

    public AuthShortCutMenuShowItem setImg(String img) {
        this.img = img;
        return this;
    }

    public AuthShortCutMenuShowItem setAuthPermissionId(String authPermissionId) {
        this.authPermissionId = authPermissionId;
        return this;
    }

    public AuthShortCutMenuShowItem setMenuName(String menuName) {
        this.menuName = menuName;
        return this;
    }

    public AuthShortCutMenuShowItem setFlagName(String flagName) {
        this.flagName = flagName;
        return this;
    }

    public AuthShortCutMenuShowItem setSelected(String selected) {
        this.selected = selected;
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

    public String getImg() {
        return img;
    }

    public String getAuthPermissionId() {
        return authPermissionId;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getFlagName() {
        return flagName;
    }

    public String getSelected() {
        return selected;
    }

    /**
     * Stores the reference as given with no check, so passing null clears any earlier parent id.
     */
    public AuthShortCutMenuShowItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public String getParentId() {
        return parentId;
    }
}
