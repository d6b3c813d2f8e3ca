/*
 * Seeds the parking module's system parameters with default values the first time the application
 * starts. Spring calls run once the context is up. The method asks BaseSysParamService whether the
 * module key is already marked as initialised. If it is not, run writes one BaseSysParamItem per
 * setting through initData and then sets the mark, so later starts skip the whole block. A few
 * defaults depend on the host: the communication mode checks the operating system and the
 * configured language, and the view code, special licence prefixes, payment type and notification
 * settings check the language alone.
 */
package com.quanetia.zkbiosecurity.park.init;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.utils.SystemOsUtil;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.io.File;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(81)
public class ParkParamsInit implements CommandLineRunner {

    /**
     * The only collaborator: every read and write of the init mark, and every parameter write,
     * goes through this service.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public void run(String... args) throws Exception {
        // The module key read here must match the one written at the end of run. If either string
        // changed alone, the mark would never be found and the seeding would run again on every
        // start.
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("ParkParamsInit");
        // Everything below sits inside this guard, so defaults are written only on a start where
        // the mark is absent. When the mark is present, run returns without calling initData at
        // all.
        if (!alreadyInit) {
            // The data-clean setting is a single parameter whose value is the JSON text of this
            // object. It holds keptMonth "15" and runtime "01:00:00", both as strings, with the
            // runtime written in hours:minutes:seconds form.
            JSONObject values = new JSONObject();
            values.put("keptMonth", "15");
            values.put("runtime", "01:00:00");
            // Unlike the park.* items, this item's third argument is a raw key, not one passed
            // through I18nUtil.i18nCode. The item variable is reused later for the notification
            // setting in the non-zh_CN branch.
            BaseSysParamItem item = new BaseSysParamItem("parkReportDataClean", values.toString(), "base_dataClean_parkTrans");
            baseSysParamService.initData(item);

            // Each park.* item takes a key, a default value and a description obtained through
            // I18nUtil.i18nCode. Every value is a String, even for flags and numbers ("false",
            // "7", "60"), so code that reads these parameters has to parse them itself.
            baseSysParamService.initData(new BaseSysParamItem("park.parkingLotName", "", I18nUtil.i18nCode("park_parkingLotSet_parkParkingName")));
            baseSysParamService.initData(new BaseSysParamItem("park.companyName", "Parking", I18nUtil.i18nCode("park_parkingLotSet_companyName")));
            baseSysParamService.initData(new BaseSysParamItem("park.fixedCarWarningDay", "7", I18nUtil.i18nCode("park_parkingLotSet_fixedCarWarningDay")));
            baseSysParamService.initData(new BaseSysParamItem("park.entryPrecision", "0", I18nUtil.i18nCode("park_parkingLotSet_entryPrecision")));
            baseSysParamService.initData(new BaseSysParamItem("park.defaultPlate", "闽", I18nUtil.i18nCode("park_parkingLotSet_defaultPlate")));
            baseSysParamService.initData(new BaseSysParamItem("park.parkCarTypeIds", "", I18nUtil.i18nCode("park_parkingLotSet_parkCarTypeIds")));
            baseSysParamService.initData(new BaseSysParamItem("park.consumptionDiscount", "false", I18nUtil.i18nCode("park_parkingLotSet_consumptionDiscount")));
            baseSysParamService.initData(new BaseSysParamItem("park.fixedCarGoMore", "false", I18nUtil.i18nCode("park_parkingLotSet_fixedCarGoMore")));
            baseSysParamService.initData(new BaseSysParamItem("park.temporaryCarGoMore", "false", I18nUtil.i18nCode("park_parkingLotSet_temporaryCarGoMore")));
            baseSysParamService.initData(new BaseSysParamItem("park.printReceipts", "false", I18nUtil.i18nCode("park_parkingLotSet_printReceipts")));
            baseSysParamService.initData(new BaseSysParamItem("park.fixedIntoTemporary", "false", I18nUtil.i18nCode("park_parkingLotSet_fixedIntoTemporary")));
            baseSysParamService.initData(new BaseSysParamItem("park.fixedFeeScale", "false", I18nUtil.i18nCode("park_parkingLotSet_fixedFeeScale")));
            baseSysParamService.initData(new BaseSysParamItem("park.fixedStatistical", "false", I18nUtil.i18nCode("park_parkingLotSet_fixedStatistical")));
            baseSysParamService.initData(new BaseSysParamItem("park.allowListStatistical", "true", I18nUtil.i18nCode("park_parkingLotSet_allowListStatistical")));//通行统计里面默认是否包含白名单
            baseSysParamService.initData(new BaseSysParamItem("park.fixedLicenseDevice", "true", I18nUtil.i18nCode("park_authorize_syncAuthorize")));//默认自动同步车牌白名单
            baseSysParamService.initData(new BaseSysParamItem("park.shift", "false", I18nUtil.i18nCode("park_parkingLotSet_shift")));
            baseSysParamService.initData(new BaseSysParamItem("park.photoSaveDays", "60", I18nUtil.i18nCode("park_parkingLotSet_photoSaveDays")));//图片保存天数
            // 默认运行模式:车牌摄像头识别
            baseSysParamService.initData(new BaseSysParamItem("park.runningMode", "lprCamera", I18nUtil.i18nCode("park_parkingLotSet_runningMode")));
            // The running mode, pass method, opening interval, channel value and manual-process
            // defaults that follow are plain string constants with no host-specific branching.
            baseSysParamService.initData(new BaseSysParamItem("park.pass", "card", I18nUtil.i18nCode("park_parkingLotSet_pass")));
            // 开闸间隔设置
            baseSysParamService.initData(new BaseSysParamItem("park.openInterval", "5", I18nUtil.i18nCode("park_parkingLotSet_openInterval")));
            baseSysParamService.initData(new BaseSysParamItem("park.openChannel", "1000", I18nUtil.i18nCode("park_parkingLotSet_openChannel")));
            // 人工处理方式
            baseSysParamService.initData(new BaseSysParamItem("park.manualProcess", "charge", I18nUtil.i18nCode("park_parkingLotSet_manualProcess")));
            baseSysParamService.initData(new BaseSysParamItem("park.chargeOpen", "10", I18nUtil.i18nCode("park_parkingLotSet_chargeOpen")));
            // 通信方式
            String comm = "sdk";
            // Only a Windows host whose language is exactly "zh_CN" keeps "sdk". For example,
            // Windows with "en_US" or Linux with "zh_CN" both make this condition true and store
            // "best-w". The constant-first equals means a null language also counts as not zh_CN
            // instead of throwing.
            if (!SystemOsUtil.isWindow() || !"zh_CN".equals(LocaleMessageSourceUtil.language)) {
                comm = "best-w";
            }
            // Written after the branch so that the stored mode is the host-dependent value chosen
            // above, not the initial "sdk".
            baseSysParamService.initData(new BaseSysParamItem("park.communicationMode", comm, I18nUtil.i18nCode("park_parkingLotSet_CommunicationMode")));
            baseSysParamService.initData(new BaseSysParamItem("park.parkingLotModel", "one", I18nUtil.i18nCode("park_parkingLotSet_parkingLotModel")));
            // 联网状态
            baseSysParamService.initData(new BaseSysParamItem("park.onlineFlag", "1", I18nUtil.i18nCode("park_parkingLotSet_onlineFlag")));
            baseSysParamService.initData(new BaseSysParamItem("park.oneChannelWaitTime", "120", I18nUtil.i18nCode("park_parkingLotSet_oneChannelWaitTime")));
            baseSysParamService.initData(new BaseSysParamItem("park.normalModelWaitTime", "30", I18nUtil.i18nCode("park_parkingLotSet_normalModelWaitTime")));
            // Four display lines get colour defaults "1", "1", "0", "0". Only the third and fourth
            // lines also get text parameters, both empty by default.
            baseSysParamService.initData(new BaseSysParamItem("park.firstLineDisplayColor", "1", I18nUtil.i18nCode("park_parkingLotSet_firstLineDisplayColorEx")));
            baseSysParamService.initData(new BaseSysParamItem("park.secondLineDisplayColor", "1", I18nUtil.i18nCode("park_parkingLotSet_secondLineDisplayColorEx")));
            baseSysParamService.initData(new BaseSysParamItem("park.thirdLineDisplayColor", "0", I18nUtil.i18nCode("park_parkingLotSet_thirdLineDisplayColorEx")));
            baseSysParamService.initData(new BaseSysParamItem("park.fourthLineDisplayColor", "0", I18nUtil.i18nCode("park_parkingLotSet_fourthLineDisplayColorEx")));
            baseSysParamService.initData(new BaseSysParamItem("park.thirdLineDisplayText", "", I18nUtil.i18nCode("park_parkingLotSet_thirdLineDisplayColorEx")));
            baseSysParamService.initData(new BaseSysParamItem("park.fourthLineDisplayText", "", I18nUtil.i18nCode("park_parkingLotSet_fourthLineDisplayColorEx")));
            baseSysParamService.initData(new BaseSysParamItem("park.recordPrecision", "0", I18nUtil.i18nCode("park_parkingLotSet_recordPrecision")));
            baseSysParamService.initData(new BaseSysParamItem("park.showParkingLot", "true", I18nUtil.i18nCode("park_parkingLotSet_showParkingLot")));
            baseSysParamService.initData(new BaseSysParamItem("park.showSmallParkingLot", "true", I18nUtil.i18nCode("park_parkingLotSet_showSmallParkingLot")));
            baseSysParamService.initData(new BaseSysParamItem("park.dayOrHour", "day", I18nUtil.i18nCode("park_parkingLotSet_dayOrHour")));
            baseSysParamService.initData(new BaseSysParamItem("park.notAppearDay", "60", I18nUtil.i18nCode("park_parkingLotSet_notAppearDay")));
            baseSysParamService.initData(new BaseSysParamItem("park.vioceCarNumber", "false", I18nUtil.i18nCode("park_parkingLotSet_vioceCarNumber")));
            baseSysParamService.initData(new BaseSysParamItem("park.vioceProvince", "false", I18nUtil.i18nCode("park_parkingLotSet_vioceProvince")));
            baseSysParamService.initData(new BaseSysParamItem("park.voiceVehicleType", "false", I18nUtil.i18nCode("park_parkingLotSet_voiceVehicleType")));
            baseSysParamService.initData(new BaseSysParamItem("park.displayParkingSpace", "false", I18nUtil.i18nCode("park_parkingLotSet_displayParkingSpace")));
            baseSysParamService.initData(new BaseSysParamItem("park.countryCode", "86", I18nUtil.i18nCode("park_parkingLotSet_countryCode")));
            baseSysParamService.initData(new BaseSysParamItem("park.idleTimeInterval", "20", I18nUtil.i18nCode("park_parkingLotSet_idleTimeInterval")));
            // The remaining display, voice and counting options in this run default to "false" or
            // fixed numbers. The country code "86" here is independent of the view code, which is
            // chosen per language further down.
            baseSysParamService.initData(new BaseSysParamItem("park.lprCount", "40", I18nUtil.i18nCode("park_parkingLotSet_handIdMaxCount")));

            // 	1.进出统计交替  2.入场数大于出场数   默认交替
            baseSysParamService.initData(new BaseSysParamItem("park.carFlow", "1", I18nUtil.i18nCode("park_parkingLotSet_carFlow")));
            // A six-field cron expression (seconds, minutes, hours, day of month, month, day of
            // week). "0 0 2 * * ?" fires at 02:00:00 every day, and "?" leaves the day of week
            // unspecified.
            baseSysParamService.initData(new BaseSysParamItem("park.autoRemoveTime", "0 0 2 * * ?", I18nUtil.i18nCode("park_parkingLotSet_autoRemoveTime")));
            baseSysParamService.initData(new BaseSysParamItem("park.diskLimit", "5", I18nUtil.i18nCode("park_parkingLotSet_diskLimit")));
            //二维码 字符串
            baseSysParamService.initData(new BaseSysParamItem("park.rqCode", "", I18nUtil.i18nCode("park_parkingLotSet_rqCode")));
            baseSysParamService.initData(new BaseSysParamItem("park.autoParkingSpace", "false", I18nUtil.i18nCode("park_parkingLotSet_autoParkingSpace")));

            //websocket端口号参数
            baseSysParamService.initData(new BaseSysParamItem("park.wsPort", "ws://127.0.0.1:26001/", I18nUtil.i18nCode("park_parkingLotSet_websocketIp")));
            // The payment and websocket items start empty, "0" or with a fixed port string. None
            // of them depends on the host or the language.
            baseSysParamService.initData(new BaseSysParamItem("park.weChatPay", "0", I18nUtil.i18nCode("park_parkingLotSet_weChatPay")));
            baseSysParamService.initData(new BaseSysParamItem("park.customCurrency", "", I18nUtil.i18nCode("park_parkingLotSet_customCurrency")));
            baseSysParamService.initData(new BaseSysParamItem("park.paymentAddress", "", I18nUtil.i18nCode("park_parkingLotSet_payServerAddress")));
            baseSysParamService.initData(new BaseSysParamItem("park.webSocketPort", "7397", I18nUtil.i18nCode("park_parkingLotSet_websocketSDKPort")));

            // Cloud sync is off by default, and the photo path below is derived from the install
            // location rather than being a constant.
            baseSysParamService.initData(new BaseSysParamItem("park.syncDataToCloud", "false", I18nUtil.i18nCode("park_parkingLotSet_syncDataToCloud")));
            // The path is assembled from the class root path, FileUtils.systemFilePath, "upload"
            // and "park", joined with File.separator so it uses the host's separator. It is
            // computed only on the start where this block runs, so it reflects the root path at
            // that moment.
            String parkFilePath = ClassUtil.getRootPath() + File.separator + FileUtils.systemFilePath + File.separator + "upload" + File.separator + "park";
            baseSysParamService.initData(new BaseSysParamItem("park.photoSavePath", parkFilePath, I18nUtil.i18nCode("park_parkingLotSet_syncDataToCloud")));

            //无人值守
            baseSysParamService.initData(new BaseSysParamItem("park.unmanned", "false", I18nUtil.i18nCode("park_parkingLotSet_shift")));

            //P2P参数
            baseSysParamService.initData(new BaseSysParamItem("park.p2pServerAddress", "m2.atvsip.net", I18nUtil.i18nCode("park_parkingLotSet_p2pURL")));

            // Third-party integration and the display device both default to off. The encryption
            // settings that follow come in key pairs per field.
            baseSysParamService.initData(new BaseSysParamItem("park.enableThirdParty", "false", I18nUtil.i18nCode("park_parkingLotSet_enableThirdParty")));

            baseSysParamService.initData(new BaseSysParamItem("park.enableDisplayDevice", "false", I18nUtil.i18nCode("park_displayDevice_enableDisplayDevice")));
            // 1.车辆信息
            baseSysParamService.initData(new BaseSysParamItem("park.encryptModeCarNumber", "S2", I18nUtil.i18nCode("park_parkingLotSet_encryptMode")));
            // Each protected field gets an encryptMode key and an encryptProp key, with every
            // encryptProp defaulting to "false". The contact name uses mode "S1"; car number, both
            // photo paths, contact phone and shop name use "S2".
            baseSysParamService.initData(new BaseSysParamItem("park.encryptPropCarNumber", "false", I18nUtil.i18nCode("park_parkingLotSet_encryptProp")));
            baseSysParamService.initData(new BaseSysParamItem("park.encryptModePhotoPathIn", "S2", I18nUtil.i18nCode("park_parkingLotSet_encryptMode")));
            baseSysParamService.initData(new BaseSysParamItem("park.encryptPropPhotoPathIn", "false", I18nUtil.i18nCode("park_parkingLotSet_encryptProp")));
            baseSysParamService.initData(new BaseSysParamItem("park.encryptModePhotoPathOut", "S2", I18nUtil.i18nCode("park_parkingLotSet_encryptMode")));
            baseSysParamService.initData(new BaseSysParamItem("park.encryptPropPhotoPathOut", "false", I18nUtil.i18nCode("park_parkingLotSet_encryptProp")));
            baseSysParamService.initData(new BaseSysParamItem("park.encryptModeContactName", "S1", I18nUtil.i18nCode("park_parkingLotSet_encryptMode")));
            baseSysParamService.initData(new BaseSysParamItem("park.encryptPropContactName", "false", I18nUtil.i18nCode("park_parkingLotSet_encryptProp")));
            baseSysParamService.initData(new BaseSysParamItem("park.encryptModeContactPhone", "S2", I18nUtil.i18nCode("park_parkingLotSet_encryptMode")));
            baseSysParamService.initData(new BaseSysParamItem("park.encryptPropContactPhone", "false", I18nUtil.i18nCode("park_parkingLotSet_encryptProp")));
            // 2.商家信息
            baseSysParamService.initData(new BaseSysParamItem("park.encryptModeShopName", "S2", I18nUtil.i18nCode("park_parkingLotSet_encryptMode")));
            baseSysParamService.initData(new BaseSysParamItem("park.encryptPropShopName", "false", I18nUtil.i18nCode("park_parkingLotSet_encryptProp")));


            // The ticket settings default to off, with zero alarm and delay values. Only the
            // header text has a non-empty default ("welcome"), and the tail text starts empty.
            baseSysParamService.initData(new BaseSysParamItem("park.ticketPrintPlate", "false", I18nUtil.i18nCode("park_parkingLotSet_printPlate")));
            baseSysParamService.initData(new BaseSysParamItem("park.virtualPlateAux", "", I18nUtil.i18nCode("park_parkingLotSet_virtualPlateAux")));
            baseSysParamService.initData(new BaseSysParamItem("park.enableTicketMode", "false", I18nUtil.i18nCode("park_parkingLotSet_enableTicketMode")));
            baseSysParamService.initData(new BaseSysParamItem("park.ticketCodeType", "false", I18nUtil.i18nCode("park_parkingLotSet_ticketCodeType")));
            baseSysParamService.initData(new BaseSysParamItem("park.ticketPaperlessOpen", "false", I18nUtil.i18nCode("park_parkingLotSet_paperlessOpen")));
            baseSysParamService.initData(new BaseSysParamItem("park.ticketTimeoutAlarm", "0", I18nUtil.i18nCode("park_parkingLotSet_ticketTimeoutAlarm")));
            baseSysParamService.initData(new BaseSysParamItem("park.ticketDelayedTime", "0", I18nUtil.i18nCode("park_parkingLotSet_ticketDelayedTime")));
            baseSysParamService.initData(new BaseSysParamItem("park.ticketHeaderContent", "welcome", I18nUtil.i18nCode("park_parkingLotSet_ticketHeader")));
            baseSysParamService.initData(new BaseSysParamItem("park.ticketTailContent", "", I18nUtil.i18nCode("park_parkingLotSet_ticketTail")));

            // These are the zh_CN defaults. The branch below overwrites both variables for any
            // other language before they are stored.
            String viewCode = "86";
            String specialLicense = "WJ,警";
            // Any language other than exactly "zh_CN", including null, takes this branch. viewCode
            // becomes "44", specialLicense becomes empty, and two extra settings are written that
            // a zh_CN install never receives.
            if (!"zh_CN".equals(LocaleMessageSourceUtil.language)) {
                viewCode = "44";
                specialLicense = "";
                // park.payType is created only in this branch, so on a zh_CN install no initData
                // call is made for that key.
                baseSysParamService.initData(new BaseSysParamItem("park.payType", "LinePay", I18nUtil.i18nCode("park_parkingLotSet_payType")));
                // 消息通知默认设置
                JSONObject notificationValues = new JSONObject();
                // Each notification channel (Email, SMS, Whatsapp) is stored as "1" inside one
                // JSON value. It reuses the same raw description key as the data-clean item.
                notificationValues.put("Email", "1");
                notificationValues.put("SMS", "1");
                notificationValues.put("Whatsapp", "1");
                item = new BaseSysParamItem("parkMessageNotification", notificationValues.toString(), "base_dataClean_parkTrans");
                baseSysParamService.initData(item);
            }


            // These two writes come after the language branch so they store the locale-chosen
            // values. Moving them above the branch would always store the zh_CN defaults "WJ,警"
            // and "86".
            baseSysParamService.initData(new BaseSysParamItem("park.specialLicense", specialLicense, I18nUtil.i18nCode("park_parkingLotSet_specialLicense")));
            baseSysParamService.initData(new BaseSysParamItem("park.viewCode", viewCode, I18nUtil.i18nCode("park_parkViewCode")));

            // 默认插件
            baseSysParamService.initData(new BaseSysParamItem("park.videoPlugin", "zkQtVideo", I18nUtil.i18nCode("park_parkingLotSet_VideoPlugin")));
            // 四分屏
            baseSysParamService.initData(new BaseSysParamItem("park.videoCount", "4", I18nUtil.i18nCode("park_parkingLotSet_VideoPlugin")));
            // 双人车辆验证
            baseSysParamService.initData(new BaseSysParamItem("park.enableDoubleVerify", "false", I18nUtil.i18nCode("park_license_doubleVerify")));
            // The double verification group defaults to off, with a timeout value of "10". The
            // per-vehicle and validation-failed options are also "false".
            baseSysParamService.initData(new BaseSysParamItem("park.doubleVerifyPerVehicle", "false", I18nUtil.i18nCode("park_doubleVerify_personVehicle")));
            baseSysParamService.initData(new BaseSysParamItem("park.doubleVerifyTimeout", "10", I18nUtil.i18nCode("park_doubleVerify_timeout")));
            baseSysParamService.initData(new BaseSysParamItem("park.doubleVerifyValidationFailed", "false", I18nUtil.i18nCode("park_doubleVerify_validationFailed")));

            // Repeat entry of temporary plates is off by default, while offline records are on.
            // The map setting below uses a literal "Map" description instead of an i18n key.
            baseSysParamService.initData(new BaseSysParamItem("park.repeatInTempLicense", "false", I18nUtil.i18nCode("park_parkingLotSet_repeatInTempLicense")));
            baseSysParamService.initData(new BaseSysParamItem("park.offlineRecord", "true", I18nUtil.i18nCode("park_parkingLotSet_offlineRecord")));
            //用于地图设置参数
            baseSysParamService.initData(new BaseSysParamItem("park.map.mapName", "GaoDeMap", "Map"));
            // The mark is set last. If any initData call above throws, run exits before this line
            // and the mark stays unset. The next start then repeats the whole list from the top,
            // including the items that were already written.
            baseSysParamService.setAlreadyInitModule("ParkParamsInit");
        }
    }
}
