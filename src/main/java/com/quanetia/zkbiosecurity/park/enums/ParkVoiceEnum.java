/*
 * Each constant pairs a key with two voice code strings, an English one and a Chinese one.
 * getValueByLanguage picks between them from the shared LocaleMessageSourceUtil.language.
 * Constants ending in _TICKET have the same value in both languages, so language does not change
 * them. getValidityByLanguage turns a day count into one of the ticket number codes.
 */
package com.quanetia.zkbiosecurity.park.enums;

import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;

public enum ParkVoiceEnum {
    /**
     * English codes repeat across constants: "171" for welcome and the fixed, temporary, VIP and
     * unlicensed prompts, "181" for noPaid, repayment and charge. Only valueCN separates those.
     * Keys also repeat between the spoken numbers and the ticket numbers, e.g. "one".
     */
    VOICE_WELCOME("welcome", "171", "098"),
    //联系管理员
    VOICE_CONTACTADMIN("contactAdmin", "184", "105"),
    //权限不足
    VOICE_NOPERMISSION("noPermission", "188", "135"),
    //车位不足
    VOICE_PARKINGFULL("parkingFull", "172", "107"),
    //授权过期
    VOICE_OUTOFDATE("outOfDate", "185", "137"),
    VOICE_PEACE("peace", "179", "101"),
    //出场未支付
    VOICE_NOPAID("noPaid", "181", "150"),
    //请补差价费用
    VOICE_REPAYMENT("repayment", "181", "151"),
    //请交费
    VOICE_CHARGE("charge", "181", "122"),
    //欢迎光临,请在x天内离场
    VOICE_VALIDITY("validity", "174", "149"),
    //系统处理
    VOICE_SYSPROCESS("sysProcess", "184", "106"),
    //无通行记录
    VOICE_NORECORD("noRecord", "173", "115"),
    //固定车牌
    VOICE_FIXEDVEHICLE("fixedVehicle", "171", "220"),
    //临时车牌
    VOICE_TEMPVEHICLE("tempVehicle", "171", "213"),
    //VIP车牌
    VOICE_VIPVEHICLE("vipVehicle", "171", "211"),
    //无牌车欢迎光临
    VOICE_UNWELCOME("unlicensedWelcome", "171", "194"),
    //重复签到
    VOICE_REPEATCHECKIN("repeatCheckin", "184", "145"),
    //临时车禁止进场
    VOICE_NOTEMPENTRY("noTempEntry", "184", "153"),
    //天
    VOICE_DAY("day", "176", "050"),
    //0
    VOICE_ZERO("zero", "156", "001"),
    //1
    VOICE_ONE("one", "157", "002"),
    //2
    VOICE_TWO("two", "158", "003"),
    //3
    VOICE_THREE("three", "159", "004"),
    //4
    VOICE_FOUR("four", "160", "005"),
    //5
    VOICE_FIVE("five", "161", "006"),
    //6
    VOICE_SIX("six", "162", "007"),
    //7
    VOICE_SEVEN("seven", "163", "008"),
    //8
    VOICE_EIGHT("eight", "164", "009"),
    //9
    VOICE_NINE("nine", "165", "010"),
    //10
    VOICE_TEN("ten", "166", "043"),
    //小票的一
    VOICE_ONE_TICKET("one", "004", "004"),
    //小票的二
    VOICE_TWO_TICKET("two", "005", "005"),
    //小票的三
    VOICE_THREE_TICKET("three", "006", "006"),
    //小票的四
    VOICE_FOUR_TICKET("four", "007", "007"),
    //小票的五
    VOICE_FIVE_TICKET("five", "008", "008"),
    //小票的六
    VOICE_SIX_TICKET("six", "009", "009"),
    //小票的七
    VOICE_SEVEN_TICKET("seven", "010", "010"),
    //小票的八
    VOICE_EIGHT_TICKET("eight", "011", "011"),
    //小票的九
    VOICE_NINE_TICKET("nine", "012", "012"),
    //小票的十
    VOICE_TEN_TICKET("ten", "013", "013"),
    //欢迎光临
    VOICE_WELCOME_TICKET("welcome", "003", "003"),
    //欢迎光临请x天内离场
    VOICE_VALIDITY_TICKET("validity", "014", "014"),
    //车位已满
    VOICE_PARKINGFULL_TICKET("parkingFull", "027", "027"),
    //入场请联系管理员
    VOICE_CONTACTADMIN_TICKET("contactAdmin", "025", "025"),
    //无效卡
    VOICE_INVALIDCARD_TICKET("invalidCard", "022", "022"),
    //权限不足
    VOICE_NOPERMISSION_TICKET("noPermissionTicket", "026", "026"),
    //出场未支付
    VOICE_NOPAID_TICKET("noPaidTicket", "018", "018"),
    //补差费用
    VOICE_REPAYMENT_TICKET("repaymentTicket", "019", "019"),
    //授权过期车辆入场，请联系管理员
    VOICE_OUTOFDATEIN_TICKET("outOfDateIn", "015", "015"),
    //授权过期车辆出场，请联系管理员
    VOICE_OUTOFDATEOUT_TICKET("outOfDateOut", "020", "020"),
    VOICE_PEACE_TICKET("peace", "017", "017");

    /**
     * 语音key
     */
    private String key;

    /**
     * 语音英文 value
     */
    private String value;

    /**
     * 语音中文 value
     */
    private String valueCN;

    /**
     * 通过语言获取value
     */
    public String getValueByLanguage() {
        String value = this.value;
        // Putting the literal first means a null language does not throw and falls back to the
        // English code. The match is exact, so any other language string, such as "zh_TW", gets
        // value.
        if ("zh_CN".equals(LocaleMessageSourceUtil.language)) {
            value = valueCN;
        }
        return value;
    }

    /**
     * 获取小票有效数量提示
     */
    public static String getValidityByLanguage(int num) {
        // The ten-ticket code is the default, so any num outside 1 to 10 gives "013". For example,
        // 0, -2 and 15 all give "013".
        String validDay = VOICE_TEN_TICKET.getValueByLanguage();
        // Index 0 holds a placeholder so that the index equals the day count. It is never
        // returned, because the guard below needs num > 0.
        final String[] VOICE_NUMBER_CODE = new String[]{"000", VOICE_ONE_TICKET.getValueByLanguage(),
                VOICE_TWO_TICKET.getValueByLanguage(), VOICE_THREE_TICKET.getValueByLanguage(),
                VOICE_FOUR_TICKET.getValueByLanguage(), VOICE_FIVE_TICKET.getValueByLanguage(),
                VOICE_SIX_TICKET.getValueByLanguage(), VOICE_SEVEN_TICKET.getValueByLanguage(),
                VOICE_EIGHT_TICKET.getValueByLanguage(), VOICE_NINE_TICKET.getValueByLanguage(),
                VOICE_TEN_TICKET.getValueByLanguage()};
        // Example: num 3 selects VOICE_THREE_TICKET and returns "006"; num 10 selects the ten
        // ticket, which matches the default.
        if (num > 0 && num <= 10) {
            validDay = VOICE_NUMBER_CODE[num];
        }
        return validDay;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getValueCN() {
        return valueCN;
    }

    /**
     * Arguments go in order key, English code, Chinese code. Swapping the last two would make
     * getValueByLanguage pick the wrong code for each locale.
     */
    ParkVoiceEnum(String key, String value, String valueCN) {
        this.key = key;
        this.value = value;
        this.valueCN = valueCN;
    }
}
