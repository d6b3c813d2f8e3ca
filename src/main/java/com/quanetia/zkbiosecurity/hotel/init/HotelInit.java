/*
 * Seeds the hotel module's startup data: a permission tree of menus and buttons, system
 * parameters, dictionaries with their values, booking methods, numbered public and custom areas,
 * and email and SMS templates. Each record goes to the matching service's initData. Whether
 * seeding runs depends on two module flags. Both are read at the top of run and written back
 * through BaseSysParamService only after their block's calls return, so a run that throws partway
 * is repeated on the next start. Parents are created first, and the item each initData call
 * returns supplies the id that its children store as parent. On every start, whatever the flags
 * say, netsh is asked about inbound firewall rules for port 18088, and an allow rule is added when
 * none matches; a shared helper closes and destroys each process it spawns.
 */
package com.quanetia.zkbiosecurity.hotel.init;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.hotel.service.HotelAreaService;
import com.quanetia.zkbiosecurity.hotel.service.HotelBookingMethodService;
import com.quanetia.zkbiosecurity.hotel.service.HotelCustomizeAreaService;
import com.quanetia.zkbiosecurity.hotel.service.HotelEmailTemplateService;
import com.quanetia.zkbiosecurity.hotel.service.HotelSmsTemplateService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelAreaItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelBookingMethodItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCustomizeAreaItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelEmailTemplateItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSmsTemplateItem;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(140)
public class HotelInit implements CommandLineRunner {

    /**
     * Only the firewall helpers and closeProcess write to this logger. None of the seeding steps
     * log anything, so a quiet log says nothing about whether seeding ran.
     */
    private static final Logger log = LoggerFactory.getLogger(HotelInit.class);

    /**
     * Because required=false, the context still starts when no AuthPermissionService bean exists,
     * and the field then stays null. Only initAuthPermission uses it, for every node of the menu
     * and button tree.
     */
    @Autowired(required = false)
    private AuthPermissionService authPermissionService;

    /**
     * Optional in the same way as the field above. run reads and writes both module flags through
     * it, and initHotelParams stores every hotel parameter with it, so this one service decides
     * whether any seeding happens at all.
     */
    @Autowired(required = false)
    private BaseSysParamService baseSysParamService;

    /**
     * Optional. initBaseDictionary creates each dictionary header through it, and the id on the
     * returned header is what ties the values stored through the next field to that header.
     */
    @Autowired(required = false)
    private BaseDictionaryService baseDictionaryService;

    /**
     * Optional. Stores each dictionary value against the header id produced by the service above,
     * so it is always called after that service within each dictionary block.
     */
    @Autowired(required = false)
    private BaseDictionaryValueService baseDictionaryValueService;
    @Autowired
    private HotelBookingMethodService hotelBookingMethodService;
    /**
     * Required. Receives the 25 public areas created by initHotelArea, numbered 1 to 25.
     */
    @Autowired
    private HotelAreaService hotelAreaService;
    /**
     * Required. Receives the 25 custom areas from initCustomizeArea, whose numbers run from 26 to
     * 50.
     */
    @Autowired
    private HotelCustomizeAreaService hotelCustomizeAreaService;
    /**
     * Required. Receives the five email templates built in the first loop of initTemplate.
     */
    @Autowired
    private HotelEmailTemplateService hotelEmailTemplateService;
    /**
     * Required. Receives the five SMS templates built in the second loop of initTemplate.
     */
    @Autowired
    private HotelSmsTemplateService hotelSmsTemplateService;


    /**
     * Both flags are read before anything is written, so the two if blocks act on the state found
     * at startup and not on each other's writes. Each flag is set only after its block's calls
     * return. If a seeding call throws, the flag stays unset and the exception leaves run. Spring
     * Boot then reports a failed start, and the next start repeats the block from its first step.
     * The firewall step sits before both checks.
     */
    @Override
    public void run(String... args) {

        // "HotelInit" is the key of the main seeding flag. It has to be the same string that the
        // end of the second if block writes; otherwise the full seeding would be attempted again
        // on every start.
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("HotelInit");

        // A separate flag guards the single parameter below. On a fresh store both flags read
        // false, so hotel.firstDelayTimeOver goes to initData twice: here, and again inside
        // initHotelParams. Where HotelInit is already set but this flag is not, only the next
        // block runs, and the parameter is still created.
        boolean alreadyInit8888 = baseSysParamService.getAlreadyInitModule("HotelInit8888");

        // Runs before either flag is examined and on every start. It shells out to netsh and may
        // add a firewall rule. The helpers log their I/O failures and catch them, so those
        // failures do not prevent the seeding below.
        handleFireWallMqttPort();


        if (!alreadyInit8888) {
            // Same key, value and label key as the matching entry in initHotelParams, so a fresh
            // start stores the same parameter from both paths.
            baseSysParamService.initData(new BaseSysParamItem("hotel.firstDelayTimeOver", "0", I18nUtil.i18nCode("hotel_first_time_over_type")));
            // Written directly after the single parameter. The block therefore runs once and is
            // skipped for as long as the stored flag reads true.
            baseSysParamService.setAlreadyInitModule("HotelInit8888");
        }

        // None of these steps passes data to another inside this class; each one talks to its own
        // service. The order only decides what is left behind when one throws. Every record from
        // earlier steps stays stored and is offered to initData again on the next start, because
        // the flag below is not reached.
        if (!alreadyInit) {
            initAuthPermission();
            initHotelParams();
            initBaseDictionary();
            initHotelBookingMethod();
            initHotelArea();
            initCustomizeArea();
            initTemplate();
            // The last statement of the block, so a partial run is never marked done.
            baseSysParamService.setAlreadyInitModule("HotelInit");
        }
    }

    /**
     * Builds a four-level tree: a "system" root, top-level "menu" nodes under it, sub-"menu" nodes
     * under those, and "button" nodes under the sub-menus. Every child takes its parent id from
     * the object that initData returned for the parent. That is why each parent's result is
     * assigned back before any child is built. The same three variables are reused for every
     * branch, so moving a block means checking which node each variable holds at that point.
     */
    private void initAuthPermission() {
        // 初始化酒店模块
        AuthPermissionItem systemItem = new AuthPermissionItem("Hotel", "hotel_module", "hotel", "system", "true", 14);
        // The root node, with type "system" and sort 14. The assignment matters: every top-level
        // menu below reads systemItem.getId(), and that id comes from the returned item, not from
        // the object constructed on the line above.
        systemItem = authPermissionService.initData(systemItem);
        // 统计
        AuthPermissionItem menuItem = new AuthPermissionItem("statistics", "hotel_leftMenu_statistics", "hotel:statistics", "menu", "true", 1);
        // First top-level menu, sort 1, hung directly under the root. Top-level menus set an
        // action link and both icon images; sub-menus and buttons below only set links, or
        // nothing.
        menuItem.setParentId(systemItem.getId());
        menuItem.setActionLink("/skip.do?page=hotel_dashboard_statistics");
        menuItem.setImg("hotel_guide.png");
        menuItem.setImgHover("hotel_guide_over.png");
        // Captured because the sub-menu on the next lines needs this menu's id as its parent.
        menuItem = authPermissionService.initData(menuItem);
        // The sub-menu repeats the menu's name key, permission string and sort. Only the first
        // argument and the action link differ. Its result is not kept because no buttons hang
        // under it.
        AuthPermissionItem subMenuItem = new AuthPermissionItem("HotelStatisticsIndex", "hotel_leftMenu_statistics", "hotel:statistics", "menu", "true", 1);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/hotelStatistics.do");
        authPermissionService.initData(subMenuItem);

        // 设备管理
        menuItem = new AuthPermissionItem("HotelDevice", "hotel_leftMenu_device_manage", "hotel:deviceManagement", "menu", "true", 2);
        // Device-management menu, sort 2. Like the statistics menu, its action link is a skip.do
        // page, not a .do controller path. Its images reuse the acc_device icon file names.
        menuItem.setParentId(systemItem.getId());
        menuItem.setActionLink("/skip.do?page=hotel_device_manage");
        menuItem.setImg("acc_device.png");
        menuItem.setImgHover("acc_device_over.png");
        menuItem = authPermissionService.initData(menuItem);

        // 网关与门锁
        subMenuItem = new AuthPermissionItem("HotelDeviceIndex", "hotel_leftMenu_device", "hotel:device", "menu", "true", 1);
        // The sub-menu that holds all seventeen device buttons. Gateway buttons take sorts 1 to 7
        // and lock buttons 8 to 17, in one sequence under this one parent. A button inserted in
        // between needs the later numbers shifted to keep that sequence.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/hotelDevice.do");
        // Assigned back so that every button from here down to the clear-room button gets this
        // sub-menu's id as parent.
        subMenuItem = authPermissionService.initData(subMenuItem);
        // Buttons set neither an action link nor images, only a parent. The permission strings
        // follow hotel:gateway:<action> for the first seven.
        AuthPermissionItem buttonItem = new AuthPermissionItem("HotelDeviceGatewayRefresh", "common_op_refresh", "hotel:gateway:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("HotelDeviceGatewaySearch", "hotel_gateway_search", "hotel:gateway:search", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("HotelDeviceGatewayDelete", "hotel_gateway_del", "hotel:gateway:del", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("HotelDeviceGatewayOpen", "hotel_gateway_openDistributionNetwork", "hotel:gateway:open", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("HotelDeviceGatewayCLose", "hotel_gateway_closeDistributionNetwork", "hotel:gateway:close", "button", "true", 5);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("HotelDeviceGatewayEdit", "hotel_gateway_edit", "hotel:gateway:edit", "button", "true", 6);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("HotelDeviceGatewayHowConnect", "hotel_gateway_howToConnectGateway", "hotel:gateway:connect", "button", "true", 7);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // The permission prefix switches to hotel:lock here, while the parent stays the same
        // sub-menu and the sort keeps counting from 8.
        buttonItem = new AuthPermissionItem("HotelDeviceLockRefresh", "common_op_refresh", "hotel:lock:refresh", "button", "true", 8);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelDeviceLockDel", "hotel_lock_del", "hotel:lock:del", "button", "true", 9);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // Enable and disable reuse the common_enable and common_disable name keys.
        // initBaseDictionary uses the same keys for the hotelGeneralStatus values 0 and 1.
        buttonItem = new AuthPermissionItem("HotelDeviceLockEnable", "common_enable", "hotel:lock:enable", "button", "true", 10);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("HotelDeviceLockDisable", "common_disable", "hotel:lock:disable", "button", "true", 11);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("HotelDeviceLockSyncTime", "hotel_lock_syncTime", "hotel:lock:syncTime", "button", "true", 12);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("HotelDeviceLockAllRecord", "hotel_lock_getAllOpenRecord", "hotel:lock:getAllOpenRecord", "button", "true", 13);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("HotelDeviceLockOpen", "hotel_lock_emergencyOpen", "hotel:lock:emergencyOpen", "button", "true", 14);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("HotelDeviceLockClose", "hotel_lock_close", "hotel:lock:close", "button", "true", 15);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("HotelDeviceLockEdit", "hotel_lock_edit", "hotel:lock:edit", "button", "true", 16);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // The last device button, sort 17. subMenuItem is replaced by the realtime room status
        // node a few lines down, so a new device button has to be added above this point to keep
        // the right parent.
        buttonItem = new AuthPermissionItem("HotelDeviceLockClearRoom", "hotel_lock_clearRoom", "hotel:lock:clearRoom", "button", "true", 17);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 房间管理
        menuItem = new AuthPermissionItem("HotelRoomManage", "hotel_leftMenu_room", "hotel:roomManage", "menu", "true", 3);
        // Room-management menu, sort 3. Its action link is the same path as the parameter-settings
        // sub-menu further down, not that of either of its own two sub-menus.
        menuItem.setParentId(systemItem.getId());
        menuItem.setActionLink("/hotelParamSet.do");
        menuItem.setImg("hotel_roomManage.png");
        menuItem.setImgHover("hotel_roomManage_over.png");
        menuItem = authPermissionService.initData(menuItem);
        // 实时房态管理
        subMenuItem = new AuthPermissionItem("HotelRealtimeRoomStatus", "hotel_realtime_roomStatus", "hotel:realtimeRoomStatus", "menu", "true", 1);
        // Realtime room status, sort 1. Its result is discarded because it has no buttons.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/hotelRealtimeRoomStatus.do");
        authPermissionService.initData(subMenuItem);
        // 预订管理
        subMenuItem = new AuthPermissionItem("HotelReservation", "hotel_reserve_manage", "hotel:reservation", "menu", "true", 3);
        // Reservation sub-menu, sort 3. This menu has no sub-menu with sort 2. Its four buttons
        // follow with sorts 1 to 4.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/hotelReservation.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("HotelReservationRefresh", "common_op_refresh", "hotel:reservation:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelReservationDel", "common_op_del", "hotel:reservation:del", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelReservationEdit", "common_op_edit", "hotel:reservation:edit", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // The check-in button is the only one of the four with a hotel-specific name key; the
        // other three use the common_op_ keys.
        buttonItem = new AuthPermissionItem("HotelReservationCheckIn", "hotel_checkin_room", "hotel:reservation:checkIn", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 卡管理
        menuItem = new AuthPermissionItem("HotelCardCenter", "hotel_leftMenu_card", "hotel:cardCenter", "menu", "true", 4);
        // Card-center menu. Its action link is the same path as its only sub-menu, which carries
        // the two card buttons.
        menuItem.setParentId(systemItem.getId());
        menuItem.setActionLink("/hotelCardCenter.do");
        menuItem.setImg("hotel_cardCenter.png");
        menuItem.setImgHover("hotel_cardCenter_over.png");
        menuItem = authPermissionService.initData(menuItem);
        // Unlike the statistics pair, this sub-menu appends :index to the menu's permission
        // string, so the menu and the sub-menu can be granted separately.
        subMenuItem = new AuthPermissionItem("HotelCardCenterIndex", "hotel_leftMenu_card", "hotel:cardCenter:index", "menu", "true", 1);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/hotelCardCenter.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        // Read and cancel are the only card buttons, with sorts 1 and 2. Both use hotel_card_ name
        // keys.
        buttonItem = new AuthPermissionItem("HotelCardCenterRead", "hotel_card_readCard", "hotel:cardCenter:read", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelCardCenterCancel", "hotel_card_cancelCard", "hotel:cardCenter:cancel", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 系统管理
        menuItem = new AuthPermissionItem("HotelManage", "hotel_leftMenu_management", "hotel:manage", "menu", "true", 4);
        // Top-level system-management menu with eight sub-menus: parameter settings, room types,
        // rooms, public areas, custom areas, booking methods, email templates and SMS templates.
        // All of them take this menu's id from the result assigned back at the end of this block.
        menuItem.setParentId(systemItem.getId());
        menuItem.setActionLink("/HotelCarNumber.do");
        menuItem.setImg("hotel_manage.png");
        menuItem.setImgHover("hotel_manage_over.png");
        menuItem = authPermissionService.initData(menuItem);
        // 参数设置
        subMenuItem = new AuthPermissionItem("HotelParamSet", "hotel_leftMenu_system", "hotel:paramSet", "menu", "true", 1);
        // Parameter-settings sub-menu, sort 1. Its result is dropped because no buttons hang under
        // it.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/hotelParamSet.do");
        authPermissionService.initData(subMenuItem);
        // 房型管理
        subMenuItem = new AuthPermissionItem("HotelRoomType", "hotel_leftMenu_hotelroom_type", "hotel:roomType", "menu", "true", 2);
        // Room types, sort 2, with four buttons: refresh, new, del and edit. The name key
        // common_op_new pairs with the :new permission suffix.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/hotelRoomType.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("HotelRoomTypeRefresh", "common_op_refresh", "hotel:roomType:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelRoomTypeAdd", "common_op_new", "hotel:roomType:new", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelRoomTypeDel", "common_op_del", "hotel:roomType:del", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelRoomTypeEdit", "common_op_edit", "hotel:roomType:edit", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 房间管理
        subMenuItem = new AuthPermissionItem("HotelRoom", "hotel_room_room", "hotel:room", "menu", "true", 3);
        // Rooms, sort 3. It has the same four actions as room types, but in a different order by
        // sort: refresh, del, edit, new.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/hotelRoom.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("HotelRoomRefresh", "common_op_refresh", "hotel:room:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelRoomDel", "common_op_del", "hotel:room:del", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelRoomEdit", "common_op_edit", "hotel:room:edit", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelRoomAdd", "common_op_new", "hotel:room:new", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 公共区域
        subMenuItem = new AuthPermissionItem("HotelArea", "hotel_room_area", "hotel:area", "menu", "true", 4);
        // Public areas, sort 4. Its five buttons use sorts 1, 3, 4, 5 and 6, with nothing at sort
        // 2. The last two carry the hotel:areaRoom prefix but share this parent.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/hotelArea.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("HotelAreaRefresh", "common_op_refresh", "hotel:area:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelAreaEdit", "common_op_edit", "hotel:area:edit", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelAreaAdd", "common_op_new", "hotel:area:new", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelAreaRoomRefresh", "common_op_refresh", "hotel:areaRoom:refresh", "button", "true", 5);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelAreaRoomDel", "common_op_del", "hotel:areaRoom:del", "button", "true", 6);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 自定义区域
        subMenuItem = new AuthPermissionItem("HotelCustomizeArea", "hotel_room_customize_area", "hotel:customizeArea", "menu", "true", 5);
        // Custom areas, sort 5. It has six buttons with sorts 1 to 6, split the same way as public
        // areas: four hotel:customizeArea permissions and two hotel:customizeAreaRoom ones.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/hotelCustomizeArea.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("HotelCustomizeAreaRefresh", "common_op_refresh", "hotel:customizeArea:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelCustomizeAreaDel", "common_op_del", "hotel:customizeArea:del", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelCustomizeAreaEdit", "common_op_edit", "hotel:customizeArea:edit", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelCustomizeAreaAdd", "common_op_new", "hotel:customizeArea:new", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelCustomizeAreaRoomRefresh", "common_op_refresh", "hotel:customizeAreaRoom:refresh", "button", "true", 5);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelCustomizeAreaRoomDel", "common_op_del", "hotel:customizeAreaRoom:del", "button", "true", 6);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 预订方式设置
        subMenuItem = new AuthPermissionItem("HotelBookingMethod", "hotel_bookingMethod_title", "hotel:bookingMethod", "menu", "true", 6);
        // Booking-method settings, sort 6, with the four usual buttons. The default booking
        // methods themselves are seeded by initHotelBookingMethod.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/hotelBookingMethod.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("HotelBookingMethodRefresh", "common_op_refresh", "hotel:bookingMethod:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelBookingMethodAdd", "common_op_new", "hotel:bookingMethod:new", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelBookingMethodDel", "common_op_del", "hotel:bookingMethod:del", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelBookingMethodEdit", "common_op_edit", "hotel:bookingMethod:edit", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 邮件模板
        subMenuItem = new AuthPermissionItem("HotelEmailTemplate", "hotel_email_template_title", "hotel:emailTemplate", "menu", "true", 6);
        // Email templates. It has only refresh and edit buttons and no new or delete. The template
        // records themselves are created by initTemplate.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("hotelEmailTemplate.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("HotelEmailTemplateRefresh", "common_op_refresh", "hotel:emailTemplate:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelEmailTemplateEdit", "common_op_edit", "hotel:emailTemplate:edit", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 短信模板
        subMenuItem = new AuthPermissionItem("HotelSmsTemplate", "hotel_sms_template_title", "hotel:smsTemplate", "menu", "true", 7);
        // SMS templates, sort 7, with the same two buttons as the email templates.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("hotelSmsTemplate.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("HotelSmsTemplateRefresh", "common_op_refresh", "hotel:smsTemplate:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelSmsTemplateEdit", "common_op_edit", "hotel:smsTemplate:edit", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 报表管理
        menuItem = new AuthPermissionItem("HotelReportManage", "hotel_report_manager", "Hotel:reportManage", "menu", "true", 6);
        // Report menu, sort 6. It holds eight report sub-menus with sorts 1 to 8, and its action
        // link is the same path as the first of them.
        menuItem.setParentId(systemItem.getId());
        menuItem.setActionLink("/hotelGuestCheckinReport.do");
        menuItem.setImg("hotel_reports.png");
        menuItem.setImgHover("hotel_reports_over.png");
        menuItem = authPermissionService.initData(menuItem);
        // 住店旅客入住登记
        subMenuItem = new AuthPermissionItem("HotelGuestCheckinReport", "hotel_report_guestCheckinReport", "hotel:guestCheckinReport", "menu", "true", 1);
        // Guest check-in report, sort 1, with refresh and export buttons. The result is assigned
        // back so those buttons get this id.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/hotelGuestCheckinReport.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("HotelGuestCheckinReportRefresh", "common_op_refresh", "hotel:guestCheckinReport:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelGuestCheckinReportExport", "common_op_export", "hotel:guestCheckinReport:export", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 房间入住记录
        subMenuItem = new AuthPermissionItem("HotelRoomCheckinReport", "hotel_report_roomCheckinReport", "hotel:roomCheckinReport", "menu", "true", 2);
        // Room check-in report, sort 2, with the refresh and export pair.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/hotelRoomCheckinReport.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("HotelRoomCheckinReportRefresh", "common_op_refresh", "hotel:roomCheckinReport:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelRoomCheckinReportExport", "common_op_export", "hotel:roomCheckinReport:export", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 收费报表
        subMenuItem = new AuthPermissionItem("HotelChargeReport", "hotel_leftMenu_charge_report", "hotel:chargeReport", "menu", "true", 3);
        // Charge report, sort 3, with three buttons: refresh, export and reprint.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/hotelChargeReport.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("HotelChargeReportRefresh", "common_op_refresh", "hotel:chargeReport:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelChargeReporttExport", "common_op_export", "hotel:chargeReport:export", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // Its parent is the charge-report sub-menu assigned above, even though its permission
        // string uses the roomCheckinReport prefix. A search by that prefix will therefore turn it
        // up under the charge report too.
        buttonItem = new AuthPermissionItem("HotelRoomCheckinReportReprint", "hotel_reprintExpense_list", "hotel:roomCheckinReport:reprint", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 发卡记录
        subMenuItem = new AuthPermissionItem("HotelIssueCardReport", "hotel_report_issueCardReport", "hotel:issueCardReport", "menu", "true", 4);
        // Issued-card report, sort 4, with four buttons. The uncoupling and loss buttons use the
        // name keys hotel_card_removeLoss and hotel_card_loss, which also label codes 7 and 3 of
        // the hotelCardStatus dictionary.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/hotelIssueCardReport.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("HotelIssueCardReportRefresh", "common_op_refresh", "hotel:issueCardReport:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelIssueCardReportExport", "common_op_export", "hotel:issueCardReport:export", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelIssueCardReportUncoupling", "hotel_card_removeLoss", "hotel:issueCardReport:uncoupling", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelIssueCardReportLoss", "hotel_card_loss", "hotel:issueCardReport:loss", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 远程发卡记录
        subMenuItem = new AuthPermissionItem("HotelRemoteIssueCardReport", "hotel_remoteCardWrite_record", "hotel:remoteIssueCardReport", "menu", "true", 5);
        // Remote card-issue report, sort 5. Its third button carries a :reIssue permission next to
        // the usual refresh and export.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/hotelRemoteIssueCardReport.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("HotelRemoteIssueCardReportRefresh", "common_op_refresh", "hotel:remoteIssueCardReport:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelRemoteIssueCardReportExport", "common_op_export", "hotel:remoteIssueCardReport:export", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelRemoteIssueCardReIssue", "hotel_rewrite_card", "hotel:remoteIssueCardReport:reIssue", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 开锁记录
        subMenuItem = new AuthPermissionItem("HotelOpenLockReport", "hotel_report_openLockReport", "hotel:openLockReport", "menu", "true", 6);
        // Open-lock report, sort 6, with refresh and export only.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/hotelOpenLockReport.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("HotelOpenLockReportRefresh", "common_op_refresh", "hotel:openLockReport:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelOpenLockReportExport", "common_op_export", "hotel:openLockReport:export", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 设备命令报表
        subMenuItem = new AuthPermissionItem("HotelDeviceCmdReport", "hotel_report_deviceCmdReport", "hotel:deviceCmdReport", "menu", "true", 7);
        // Device command report, sort 7. Its delete permission is labelled with the
        // hotel_command_clear key, not common_op_del.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/hotelDeviceCmdReport.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("HotelDeviceCmdReportRefresh", "common_op_refresh", "hotel:deviceCmdReport:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("HotelDeviceCmdReportDel", "hotel_command_clear", "hotel:deviceCmdReport:del", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 注销/挂失记录
        subMenuItem = new AuthPermissionItem("HotelCardStatusReport", "hotel_report_cardStatusReport", "hotel:cardStatusReport", "menu", "true", 8);
        // Card status report, sort 8, the last node of the tree. It has a single refresh button.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/hotelCardStatusReport.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("HotelCardStatusReportRefresh", "common_op_refresh", "hotel:cardStatusReport:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

    }

    /**
     * Each call passes a key, a default value and a translated description. Every value is a
     * string, including numbers and times, so readers have to parse them. initData is called for
     * each key on every invocation; whether an existing value is kept is left to
     * BaseSysParamService. hotel.firstDelayTimeOver appears here and in run's HotelInit8888 block
     * with identical arguments.
     */
    public void initHotelParams() {

        // 酒店参数
        baseSysParamService.initData(new BaseSysParamItem("hotel.id", "1", I18nUtil.i18nCode("hotel_module") + "Id"));
        // The description for hotel.id is the translated module name with "Id" appended. It is
        // computed once, when seeding runs, and stored as text.
        baseSysParamService.initData(new BaseSysParamItem("hotel.name", "", I18nUtil.i18nCode("hotel_room_hotelName")));
        // hotel.officeAddress defaults to two comma-separated numbers. hotel.address starts empty.
        // Both use the same hotel_base_address description key.
        baseSysParamService.initData(new BaseSysParamItem("hotel.officeAddress", "0,0", I18nUtil.i18nCode("hotel_base_address")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.address", "", I18nUtil.i18nCode("hotel_base_address")));
        // This and several following keys start as empty strings, not absent values. Code that
        // reads them has to treat "" as not configured.
        baseSysParamService.initData(new BaseSysParamItem("hotel.unlockDistance", "", I18nUtil.i18nCode("hotel_base_unlock_distance")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.officePhone", "", I18nUtil.i18nCode("hotel_base_telephone")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.faxNumber", "", I18nUtil.i18nCode("hotel_base_fax")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.zipCode", "", I18nUtil.i18nCode("hotel_base_zipCode")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.website", "", I18nUtil.i18nCode("hotel_base_website")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.mail", "", I18nUtil.i18nCode("hotel_base_email")));
        // Times are stored as HH:mm:ss text. The first check-in, default check-in and default
        // check-out times all default to 12:00:00.
        baseSysParamService.initData(new BaseSysParamItem("hotel.firstCheckinTime", "12:00:00", I18nUtil.i18nCode("hotel_base_firstCheckInTime")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.checkinTime", "12:00:00", I18nUtil.i18nCode("hotel_base_defaultCheckInTime")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.taxName", "", I18nUtil.i18nCode("hotel_base_taxName")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.checkoutTime", "12:00:00", I18nUtil.i18nCode("hotel_base_defaultCheckOutTime")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.taxRate", "", I18nUtil.i18nCode("hotel_base_taxRate")));
        // With these defaults the three times read 12:00:00 at checkout, 14:00:00 here and
        // 18:00:00 for the second delay, so they increase in that order. Editing one default
        // without the others changes that ordering.
        baseSysParamService.initData(new BaseSysParamItem("hotel.firstDelayTime", "14:00:00", I18nUtil.i18nCode("hotel_base_checkOutTimeOne")));
        // Same key, value and description as the entry written in run's HotelInit8888 block.
        baseSysParamService.initData(new BaseSysParamItem("hotel.firstDelayTimeOver", "0", I18nUtil.i18nCode("hotel_first_time_over_type")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.otherChargesName", "", I18nUtil.i18nCode("hotel_base_chargesName")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.secondDelayTime", "18:00:00", I18nUtil.i18nCode("hotel_base_checkOutTimeTwo")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.otherChargesRate", "", I18nUtil.i18nCode("hotel_base_chargesRate")));
        // Advance booking days and stay days default to "1", and the hourly-room minimum to "3".
        // All three are stored as text like the other values.
        baseSysParamService.initData(new BaseSysParamItem("hotel.advanceBookDays", "1", I18nUtil.i18nCode("hotel_base_advBookDay")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.cleanTimeLimit", "", I18nUtil.i18nCode("hotel_base_cleanTimeLimit")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.stayDays", "1", I18nUtil.i18nCode("hotel_base_defaultStayDay")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.hourRoomMinTime", "3", I18nUtil.i18nCode("hotel_base_defaultStayTime")));
        // "USD" matches a code in the Currencies dictionary built by initBaseDictionary, where it
        // has sort 115.
        baseSysParamService.initData(new BaseSysParamItem("hotel.currencySymbol", "USD", I18nUtil.i18nCode("hotel_base_currencySet")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.hotelLevel", "0", I18nUtil.i18nCode("hotel_base_hotelLevel")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.hotelSearch", "0", I18nUtil.i18nCode("hotel_base_hotelSearch")));
        // The card password gets a fixed default here. The card sector default "3" is one of the
        // codes in the hotelCardSector dictionary, where it has sort 2.
        baseSysParamService.initData(new BaseSysParamItem("hotel.cardPassword", "123456", I18nUtil.i18nCode("hotel_base_cardPassword")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.cardSector", "3", I18nUtil.i18nCode("hotel_base_cardSector")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.logo", "", I18nUtil.i18nCode("hotel_base_logo")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.dialCode", "86", I18nUtil.i18nCode("hotel_base_dialCode")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.dialName", "cn", I18nUtil.i18nCode("hotel_base_dialName")));
        baseSysParamService.initData(new BaseSysParamItem("hotel.address", "", I18nUtil.i18nCode("hotel_base_address")));

        // "1" matches the second value of the unit dictionary seeded at the end of
        // initBaseDictionary.
        baseSysParamService.initData(new BaseSysParamItem("hotel.unit", "1", I18nUtil.i18nCode("hotel_param_unit")));

        // Defaults to a loopback base URL on port 8098 until someone edits it.
        baseSysParamService.initData(new BaseSysParamItem("hotel.publicNetwork", "http://127.0.0.1:8098", I18nUtil.i18nCode("hotel_public_network")));
    }

    /**
     * Each block follows the same pattern. A header is built with a code, a translated title,
     * false and the translated module name, then assigned back from initData. Its values are then
     * stored with a code string, a label, an int sort and the header id. The assign-back must come
     * before the values, because they read the id from the returned header. Values are passed
     * translated text, except in Currencies.
     */
    private void initBaseDictionary() {
        // 房型设备
        BaseDictionaryItem baseDictionaryItem = new BaseDictionaryItem("roomEquipment", I18nUtil.i18nCode("hotel_roomType_equipment"), false, I18nUtil.i18nCode("hotel_module"));
        // Room equipment has eight values, codes "0" to "7", and each code's sort equals its
        // number.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("hotel_roomType_airCondition"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("hotel_roomType_bathAndShower"), 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", I18nUtil.i18nCode("hotel_roomType_TV"), 2, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", I18nUtil.i18nCode("hotel_roomType_wirelessInternet"), 3, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", I18nUtil.i18nCode("hotel_roomType_Fridge"), 4, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", I18nUtil.i18nCode("hotel_roomType_telephone"), 5, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", I18nUtil.i18nCode("hotel_roomType_safeBox"), 6, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("7", I18nUtil.i18nCode("hotel_roomType_shower"), 7, baseDictionaryItem.getId()));

        // 通用状态
        baseDictionaryItem = new BaseDictionaryItem("hotelGeneralStatus", I18nUtil.i18nCode("common_status"), false, I18nUtil.i18nCode("hotel_module"));
        // General status has two values. Code "0" uses common_enable and code "1" uses
        // common_disable, the same keys as the lock enable and disable buttons.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("common_enable"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("common_disable"), 1, baseDictionaryItem.getId()));

        baseDictionaryItem = new BaseDictionaryItem("hotelCardStatus", I18nUtil.i18nCode("pers_card_state"), false, I18nUtil.i18nCode("hotel_module"));
        // Card status has codes 1 and 3 to 7, each with a sort equal to its code. The labels for
        // codes 3 and 7 reuse the issued-card report button keys.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("hotel_card_inUse"), 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", I18nUtil.i18nCode("hotel_card_loss"), 3, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", I18nUtil.i18nCode("pers_card_past"), 4, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", I18nUtil.i18nCode("hotel_card_stop"), 5, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", I18nUtil.i18nCode("hotel_reception_invalidCard"), 6, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("7", I18nUtil.i18nCode("hotel_card_removeLoss"), 7, baseDictionaryItem.getId()));

        baseDictionaryItem = new BaseDictionaryItem("hotelPeopleType", I18nUtil.i18nCode("hotel_dictionary_peopleType"), false, I18nUtil.i18nCode("hotel_module"));
        // People type has two values with codes and sorts 0 and 1.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("hotel_dictionary_guest"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("hotel_dictionary_employee"), 1, baseDictionaryItem.getId()));

        baseDictionaryItem = new BaseDictionaryItem("hotelTargetObjType", I18nUtil.i18nCode("hotel_dictionary_checkinObjectType"), false, I18nUtil.i18nCode("hotel_module"));
        // Check-in object type has two values, 0 and 1, labelled with the hotel_room_ keys for
        // personal and team stays.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("hotel_room_persHasLived"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("hotel_room_teamHasLived"), 1, baseDictionaryItem.getId()));

        baseDictionaryItem = new BaseDictionaryItem("hotelCheckinType", I18nUtil.i18nCode("hotel_report_checkinType"), false, I18nUtil.i18nCode("hotel_module"));
        // Check-in type has two values: code "0" uses the hour-rent key and code "1" the day-rent
        // key.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("hotel_reception_hourRentRoom"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("hotel_dictionary_dayRents"), 1, baseDictionaryItem.getId()));

        baseDictionaryItem = new BaseDictionaryItem("hotelReserveStatus", I18nUtil.i18nCode("hotel_dictionary_reserveStatus"), false, I18nUtil.i18nCode("hotel_module"));
        // Reservation status has three values, codes and sorts 0 to 2.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("hotel_dictionary_effective"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("hotel_dictionary_Ineffective"), 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", I18nUtil.i18nCode("hotel_dictionary_normal"), 2, baseDictionaryItem.getId()));

        baseDictionaryItem = new BaseDictionaryItem("hotelCheckinStatus", I18nUtil.i18nCode("hotel_dictionary_checkinStatus"), false, I18nUtil.i18nCode("hotel_module"));
        // Check-in status has three values, 0 to 2, for the stay and the two kinds of checkout.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("hotel_dictionary_livein"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("hotel_dictionary_normalCheckout"), 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", I18nUtil.i18nCode("hotel_dictionary_nonNormalCheckout"), 2, baseDictionaryItem.getId()));

        baseDictionaryItem = new BaseDictionaryItem("hotelUnlockMode", I18nUtil.i18nCode("hotel_dictionary_unLockMode"), false, I18nUtil.i18nCode("hotel_module"));
        // Unlock mode has two values, 0 and 1.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("hotel_dictionary_mechanicalKey"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("hotel_dictionary_swipeUnlock"), 1, baseDictionaryItem.getId()));

        baseDictionaryItem = new BaseDictionaryItem("hotelRoomCategory", I18nUtil.i18nCode("hotel_room_category"), false, I18nUtil.i18nCode("hotel_module"));
        // Room category has two values. Code "1" uses the hotel_room_public key, which
        // initHotelArea also uses as the prefix of each public area's name.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("hotel_room_common"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("hotel_room_public"), 1, baseDictionaryItem.getId()));

        baseDictionaryItem = new BaseDictionaryItem("hotelRoomStatus", I18nUtil.i18nCode("hotel_reception_roomStatus"), false, I18nUtil.i18nCode("hotel_module"));
        // Room status has ten values, codes and sorts 0 to 9. The labels mix hotel_reception_ and
        // hotel_room_ keys.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("hotel_reception_persCheckin"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("hotel_reception_teamCheckin"), 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", I18nUtil.i18nCode("hotel_room_personalTimeDelay"), 2, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", I18nUtil.i18nCode("hotel_room_teamTimeDelay"), 3, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", I18nUtil.i18nCode("hotel_room_setReserve"), 4, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", I18nUtil.i18nCode("hotel_room_setVacancy"), 5, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", I18nUtil.i18nCode("hotel_room_setDirty"), 6, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("7", I18nUtil.i18nCode("hotel_room_setMaintain"), 7, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("8", I18nUtil.i18nCode("hotel_reception_stopUsing"), 8, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("9", I18nUtil.i18nCode("hotel_room_editing"), 9, baseDictionaryItem.getId()));

        // 错误码
        baseDictionaryItem = new BaseDictionaryItem("hotelErrorCode", I18nUtil.i18nCode("hotel_dictionary_errorCode"), false, I18nUtil.i18nCode("hotel_module"));
        // Error codes are negative. The string code and the int sort always carry the same number,
        // from -2002 down to -2010, and -1 comes last.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);

        // When adding an error code, keep the string code and the int sort equal, as every entry
        // in this block does.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2002", I18nUtil.i18nCode("hotel_fail_dll"), -2002, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2003", I18nUtil.i18nCode("hotel_not_support"), -2003, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2004", I18nUtil.i18nCode("hotel_fail_init"), -2004, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2005", I18nUtil.i18nCode("hotel_fail_adms"), -2005, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2006", I18nUtil.i18nCode("hotel_fail_search"), -2006, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2007", I18nUtil.i18nCode("hotel_fail_caraNum"), -2007, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2008", I18nUtil.i18nCode("hotel_fail_readCard"), -2008, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2009", I18nUtil.i18nCode("hotel_fail_param"), -2009, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2010", I18nUtil.i18nCode("hotel_fail_write"), -2010, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1", I18nUtil.i18nCode("hotel_dictionary_operationFailed"), -1, baseDictionaryItem.getId()));

        baseDictionaryItem = new BaseDictionaryItem("hotelCardSector", I18nUtil.i18nCode("hotel_dictionary_cardSector"), false, I18nUtil.i18nCode("hotel_module"));
        // Card sectors use codes "2" to "15", and each sort is one less than its code: "2" gets 1
        // and "15" gets 14. The default "3" in hotel.cardSector therefore sorts at 2.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", I18nUtil.i18nCode("hotel_dictionary_cardSector_2"), 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", I18nUtil.i18nCode("hotel_dictionary_cardSector_3"), 2, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", I18nUtil.i18nCode("hotel_dictionary_cardSector_4"), 3, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", I18nUtil.i18nCode("hotel_dictionary_cardSector_5"), 4, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", I18nUtil.i18nCode("hotel_dictionary_cardSector_6"), 5, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("7", I18nUtil.i18nCode("hotel_dictionary_cardSector_7"), 6, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("8", I18nUtil.i18nCode("hotel_dictionary_cardSector_8"), 7, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("9", I18nUtil.i18nCode("hotel_dictionary_cardSector_9"), 8, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("10", I18nUtil.i18nCode("hotel_dictionary_cardSector_10"), 9, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("11", I18nUtil.i18nCode("hotel_dictionary_cardSector_11"), 10, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("12", I18nUtil.i18nCode("hotel_dictionary_cardSector_12"), 11, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("13", I18nUtil.i18nCode("hotel_dictionary_cardSector_13"), 12, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("14", I18nUtil.i18nCode("hotel_dictionary_cardSector_14"), 13, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("15", I18nUtil.i18nCode("hotel_dictionary_cardSector_15"), 14, baseDictionaryItem.getId()));

        baseDictionaryItem = new BaseDictionaryItem("Currencies", I18nUtil.i18nCode("hotel_base_currencySet"), false, I18nUtil.i18nCode("hotel_module"));
        // The currency list holds 128 values. Code and label are the same untranslated string, and
        // the sorts run 0 to 127 in alphabetical order of the code. Inserting a code anywhere but
        // the end means renumbering every sort after it.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("AFA", "AFA", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("ALL", "ALL", 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("ARP", "ARP", 2, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("ATS", "ATS", 3, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("AUD", "AUD", 4, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("BBD", "BBD", 5, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("BEF", "BEF", 6, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("BGL", "BGL", 7, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("BHD", "BHD", 8, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("BIF", "BIF", 9, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("BOP", "BOP", 10, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("BRC", "BRC", 11, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("BSD", "BSD", 12, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("BUK", "BUK", 13, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("CAD", "CAD", 14, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("CHF", "CHF", 15, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("CLP", "CLP", 16, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("CNY", "CNY", 17, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("COP", "COP", 18, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("CRC", "CRC", 19, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("CSK", "CSK", 20, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("CUP", "CUP", 21, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("CYP", "CYP", 22, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("DEM", "DEM", 23, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("DJF", "DJF", 24, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("DKK", "DKK", 25, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("DOP", "DOP", 26, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("DZD", "DZD", 27, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("ECS", "ECS", 28, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("EGP", "EGP", 29, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("ESP", "ESP", 30, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("EUR", "EUR", 31, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("FIM", "FIM", 32, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("FJD", "FJD", 33, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("FRF", "FRF", 34, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("GBP", "GBP", 35, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("GHC", "GHC", 36, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("GMD", "GMD", 37, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("GNS", "GNS", 38, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("GQE", "GQE", 39, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("GRD", "GRD", 40, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("GTQ", "GTQ", 41, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("GWP", "GWP", 42, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("GYD", "GYD", 43, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("HKD", "HKD", 44, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("HNL", "HNL", 45, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("HTG", "HTG", 46, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("HUF", "HUF", 47, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("IDR", "IDR", 48, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("IEP", "IEP", 49, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("INR", "INR", 50, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("IQD", "IQD", 51, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("IRR", "IRR", 52, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("ISK", "ISK", 53, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("ITL", "ITL", 54, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("JMD", "JMD", 55, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("JOD", "JOD", 56, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("JPY", "JPY", 57, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("KES", "KES", 58, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("KHR", "KHR", 59, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("KMF", "KMF", 60, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("KPW", "KPW", 61, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("KRW", "KRW", 62, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("KWD", "KWD", 63, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("LAK", "LAK", 64, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("LBP", "LBP", 65, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("LKR", "LKR", 66, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("LRD", "LRD", 67, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("LUF", "LUF", 68, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("LYD", "LYD", 69, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("MAD", "MAD", 70, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("MCF", "MCF", 71, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("MNT", "MNT", 72, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("MOP", "MOP", 73, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("MRO", "MRO", 74, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("MTP", "MTP", 75, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("MUR", "MUR", 76, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("MVR", "MVR", 77, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("MXP", "MXP", 78, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("MYR", "MYR", 79, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("NGN", "NGN", 80, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("NIC", "NIC", 81, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("NLG", "NLG", 82, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("NOK", "NOK", 83, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("NPR", "NPR", 84, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("NZD", "NZD", 85, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("OMR", "OMR", 86, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("PAB", "PAB", 87, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("PES", "PES", 88, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("PHP", "PHP", 89, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("PLN", "PLN", 90, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("PRK", "PRK", 91, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("PTE", "PTE", 92, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("PYG", "PYG", 93, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("QAR", "QAR", 94, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("ROL", "ROL", 95, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("RUB", "RUB", 96, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("RWF", "RWF", 97, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("SAR", "SAR", 98, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("SBD", "SBD", 99, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("SCR", "SCR", 100, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("SDP", "SDP", 101, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("SEK", "SEK", 102, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("SGD", "SGD", 103, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("SLL", "SLL", 104, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("SOS", "SOS", 105, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("SRG", "SRG", 106, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("SVC", "SVC", 107, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("SYP", "SYP", 108, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("THB", "THB", 109, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("TND", "TND", 110, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("TRL", "TRL", 111, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("TTD", "TTD", 112, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("TZS", "TZS", 113, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("UGS", "UGS", 114, baseDictionaryItem.getId()));
        // Sort 115. This is the code that hotel.currencySymbol defaults to in initHotelParams.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("USD", "USD", 115, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("UYP", "UYP", 116, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("VEB", "VEB", 117, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("VND", "VND", 118, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("XAF", "XAF", 119, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("XOF", "XOF", 120, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("YDD", "YDD", 121, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("YER", "YER", 122, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("YUD", "YUD", 123, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("ZAR", "ZAR", 124, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("ZMK", "ZMK", 125, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("ZRZ", "ZRZ", 126, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("ZWD", "ZWD", 127, baseDictionaryItem.getId()));

        // unit
        baseDictionaryItem = new BaseDictionaryItem("unit", I18nUtil.i18nCode("hotel_param_unit"), false, I18nUtil.i18nCode("hotel_module"));
        // The unit dictionary has two values, codes and sorts 0 and 1. The default "1" in
        // hotel.unit refers to the second one.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("hotel_param_chi"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("hotel_param_sc"), 1, baseDictionaryItem.getId()));
    }

    /**
     * Stores the default booking methods. Each call passes a translated label, the current time
     * from DateUtil, null and true.
     */
    private void initHotelBookingMethod() {
        HotelBookingMethodItem hotelBookingMethodItem = new HotelBookingMethodItem();
        hotelBookingMethodItem.setInitCode(true);
        // DateUtil.getCurrentTime() is evaluated separately for each call, so the four records may
        // carry slightly different times. The label argument is translated text, not the i18n key.
        hotelBookingMethodService.initData(new HotelBookingMethodItem(I18nUtil.i18nCode("hotel_reserve_telephoneReserve"), DateUtil.getCurrentTime(), null, true));
        hotelBookingMethodService.initData(new HotelBookingMethodItem(I18nUtil.i18nCode("hotel_reserve_receptionReserve"), DateUtil.getCurrentTime(), null, true));
        hotelBookingMethodService.initData(new HotelBookingMethodItem(I18nUtil.i18nCode("hotel_reserve_receptionReserve"), DateUtil.getCurrentTime(), null, true));
        // The last default booking method, labelled with the hotel_reserve_OTAReserve key.
        hotelBookingMethodService.initData(new HotelBookingMethodItem(I18nUtil.i18nCode("hotel_reserve_OTAReserve"), DateUtil.getCurrentTime(), null, true));
    }

    /**
     * An immutable map from template code to default body, with ${name} placeholders. The email
     * and SMS check-in bodies are identical. Keys must match the codes in initTemplate's lists.
     * Codes missing from the map get null content. Map.of rejects a repeated key when the class is
     * initialised, so adding an entry under an existing key stops the class from loading.
     */
    private static final Map<String, String> MESSAGES = Map.of("EmailCheckIn", "${guestName} ${roomName} ${checkinTime} ${checkoutTime} ${url}",
        "SmsCheckIn", "${guestName} ${roomName} ${checkinTime} ${checkoutTime} ${url}", "EmailVerificationCode", "${verifyCode}",
        "SmsVerificationCode", "${verifyCode}");

    /**
     * Two loops of the same shape walk parallel lists: the code at index i is labelled by the name
     * at index i. Both lists in a pair must stay the same length and in the same order. A shorter
     * name list throws IndexOutOfBoundsException partway, after the earlier templates have been
     * stored. Every template is seeded enabled with the value 1.
     */
    private void initTemplate() {
        // 初始化邮件模板
        List<String> emailTemplate = Arrays.asList("EmailBookingSuccess", "EmailBookingCancel", "EmailCheckIn", "EmailCheckOut", "EmailVerificationCode");

        // Five translated names, in the same order as the five codes above. Keep both lists
        // aligned when adding a template.
        List<String> emailTemplateName = Arrays.asList(I18nUtil.i18nCode("hotel_email_template_booking_success"), I18nUtil.i18nCode("hotel_email_template_booking_cancel"), I18nUtil.i18nCode("hotel_email_template_checkIn"),
            I18nUtil.i18nCode("hotel_email_template_checkOut"), I18nUtil.i18nCode("hotel_email_template_VerificationCode"));
        // Trace: at i = 2 the code is EmailCheckIn, the name comes from the checkIn key and the
        // body is the check-in entry from MESSAGES. At i = 0, EmailBookingSuccess has no map
        // entry, so its content is set to null.
        for (int i = 0; i < emailTemplate.size(); i++) {
            HotelEmailTemplateItem hotelEmailTemplateItem = new HotelEmailTemplateItem();
            hotelEmailTemplateItem.setCode(emailTemplate.get(i));
            hotelEmailTemplateItem.setEnable((short) 1);
            hotelEmailTemplateItem.setName(emailTemplateName.get(i));
            // the check-in carries the guest's portal link and the portal's code (HotelEmailAndSmsSendServiceImpl and
            // HotelPortalLoginServiceImpl fill the marks)
            hotelEmailTemplateItem.setContent(MESSAGES.get(emailTemplate.get(i)));
            // Each template is stored on its own. A failure at index i leaves templates 0 to i-1
            // stored and the rest missing.
            hotelEmailTemplateService.initData(hotelEmailTemplateItem);
        }
        // 初始化短信模板
        List<String> smsTemplate = Arrays.asList("SmsBookingSuccess", "SmsBookingCancel", "SmsCheckIn", "SmsCheckOut", "SmsVerificationCode");

        // SMS names, aligned index by index with the five SMS codes above.
        List<String> smsTemplateName = Arrays.asList(I18nUtil.i18nCode("hotel_sms_template_booking_success"), I18nUtil.i18nCode("hotel_sms_template_booking_cancel"), I18nUtil.i18nCode("hotel_sms_template_checkIn"),
            I18nUtil.i18nCode("hotel_sms_template_checkOut"), I18nUtil.i18nCode("hotel_sms_template_VerificationCode"));
        // Trace: at i = 4 the code is SmsVerificationCode, and its body from MESSAGES holds only
        // the ${verifyCode} placeholder.
        for (int i = 0; i < smsTemplate.size(); i++) {
            HotelSmsTemplateItem hotelSmsTemplateItem = new HotelSmsTemplateItem();
            hotelSmsTemplateItem.setCode(smsTemplate.get(i));
            hotelSmsTemplateItem.setEnable((short) 1);
            hotelSmsTemplateItem.setName(smsTemplateName.get(i));
            // SmsBookingSuccess, SmsBookingCancel and SmsCheckOut have no entry in MESSAGES, so
            // their content is null. Only check-in and verification code get a body.
            hotelSmsTemplateItem.setContent(MESSAGES.get(smsTemplate.get(i)));
            hotelSmsTemplateService.initData(hotelSmsTemplateItem);
        }

    }

    /**
     * Creates 25 public areas, because i runs from 1 up to 25. The name is the translated
     * hotel_room_public text, a space and i, and i is also passed as the number. For example, i =
     * 1 gives suffix 1 and number 1, and i = 25 gives suffix 25 and number 25.
     */
    private void initHotelArea() {
        for (int i = 1; i < 26; i++) {
            hotelAreaService.initData(new HotelAreaItem(true, I18nUtil.i18nCode("hotel_room_public") + " " + i, i));
        }
    }

    /**
     * Creates 25 custom areas, because i runs from 26 to 50. The name suffix is i - 25, so it
     * reads 1 to 25, while the number passed is i itself, so it does not overlap with the public
     * areas' 1 to 25. For example, i = 26 gives suffix 1 and number 26. Both ranges are fixed, so
     * changing one count means adjusting the other loop's bounds.
     */
    private void initCustomizeArea() {
        for (int i = 26; i < 51; i++) {
            hotelCustomizeAreaService.initData(new HotelCustomizeAreaItem(true, I18nUtil.i18nCode("hotel_room_customize_area") + " " + (i - 25), i));
        }
    }

    /**
     * Only logs when the check finds a matching rule. Otherwise it tries to add the rule. Neither
     * branch reports anything back to run.
     */
    private void handleFireWallMqttPort() {
        if (isPortAllowedInFirewall()) {
            log.info("fireWall MqttPort added ---------------------------------------------------");
        } else {
            // Reached whenever the check returns false, which includes the case where an
            // IOException stopped it from reading netsh at all.
            addFirewallInboundRule();
        }
    }

    /**
     * Returns true at the first line that mentions LocalPort together with 18088, or that contains
     * "Hotel Open Port 18088". contains matches substrings, so 118088 or a port list that includes
     * 18088 also counts. Any IOException is treated as "not allowed", which makes
     * handleFireWallMqttPort try to add the rule.
     */
    private boolean isPortAllowedInFirewall() {
        // 查询 Windows 防火墙入站规则中特定端口的放行规则
        String command = "netsh advfirewall firewall show rule name=all dir=in";
        // Declared outside the try so that the finally block can pass it to closeProcess. It stays
        // null if exec throws, which closeProcess checks for.
        Process process = null;
        try {
            // exec throws IOException when netsh cannot be started, for example on a system
            // without it. The catch below turns that into false.
            process = Runtime.getRuntime().exec(command);

            // netsh's standard output is decoded as GBK. If the JVM lacks that charset,
            // InputStreamReader's constructor throws UnsupportedEncodingException, a subclass of
            // IOException, and the same catch handles it.
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "GBK"));
            String line;

            // Reads standard output line by line until the end or until the first match. The error
            // stream is not read in this method.
            while ((line = reader.readLine()) != null) {

                // 方法1：检查端口号
                if (line.trim().contains("LocalPort") && line.contains(String.valueOf(18088))) {
                    // Logs the matching line, then returns. The return still passes through the
                    // finally block, so the netsh process is closed and destroyed even if it has
                    // more output.
                    log.info("[检查] 发现端口规则行: " + line);
                    return true;
                }

                // 按规则名称匹配
                if (line.contains("Hotel Open Port 18088")) {
                    // This is the same string that addFirewallInboundRule uses as the rule name,
                    // so a rule added by this class is recognised on later starts by name alone.
                    log.info("[检查] 发现规则名称匹配: " + line);
                    return true;
                }
            }

            // 方法2：模糊匹配端口 1883
            BufferedReader allReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "GBK"));
            // A looser test: any line containing the digits 1883 anywhere counts, with no check of
            // which field they sit in. 11883 and 18830 would both match.
            while ((line = allReader.readLine()) != null) {
                if (line.contains(String.valueOf(1883))) {
                    log.info("[检查] 模糊匹配发现端口: " + line);
                    // Closes this reader before returning. closeProcess in the finally block then
                    // closes the process streams as well.
                    allReader.close();
                    return true;
                }
            }

            // Reached when no line matched either test.
            return false;
        } catch (IOException e) {
            // Only the exception message is logged, without the stack trace. Returning false leads
            // handleFireWallMqttPort to attempt the add.
            log.error("[检查] 防火墙入站规则失败--------------------{}", e.getMessage());
            return false;
        } finally {
            // Runs on every exit path: the three true returns, the false return and the catch.
            closeProcess(process);
        }
    }

    /**
     * Builds a netsh command that adds an inbound TCP allow rule for port 18088 under a fixed
     * name, and runs it. It copies the process's output and then its error text to the info log,
     * waits for it to exit and logs success or failure from the exit code. Failures are logged and
     * not thrown, so run carries on with the seeding.
     */
    private void addFirewallInboundRule() {
        // Must stay equal to the name that isPortAllowedInFirewall looks for, or its name match
        // will no longer find a rule added here.
        String ruleName = "Hotel Open Port 18088";

        // addCommand
        String cmd = String.format("netsh advfirewall firewall add rule name=\"%s\" dir=in action=allow protocol=TCP localport=%d",
            ruleName, 18088);
        // The same null-until-exec pattern as in the check, so closeProcess can skip a process
        // that never started.
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(cmd);

            // 读取输出
            BufferedReader outputReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "GBK"));
            // Both of netsh's streams are decoded as GBK, like the check's output, and the same
            // charset exception path applies.
            BufferedReader errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream(), "GBK"));

            String line;
            // Standard output is copied line by line to the info log until netsh closes it.
            while ((line = outputReader.readLine()) != null) {
                log.info(line);
            }

            // Error-stream lines are also logged at info, not error. Success or failure is decided
            // only by the exit code below.
            while ((line = errorReader.readLine()) != null) {
                log.info(line);
            }

            // 检查退出码
            int exitCode = process.waitFor();
            // waitFor blocks until netsh exits. Only exit code 0 is logged as success; any other
            // code is logged at error level with its value.
            if (exitCode == 0) {
                log.info("✅ 成功！已添加防火墙入站规则---------------------------");
            } else {
                log.error("❌ 失败！添加防火墙规则失败，退出码: " + exitCode);
            }

        } catch (IOException | InterruptedException e) {
            // Both exception types are logged by message only. The method then returns normally,
            // so startup continues.
            log.error("添加防火墙入站规则失败--------------------{}", e.getMessage());
        } finally {
            // Closes the streams and destroys the process whether it exited, failed or never
            // started.
            closeProcess(process);
        }
    }

    /**
     * Returns at once for a null process, the case where exec threw. Otherwise it closes the
     * process's input, output and error streams in that order. An IOException from any close skips
     * the closes after it, but destroy still runs because the try only wraps the closes.
     */
    private void closeProcess(Process process) {
        if (process == null) {
            return;
        }
        try {
            process.getOutputStream().close();
            process.getInputStream().close();
            process.getErrorStream().close();
        } catch (IOException e) {
            log.warn("close process streams failed--------------------{}", e.getMessage());
        }
        // Destroys the process. For a process that has already exited, destroy takes no action.
        process.destroy();
    }
}
