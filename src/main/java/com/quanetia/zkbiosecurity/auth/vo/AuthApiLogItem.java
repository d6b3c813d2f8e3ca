/*
 * Carries one row of the AUTH_API_LOG table, aliased t, for listing and filtering, sorted by
 * CREATE_TIME with the newest first. Each @Column field names the column it reads, and each
 * @GridColumn gives a label key and width for a grid. The two @Condition fields are bounds on
 * START_TIME, not columns. Lombok's @Getter and @ToString supply the getters and toString; each
 * field has a hand-written setter of the same name, so Lombok generates no setters, and each
 * hand-written one returns this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString
@From(after = "AUTH_API_LOG t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class AuthApiLogItem extends BaseItem {
    /**
     * Row key; its grid column is a checkbox that is hidden (show = false) and has sort set to na.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    @Column(name = "t.CLIENT_TOKEN")
    @GridColumn(label = "auth_clientDetails_clientSecret", width = "150")
    private String clientToken;

    @Column(name = "t.REQUEST_IP")
    @GridColumn(label = "auth_token_requestIp", width = "120")
    private String requestIp;

    @Column(name = "t.REQUEST_URL")
    @GridColumn(label = "auth_token_requestUrl", width = "250")
    private String requestUrl;

    @Column(name = "t.REQUEST_PARAMS")
    @GridColumn(label = "auth_token_requestParams", width = "250")
    private String requestParams;

    @Column(name = "t.REQUEST_RESULT")
    @GridColumn(label = "auth_token_requestResult", width = "250")
    private String requestResult;

    /**
     * startTime and endTime are read as stored; costTime is its own column, and nothing in this
     * class computes it from the two dates.
     */
    @Column(name = "t.START_TIME")
    @GridColumn(label = "common_startDate", width = "150")
    private Date startTime;

    @Column(name = "t.END_TIME")
    @GridColumn(label = "common_endDate", width = "150")
    private Date endTime;

    @Column(name = "t.COST_TIME")
    @GridColumn(label = "base_opLog_costTime", width = "120")
    private Integer costTime;

    /**
     * Filter field, not a column: equalTag >= against t.START_TIME makes this bound inclusive, and
     * with lessThanStartTime (<=) it forms a closed range on start time.
     */
    @Condition(value = "t.START_TIME", equalTag = ">=")
    private Date greaterThanStartTime;

    @Condition(value = "t.START_TIME", equalTag = "<=")
    private Date lessThanStartTime;

    /**
     * The id constructor sets only id; every other field stays null until a setter runs.
     */
    public AuthApiLogItem() {
    }

    public AuthApiLogItem(String id) {
        this.id = id;
    }


    /**
     * Fluent setter that returns this, for example new
     * AuthApiLogItem().setRequestIp(ip).setCostTime(x) in one expression.
     */
    public AuthApiLogItem setId(String id) {
        this.id = id;
        return this;
    }

    public AuthApiLogItem setClientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    public AuthApiLogItem setRequestIp(String requestIp) {
        this.requestIp = requestIp;
        return this;
    }

    public AuthApiLogItem setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public AuthApiLogItem setRequestParams(String requestParams) {
        this.requestParams = requestParams;
        return this;
    }

    public AuthApiLogItem setRequestResult(String requestResult) {
        this.requestResult = requestResult;
        return this;
    }

    public AuthApiLogItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public AuthApiLogItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public AuthApiLogItem setCostTime(Integer costTime) {
        this.costTime = costTime;
        return this;
    }

    public AuthApiLogItem setGreaterThanStartTime(Date greaterThanStartTime) {
        this.greaterThanStartTime = greaterThanStartTime;
        return this;
    }

    public AuthApiLogItem setLessThanStartTime(Date lessThanStartTime) {
        this.lessThanStartTime = lessThanStartTime;
        return this;
    }
}
