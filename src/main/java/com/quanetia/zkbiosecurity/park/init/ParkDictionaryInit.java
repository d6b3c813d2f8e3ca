/*
 * Seeds the parking module's lookup dictionaries and their coded values once, when the Spring Boot
 * application starts. The run method first asks the system parameter service whether this module
 * is already marked as initialised, and does nothing if it is. Otherwise it creates each
 * dictionary through the dictionary service and takes the id from the item that call returns. It
 * then attaches values to that id through the value service, so each dictionary has to be created
 * before its values. A locale check chooses between a province set and a payment set, the shared
 * dictionaries follow, and the done flag is written last.
 */
package com.quanetia.zkbiosecurity.park.init;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 停车场字典配置项初始化
 */
@Component
@Order(82)
public class ParkDictionaryInit implements CommandLineRunner {

    /**
     * Called once per dictionary; run reads the id from the item that initData returns, not from
     * the item it passed in.
     */
    @Autowired
    private BaseDictionaryService baseDictionaryService;

    /**
     * Receives every value row; each call passes the owning dictionary's id as the last
     * constructor argument.
     */
    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    /**
     * Holds the done flag under the key ParkDictionaryInit. The same literal is used for the read
     * and the write in run, so changing only one of them would either reseed on every start or
     * never record completion.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public void run(String... args) throws Exception {

        // Guards all of the seeding: when the flag is already set, nothing below runs, so values
        // edited in this method never reach a database that was seeded earlier. The flag is
        // written only at the end, so a failure part way through leaves it unset and the whole
        // block runs again at the next start.
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("ParkDictionaryInit");
        if (!alreadyInit) {

            // Compares the active language with the exact string zh_CN, using the literal as the
            // receiver so a null language goes to the else branch without throwing. Any other
            // spelling, such as zh-CN, also takes the else branch. The branches are exclusive, so
            // a system gets either the province dictionaries or the LinePay dictionaries, never
            // both.
            if ("zh_CN".equals(LocaleMessageSourceUtil.language)){
                // Every dictionary in this method is built the same way: a code string, a
                // translated name, false, and the translated park_module label. The false flag and
                // the module label are therefore shared by all of them.
                BaseDictionaryItem baseDictionaryItem_Province = new BaseDictionaryItem("parkProvince", I18nUtil.i18nCode("park_parkingLotSet_province"), false, I18nUtil.i18nCode("park_module"));
                // Keeps the item returned by initData, because its getId() is what the values
                // below are tied to; the same reassignment pattern repeats for every dictionary.
                baseDictionaryItem_Province = baseDictionaryService.initData(baseDictionaryItem_Province);
                // The province list comes from ParkConstants, and its length alone decides how
                // many rows are written; an empty list leaves this dictionary with no values.
                List<String> initProvinceAreas = ParkConstants.INIT_PROVINCE_AREAS();
                for (int i = 0; i < initProvinceAreas.size(); i++) {
                    // Each province string is used as both the first and second argument, so code
                    // and label are identical and untranslated. The integer is i + 1, so the first
                    // entry gets 1, the third gets 3, and so on.
                    baseDictionaryValueService.initData(new BaseDictionaryValueItem(initProvinceAreas.get(i), initProvinceAreas.get(i), i + 1, baseDictionaryItem_Province.getId()));
                }
                // Created after the province dictionary and given two fixed entries whose labels
                // are translated, unlike the plain province strings above.
                BaseDictionaryItem baseDictionaryItem_ThirdPartyProvince = new BaseDictionaryItem("parkThirdPartyProvince", I18nUtil.i18nCode("park_thirdParty_province"), false, I18nUtil.i18nCode("park_module"));
                baseDictionaryItem_ThirdPartyProvince = baseDictionaryService.initData(baseDictionaryItem_ThirdPartyProvince);
                baseDictionaryValueService.initData(new BaseDictionaryValueItem("DongGuan", I18nUtil.i18nCode("park_thirdParty_province_dongguan"), 1, baseDictionaryItem_ThirdPartyProvince.getId()));
                // The integers in this dictionary are 1 and 4, not consecutive; they are stored
                // exactly as written.
                baseDictionaryValueService.initData(new BaseDictionaryValueItem("ShangHai", I18nUtil.i18nCode("park_thirdParty_province_shanghai"), 4, baseDictionaryItem_ThirdPartyProvince.getId()));
            }else{
                // Installations outside zh_CN get a pay type dictionary with one value, LinePay,
                // whose code and label are the same literal.
                BaseDictionaryItem baseDictionaryItem_PayType = new BaseDictionaryItem("parkPayType", I18nUtil.i18nCode("park_parkingLotSet_payType"), false, I18nUtil.i18nCode("park_module"));
                baseDictionaryItem_PayType = baseDictionaryService.initData(baseDictionaryItem_PayType);
                baseDictionaryValueService.initData(new BaseDictionaryValueItem("LinePay", "LinePay", 1, baseDictionaryItem_PayType.getId()));

                // Unlike every other dictionary here, the name is the literal parkLinePayCurrency
                // rather than an i18n lookup, so it reads the same in every locale.
                BaseDictionaryItem baseDictionaryItem_LinePayCurrency = new BaseDictionaryItem("parkLinePayCurrency", "parkLinePayCurrency", false, I18nUtil.i18nCode("park_module"));
                baseDictionaryItem_LinePayCurrency = baseDictionaryService.initData(baseDictionaryItem_LinePayCurrency);
                // Currency codes double as their labels, and the integers run 1 to 4 in the order
                // THB, TWD, USD, JPY.
                baseDictionaryValueService.initData(new BaseDictionaryValueItem("THB", "THB", 1, baseDictionaryItem_LinePayCurrency.getId()));
                baseDictionaryValueService.initData(new BaseDictionaryValueItem("TWD", "TWD", 2, baseDictionaryItem_LinePayCurrency.getId()));
                baseDictionaryValueService.initData(new BaseDictionaryValueItem("USD", "USD", 3, baseDictionaryItem_LinePayCurrency.getId()));
                baseDictionaryValueService.initData(new BaseDictionaryValueItem("JPY", "JPY", 4, baseDictionaryItem_LinePayCurrency.getId()));
            }

            // From here on, each dictionary is seeded regardless of which language branch ran.
            BaseDictionaryItem baseDictionaryItem_ChannelState = new BaseDictionaryItem("parkChannelState", I18nUtil.i18nCode("park_channel_state"), false, I18nUtil.i18nCode("park_module"));
            baseDictionaryItem_ChannelState = baseDictionaryService.initData(baseDictionaryItem_ChannelState);
            // Codes 1 to 6 are strings that equal their integers, so code 3 goes with 3; code and
            // integer stay in step throughout this dictionary.
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("park_channel_stateMaxIn"), 1, baseDictionaryItem_ChannelState.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", I18nUtil.i18nCode("park_channel_stateMaxOut"), 2, baseDictionaryItem_ChannelState.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", I18nUtil.i18nCode("park_channel_stateMinIn"), 3, baseDictionaryItem_ChannelState.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", I18nUtil.i18nCode("park_channel_stateMinOut"), 4, baseDictionaryItem_ChannelState.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", I18nUtil.i18nCode("park_channel_stateCentralFeePoint"), 5, baseDictionaryItem_ChannelState.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", I18nUtil.i18nCode("park_channel_stateCentralFeeOut"), 6, baseDictionaryItem_ChannelState.getId()));

            // Entry precision codes are not in numeric order: 0 comes first, then 7 down to 4.
            BaseDictionaryItem baseDictionaryItem_EntryPrecision = new BaseDictionaryItem("parkEntryPrecision", I18nUtil.i18nCode("park_parkingLotSet_entryPrecision"), false, I18nUtil.i18nCode("park_module"));
            baseDictionaryItem_EntryPrecision = baseDictionaryService.initData(baseDictionaryItem_EntryPrecision);
            // Code 0 takes the _all label and integer 0. After it, code 7 gets 1, 6 gets 2, 5 gets
            // 3, and 4 gets 4, so for a code c from 7 down to 4 the integer is 8 minus c.
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("park_parkingLotSet_entryPrecision_all"), 0, baseDictionaryItem_EntryPrecision.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("7", I18nUtil.i18nCode("park_parkingLotSet_entryPrecision_7"), 1, baseDictionaryItem_EntryPrecision.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", I18nUtil.i18nCode("park_parkingLotSet_entryPrecision_6"), 2, baseDictionaryItem_EntryPrecision.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", I18nUtil.i18nCode("park_parkingLotSet_entryPrecision_5"), 3, baseDictionaryItem_EntryPrecision.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", I18nUtil.i18nCode("park_parkingLotSet_entryPrecision_4"), 4, baseDictionaryItem_EntryPrecision.getId()));

            // Plate colour codes are numeric strings that do not match their integers, so neither
            // can be worked out from the other.
            BaseDictionaryItem baseDictionaryItem_PlateColor = new BaseDictionaryItem("parkPlateColor", I18nUtil.i18nCode("park_carNumber_plateColor"), false, I18nUtil.i18nCode("park_module"));
            baseDictionaryItem_PlateColor = baseDictionaryService.initData(baseDictionaryItem_PlateColor);
            // The unknown entry uses code -1 with integer 0, ahead of six colours that take 1 to
            // 6. For example, code 50 sits at 3 and code 0 at 4, so code 0 in this dictionary is
            // black, not unknown.
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1", I18nUtil.i18nCode("common_unknown"), 0, baseDictionaryItem_PlateColor.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("30", I18nUtil.i18nCode("park_weChatCarNumber_colorBlue"), 1, baseDictionaryItem_PlateColor.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("20", I18nUtil.i18nCode("park_weChatCarNumber_colorNew"), 2, baseDictionaryItem_PlateColor.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("50", I18nUtil.i18nCode("park_weChatCarNumber_colorYellow"), 3, baseDictionaryItem_PlateColor.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("park_weChatCarNumber_colorBlack"), 4, baseDictionaryItem_PlateColor.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("255", I18nUtil.i18nCode("park_weChatCarNumber_colorWhite"), 5, baseDictionaryItem_PlateColor.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("40", I18nUtil.i18nCode("park_weChatCarNumber_colorRed"), 6, baseDictionaryItem_PlateColor.getId()));

            // Event type codes 1 to 16 each equal their integer, so an entry appended here would
            // follow the pattern only with code and integer 17.
            BaseDictionaryItem baseDictionaryItem_EventType = new BaseDictionaryItem("parkEventType", I18nUtil.i18nCode("park_recordin_eventType"), false, I18nUtil.i18nCode("park_module"));
            baseDictionaryItem_EventType = baseDictionaryService.initData(baseDictionaryItem_EventType);
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("park_recordin_eventType_normalCard"), 1, baseDictionaryItem_EventType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", I18nUtil.i18nCode("park_recordin_eventType_fixToTemp"), 2, baseDictionaryItem_EventType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", I18nUtil.i18nCode("park_recordin_eventType_lostCard"), 3, baseDictionaryItem_EventType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", I18nUtil.i18nCode("park_recordin_eventType_overtime"), 4, baseDictionaryItem_EventType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", I18nUtil.i18nCode("park_recordin_eventType_manOpen"), 5, baseDictionaryItem_EventType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", I18nUtil.i18nCode("park_recordin_eventType_cancelOpen"), 6, baseDictionaryItem_EventType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("7", I18nUtil.i18nCode("park_recordin_eventType_monthCard"), 7, baseDictionaryItem_EventType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("8", I18nUtil.i18nCode("park_recordin_eventType_guest"), 8, baseDictionaryItem_EventType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("9", I18nUtil.i18nCode("park_recordin_eventType_correct"), 9, baseDictionaryItem_EventType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("10", I18nUtil.i18nCode("park_recordin_eventType_unmatch"), 10, baseDictionaryItem_EventType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("11", I18nUtil.i18nCode("park_recordin_eventType_perPay"), 11, baseDictionaryItem_EventType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("12", I18nUtil.i18nCode("park_recordin_eventType_payed"), 12, baseDictionaryItem_EventType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("13", I18nUtil.i18nCode("park_recordin_eventType_payedAliPay"), 13, baseDictionaryItem_EventType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("14", I18nUtil.i18nCode("park_recordin_eventType_noEmptySrc"), 14, baseDictionaryItem_EventType.getId()));
            // The last two event types reuse label keys from other park screens instead of
            // park_recordin_eventType keys.
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("15", I18nUtil.i18nCode("park_carTeam"), 15, baseDictionaryItem_EventType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("16", I18nUtil.i18nCode("park_doubleVerify_failed"), 16, baseDictionaryItem_EventType.getId()));

            // Device option values carry literal, untranslated labels that appear as written in
            // every locale; codes 1 to 19 equal their integers.
            BaseDictionaryItem baseDictionaryItem_DeviceOption = new BaseDictionaryItem("parkDeviceOption", I18nUtil.i18nCode("park_device_parameter"), false, I18nUtil.i18nCode("park_module"));
            baseDictionaryItem_DeviceOption = baseDictionaryService.initData(baseDictionaryItem_DeviceOption);
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", "supportOffline", 1, baseDictionaryItem_DeviceOption.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", "carteamMode", 2, baseDictionaryItem_DeviceOption.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", "supportForeignOffline", 3, baseDictionaryItem_DeviceOption.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", "recogCarInfo", 4, baseDictionaryItem_DeviceOption.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", "uploadOfflineRecord", 5, baseDictionaryItem_DeviceOption.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", "gateVoiceScreen", 6, baseDictionaryItem_DeviceOption.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("7", "screenType", 7, baseDictionaryItem_DeviceOption.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("8", "carSpace", 8, baseDictionaryItem_DeviceOption.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("9", "supportForeignOfflineAll", 9, baseDictionaryItem_DeviceOption.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("10", "chargeFloat", 10, baseDictionaryItem_DeviceOption.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("11", "secondaryRecognition", 11, baseDictionaryItem_DeviceOption.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("12", "LEDDisplayConfiguration", 12, baseDictionaryItem_DeviceOption.getId()));
            // keep12 at code 13 and keep15 at code 16 are seeded like the rest. Each row spells
            // out its own code and integer, so no row's values depend on another row's.
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("13", "keep12", 13, baseDictionaryItem_DeviceOption.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("14", "LPRSyncTime", 14, baseDictionaryItem_DeviceOption.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("15", "closeGate", 15, baseDictionaryItem_DeviceOption.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("16", "keep15", 16, baseDictionaryItem_DeviceOption.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("17", "systemTimeZone", 17, baseDictionaryItem_DeviceOption.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("18", "syncDataBetweenDevices", 18, baseDictionaryItem_DeviceOption.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("19", "supportOfflineCharge", 19, baseDictionaryItem_DeviceOption.getId()));

            // Operation type codes are words rather than numbers, with translated labels and
            // integers 1 to 25 in listing order.
            BaseDictionaryItem baseDictionaryItem_DeviceOpType = new BaseDictionaryItem("parkDeviceOpType", I18nUtil.i18nCode("park_device_opType"), false, I18nUtil.i18nCode("park_module"));
            baseDictionaryItem_DeviceOpType = baseDictionaryService.initData(baseDictionaryItem_DeviceOpType);
            // Labels come from several key groups (blackWhite, offlineSet, authorize, device), but
            // every row belongs to this one dictionary through its id.
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("syncBlack", I18nUtil.i18nCode("park_blackWhite_syncBlack"), 1, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("addBlack", I18nUtil.i18nCode("park_blackWhite_addBlack"), 2, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("delBlack", I18nUtil.i18nCode("park_blackWhite_delBlack"), 3, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("syncWhite", I18nUtil.i18nCode("park_blackWhite_syncWhite"), 4, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("addWhite", I18nUtil.i18nCode("park_blackWhite_addWhite"), 5, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("delWhite", I18nUtil.i18nCode("park_blackWhite_delWhite"), 6, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("syncAuth", I18nUtil.i18nCode("park_offlineSet_syncAuth"), 7, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("addAuth", I18nUtil.i18nCode("park_authorize_addAuth"), 8, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("delAuth", I18nUtil.i18nCode("park_authorize_delAuth"), 9, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("syncTime", I18nUtil.i18nCode("park_offlineSet_syncTime"), 10, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("getOption", I18nUtil.i18nCode("park_device_getParameter"), 11, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("syncParams", I18nUtil.i18nCode("park_offlineSet_syncParams"), 12, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("syncCharging", I18nUtil.i18nCode("park_offlineSet_syncCharging"), 13, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("readParams", I18nUtil.i18nCode("park_offlineSet_readParams"), 14, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("readBlack", I18nUtil.i18nCode("park_offlineSet_readBlack"), 15, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("readWhite", I18nUtil.i18nCode("park_offlineSet_readWhite"), 16, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("readAuth", I18nUtil.i18nCode("park_offlineSet_readAuth"), 17, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("readCharging", I18nUtil.i18nCode("park_offlineSet_readCharging"), 18, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("readVersion", I18nUtil.i18nCode("park_offlineSet_readVersion"), 19, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("cleanBlack", I18nUtil.i18nCode("park_offlineSet_cleanBlack"), 20, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("cleanWhite", I18nUtil.i18nCode("park_offlineSet_cleanWhite"), 21, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("cleanAuth", I18nUtil.i18nCode("park_offlineSet_cleanAuth"), 22, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("cleanCharging", I18nUtil.i18nCode("park_offlineSet_cleanCharging"), 23, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("recovery", I18nUtil.i18nCode("park_offlineSet_recovery"), 24, baseDictionaryItem_DeviceOpType.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("syncResources", I18nUtil.i18nCode("park_offlineSet_syncResources"), 25, baseDictionaryItem_DeviceOpType.getId()));

            // Device error codes are negative numeric strings; the integer does not follow
            // directly from the code, so both are spelled out on each row.
            BaseDictionaryItem baseDictionaryItem_DeviceErrorCode = new BaseDictionaryItem("parkDeviceErrorCode", I18nUtil.i18nCode("park_deviceErrorCode_name"), false, I18nUtil.i18nCode("park_module"));
            baseDictionaryItem_DeviceErrorCode = baseDictionaryService.initData(baseDictionaryItem_DeviceErrorCode);
            // The generic code -1 comes first with integer 1, using the shared common_op_failed
            // label rather than a park_deviceErrorCode key.
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1", I18nUtil.i18nCode("common_op_failed"), 1, baseDictionaryItem_DeviceErrorCode.getId()));
            // From -1022 up to -1003, the integer rises by one as the code rises by one, giving
            // integer = code + 1024. So -1022 gets 2, -1010 gets 14, and -1003 gets 21.
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1022", I18nUtil.i18nCode("park_deviceErrorCode_1022"), 2, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1021", I18nUtil.i18nCode("park_deviceErrorCode_1021"), 3, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1020", I18nUtil.i18nCode("park_deviceErrorCode_1020"), 4, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1019", I18nUtil.i18nCode("park_deviceErrorCode_1019"), 5, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1018", I18nUtil.i18nCode("park_deviceErrorCode_1018"), 6, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1017", I18nUtil.i18nCode("park_deviceErrorCode_1017"), 7, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1016", I18nUtil.i18nCode("park_deviceErrorCode_1016"), 8, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1015", I18nUtil.i18nCode("park_deviceErrorCode_1015"), 9, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1014", I18nUtil.i18nCode("park_deviceErrorCode_1014"), 10, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1013", I18nUtil.i18nCode("park_deviceErrorCode_1013"), 11, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1012", I18nUtil.i18nCode("park_deviceErrorCode_1012"), 12, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1011", I18nUtil.i18nCode("park_deviceErrorCode_1011"), 13, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1010", I18nUtil.i18nCode("park_deviceErrorCode_1010"), 14, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1009", I18nUtil.i18nCode("park_deviceErrorCode_1009"), 15, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1008", I18nUtil.i18nCode("park_deviceErrorCode_1008"), 16, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1007", I18nUtil.i18nCode("park_deviceErrorCode_1007"), 17, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1006", I18nUtil.i18nCode("park_deviceErrorCode_1006"), 18, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1005", I18nUtil.i18nCode("park_deviceErrorCode_1005"), 19, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1004", I18nUtil.i18nCode("park_deviceErrorCode_1004"), 20, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1003", I18nUtil.i18nCode("park_deviceErrorCode_1003"), 21, baseDictionaryItem_DeviceErrorCode.getId()));
            // A second run starts at -998 with integer 26, and the same offset holds: -990 gets 34
            // and -982 gets 42. Codes -1002 to -999 and integers 22 to 25 are not written in this
            // dictionary.
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-998", I18nUtil.i18nCode("park_deviceErrorCode_998"), 26, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-997", I18nUtil.i18nCode("park_deviceErrorCode_997"), 27, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-996", I18nUtil.i18nCode("park_deviceErrorCode_996"), 28, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-995", I18nUtil.i18nCode("park_deviceErrorCode_995"), 29, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-994", I18nUtil.i18nCode("park_deviceErrorCode_994"), 30, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-993", I18nUtil.i18nCode("park_deviceErrorCode_993"), 31, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-992", I18nUtil.i18nCode("park_deviceErrorCode_992"), 32, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-991", I18nUtil.i18nCode("park_deviceErrorCode_991"), 33, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-990", I18nUtil.i18nCode("park_deviceErrorCode_990"), 34, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-989", I18nUtil.i18nCode("park_deviceErrorCode_989"), 35, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-988", I18nUtil.i18nCode("park_deviceErrorCode_988"), 36, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-987", I18nUtil.i18nCode("park_deviceErrorCode_987"), 37, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-986", I18nUtil.i18nCode("park_deviceErrorCode_986"), 38, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-985", I18nUtil.i18nCode("park_deviceErrorCode_985"), 39, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-984", I18nUtil.i18nCode("park_deviceErrorCode_984"), 40, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-983", I18nUtil.i18nCode("park_deviceErrorCode_983"), 41, baseDictionaryItem_DeviceErrorCode.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("-982", I18nUtil.i18nCode("park_deviceErrorCode_982"), 42, baseDictionaryItem_DeviceErrorCode.getId()));

            // Marks the module as seeded only after every dictionary above has been written.
            // Because it sits inside the if, later starts skip it, and it is never reached if an
            // earlier call throws.
            baseSysParamService.setAlreadyInitModule("ParkDictionaryInit");
        }
    }
}
