/*
 * Maps a JPA entity to table ACC_ALARM_BEVENTNUM, which holds nothing but a database-generated
 * primary key.
 */
package com.quanetia.zkbiosecurity.acc.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
@Table(name = "ACC_ALARM_BEVENTNUM")
public class AccAlarmMonitorBEventNum {

    /**
     * Hibernate's SequenceStyleGenerator draws ids from the seq_acc_alarmMonitor sequence and
     * assigns them on persist, so callers normally leave id null.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seq_acc_alarmMonitor")
    @GenericGenerator(
            name = "seq_acc_alarmMonitor",
            strategy = "org.hibernate.id.enhanced.SequenceStyleGenerator",
            parameters = {
                    @Parameter(name = "sequence_name", value = "seq_acc_alarmMonitor")
                    }
    )
    private Long id;

    public Long getId() {
        return id;
    }

    /**
     * Returns this so calls can be chained.
     */
    public AccAlarmMonitorBEventNum setId(Long id) {
        this.id = id;
        return this;
    }
}
