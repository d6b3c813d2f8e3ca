/*
 * Maps one AUTH_USER row to a JPA entity holding a login account's credentials, profile, status
 * flags and display settings. It also links the user to roles, areas, departments and managed
 * areas through four join tables, and to biometric templates through their own foreign key. Scalar
 * fields are read through getters and written through fluent setters that return the same
 * instance. The four many-to-many sets are owned here, so their contents decide what is written to
 * the join tables; the template set is the inverse side. Every collection starts as an empty
 * HashSet and stays non-null until a setter replaces it.
 */
package com.quanetia.zkbiosecurity.auth.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * User Information on Personnel
 */
@Entity
@Table(name = "AUTH_USER", indexes = { @Index(name = "AUTH_USER_CRT_IDX", columnList = "CREATE_TIME"), @Index(name = "AUTH_USER_UPT_IDX", columnList = "UPDATE_TIME") })
public class AuthUser extends BaseModel implements Serializable {
	/**
	 * Serialization version
	 */
	private static final long serialVersionUID = -2863701046693039413L;

	// personnel and user-specific properties
	/**
	 * Whether the validity period is enabled
	 */
	@Column(name = "OPEN_PERIOD_DATE_FLAG")
	private Boolean openPeriodDateFlag;

	/**
	 * Start date of the validity period
	 */
	@Column(name = "VALIDITY_START_DATE")
	private String validityStartDate;

	/**
	 * Expiration date of the validity period
	 */
	@Column(name = "EXPIRATION_DATE")
	private String expirationDate;

	/**
	 * Photo path
	 */
	@Column(name = "PHOTO_PATH", length = 200)
	private String photoPath;

	// Authentication-related attributes
	/**
	 * User accounts
	 */
	@Column(name = "USERNAME", length = 30, unique = true)
	private String username;

	/**
	 * Password
	 */
	@Column(name = "LOGIN_PWD", length = 128)
	private String loginPwd;

	/**
	 * Password Creation Time
	 */
	@Column(name = "PWD_CREATE_TIME")
	private Date pwdCreateTime;

	/**
	 * The number of login restrictions
	 */
	@Column(name = "USER_LOGIN_LIMIT")
	private Integer userLoginLimit;

	/**
	 * name
	 */
	@Column(name = "NAME", length = 50)
	private String name;

	/**
	 * Surname
	 */
	@Column(name = "LAST_NAME", length = 50)
	private String lastName;

	/**
	 * mailbox
	 */
	@Column(name = "EMAIL", length = 100)
	private String email;

	/**
	 * Mobile phone number
	 */
	@Column(name = "PHONE", length = 100)
	private String phone;

	/**
	 * Whether the user is staff
	 */
	@Column(name = "IS_STAFF")
	private Boolean isStaff;

	/**
	 * Whether the user is active
	 */
	@Column(name = "IS_ACTIVE")
	private Boolean isActive;

	/**
	 * Superuser or not
	 */
	@Column(name = "IS_SUPERUSER")
	private Boolean isSuperuser;

	/**
	 * Whether it is initialized
	 */
	@Column(name = "INIT_FLAG")
	private Boolean initFlag;

	/**
	 * User Type
	 */
	@Column(name = "USER_TYPE", length = 2)
	private String userType;

	/**
	 * Salt for the password
	 */
	@Column(name = "SALT", length = 50)
	private String salt;

	/**
	 * Whether the password must be changed
	 */
	@Column(name = "MODIFY_PWD")
	private Integer modifyPwd;

	/**
	 * Password change notice setting
	 */
	@Column(name = "NOTICE")
	private Integer notice = 1;

	/**
	 * Last Login Time
	 */
	@Column(name = "LAST_LOGIN_TIME")
	private Date lastLoginTime;

	/**
	 * Initial password set or not
	 */
	@Column(name = "PWD_INIT_FLAG", length = 10)
	private String pwdInitFlag;

	/**
	 * AD Account ID
	 */
	@Column(name = "AD_ACCOUNT_ID")
	private String adAccountId;

	/**
	 * Theme of the current user
	 */
	@Column(name = "CURRENT_THEME")
	private String currentTheme;

	/**
	 * Menu Mode of Current User
	 */
	@Column(name = "MENU_MODE")
	private String menuMode;

	/**
	 * Menu Customization Information of Current User
	 */
	@Column(name = "CUSTOM_MODULE")
	private String customModule;

	/**
	 * Access Rights from Mobile
	 */
	@Column(name = "MOBILE_ACCESS")
	private Boolean mobileAccess;

	/**
	 * Audit state, a column of the user grid
	 */
	@Column(name = "IS_AUDIT")
	private Boolean isAudit;

	/**
	 * Roles, joined through AUTH_USER_ROLE
	 */
	@ManyToMany(targetEntity = AuthRole.class, fetch = FetchType.LAZY)
	@JoinTable(name = "AUTH_USER_ROLE", joinColumns = @JoinColumn(name = "AUTH_USER_ID", referencedColumnName = "ID"), inverseJoinColumns = @JoinColumn(name = "AUTH_ROLE_ID", referencedColumnName = "ID"))
	private Set<AuthRole> roles = new HashSet<>();

	/**
	 * Areas, joined through AUTH_USER_AREA
	 */
	@ManyToMany(targetEntity = AuthArea.class, fetch = FetchType.LAZY)
	@JoinTable(name = "AUTH_USER_AREA", joinColumns = @JoinColumn(name = "AUTH_USER_ID", referencedColumnName = "ID"), inverseJoinColumns = @JoinColumn(name = "AUTH_AREA_ID", referencedColumnName = "ID"))
	private Set<AuthArea> areas = new HashSet<>();

	/**
	 * Departments, joined through AUTH_USER_DEPT
	 */
	@ManyToMany(targetEntity = AuthDepartment.class, fetch = FetchType.LAZY)
	@JoinTable(name = "AUTH_USER_DEPT", joinColumns = @JoinColumn(name = "AUTH_USER_ID", referencedColumnName = "ID"), inverseJoinColumns = @JoinColumn(name = "AUTH_DEPT_ID", referencedColumnName = "ID"))
	private Set<AuthDepartment> departments = new HashSet<>();

	/**
	 * Managed areas, joined through AUTH_AREA_MANAGER
	 */
	@ManyToMany(targetEntity = AuthArea.class, fetch = FetchType.LAZY)
	@JoinTable(name = "AUTH_AREA_MANAGER", joinColumns = @JoinColumn(name = "AUTH_USER_ID", referencedColumnName = "ID"), inverseJoinColumns = @JoinColumn(name = "AUTH_AREA_ID", referencedColumnName = "ID"))
	private Set<AuthArea> areaManagers = new HashSet<>();

	/**
	 * Cascade delete biometric information
	 */
	@OneToMany(mappedBy = "authUser", cascade = CascadeType.REMOVE)
	private Set<AuthBioTemplate> authBioTemplateSet = new HashSet<>();

	// JPA needs a no-argument constructor on entities, and declaring the two-argument constructor
	// removes the implicit one, so this one lets the provider instantiate rows. All fields stay
	// null except notice, which starts at 1, and the five empty sets.
	public AuthUser() {
		super();
	}

	// Sets only the account name and password; every other scalar stays null, salt included, and
	// the password is stored exactly as passed because this class does no hashing. Example: new
	// AuthUser("admin", p) leaves both getIsActive() and getSalt() null.
	public AuthUser(String username, String loginPwd) {
		super();
		this.username = username;
		this.loginPwd = loginPwd;
	}

	// Returns null when the flag was never set, and callers must tell that apart from false; the
	// same holds for every Boolean and Integer getter here.
	public Boolean getOpenPeriodDateFlag() {
		return openPeriodDateFlag;
	}

	// The validity start and expiration dates are kept as text, not dates. This class neither
	// parses them nor checks their order, so any comparison depends on how callers format them.
	public String getValidityStartDate() {
		return validityStartDate;
	}

	public String getExpirationDate() {
		return expirationDate;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public String getUsername() {
		return username;
	}

	public String getLoginPwd() {
		return loginPwd;
	}

	public Date getPwdCreateTime() {
		return pwdCreateTime;
	}

	public Integer getUserLoginLimit() {
		return userLoginLimit;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getEmail() {
		return email;
	}

	public String getPhone() {
		return phone;
	}

	public Boolean getIsStaff() {
		return isStaff;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public Boolean getIsSuperuser() {
		return isSuperuser;
	}

	public Boolean getInitFlag() {
		return initFlag;
	}

	public String getUserType() {
		return userType;
	}

	public String getSalt() {
		return salt;
	}

	public Integer getModifyPwd() {
		return modifyPwd;
	}

	// Returns 1 for a newly constructed object whose notice was never set, because of the field
	// initializer, but null after setNotice(null).
	public Integer getNotice() {
		return notice;
	}

	public Date getLastLoginTime() {
		return lastLoginTime;
	}

	public String getPwdInitFlag() {
		return pwdInitFlag;
	}

	public String getAdAccountId() {
		return adAccountId;
	}

	public String getCurrentTheme() {
		return currentTheme;
	}

	public String getMenuMode() {
		return menuMode;
	}

	public String getCustomModule() {
		return customModule;
	}

	public Boolean getMobileAccess() {
		return mobileAccess;
	}

	public Boolean getIsAudit() {
		return isAudit;
	}

	// Returns the live set, not a copy. Adding or removing roles here changes what JPA writes to
	// AUTH_USER_ROLE at flush, since this side declares the join table. The set is fetched lazily,
	// so reading it after the persistence context closes may fail.
	public Set<AuthRole> getRoles() {
		return roles;
	}

	public Set<AuthArea> getAreas() {
		return areas;
	}

	public Set<AuthDepartment> getDepartments() {
		return departments;
	}

	// getAreas and getAreaManagers both hold AuthArea entries but map separate join tables,
	// AUTH_USER_AREA and AUTH_AREA_MANAGER, so an area in one set is not implied in the other.
	public Set<AuthArea> getAreaManagers() {
		return areaManagers;
	}

	// This set is the inverse side (mappedBy authUser), so adding a template here writes no
	// foreign key; the template's own authUser field decides the link. Its effect on this side is
	// the cascade: removing this user through the entity manager also removes its templates.
	public Set<AuthBioTemplate> getAuthBioTemplateSet() {
		return authBioTemplateSet;
	}

	public AuthUser setOpenPeriodDateFlag(Boolean openPeriodDateFlag) {
		this.openPeriodDateFlag = openPeriodDateFlag;
		return this;
	}

	public AuthUser setValidityStartDate(String validityStartDate) {
		this.validityStartDate = validityStartDate;
		return this;
	}

	public AuthUser setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
		return this;
	}

	public AuthUser setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}

	// The column is declared unique with a length of 30, but JPA applies both only when the schema
	// is generated from these mappings; this setter checks neither.
	public AuthUser setUsername(String username) {
		this.username = username;
		return this;
	}

	// Stores the value as given and leaves pwdCreateTime, salt and modifyPwd untouched, so the
	// caller has to set any of them that must follow a password change.
	public AuthUser setLoginPwd(String loginPwd) {
		this.loginPwd = loginPwd;
		return this;
	}

	public AuthUser setPwdCreateTime(Date pwdCreateTime) {
		this.pwdCreateTime = pwdCreateTime;
		return this;
	}

	public AuthUser setUserLoginLimit(Integer userLoginLimit) {
		this.userLoginLimit = userLoginLimit;
		return this;
	}

	public AuthUser setName(String name) {
		this.name = name;
		return this;
	}

	public AuthUser setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public AuthUser setEmail(String email) {
		this.email = email;
		return this;
	}

	public AuthUser setPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public AuthUser setIsStaff(Boolean isStaff) {
		this.isStaff = isStaff;
		return this;
	}

	public AuthUser setIsActive(Boolean isActive) {
		this.isActive = isActive;
		return this;
	}

	public AuthUser setIsSuperuser(Boolean isSuperuser) {
		this.isSuperuser = isSuperuser;
		return this;
	}

	public AuthUser setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}

	public AuthUser setUserType(String userType) {
		this.userType = userType;
		return this;
	}

	public AuthUser setSalt(String salt) {
		this.salt = salt;
		return this;
	}

	public AuthUser setModifyPwd(Integer modifyPwd) {
		this.modifyPwd = modifyPwd;
		return this;
	}

	public AuthUser setNotice(Integer notice) {
		this.notice = notice;
		return this;
	}

	public AuthUser setLastLoginTime(Date lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
		return this;
	}

	public AuthUser setPwdInitFlag(String pwdInitFlag) {
		this.pwdInitFlag = pwdInitFlag;
		return this;
	}

	public AuthUser setAdAccountId(String adAccountId) {
		this.adAccountId = adAccountId;
		return this;
	}

	public AuthUser setCurrentTheme(String currentTheme) {
		this.currentTheme = currentTheme;
		return this;
	}

	public AuthUser setMenuMode(String menuMode) {
		this.menuMode = menuMode;
		return this;
	}

	public AuthUser setCustomModule(String customModule) {
		this.customModule = customModule;
		return this;
	}

	public AuthUser setMobileAccess(Boolean mobileAccess) {
		this.mobileAccess = mobileAccess;
		return this;
	}

	public AuthUser setIsAudit(Boolean isAudit) {
		this.isAudit = isAudit;
		return this;
	}

	// Replaces the whole set reference rather than merging into it, and the new set's contents
	// become the join rows at flush. Passing null makes getRoles return null. The three other
	// owned-set setters below behave the same way.
	public AuthUser setRoles(Set<AuthRole> roles) {
		this.roles = roles;
		return this;
	}

	public AuthUser setAreas(Set<AuthArea> areas) {
		this.areas = areas;
		return this;
	}

	public AuthUser setDepartments(Set<AuthDepartment> departments) {
		this.departments = departments;
		return this;
	}

	public AuthUser setAreaManagers(Set<AuthArea> areaManagers) {
		this.areaManagers = areaManagers;
		return this;
	}

	// Swapping this set does not change which templates point to this user, because the template
	// owns the link; it only changes which templates this object holds.
	public AuthUser setAuthBioTemplateSet(Set<AuthBioTemplate> authBioTemplateSet) {
		this.authBioTemplateSet = authBioTemplateSet;
		return this;
	}

}
