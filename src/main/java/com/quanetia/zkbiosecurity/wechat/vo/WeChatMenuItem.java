package com.quanetia.zkbiosecurity.wechat.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 微信菜单记录
 * 
 */
@From(after="WECHAT_MENUS t LEFT JOIN WECHAT_CONFIG c ON t.CONFIG_ID = c.ID LEFT JOIN WECHAT_MENUS t2 ON t.PARENT_ID = t2.ID ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true, idField="id", winHeight=320, winWidth=430,
operates={
		@GridOperate(type="custom", permission="wechat:menu:edit", url="weChatMenu.do?edit", label="common_op_edit",click="editWeChatMenuRowClick"),
		@GridOperate(type="del", permission="wechat:menu:del", url="weChatMenu.do?del&name=(name)", label="common_op_del")
})
public class WeChatMenuItem extends BaseItem{
	private static final long serialVersionUID = 1L;

	// Each row is one menu from WECHAT_MENUS. Its config name and parent name come from LEFT
	// JOINs, so a menu with no matching config or parent still appears, with those two fields
	// null. The id here is the grid's idField, which the edit and delete operations use.
	@Column(name="t.ID")
	@GridColumn(checkbox = true, width="40", sortNo=0)
	private String id;

	@Column(name="t.MENU_KEY")
	@GridColumn(label = "wechat_menu_menuKey", width="110", sortNo=1)
	private String menuKey;
	
	// The delete operation's URL carries name=(name), so this field appears in that request as
	// well as in the grid.
	@Column(name="t.NAME")
	@GridColumn(label = "wechat_menu_name", width="110", sortNo=2)
	private String name;
	
	// Only the stored values "view" and "click" have label keys in the grid format. Any other
	// value has no mapped label.
	@Column(name="t.MENU_TYPE")
	@GridColumn(label = "wechat_menu_menuType", width="110", sortNo=3, format="view=wechat_menu_menuViewType,click=wechat_menu_menuClickType")
	private String menuType;
	
	@Column(name="t.URL")
	private String url;
	
	// The grid maps only "text" and "news" to labels. A new message type needs a matching entry
	// here.
	@Column(name="t.MSG_TYPE")
	@GridColumn(label = "wechat_menu_msgType", width="110", sortNo=4, format="text=wechat_menu_msgText,news=wechat_menu_msgNews")
	private String msgType;
	
	// Held as a String of codes such as "FirstMenu1", not a number. The grid format maps three
	// codes to label keys.
	@Column(name="t.ORDERS")
	@GridColumn(label = "wechat_menu_orders", width="110", sortNo=5, format="FirstMenu1=wechat_menu_firstMenu1,SecondMenu1=wechat_menu_firstMenu2,ThirdMenu1=wechat_menu_firstMenu3")
	private String orders;
	
	// This is a nullable Integer, so callers must handle null as well as the stored flag values.
	@Column(name="t.IS_FIRST_MENU")
	private Integer isFirstMenu;
	
	// The self-join matches t.PARENT_ID to t2.ID, and this column is the key it uses to fill
	// parentMenuName.
	@Column(name="t.PARENT_ID")
	private String parentMenuId;
	
	// Read from the joined parent row t2. It is null when PARENT_ID is null or matches no menu.
	@Column(name="t2.NAME")
	@GridColumn(label = "wechat_menu_parentMenu", width="110", sortNo=6)
	private String parentMenuName;
	
	// The grid labels only 0 (no) and 1 (yes). A null column stays an empty cell.
	@Column(name="t.IS_SYNC_WECHAT")
	@GridColumn(label = "wechat_menu_isSyncWeChat", width="110", sortNo=7, format="0=wechat_menu_no,1=wechat_menu_yes")
	private Integer isSyncWeChat;
	
	// Read from the LEFT JOINed WECHAT_CONFIG row c. It is null when CONFIG_ID matches no config.
	@Column(name="c.NAME")
	@GridColumn(label = "wechat_config_selectedConfig", width="110", sortNo=8)
	private String weChatName;
	
	@Column(name="t.CONFIG_ID")
	private String configId;
	
	@Column(name="t.IS_INNER_URL")
	private Integer isInnerURL;
	
	@Column(name="t.INNER_URL")
	private String innerUrl;
	
	@Column(name="t.APP_ID")
	private String appId;
	
	// equalTag "=" marks this column for exact-value matching when the item is used as a filter.
	@Column(name="t.COMPANY_ID",equalTag="=")
	private String companyId;
	
	public WeChatMenuItem() {
		super();
	}
	
	// Passes the flag to BaseItem unchanged.
	public WeChatMenuItem(Boolean equals) {
		super(equals);
	}
	
	/**
	 * 相当于主键
	 * @param id ID
	 */
	public WeChatMenuItem(String id) {
		// Passes true to BaseItem, as new WeChatMenuItem(Boolean.TRUE) would, and then sets only
		// the id.
		super(true);
		this.id = id;
	}

	// parentMenuId, parentMenuName, weChatName, appId and companyId are not parameters. They stay
	// null until set through their setters.
	public WeChatMenuItem(String id, String menuKey, String name, String menuType, String url, String msgType, String orders,
			Integer isFirstMenu, Integer isSyncWeChat, String configId, Integer isInnerURL, String innerUrl) {
		super();
		this.id = id;
		this.menuKey = menuKey;
		this.name = name;
		this.menuType = menuType;
		this.url = url;
		this.msgType = msgType;
		this.orders = orders;
		this.isFirstMenu = isFirstMenu;
		this.isSyncWeChat = isSyncWeChat;
		this.configId = configId;
		this.isInnerURL =isInnerURL;
		this.innerUrl = innerUrl;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the menuKey
	 */
	public String getMenuKey() {
		return menuKey;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the menuType
	 */
	public String getMenuType() {
		return menuType;
	}

	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @return the msgType
	 */
	public String getMsgType() {
		return msgType;
	}

	/**
	 * @return the orders
	 */
	public String getOrders() {
		return orders;
	}

	/**
	 * @return the isFirstMenu
	 */
	public Integer getIsFirstMenu() {
		return isFirstMenu;
	}

	/**
	 * @return the parentMenuId
	 */
	public String getParentMenuId() {
		return parentMenuId;
	}

	/**
	 * @return the parentMenuName
	 */
	public String getParentMenuName() {
		return parentMenuName;
	}

	/**
	 * @return the isSyncWeChat
	 */
	public Integer getIsSyncWeChat() {
		return isSyncWeChat;
	}

	/**
	 * @return the weChatName
	 */
	public String getWeChatName() {
		return weChatName;
	}

	/**
	 * @return the configId
	 */
	public String getConfigId() {
		return configId;
	}

	/**
	 * @return the isInnerURL
	 */
	public Integer getIsInnerURL() {
		return isInnerURL;
	}

	/**
	 * @return the innerUrl
	 */
	public String getInnerUrl() {
		return innerUrl;
	}

	/**
	 * @return the appId
	 */
	public String getAppId() {
		return appId;
	}

	/**
	 * @return the companyId
	 */
	public String getCompanyId() {
		return companyId;
	}
	
	/**
	 * @param id the id to set
	 */
	public WeChatMenuItem setId(String id) {
		// Every setter returns this, so calls can be chained, e.g. new
		// WeChatMenuItem().setName(n).setMenuType("view").
		this.id = id;
		return this;
	}

	/**
	 * @param menuKey the menuKey to set
	 */
	public WeChatMenuItem setMenuKey(String menuKey) {
		this.menuKey = menuKey;
		return this;
	}

	/**
	 * @param name the name to set
	 */
	public WeChatMenuItem setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * @param menuType the menuType to set
	 */
	public WeChatMenuItem setMenuType(String menuType) {
		this.menuType = menuType;
		return this;
	}

	/**
	 * @param url the url to set
	 */
	public WeChatMenuItem setUrl(String url) {
		this.url = url;
		return this;
	}

	/**
	 * @param msgType the msgType to set
	 */
	public WeChatMenuItem setMsgType(String msgType) {
		this.msgType = msgType;
		return this;
	}

	/**
	 * @param orders the orders to set
	 */
	public WeChatMenuItem setOrders(String orders) {
		this.orders = orders;
		return this;
	}

	/**
	 * @param isFirstMenu the isFirstMenu to set
	 */
	public WeChatMenuItem setIsFirstMenu(Integer isFirstMenu) {
		this.isFirstMenu = isFirstMenu;
		return this;
	}

	/**
	 * @param parentMenuId the parentMenuId to set
	 */
	public WeChatMenuItem setParentMenuId(String parentMenuId) {
		this.parentMenuId = parentMenuId;
		return this;
	}

	/**
	 * @param parentMenuName the parentMenuName to set
	 */
	public WeChatMenuItem setParentMenuName(String parentMenuName) {
		this.parentMenuName = parentMenuName;
		return this;
	}

	/**
	 * @param isSyncWeChat the isSyncWeChat to set
	 */
	public WeChatMenuItem setIsSyncWeChat(Integer isSyncWeChat) {
		this.isSyncWeChat = isSyncWeChat;
		return this;
	}

	/**
	 * @param weChatName the weChatName to set
	 */
	public WeChatMenuItem setWeChatName(String weChatName) {
		this.weChatName = weChatName;
		return this;
	}

	/**
	 * @param configId the configId to set
	 */
	public WeChatMenuItem setConfigId(String configId) {
		this.configId = configId;
		return this;
	}

	/**
	 * @param isInnerURL the isInnerURL to set
	 */
	public WeChatMenuItem setIsInnerURL(Integer isInnerURL) {
		this.isInnerURL = isInnerURL;
		return this;
	}

	/**
	 * @param innerUrl the innerUrl to set
	 */
	public WeChatMenuItem setInnerUrl(String innerUrl) {
		this.innerUrl = innerUrl;
		return this;
	}

	/**
	 * @param appId the appId to set
	 */
	public WeChatMenuItem setAppId(String appId) {
		this.appId = appId;
		return this;
	}

	/**
	 * @param companyId the companyId to set
	 */
	public WeChatMenuItem setCompanyId(String companyId) {
		this.companyId = companyId;
		return this;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order. A null value prints as the text "null".
		return "WeChatMenuItem(id=" + getId() + ", menuKey=" + getMenuKey() + ", name=" + getName() + ", menuType=" + getMenuType() + ", url=" + getUrl() + ", msgType=" + getMsgType() + ", orders=" + getOrders() + ", isFirstMenu=" + getIsFirstMenu() + ", parentMenuId=" + getParentMenuId() + ", parentMenuName=" + getParentMenuName() + ", isSyncWeChat=" + getIsSyncWeChat() + ", weChatName=" + getWeChatName() + ", configId=" + getConfigId() + ", isInnerURL=" + getIsInnerURL() + ", innerUrl=" + getInnerUrl() + ", appId=" + getAppId() + ", companyId=" + getCompanyId() + ")";
	}

}
