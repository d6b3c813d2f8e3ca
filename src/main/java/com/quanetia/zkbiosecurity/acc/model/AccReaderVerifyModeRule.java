/*
 * Binds one reader, held by its id string, to one verify mode rule entity, and defines equality as
 * the inherited check plus those two references. Setters return the instance for chaining.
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

/**
 * 为每个读卡器绑定有效的验证方式
 */
@Entity
@Table(name = "ACC_READER_VERIFYMODERULE")
public class AccReaderVerifyModeRule extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Plain id string of at most 50 characters with no join, so the reader row itself is never
     * loaded through this entity.
     */
    @Column(name = "ACC_READER_ID", length = 50)
    private String accReaderId;

    @ManyToOne
    @JoinColumn(name = "ACC_VERIFYMODERULE_ID", nullable = false)
    private AccVerifyModeRule accVerifyModeRule;

    /**
     * Rows are equal only for the same concrete class, when the inherited equality holds, the
     * reader ids match (two nulls count as a match) and the linked rules have equal ids;
     * accVerifyModeRule must be set on both sides, because its getId is called directly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AccReaderVerifyModeRule that = (AccReaderVerifyModeRule) o;
        return Objects.equals(accReaderId, that.accReaderId)
                && Objects.equals(accVerifyModeRule.getId(), that.accVerifyModeRule.getId());
    }

    /**
     * Hashes the same fields that equality compares, so equal rows hash alike, and it also needs
     * accVerifyModeRule to be set.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), accReaderId, accVerifyModeRule.getId());
    }

    public String getAccReaderId() {
        return accReaderId;
    }

    public AccVerifyModeRule getAccVerifyModeRule() {
        return accVerifyModeRule;
    }

    public AccReaderVerifyModeRule setAccReaderId(String accReaderId) {
        this.accReaderId = accReaderId;
        return this;
    }

    public AccReaderVerifyModeRule setAccVerifyModeRule(AccVerifyModeRule accVerifyModeRule) {
        this.accVerifyModeRule = accVerifyModeRule;
        return this;
    }
}
