/*
 * Builds text command payloads that set or delete gate pass rules, using CmdGatePassRule objects
 * or their ids. Each builder loops over its collection and writes one row per element. A row is a
 * run of tab-separated key=value pairs ending in CRLF. The body is then prefixed once with a head
 * constant from CmdGatePassRule: SET_GATEPASSRULE_HEAD for the two set builders, and
 * DEL_GATEPASSRULE_HEAD for the delete builders. A null or empty collection gives null rather than
 * a bare head. All methods are static and share no state, so they can be called in any order.
 */
package com.quanetia.zkbiosecurity.cmd.psg.gatepassrule;

import java.util.Collection;

public class CmdGatePassRuleConstructor {

    /**
     * Writes the weekday-only row layout: PasswayTimeZoneId, then for each day from Sunday through
     * Saturday five TimeN/PassModeN pairs. That is 1 + 7 × 10 = 71 placeholders per row. Rows
     * appear in the collection's iteration order, and nothing is sorted or deduplicated.
     */
    public static String setGatePassRule(Collection<CmdGatePassRule> cmdGatePassRules){
        // A null or empty collection returns null, so callers must test for null before sending.
        // Because of this check, a command holding only the head is never produced.
        if(cmdGatePassRules!=null && cmdGatePassRules.size()>0){
            StringBuffer cmdContent = new StringBuffer();
            for(CmdGatePassRule cmdGatePassRule : cmdGatePassRules){
                // The separators inside this format string are literal tab characters, not spaces.
                // Every %s must line up with the argument at the same position, so adding a slot
                // means adding both the key and its getter in the same place. For a rule with id
                // 5, the row starts "PasswayTimeZoneId=5", then a tab, then "SunTime1=" followed
                // by the first getter's text. A getter that returns null is printed by %s as the
                // word "null" rather than left empty.
                cmdContent.append(String.format("PasswayTimeZoneId=%s" +
                                "	SunTime1=%s	SunPassMode1=%s	SunTime2=%s	SunPassMode2=%s	SunTime3=%s	SunPassMode3=%s	SunTime4=%s	SunPassMode4=%s	SunTime5=%s	SunPassMode5=%s" +
                                "	MonTime1=%s	MonPassMode1=%s	MonTime2=%s	MonPassMode2=%s	MonTime3=%s	MonPassMode3=%s	MonTime4=%s	MonPassMode4=%s	MonTime5=%s	MonPassMode5=%s" +
                                "	TueTime1=%s	TuePassMode1=%s	TueTime2=%s	TuePassMode2=%s	TueTime3=%s	TuePassMode3=%s	TueTime4=%s	TuePassMode4=%s	TueTime5=%s	TuePassMode5=%s" +
                                "	WedTime1=%s	WedPassMode1=%s	WedTime2=%s	WedPassMode2=%s	WedTime3=%s	WedPassMode3=%s	WedTime4=%s	WedPassMode4=%s	WedTime5=%s	WedPassMode5=%s" +
                                "	ThuTime1=%s	ThuPassMode1=%s	ThuTime2=%s	ThuPassMode2=%s	ThuTime3=%s	ThuPassMode3=%s	ThuTime4=%s	ThuPassMode4=%s	ThuTime5=%s	ThuPassMode5=%s" +
                                "	FriTime1=%s	FriPassMode1=%s	FriTime2=%s	FriPassMode2=%s	FriTime3=%s	FriPassMode3=%s	FriTime4=%s	FriPassMode4=%s	FriTime5=%s	FriPassMode5=%s" +
                                "	SatTime1=%s	SatPassMode1=%s	SatTime2=%s	SatPassMode2=%s	SatTime3=%s	SatPassMode3=%s	SatTime4=%s	SatPassMode4=%s	SatTime5=%s	SatPassMode5=%s" +
                                "\r\n",
                                cmdGatePassRule.getPasswayTimeZoneId().toString(),
                                cmdGatePassRule.getSunTime1(), cmdGatePassRule.getSunPassMode1(), cmdGatePassRule.getSunTime2(), cmdGatePassRule.getSunPassMode2(), cmdGatePassRule.getSunTime3(), cmdGatePassRule.getSunPassMode3(), cmdGatePassRule.getSunTime4(), cmdGatePassRule.getSunPassMode4(), cmdGatePassRule.getSunTime5(), cmdGatePassRule.getSunPassMode5(),
                                cmdGatePassRule.getMonTime1(), cmdGatePassRule.getMonPassMode1(), cmdGatePassRule.getMonTime2(), cmdGatePassRule.getMonPassMode2(), cmdGatePassRule.getMonTime3(), cmdGatePassRule.getMonPassMode3(), cmdGatePassRule.getMonTime4(), cmdGatePassRule.getMonPassMode4(), cmdGatePassRule.getMonTime5(), cmdGatePassRule.getMonPassMode5(),
                                cmdGatePassRule.getTueTime1(), cmdGatePassRule.getTuePassMode1(), cmdGatePassRule.getTueTime2(), cmdGatePassRule.getTuePassMode2(), cmdGatePassRule.getTueTime3(), cmdGatePassRule.getTuePassMode3(), cmdGatePassRule.getTueTime4(), cmdGatePassRule.getTuePassMode4(), cmdGatePassRule.getTueTime5(), cmdGatePassRule.getTuePassMode5(),
                                cmdGatePassRule.getWedTime1(), cmdGatePassRule.getWedPassMode1(), cmdGatePassRule.getWedTime2(), cmdGatePassRule.getWedPassMode2(), cmdGatePassRule.getWedTime3(), cmdGatePassRule.getWedPassMode3(), cmdGatePassRule.getWedTime4(), cmdGatePassRule.getWedPassMode4(), cmdGatePassRule.getWedTime5(), cmdGatePassRule.getWedPassMode5(),
                                cmdGatePassRule.getThuTime1(), cmdGatePassRule.getThuPassMode1(), cmdGatePassRule.getThuTime2(), cmdGatePassRule.getThuPassMode2(), cmdGatePassRule.getThuTime3(), cmdGatePassRule.getThuPassMode3(), cmdGatePassRule.getThuTime4(), cmdGatePassRule.getThuPassMode4(), cmdGatePassRule.getThuTime5(), cmdGatePassRule.getThuPassMode5(),
                                cmdGatePassRule.getFriTime1(), cmdGatePassRule.getFriPassMode1(), cmdGatePassRule.getFriTime2(), cmdGatePassRule.getFriPassMode2(), cmdGatePassRule.getFriTime3(), cmdGatePassRule.getFriPassMode3(), cmdGatePassRule.getFriTime4(), cmdGatePassRule.getFriPassMode4(), cmdGatePassRule.getFriTime5(), cmdGatePassRule.getFriPassMode5(),
                                cmdGatePassRule.getSatTime1(), cmdGatePassRule.getSatPassMode1(), cmdGatePassRule.getSatTime2(), cmdGatePassRule.getSatPassMode2(), cmdGatePassRule.getSatTime3(), cmdGatePassRule.getSatPassMode3(), cmdGatePassRule.getSatTime4(), cmdGatePassRule.getSatPassMode4(), cmdGatePassRule.getSatTime5(), cmdGatePassRule.getSatPassMode5()
                ));
            }
            // The head is added once in front of all rows, not once per row. Since each row
            // already ends in CRLF, the result always ends with a line break.
            return CmdGatePassRule.SET_GATEPASSRULE_HEAD + cmdContent.toString();
        }
        return null;
    }

    /**
     * Writes the same row as setGatePassRule and appends three holiday blocks, Hol1 to Hol3, each
     * with five TimeN/PassModeN pairs. That gives 1 + 10 × 10 = 101 placeholders per row. The null
     * and empty input rules are the same as in setGatePassRule.
     */
    public static String setGatePassRuleNew(Collection<CmdGatePassRule> cmdGatePassRules){
        if(cmdGatePassRules!=null && cmdGatePassRules.size()>0){
            StringBuffer cmdContent = new StringBuffer();
            for(CmdGatePassRule cmdGatePassRule : cmdGatePassRules){
                // The first 71 keys match setGatePassRule exactly, and the 30 holiday keys come
                // after Saturday. Changing the weekday part of one format without the other makes
                // the two outputs drift apart.
                cmdContent.append(String.format("PasswayTimeZoneId=%s" +
                                "	SunTime1=%s	SunPassMode1=%s	SunTime2=%s	SunPassMode2=%s	SunTime3=%s	SunPassMode3=%s	SunTime4=%s	SunPassMode4=%s	SunTime5=%s	SunPassMode5=%s" +
                                "	MonTime1=%s	MonPassMode1=%s	MonTime2=%s	MonPassMode2=%s	MonTime3=%s	MonPassMode3=%s	MonTime4=%s	MonPassMode4=%s	MonTime5=%s	MonPassMode5=%s" +
                                "	TueTime1=%s	TuePassMode1=%s	TueTime2=%s	TuePassMode2=%s	TueTime3=%s	TuePassMode3=%s	TueTime4=%s	TuePassMode4=%s	TueTime5=%s	TuePassMode5=%s" +
                                "	WedTime1=%s	WedPassMode1=%s	WedTime2=%s	WedPassMode2=%s	WedTime3=%s	WedPassMode3=%s	WedTime4=%s	WedPassMode4=%s	WedTime5=%s	WedPassMode5=%s" +
                                "	ThuTime1=%s	ThuPassMode1=%s	ThuTime2=%s	ThuPassMode2=%s	ThuTime3=%s	ThuPassMode3=%s	ThuTime4=%s	ThuPassMode4=%s	ThuTime5=%s	ThuPassMode5=%s" +
                                "	FriTime1=%s	FriPassMode1=%s	FriTime2=%s	FriPassMode2=%s	FriTime3=%s	FriPassMode3=%s	FriTime4=%s	FriPassMode4=%s	FriTime5=%s	FriPassMode5=%s" +
                                "	SatTime1=%s	SatPassMode1=%s	SatTime2=%s	SatPassMode2=%s	SatTime3=%s	SatPassMode3=%s	SatTime4=%s	SatPassMode4=%s	SatTime5=%s	SatPassMode5=%s" +
                                "	Hol1Time1=%s	Hol1PassMode1=%s	Hol1Time2=%s	Hol1PassMode2=%s	Hol1Time3=%s	Hol1PassMode3=%s	Hol1Time4=%s	Hol1PassMode4=%s	Hol1Time5=%s	Hol1PassMode5=%s" +
                                "	Hol2Time1=%s	Hol2PassMode1=%s	Hol2Time2=%s	Hol2PassMode2=%s	Hol2Time3=%s	Hol2PassMode3=%s	Hol2Time4=%s	Hol2PassMode4=%s	Hol2Time5=%s	Hol2PassMode5=%s" +
                                "	Hol3Time1=%s	Hol3PassMode1=%s	Hol3Time2=%s	Hol3PassMode2=%s	Hol3Time3=%s	Hol3PassMode3=%s	Hol3Time4=%s	Hol3PassMode4=%s	Hol3Time5=%s	Hol3PassMode5=%s" +
                                "\r\n",
                        cmdGatePassRule.getPasswayTimeZoneId().toString(),
                        cmdGatePassRule.getSunTime1(), cmdGatePassRule.getSunPassMode1(), cmdGatePassRule.getSunTime2(), cmdGatePassRule.getSunPassMode2(), cmdGatePassRule.getSunTime3(), cmdGatePassRule.getSunPassMode3(), cmdGatePassRule.getSunTime4(), cmdGatePassRule.getSunPassMode4(), cmdGatePassRule.getSunTime5(), cmdGatePassRule.getSunPassMode5(),
                        cmdGatePassRule.getMonTime1(), cmdGatePassRule.getMonPassMode1(), cmdGatePassRule.getMonTime2(), cmdGatePassRule.getMonPassMode2(), cmdGatePassRule.getMonTime3(), cmdGatePassRule.getMonPassMode3(), cmdGatePassRule.getMonTime4(), cmdGatePassRule.getMonPassMode4(), cmdGatePassRule.getMonTime5(), cmdGatePassRule.getMonPassMode5(),
                        cmdGatePassRule.getTueTime1(), cmdGatePassRule.getTuePassMode1(), cmdGatePassRule.getTueTime2(), cmdGatePassRule.getTuePassMode2(), cmdGatePassRule.getTueTime3(), cmdGatePassRule.getTuePassMode3(), cmdGatePassRule.getTueTime4(), cmdGatePassRule.getTuePassMode4(), cmdGatePassRule.getTueTime5(), cmdGatePassRule.getTuePassMode5(),
                        cmdGatePassRule.getWedTime1(), cmdGatePassRule.getWedPassMode1(), cmdGatePassRule.getWedTime2(), cmdGatePassRule.getWedPassMode2(), cmdGatePassRule.getWedTime3(), cmdGatePassRule.getWedPassMode3(), cmdGatePassRule.getWedTime4(), cmdGatePassRule.getWedPassMode4(), cmdGatePassRule.getWedTime5(), cmdGatePassRule.getWedPassMode5(),
                        cmdGatePassRule.getThuTime1(), cmdGatePassRule.getThuPassMode1(), cmdGatePassRule.getThuTime2(), cmdGatePassRule.getThuPassMode2(), cmdGatePassRule.getThuTime3(), cmdGatePassRule.getThuPassMode3(), cmdGatePassRule.getThuTime4(), cmdGatePassRule.getThuPassMode4(), cmdGatePassRule.getThuTime5(), cmdGatePassRule.getThuPassMode5(),
                        cmdGatePassRule.getFriTime1(), cmdGatePassRule.getFriPassMode1(), cmdGatePassRule.getFriTime2(), cmdGatePassRule.getFriPassMode2(), cmdGatePassRule.getFriTime3(), cmdGatePassRule.getFriPassMode3(), cmdGatePassRule.getFriTime4(), cmdGatePassRule.getFriPassMode4(), cmdGatePassRule.getFriTime5(), cmdGatePassRule.getFriPassMode5(),
                        cmdGatePassRule.getSatTime1(), cmdGatePassRule.getSatPassMode1(), cmdGatePassRule.getSatTime2(), cmdGatePassRule.getSatPassMode2(), cmdGatePassRule.getSatTime3(), cmdGatePassRule.getSatPassMode3(), cmdGatePassRule.getSatTime4(), cmdGatePassRule.getSatPassMode4(), cmdGatePassRule.getSatTime5(), cmdGatePassRule.getSatPassMode5(),
                        cmdGatePassRule.getHol1Time1(), cmdGatePassRule.getHol1PassMode1(), cmdGatePassRule.getHol1Time2(), cmdGatePassRule.getHol1PassMode2(), cmdGatePassRule.getHol1Time3(), cmdGatePassRule.getHol1PassMode3(), cmdGatePassRule.getHol1Time4(), cmdGatePassRule.getHol1PassMode4(), cmdGatePassRule.getHol1Time5(), cmdGatePassRule.getHol1PassMode5(),
                        cmdGatePassRule.getHol2Time1(), cmdGatePassRule.getHol2PassMode1(), cmdGatePassRule.getHol2Time2(), cmdGatePassRule.getHol2PassMode2(), cmdGatePassRule.getHol2Time3(), cmdGatePassRule.getHol2PassMode3(), cmdGatePassRule.getHol2Time4(), cmdGatePassRule.getHol2PassMode4(), cmdGatePassRule.getHol2Time5(), cmdGatePassRule.getHol2PassMode5(),
                        cmdGatePassRule.getHol3Time1(), cmdGatePassRule.getHol3PassMode1(), cmdGatePassRule.getHol3Time2(), cmdGatePassRule.getHol3PassMode2(), cmdGatePassRule.getHol3Time3(), cmdGatePassRule.getHol3PassMode3(), cmdGatePassRule.getHol3Time4(), cmdGatePassRule.getHol3PassMode4(), cmdGatePassRule.getHol3Time5(), cmdGatePassRule.getHol3PassMode5()
                ));
            }
            // This uses the same SET head as setGatePassRule. So for the same rules, the two
            // outputs differ only by the 30 holiday fields at the end of each row.
            return CmdGatePassRule.SET_GATEPASSRULE_HEAD + cmdContent.toString();
        }
        return null;
    }

    /**
     * Builds a delete command with one "PasswayTimeZoneId=<id>" row per id. Duplicate ids give
     * duplicate rows. A null element is printed as "PasswayTimeZoneId=null" and does not throw,
     * because %s formats null as text. A null or empty collection returns null.
     */
    public static String delGatePassRule(Collection<Long> gatePassRuleIds){
        if(gatePassRuleIds!=null && gatePassRuleIds.size()>0){
            StringBuffer cmdContent = new StringBuffer();
            for(Long gatePassRuleId : gatePassRuleIds){
                // For example, ids [3, 7] produce the body
                // "PasswayTimeZoneId=3\r\nPasswayTimeZoneId=7\r\n", which follows
                // DEL_GATEPASSRULE_HEAD.
                cmdContent.append(String.format("PasswayTimeZoneId=%s\r\n", gatePassRuleId));
            }
            // The same DEL head is shared with delAllGatePassRule. The two delete commands differ
            // only in what follows the head.
            return CmdGatePassRule.DEL_GATEPASSRULE_HEAD + cmdContent.toString();
        }
        return null;
    }

    /**
     * Builds a delete command that puts "*" after the DEL head in place of a key=value row. It
     * takes no input and, unlike the other builders, never returns null.
     */
    public static String delAllGatePassRule(){
        return CmdGatePassRule.DEL_GATEPASSRULE_HEAD + "*\r\n";
    }

}
