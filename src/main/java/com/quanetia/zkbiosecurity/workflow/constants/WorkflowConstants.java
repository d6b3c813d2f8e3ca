/*
 * Defines the shared string, int and Short codes that the workflow classes use for process and
 * task states, flow types, node types, notifier types and process-variable names, plus two
 * read-only lists that group flow types. The static block fills those lists once, when the class
 * loads, from the constant fields declared above it. It wraps each list in an unmodifiable view,
 * so callers cannot add or remove types. The process and task status sets reuse the same digits
 * for different meanings, so a code must be read against the set it came from.
 */
package com.quanetia.zkbiosecurity.workflow.constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * Description：常量
 */
public class WorkflowConstants {

	public static final String WORKFLOW = "workflow";
	/* 流程实例结束状态 */
	public static final int PROCESS_INSTANCE_UNFINISHED = 1;
	public static final int PROCESS_INSTANCE_FINISHED = 2;
	/* 流程进度状态 */
	public static final String PROCESS_STATUS_APPROVAL = "0";
	public static final String PROCESS_STATUS_UNAPPROVAL = "1";
	public static final String PROCESS_STATUS_REJECT = "2";		//拒绝
	public static final String PROCESS_STATUS_REVOKE = "3";		//撤销
	public static final String PROCESS_STATUS_REVOKE_REJECT = "4";//撤销 拒绝
	public static final String PROCESS_STATUS_ABNORMAL_END = "5";	//异常结束
	/* 排序 */
	public static final String ORDER_BY_ASC = "asc";
	public static final String ORDER_BY_DESC = "desc";
	/* 考勤流程类型 */
	public static final String FLOW_TYPE_SIGN = "sign";		//签卡
	public static final String FLOW_TYPE_LEAVE = "leave";		//请假
	public static final String FLOW_TYPE_OVERTIME = "overtime";//加班
	public static final String FLOW_TYPE_TRIP = "trip";		//出差
	public static final String FLOW_TYPE_OUT = "out";		//外出
	public static final String FLOW_TYPE_ADJUST = "adjust";	//调休
	public static final String FLOW_TYPE_CLASS_SHIFT = "classShift";//调班
	/* oa流程类型 */
	public static final String FLOW_TYPE_OA_BUS = "oaBus";		//车辆审批
	public static final String FLOW_TYPE_OA_MEETING = "oaMeeting";//会议室预订
	public static final String FLOW_TYPE_OA_ROOM = "oaRoom";	//房间预订审批
	public static final String FLOW_TYPE_OA_TEMPPASS = "oaTempPass";//临时通行证审批
	/**
	 * These two aliases hold the same text as FLOW_TYPE_OA_ROOM and FLOW_TYPE_OA_MEETING, so a
	 * flow type value equals both constants of each pair.
	 */
	public static final String FLOW_TYPE_APT_ROOM = "oaRoom";
	public static final String FLOW_TYPE_OAMEETING = "oaMeeting";
	//访问审批
	public static final String FLOW_TYPE_VIS = "vis";
	/* 节点类型 */
	public static final String NODE_TYPE_LEADER = "0";		//直接领导
	public static final String NODE_TYPE_PERSON = "1";		//固定人员
	public static final String NODE_TYPE_POSITION = "2";	//固定岗位
	public static final String NODE_TYPE_VISITED = "3";		//被访人
	public static final String NODE_TYPE_VISITED_LEADER = "4";	//被访人的领导
	/* 考勤、oa流程类型列表 */
	public static final List<String> ATT_FLOW_TYPE_LIST;
	public static final List<String> OA_FLOW_TYPE_LIST;
	
	/* 流程实例变量相关 */
	public static final String PROCESS_INSTANCE_REVOKE = "processInstanceRevoke";
	public static final String COMMON_STRING_TRUE = "true";
	public static final String COMMON_STRING_FALSE = "false";
	public static final String PROCESS_VARIABLES_CANDIDATEUSERLISTS = "candidateUserLists";
	public static final String PROCESS_VARIABLES_CANDIDATEUSER = "candidateUser";
	public static final String TASK_INSTANCE_STATUS = "taskInstanceStatus";
	public static final String TASK_STATUS_APPROVAL = "0";//节点审批通过
	public static final String TASK_STATUS_UNAPPROVAL = "1";//节点未审批
	public static final String TASK_STATUS_REJECT = "2";//节点审批拒绝
	public static final String TASK_STATUS_REVOKE = "3";//节点撤销
	public static final String TASK_STATUS_ABNORMAL_END = "4";//节点异常结束
	public static final String TASK_COMMONT = "taskComment";
	public static final String TASK_PERSON_PIN = "taskPersonPin";
	public static final String TASK_PERSON_NAME = "taskPersonName";
	public static final String COMPLETE_PERSON_ID = "completePersonId";
	public static final String TASK_PERSON_LAST_NAME = "taskPersonLastName";
	/* 通知人类型 */
	public static final Short NOTIFIER_TYPE_PERSON = 1;			//指定人员
	public static final Short NOTIFIER_TYPE_POSITION = 2;		//指定岗位
	/* 流程实例变量：所属流程id */
	public static final String PROCESS_VARIABLE_WFFLOWID = "wfFlowId";
	/* 流程运行的节点序号 */
	public static final String PROCESS_VARIABLES_PROCESSINDEX = "processIndex";
	/* 申请人名称 */
	public static final String PROCESS_VARIABLE_APPLY_NAME = "applyName";
	/* 开始时间 */
	public static final String PROCESS_VARIABLE_APPLY_START_DATETIME = "applyStartDatetime";
	/* 结束时间 */
	public static final String PROCESS_VARIABLE_APPLY_END_DATETIME = "applyEndDatetime";
	/* 单据类型 */
	public static final String PROCESS_VARIABLE_FLOW_TYPE_NAME = "flowTypeName";
	/* 审批人 */
	public static final String PROCESS_VARIABLE_APPROVE_NAME = "approveName";

	static {
		// The attendance list holds the seven attendance flow types in declaration order.
		List<String> tmpList = new ArrayList<String>();
		tmpList.add(FLOW_TYPE_SIGN);
		tmpList.add(FLOW_TYPE_LEAVE);
		tmpList.add(FLOW_TYPE_OVERTIME);
		tmpList.add(FLOW_TYPE_TRIP);
		tmpList.add(FLOW_TYPE_OUT);
		tmpList.add(FLOW_TYPE_ADJUST);
		tmpList.add(FLOW_TYPE_CLASS_SHIFT);
		// Calling add or remove on the public list throws UnsupportedOperationException. tmpList
		// is a local variable, so nothing else holds it and the contents stay fixed after load.
		ATT_FLOW_TYPE_LIST = Collections.unmodifiableList(tmpList);
		
		// Only the bus and temporary-pass types go into the OA list. The room and meeting types
		// are not members, so a contains check on them returns false.
		List<String> oaTmpList = new ArrayList<String>();
		oaTmpList.add(FLOW_TYPE_OA_BUS);
		oaTmpList.add(FLOW_TYPE_OA_TEMPPASS);
		OA_FLOW_TYPE_LIST = Collections.unmodifiableList(oaTmpList);
	}
}
