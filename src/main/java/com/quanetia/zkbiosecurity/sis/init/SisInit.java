/*
 * Seeds the sis module's first-run data when the Spring Boot application starts. It builds a
 * permission tree of menus and buttons, the prohibited-item picture types, the pictures, a handful
 * of system parameters, and an upload folder on disk. Spring calls run once the context is ready,
 * and run does the work only while the per-module marker "SisInit" kept by BaseSysParamService is
 * unset. The steps go in a fixed order and the marker is written last, so a start that throws
 * partway leaves it unset and the whole sequence runs again on the next start. The injected
 * services do all the storing; this class only builds items and links each child to the id of the
 * parent item saved just before it.
 */
package com.quanetia.zkbiosecurity.sis.init;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.sis.service.SisTipPicService;
import com.quanetia.zkbiosecurity.sis.service.SisTipPicTypeService;
import com.quanetia.zkbiosecurity.sis.vo.SisTipPicTypeItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.io.File;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * The order value 500 places this runner after CommandLineRunner beans with lower order values and
 * before those with higher ones. Seeding that depends on another module's runner has to sit behind
 * it by this number.
 */
@Component
@Order(500)
public class SisInit implements CommandLineRunner {

    /**
     * Saves each permission node and hands back an item whose getId is read to set the parent of
     * the next level down.
     */
    @Autowired
    private AuthPermissionService authPermissionService;

    /**
     * Holds the per-module init marker that run reads and writes, and receives the four parameters
     * built in initSisParams.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Receives the six picture-type items built in initSisTipPicType, one initData call per item,
     * in array order.
     */
    @Autowired
    private SisTipPicTypeService sisTipPicTypeService;

    /**
     * Seeds the pictures on its own; its initData takes no input from this class.
     */
    @Autowired
    private SisTipPicService sisTipPicService;

    /**
     * Has no default, unlike language below, so the system.productCode property must resolve for
     * this bean to be created.
     */
    @Value("${system.productCode}")
    private String productCode;
    /**
     * Falls back to zh_CN when system.language is not configured.
     */
    @Value("${system.language:zh_CN}")
    private String language;

    @Override
    public void run(String... args) throws Exception {
        // The marker is keyed by the literal "SisInit", the same string written at the end of this
        // block. Changing one without the other makes every start either repeat the seeding or
        // skip it.
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("SisInit");
        if (!alreadyInit) {
            // 权限表
            initAuthPermission();
            //初始化禁带品图片类型
            initSisTipPicType();
            //初始化禁带品图片
            initSisTipPic();
            // Parameters and the upload folder come after the picture data. An exception from any
            // earlier step propagates out of run, which skips this call and the marker write.
            initSisParams();
            // Written only after every step has returned normally, so a failed first run is
            // retried in full at the next start rather than recorded as done.
            baseSysParamService.setAlreadyInitModule("SisInit");
        }
    }

    /**
     * Builds one item per localized type name, gives each a fixed English type code, and passes
     * them to sisTipPicTypeService one at a time. Being public, it can also be called without the
     * marker check in run.
     */
    public void initSisTipPicType() {
        // Each entry is the text I18nUtil.i18nCode returns for its key when the array is built.
        // The stored name is that resolved text, not the key.
        String[] nameArray = {
                            I18nUtil.i18nCode("sis_picType_knife"), I18nUtil
                                    .i18nCode("sis_picType_cash"), I18nUtil
                                    .i18nCode("sis_picType_boom"), I18nUtil
                                    .i18nCode("sis_picType_fruit"), I18nUtil
                                    .i18nCode("sis_picType_guns"), I18nUtil
                                    .i18nCode("sis_picType_else")};
        for (String name : nameArray) {
            SisTipPicTypeItem item = new SisTipPicTypeItem();
            item.setName(name);
            // The type code is chosen by comparing the resolved name with fresh lookups of the
            // same six keys, and the first equal branch wins. For example, the second entry equals
            // the sis_picType_cash lookup, misses the knife branch, and gets Cashes. If two keys
            // resolved to the same text, both items would take the earlier branch's code.
            if (StringUtils.equals(name, I18nUtil.i18nCode("sis_picType_knife"))){
                item.setType("Knives");
            }else if (StringUtils.equals(name, I18nUtil.i18nCode("sis_picType_cash"))){
                item.setType("Cashes");
            }else if (StringUtils.equals(name, I18nUtil.i18nCode("sis_picType_boom"))){
                item.setType("Explosives");
            }else if (StringUtils.equals(name, I18nUtil.i18nCode("sis_picType_fruit"))){
                item.setType("Fruits");
            }else if (StringUtils.equals(name, I18nUtil.i18nCode("sis_picType_guns"))){
                item.setType("Guns");
            }else if (StringUtils.equals(name, I18nUtil.i18nCode("sis_picType_else"))){
                item.setType("Others");
            }
            // Six names mean six initData calls. Each item is new, so no state carries from one
            // iteration to the next.
            sisTipPicTypeService.initData(item);
        }
    }

    /**
     * Run calls this right after initSisTipPicType, so every picture-type item has already gone to
     * its service by the time the pictures are seeded.
     */
    public void initSisTipPic(){
        sisTipPicService.initData();
    }

    /**
     * Builds a tree with one system root, five top menus under it, child menus under each top
     * menu, and buttons under most children. Every node is saved through initData, and the
     * returned item replaces the local variable, because the level below reads its parent id from
     * that returned item. The fourth constructor argument marks the level as system, menu or
     * button, and the trailing number differs between siblings.
     */
    private void initAuthPermission() {
        // All three variables are reused across every block. After each initData call, each one
        // holds the node of its level saved most recently, and each setParentId call reads from
        // them.
        AuthPermissionItem parentMenuItem = null;
        AuthPermissionItem childMenuItem = null;
        AuthPermissionItem buttonMenuItem = null;

        // 系统模块
        AuthPermissionItem systemItem = new AuthPermissionItem("Sis", "sis_module", "sis", "system",
                "true", 1);
        // All five top menus below take their parent id from this returned root.
        systemItem = authPermissionService.initData(systemItem);

        // 设备管理
        {
            // First top menu. Its action link is the same page as its SisDevice child. Img and
            // ImgHover are set only on top menus, never on children or buttons.
            parentMenuItem = new AuthPermissionItem("SisDeviceManager", "sis_device_manager", "sis:device:manager",
                    "menu", "true", 1);
            parentMenuItem.setParentId(systemItem.getId());
            parentMenuItem.setActionLink("/sisDevice.do");
            parentMenuItem.setImg("sis_device.png");
            parentMenuItem.setImgHover("sis_device_over.png");
            // Must be reassigned here, before the three children below read
            // parentMenuItem.getId().
            parentMenuItem = authPermissionService.initData(parentMenuItem);

            // 首页
            childMenuItem = new AuthPermissionItem("SisHomePage", "sis_home_page", "sis:homePage", "menu",
                    "true", 1);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("/sisHomePage.do");
            // The home page child gets no buttons. Parents are taken from whatever childMenuItem
            // holds, so the next child must be saved before any button is added.
            childMenuItem = authPermissionService.initData(childMenuItem);

            // 设备管理
            childMenuItem = new AuthPermissionItem("SisDevice", "sis_dev_device", "sis:device", "menu",
                    "true", 2);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("/sisDevice.do");
            // The four buttons that follow read childMenuItem and therefore attach to SisDevice.
            // Inserting another child menu above them would move them to that child.
            childMenuItem = authPermissionService.initData(childMenuItem);

            // 设备管理按钮
            buttonMenuItem = new AuthPermissionItem("SisDeviceRefresh", "common_op_refresh", "sis:device:refresh",
                    "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisDeviceAdd", "common_op_new", "sis:device:add",
                    "button", "true", 2);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisDeviceEdit", "common_op_edit", "sis:device:edit",
                    "button", "true", 3);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisDeviceDel", "common_op_del", "sis:device:del", "button",
                    "true", 4);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            // 车底扫描
            childMenuItem = new AuthPermissionItem("SisCarUnder", "sis_car_under", "sis:carUnder", "menu",
                    "true", 3);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("/sisCarUnder.do");
            // From here on childMenuItem is SisCarUnder, and the next four buttons attach to it
            // with trailing numbers 1 to 4.
            childMenuItem = authPermissionService.initData(childMenuItem);

            // 车底扫描按钮
            buttonMenuItem = new AuthPermissionItem("SisCarUnderRefresh", "common_op_refresh", "sis:carUnder:refresh",
                    "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisCarUnderAdd", "common_op_new", "sis:carUnder:add",
                    "button", "true", 2);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisCarUnderEdit", "common_op_edit", "sis:carUnder:edit",
                    "button", "true", 3);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisCarUnderDel", "common_op_del", "sis:carUnder:del", "button",
                    "true", 4);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        }
        // 人员管理
        {
            // Second top menu, saved under the root. SisMonitor below also carries the trailing
            // number 2.
            parentMenuItem = new AuthPermissionItem("SisPersonManager", "sis_person_manager", "sis:person:manager",
                    "menu", "true", 2);
            parentMenuItem.setParentId(systemItem.getId());
            parentMenuItem.setActionLink("/sisPersonAddDevice.do");
            parentMenuItem.setImg("pers.png");
            parentMenuItem.setImgHover("pers_over.png");
            parentMenuItem = authPermissionService.initData(parentMenuItem);

            // 按人员添加设备
            childMenuItem = new AuthPermissionItem("SisPersonAddDevice", "sis_person_addByPerson", "sis:personAddDevice",
                    "menu", "true", 1);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("/sisPersonAddDevice.do");
            // Two children follow under this menu, each with refresh, add, edit and delete
            // buttons.
            childMenuItem = authPermissionService.initData(childMenuItem);

            // 按人员添加设备按钮
            buttonMenuItem = new AuthPermissionItem("SisPersonAddDeviceRefresh", "common_op_refresh",
                    "sis:personAddDevice:refresh", "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisPersonAddDeviceAdd", "common_op_new",
                    "sis:personAddDevice:add", "button", "true", 2);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisPersonAddDeviceEdit", "common_op_edit",
                    "sis:personAddDevice:edit", "button", "true", 5);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisPersonAddDeviceDel", "common_op_del",
                    "sis:personAddDevice:del", "button", "true", 3);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            // 按设备添加人员
            childMenuItem = new AuthPermissionItem("SisDeviceAddPerson", "sis_person_addByDevice", "sis:deviceAddPerson",
                    "menu", "true", 2);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("/sisDeviceAddPerson.do");
            // The buttons below belong to SisDeviceAddPerson, because that is the child menu saved
            // most recently.
            childMenuItem = authPermissionService.initData(childMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisDeviceAddPersonRefresh", "common_op_refresh",
                    "sis:deviceAddPerson:refresh", "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisDeviceAddPersonAdd", "common_op_new",
                    "sis:deviceAddPerson:add", "button", "true", 2);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisDeviceAddPersonEdit", "common_op_edit",
                    "sis:deviceAddPerson:edit", "button", "true", 4);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisDeviceAddPersonDel", "common_op_del", "sis:deviceAddPerson:del",
                    "button", "true", 3);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        }

        // 设备监控
        {
            // No action link is set on this top menu, unlike the first two, and the same image
            // file serves both the normal and the hover state.
            parentMenuItem = new AuthPermissionItem("SisMonitor", "sis_leftMenu_devMonitor", "sis:monitor",
                    "menu", "true", 2);
            parentMenuItem.setParentId(systemItem.getId());
            parentMenuItem.setImg("sis_RTMonitor.png");
            parentMenuItem.setImgHover("sis_RTMonitor.png");
            parentMenuItem = authPermissionService.initData(parentMenuItem);

            // 实时监控
            childMenuItem = new AuthPermissionItem("SisRTMonitor", "sis_leftMenu_realTimeMonitor", "sis:rtMonitor",
                    "menu", "true", 1);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("/sisRTMonitor.do");
            // SisRTMonitor gets a single refresh button before the next child replaces
            // childMenuItem.
            childMenuItem = authPermissionService.initData(childMenuItem);

            // 按钮
            buttonMenuItem = new AuthPermissionItem("SisMonitorRefresh", "common_op_refresh", "sis:Monitor:refresh",
                    "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            // 监控地图
            childMenuItem = new AuthPermissionItem("SisMap", "sis_leftMenu_monitorMap", "sis:map",
                    "menu", "true", 2);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("/sisMap.do");
            // SisMap gets seven buttons, with trailing numbers 1, 2 and 4 through 8.
            childMenuItem = authPermissionService.initData(childMenuItem);

            // 按钮
            buttonMenuItem = new AuthPermissionItem("SisMapRefresh", "common_op_refresh", "sis:map:refresh",
                    "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisMapAdd", "common_op_new", "sis:map:add",
                    "button", "true", 2);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisMapEdit", "common_op_edit", "sis:map:edit",
                    "button", "true", 4);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisMapDel", "common_op_del", "sis:map:del",
                    "button", "true", 5);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisMapSaveMapPos", "common_op_savePositon", "sis:map:saveMapPos",
                    "button", "true", 6);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            // The last two map buttons take sis_ label keys instead of the common_op_ keys used
            // for the plain actions.
            buttonMenuItem = new AuthPermissionItem("SisMapAddDeviceToMap", "sis_person_addDevice", "sis:map:addDeviceToMap",
                    "button", "true", 7);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisMapAddDoorToMap", "sis_gate_addDevice", "sis:map:addDoorToMap",
                    "button", "true", 8);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        }

        //禁带品管理
        {
            // Fourth top menu. Its action link is the same page as the SisTipPic child saved next.
            parentMenuItem = new AuthPermissionItem("SisTipManager", "sis_tip_manager", "sis:sisTipPic.sisTipPic:manager",
                    "menu", "true", 3);
            parentMenuItem.setParentId(systemItem.getId());
            parentMenuItem.setActionLink("/sisTipPic.do");
            parentMenuItem.setImg("pers_card.png");
            parentMenuItem.setImgHover("pers_card_over.png");
            parentMenuItem = authPermissionService.initData(parentMenuItem);

            // 库管理
            childMenuItem = new AuthPermissionItem("SisTipPic", "sis_tip_pic", "sis:sisTipPic",
                    "menu", "true", 1);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("/sisTipPic.do");
            // Three children follow (SisTipPic, SisTipStrategy and SisTipStgAddPic), each with
            // refresh, add, edit and delete buttons.
            childMenuItem = authPermissionService.initData(childMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisTipPicRefresh", "common_op_refresh", "sis:sisTipPic:refresh",
                    "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisTipPicAdd", "common_op_new", "sis:sisTipPic:add",
                    "button", "true", 2);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisTipPicEdit", "common_op_edit", "sis:sisTipPic:edit",
                    "button", "true", 4);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisTipPicDel", "common_op_del", "sis:sisTipPic:del",
                    "button", "true", 3);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            // 禁带品分析策略
            childMenuItem = new AuthPermissionItem("SisTipStrategy", "sis_tip_strategy", "sis:tipStrategy",
                    "menu", "true", 3);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("/sisTipStrategy.do");
            // Buttons from here to the next child attach to SisTipStrategy.
            childMenuItem = authPermissionService.initData(childMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisTipStrategyRefresh", "common_op_refresh",
                    "sis:tipStrategy:refresh", "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisTipTipStrategyAdd", "common_op_new", "sis:tipStrategy:add",
                    "button", "true", 2);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisTrainingTipEdit", "common_op_edit", "sis:tipStrategy:edit",
                    "button", "true", 4);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisTipTipStrategyDel", "common_op_del", "sis:tipStrategy:del",
                    "button", "true", 3);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            // 禁带品库添加图片
            childMenuItem = new AuthPermissionItem("SisTipStgAddPic", "sis_tip_stgAddPic", "sis:tipStgAddPic",
                    "menu", "true", 3);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("/sisTipStgAddPic.do");
            // Buttons from here to the end of this block attach to SisTipStgAddPic.
            childMenuItem = authPermissionService.initData(childMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisTipStgAddPicRefresh", "common_op_refresh",
                    "sis:tipStgAddPic:refresh", "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisTipStgAddPicAdd", "common_op_new", "sis:tipStgAddPic:add",
                    "button", "true", 2);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisTipStgAddPicEdit", "common_op_edit", "sis:tipStgAddPic:edit",
                    "button", "true", 4);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisTipStgAddPicDel", "common_op_del", "sis:tipStgAddPic:del",
                    "button", "true", 3);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        }
        // 数据监控统计
        {
            // Last top menu. Like SisMonitor, it sets images but no action link, and its children
            // are report pages with only refresh and export buttons.
            parentMenuItem = new AuthPermissionItem("SisReports", "common_leftMenu_reports", "sis:reports",
                    "menu", "true", 4);
            parentMenuItem.setParentId(systemItem.getId());
            parentMenuItem.setImg("comm_reports.png");
            parentMenuItem.setImgHover("comm_reports_over.png");
            parentMenuItem = authPermissionService.initData(parentMenuItem);

            // 包裹流水记录
            childMenuItem = new AuthPermissionItem("SisPackageTransaction", "sis_package_transaction",
                    "sis:packageTransaction:Transaction", "menu", "true", 1);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("/sisPackageTransaction.do");
            // Five of the six report children use trailing number 1, and only SisCarUnderInfo uses
            // 2.
            childMenuItem = authPermissionService.initData(childMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisPackageTransactionRefresh", "common_op_refresh",
                    "sis:packageTransaction:refresh", "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisPackageTransactionExport", "common_op_export",
                    "sis:packageTransaction:export", "button", "true", 3);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            // 禁带品流水记录
            childMenuItem = new AuthPermissionItem("SisDangerousGoodsTransaction", "sis_dangerous_goods_transaction",
                    "sis:dangerousGoodsTransaction:Transaction", "menu", "true", 1);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("/sisDangerousGoodsTransaction.do");
            childMenuItem = authPermissionService.initData(childMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisDangerousGoodsTransactionRefresh", "common_op_refresh",
                    "sis:dangerousGoodsTransaction:refresh", "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisDangerousGoodsTransactionExport", "common_op_export",
                    "sis:dangerousGoodsTransaction:export", "button", "true", 2);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            // 报警记录
            childMenuItem = new AuthPermissionItem("SisAlarmTransaction", "sis_report_alarm",
                    "sis:Alarm:Transaction", "menu", "true", 1);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("/sisAlarmTransaction.do");
            childMenuItem = authPermissionService.initData(childMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisAlarmTransactionRefresh", "common_op_refresh",
                    "sis:AlarmTransaction:refresh", "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisAlarmTransactionExport", "common_op_export",
                    "sis:AlarmTransaction:export", "button", "true", 3);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            // 液体管流水记录
            childMenuItem = new AuthPermissionItem("SisFluidTransaction", "sis_report_fluid",
                    "sis:Fluid:Transaction", "menu", "true", 1);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("/sisFluidTransaction.do");
            childMenuItem = authPermissionService.initData(childMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisFluidTransactionRefresh", "common_op_refresh",
                    "sis:FluidTransaction:refresh", "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisFluidTransactionExport", "common_op_export",
                    "sis:FluidTransaction:export", "button", "true", 3);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            //毒品爆炸物记录
            childMenuItem = new AuthPermissionItem("SisNarcoticsExplosiveTransaction", "sis_report_narcoticsExplosive",
                    "sis:NarcoticsExplosive:Transaction", "menu", "true", 1);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("/sisIEDTransaction.do");
            // This child's action link is /sisIEDTransaction.do, while its permission code uses
            // the NarcoticsExplosive name.
            childMenuItem = authPermissionService.initData(childMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisNarcoticsExplosiveTransactionRefresh", "common_op_refresh",
                    "sis:NarcoticsExplosiveTransaction:refresh", "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisNarcoticsExplosiveTransactionExport", "common_op_export",
                    "sis:NarcoticsExplosiveTransaction:export", "button", "true", 3);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            // 车底扫描记录
            childMenuItem = new AuthPermissionItem("SisCarUnderInfo", "sis_report_carBottomScan",
                    "sis:carUnderInfo", "menu", "true", 2);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("/sisCarUnderInfo.do");
            // SisCarUnderInfo gets a refresh button only, with no export.
            childMenuItem = authPermissionService.initData(childMenuItem);

            buttonMenuItem = new AuthPermissionItem("SisCarUnderInfoRefresh", "common_op_refresh",
                    "sis:carUnderInfo:refresh", "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        }

    }

    // 初始化系统参数
    public void initSisParams() {
        // The parameters are seeded with default values, and the values are stored as strings,
        // the port number included.
        baseSysParamService.initData(new BaseSysParamItem("sis.carBottomInfoAddr", "D:/CarCheckImageUpload",
                "车牌、车底照片存放地址"));
        // These defaults are written only on the run where the marker is still unset, so later
        // restarts do not seed them again.
        baseSysParamService.initData(new BaseSysParamItem("sis.tcpPort", "6666",
                "tcp服务端口"));
        // the parameters' screen reads how long the devices' records are kept as a number
        baseSysParamService.initData(new BaseSysParamItem("sis.deviceSaveDataSwitch", "off", "sis.deviceSaveDataSwitch"));
        // The switch starts at off and the day count at 30. For both parameters, the description
        // argument repeats the key.
        baseSysParamService.initData(new BaseSysParamItem("sis.deviceSaveDataDay", "30", "sis.deviceSaveDataDay"));
        // The folder path is the same literal seeded as sis.carBottomInfoAddr above; it is not
        // read back from that parameter. Changing one default needs the same change in the other.
        File file = new File("D:/CarCheckImageUpload");
        // The folder is created only when missing, so an existing directory is left as it is.
        if (!file.exists()) {
            // File.mkdir creates only the last path element and returns false rather than throwing
            // when it cannot. A missing parent directory therefore leaves no folder and raises no
            // exception here.
            file.mkdir();
        }
    }

}
