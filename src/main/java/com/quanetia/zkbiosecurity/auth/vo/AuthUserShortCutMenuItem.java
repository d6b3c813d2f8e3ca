package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * <p>AuthUserShortCutMenuItem class.</p>
 *
 */
@From(after = "AUTH_SHORTCUT_MENU t left join AUTH_PERMISSION au on t.auth_permission_id  = au.id " +
        " LEFT JOIN AUTH_PERMISSION p ON au.AUTH_PERMISSION_PARENT_ID = p.ID")
@GridConfig(operate = true, idField = "id")
public class AuthUserShortCutMenuItem extends BaseItem implements Serializable {
/**
 * Fixed serialization version; keep it stable if serialized instances must still be read.
 */
private static final long serialVersionUID = 1L;
	
	/**
	 * The "t." columns come from AUTH_SHORTCUT_MENU. The "au." columns come from the shortcut's
	 * own permission row, and the "p." columns from that permission's parent, joined on
	 * AUTH_PERMISSION_PARENT_ID.
	 */
	@Column(name = "t.ID")
    private String id;
	
	@Column(name = "t.AUTH_USER_ID")
	private String authUserId;
	
	@Column(name = "t.AUTH_PERMISSION_ID")
	private String authPermissionId;

    /**
     * The module code, module name and orderNo are read from the parent permission "p". Because
     * both joins are left joins, they are null when no parent row matches.
     */
    @Column(name = "p.CODE")
    private String moduleCode;

    /**
     * The menu name, image and permission string are read from the shortcut's permission "au".
     * They are null if the permission row is missing.
     */
    @Column(name = "au.NAME")
    private String menuName;

    @Column(name = "au.IMG")
    private String img;

    @Column(name = "au.PERMISSION")
    private String permission;

    @Column(name = "p.NAME")
    private String moduleCodeName;

    /**
     * orderNo is an Integer, so a missing parent yields null rather than 0. Any sorting on it must
     * handle null.
     */
    @Column(name = "p.ORDER_NO")
    private Integer orderNo;


    /**
	 * <p>Constructor for AuthUserShortCutMenuItem.</p>
	 */
	public AuthUserShortCutMenuItem() {
		super();
	}

	/**
	 * <p>Constructor for AuthUserShortCutMenuItem.</p>
	 *
	 * @param id a {@link java.lang.String} object.
	 */
	public AuthUserShortCutMenuItem(String id) {
		super();
		this.id = id;
	}

	/**
	 * <p>setId.</p>
	 *
	 * @param id a {@link java.lang.String} object.
	 * @return a {@link com.quanetia.zkbiosecurity.auth.vo.AuthUserShortCutMenuItem} object.
	 */
	public AuthUserShortCutMenuItem setId(String id) {
		this.id = id;
		return this;
	}

	/**
	 * <p>setAuthUserId.</p>
	 *
	 * @param authUserId a {@link java.lang.String} object.
	 * @return a {@link com.quanetia.zkbiosecurity.auth.vo.AuthUserShortCutMenuItem} object.
	 */
	public AuthUserShortCutMenuItem setAuthUserId(String authUserId) {
		this.authUserId = authUserId;
		return this;
	}

	/**
	 * <p>setAuthPermissionId.</p>
	 *
	 * @param authPermissionId a {@link java.lang.String} object.
	 * @return a {@link com.quanetia.zkbiosecurity.auth.vo.AuthUserShortCutMenuItem} object.
	 */
	public AuthUserShortCutMenuItem setAuthPermissionId(String authPermissionId) {
		this.authPermissionId = authPermissionId;
		return this;
	}

    /**
     * Setters return this for chaining, matching the other item classes.
     */
    public AuthUserShortCutMenuItem setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
        return this;
    }

    public AuthUserShortCutMenuItem setMenuName(String menuName) {
        this.menuName = menuName;
        return this;
    }

    public AuthUserShortCutMenuItem setImg(String img) {
        this.img = img;
        return this;
    }

    public AuthUserShortCutMenuItem setPermission(String permission) {
        this.permission = permission;
        return this;
    }

    public AuthUserShortCutMenuItem setModuleCodeName(String moduleCodeName) {
        this.moduleCodeName = moduleCodeName;
        return this;
    }

    public AuthUserShortCutMenuItem setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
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

    public String getModuleCode() {
        return moduleCode;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getImg() {
        return img;
    }

    public String getPermission() {
        return permission;
    }

    public String getModuleCodeName() {
        return moduleCodeName;
    }

    public Integer getOrderNo() {
        return orderNo;
    }
}
