/*
 * Holds the shared constants of the integration module: status flags, push/pull direction, names
 * of synced objects and operations, business types, key strings, request-method and data-format
 * codes, and run result codes. The class is abstract and has only static final values. Callers
 * read them statically and never need an instance.
 */
package com.quanetia.zkbiosecurity.intg.constants;

public abstract class IntgConstant {
	/*集成配置状态*/
	public static final String JOBSTATUS_DISABLE = "0";
	/**
	 * These job-status flags are Strings, while JOB_ENABLE and JOB_DISABLE below are boxed
	 * Integers with the same digits. "1".equals(1) is false, so compare each kind only with its
	 * own constants.
	 */
	public static final String JOBSTATUS_ENABLE = "1";
	
	/*定时服务状态*/
	public static final Integer JOB_ENABLE = 1;//启用定时任务
	public static final Integer JOB_DISABLE = 0;//停用定时任务
	
	/*集成对象方向*/
	public static final String INTG_BASETASK_PUSH = "0";//推
	public static final String INTG_BASETASK_PULL = "1";//拉
	
	/*集成对象*/
	public static final String SYNC_DEPARTMENT = "Department";//部门
	public static final String SYNC_AREAMENT = "Area";//区域
	public static final String SYNC_PERSON = "Person";//人员
	public static final String SYNC_PERSCARD = "PersCard";//人员卡号
	public static final String SYNC_PERSBIOPHOTO = "PersBioPhoto";//人员比对照片
	public static final String SYNC_PERSPOSITION = "PersPosition";// 人员职位
	public static final String SYNC_ACCLEVEL = "AccLevel";//权限组
	public static final String SYNC_PERSBIOTEMPLATE = "PersBioTemplate";//人员生物数据
	/**
	 * SYNC_ACC_TRANSACTION and INTG_BUSINESS_TYPE_ACCTRANS hold the same text "AccTrans", and the
	 * two AttTrans constants also match each other. A string comparison alone therefore cannot
	 * tell a sync-object name from a business type.
	 */
	public static final String SYNC_ACC_TRANSACTION = "AccTrans";//门禁事件
	public static final String SYNC_ATT_TRANSACTION = "AttTrans";//考勤事件
	
	/*基础信息对象操作*/
	public static final String SYNC_OP_ADD = "add";//新增
	public static final String SYNC_OP_UPDATE = "update";//更新
	public static final String SYNC_OP_DEL = "del";//删除
	public static final String SYNC_OP_GET = "get";//查询
	public static final String SYNC_OP_LEAVE = "leave";//离职
	
	/*业务对象*/
	public static final String INTG_BUSINESS_TYPE_MID = "MidData";
	public static final String INTG_BUSINESS_TYPE_ACCTRANS = "AccTrans";//门禁事件
	public static final String INTG_BUSINESS_TYPE_ATTTRANS = "AttTrans";//考勤事件
	
	/*redis key*/
	public static final String INTG_UPDATEDEPTTIME= "intg:department:updateTime";
	public static final String INTG_UPDATEACCLEVELTIME= "intg:accLevel:updateTime";
	public static final String INTG_UPDATEAREATIME= "intg:area:updateTime";
	public static final String INTG_UPDATEPERSTIME= "intg:person:updateTime";
	public static final String INTG_UPDATEPERSBIOTEMPLATETIME= "intg:persBioTemplate:updateTime";
	public static final String INTG_UPDATEPERSBIOPHOTOTIME = "intg:persBioPhoto:updateTime";
	public static final String INTG_UPDATEPERSCARDTIME= "intg:persCard:updateTime";
	public static final String INTG_UPDATEPERSPOSITIONTIME= "intg:persPosition:updateTime";
	public static final String INTG_DELBIODATA= "intg:bioData:delete";
	public static final String INTG_DEPTPULLTIME = "intg:department:pullTime";
	public static final String INTG_PERSPULLTIME = "intg:person:pullTime";
	
	/*请求方法*/
	public static final Integer REQUEST_TYPE_GET = 0;
	/**
	 * The request-method codes are boxed Integers, but the data-format codes below are Strings.
	 * Both sets count from zero, so a code can only be compared with constants of its own type.
	 */
	public static final Integer REQUEST_TYPE_POST = 1;
	public static final Integer REQUEST_TYPE_DELETE = 2;
	
	/*集成对方被集成数据形式(0：API接口；1：DBLink；2：消息队列)*/
	public static final String INTEGRATEFORMAT_API = "0";
	public static final String INTEGRATEFORMAT_DB = "1";
	public static final String INTEGRATEFORMAT_MESSAGE = "2";
	
	/**
	 * 集成服务
	 */
	public static final String INTG_BASESERVER = "intg:baseServer:push:";
	/**
	 * These three end with a colon, unlike the updateTime and pullTime keys above.
	 */
	public static final String INTG_ACC_TRANSACTION_PUSH = "intg:accTransaction:push:";
	public static final String INTG_ATT_TRANSACTION_PUSH = "intg:attTransaction:push:";
	
	// 程序运行状态
	/** 正常执行完 */
	public static final short INTG_RETURNCODE_NORMAL = 0;
	/** 警告 */
	public static final short INTG_RETURNCODE_WARNING = 1;
	/** 执行异常中止 */
	public static final short INTG_RETURNCODE_EXCEPTION = 2;

}
