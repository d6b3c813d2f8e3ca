/*
 * Holds one disposition notification as plain string fields plus nested object records. Lombok's
 * @Data generates the accessors, equals, hashCode and toString, so the class has no logic of its
 * own.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class DispositionNotificationObject {

	/**
	 * Times, IDs and alarm values are all kept as strings, so nothing here parses or range-checks
	 * them.
	 */
	private String NotificationID;
	private String DispositionID;
	private String Title;
	private String TriggerTime;
	/**
	 * Each object field stays null until set.
	 */
	private Person PersonObject;
	private MotorVehicleObject MotorVehicleObject;
	private Face FaceObject;
	private NonMotorVehicleObject NonMotorVehicleObject;
	private String DispositionCategory;
	private String DispositionTargetID;
	private BehaviorAnalysis BehaviorAnalysisObject;
	private String SourceType;
	private String TaskUser;
	private String AnalysisTaskID;
	private String SuspectID;
	private String GroupID;
	private String TargetID;
	/**
	 * The StrID fields sit beside the ID fields, and nothing here keeps the two in step.
	 */
	private String FileID;
	private String FileStrID;
	private String SuspectStrID;
	private String GroupStrID;
	private String TargetStrID;
	private String FromRedGroup;
	private String AlarmLevel;
	private String AlarmRuleType;
	private String AlarmDetailReason;
	private String AlarmMatch;


}
