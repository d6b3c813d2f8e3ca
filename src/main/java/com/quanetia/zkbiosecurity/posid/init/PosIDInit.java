/*
 * Seeds the point-of-sale module's defaults on application startup, once per installation. It
 * checks a flag in the system parameters and, only if it is missing, runs a fixed sequence of
 * steps. They store the menu and button permission tree, default time segments, meals, batch
 * times, a dining hall, account kinds, quick-recharge amounts, module parameters and a version
 * record, then set the flag. The permission tree and several menus depend on the configured
 * language. Whether or not seeding ran, the face-consume device cache is initialised on every
 * start.
 */
package com.quanetia.zkbiosecurity.posid.init;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.event.service.Other2EventCenterService;
import com.quanetia.zkbiosecurity.posid.constants.PosIDConstants;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountKindService;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountKindVisService;
import com.quanetia.zkbiosecurity.posid.service.PosIDBatchTimeService;
import com.quanetia.zkbiosecurity.posid.service.PosIDDiningHallService;
import com.quanetia.zkbiosecurity.posid.service.PosIDFaceConsumeDeviceService;
import com.quanetia.zkbiosecurity.posid.service.PosIDMealService;
import com.quanetia.zkbiosecurity.posid.service.PosIDMealSetOrderService;
import com.quanetia.zkbiosecurity.posid.service.PosIDRechargeMoneyService;
import com.quanetia.zkbiosecurity.posid.service.PosIDSplitTimeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountKindItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountKindVisItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDBatchTimeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMealItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDRechargeMoneyItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDSplitTimeItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean and run by Spring Boot once the context is ready, because it
 * implements CommandLineRunner. Spring runs CommandLineRunner beans in ascending Order value, so
 * this one runs after runners with a lower value and before those with a higher one.
 */
@Component
@Order(value = 50)
public class PosIDInit implements CommandLineRunner {
    /**
     * Persists the permission tree. The code relies on saveItem returning the stored item, because
     * the returned item's id is what each child is given as its parent id. The last group is
     * stored through initData instead.
     */
    @Autowired
    private AuthPermissionService authPermissionService;

    /**
     * Serves three roles here: it holds the module's already-initialised flag, it stores the
     * default module parameters, and it reads and writes the upgrade-version record.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private PosIDSplitTimeService posIDSplitTimeService;

    /**
     * Used twice: to seed batch times in initPosBatchTime, and to read back the batch time with
     * code "1" in initPosIDAccountKind, which is why that step must come later.
     */
    @Autowired
    private PosIDBatchTimeService posIDBatchTimeService;

    @Autowired
    private PosIDDiningHallService posIDDiningHallService;

    @Autowired
    private PosIDMealService posIDMealService;

    @Autowired
    private PosIDAccountKindService posIDAccountKindService;

    /**
     * The only service whose call sits outside the first-run guard in run, so its cache setup
     * happens on every application start.
     */
    @Autowired
    private PosIDFaceConsumeDeviceService posIDFaceConsumeDeviceService;

    @Autowired
    private PosIDRechargeMoneyService posIDRechargeMoneyService;

    @Autowired
    private PosIDAccountKindVisService posIDAccountKindVisService;

    @Autowired
    private PosIDMealSetOrderService posIDMealSetOrderService;

    /**
     * Read from the system.language property and compared with the exact, case-sensitive string
     * "zh_CN". Any other spelling, such as "zh_cn" or "en_US", takes the non-Chinese branches of
     * the permission tree.
     */
    @Value("${system.language}")
    private String language;

    /**
     * Optional dependency: when no bean of this type exists, the field stays null.
     * initPosDiningHall checks for null before using it, so the dining hall is still created, just
     * without an area.
     */
    @Autowired(required = false)
    private AuthAreaService authAreaService;

    @Autowired(required = false)
    private Other2EventCenterService other2EventCenterService;

    /**
     * Entry point called by Spring Boot with the command-line arguments, which are ignored. Any
     * exception thrown by a seeding step propagates out of this method.
     */
    @Override
    public void run(String... args) throws Exception {
        // The flag is keyed by the literal "PosIDInit", the same literal written after seeding.
        // Changing one without the other would either re-run seeding on every start or never run
        // it.
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("PosIDInit");
        if (!alreadyInit) {
            // The permission tree is written first. Its order relative to the data steps does not
            // matter, because none of the later steps read permissions.
            initAuthPermission();
            initPosSplitTime();
            // Batch times must be stored before initPosIDAccountKind runs, because that step looks
            // up batch time code "1" to fill the default account kind. Swapping the two leaves the
            // account kind with empty batch fields.
            initPosBatchTime();
            initPosDiningHall();
            initPosMeal();
            initPosIDAccountKind();
            initPosSystemParam();
            initPosIDRechargeMoney();
            // Because this step sits inside the guard, the version record is written only on the
            // first seeded start. Later starts with a different release tag do not pass through
            // it.
            initUpgradeVersion();
            initPosIDVisAccountKind();
            initPosIDMealSetOrder();

            // Set only after all eleven steps have returned. If any step throws, the flag stays
            // unset and the whole sequence runs again on the next start. Steps that first look an
            // item up by code skip rows that already exist; the rest depend on what the service's
            // initData does with existing rows.
            baseSysParamService.setAlreadyInitModule("PosIDInit");
        }

        // Outside the guard, so it runs on every start: after the first seeding and also on later
        // restarts when seeding is skipped.
        posIDFaceConsumeDeviceService.initDeviceCache();
    }

    /**
     * Builds the permission tree in three levels: the module root, top-level menus that carry an
     * image and hover image, and function menus that carry an action link. Most function menus
     * also have button children. Each node is saved before its children, because a child's parent
     * id is read from the saved parent. The three variables are reused: authPermissionItem is the
     * current top-level menu and authfunctionItem the current function menu.
     */
    private void initAuthPermission() {
        AuthPermissionItem authPermissionItem = null;
        AuthPermissionItem authfunctionItem = null;
        AuthPermissionItem authButtonItem = null;

        // The module root has type "system" and no parent. Its saved copy is assigned back so that
        // systemItem.getId() returns the stored id, which every top-level menu and the protection
        // group use as their parent.
        AuthPermissionItem systemItem = new AuthPermissionItem("PosID", "posid_module", "posid", "system", "true", 5);
        systemItem = authPermissionService.saveItem(systemItem);

        // First top-level menu. Its action link is the same page as its first function menu, split
        // time, so opening the group lands on that page.
        authPermissionItem = new AuthPermissionItem("PosIDBaseInfo", "posid_leftMenu_basicInfo", "posid:base:info", "menu", "true",
                1);
        authPermissionItem.setParentId(systemItem.getId());
        authPermissionItem.setActionLink("posIDSplitTime.do");
        authPermissionItem.setImg("posid_basic.png");
        authPermissionItem.setImgHover("posid_basic_over.png");
        authPermissionItem = authPermissionService.saveItem(authPermissionItem);

        // Split time function menu under base info. It has only two buttons, numbered 2 and 3, and
        // no add or delete permission.
        authfunctionItem = new AuthPermissionItem("PosIDSplitTime", "posid_leftMenu_splitTime", "posid:splitTime", "menu", "true", 1);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDSplitTime.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);

        // Buttons are leaves. Each saved button is assigned back to authButtonItem only to be
        // overwritten by the next one; nothing ever uses a button's id as a parent.
        authButtonItem = new AuthPermissionItem("PosIDSplitTimeEdit", "common_op_edit", "posid:splitTime:edit", "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDSplitTimeRefresh", "common_op_refresh", "posid:splitTime:refresh", "button", "true", 3);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Batch time function menu, the second under base info. It has edit, refresh and delete
        // buttons numbered 1 to 3, but no add button.
        authfunctionItem = new AuthPermissionItem("PosIDBatchTime", "posid_leftMenu_batchTime", "posid:batchTime", "menu", "true", 2);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDBatchTime.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDBatchTimeEdit", "common_op_edit", "posid:batchTime:edit", "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDBatchTimeRefresh", "common_op_refresh", "posid:batchTime:refresh", "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDBatchTimeDel", "common_op_del", "posid:batchTime:del", "button", "true", 3);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Dining hall function menu, number 3. It has the full set of edit, refresh, add and
        // delete buttons, with permission strings formed as "posid:diningHall:" plus the
        // operation.
        authfunctionItem = new AuthPermissionItem("PosIDDiningHall", "posid_leftMenu_diningHall", "posid:diningHall", "menu", "true", 3);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDDiningHall.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDDiningHallEdit", "common_op_edit", "posid:diningHall:edit", "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDDiningHallRefresh", "common_op_refresh", "posid:diningHall:refresh", "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDDiningHallAdd", "common_op_new", "posid:diningHall:add", "button", "true", 3);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDDiningHallDel", "common_op_del", "posid:diningHall:del", "button", "true", 4);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Meal function menu, number 4. Like split time, it only gets edit and refresh buttons.
        authfunctionItem = new AuthPermissionItem("PosIDMeal", "posid_leftMenu_meal", "posid:meal", "menu", "true", 4);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDMeal.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDMealEdit", "common_op_edit", "posid:meal:edit", "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDMealRefresh", "common_op_refresh", "posid:meal:refresh", "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Product category function menu. It and the store detail menu after it both carry the
        // trailing number 5 under base info.
        authfunctionItem = new AuthPermissionItem("PosIDProductCategory", "posid_leftMenu_productCategory", "posid:productCategory", "menu",
                "true", 5);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDProductCategory.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDProductCategoryEdit", "common_op_edit", "posid:productCategory:edit", "button", "true",
                1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDProductCategoryRefresh", "common_op_refresh", "posid:productCategory:refresh",
                "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDProductCategoryAdd", "common_op_new", "posid:productCategory:add", "button", "true",
                3);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDProductCategoryDel", "common_op_del", "posid:productCategory:del", "button", "true", 4);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Store detail function menu with edit, refresh, add and delete. The buttons reuse the
        // shared "common_op_*" name keys, so only the permission string tells them apart from
        // other menus' buttons.
        authfunctionItem = new AuthPermissionItem("PosIDStoreDetail", "posid_leftMenu_storeDetail", "posid:storeDetail", "menu", "true", 5);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDStoreDetail.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDStoreDetailEdit", "common_op_edit", "posid:storeDetail:edit", "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDStoreDetailRefresh", "common_op_refresh", "posid:storeDetail:refresh", "button", "true",
                2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDStoreDetailAdd", "common_op_new", "posid:storeDetail:add", "button", "true", 3);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDStoreDetailDel", "common_op_del", "posid:storeDetail:del", "button", "true", 4);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Account kind function menu. Its name key is "posid_leftMenu_icCard", although the code
        // and permission string say accountKind.
        authfunctionItem = new AuthPermissionItem("PosIDAccountKind", "posid_leftMenu_icCard", "posid:accountKind", "menu", "true", 6);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDAccountKind.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDAccountKindEdit", "common_op_edit", "posid:accountKind:edit", "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAccountKindRefresh", "common_op_refresh", "posid:accountKind:refresh", "button", "true",
                2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAccountKindAdd", "common_op_new", "posid:accountKind:add", "button", "true", 3);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAccountKindDel", "common_op_del", "posid:accountKind:del", "button", "true", 4);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // 充值模块 只在中文记录
        if (language.equals("zh_CN")) {
            authfunctionItem = new AuthPermissionItem("PosIDRechargeMoney", "posid_leftMenu_topUp", "posid:rechargeMoney", "menu", "true", 7);
            authfunctionItem.setParentId(authPermissionItem.getId());
            authfunctionItem.setActionLink("posIDRechargeMoney.do");
            authfunctionItem = authPermissionService.saveItem(authfunctionItem);
            authButtonItem = new AuthPermissionItem("PosIDRechargeMoneyEdit", "common_op_edit", "posid:rechargeMoney:edit", "button", "true",
                    1);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);
        }

        // System parameter function menu, number 8, with a single edit button. The editable values
        // are the ones seeded in initPosSystemParam.
        authfunctionItem = new AuthPermissionItem("PosIDSystemParam", "posid_leftMenu_setParam", "posid:systemParam", "menu", "true", 8);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDSystemParam.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDSystemParamEdit", "common_op_edit", "posid:systemParam:edit", "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Purchase function menu, number 9, with edit and refresh buttons.
        authfunctionItem = new AuthPermissionItem("PosIDPurchase", "posid_leftMenu_purchase", "posid:purchase", "menu", "true", 9);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDPurchase.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDPurchaseEdit", "common_op_edit", "posid:purchase:edit", "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDPurchaseRefresh", "common_op_refresh", "posid:purchase:refresh", "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Advert function menu, the last child of base info (number 10). Its buttons come in the
        // order add, delete, refresh, unlike the edit-first pattern of the menus above.
        authfunctionItem = new AuthPermissionItem("PosIDAdvert", "posid_leftMenu_advert", "posid:advert", "menu", "true", 10);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDAdvert.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDAdvertAdd", "common_op_new", "posid:advert:add", "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAdvertDel", "common_op_del", "posid:advert:del", "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAdvertRefresh", "common_op_refresh", "posid:advert:refresh", "button", "true", 3);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Second top-level menu. authPermissionItem is replaced here, so every function menu from
        // now until the next top-level menu is attached under devices rather than base info.
        authPermissionItem = new AuthPermissionItem("PosIDDevice", "posid_leftMenu_devManage", "posid:device:manager", "menu", "true", 2);
        authPermissionItem.setParentId(systemItem.getId());
        authPermissionItem.setActionLink("posIDDevice.do");
        authPermissionItem.setImg("posid_device.png");
        authPermissionItem.setImgHover("posid_device_over.png");
        authPermissionItem = authPermissionService.saveItem(authPermissionItem);

        // Device function menu. It shares its name key and action link with its parent. Its
        // permission is "posid:device", while the parent uses "posid:device:manager"; the twelve
        // buttons use "posid:device:" plus an operation, numbered 1 to 12.
        authfunctionItem = new AuthPermissionItem("PosIDDeviceSecond", "posid_leftMenu_devManage", "posid:device", "menu", "true", 1);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDDevice.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDDeviceSecondEdit", "common_op_edit", "posid:device:edit", "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDDeviceSecondRefresh", "common_op_refresh", "posid:device:refresh", "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDDeviceSecondAdd", "common_op_new", "posid:device:add", "button", "true", 3);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDDeviceSecondDel", "common_op_del", "posid:device:del", "button", "true", 4);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        // Device-control buttons follow: delete commands, reboot, sync all data, search, enable,
        // disable, clear data and firmware upgrade. Each is a separate permission string, so roles
        // can be granted them one by one.
        authButtonItem = new AuthPermissionItem("PosIDDeviceSecondDeleteCmd", "posid_op_deleteCmd", "posid:device:deleteCmd", "button", "true",
                5);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDDeviceSecondReboot", "posid_op_reboot", "posid:device:reboot", "button", "true", 6);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDDeviceSecondSyncAllDataToDev", "posid_op_syncallDataToDev",
                "posid:device:syncAllDataToDev", "button", "true", 7);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDDeviceSecondSearchDev", "posid_dev_search", "posid:device:search", "button", "true", 8);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDDeviceSecondEnable", "common_enable", "posid:device:enable", "button", "true", 9);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDDeviceSecondDisable", "common_disable", "posid:device:disable", "button", "true", 10);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDDeviceSecondClearData", "posid_dev_menu_clearData", "posid:device:clearData", "button",
                "true", 11);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDDeviceSecondFaceDeviceUpgradeFirmware", "common_dev_upgradeFirmware",
                "posid:device:faceDeviceUpgradeFirmware", "button", "true", 12);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Face-consume device function menu, number 2 under devices. It carries the most buttons
        // in the tree: nineteen, numbered 1 to 19 in creation order.
        authfunctionItem = new AuthPermissionItem("PosIDFaceConsumeDevice", "posid_leftMenu_devFace", "posid:faceConsumeDevice", "menu",
                "true", 2);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDFaceConsumeDevice.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDFaceConsumeDeviceRefresh", "common_op_refresh", "posid:faceConsumeDevice:refresh",
                "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDFaceConsumeDeviceDel", "common_op_del", "posid:faceConsumeDevice:del", "button", "true",
                2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDFaceConsumeDeviceSearch", "posid_dev_search", "posid:faceConsumeDevice:search",
                "button", "true", 3);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDFaceConsumeDeviceEnable", "common_enable", "posid:faceConsumeDevice:enable", "button",
                "true", 4);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDFaceConsumeDeviceDisable", "common_disable", "posid:faceConsumeDevice:disable", "button",
                "true", 5);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDFaceConsumeDeviceSyncAllDataToDev", "posid_op_syncallDataToDev",
                "posid:faceConsumeDevice:syncAllDataToDev", "button", "true", 6);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDFaceConsumeDeviceSyncPersonDataToDev", "posid_dev_synchronization_person",
                "posid:faceConsumeDevice:syncPersonDataToDev", "button", "true", 7);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDFaceConsumeDeviceAdd", "common_op_new", "posid:faceConsumeDevice:add", "button", "true",
                8);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        // Command and log buttons: view and flush commands, biometric sync failure records, view
        // and flush logs, and upload the device log. Some permission strings are short forms such
        // as getCmd and cmdDel, different from their codes.
        authButtonItem = new AuthPermissionItem("PosIDFaceConsumeDeviceCommandRefresh", "common_devMonitor_viewTheCommand",
                "posid:faceConsumeDevice:getCmd", "button", "true", 9);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDFaceConsumeDeviceCommandDel", "posid_command_flush_all", "posid:faceConsumeDevice:cmdDel",
                "button", "true", 10);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDFaceConsumeDeviceEdit", "common_op_edit", "posid:faceConsumeDevice:edit", "button", "true",
                11);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDFaceConsumeDeviceSyncTime", "common_dev_syncTime", "posid:faceConsumeDevice:syncTime",
                "button", "true", 12);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDFaceConsumeDeviceBioSyncRecord", "posid_biotemplate_sync_fail",
                "posid:faceConsumeDevice:getBioSyncRecord", "button", "true", 13);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDFaceConsumeDeviceGetLog", "posid_devMonitor_viewTheLog",
                "posid:faceConsumeDevice:getLog", "button", "true", 14);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDFaceConsumeDeviceLogDel", "posid_fileLog_flush_all", "posid:faceConsumeDevice:logDel",
                "button", "true", 15);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDFaceConsumeDeviceUploadDevLog", "posid_dev_upload_log",
                "posid:faceConsumeDevice:uploadDevLog", "button", "true", 16);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDFaceConsumeDeviceDeviceUpgradeFirmware", "common_dev_upgradeFirmware",
                "posid:faceConsumeDevice:faceDeviceUpgradeFirmware", "button", "true", 17);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        // The last two face-device buttons cover palm data, syncing all data or per-person data.
        // They mirror buttons 6 and 7 but have their own permission strings.
        authButtonItem = new AuthPermissionItem("PosIDFaceConsumeDeviceSyncAllDataToDevPalm", "posid_dev_synchAllPalm",
                "posid:faceConsumeDevice:syncAllDataToDevPalm", "button", "true", 18);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDFaceConsumeDeviceSyncPersonDataToDevPalm", "posid_dev_uploadAndPersonPalm",
                "posid:faceConsumeDevice:syncPersonDataToDevPalm", "button", "true", 19);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Third top-level menu, card management. It becomes the parent of the card operation,
        // account, wallet, transaction card, allowance and transfer menus.
        authPermissionItem = new AuthPermissionItem("PosIDCard", "posid_leftMenu_cardManageBar", "posid:card:manager", "menu", "true", 3);
        authPermissionItem.setParentId(systemItem.getId());
        authPermissionItem.setActionLink("posIDCard.do");
        authPermissionItem.setImg("posid_card.png");
        authPermissionItem.setImgHover("posid_card_over.png");
        authPermissionItem = authPermissionService.saveItem(authPermissionItem);

        // Card business page, reached through the generic skip.do?page= link instead of a
        // dedicated controller. Its buttons do not share one prefix: they use posid:modifiedData,
        // topUp, refund, openAccount, batchTopUp, allowanceRefund and batchRefund strings.
        authfunctionItem = new AuthPermissionItem("PosIDCardOperation", "posid_leftMenu_cardBusiness", "posid:cardOperation", "menu", "true",
                1);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("skip.do?page=posid_cardBusiness_PosIDCardBusiness");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDCardOperationModifiedData", "posid_op_modifiedData", "posid:modifiedData:edit", "button",
                "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDCardOperationTopUp", "posid_op_topUp", "posid:topUp:edit", "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDCardOperationRefund", "posid_op_refund", "posid:refund:edit", "button", "true", 3);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDCardOperationOpenAccount", "posid_op_open_account", "posid:openAccount:edit", "button",
                "true", 4);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        // Two buttons share "posid:modifiedData" as a prefix, with ":edit" and ":save" suffixes.
        // The save button reuses the generic edit name key.
        authButtonItem = new AuthPermissionItem("PosIDCardOperationModifiedSave", "common_op_edit", "posid:modifiedData:save", "button",
                "true", 5);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDCardOperationBatchTopUp", "posid_recharge_batch", "posid:batchTopUp:edit", "button",
                "true", 6);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDCardOperationAllowanceRefund", "posid_allowance_refund", "posid:allowanceRefund:edit",
                "button", "true", 7);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDCardOperationBatchRefund", "posid_refund_batch", "posid:batchRefund:edit", "button",
                "true", 8);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Account function menu with eight buttons, including enable/disable and switching an
        // account between operator and ordinary consumer. Separate permissions cover editing the
        // account type and the pay type.
        authfunctionItem = new AuthPermissionItem("PosIDAccount", "posid_leftMenu_cardManage", "posid:account", "menu", "true", 2);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDAccount.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDAccountRefresh", "common_op_refresh", "posid:account:refresh", "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAccountExport", "common_op_export", "posid:account:export", "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAccountEnable", "common_enable", "posid:account:enable", "button", "true", 3);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAccountDisable", "common_disable", "posid:account:disable", "button", "true", 4);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAccountSetOperator", "posid_account_set_admin", "posid:account:setOperator", "button",
                "true", 5);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAccountSetCommonUser", "posid_account_set_consumer", "posid:account:setCommonUser",
                "button", "true", 6);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAccountEditType", "posid_iccard_editAccountType", "posid:account:edit", "button", "true",
                7);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAccountEditPayType", "posid_iccard_editAccountPayType", "posid:account:editPayType",
                "button", "true", 8);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Wallet function menu, with refresh only.
        authfunctionItem = new AuthPermissionItem("PosIDWallet", "posid_leftMenu_wallet", "posid:wallet", "menu", "true", 3);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDWallet.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDWalletRefresh", "common_op_refresh", "posid:wallet:refresh", "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Card transaction function menu, number 4 under card management, with refresh and export
        // buttons.
        authfunctionItem = new AuthPermissionItem("PosIDTransactionCard", "posid_leftMenu_carcashSZ", "posid:transactionCard", "menu",
                "true", 4);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDTransactionCard.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDTransactionCardRefresh", "common_op_refresh", "posid:transactionCard:refresh", "button",
                "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDTransactionCardExport", "common_op_export", "posid:transactionCard:export", "button",
                "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Allowance record function menu. Its buttons run 1 to 6, then continue from 8 to 13, so
        // no button carries 7. Import, template export, batch add, check and cancel-check each
        // have their own permission.
        authfunctionItem = new AuthPermissionItem("PosIDAllowanceLogRecord", "posid_leftMenu_allowanceLogRecord", "posid:allowanceLogRecord",
                "menu", "true", 6);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDAllowanceLogRecord.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDAllowanceLogRecordEdit", "common_op_edit", "posid:allowanceLogRecord:edit", "button",
                "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAllowanceLogRecordRefresh", "common_op_refresh", "posid:allowanceLogRecord:refresh",
                "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAllowanceLogRecordExport", "common_op_export", "posid:allowanceLogRecord:export",
                "button", "true", 3);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAllowanceLogRecordAdd", "common_op_new", "posid:allowanceLogRecord:add", "button", "true",
                4);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAllowanceLogRecordSetCheck", "posid_allowance_check",
                "posid:allowanceLogRecord:setCheck", "button", "true", 5);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAllowanceLogRecordEnable", "posid_allowance_checkAll", "posid:allowanceLogRecord:enable",
                "button", "true", 6);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAllowanceLogRecordImport", "posid_allowance_import", "posid:allowanceLogRecord:import",
                "button", "true", 8);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAllowanceLogRecordDel", "common_op_del", "posid:allowanceLogRecord:del", "button", "true",
                9);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAllowanceLogRecordExportTemplet", "posid_import_template",
                "posid:allowanceLogRecord:exportTemplet", "button", "true", 10);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAllowanceLogRecordBatchAdd", "posid_bulk_subsidy", "posid:allowanceLogRecord:batchAdd",
                "button", "true", 11);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAllowanceLogRecordCancelCheck", "posid_allowance_cancel_check",
                "posid:allowanceLogRecord:cancelCheck", "button", "true", 12);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAllowanceLogRecordAddSubsidy", "posid_dev_addSubsidy",
                "posid:allowanceLogRecord:addSubsidy", "button", "true", 13);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // 转账记录
        if (language.equals("zh_CN")) {
            authfunctionItem = new AuthPermissionItem("PosIDAccountTransfer", "transfer_account_record", "posid:accountTransfer", "menu",
                    "true", 7);
            authfunctionItem.setParentId(authPermissionItem.getId());
            authfunctionItem.setActionLink("posIDTransferAccount.do");
            authfunctionItem = authPermissionService.saveItem(authfunctionItem);
            authButtonItem = new AuthPermissionItem("PosIDAccountTransferRefresh", "common_op_refresh", "posid:accountTransfer:refresh",
                    "button", "true", 1);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);
        }

        // Fourth top-level menu, consumption records. Its action link is the page of its first
        // function menu, the transaction table.
        authPermissionItem = new AuthPermissionItem("PosIDTransaction", "posid_leftMenu_icConsumerList", "posid:transaction:manager", "menu",
                "true", 4);
        authPermissionItem.setParentId(systemItem.getId());
        authPermissionItem.setActionLink("posIDTransaction.do");
        authPermissionItem.setImg("posid_countReport.png");
        authPermissionItem.setImgHover("posid_countReport_over.png");
        authPermissionItem = authPermissionService.saveItem(authPermissionItem);

        // Transaction table with refresh, export and an error-recovery button. Error recovery is a
        // separate permission, so it can be withheld from users who may view and export.
        authfunctionItem = new AuthPermissionItem("PosIDTransactionTable", "posid_consumption_details_table", "posid:transaction", "menu",
                "true", 1);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDTransaction.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDTransactionTableRefresh", "common_op_refresh", "posid:transaction:refresh", "button",
                "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDTransactionTableExport", "common_op_export", "posid:transaction:export", "button",
                "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDTransactionErrorRecovery", "posid_consumerList_correction",
                "posid:transaction:errorRecovery", "button", "true", 3);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Offline consumption menu. Its verification button reuses the allowance check name key,
        // and its import button is labelled for importing USB records.
        authfunctionItem = new AuthPermissionItem("PosIDOfflineConsume", "posid_offline_consume", "posid:offlineConsume", "menu", "true", 2);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDOfflineConsume.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDOfflineConsumeRefresh", "common_op_refresh", "posid:offlineConsume:refresh", "button",
                "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDOfflineConsumeVerification", "posid_allowance_check",
                "posid:offlineConsume:verification", "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDOfflineConsumeImport", "posid_op_importUSBRecord", "posid:offlineConsume:import",
                "button", "true", 3);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Manual consumption menu, number 4. It carries edit, refresh, export and add buttons, but
        // no delete.
        authfunctionItem = new AuthPermissionItem("PosIDHandConsume", "posid_leftMenu_handConsume", "posid:handConsume", "menu", "true", 4);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDHandConsume.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDHandConsumeEdit", "common_op_edit", "posid:handConsume:edit", "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDHandConsumeRefresh", "common_op_refresh", "posid:handConsume:refresh", "button", "true",
                2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDHandConsumeExport", "common_op_export", "posid:handConsume:export", "button", "true", 3);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDHandConsumeAdd", "common_op_new", "posid:handConsume:add", "button", "true", 4);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Account abnormality menu. Its edit button is named with a withholding label, so granting
        // "posid:accountAbnormalitye:edit" covers that action.
        authfunctionItem = new AuthPermissionItem("PosIDAccountAbnormalitye", "posid_account_abnormalitye", "posid:accountAbnormalitye",
                "menu", "true", 5);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDAccountAbnormalitye.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDAccountAbnormalityeEdit", "posid_alipay_withhold", "posid:accountAbnormalitye:edit",
                "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDAccountAbnormalityeRefresh", "common_op_refresh", "posid:accountAbnormalitye:refresh",
                "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // 外部消费明细
        if (language.equals("zh_CN")) {
            authfunctionItem = new AuthPermissionItem("PosIDOuterTransactionTable", "posid_outer_consumption_details_table",
                    "posid:outerTransaction", "menu", "true", 6);
            authfunctionItem.setParentId(authPermissionItem.getId());
            authfunctionItem.setActionLink("posIDOuterTransaction.do");
            authfunctionItem = authPermissionService.saveItem(authfunctionItem);
            authButtonItem = new AuthPermissionItem("PosIDOuterTransactionTableRefresh", "common_op_refresh",
                    "posid:outerTransaction:refresh", "button", "true", 1);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);
            authButtonItem = new AuthPermissionItem("PosIDOuterTransactionTableExport", "common_op_export",
                    "posid:outerTransaction:export", "button", "true", 2);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);
        }

        // Fifth top-level menu, reports. Its action link points to the allowance record page,
        // which lives under card management, not to any of the report children below.
        authPermissionItem = new AuthPermissionItem("PosIDReport", "posid_leftMenu_posReportForm", "posid:report:manager", "menu", "true", 7);
        authPermissionItem.setParentId(systemItem.getId());
        authPermissionItem.setActionLink("posIDAllowanceLogRecord.do");
        authPermissionItem.setImg("posid_reportForm.png");
        authPermissionItem.setImgHover("posid_reportForm_over.png");
        authPermissionItem = authPermissionService.saveItem(authPermissionItem);

        // Report function menus share one controller path and differ only in the requestType query
        // value (rechargeForm, cardRefund, cardSubsidy, cardBlance). Renaming a value here
        // requires the page that handles it to accept the new value.
        authfunctionItem = new AuthPermissionItem("PosIDCardRechargeForm", "posid_card_recharge_table", "posid:rechargeForm", "menu", "true",
                2);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDTransactionCardRecord.do?requestType=rechargeForm");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDCardRechargeFormRefresh", "common_op_refresh", "posid:rechargeForm:refresh", "button",
                "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDCardRechargeFormExport", "common_op_export", "posid:rechargeForm:export", "button",
                "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Card refund report, selected by requestType=cardRefund, with refresh and export.
        authfunctionItem = new AuthPermissionItem("PosIDCardRefund", "posid_card_refund_table", "posid:cardRefund", "menu", "true", 3);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDTransactionCardRecord.do?requestType=cardRefund");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDCardRefundRefresh", "common_op_refresh", "posid:cardRefund:refresh", "button", "true",
                1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDCardRefundExport", "common_op_export", "posid:cardRefund:export", "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Card subsidy report, selected by requestType=cardSubsidy.
        authfunctionItem = new AuthPermissionItem("PosIDCardSubsidy", "posid_card_subsidy_table", "posid:cardSubsidy", "menu", "true", 4);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDTransactionCardRecord.do?requestType=cardSubsidy");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDCardSubsidyRefresh", "common_op_refresh", "posid:cardSubsidy:refresh", "button", "true",
                1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDCardSubsidyExport", "common_op_export", "posid:cardSubsidy:export", "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Card balance report, number 7. Its code and permission are spelled "Blance", and the
        // requestType value must match that spelling.
        authfunctionItem = new AuthPermissionItem("PosIDCardBlance", "posid_card_blance_table", "posid:cardBlance", "menu", "true", 7);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDTransactionCardRecord.do?requestType=cardBlance");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDCardBlanceRefresh", "common_op_refresh", "posid:cardBlance:refresh", "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDCardBlanceExport", "common_op_export", "posid:cardBlance:export", "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // 统计报表
        authPermissionItem = new AuthPermissionItem("PosIDStatisticsReport", "posid_leftMenu_countTable", "posid:statistics:manager", "menu",
                "true", 8);
        authPermissionItem.setParentId(systemItem.getId());
        authPermissionItem.setActionLink("posIDAllowanceLogRecord.do");
        authPermissionItem.setImg("posid_countTable.png");
        authPermissionItem.setImgHover("posid_countTable_over.png");
        authPermissionItem = authPermissionService.saveItem(authPermissionItem);

        // Personal consumption statistics, number 1, with refresh and export.
        authfunctionItem = new AuthPermissionItem("PosIDPersonConsume", "posid_countTable_personConsume", "posid:personConsume", "menu",
                "true", 1);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDPersonConsume.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDPersonConsumeRefresh", "common_op_refresh", "posid:personConsume:refresh", "button",
                "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDPersonConsumeExport", "common_op_export", "posid:personConsume:export", "button",
                "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // 个人营业额
        if (!language.equals("zh_CN")) {
            authfunctionItem = new AuthPermissionItem("PosIDPersonTurnover", "posid_countTable_personTurnover", "posid:personTurnover", "menu",
                "true", 1);
            authfunctionItem.setParentId(authPermissionItem.getId());
            authfunctionItem.setActionLink("posIDPersonTurnover.do");
            authfunctionItem = authPermissionService.saveItem(authfunctionItem);
            authButtonItem = new AuthPermissionItem("PosIDPersonTurnoverRefresh", "common_op_refresh", "posid:personTurnover:refresh", "button",
                "true", 1);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);
        }

        // Personal top-up statistics, number 2.
        authfunctionItem = new AuthPermissionItem("PosIDPersonTopUp", "posid_countTable_personTopUp", "posid:personTopUp", "menu", "true", 2);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDPersonTopUp.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDPersonTopUpRefresh", "common_op_refresh", "posid:personTopUp:refresh", "button", "true",
                1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDPersonTopUpExport", "common_op_export", "posid:personTopUp:export", "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Department, dining hall, device, income/expenditure and meal consumption statistics
        // follow, numbered 3 to 7. Each has a refresh and an export button with matching
        // permission suffixes.
        authfunctionItem = new AuthPermissionItem("PosIDDeptConsume", "posid_countTable_deptConsume", "posid:deptConsume", "menu", "true", 3);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDDeptConsume.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDDeptConsumeRefresh", "common_op_refresh", "posid:deptConsume:refresh", "button", "true",
                1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDDeptConsumeExport", "common_op_export", "posid:deptConsume:export", "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        authfunctionItem = new AuthPermissionItem("PosIDDiningHallConsume", "posid_countTable_diningHallConsume", "posid:diningHallConsume",
                "menu", "true", 4);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDDiningHallConsume.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDDiningHallConsumeRefresh", "common_op_refresh", "posid:diningHallConsume:refresh",
                "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDDiningHallConsumeExport", "common_op_export", "posid:diningHallConsume:export", "button",
                "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        authfunctionItem = new AuthPermissionItem("PosIDDeviceConsume", "posid_countTable_deviceConsume", "posid:deviceConsume", "menu",
                "true", 5);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDDeviceConsume.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDDeviceConsumeRefresh", "common_op_refresh", "posid:deviceConsume:refresh", "button",
                "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDDeviceConsumeExport", "common_op_export", "posid:deviceConsume:export", "button", "true",
                2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        authfunctionItem = new AuthPermissionItem("PosIDIncomeExpendConsume", "posid_countTable_incomeExpendConsume",
                "posid:incomeExpendConsume", "menu", "true", 6);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDIncomeExpendConsume.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDIncomeExpendConsumeRefresh", "common_op_refresh", "posid:incomeExpendConsume:refresh",
                "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDIncomeExpendConsumeExport", "common_op_export", "posid:incomeExpendConsume:export",
                "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        authfunctionItem = new AuthPermissionItem("PosIDMealConsume", "posid_countTable_mealConsume", "posid:mealConsume", "menu", "true", 7);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDMealConsume.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDMealConsumeRefresh", "common_op_refresh", "posid:mealConsume:refresh", "button", "true",
                1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDMealConsumeExport", "common_op_export", "posid:mealConsume:export", "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Out-of-stock statistics menu, whose name key refers to store detail.
        authfunctionItem = new AuthPermissionItem("PosIDOutStock", "posid_countTable_storeDetail", "posid:outStock", "menu", "true", 8);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDOutStock.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDOutStockRefresh", "common_op_refresh", "posid:outStock:refresh", "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDOutStockExport", "common_op_export", "posid:outStock:export", "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Recharge summary statistics, number 9.
        authfunctionItem = new AuthPermissionItem("PosIDRechargeSummary", "posid_leftMenu_rechargeSummary", "posid:rechargeSummary", "menu",
                "true", 9);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDRechargeSummary.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDRechargeSummaryRefresh", "common_op_refresh", "posid:rechargeSummary:refresh", "button",
                "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDRechargeSummaryExport", "common_op_export", "posid:rechargeSummary:export", "button",
                "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Personal meal summary, number 10.
        authfunctionItem = new AuthPermissionItem("PosIDPersMealSummary", "posid_leftMenu_persMealSummary", "posid:persMealSummary", "menu",
                "true", 10);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDPersMealSummary.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDPersMealSummaryRefresh", "common_op_refresh", "posid:persMealSummary:refresh", "button",
                "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDPersMealSummaryExport", "common_op_export", "posid:persMealSummary:export", "button",
                "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // 设备就餐汇总统计
        authfunctionItem = new AuthPermissionItem("PosIDDevMealSummary", "posid_leftMenu_devMealSummary", "posid:devMealSummary", "menu",
                "true", 11);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDDevMealSummary.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDDevMealSummaryRefresh", "common_op_refresh", "posid:devMealSummary:refresh", "button",
                "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDDevMealSummaryExport", "common_op_export", "posid:devMealSummary:export", "button",
                "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // 月对账单
        authfunctionItem = new AuthPermissionItem("PosIDMonthlyStatement", "posid_leftMenu_monthlyStatement", "posid:monthlyStatement",
                "menu", "true", 12);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDMonthlyStatement.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDMonthlyStatementRefresh", "common_op_refresh", "posid:monthlyStatement:refresh",
                "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDMonthlyStatementExport", "common_op_export", "posid:monthlyStatement:export", "button",
                "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // 订餐
        authPermissionItem = new AuthPermissionItem("PosIDOrderMealManager", "posid_leftMenu_orderMeal", "posid:orderMeal:manager", "menu",
                "true", 9);
        authPermissionItem.setParentId(systemItem.getId());
        authPermissionItem.setActionLink("posIDOrderMeal.do");
        authPermissionItem.setImg("posid_ordering.png");
        authPermissionItem.setImgHover("posid_ordering_over.png");
        authPermissionItem = authPermissionService.saveItem(authPermissionItem);

        // Meal order management with refresh, edit, add, cancel and export. Cancel is a dedicated
        // permission, separate from delete.
        authfunctionItem = new AuthPermissionItem("PosIDOrderMeal", "posid_orderMeal_manage", "posid:orderMeal", "menu", "true", 1);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDOrderMeal.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDOrderMealRefresh", "common_op_refresh", "posid:orderMeal:refresh", "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDOrderMealEdit", "common_op_edit", "posid:orderMeal:edit", "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDOrderMealAdd", "common_op_new", "posid:orderMeal:add", "button", "true", 3);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDOrderMealCancel", "posid_orderMeal_cancel", "posid:orderMeal:cancel", "button", "true",
                4);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDOrderMealExport", "common_op_export", "posid:orderMeal:export", "button", "true", 5);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Order meal summary, number 2.
        authfunctionItem = new AuthPermissionItem("PosIDOrderMealSummary", "posid_order_meal_summary", "posid:orderMealSummary", "menu",
                "true", 2);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDOrderMealSummary.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDOrderMealSummaryRefresh", "common_op_refresh", "posid:orderMealSummary:refresh", "button",
                "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDOrderMealSummaryExport", "common_op_export", "posid:orderMealSummary:export", "button",
                "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Meal consumption detail, number 3 under ordering.
        authfunctionItem = new AuthPermissionItem("PosIDMealConsumeDetail", "posid_countTable_mealConsumeDetail", "posid:mealConsumeDetail",
                "menu", "true", 3);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDMealConsumeDetail.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDMealConsumeDetailRefresh", "common_op_refresh", "posid:mealConsumeDetail:refresh",
                "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDMealConsumeDetailExport", "common_op_export", "posid:mealConsumeDetail:export", "button",
                "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Order product summary. Its four buttons all carry the refresh name key, so in the UI
        // they are told apart by the permission strings refresh, list, storeDetailList and export.
        authfunctionItem = new AuthPermissionItem("PosIDOrderProductSummary", "posid_order_product_statistics", "posid:orderProductSummary",
                "menu", "true", 4);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDOrderProductSummary.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDOrderProductSummaryRefresh", "common_op_refresh",
                "posid:orderProductSummary:refresh", "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDOrderProductSummaryList", "common_op_refresh", "posid:orderProductSummary:list",
                "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDOrderProductStoreDetailList", "common_op_refresh",
                "posid:orderProductSummary:storeDetailList", "button", "true", 3);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDOrderProductStoreDetailExportList", "common_op_refresh",
                "posid:orderProductSummary:export", "button", "true", 4);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Order item detail, number 5.
        authfunctionItem = new AuthPermissionItem("PosIDOrderProductDetail", "posid_order_items", "posid:orderProductDetail", "menu", "true",
                5);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDOrderProductDetail.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDOrderProductDetailRefresh", "common_op_refresh", "posid:orderProductDetail:refresh",
                "button", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDOrderProductDetailExport", "common_op_export", "posid:orderProductDetail:export",
                "button", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // Order meal detail, number 6, the last unconditional child of ordering.
        authfunctionItem = new AuthPermissionItem("PosIDOrderMealDetail", "posid_order_meal_detail", "posid:orderMealDetail", "menu", "true",
                6);
        authfunctionItem.setParentId(authPermissionItem.getId());
        authfunctionItem.setActionLink("posIDOrderMealDetail.do");
        authfunctionItem = authPermissionService.saveItem(authfunctionItem);
        authButtonItem = new AuthPermissionItem("PosIDOrderMealDetailRefresh", "common_op_refresh", "posid:orderMealDetail:refresh", "button",
                "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);
        authButtonItem = new AuthPermissionItem("PosIDOrderMealDetailExport", "common_op_export", "posid:orderMealDetail:export", "button",
                "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.saveItem(authButtonItem);

        // 计划菜品、菜品评价
        if (language.equals("zh_CN")) {
            authfunctionItem = new AuthPermissionItem("PosIDDishesPlanning", "posid_dishes_planning", "posid:dishesPlanning", "menu", "true",
                    7);
            authfunctionItem.setParentId(authPermissionItem.getId());
            authfunctionItem.setActionLink("posIDDishesPlanning.do");
            authfunctionItem = authPermissionService.saveItem(authfunctionItem);
            authButtonItem = new AuthPermissionItem("PosIDDishesPlanningRefresh", "common_op_refresh", "posid:dishesPlanning:refresh",
                    "button", "true", 1);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);
            authButtonItem = new AuthPermissionItem("PosIDDishesPlanningAdd", "common_op_new", "posid:dishesPlanning:add", "button", "true",
                    2);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);
            authButtonItem = new AuthPermissionItem("PosIDDishesPlanningEdit", "common_op_edit", "posid:dishesPlanning:edit", "button", "true",
                    3);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);
            authButtonItem = new AuthPermissionItem("PosIDDishesPlanningDel", "common_op_del", "posid:dishesPlanning:del", "button", "true",
                    4);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);
            authButtonItem = new AuthPermissionItem("PosIDDishesPlanningExport", "common_op_export", "posid:dishesPlanning:export", "button",
                    "true", 5);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);

            // Dining hall evaluation menu with refresh, delete and export. There is no edit or
            // add, because evaluations are only listed, removed or exported here.
            authfunctionItem = new AuthPermissionItem("PosIDDiningHallEvaluation", "posid_dishes_evaluate", "posid:diningHallEvaluation",
                    "menu", "true", 8);
            authfunctionItem.setParentId(authPermissionItem.getId());
            authfunctionItem.setActionLink("posIDDiningHallEvaluation.do");
            authfunctionItem = authPermissionService.saveItem(authfunctionItem);
            authButtonItem = new AuthPermissionItem("PosIDDiningHallEvaluationRefresh", "common_op_refresh",
                    "posid:diningHallEvaluation:refresh", "button", "true", 1);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);
            authButtonItem = new AuthPermissionItem("PosIDDiningHallEvaluationDel", "common_op_del", "posid:diningHallEvaluation:del",
                    "button", "true", 2);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);
            authButtonItem = new AuthPermissionItem("PosIDDiningHallEvaluationExport", "common_op_export",
                    "posid:diningHallEvaluation:export", "button", "true", 3);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);
        }

        // 订餐账户类别、账户、订餐明细与统计
        if (language.equals("zh_CN")) {
            authPermissionItem = new AuthPermissionItem("PosIDOrderVisManager", "posid_leftMenu_orderVis", "posid:orderVis:manager", "menu",
                    "true", 10);
            authPermissionItem.setParentId(systemItem.getId());
            authPermissionItem.setActionLink("posIDOrderVis.do");
            authPermissionItem.setImg("posid_ordering.png");
            authPermissionItem.setImgHover("posid_ordering_over.png");
            authPermissionItem = authPermissionService.saveItem(authPermissionItem);

            // Ordering account kinds, with refresh, add, edit and delete.
            authfunctionItem = new AuthPermissionItem("PosIDOrderAccountKindVis", "posid_account_kind_vis", "posid:orderAccountKindVis",
                    "menu", "true", 1);
            authfunctionItem.setParentId(authPermissionItem.getId());
            authfunctionItem.setActionLink("posIDAccountKindVis.do");
            authfunctionItem = authPermissionService.saveItem(authfunctionItem);
            authButtonItem = new AuthPermissionItem("PosIDOrderAccountKindVisRefresh", "common_op_refresh",
                    "posid:orderAccountKindVis:refresh", "button", "true", 1);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);
            authButtonItem = new AuthPermissionItem("PosIDOrderAccountKindVisAdd", "common_op_new", "posid:orderAccountKindVis:add",
                    "button", "true", 2);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);
            authButtonItem = new AuthPermissionItem("PosIDOrderAccountKindVisEdit", "common_op_edit", "posid:orderAccountKindVis:edit",
                    "button", "true", 3);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);
            authButtonItem = new AuthPermissionItem("PosIDOrderAccountKindVisDel", "common_op_del", "posid:orderAccountKindVis:del",
                    "button", "true", 4);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);

            // Ordering accounts. Its edit button's permission is "editType", not "edit".
            authfunctionItem = new AuthPermissionItem("PosIDOrderAccountVis", "posid_account_vis", "posid:orderAccountVis", "menu", "true",
                    2);
            authfunctionItem.setParentId(authPermissionItem.getId());
            authfunctionItem.setActionLink("posIDAccountVis.do");
            authfunctionItem = authPermissionService.saveItem(authfunctionItem);
            authButtonItem = new AuthPermissionItem("PosIDOrderAccountVisRefresh", "common_op_refresh", "posid:orderAccountVis:refresh",
                    "button", "true", 1);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);
            authButtonItem = new AuthPermissionItem("PosIDOrderAccountVisEditType", "common_op_edit", "posid:orderAccountVis:editType",
                    "button", "true", 2);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);
            authButtonItem = new AuthPermissionItem("PosIDOrderAccountVisExport", "common_op_export", "posid:orderAccountVis:export",
                    "button", "true", 3);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);

            // Ordering detail list, refresh and export.
            authfunctionItem = new AuthPermissionItem("PosIDOrderDetailVisDetail", "posid_account_order_detail_vis", "posid:orderDetailVis",
                    "menu", "true", 3);
            authfunctionItem.setParentId(authPermissionItem.getId());
            authfunctionItem.setActionLink("posIDAccountVisDetail.do");
            authfunctionItem = authPermissionService.saveItem(authfunctionItem);
            authButtonItem = new AuthPermissionItem("PosIDOrderDetailVisDetailRefresh", "common_op_refresh", "posid:orderDetailVis:refresh",
                    "button", "true", 1);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);
            authButtonItem = new AuthPermissionItem("PosIDOrderDetailVisDetailExport", "common_op_export", "posid:orderDetailVis:export",
                    "button", "true", 2);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);

            // Ordering statistics, refresh and export, the last menu of this group.
            authfunctionItem = new AuthPermissionItem("PosIDOrderDetailVisStatistics", "posid_account_order_statistics_vis",
                    "posid:orderStatisticsVis", "menu", "true", 4);
            authfunctionItem.setParentId(authPermissionItem.getId());
            authfunctionItem.setActionLink("posIDAccountVisStatistics.do");
            authfunctionItem = authPermissionService.saveItem(authfunctionItem);
            authButtonItem = new AuthPermissionItem("PosIDOrderDetailVisStatisticsRefresh", "common_op_refresh",
                    "posid:orderStatisticsVis:refresh", "button", "true", 1);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);
            authButtonItem = new AuthPermissionItem("PosIDOrderDetailVisStatisticsExport", "common_op_export",
                    "posid:orderStatisticsVis:export", "button", "true", 2);
            authButtonItem.setParentId(authfunctionItem.getId());
            authButtonItem = authPermissionService.saveItem(authButtonItem);
        }

        // 信息保护
        authfunctionItem = new AuthPermissionItem("PosIDEncryptProp", "common_param_infoProtection", "posid:encryptProp",
                "sensitive_info_protect", "true", 999);
        authfunctionItem.setParentId(systemItem.getId());
        authfunctionItem = authPermissionService.initData(authfunctionItem);

        // Four protection entries follow, one each for person pin, full name, card number and
        // capture photo, numbered 1 to 4. The capture-photo entry has a matching parameter,
        // posid.photo.encryptProp, seeded in initPosSystemParam.
        authButtonItem = new AuthPermissionItem("PosIDPinEncryptProp", "pers_person_pin", "posid:pin:encryptProp",
                "sensitive_info_protect", "true", 1);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.initData(authButtonItem);

        authButtonItem = new AuthPermissionItem("PosIDNameEncryptProp", "pers_person_wholeName", "posid:name:encryptProp",
                "sensitive_info_protect", "true", 2);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.initData(authButtonItem);

        authButtonItem = new AuthPermissionItem("PosIDCardNoEncryptProp", "posid_card_cardNo", "posid:cardNo:encryptProp",
                "sensitive_info_protect", "true", 3);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.initData(authButtonItem);

        authButtonItem = new AuthPermissionItem("PosIDCapturePhotoEncryptProp", "pers_capture_catchPhoto", "posid:capturePhoto:encryptProp",
                "sensitive_info_protect", "true", 4);
        authButtonItem.setParentId(authfunctionItem.getId());
        authButtonItem = authPermissionService.initData(authButtonItem);
    }

    /**
     * Stores eight split-time segments with codes "1" to "8". Codes 1 to 4 have the flag true, and
     * codes 5 to 8 repeat the same four windows with the flag false. Each name is resolved through
     * I18nUtil at this moment and passed as a string to the item.
     */
    public void initPosSplitTime() {
        // The four windows cover one day minute by minute without overlap: each start is one
        // minute after the previous end. For example, the first ends 10:00 and the second starts
        // 10:01, and the last ends 23:59.
        PosIDSplitTimeItem posSplitTimeInit1 = new PosIDSplitTimeItem("1", I18nUtil.i18nCode("posid_splitTime_name0", new Object[0]),
                String.valueOf("00:00"), String.valueOf("10:00"), 1000, true);
        PosIDSplitTimeItem posSplitTimeInit2 = new PosIDSplitTimeItem("2", I18nUtil.i18nCode("posid_splitTime_name1", new Object[0]),
                String.valueOf("10:01"), String.valueOf("14:00"), 1000, true);
        PosIDSplitTimeItem posSplitTimeInit3 = new PosIDSplitTimeItem("3", I18nUtil.i18nCode("posid_splitTime_name2", new Object[0]),
                String.valueOf("14:01"), String.valueOf("20:00"), 1000, true);
        PosIDSplitTimeItem posSplitTimeInit4 = new PosIDSplitTimeItem("4", I18nUtil.i18nCode("posid_splitTime_name3", new Object[0]),
                String.valueOf("20:01"), String.valueOf("23:59"), 1000, true);

        // Second group: same windows and the same third value, only the flag differs. Codes must
        // stay distinct from the first group's "1" to "4".
        PosIDSplitTimeItem posSplitTimeInit5 = new PosIDSplitTimeItem("5", I18nUtil.i18nCode("posid_splitTime_name4", new Object[0]),
                String.valueOf("00:00"), String.valueOf("10:00"), 1000, false);
        PosIDSplitTimeItem posSplitTimeInit6 = new PosIDSplitTimeItem("6", I18nUtil.i18nCode("posid_splitTime_name5", new Object[0]),
                String.valueOf("10:01"), String.valueOf("14:00"), 1000, false);
        PosIDSplitTimeItem posSplitTimeInit7 = new PosIDSplitTimeItem("7", I18nUtil.i18nCode("posid_splitTime_name6", new Object[0]),
                String.valueOf("14:01"), String.valueOf("20:00"), 1000, false);
        PosIDSplitTimeItem posSplitTimeInit8 = new PosIDSplitTimeItem("8", I18nUtil.i18nCode("posid_splitTime_name7", new Object[0]),
                String.valueOf("20:01"), String.valueOf("23:59"), 1000, false);

        // Each item is passed separately to initData in code order. What happens to a code that
        // already exists is up to that method.
        posIDSplitTimeService.initData(posSplitTimeInit1);
        posIDSplitTimeService.initData(posSplitTimeInit2);
        posIDSplitTimeService.initData(posSplitTimeInit3);
        posIDSplitTimeService.initData(posSplitTimeInit4);
        posIDSplitTimeService.initData(posSplitTimeInit5);
        posIDSplitTimeService.initData(posSplitTimeInit6);
        posIDSplitTimeService.initData(posSplitTimeInit7);
        posIDSplitTimeService.initData(posSplitTimeInit8);
    }

    /**
     * Builds nine translated names, posid_timeSeg_0 to _8, and only four start/end pairs, then
     * hands all three arrays to initData. That method decides how the names are matched to the
     * pairs.
     */
    public void initPosBatchTime() {
        String[] names = {
                I18nUtil.i18nCode("posid_timeSeg_0", new Object[0]), I18nUtil.i18nCode("posid_timeSeg_1", new Object[0]),
                I18nUtil.i18nCode("posid_timeSeg_2", new Object[0]), I18nUtil.i18nCode("posid_timeSeg_3", new Object[0]),
                I18nUtil.i18nCode("posid_timeSeg_4", new Object[0]), I18nUtil.i18nCode("posid_timeSeg_5", new Object[0]),
                I18nUtil.i18nCode("posid_timeSeg_6", new Object[0]), I18nUtil.i18nCode("posid_timeSeg_7", new Object[0]),
                I18nUtil.i18nCode("posid_timeSeg_8", new Object[0])};
        // starts and ends are paired by position and must keep equal length. Their boundaries are
        // 10:00/15:00/20:00, which differ from the 14:00 split used for split times and meals.
        String[] starts = {"00:00", "10:01", "15:01", "20:01"};
        String[] ends = {"10:00", "15:00", "20:00", "23:59"};
        posIDBatchTimeService.initData(names, starts, ends);
    }

    /**
     * Creates dining hall code "1" only if no hall with that code exists, so a rerun of the
     * sequence does not add a second default hall. Its name and remark come from translation keys
     * resolved now.
     */
    public void initPosDiningHall() {
        PosIDDiningHallItem item = posIDDiningHallService.getItemByCode("1");
        if (item == null) {
            item = new PosIDDiningHallItem();

            item.setCode("1");
            // Order meal type, type and order payment type are set to 0. The hall is flagged as
            // the initial one, with inventory off and available set to false.
            item.setOrderMealType(0);
            item.setType(0);
            item.setOrderPaymentType(0);
            item.setName(I18nUtil.i18nCode("posid_diningHall_headquarters", new Object[0]));
            item.setRemark(I18nUtil.i18nCode("posid_diningHall_defaultDate", new Object[0]));
            item.setInitFlag(true);
            item.setInventoryFlag(false);
            item.setAvailable(false);
            // The area comes from authAreaService.getInitArea() only when that optional bean is
            // present. A missing bean or a null area leaves the area id unset rather than failing.
            AuthAreaItem areaItem = authAreaService != null ? authAreaService.getInitArea() : null;
            if (Objects.nonNull(areaItem)) {
                item.setAreaId(areaItem.getId());
            }
            posIDDiningHallService.saveItem(item);
        }
    }

    /**
     * Creates ordering account kind code "1" only if absent. It takes its name and remark from the
     * same translation keys as the default dining hall.
     */
    public void initPosIDVisAccountKind() {
        PosIDAccountKindVisItem item = posIDAccountKindVisService.getItemByCode("1");
        if (item == null) {
            item = new PosIDAccountKindVisItem();

            item.setCode("1");
            item.setName(I18nUtil.i18nCode("posid_diningHall_headquarters", new Object[0]));
            item.setRemark(I18nUtil.i18nCode("posid_diningHall_defaultDate", new Object[0]));
            posIDAccountKindVisService.saveItem(item);
        }
    }

    /**
     * Delegates entirely to the meal-set-order service; any check against existing rows happens
     * there.
     */
    public void initPosIDMealSetOrder() {
        posIDMealSetOrderService.initPosIDMealSetOrder();
    }

    /**
     * Stores eight meals with the same layout as the split times. Codes 1 to 4 have the flag true
     * and codes 5 to 8 false, each group covering 00:00–10:00, 10:01–14:00, 14:01–20:00 and
     * 20:01–23:59.
     */
    public void initPosMeal() {
        PosIDMealItem posMealInit1 = new PosIDMealItem("1", I18nUtil.i18nCode("posid_mealName_0", new Object[0]), String.valueOf("00:00"),
                String.valueOf("10:00"), true);
        PosIDMealItem posMealInit2 = new PosIDMealItem("2", I18nUtil.i18nCode("posid_mealName_1", new Object[0]), String.valueOf("10:01"),
                String.valueOf("14:00"), true);
        PosIDMealItem posMealInit3 = new PosIDMealItem("3", I18nUtil.i18nCode("posid_mealName_2", new Object[0]), String.valueOf("14:01"),
                String.valueOf("20:00"), true);
        PosIDMealItem posMealInit4 = new PosIDMealItem("4", I18nUtil.i18nCode("posid_mealName_3", new Object[0]), String.valueOf("20:01"),
                String.valueOf("23:59"), true);
        PosIDMealItem posMealInit5 = new PosIDMealItem("5", I18nUtil.i18nCode("posid_mealName_4", new Object[0]), String.valueOf("00:00"),
                String.valueOf("10:00"), false);
        PosIDMealItem posMealInit6 = new PosIDMealItem("6", I18nUtil.i18nCode("posid_mealName_5", new Object[0]), String.valueOf("10:01"),
                String.valueOf("14:00"), false);
        PosIDMealItem posMealInit7 = new PosIDMealItem("7", I18nUtil.i18nCode("posid_mealName_6", new Object[0]), String.valueOf("14:01"),
                String.valueOf("20:00"), false);
        PosIDMealItem posMealInit8 = new PosIDMealItem("8", I18nUtil.i18nCode("posid_mealName_7", new Object[0]), String.valueOf("20:01"),
                String.valueOf("23:59"), false);
        posIDMealService.initData(posMealInit1);
        posIDMealService.initData(posMealInit2);
        posIDMealService.initData(posMealInit3);
        posIDMealService.initData(posMealInit4);
        posIDMealService.initData(posMealInit5);
        posIDMealService.initData(posMealInit6);
        posIDMealService.initData(posMealInit7);
        posIDMealService.initData(posMealInit8);
    }

    /**
     * Creates the default account kind, code "1", only if it is absent. It links the kind to the
     * first batch time with code "1", so it depends on initPosBatchTime having run earlier in run.
     */
    public void initPosIDAccountKind() {
        PosIDAccountKindItem item = posIDAccountKindService.getItemByCode("1");
        if (item == null) {
            PosIDBatchTimeItem posBatchTime = null;
            // The lookup returns a list; only its first element is used. A null or empty list
            // leaves posBatchTime null, which later yields empty batch fields instead of an error.
            List<PosIDBatchTimeItem> itemList = posIDBatchTimeService.getItemByCode("1");
            if (itemList != null && itemList.size() > 0) {
                posBatchTime = itemList.get(0);
            }
            item = new PosIDAccountKindItem();

            item.setCode("1");
            item.setName(I18nUtil.i18nCode("posid_iccard_initName", new Object[0]));
            // The defaults impose no discount amount and no restriction: discount type "0",
            // discount 100, and every daily, per-transaction, per-meal, minimum and monthly limit
            // at 0.
            item.setDiscountType("0");
            item.setDiscountMoney(0);
            item.setDiscount(100);
            item.setDateMaxCount(0);
            item.setDateMaxMoney(0);
            item.setPerMaxMoney(0);
            item.setMealMaxMoney(0);
            item.setMealMaxCount(0);
            item.setLessMoney(0);
            // The card balance ceiling uses the same constant as the posid.highLimit and
            // posid.consumeMaxMoney parameters, so the kind and the parameters start out equal.
            item.setMaxMoney(PosIDConstants.CARD_SOLDE_MAX);
            item.setMonthMaxCount(0);
            item.setMonthMaxMoney(0);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, 1);
            // Expiry is one year from now. Calendar.add keeps the day and time, and a leap-day
            // start is clamped to the last day of February in the following year.
            Calendar c = Calendar.getInstance();
            c.add(Calendar.YEAR, 1);
            // Formatted with the JVM default time zone as "yyyy-MM-dd HH:mm:ss", with a 24-hour
            // clock and zero-padded fields.
            item.setUseDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime()));
            // Stores the batch time's code and name. When no batch time was found, both become
            // empty strings rather than null.
            item.setBatchTimeId(posBatchTime != null ? posBatchTime.getCode() : "");
            item.setBatchTimeName(posBatchTime != null ? posBatchTime.getName() : "");
            item.setOrderMeal(false);
            posIDAccountKindService.saveItem(item);
        }
    }

    /**
     * 初始化快充值区间
     */
    private void initPosIDRechargeMoney() {
        // Nine quick-recharge presets. The second argument rises 1 to 9 alongside the ascending
        // amounts, so ordering by either gives the same sequence.
        PosIDRechargeMoneyItem item = new PosIDRechargeMoneyItem(1000, 1);
        PosIDRechargeMoneyItem item1 = new PosIDRechargeMoneyItem(3000, 2);
        PosIDRechargeMoneyItem item2 = new PosIDRechargeMoneyItem(5000, 3);
        PosIDRechargeMoneyItem item3 = new PosIDRechargeMoneyItem(10000, 4);
        PosIDRechargeMoneyItem item4 = new PosIDRechargeMoneyItem(20000, 5);
        PosIDRechargeMoneyItem item5 = new PosIDRechargeMoneyItem(30000, 6);
        PosIDRechargeMoneyItem item6 = new PosIDRechargeMoneyItem(50000, 7);
        PosIDRechargeMoneyItem item7 = new PosIDRechargeMoneyItem(80000, 8);
        PosIDRechargeMoneyItem item8 = new PosIDRechargeMoneyItem(100000, 9);

        // Each preset is passed separately to initData; the service determines how an existing
        // entry is treated.
        posIDRechargeMoneyService.initData(item);
        posIDRechargeMoneyService.initData(item1);
        posIDRechargeMoneyService.initData(item2);
        posIDRechargeMoneyService.initData(item3);
        posIDRechargeMoneyService.initData(item4);
        posIDRechargeMoneyService.initData(item5);
        posIDRechargeMoneyService.initData(item6);
        posIDRechargeMoneyService.initData(item7);
        posIDRechargeMoneyService.initData(item8);
    }

    /**
     * Seeds the module parameters. Each BaseSysParamItem is built from a parameter name, a default
     * string value and a description. Most descriptions are translated now through I18nUtil, and
     * some are literal Chinese text.
     */
    public void initPosSystemParam() {
        // The balance ceiling is stored as a string. It is written with String.valueOf here and
        // with concatenation for posid.consumeMaxMoney, and both produce the same text from the
        // same constant.
        baseSysParamService.initData(new BaseSysParamItem("posid.highLimit", String.valueOf(PosIDConstants.CARD_SOLDE_MAX),
                I18nUtil.i18nCode("posid_card_balance_limit", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.cardModel", "1",
                I18nUtil.i18nCode("posid_system_cardModel_dsc", new Object[0])));
        // Boolean parameters are stored as the strings "true" or "false", and numeric ones as
        // decimal strings. Readers must parse them back.
        baseSysParamService.initData(new BaseSysParamItem("posid.whiteList", "false",
                I18nUtil.i18nCode("posid_system_whiteList_dsc", new Object[0])));
        // Main and backup sector defaults are "1" and "2", with a sector count of "15".
        baseSysParamService.initData(new BaseSysParamItem("posid.oneSection", "1",
                I18nUtil.i18nCode("posid_system_mainSec", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.twoSection", "2",
                I18nUtil.i18nCode("posid_system_backSec", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.sectionCount", "15",
                I18nUtil.i18nCode("posid_system_sectors", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.toModify", "true",
                I18nUtil.i18nCode("posid_system_modify_dsc", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.switchTime", "1",
                I18nUtil.i18nCode("posid_system_switchTime_dsc", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.keyWord", "ZKBiosecurityPosSystemKey",
                I18nUtil.i18nCode("posid_system_pluginKey", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.consumeOrder", "0",
                I18nUtil.i18nCode("posid_system_consumeOrder_dsc", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.monthAllow", "false",
                I18nUtil.i18nCode("posid_system_isMonthSubsidy", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.confirmPassword", "123456",
                I18nUtil.i18nCode("posid_system_confirm_password", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.moneyDeclare", "1",
                I18nUtil.i18nCode("posid_system_money_declare", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.moneySign", "$",
                I18nUtil.i18nCode("posid_system_money_declareSign", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.timingConsumePrinciple", "0",
                I18nUtil.i18nCode("posid_timing_consume_principle", new Object[0])));
        // The timing-consume info and the threshold message have translated text as their default
        // values, not just as descriptions, so the stored value depends on the language in effect
        // when seeding ran.
        baseSysParamService.initData(new BaseSysParamItem("posid.timingConsumeInfo", I18nUtil.i18nCode("posid_timing_start_charging", new Object[0]),
                I18nUtil.i18nCode("posid_timing_consumeInfo", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.allowanceLimitPersMonth", "99", I18nUtil.i18nCode("posid_allowance_limit_pers_month", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.thresholdValue", "0",
                I18nUtil.i18nCode("posid_system_threshold_value", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.thresholdMessage", I18nUtil.i18nCode("posid_system_timely_recharge", new Object[0]),
                I18nUtil.i18nCode("posid_system_threshold_value_message", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.memberAccount", "0",
                I18nUtil.i18nCode("posid_system_member_account_threshold_value", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.consumeMaxMoney", PosIDConstants.CARD_SOLDE_MAX + "", I18nUtil.i18nCode("posid_system_single_consumption_max_money", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.secondaryConfirmation", "1", I18nUtil.i18nCode("posid_system_secondary_confirmation", new Object[0])));
        // The ordering defaults are advance days "1", maximum "7" and cancellation time "60", plus
        // an order end time of "23:59" a few lines below, which matches the last segment's end.
        baseSysParamService.initData(new BaseSysParamItem("posid.orderMealAdvanceDate", "1", I18nUtil.i18nCode("posid_system_days_in_advance", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.orderMealMaxDate", "7", I18nUtil.i18nCode("posid_system_maximum_number", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.cancelOrderMealTime", "60", I18nUtil.i18nCode("posid_system_cancellation_of_order_time", new Object[0])));
        // From here the descriptions are literal Chinese strings, not translation keys, so they
        // are stored in Chinese whatever the language setting.
        baseSysParamService.initData(new BaseSysParamItem("posid.photo.encryptProp", "true", "人敏感信息保护-人脸抓拍"));
        baseSysParamService.initData(new BaseSysParamItem("posid.autoOpenAccount", "1", "自动创建消费账户"));
        baseSysParamService.initData(new BaseSysParamItem("posid.alipayOuterConsume", "0", "支付宝设备是否支持外部人员消费"));
        baseSysParamService.initData(new BaseSysParamItem("posid.aliPayEnterprise", "0", "支付宝团餐支付"));
        // The signing-status parameter starts as an empty string.
        baseSysParamService.initData(new BaseSysParamItem("posid.aliPayEnterpriseSign", "", "支付宝企业签约状态"));
        baseSysParamService.initData(new BaseSysParamItem("posid.cleanConsumePhoto", "6", "消费成功抓拍照片保留"));
        baseSysParamService.initData(new BaseSysParamItem("posid.orderMealEndTime", "23:59", "订餐截止时间"));
        baseSysParamService.initData(new BaseSysParamItem("posid.fixMode", "0", I18nUtil.i18nCode("posid_dev_fixMode", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.amountMode", "0", I18nUtil.i18nCode("posid_dev_amountMode", new Object[0])));
        baseSysParamService.initData(new BaseSysParamItem("posid.timesMode", "0", I18nUtil.i18nCode("posid_dev_timesMode", new Object[0])));
        // This call uses the i18nCode overload without an argument array, unlike the preceding
        // calls.
        baseSysParamService.initData(new BaseSysParamItem("posid.checkInPos", "0", I18nUtil.i18nCode("posid_att_pos_switch")));

    }

    /**
     * Records the release tag read for "posid" under the parameter name "PosIDUpgradeVersion". A
     * blank tag writes nothing.
     */
    private void initUpgradeVersion() {
        BaseSysParamItem baseSysParamItem;
        String curVersion = VersionUtil.getReleaseGitTags("posid");
        if(StringUtils.isNotBlank(curVersion)){
            baseSysParamItem = baseSysParamService.findByParamName("PosIDUpgradeVersion");
            // Relies on findByParamName returning an item even when no row exists, with a blank id
            // marking "not found". Only then is a new item built with the current tag and the
            // extra true flag.
            if(StringUtils.isBlank(baseSysParamItem.getId())){
                baseSysParamItem = new BaseSysParamItem("PosIDUpgradeVersion", curVersion,
                        "Posid Upgrade Version", true);
            }
            // When a row already exists, it is saved back as found, without its value being
            // replaced by curVersion.
            baseSysParamService.saveItem(baseSysParamItem);
        }
    }
}
