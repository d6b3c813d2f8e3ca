/*
 * Seeds the POS module's data once, when the Spring Boot application starts. The run method reads
 * a persisted init flag from BaseSysParamService and stops at once if the flag is already set.
 * Otherwise it builds the permission tree of menus and buttons, then default split times, batch
 * times, a dining hall, meals, key values and a card kind. It then writes system parameters and an
 * upgrade-version record, and sets the flag last. The steps share only the injected services and
 * the language property. Their order matters: initPosCardKind reads the batch time with code "1",
 * which initPosBatchTime creates earlier.
 */
package com.quanetia.zkbiosecurity.pos.init;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.core.utils.EncrypAESUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pos.constants.PosConstants;
import com.quanetia.zkbiosecurity.pos.service.PosBatchTimeService;
import com.quanetia.zkbiosecurity.pos.service.PosCardKindService;
import com.quanetia.zkbiosecurity.pos.service.PosDiningHallService;
import com.quanetia.zkbiosecurity.pos.service.PosKeyValueService;
import com.quanetia.zkbiosecurity.pos.service.PosMealService;
import com.quanetia.zkbiosecurity.pos.service.PosSplitTimeService;
import com.quanetia.zkbiosecurity.pos.vo.PosBatchTimeItem;
import com.quanetia.zkbiosecurity.pos.vo.PosCardKindItem;
import com.quanetia.zkbiosecurity.pos.vo.PosDiningHallItem;
import com.quanetia.zkbiosecurity.pos.vo.PosKeyValueItem;
import com.quanetia.zkbiosecurity.pos.vo.PosMealItem;
import com.quanetia.zkbiosecurity.pos.vo.PosSplitTimeItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Order(50)
@Component
public class PosInit implements CommandLineRunner {
    
    /**
     * With required = false the application context still starts when no AuthPermissionService
     * bean exists, and this field is then left null.
     */
    @Autowired(required = false)
    private AuthPermissionService authPermissionService;
    /**
     * Holds the module init flags, the pos.* system parameters and the PosUpgradeVersion record,
     * so run, initPosSystemParam and initUpgradeVersion all go through it.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;
    /**
     * The remaining services each receive one kind of seeded row: split times, batch times, dining
     * halls, meals, key values and card kinds.
     */
    @Autowired
    private PosSplitTimeService posSplitTimeService;
    @Autowired
    private PosBatchTimeService posBatchTimeService;
    @Autowired
    private PosDiningHallService posDiningHallService;
    @Autowired
    private PosMealService posMealService;
    @Autowired
    private PosKeyValueService posKeyValueService;
    @Autowired
    private PosCardKindService posCardKindService;

    /**
     * Read from the system.language property; with no default in the placeholder, startup fails if
     * the property is unresolved. Only the exact string "zh_CN" selects the China money limit in
     * initPosCardKind and initPosSystemParam; any other value selects the overseas one.
     */
    @Value("${system.language}")
    private String language;
    
    /**
     * Entry point that Spring calls once after the context is ready; the command-line args are
     * ignored. It guards the whole seeding sequence with the "PosInit" flag, so a normal restart
     * does nothing after the first successful run.
     */
    @Override
    public void run(String... args) throws Exception {
        // A flag stored under the key "Pos" also counts as initialised; it is carried over to the
        // "PosInit" key.
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("Pos");
        if (alreadyInit) {
            // Writing "PosInit" here makes the re-read below return true, so an install already
            // marked under "Pos" skips every seeding step.
            baseSysParamService.setAlreadyInitModule("PosInit");
        }
        // Re-read after the possible write above, so a carried-over flag takes effect in this same
        // run rather than on the next start.
        alreadyInit = baseSysParamService.getAlreadyInitModule("PosInit");
        if (!alreadyInit) {
            // The permission tree is built first; it does not depend on the other seeded rows.
            initAuthPermission();

            initPosSplitTime();

            // Must run before initPosCardKind, which looks up the batch time with code "1" to fill
            // the default card kind's batch time id and name.
            initPosBatchTime();

            // Dining hall and card kind creation are each guarded by a lookup on code "1", so a
            // second pass through these two steps adds no duplicate.
            initPosDiningHall();

            initPosMeal();

            initPosKeyValue();

            initPosCardKind();

            // System parameters come after the card kind; both pick the same money limit constant
            // from the language property, so pos.highLimit matches the card kind's maxMoney.
            initPosSystemParam();

            // Records the module's release version last, after all data rows exist.
            initUpgradeVersion();

            // The flag is set only when every step above has returned normally. If any step
            // throws, run exits before this call, and the next startup repeats all steps from the
            // start.
            baseSysParamService.setAlreadyInitModule("PosInit");
        }
    }

    /**
     * Builds a four-level permission tree: the "Pos" root, eight menu groups under it, submenus
     * under each group and buttons under each submenu, plus a sensitive-info branch at the end.
     * Each saveItem result replaces the local variable, and its id becomes the parentId of the
     * children built next. A parent therefore must be saved before any child that refers to it.
     * The integer argument counts 1, 2, 3… among the siblings of one parent.
     */
    private void initAuthPermission() {
        // Root node of type "system" for the whole module; every menu group below and the
        // sensitive-info node take its id as parent.
        AuthPermissionItem systemItem = new AuthPermissionItem("Pos", "pos_module",
            "pos", "system", "true", 5);
        // Reassigned to the returned item so that systemItem.getId() yields the persisted id used
        // as parent by the groups.
        systemItem = authPermissionService.saveItem(systemItem);

        // First menu group (basic info, sibling number 1). It links to the same page as its first
        // submenu, the split time list, and carries its own icon pair for normal and hover state.
        AuthPermissionItem subMenuItem1 = new AuthPermissionItem("PosBaseInfo", "pos_leftMenu_basicInfo", "pos:base:info", "menu",
            "true", 1);
        subMenuItem1.setParentId(systemItem.getId());
        subMenuItem1.setActionLink("posSplitTime.do");
        subMenuItem1.setImg("pos_basic.png");
        subMenuItem1.setImgHover("pos_basic_over.png");
        // subMenuItem1 always holds the current group, and each submenu reads its parent id from
        // it until it is reassigned to the next group.
        subMenuItem1 = authPermissionService.saveItem(subMenuItem1);
        // 分段时间
        AuthPermissionItem subMenuItem = new AuthPermissionItem("PosSplitTime", "pos_leftMenu_splitTime", "pos:splitTime", "menu",
            "true", 1);
        // Every submenu in this block takes the basic-info group as parent; the buttons under it
        // take the submenu's id.
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posSplitTime.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        // The edit and refresh buttons of the split time page follow the same pattern: construct,
        // set the parent to the current submenu, then save.
        AuthPermissionItem subButtonItem = new AuthPermissionItem("PosSplitTimeEdit", "common_op_edit", "pos:splitTime:edit", "button",
            "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosSplitTimeRefresh", "common_op_refresh", "pos:splitTime:refresh", "button",
            "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        // 时间段
        subMenuItem = new AuthPermissionItem("PosBatchTime", "pos_leftMenu_batchTime", "pos:batchTime", "menu",
            "true", 2);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posBatchTime.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("PosBatchTimeEdit", "common_op_edit", "pos:batchTime:edit", "button",
            "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosBatchTimeRefresh", "common_op_refresh", "pos:batchTime:refresh", "button",
            "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        // 食堂
        subMenuItem = new AuthPermissionItem("PosDiningHall", "pos_leftMenu_diningHall", "pos:diningHall", "menu",
            "true", 3);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posDiningHall.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("PosDiningHallEdit", "common_op_edit", "pos:diningHall:edit",
            "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosDiningHallRefresh", "common_op_refresh", "pos:diningHall:refresh",
            "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosDiningHallAdd", "common_op_new", "pos:diningHall:add", "button",
            "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosDiningHallDel", "common_op_del", "pos:diningHall:del", "button",
            "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // 餐次
        subMenuItem = new AuthPermissionItem("PosMeal", "pos_leftMenu_meal", "pos:meal", "menu",
            "true", 4);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posMeal.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("PosMealEdit", "common_op_edit", "pos:meal:edit",
            "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosMealRefresh", "common_op_refresh", "pos:meal:refresh",
            "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        // Store detail submenu, number 5 under basic info, sitting between meals and key values.
        // It has edit, refresh, new and delete buttons.
        subMenuItem = new AuthPermissionItem("PosStoreDetail", "pos_leftMenu_storeDetail", "pos:storeDetail", "menu",
            "true", 5);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posStoreDetail.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("PosStoreDetailEdit", "common_op_edit", "pos:storeDetail:edit",
            "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosStoreDetailRefresh", "common_op_refresh", "pos:storeDetail:refresh",
            "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosStoreDetailAdd", "common_op_new", "pos:storeDetail:add",
            "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosStoreDetailDel", "common_op_del", "pos:storeDetail:del",
            "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        // 键值
        subMenuItem = new AuthPermissionItem("PosKeyValue", "pos_leftMenu_keyValue", "pos:keyValue", "menu",
            "true", 6);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posKeyValue.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("PosKeyValueEdit", "common_op_edit", "pos:keyValue:edit",
            "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosKeyValueRefresh", "common_op_refresh", "pos:keyValue:refresh",
            "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        // 卡类
        subMenuItem = new AuthPermissionItem("PosCardKind", "pos_leftMenu_icCard", "pos:cardKind", "menu",
            "true", 7);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posCardKind.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("PosCardKindEdit", "common_op_edit", "pos:cardKind:edit",
            "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosCardKindRefresh", "common_op_refresh", "pos:cardKind:refresh",
            "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosCardKindAdd", "common_op_new", "pos:cardKind:add",
            "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosCardKindDel", "common_op_del", "pos:cardKind:del",
            "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // 设备管理
        subMenuItem1 = new AuthPermissionItem("PosDevice", "pos_leftMenu_devManage", "pos:device:manager", "menu",
            "true", 2);
        subMenuItem1.setParentId(systemItem.getId());
        subMenuItem1.setActionLink("posDevice.do");
        subMenuItem1.setImg("pos_device.png");
        subMenuItem1.setImgHover("pos_device_over.png");
        subMenuItem1 = authPermissionService.saveItem(subMenuItem1);

        // Device submenu that shares the group's i18n label. Its permission string "pos:device" is
        // the shorter prefix of the group's "pos:device:manager".
        subMenuItem = new AuthPermissionItem("PosDeviceSecond", "pos_leftMenu_devManage", "pos:device", "menu",
            "true", 1);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posDevice.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("PosDeviceSecondEdit", "common_op_edit", "pos:device:edit",
            "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosDeviceSecondRefresh", "common_op_refresh", "pos:device:refresh",
            "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosDeviceSecondAdd", "common_op_new", "pos:device:add",
            "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosDeviceSecondDel", "common_op_del", "pos:device:del",
            "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        // Device buttons go beyond CRUD, covering clear card data, clear consumer settings, delete
        // command, online collect, reboot, sync all data and device search, numbered 5 to 11.
        subButtonItem = new AuthPermissionItem("PosDeviceSecondClearCardData", "pos_op_clearCardData", "pos:device:clearCardData",
            "button", "true", 5);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosDeviceSecondClearConsumerSettings", "pos_op_clearConsumerSettings", "pos:device:clearConsumerSettings",
            "button", "true", 6);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosDeviceSecondDeleteCmd", "pos_op_deleteCmd", "pos:device:deleteCmd",
            "button", "true", 7);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosDeviceSecondCollectDataOnline", "pos_op_collectDataOnline", "pos:device:collectDataOnline",
            "button", "true", 8);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosDeviceSecondReboot", "pos_op_reboot", "pos:device:reboot",
            "button", "true", 9);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosDeviceSecondSyncAllDataToDev", "pos_op_syncallDataToDev", "pos:device:syncAllDataToDev",
            "button", "true", 10);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosDeviceSecondSearchDev", "pos_dev_search", "pos:device:search",
            "button", "true", 11);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // Uses the same i18n label key as the online-collect button above, so the two buttons show
        // the same text. Their permission strings still differ.
        subButtonItem = new AuthPermissionItem("PosDeviceSecondRequestCollectData", "pos_op_collectDataOnline", "pos:device:requestCollectData",
            "button", "true", 12);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // 系统参数
        subMenuItem = new AuthPermissionItem("PosSystemParam", "pos_leftMenu_setParam", "pos:systemParam", "menu",
            "true", 2);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posSystemParam.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("PosSystemParamEdit", "common_op_edit", "pos:systemParam:edit",
            "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // 卡片管理
        subMenuItem1 = new AuthPermissionItem("PosCard", "pos_leftMenu_cardManageBar", "pos:card:manager", "menu",
            "true", 3);
        subMenuItem1.setParentId(systemItem.getId());
        subMenuItem1.setActionLink("posCard.do");
        subMenuItem1.setImg("pos_card.png");
        subMenuItem1.setImgHover("pos_card_over.png");
        subMenuItem1 = authPermissionService.saveItem(subMenuItem1);
        // 卡片业务
        subMenuItem = new AuthPermissionItem("PosCardOperation", "pos_leftMenu_cardBusiness", "pos:cardOperation", "menu",
            "true", 1);
        subMenuItem.setParentId(subMenuItem1.getId());
        // This submenu's action goes through skip.do with a page parameter rather than a dedicated
        // controller path like its siblings.
        subMenuItem.setActionLink("skip.do?page=pos_cardBusiness_PosCardBusiness");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        // Card business buttons use permission strings of the form pos:<operation>:edit. Each
        // operation (modified data, issue, return, recharge, top up, refund) is a separate button,
        // numbered 1 to 6.
        subButtonItem = new AuthPermissionItem("PosCardOperationModifiedData", "pos_op_modifiedData", "pos:modifiedData:edit",
            "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosCardOperationSendCard", "pos_op_sendCard", "pos:sendCard:edit",
            "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosCardOperationRetreatCard", "pos_op_retreatCard", "pos:retreatCard:edit",
            "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosCardOperationRechargeCard", "pos_op_repairCard", "pos:rechargeCard:edit",
            "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosCardOperationTopUp", "pos_op_topUp", "pos:topUp:edit",
            "button", "true", 5);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosCardOperationRefund", "pos_op_refund", "pos:refund:edit",
            "button", "true", 6);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // 卡管理
        subMenuItem = new AuthPermissionItem("PosCardManage", "pos_leftMenu_cardManage", "pos:cardManage", "menu",
            "true", 2);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posCardManage.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("PosCardManageEdit", "common_op_edit", "pos:cardManage:edit",
            "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosCardManageRefresh", "common_op_refresh", "pos:cardManage:refresh",
            "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosCardManageExport", "common_op_export", "pos:cardManage:export",
            "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosCardManageAdd", "common_op_new", "pos:cardManage:add",
            "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosCardManageLogout", "pos_op_manage_card_logout", "pos:cardManage:logout",
            "button", "true", 5);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosCardManageNoneRetreatCard", "pos_op_noneRetreatCard", "pos:cardManage:noneRetreatCard",
            "button", "true", 6);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // Transaction card submenu, number 3 and the last child of the card group; it has edit,
        // refresh, export and new buttons.
        subMenuItem = new AuthPermissionItem("PosTransactionCard", "pos_leftMenu_carcashSZ", "pos:transactionCard", "menu",
            "true", 3);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posTransactionCard.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("PosTransactionCardEdit", "common_op_edit", "pos:transactionCard:edit",
            "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosTransactionCardRefresh", "common_op_refresh", "pos:transactionCard:refresh",
            "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosTransactionCardExport", "common_op_export", "pos:transactionCard:export",
            "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosTransactionCardAdd", "common_op_new", "pos:transactionCard:add",
            "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // 消费明细
        subMenuItem1 = new AuthPermissionItem("PosTransaction", "pos_leftMenu_icConsumerList", "pos:transaction:manager", "menu",
            "true", 4);
        subMenuItem1.setParentId(systemItem.getId());
        subMenuItem1.setActionLink("posTransaction.do");
        subMenuItem1.setImg("pos_countTable.png");
        subMenuItem1.setImgHover("pos_countTable_over.png");
        subMenuItem1 = authPermissionService.saveItem(subMenuItem1);
        // 消费列表
        subMenuItem = new AuthPermissionItem("PosTransactionTable", "pos_consumption_details_table", "pos:transaction", "menu",
            "true", 1);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posTransaction.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("PosTransactionTableEdit", "common_op_edit", "pos:transaction:edit",
            "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosTransactionTableRefresh", "common_op_refresh", "pos:transaction:refresh",
            "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosTransactionTableExport", "common_op_export", "pos:transaction:export",
            "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosTransactionTableErrorRecovery", "pos_consumerList_correction", "pos:transaction:errorRecovery",
            "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosTransactionTableDel", "common_op_del", "pos:transaction:del",
            "button", "true", 5);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosTransactionTableImport", "pos_consumerList_importRecord", "pos:transaction:importRecord",
            "button", "true", 6);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        // 消费备份
        subMenuItem = new AuthPermissionItem("PosTransactionBak", "pos_leftMenu_transBak", "pos:transactionBak", "menu",
            "true", 2);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posTransactionBak.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("PosTransactionBakRefresh", "common_op_refresh", "pos:transactionBak:refresh",
            "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosTransactionBakCorrect", "pos_transBak_correct", "pos:transactionBak:correct",
            "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosTransactionBakExport", "common_op_export", "pos:transactionBak:export",
            "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // 手动消费
        subMenuItem1 = new AuthPermissionItem("PosHandConsume", "pos_leftMenu_handConsume", "pos:handConsume:manager", "menu",
            "true", 5);
        subMenuItem1.setParentId(systemItem.getId());
        subMenuItem1.setActionLink("posHandConsume.do");
        subMenuItem1.setImg("pos_handconsume.png");
        subMenuItem1.setImgHover("pos_handconsume_over.png");
        subMenuItem1 = authPermissionService.saveItem(subMenuItem1);

        subMenuItem = new AuthPermissionItem("HandConsume", "pos_leftMenu_handConsume", "pos:handConsume", "menu",
            "true", 1);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posHandConsume.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        // The manual consumption buttons are edit, refresh, export and new, numbered 1 to 4.
        subButtonItem = new AuthPermissionItem("HandConsumeEdit", "common_op_edit", "pos:handConsume:edit",
            "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("HandConsumeRefresh", "common_op_refresh", "pos:handConsume:refresh",
            "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("HandConsumeExport", "common_op_export", "pos:handConsume:export",
            "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("HandConsumeAdd", "common_op_new", "pos:handConsume:add",
            "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // 补贴记录
        subMenuItem1 = new AuthPermissionItem("PosAllowanceLogRecord", "pos_leftMenu_allowance", "pos:allowanceLogRecord:manager", "menu",
            "true", 6);
        subMenuItem1.setParentId(systemItem.getId());
        subMenuItem1.setActionLink("posAllowanceLogRecord.do");
        subMenuItem1.setImg("pos_allowance.png");
        subMenuItem1.setImgHover("pos_allowance_over.png");
        subMenuItem1 = authPermissionService.saveItem(subMenuItem1);

        subMenuItem = new AuthPermissionItem("AllowanceLogRecord", "pos_leftMenu_allowanceLogRecord", "pos:allowanceLogRecord", "menu",
            "true", 1);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posAllowanceLogRecord.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("AllowanceLogRecordEdit", "common_op_edit", "pos:allowanceLogRecord:edit",
            "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("AllowanceLogRecordRefresh", "common_op_refresh", "pos:allowanceLogRecord:refresh",
            "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("AllowanceLogRecordExport", "common_op_export", "pos:allowanceLogRecord:export",
            "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("AllowanceLogRecordAdd", "common_op_new", "pos:allowanceLogRecord:add",
            "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // Check, check-all and re-check get separate permission strings, so a role can be granted
        // any one of these steps without the others.
        subButtonItem = new AuthPermissionItem("AllowanceLogRecordSetCheck", "pos_allowance_check", "pos:allowanceLogRecord:setCheck",
            "button", "true", 5);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("AllowanceLogRecordEnable", "pos_allowance_checkAll", "pos:allowanceLogRecord:enable",
            "button", "true", 6);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("AllowanceLogRecordSetReCheck", "pos_allowance_reCheck", "pos:allowanceLogRecord:setReCheck",
            "button", "true", 7);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("AllowanceLogRecordImport", "pos_allowance_import", "pos:allowanceLogRecord:import",
            "button", "true", 8);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("AllowanceLogRecordDel", "common_op_del", "pos:allowanceLogRecord:del",
            "button", "true", 9);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // The template-export button is the tenth and last allowance button; its permission string
        // ends in exportTemplet.
        subButtonItem = new AuthPermissionItem("AllowanceLogRecordExportTemplet", "pos_import_template", "pos:allowanceLogRecord:exportTemplet",
            "button", "true", 10);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // 报表，子菜单通过 requestType 区分
        subMenuItem1 = new AuthPermissionItem("PosReport", "pos_leftMenu_posReportForm", "pos:report:manager", "menu"
                , "true", 7);
        subMenuItem1.setParentId(systemItem.getId());
        subMenuItem1.setActionLink("posAllowanceLogRecord.do");
        subMenuItem1.setImg("pos_reportForm.png");
        subMenuItem1.setImgHover("pos_reportForm_over.png");
        subMenuItem1 = authPermissionService.saveItem(subMenuItem1);

        // Issued-card report, number 1. Like every report submenu, it has only refresh (1) and
        // export (2) buttons.
        subMenuItem = new AuthPermissionItem("PosSendTable", "pos_sendCard_table", "pos:sendTable", "menu"
                , "true", 1);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posTransactionCardRecord.do?requestType=sendTable");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        subButtonItem = new AuthPermissionItem("PosSendTableRefresh", "common_op_refresh", "pos:sendTable:refresh",
                "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosSendTableExport", "common_op_export", "pos:sendTable:export",
                "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);


        // Recharge report; requestType=rechargeForm pairs with the pos:rechargeForm permission
        // prefix.
        subMenuItem = new AuthPermissionItem("PosCardRechargeForm", "pos_card_recharge_table", "pos:rechargeForm",
                "menu", "true", 2);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posTransactionCardRecord.do?requestType=rechargeForm");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        subButtonItem = new AuthPermissionItem("PosCardRechargeFormRefresh", "common_op_refresh", "pos:rechargeForm:refresh", "button"
                , "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosCardRechargeFormExport", "common_op_export", "pos:rechargeForm:export", "button"
                , "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);


        // Refund report, number 3; its requestType value and permission prefix are both
        // cardRefund.
        subMenuItem = new AuthPermissionItem("PosCardRefund", "pos_card_refund_table", "pos:cardRefund"
                , "menu", "true", 3);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posTransactionCardRecord.do?requestType=cardRefund");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        subButtonItem = new AuthPermissionItem("PosCardRefundRefresh", "common_op_refresh", "pos:cardRefund:refresh", "button"
                , "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosCardRefundExport", "common_op_export", "pos:cardRefund:export", "button"
                , "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);


        // Subsidy report, number 4, following the same two-button pattern.
        subMenuItem = new AuthPermissionItem("PosCardSubsidy", "pos_card_subsidy_table", "pos:cardSubsidy"
                , "menu", "true", 4);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posTransactionCardRecord.do?requestType=cardSubsidy");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        subButtonItem = new AuthPermissionItem("PosCardSubsidyRefresh", "common_op_refresh", "pos:cardSubsidy:refresh", "button"
                , "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosCardSubsidyExport", "common_op_export", "pos:cardSubsidy:export", "button"
                , "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);


        // Returned-card report, number 5.
        subMenuItem = new AuthPermissionItem("PosBackCard", "pos_card_backCard", "pos:backCard"
                , "menu", "true", 5);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posTransactionCardRecord.do?requestType=backCard");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        subButtonItem = new AuthPermissionItem("PosBackCardRefresh", "common_op_refresh", "pos:backCard:refresh", "button"
                , "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosBackCardExport", "common_op_export", "pos:backCard:export", "button"
                , "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // Card cost report, number 6.
        subMenuItem = new AuthPermissionItem("PosCardCost", "pos_card_cardCostTable", "pos:cardCost"
                , "menu", "true", 6);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posTransactionCardRecord.do?requestType=cardCost");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        subButtonItem = new AuthPermissionItem("PosCardCostRefresh", "common_op_refresh", "pos:cardCost:refresh", "button"
                , "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosCardCostExport", "common_op_export", "pos:cardCost:export", "button"
                , "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);


        // Balance report, number 7. The spelling "Blance" recurs identically in the code,
        // permission string and requestType value, and the three must stay consistent with each
        // other.
        subMenuItem = new AuthPermissionItem("PosCardBlance", "pos_card_blance_table", "pos:cardBlance"
                , "menu", "true", 7);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posTransactionCardRecord.do?requestType=cardBlance");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        subButtonItem = new AuthPermissionItem("PosCardBlanceRefresh", "common_op_refresh", "pos:cardBlance:refresh", "button"
                , "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosCardBlanceExport", "common_op_export", "pos:cardBlance:export", "button"
                , "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);



        // Report for card return without the card, number 8.
        subMenuItem = new AuthPermissionItem("PosCardNoCardBackCard", "pos_card_noCardBackCard_table", "pos:cardNoCardBackCard"
                , "menu", "true", 8);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posTransactionCardRecord.do?requestType=cardNoCardBackCard");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        subButtonItem = new AuthPermissionItem("PosCardNoCardBackCardRefresh", "common_op_refresh", "pos:cardNoCardBackCard:refresh", "button"
                , "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosCardNoCardBackCardExport", "common_op_export", "pos:cardNoCardBackCard:export", "button"
                , "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // Loss and un-loss report, number 9 and the last child of the reports group.
        subMenuItem = new AuthPermissionItem("PosLoseUniteCard", "pos_card_report_and_missReport_table", "pos:loseUniteCard"
                , "menu", "true", 9);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posTransactionCardRecord.do?requestType=loseUniteCard");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        subButtonItem = new AuthPermissionItem("PosLoseUniteCardRefresh", "common_op_refresh", "pos:loseUniteCard:refresh", "button"
                , "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        subButtonItem = new AuthPermissionItem("PosLoseUniteCardExport", "common_op_export", "pos:loseUniteCard:export", "button"
                , "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // 统计报表
        subMenuItem1 = new AuthPermissionItem("PosStatisticsReport", "pos_leftMenu_countTable", "pos:statisticsReport:manager", "menu"
                , "true", 8);
        subMenuItem1.setParentId(systemItem.getId());
        subMenuItem1.setActionLink("posAllowanceLogRecord.do");
        subMenuItem1.setImg("pos_statistics_report.png");
        subMenuItem1.setImgHover("pos_statistics_report_over.png");
        subMenuItem1 = authPermissionService.saveItem(subMenuItem1);

        // Per-person consumption statistics, number 1, with refresh and export buttons like all
        // six statistics submenus.
        subMenuItem = new AuthPermissionItem("PosPersonConsume", "pos_countTable_personConsume", "pos:personConsume", "menu"
                , "true", 1);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posPersonConsume.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("PosPersonConsumeRefresh", "common_op_refresh", "pos:personConsume:refresh",
                "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosPersonConsumeExport", "common_op_export", "pos:personConsume:export",
                "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // Per-department statistics, number 2.
        subMenuItem = new AuthPermissionItem("PosDeptConsume", "pos_countTable_deptConsume", "pos:deptConsume", "menu"
                , "true", 2);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posDeptConsume.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("PosDeptConsumeRefresh", "common_op_refresh", "pos:deptConsume:refresh",
                "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosDeptConsumeExport", "common_op_export", "pos:deptConsume:export",
                "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // Per-dining-hall statistics, number 3.
        subMenuItem = new AuthPermissionItem("PosDiningHallConsume", "pos_countTable_diningHallConsume", "pos:diningHallConsume", "menu"
                , "true", 3);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posDiningHallConsume.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("PosDiningHallConsumeRefresh", "common_op_refresh", "pos:diningHallConsume:refresh",
                "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosDiningHallConsumeExport", "common_op_export", "pos:diningHallConsume:export",
                "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // Per-device statistics, number 4.
        subMenuItem = new AuthPermissionItem("PosDeviceConsume", "pos_countTable_deviceConsume", "pos:deviceConsume", "menu"
                , "true", 4);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posDeviceConsume.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("PosDeviceConsumeRefresh", "common_op_refresh", "pos:deviceConsume:refresh",
                "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosDeviceConsumeExport", "common_op_export", "pos:deviceConsume:export",
                "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // Income and expenditure statistics, number 5.
        subMenuItem = new AuthPermissionItem("PosIncomeExpendConsume", "pos_countTable_incomeExpendConsume", "pos:incomeExpendConsume", "menu"
                , "true", 5);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posIncomeExpendConsume.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("PosIncomeExpendConsumeRefresh", "common_op_refresh", "pos:incomeExpendConsume:refresh",
                "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosIncomeExpendConsumeExport", "common_op_export", "pos:incomeExpendConsume:export",
                "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // Per-meal statistics, number 6 and the last statistics submenu.
        subMenuItem = new AuthPermissionItem("PosMealConsume", "pos_countTable_mealConsume", "pos:mealConsume", "menu"
                , "true", 6);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("posMealConsume.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("PosMealConsumeRefresh", "common_op_refresh", "pos:mealConsume:refresh",
                "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("PosMealConsumeExport", "common_op_export", "pos:mealConsume:export",
                "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        //敏感信息保护
        subMenuItem = new AuthPermissionItem("PosEncryptProp", "common_param_infoProtection", "pos:encryptProp",
            "sensitive_info_protect", "true", 999);
        subMenuItem.setParentId(systemItem.getId());
        subMenuItem = authPermissionService.initData(subMenuItem);
        // 个人pin码敏感信息保护
        subButtonItem = new AuthPermissionItem("PosPinEncryptProp", "pers_person_pin", "pos:pin:encryptProp",
            "sensitive_info_protect", "true", 1);
        // Three child entries, for PIN, full name and card number (numbered 1 to 3), are created
        // the same way under the sensitive-info node.
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        // 姓名敏感信息保护
        subButtonItem = new AuthPermissionItem("PosNameEncryptProp", "pers_person_wholeName", "pos:name:encryptProp",
            "sensitive_info_protect", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        // 卡号敏感信息保护
        subButtonItem = new AuthPermissionItem("PosCardNoEncryptProp", "pos_card_card", "pos:cardNo:encryptProp",
            "sensitive_info_protect", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
    }
    /**
     * Creates eight split-time rows, codes "1" to "8", in two sets of four. Within a set the
     * ranges run 00:00–10:00, 10:01–14:00, 14:01–20:00 and 20:01–23:59, so at minute granularity
     * they cover the whole day without overlap. The two sets differ only in the final boolean,
     * which is true for codes 1–4 and false for 5–8. The numeric argument is 10.0 for every row.
     * Names come from i18n keys pos_splitTime_name0 to name7, resolved at startup.
     */
    public void initPosSplitTime() {
        PosSplitTimeItem posSplitTimeInit1 = new PosSplitTimeItem("1", I18nUtil.i18nCode("pos_splitTime_name0"),
                String.valueOf("00:00"), String.valueOf("10:00"), 10.0, true);
        PosSplitTimeItem posSplitTimeInit2 = new PosSplitTimeItem("2", I18nUtil.i18nCode("pos_splitTime_name1"),
                String.valueOf("10:01"), String.valueOf("14:00"), 10.0, true);
        PosSplitTimeItem posSplitTimeInit3 = new PosSplitTimeItem("3", I18nUtil.i18nCode("pos_splitTime_name2"),
                String.valueOf("14:01"), String.valueOf("20:00"), 10.0, true);
        PosSplitTimeItem posSplitTimeInit4 = new PosSplitTimeItem("4", I18nUtil.i18nCode("pos_splitTime_name3"),
                String.valueOf("20:01"), String.valueOf("23:59"), 10.0, true);

        PosSplitTimeItem posSplitTimeInit5 = new PosSplitTimeItem("5", I18nUtil.i18nCode("pos_splitTime_name4"),
                String.valueOf("00:00"), String.valueOf("10:00"), 10.0, false);
        PosSplitTimeItem posSplitTimeInit6 = new PosSplitTimeItem("6", I18nUtil.i18nCode("pos_splitTime_name5"),
                String.valueOf("10:01"), String.valueOf("14:00"), 10.0, false);
        PosSplitTimeItem posSplitTimeInit7 = new PosSplitTimeItem("7", I18nUtil.i18nCode("pos_splitTime_name6"),
                String.valueOf("14:01"), String.valueOf("20:00"), 10.0, false);
        PosSplitTimeItem posSplitTimeInit8 = new PosSplitTimeItem("8", I18nUtil.i18nCode("pos_splitTime_name7"),
                String.valueOf("20:01"), String.valueOf("23:59"), 10.0, false);

        // Each row is handed to initData separately, in code order.
        posSplitTimeService.initData(posSplitTimeInit1);
        posSplitTimeService.initData(posSplitTimeInit2);
        posSplitTimeService.initData(posSplitTimeInit3);
        posSplitTimeService.initData(posSplitTimeInit4);
        posSplitTimeService.initData(posSplitTimeInit5);
        posSplitTimeService.initData(posSplitTimeInit6);
        posSplitTimeService.initData(posSplitTimeInit7);
        posSplitTimeService.initData(posSplitTimeInit8);
    }

    /**
     * Passes parallel arrays to the service. names has nine entries (pos_timeSeg_0 to 8), while
     * starts and ends have four each, giving the windows 08:00–09:00, 10:00–14:00, 17:00–19:00 and
     * 20:00–23:59. How names are paired with the four windows is decided inside initData.
     */
    public void initPosBatchTime() {
        String[] names = {I18nUtil.i18nCode("pos_timeSeg_0"), I18nUtil.i18nCode("pos_timeSeg_1"),
                         I18nUtil.i18nCode("pos_timeSeg_2"), I18nUtil.i18nCode("pos_timeSeg_3"),
                         I18nUtil.i18nCode("pos_timeSeg_4"), I18nUtil.i18nCode("pos_timeSeg_5"),
                         I18nUtil.i18nCode("pos_timeSeg_6"), I18nUtil.i18nCode("pos_timeSeg_7"), I18nUtil.i18nCode("pos_timeSeg_8")};
        String[] starts = {"08:00", "10:00", "17:00", "20:00"};
        String[] ends = {"09:00", "14:00", "19:00", "23:59"};
        posBatchTimeService.initData(names, starts, ends);
    }
    
    /**
     * Creates the default dining hall with code "1" only when getItemByCode finds none. An
     * existing hall, even one with edited fields, is left untouched.
     */
    public void initPosDiningHall() {
        PosDiningHallItem item = posDiningHallService.getItemByCode("1");
        if (item == null) {
            item = new PosDiningHallItem();
            item.setCode("1");
            item.setName(I18nUtil.i18nCode("pos_diningHall_headquarters"));
            item.setRemark(I18nUtil.i18nCode("pos_diningHall_defaultDate"));
            // initFlag true marks this hall as the one created by seeding.
            item.setInitFlag(true);
            posDiningHallService.saveItem(item);
        }
    }

    /**
     * Creates eight meal rows, codes "1" to "8", whose time boundaries match the split times
     * exactly: two sets of four covering 00:00–23:59, with the boolean true for codes 1–4 and
     * false for 5–8. Meal rows carry no numeric amount argument.
     */
    public void initPosMeal() {
        PosMealItem posMealInit1 = new PosMealItem("1", I18nUtil.i18nCode("pos_mealName_0"),
                String.valueOf("00:00"), String.valueOf("10:00"), true);
        PosMealItem posMealInit2 = new PosMealItem("2", I18nUtil.i18nCode("pos_mealName_1"),
                String.valueOf("10:01"), String.valueOf("14:00"), true);
        PosMealItem posMealInit3 = new PosMealItem("3", I18nUtil.i18nCode("pos_mealName_2"),
                String.valueOf("14:01"), String.valueOf("20:00"), true);
        PosMealItem posMealInit4 = new PosMealItem("4", I18nUtil.i18nCode("pos_mealName_3"),
                String.valueOf("20:01"), String.valueOf("23:59"), true);

        PosMealItem posMealInit5 = new PosMealItem("5", I18nUtil.i18nCode("pos_mealName_4"),
                String.valueOf("00:00"), String.valueOf("10:00"), false);
        PosMealItem posMealInit6 = new PosMealItem("6", I18nUtil.i18nCode("pos_mealName_5"),
                String.valueOf("10:01"), String.valueOf("14:00"), false);
        PosMealItem posMealInit7 = new PosMealItem("7", I18nUtil.i18nCode("pos_mealName_6"),
                String.valueOf("14:01"), String.valueOf("20:00"), false);
        PosMealItem posMealInit8 = new PosMealItem("8", I18nUtil.i18nCode("pos_mealName_7"),
                String.valueOf("20:01"), String.valueOf("23:59"), false);

        // Each meal goes through initData separately, in code order.
        posMealService.initData(posMealInit1);
        posMealService.initData(posMealInit2);
        posMealService.initData(posMealInit3);
        posMealService.initData(posMealInit4);
        posMealService.initData(posMealInit5);
        posMealService.initData(posMealInit6);
        posMealService.initData(posMealInit7);
        posMealService.initData(posMealInit8);
    }

    /**
     * Creates nine key value rows, codes "1" to "9", each starting at 0.0. The count matches the
     * nine batch-time names seeded by initPosBatchTime.
     */
    public void initPosKeyValue() {
        PosKeyValueItem posKeyValueInit1 = new PosKeyValueItem("1", 0.0);
        PosKeyValueItem posKeyValueInit2 = new PosKeyValueItem("2", 0.0);
        PosKeyValueItem posKeyValueInit3 = new PosKeyValueItem("3", 0.0);
        PosKeyValueItem posKeyValueInit4 = new PosKeyValueItem("4", 0.0);
        PosKeyValueItem posKeyValueInit5 = new PosKeyValueItem("5", 0.0);
        PosKeyValueItem posKeyValueInit6 = new PosKeyValueItem("6", 0.0);
        PosKeyValueItem posKeyValueInit7 = new PosKeyValueItem("7", 0.0);
        PosKeyValueItem posKeyValueInit8 = new PosKeyValueItem("8", 0.0);
        PosKeyValueItem posKeyValueInit9 = new PosKeyValueItem("9", 0.0);

        // Each key value goes through initData separately, in code order.
        posKeyValueService.initData(posKeyValueInit1);
        posKeyValueService.initData(posKeyValueInit2);
        posKeyValueService.initData(posKeyValueInit3);
        posKeyValueService.initData(posKeyValueInit4);
        posKeyValueService.initData(posKeyValueInit5);
        posKeyValueService.initData(posKeyValueInit6);
        posKeyValueService.initData(posKeyValueInit7);
        posKeyValueService.initData(posKeyValueInit8);
        posKeyValueService.initData(posKeyValueInit9);
    }

    /**
     * Creates the default card kind with code "1" only when none exists, linking it to the first
     * batch time returned for code "1" when there is one.
     */
    public void initPosCardKind() {
        PosCardKindItem item = posCardKindService.getItemByCode("1");
        if (item == null) {
            // Stays null when the batch-time lookup returns null or an empty list; the card kind
            // is then saved with an empty batch time id and name.
            PosBatchTimeItem posBatchTime = null;
            List<PosBatchTimeItem> itemList = posBatchTimeService.getItemByCode("1");
            if (itemList != null && itemList.size() > 0) {
                // The lookup returns a list, and only its first element is used.
                posBatchTime = itemList.get(0);
            }
            item = new PosCardKindItem();
            item.setCode("1");
            item.setName(I18nUtil.i18nCode("pos_iccard_initName"));
            // Discount is set to the integer 10. The count and money limits below are all set to
            // zero.
            item.setDiscount(10);
            item.setDateMaxCount(0);
            item.setDateMaxMoney(0.0);
            item.setPerMaxMoney(0.0);
            item.setMealMaxMoney(0.0);
            item.setMealMaxCount(0);
            item.setLessMoney(0.0);
            // Any language other than exactly "zh_CN" takes the overseas branch; for example
            // "en_US" or "zh_cn" both get OVERSEA_MAX_MONEY. The same test in initPosSystemParam
            // keeps pos.highLimit in step with this value.
            if (!language.equals("zh_CN")) {
                item.setMaxMoney(PosConstants.OVERSEA_MAX_MONEY.doubleValue());
            } else {
                item.setMaxMoney(PosConstants.CHINA_MAX_MONEY.doubleValue());
            }
            item.setUseDate(0);
            // The empty string, not null, is stored when no batch time was found, for both the id
            // and the name.
            item.setBatchTimeId(posBatchTime != null ? posBatchTime.getId() : "");
            item.setBatchTimeName(posBatchTime != null ? posBatchTime.getName() : "");
            posCardKindService.saveItem(item);
        }
    }

    /**
     * Writes the module's system parameters through initData. Each BaseSysParamItem takes a
     * parameter name, a string value and a description, which the file writes in Chinese.
     */
    public void initPosSystemParam() {
        if (language.equals("zh_CN")) {
            // Concatenating with "" turns the PosConstants value into its string form, so
            // pos.highLimit stores the same limit as text that the card kind stores as a double.
            baseSysParamService.initData(new BaseSysParamItem("pos.highLimit", PosConstants.CHINA_MAX_MONEY + "", "卡余额上限"));
        } else {
            baseSysParamService.initData(new BaseSysParamItem("pos.highLimit", PosConstants.OVERSEA_MAX_MONEY + "", "卡余额上限"));
        }
        // Both password parameters are stored as the output of EncrypAESUtil.encrytToString rather
        // than as the raw text.
        baseSysParamService.initData(new BaseSysParamItem("pos.systemPassword", EncrypAESUtil.encrytToString("123456"), "系统密码"));
        // Every value is stored as a string, including numbers and booleans such as "2", "15" and
        // "false", so readers must parse them back.
        baseSysParamService.initData(new BaseSysParamItem("pos.cardModel", "2", "单/双钱包模式"));
        baseSysParamService.initData(new BaseSysParamItem("pos.whiteList", "false", "1为开启白名单模式，0位关闭白名单模式"));
        // Sector parameters: the first and second sector numbers are 1 and 2, and the sector count
        // is 15.
        baseSysParamService.initData(new BaseSysParamItem("pos.oneSection", "1", "第一扇区"));
        baseSysParamService.initData(new BaseSysParamItem("pos.twoSection", "2", "第二扇区"));
        baseSysParamService.initData(new BaseSysParamItem("pos.sectionCount", "15", "扇区个数"));
        baseSysParamService.initData(new BaseSysParamItem("pos.toModify", "true", "0为不可修改，1为可修改"));
        // According to its description, 1 selects consumption time and 2 selects upload time.
        baseSysParamService.initData(new BaseSysParamItem("pos.switchTime", "1", "切换上传时间和消费时间 1消费时间 2上传时间"));
        baseSysParamService.initData(new BaseSysParamItem("pos.keyWord", "POS_PLUGIN_KEY_PLACEHOLDER", "插件秘钥"));
        // Per its description, the wallet consumption order applies only in dual-wallet mode,
        // which pos.cardModel selects.
        baseSysParamService.initData(new BaseSysParamItem("pos.consumeOrder", "3", "钱包消费顺序(只针对双钱包模式下使用)"));
        baseSysParamService.initData(new BaseSysParamItem("pos.monthAllow", "false", "是否当月补贴只可以当月消费:"));
        baseSysParamService.initData(new BaseSysParamItem("pos.confirmPassword", EncrypAESUtil.encrytToString("123456"), "确认密码"));
        // The currency unit is stored as "1" and its symbol as "$", independent of the language
        // property.
        baseSysParamService.initData(new BaseSysParamItem("pos.moneyDeclare", "1", "货币单位"));
        baseSysParamService.initData(new BaseSysParamItem("pos.moneySign", "$", "货币单位符号"));
    }

    /**
     * Records the module's release tag under the parameter PosUpgradeVersion. A blank tag writes
     * nothing. A record with a blank id is treated as not yet stored, and a new item holding the
     * current tag is built. An existing record is saved back as found, without its value being
     * replaced by the current tag.
     */
    private void initUpgradeVersion() {
        String curVersion = VersionUtil.getReleaseGitTags("pos");
        if (StringUtils.isNotBlank(curVersion)) {
            // findByParamName's result is used directly; whether it is a new record is judged by a
            // blank id rather than by a null check.
            BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("PosUpgradeVersion");
            if (StringUtils.isBlank(baseSysParamItem.getId())) {
                // The four-argument constructor adds a final true flag that the three-argument
                // calls in initPosSystemParam do not pass.
                baseSysParamItem = new BaseSysParamItem("PosUpgradeVersion", curVersion, "Pos Upgrade Version", true);
            }
            baseSysParamService.saveItem(baseSysParamItem);
        }
    }
}
