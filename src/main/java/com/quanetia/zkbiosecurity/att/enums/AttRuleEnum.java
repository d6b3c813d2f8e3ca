/*
 * Maps each attendance setting to its parameter key string and, for most entries, to the fixed
 * values that key may take. Entries pass between one and four strings, and the matching private
 * constructor fills the key and as many value slots as are given, leaving the rest null. Callers
 * read them through the getters.
 */
package com.quanetia.zkbiosecurity.att.enums;

/**
 * @desc 考勤规则参数键值枚举
 *
 */
public enum AttRuleEnum {
	 //考勤上下班规则参数
     SignIn("att.baseRule.signIn","0","1"),
     SignOut("att.baseRule.signOut","0","1"),
     /**
      * Only a key is given here, so all three value getters return null for this entry.
      */
     ShortestMinutes("att.baseRule.shortestMinutes"),
     LongestMinutes("att.baseRule.longestMinutes"),
     LateAndEarly("att.baseRule.lateAndEarly","false","true"),
     CountOvertime("att.baseRule.countOvertime","false","true"),
     FindSchSort("att.baseRule.findSchSort","0","1"),
     SmartFindClass("att.baseRule.smartFindClass","0","1"),
     CrossDay("att.baseRule.crossDay","0","1"),
     ElasticCal("att.baseRule.elasticCal","0","1"),
     SignBreakTime("att.baseRule.signBreakTime","false","true"),
     /**
      * Three allowed values, so this uses the four-argument constructor; only this entry,
      * noSignOffCountType and Decimal have a non-null getValueThree.
      */
     NoSignInCountType("att.baseRule.noSignInCountType","absent","late","incomplete"),
     noSignInCountLateMinute("att.baseRule.noSignInCountLateMinute"),
     noSignOffCountType("att.baseRule.noSignOffCountType","absent","early" ,"incomplete"),
     noSignOffCountEarlyMinute("att.baseRule.noSignOffCountEarlyMinute"),
     //其他考勤参数
     Decimal("att.countConvert.decimal","0","1","2"),
     AutoAdd("att.device.autoAdd","0","1"),
     ReceivePersonOnlyDb("att.device.receivePersonOnlyDb","0","1"),
     Uid("att.sms.uid","\u0298");
	
	/**
	 * Parameter key string; every constructor sets it from a literal, so it is never null for a
	 * declared entry.
	 */
	private String key;
	private String valueOne;
	private String valueTwo;
	private String valueThree;
	
	public String getKey() {
        return key;
    }

	public String getValueOne() {
        return valueOne;
    }

	public String getValueTwo() {
        return valueTwo;
    }
	
	public String getValueThree() {
        return valueThree;
    }

	/**
	 * Key-only form; the three value fields keep their default null.
	 */
	private AttRuleEnum(String key) {
		this.key = key;
	}
	
	private AttRuleEnum(String key,String valueOne) {
		this.key = key;
		this.valueOne = valueOne;
	}
	
	private AttRuleEnum(String key,String valueOne,String valueTwo) {
		this.key = key;
		this.valueOne = valueOne;
		this.valueTwo = valueTwo;
	}
	
	private AttRuleEnum(String key,String valueOne,String valueTwo,String valueThree) {
		this.key = key;
		this.valueOne = valueOne;
		this.valueTwo = valueTwo;
		this.valueThree = valueThree;
	}
	
}
