package com.quanetia.zkbiosecurity.wechat.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 微信图文记录
 * 
 */
@From(after="WECHAT_NEWSITEM t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true, idField="id", winHeight=480, winWidth=450,
operates={
		@GridOperate(type="edit",permission="wechat:newsItem:edit",url="weChatNewsItem.do?edit",label="common_op_edit"),
		@GridOperate(type="del",permission="wechat:newsItem:del",url="weChatNewsItem.do?del&title=(title)",label="common_op_del")
})
public class WeChatNewsItemItem extends BaseItem{
	private static final long serialVersionUID = 1L;

	// Each row is one item from WECHAT_NEWSITEM, with no joins. The id here is the grid's idField,
	// which the edit and delete operations use.
	@Column(name="t.ID")
	@GridColumn(checkbox = true, width="40", sortNo=0)
	private String id;
	     
	// The delete operation's URL carries title=(title), so this value appears in that request as
	// well as in the grid.
	@Column(name="t.TITLE")
	@GridColumn(label = "wechat_newsItem_title", width="200")
	private String title;
	
	// This is mapped but not shown in the grid, and the same holds for content, orders, newType
	// and msgType.
	@Column(name="t.IMAGE_PATH")
	private String imagePath;
	
	@Column(name="t.CONTENT")
	private String content;
	
	@Column(name="t.DESCRIPTION")
	@GridColumn(label = "wechat_newsItem_description", width="200")
	private String description;
	
	// Stored as a String, so any ordering by this field compares text rather than numbers.
	@Column(name="t.ORDERS")
	private String orders;
	
	@Column(name="t.NEW_TYPE")
	private String newType;	
	
	@Column(name="t.MSG_TYPE")
	private String msgType;
	
	@Column(name="t.URL")
	@GridColumn(label = "wechat_newsItem_url", width="200")
	private String url;
	
	@Column(name="t.APP_ID")
	private String appId;
	
	// equalTag "=" marks this column for exact-value matching when the item is used as a filter.
	@Column(name="t.COMPANY_ID",equalTag="=")
	private String companyId;
	
	public WeChatNewsItemItem() {
		super();
	}
	
	public WeChatNewsItemItem(Boolean equals) {
		// Passes the flag to BaseItem unchanged.
		super(equals);
	}
	
	/**
	 * 相当于主键
	 * @param id ID
	 */
	public WeChatNewsItemItem(String id) {
		// Passes true to BaseItem, as new WeChatNewsItemItem(Boolean.TRUE) would, and then sets
		// only the id.
		super(true);
		this.id = id;
	}

	// appId and companyId are not parameters. They stay null until set through their setters.
	public WeChatNewsItemItem(String id, String title, String imagePath, String content, String description,
			String orders, String newType, String msgType, String url) {
		super();
		this.id = id;
		this.title = title;
		this.imagePath = imagePath;
		this.content = content;
		this.description = description;
		this.orders = orders;
		this.newType = newType;
		this.msgType = msgType;
		this.url = url;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the imagePath
	 */
	public String getImagePath() {
		return imagePath;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the orders
	 */
	public String getOrders() {
		return orders;
	}

	/**
	 * @return the newType
	 */
	public String getNewType() {
		return newType;
	}

	/**
	 * @return the msgType
	 */
	public String getMsgType() {
		return msgType;
	}

	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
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
	public WeChatNewsItemItem setId(String id) {
		// Setters return this so calls can be chained.
		this.id = id;
		return this;
	}

	/**
	 * @param title the title to set
	 */
	public WeChatNewsItemItem setTitle(String title) {
		this.title = title;
		return this;
	}

	/**
	 * @param imagePath the imagePath to set
	 */
	public WeChatNewsItemItem setImagePath(String imagePath) {
		this.imagePath = imagePath;
		return this;
	}

	/**
	 * @param content the content to set
	 */
	public WeChatNewsItemItem setContent(String content) {
		this.content = content;
		return this;
	}

	/**
	 * @param description the description to set
	 */
	public WeChatNewsItemItem setDescription(String description) {
		this.description = description;
		return this;
	}

	/**
	 * @param orders the orders to set
	 */
	public WeChatNewsItemItem setOrders(String orders) {
		this.orders = orders;
		return this;
	}

	/**
	 * @param newType the newType to set
	 */
	public WeChatNewsItemItem setNewType(String newType) {
		this.newType = newType;
		return this;
	}

	/**
	 * @param msgType the msgType to set
	 */
	public WeChatNewsItemItem setMsgType(String msgType) {
		this.msgType = msgType;
		return this;
	}

	/**
	 * @param url the url to set
	 */
	public WeChatNewsItemItem setUrl(String url) {
		this.url = url;
		return this;
	}

	/**
	 * @param appId the appId to set
	 */
	public WeChatNewsItemItem setAppId(String appId) {
		this.appId = appId;
		return this;
	}

	/**
	 * @param companyId the companyId to set
	 */
	public WeChatNewsItemItem setCompanyId(String companyId) {
		this.companyId = companyId;
		return this;
	}
	
	@Override
	public String toString() {
		// Includes content in full, so the output grows with the content text.
		return "WeChatNewsItemItem(id=" + getId() + ", title=" + getTitle() + ", imagePath=" + getImagePath() + ", content=" + getContent() + ", description=" + getDescription() + ", orders=" + getOrders() + ", newType=" + getNewType() + ", msgType=" + getMsgType() + ", url=" + getUrl() + ", appId=" + getAppId() + ", companyId=" + getCompanyId() + ")";
	}
}
