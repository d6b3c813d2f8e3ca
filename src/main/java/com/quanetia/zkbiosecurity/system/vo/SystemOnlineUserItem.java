/*
 * Maps each SYSTEM_ONLINE_USER row, aliased t, onto a grid item and left-joins AUTH_USER for the
 * login name, so a session with no matching account still appears with a null name. Rows come
 * newest-created first. The one row action shows an icon, calls offlinePrompt and needs the
 * system:onlineUser:offline permission.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@From(after = "SYSTEM_ONLINE_USER t LEFT JOIN AUTH_USER u on t.auth_user_id=u.ID ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id",winHeight = 500, winWidth = 450
		,operates = {@GridOperate(type = "custom",click ="offlinePrompt",permission = "system:onlineUser:offline",label = "system_onlineUser_offline",iconShow = true, iconUrl = "#comm_delete_personnel"),		
				   }
)


public class SystemOnlineUserItem extends BaseItem{

	private static final long serialVersionUID = 1L;

	//标识id
	@Column(name = "t.ID")
	@GridColumn(checkbox = true,width = "40")
	private String id;
	
	// Join key to AUTH_USER.ID; it is kept in the item but not shown in the grid.
	@Column(name = "t.AUTH_USER_ID")
	private String authUserId;
	
	@Column(name = "u.USERNAME")
	@GridColumn(label = "auth_user_username",width = "160",sortNo = 1)
	private String userName;
	
	@Column(name = "t.IP_ADDRESS")
	@GridColumn(label = "common_ipAddress",width = "160",sortNo = 2)
	private String ipAddress;
	
	@Column(name = "t.LOGIN_TYPE")
	@GridColumn(label = "system_onlineUser_loginType",width = "160",sortNo = 3)
	private String loginType;
	
	@Column(name = "t.LAST_LOGIN_TIME")
	@GridColumn(label = "system_onlineUser_lastLoginTime",width = "190",sortNo = 4)
	private Date lastLoginTime;
	
	@Column(name = "t.LOGIN_CERTIFICATE")
	private String loginCertificate;
	
	// Reuses the t.ID column with an in comparison instead of equality, so it acts as a filter
	// selecting several sessions by id rather than as a displayed value.
	@Column(name = "t.ID",equalTag="in")
	private String idIn;
}
