package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccAlarmMonitorBEventNum;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Draws the alarm numbers: each saved row takes the next value of the sequence.
 */
public interface AccAlarmMonitorBEventNumDao extends JpaRepository<AccAlarmMonitorBEventNum, Long> {
}
