/*
 * Entity for one step of a multi-person verification rule. It stores a combination type, a time
 * range, whether the same reader or person must be used, and a link to its parent
 * AccVerifyModeRule, which owns these rows through a cascading eager set.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 多人验证方式设置
 */
@Data
@Accessors(chain = true)
@Entity
@Table(name = "ACC_VERIFYRULE")
@ToString(exclude = "accVerifyRuleList")
public class AccVerifyRule extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "BUSINESS_ID")
    private Long businessId;

    @Column(name = "TYPE", length = 10)
    private String type;//组合类型

    @Column(name = "START_TIME", length = 50)
    private String startTime;//时间范围起始值

    @Column(name = "END_TIME", length = 50)
    private String endTime;//时间范围结束值

    @Column(name = "TIME_VS_READER")
    private String timeVSReader;//是否同一读头

    @Column(name = "TIME_VS_PERSON")
    private String timeVSPerson;//是否同一人员

    /**
     * Foreign key to the parent rule. The parent's set is mapped by this field's name.
     */
    @ManyToOne
    @JoinColumn(name = "ACC_VERIFYMODE_RULE")
    private AccVerifyModeRule accVerifyRuleList;//多人验证规则bean

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means an instance of any subclass is never equal to this one.
        if (o != null && getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            }
            AccVerifyRule that = (AccVerifyRule) o;
            // The parent link is left out here, in hashCode and in toString. The parent's hash
            // includes its set of these steps, so including the link would recurse endlessly.
            return Objects.equals(businessId, that.businessId) && Objects.equals(type, that.type)
                    && Objects.equals(startTime, that.startTime) && Objects.equals(endTime, that.endTime)
                    && Objects.equals(timeVSReader, that.timeVSReader)
                    && Objects.equals(timeVSPerson, that.timeVSPerson);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), businessId, type, startTime, endTime, timeVSReader, timeVSPerson);
    }

}
