/*
 * Row and filter object for choosing integration servers. The From clause left-joins
 * ISP_INTEGRATION_SERVER (t) to ISP_INTEGRATION_PLATFORM (p), so a server whose platform row is
 * missing still appears, with null platform fields. @Column fields carry the selected values.
 * @Condition fields hold lists that fill the %s of IN or NOT IN tests. @GridColumn fields set the
 * grid columns, ordered by sortNo. Rows come back with the newest t.CREATE_TIME first.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 选择服务器列表
 */
@From(after = "ISP_INTEGRATION_SERVER t "
		+ " left join ISP_INTEGRATION_PLATFORM p on t.ISP_INTEGRATION_PLATFORM_ID=p.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false,idField = "id")
public class SelectServerItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	/**id*/
	@Column(name = "t.ID")
    @GridColumn(checkbox=true,width="40",sort = "na")
	private String id;
    /**
     * Excludes rows whose t.ID is in this list, the same test that ispIntegrationServerIdNotIn
     * applies, so either field can carry exclusions.
     */
    @Condition(value="t.ID NOT IN (%s)",formatType="quote")
	private String idNotIn;
    @Condition(value="t.ID IN (%s)",formatType="quote")
	private String idIn;

    @GridColumn(columnType = "ra",width = "40",sortNo=0,align="center")
    private String ra;

    //----------服务器

    @Column(name = "t.SERVER_NAME")
    @GridColumn(label="ispIntegration_server_name",width = "150",sortNo=2)
    private String serverName;

    private String ispIntegrationPlatformId;

    @Condition(value="t.ID NOT IN (%s)",formatType="quote")
    private String ispIntegrationServerIdNotIn;

    //----------平台
    @Column(name = "p.PLATFORM_CODE")
    private String platformCode;
    /**
     * Filters on p.PLATFORM_CODE. Because p is left-joined, a server without a platform row has a
     * null code, and this IN test drops that server.
     */
    @Condition(value="p.PLATFORM_CODE IN (%s)",formatType="quote")
    private String platformCodeIn;

    @Column(name = "p.NAME")
    @GridColumn(label="ispIntegration_platform_name",width = "150",sortNo=3)
    private String platformName;

    /**是否启用*/
    @Column(name="t.ENABLED")
    private Boolean enabled;

    /**
     * Last grid column, with sortNo 4, after serverName (2) and platformName (3).
     */
    @Column(name = "t.SERVER_DESCRIPTION")
    @GridColumn(label="ispIntegration_server_description",width = "150",sortNo=4)
    private String serverDescription;

    //set get方法区

	public String getId() {
		return this.id;
	}

	public String getIdNotIn() {
		return this.idNotIn;
	}

	public String getIdIn() {
		return this.idIn;
	}

	public String getRa() {
		return ra;
	}

	public String getServerName() {
		return serverName;
	}

	public String getIspIntegrationPlatformId() {
		return ispIntegrationPlatformId;
	}

	public String getIspIntegrationServerIdNotIn() {
		return ispIntegrationServerIdNotIn;
	}

	public String getPlatformCode() {
		return platformCode;
	}

	public String getPlatformCodeIn() {
		return platformCodeIn;
	}

	public String getPlatformName() {
		return platformName;
	}

	/**
	 * Boxed Boolean, so null is possible and is not the same as false.
	 */
	public Boolean getEnabled() {
		return this.enabled;
	}

	public String getServerDescription() {
		return this.serverDescription;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setIdNotIn(final String idNotIn) {
		this.idNotIn = idNotIn;
	}

	public void setIdIn(final String idIn) {
		this.idIn = idIn;
	}

	public void setRa(final String ra) {
		this.ra = ra;
	}

	public void setServerName(final String serverName) {
		this.serverName = serverName;
	}

	public void setIspIntegrationPlatformId(final String ispIntegrationPlatformId) {
		this.ispIntegrationPlatformId = ispIntegrationPlatformId;
	}

	public void setIspIntegrationServerIdNotIn(final String ispIntegrationServerIdNotIn) {
		this.ispIntegrationServerIdNotIn = ispIntegrationServerIdNotIn;
	}

	public void setPlatformCode(final String platformCode) {
		this.platformCode = platformCode;
	}

	public void setPlatformCodeIn(final String platformCodeIn) {
		this.platformCodeIn = platformCodeIn;
	}

	public void setPlatformName(final String platformName) {
		this.platformName = platformName;
	}

	public void setEnabled(final Boolean enabled) {
		this.enabled = enabled;
	}

	public void setServerDescription(final String serverDescription) {
		this.serverDescription = serverDescription;
	}
}
