/*
 * API model for a membership: an id, a code, first and last name, a plan length in months and an
 * amount. Swagger annotations describe each field for the API docs. Jackson's READ_ONLY access
 * lets id appear in JSON output while ignoring it on input. Bean Validation constraints cap the
 * name lengths and set minimums for plan and amount, but they take effect only when something
 * validates the object. Setters return this so they can be chained.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@ApiModel
public class PersApiMembershipItem  implements Serializable {

    /**
     * Fixed serial version so serialized copies stay readable after a recompile with compatible
     * fields.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Jackson writes id into responses but skips it when reading a request body, so a client
     * cannot choose it; server code fills it through setId.
     */
    @ApiModelProperty(value = "Id", example = "8a8a94dd9882eb1c019882ec0b870219", readOnly = true)
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    private String id;

    @ApiModelProperty(value = "MembershipCode", example = "1")
    private String membershipCode;

    @ApiModelProperty(value = "FirstName",example = "abc", required = true)
    @Size(max = 30)
    private String membershipName;

    @ApiModelProperty(value = "LastName",example = "xyz")
    @Size(max = 30)
    private String membershipLastName;

    @ApiModelProperty(value = "MembershipPlan(months)", example = "1", required = true)
    @Min(1)
    private Integer membershipPlan;

    @ApiModelProperty(value = "Membership Amount", example = "1000", required = true)
    @Min(0)
    private Integer membershipAmount;

    /**
     * Leaves id null and runs no validation, so an out-of-range plan or amount is stored as given
     * until a validator checks it.
     */
    public PersApiMembershipItem(String membershipCode, String membershipName, String membershipLastName, Integer membershipPlan, Integer membershipAmount) {
        this.membershipCode = membershipCode;
        this.membershipName = membershipName;
        this.membershipLastName = membershipLastName;
        this.membershipPlan = membershipPlan;
        this.membershipAmount = membershipAmount;

    }

    public PersApiMembershipItem() {
    }

    public String getId() {
        return id;
    }

    public String getMembershipCode() {
        return membershipCode;
    }

    public String getMembershipName() {
        return membershipName;
    }

    public String getMembershipLastName() {
        return membershipLastName;
    }
    public Integer getMembershipPlan() {
        return membershipPlan;
    }
    public Integer getMembershipAmount() {
        return membershipAmount;
    }

    /**
     * The same READ_ONLY access on the setter keeps Jackson from calling it while reading JSON.
     */
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    public PersApiMembershipItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersApiMembershipItem setMembershipCode(String membershipCode) {
        this.membershipCode = membershipCode;
        return this;
    }

    public PersApiMembershipItem setMembershipName(String membershipName) {
        this.membershipName = membershipName;
        return this;
    }

    public PersApiMembershipItem setMembershipLastName(String membershipLastName) {
        this.membershipLastName = membershipLastName;
        return this;
    }

    public PersApiMembershipItem setMembershipPlan(Integer membershipPlan) {
        this.membershipPlan = membershipPlan;
        return this;
    }

    public PersApiMembershipItem setMembershipAmount(Integer membershipAmount) {
        this.membershipAmount = membershipAmount;
        return this;
    }

    /**
     * Reads each value through its getter; a null field prints as "null", so an item built with
     * plan 1 and amount 1000 and no id starts "PersApiMembershipItem(id=null, ...".
     */
    @Override
    public String toString() {
        return "PersApiMembershipItem(id=" + this.getId() + ", membershipCode=" + this.getMembershipCode() + ", membershipName=" + this.getMembershipName() + ", membershipLastName=" + this.getMembershipLastName() + ", membershipPlan=" + this.getMembershipPlan() + ", membershipAmount=" + this.getMembershipAmount() + ")";
    }
}
