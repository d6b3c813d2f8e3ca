/*
 * JPA entity for ELE_TIMESEG, a named time segment made of EleTimeZone rows, each with a type and
 * start and end times held as text. The zones are fetched eagerly with the segment, and persist,
 * merge and remove on the segment cascade to them. The link itself lives on each zone's
 * eleTimezoneList field. equals compares segments by content, so two rows with different ids but
 * the same name, remark and per-type times count as equal.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * @Description 梯控时间段信息表
 */
@Entity
@Table(name = "ELE_TIMESEG")
public class EleTimeSeg extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * businessId is declared unique, so the schema lets no two segments share a value.
     */
    @Column(name = "BUSINESS_ID", unique = true)
    private Long businessId;

    @Column(name = "NAME", length = 30)
    private String name;

    @Column(name = "REMARK", length = 50)
    private String remark;

    @Column(name = "INIT_FLAG")
    private Boolean initFlag;

    /**
     * mappedBy names EleTimeZone.eleTimezoneList as the owning side, so a zone is linked only when
     * that field points at this segment.
     */
    @OneToMany(mappedBy = "eleTimezoneList", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    private Set<EleTimeZone> timeList;

    @Override
    public boolean equals(Object obj) {
        // This rejects null and unrelated types, while subclasses still pass the instanceof test.
        if (!(obj instanceof EleTimeSeg)) {
            return false;
        }
        EleTimeSeg newTimeSeg = (EleTimeSeg) obj;
        // Name and remark are compared null-safely. businessId, initFlag and the inherited
        // BaseModel fields play no part in the result.
        if (!(Objects.equals(newTimeSeg.getName(), this.name) && Objects.equals(newTimeSeg.getRemark(), this.remark))) {
            return false;
        }
        List<EleTimeZone> oldTimeList = new ArrayList<>();
        List<EleTimeZone> newTimeList = new ArrayList<>();
        // If either zone set is null the result is false, even when both are null.
        if (this.timeList == null || newTimeSeg.getTimeList() == null) {
            return false;
        }
        oldTimeList.addAll(this.timeList);
        newTimeList.addAll(newTimeSeg.getTimeList());
        if (oldTimeList.size() != newTimeList.size()) {
            return false;
        }
        // Collecting the types into HashSets collapses duplicates, so this only proves that both
        // sides use the same distinct types. For example, old types [A, A, B] and new [A, B, B]
        // both give {A, B} and pass, with equal sizes of 3.
        HashSet<String> oldTimeTypeSet = oldTimeList.stream().map(x -> x.getType()).collect(Collectors.toCollection(HashSet::new));
        HashSet<String> newTimeTypeSet = newTimeList.stream().map(x -> x.getType()).collect(Collectors.toCollection(HashSet::new));
        if (!oldTimeTypeSet.equals(newTimeTypeSet)) {
            return false;
        }
        // The sizes are already equal, so if one list is empty both are, and the method falls
        // through to true.
        if (oldTimeList != null && oldTimeList.size() > 0 && newTimeList != null && newTimeList.size() > 0) {
            for (EleTimeZone newTimeZone : newTimeList) {
                for (EleTimeZone oldTimeZone : oldTimeList) {
                    // Every same-type pair is compared, not one match per zone. With types [A, A,
                    // B] on both sides, each new A zone is checked against both old A zones, so
                    // all four A zones must carry identical start and end text.
                    if (newTimeZone.getType().equals(oldTimeZone.getType())) {
                        if (!oldTimeZone.getStartTime().equals(newTimeZone.getStartTime()) ||
                                !oldTimeZone.getEndTime().equals(newTimeZone.getEndTime())) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public Set<EleTimeZone> getTimeList() {
        return timeList;
    }

    public EleTimeSeg setBusinessId(Long businessId) {
        this.businessId = businessId;
        return this;
    }

    public EleTimeSeg setName(String name) {
        this.name = name;
        return this;
    }

    public EleTimeSeg setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public EleTimeSeg setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    /**
     * This replaces the set reference, and each new zone still needs its eleTimezoneList set to
     * this segment for the link to be stored.
     */
    public EleTimeSeg setTimeList(Set<EleTimeZone> timeList) {
        this.timeList = timeList;
        return this;
    }
}
