/*
 * Seeds the offline hotel module's base data once, when the Spring Boot application starts: a
 * permission and menu tree, default system parameters, a set of dictionaries with their values,
 * default booking methods and fifty public areas. The run method reads a per-module flag from the
 * system-parameter service, calls the five seeding steps in a fixed order, and sets the flag only
 * after every step has returned. Inside each step a parent record is saved first, and the id read
 * from the saved result becomes the parent id of its children, so the order of calls within a
 * method matters. The injected services are the only state the methods share.
 */
package com.quanetia.zkbiosecurity.offlineHotel.init;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelAreaService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelBookingMethodService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelAreaItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelBookingMethodItem;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 离线酒店模块初始化
 */
@Component
@Order(140)
public class OfflineHotelInit implements CommandLineRunner {
    /**
     * With required set to false, Spring starts the context even when no such bean exists and
     * leaves this field null. Only initAuthPermission reads this field. Every initData call there
     * returns an item, and the tree is built by reading ids from those returned items.
     */
    @Autowired(required = false)
    private AuthPermissionService authPermissionService;//权限
    /**
     * This service is used in two places. run reads and sets the module flag through it, and
     * initOfflineHotelParams writes the default parameters through it. Like the field above, it is
     * optional for Spring, so it stays null when no bean is present.
     */
    @Autowired(required = false)
    private BaseSysParamService baseSysParamService;//系统参数
    /**
     * Only initBaseDictionary uses this service. It saves each dictionary header, and the method
     * then reads the id of the returned header to link that dictionary's values to it.
     */
    @Autowired(required = false)
    private BaseDictionaryService baseDictionaryService;//字典
    /**
     * Stores the individual entries of each dictionary. Every entry is built with the id of the
     * header that was saved just before it, so this service is always called after
     * baseDictionaryService for the same dictionary.
     */
    @Autowired(required = false)
    private BaseDictionaryValueService baseDictionaryValueService;//字典值
    /**
     * A required injection, so the context does not start without this bean. Only
     * initOfflineHotelBookingMethod uses it.
     */
    @Autowired
    private OfflineHotelBookingMethodService offlineHotelBookingMethodService;
    /**
     * A required injection. Only initOfflineHotelArea uses it, to write the numbered public areas.
     */
    @Autowired
    private OfflineHotelAreaService offlineHotelAreaService;

    @Override
    public void run(String... args) {
        //在初始化过的情况下不再进行初始化
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("OfflineHotelInit");
        // Once the flag is set, nothing below runs again. Entries added to any seed list in this
        // class therefore reach only installations that have not yet completed initialization, and
        // existing databases keep what they were first given.
        if (!alreadyInit) {
            // Permissions are written first. None of the later steps in this class reads anything
            // this step produces, so its position matters only because the flag at the end covers
            // all five steps together.
            initAuthPermission();
            // Writes the default system parameters: hotel identity fields, time defaults such as
            // 12:00:00 check-in and check-out with 14:00:00 and 18:00:00 extensions, the currency
            // symbol and similar settings. Each one gets a description resolved through I18nUtil
            // at that moment.
            initOfflineHotelParams();
            // Writes every dictionary and its values. This is the largest step, and each
            // dictionary header must be saved before its values, because the values carry the
            // header's id.
            initBaseDictionary();
            // Writes the default booking methods. Each one is stamped with the time read when its
            // item is built.
            initOfflineHotelBookingMethod();
            // The last seeding step. If this step or any earlier one throws, the exception leaves
            // run before the flag is written. The next start then repeats all five steps,
            // including those that had already finished.
            initOfflineHotelArea();
            //初始化完成
            baseSysParamService.setAlreadyInitModule("OfflineHotelInit");

        }
    }

    /**
     * 权限资源初始化
     */
    private void initAuthPermission() {
        // The root node of the permission tree. Its arguments are a code, an i18n key, a
        // colon-free permission string, the type "system", the string "true" and a trailing
        // number, here 14. It gets no setParentId call. Every second-level menu below points to
        // this node's id.
        AuthPermissionItem systemItem = new AuthPermissionItem("offlineHotel", "offlineHotel_module", "offlinehotel", "system", "true", 14);
        // The result is assigned back to the variable because every second-level menu reads
        // systemItem.getId() from this returned object. If the return value were dropped, the
        // children would take the id from the locally built item instead.
        systemItem = authPermissionService.initData(systemItem);

        // The first second-level menu, with type "menu" and trailing number 1. Its permission
        // string "offlineHotel:statistics" starts the colon-separated naming that the submenus and
        // buttons below extend, one segment per level.
        AuthPermissionItem menuItem = new AuthPermissionItem("offlineHotelStatistics", "offlineHotel_leftMenu_statistics", "offlineHotel:statistics", "menu", "true", 1);
        // Each second-level menu in this method attaches to the root this way. Submenus attach to
        // menuItem and buttons attach to subMenuItem.
        menuItem.setParentId(systemItem.getId());
        // This is the only action link in the method that goes through skip.do with a page
        // parameter. The other menus point straight at a .do path.
        menuItem.setActionLink("/skip.do?page=offlineHotel_dashboard_statistics");
        // The icon pair is set only on second-level menus. No submenu or button in this method
        // sets an image.
        menuItem.setImg("hotel_guide.png");
        menuItem.setImgHover("hotel_guide_over.png");
        // The result is assigned back so that the submenu on the next lines can read this menu's
        // saved id.
        menuItem = authPermissionService.initData(menuItem);
        // The third-level entry has the same i18n key and permission string as its parent at the
        // menu level. Only its code and action link differ, so both levels show the same label.
        AuthPermissionItem subMenuItem = new AuthPermissionItem("offlineHotelStatisticsIndex", "offlineHotel_leftMenu_statistics", "offlineHotel:statistics", "menu", "true", 1);
        // The link to the statistics menu comes from the object returned at the previous initData
        // call, not from the one built at the start of the block.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/offlineHotelStatistics.do");
        // The return value is dropped because nothing is attached under this leaf.
        authPermissionService.initData(subMenuItem);

        // The menuItem variable is reused for each second-level menu. Every block must attach all
        // of its submenus before the variable is replaced, because each child reads
        // menuItem.getId() when it is built.
        menuItem = new AuthPermissionItem("offlineHotelRoomManage", "offlineHotel_leftMenu_room", "offlineHotel:roomManage", "menu", "true", 3);
        menuItem.setParentId(systemItem.getId());
        // This action link is the same path as the parameter-setting submenu under the management
        // menu further down.
        menuItem.setActionLink("/offlineHotelParamSet.do");
        menuItem.setImg("hotel_roomManage.png");
        menuItem.setImgHover("hotel_roomManage_over.png");
        menuItem = authPermissionService.initData(menuItem);
        // The reception submenu is a leaf under room management. Its result is not kept, and the
        // variable is overwritten by the reservation submenu that follows.
        subMenuItem = new AuthPermissionItem("offlineHotelReception", "offlineHotel_leftMenu_reception", "offlineHotel:reception", "menu", "true", 1);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/offlineHotelReception.do");
        authPermissionService.initData(subMenuItem);
        // 预订管理
        subMenuItem = new AuthPermissionItem("OfflineHotelReservation", "offlineHotel_reserve_manage", "offlineHotel:reservation", "menu", "true", 3);
        // The reservation submenu, with trailing number 3, attaches to the room-management menu.
        // Its returned item is kept so that the four buttons below can attach to it.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/offlineHotelReservation.do");
        // subMenuItem now holds the saved reservation entry. The buttons read their parent id from
        // it.
        subMenuItem = authPermissionService.initData(subMenuItem);
        // 预订管理的刷新、删除、修改、登记
        AuthPermissionItem buttonItem = new AuthPermissionItem("offlineHotelReservationRefresh", "common_op_refresh", "offlineHotel:reservation:refresh", "button", "true", 1);
        // Buttons have type "button" and get no action link and no image. Their permission string
        // adds one more segment to the submenu's, so "offlineHotel:reservation" becomes
        // "offlineHotel:reservation:refresh".
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        // The delete button, with trailing number 2. It uses the shared label key common_op_del,
        // like the delete buttons of the other submenus.
        buttonItem = new AuthPermissionItem("offlineHotelReservationDel", "common_op_del", "offlineHotel:reservation:del", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        // The edit button, with trailing number 3. It uses the shared common_op_edit label.
        buttonItem = new AuthPermissionItem("offlineHotelReservationEdit", "common_op_edit", "offlineHotel:reservation:edit", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        // The check-in button uses a module-specific label key. The other three reservation
        // buttons use the shared common_op keys. Its trailing number 4 continues the sequence 1 to
        // 4 in the order the buttons are written.
        buttonItem = new AuthPermissionItem("offlineHotelReservationCheckIn", "offlineHotel_checkin_room", "offlineHotel:reservation:checkIn", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        //离线酒店 - 卡中心
        menuItem = new AuthPermissionItem("offlineHotelCardCenter", "offlineHotel_leftMenu_card", "offlineHotel:cardCenter", "menu", "true", 4);
        // The card-center menu attaches directly to the root. Its action link is the same path as
        // its index submenu.
        menuItem.setParentId(systemItem.getId());
        menuItem.setActionLink("/offlineHotelCardCenter.do");
        menuItem.setImg("hotel_cardCenter.png");
        menuItem.setImgHover("hotel_cardCenter_over.png");
        // The result is kept so that the index submenu can use this menu's id.
        menuItem = authPermissionService.initData(menuItem);
        //卡中心子级菜单
        subMenuItem = new AuthPermissionItem("offlineHotelCardCenterIndex", "offlineHotel_leftMenu_card", "offlineHotel:cardCenter:index", "menu", "true", 1);
        // The index submenu uses the permission string "offlineHotel:cardCenter:index", which
        // already has three segments.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/offlineHotelCardCenter.do");
        // The result is kept so that the read and cancel buttons below can attach to the index
        // submenu.
        subMenuItem = authPermissionService.initData(subMenuItem);
        //卡中心，读卡、注销
        buttonItem = new AuthPermissionItem("offlineHotelCardCenterRead", "offlineHotel_card_readCard", "offlineHotel:cardCenter:read", "button", "true", 1);
        // The read button's permission "offlineHotel:cardCenter:read" drops the index segment of
        // its parent. The string is written out in full rather than built from the parent's
        // string.
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        // The cancel button, with trailing number 2. Its label uses a card-specific key rather
        // than a common_op key.
        buttonItem = new AuthPermissionItem("offlineHotelCardCenterCancel", "offlineHotel_card_cancelCard", "offlineHotel:cardCenter:cancel", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // The management menu attaches to the root. Its action link points to a different path
        // than any of its own submenus.
        menuItem = new AuthPermissionItem("offlineHotelManage", "offlineHotel_leftMenu_management", "offlineHotel:manage", "menu", "true", 4);
        menuItem.setParentId(systemItem.getId());
        menuItem.setActionLink("/offlineHotelCarNumber.do");
        menuItem.setImg("hotel_manage.png");
        menuItem.setImgHover("hotel_manage_over.png");
        // menuItem now refers to the management menu. Parameter setting, room type, room, area and
        // booking method all attach to it.
        menuItem = authPermissionService.initData(menuItem);
        // The parameter-setting submenu has no buttons, so its initData result at the end of the
        // block is not kept.
        subMenuItem = new AuthPermissionItem("offlineHotelParamSet", "offlineHotel_leftMenu_system", "offlineHotel:paramSet", "menu", "true", 1);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/offlineHotelParamSet.do");
        authPermissionService.initData(subMenuItem);
        //「房型」权限资源
        subMenuItem = new AuthPermissionItem("OfflineHotelRoomType", "offlineHotel_leftMenu_hotelroom_type", "offlineHotel:roomType", "menu", "true", 2);
        // The room-type submenu, with trailing number 2, under management. Its returned item is
        // kept for the four buttons.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/offlineHotelRoomType.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //「房型」三级资源（按钮）
        buttonItem = new AuthPermissionItem("offlineHotelRoomTypeRefresh", "common_op_refresh", "offlineHotel:roomType:refresh", "button", "true", 1);
        // The room-type buttons are written in the order refresh, new, delete, edit, with trailing
        // numbers 1 to 4.
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        // This button's permission segment is ":new" and its label is common_op_new. The other add
        // buttons in this method follow the same pairing.
        buttonItem = new AuthPermissionItem("offlineHotelRoomTypeAdd", "common_op_new", "offlineHotel:roomType:new", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("offlineHotelRoomTypeDel", "common_op_del", "offlineHotel:roomType:del", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("offlineHotelRoomTypeEdit", "common_op_edit", "offlineHotel:roomType:edit", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);


        //「房间设置」权限资源
        subMenuItem = new AuthPermissionItem("OfflineHotelRoom", "offlineHotel_room_room", "offlineHotel:room", "menu", "true", 3);
        // The room submenu, with trailing number 3. Its buttons are written in the order refresh,
        // delete, edit, new, which differs from the room-type order.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/offlineHotelRoom.do");
        // The result is kept so that all four room buttons share this parent id.
        subMenuItem = authPermissionService.initData(subMenuItem);
        //「房间设置」三级资源（按钮）
        buttonItem = new AuthPermissionItem("offlineHotelRoomRefresh", "common_op_refresh", "offlineHotel:room:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("offlineHotelRoomDel", "common_op_del", "offlineHotel:room:del", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("offlineHotelRoomEdit", "common_op_edit", "offlineHotel:room:edit", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("offlineHotelRoomAdd", "common_op_new", "offlineHotel:room:new", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        //「区域设置」权限资源
        subMenuItem = new AuthPermissionItem("OfflineHotelArea", "offlineHotel_room_area", "offlineHotel:area", "menu", "true", 4);
        // The area submenu, with trailing number 4. Its five buttons attach to the returned item
        // kept on the next line.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/offlineHotelArea.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //「区域设置」三级资源（按钮）
        buttonItem = new AuthPermissionItem("offlineHotelAreaRefresh", "common_op_refresh", "offlineHotel:area:refresh", "button", "true", 1);
        // The area refresh button. Its siblings carry trailing numbers 3, 4, 5 and 6.
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("offlineHotelAreaEdit", "common_op_edit", "offlineHotel:area:edit", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("offlineHotelAreaAdd", "common_op_new", "offlineHotel:area:new", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        // This button hangs under the area submenu, but its permission string uses the segment
        // "areaRoom" instead of "area".
        buttonItem = new AuthPermissionItem("offlineHotelAreaRoomRefresh", "common_op_refresh", "offlineHotel:areaRoom:refresh", "button", "true", 5);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("offlineHotelAreaRoomDel", "common_op_del", "offlineHotel:area:del", "button", "true", 6);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        //预订方式
        subMenuItem = new AuthPermissionItem("OfflineHotelBookingMethod", "offlineHotel_bookingMethod_title", "offlineHotel:bookingMethod", "menu", "true", 5);
        // The booking-method submenu, with trailing number 5, is the last one under management.
        // Its action link matches the page that manages the records written by
        // initOfflineHotelBookingMethod.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/offlineHotelBookingMethod.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        // The four booking-method buttons follow the room-type pattern: refresh, new, delete,
        // edit, with trailing numbers 1 to 4.
        buttonItem = new AuthPermissionItem("offlineHotelBookingMethodRefresh", "common_op_refresh", "offlineHotel:bookingMethod:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("offlineHotelBookingMethodAdd", "common_op_new", "offlineHotel:bookingMethod:new", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("offlineHotelBookingMethodDel", "common_op_del", "offlineHotel:bookingMethod:del", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("offlineHotelBookingMethodEdit", "common_op_edit", "offlineHotel:bookingMethod:edit", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);


        // The report menu, with trailing number 6, attaches to the root. Its action link is the
        // same path as the guest check-in report submenu below it.
        menuItem = new AuthPermissionItem("offlineHotelReportManage", "offlineHotel_report_manager", "offlineHotel:reportManage", "menu", "true", 6);
        menuItem.setParentId(systemItem.getId());
        menuItem.setActionLink("/offlineHotelGuestCheckinReport.do");
        menuItem.setImg("hotel_reports.png");
        menuItem.setImgHover("hotel_reports_over.png");
        // menuItem now refers to the report menu for the six report submenus that follow.
        menuItem = authPermissionService.initData(menuItem);
        // 入住人报表权限
        subMenuItem = new AuthPermissionItem("offlineHotelGuestCheckinReport", "offlineHotel_report_guestCheckinReport", "offlineHotel:guestCheckinReport", "menu", "true", 1);
        // The guest check-in report, with trailing number 1, has refresh and export buttons.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/offlineHotelGuestCheckinReport.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //入住人报表，按钮
        buttonItem = new AuthPermissionItem("offlineHotelGuestCheckinReportRefresh", "common_op_refresh", "offlineHotel:guestCheckinReport:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        // Export buttons use the shared common_op_export label and a ":export" permission segment.
        // Every report submenu except the card-status one has such a button.
        buttonItem = new AuthPermissionItem("offlineHotelGuestCheckinReportExport", "common_op_export", "offlineHotel:guestCheckinReport:export", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 入住房间报表权限
        subMenuItem = new AuthPermissionItem("offlineHotelRoomCheckinReport", "offlineHotel_report_roomCheckinReport", "offlineHotel:roomCheckinReport", "menu", "true", 2);
        // The room check-in report, with trailing number 2. It has the same refresh-and-export
        // pair as the guest report.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/offlineHotelRoomCheckinReport.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //入住房间报表，按钮
        buttonItem = new AuthPermissionItem("offlineHotelRoomCheckinReportRefresh", "common_op_refresh", "offlineHotel:roomCheckinReport:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("offlineHotelRoomCheckinReportExport", "common_op_export", "offlineHotel:roomCheckinReport:export", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 消费报表权限
        subMenuItem = new AuthPermissionItem("offlineHotelChargeReport", "offlineHotel_leftMenu_charge_report", "offlineHotel:chargeReport", "menu", "true", 3);
        // The charge report, with trailing number 3. Its kept result is the parent of three
        // buttons.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/offlineHotelChargeReport.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //消费报表，按钮
        buttonItem = new AuthPermissionItem("offlineHotelChargeReportRefresh", "common_op_refresh", "offlineHotel:chargeReport:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        // Export for the charge report. Its permission string is
        // "offlineHotel:chargeReport:export".
        buttonItem = new AuthPermissionItem("offlineHotelChargeReporttExport", "common_op_export", "offlineHotel:chargeReport:export", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("offlineHotelRoomCheckinReportReprint", "offlineHotel_reprintExpense_list", "offlineHotel:roomCheckinReport:reprint", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 发卡记录权限
        subMenuItem = new AuthPermissionItem("offlineHotelIssueCardReport", "offlineHotel_report_issueCardReport", "offlineHotel:issueCardReport", "menu", "true", 4);
        // The issue-card report, with trailing number 4. It has refresh and export buttons plus a
        // loss button.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/offlineHotelIssueCardReport.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //发卡记录，按钮
        buttonItem = new AuthPermissionItem("offlineHotelIssueCardReportRefresh", "common_op_refresh", "offlineHotel:issueCardReport:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("offlineHotelIssueCardReportExport", "common_op_export", "offlineHotel:issueCardReport:export", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        // The loss button uses the label key offlineHotel_card_loss, the same key used for card
        // status code 3 in both card-status dictionaries. Its trailing number is 4.
        buttonItem = new AuthPermissionItem("offlineHotelIssueCardReportLoss", "offlineHotel_card_loss", "offlineHotel:issueCardReport:loss", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // 读锁记录权限
        subMenuItem = new AuthPermissionItem("offlineHotelUnlockReport", "offlineHotel_report_openLockReport", "offlineHotel:unlockReport", "menu", "true", 6);
        // The unlock report, with trailing number 6. Its third button, read record, uses a
        // card-specific label key.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/offlineHotelUnlockReport.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //读锁记录，按钮
        buttonItem = new AuthPermissionItem("offlineHotelUnlockReportRefresh", "common_op_refresh", "offlineHotel:unlockReport:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("offlineHotelUnlockReportExport", "common_op_export", "offlineHotel:unlockReport:export", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        // The read-record button adds the segment ":readRecord" to the unlock report's permission
        // string.
        buttonItem = new AuthPermissionItem("offlineHotelUnlockReportReadRecord", "offlineHotel_card_readLockRecord", "offlineHotel:unlockReport:readRecord", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        //发卡状态权限
        subMenuItem = new AuthPermissionItem("offlineHotelCardStatusReport", "offlineHotel_report_cardStatusReport", "offlineHotel:cardStatusReport", "menu", "true", 8);
        // The card-status report, with trailing number 8, is the last submenu. It gets only a
        // refresh button.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/offlineHotelCardStatusReport.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //发卡状态报表，按钮
        buttonItem = new AuthPermissionItem("offlineHotelCardStatusReportRefresh", "common_op_refresh", "offlineHotel:cardStatusReport:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        // The final call in the tree. Its result is dropped, and the method returns nothing, so
        // run does not see any of the saved ids.
        authPermissionService.initData(buttonItem);
    }

    /**
     * 默认系统参数
     */
    public void initOfflineHotelParams() {
        //离线酒店编号
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.id", "2", I18nUtil.i18nCode("offlineHotel_module") + "Id"));
        //离线酒店名称
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.name", "", I18nUtil.i18nCode("offlineHotel_room_hotelName")));
        // 地址
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.address", "", I18nUtil.i18nCode("offlineHotel_base_address")));
        // 办公电话
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.officePhone", "", I18nUtil.i18nCode("offlineHotel_base_telephone")));
        // 传真
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.faxNumber", "", I18nUtil.i18nCode("offlineHotel_base_fax")));
        // 邮编
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.zipCode", "", I18nUtil.i18nCode("offlineHotel_base_zipCode")));
        // 网址
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.website", "", I18nUtil.i18nCode("offlineHotel_base_website")));
        // 电子邮件
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.mail", "", I18nUtil.i18nCode("offlineHotel_base_email")));
        // 默认入住时间
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.checkinTime", "12:00:00", I18nUtil.i18nCode("offlineHotel_base_defaultCheckInTime")));
        // 税项名称
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.taxName", "", I18nUtil.i18nCode("offlineHotel_base_taxName")));
        // 默认退房时间
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.checkoutTime", "12:00:00", I18nUtil.i18nCode("offlineHotel_base_defaultCheckOutTime")));
        // 税率
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.taxRate", "", I18nUtil.i18nCode("offlineHotel_base_taxRate")));
        // 第一次能推迟到的退房时间
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.firstDelayTime", "14:00:00", I18nUtil.i18nCode("offlineHotel_base_checkOutTimeOne")));
        // 其余费用名称
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.otherChargesName", "", I18nUtil.i18nCode("offlineHotel_base_chargesName")));
        // 第二次能推迟到的退房时间
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.secondDelayTime", "18:00:00", I18nUtil.i18nCode("offlineHotel_base_checkOutTimeTwo")));
        // 其余费用税率
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.otherChargesRate", "", I18nUtil.i18nCode("offlineHotel_base_chargesRate")));
        // 允许提前预定最多天
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.advanceBookDays", "1", I18nUtil.i18nCode("offlineHotel_base_advBookDay")));
        // 清洁时间限制
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.cleanTimeLimit", "", I18nUtil.i18nCode("offlineHotel_base_cleanTimeLimit")));
        // 默认入住天数
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.stayDays", "1", I18nUtil.i18nCode("offlineHotel_base_defaultStayDay")));
        // 钟点房最短时长
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.hourRoomMinTime", "3", I18nUtil.i18nCode("offlineHotel_base_defaultStayTime")));
        // 货币符号
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.currencySymbol", "USD", I18nUtil.i18nCode("offlineHotel_base_currencySet")));
        // logo存储地址
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.logo", "", I18nUtil.i18nCode("offlineHotel_base_logo")));
        // 宾客搜索
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.hotelSearch", "0", I18nUtil.i18nCode("offlineHotel_base_hotelSearch")));
        //最早入住时间
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.firstCheckinTime", "12:00:00", I18nUtil.i18nCode("offlineHotel_base_firstCheckInTime")));
        //最晚入住时间
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.lastCheckinTime", "23:00:00", I18nUtil.i18nCode("offlineHotel_base_lastCheckInTime")));
        //国家代码
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.dialCode", "86", I18nUtil.i18nCode("offlineHotel_base_dialCode")));
        //国家名称
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.dialName", "cn", I18nUtil.i18nCode("offlineHotel_base_dialName")));
        //酒店等级默认为0
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.offlineHotelLevel", "0", I18nUtil.i18nCode("offlineHotel_base_hotelLevel")));
        //许可证中的酒店ID
        baseSysParamService.initData(new BaseSysParamItem("offlineHotel.license.hotelID", "", ""));
    }


    /**
     * 初始化字典
     */
    private void initBaseDictionary() {
        // 卡状态
        BaseDictionaryItem baseDictionaryItem = new BaseDictionaryItem("offlineHotelCardStatus", I18nUtil.i18nCode("offlineHotel_card_state"), false, I18nUtil.i18nCode("offlineHotel_module"));
        // Each BaseDictionaryItem is built from a code, a localized name, false and the localized
        // module name. The returned header is assigned to the same variable because every value
        // below reads its getId. The variable is reused for each dictionary, so a dictionary's
        // values must be written before the next header replaces it.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);

        // A value is built from a code string, a localized label, an int and the header id. In
        // this card-status dictionary the int equals the code, as in "1" with 1. No value with
        // code 2 is written.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("offlineHotel_card_valid"), 1, baseDictionaryItem.getId()));
        // The loss label key appears again in the second card-status dictionary and on the
        // issue-card loss button.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", I18nUtil.i18nCode("offlineHotel_card_loss"), 3, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", I18nUtil.i18nCode("offlineHotel_card_past"), 4, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", I18nUtil.i18nCode("offlineHotel_card_stop"), 5, baseDictionaryItem.getId()));
        // Code 6 closes this dictionary. Codes 1, 3, 4, 5 and 6 are repeated with partly different
        // label keys under offlineHotel_CardStatus.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", I18nUtil.i18nCode("offlineHotel_card_invalid"), 6, baseDictionaryItem.getId()));

        // 卡类型
        baseDictionaryItem = new BaseDictionaryItem("offlineHotelCardType", I18nUtil.i18nCode("offlineHotel_card_type"), false, I18nUtil.i18nCode("offlineHotel_module"));
        // The card-type header is saved here, and the thirteen card types below attach to it.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        // The card types run from code 0 to 13, and the int always equals the code. Code 8 is
        // skipped, so "9" follows "7".
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("offlineHotel_card_authorisedCard"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("offlineHotel_card_blockadeCard"), 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", I18nUtil.i18nCode("offlineHotel_card_recordCard"), 2, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", I18nUtil.i18nCode("offlineHotel_card_roomCardSet"), 3, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", I18nUtil.i18nCode("offlineHotel_card_timeCard"), 4, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", I18nUtil.i18nCode("offlineHotel_card_loseCard"), 5, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", I18nUtil.i18nCode("offlineHotel_card_areaCardSet"), 6, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("7", I18nUtil.i18nCode("offlineHotel_card_guestCard"), 7, baseDictionaryItem.getId()));
        // Code 9 comes right after 7 in both the string code and the int.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("9", I18nUtil.i18nCode("offlineHotel_card_areaCard"), 9, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("10", I18nUtil.i18nCode("offlineHotel_card_emergencyCard"), 10, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("11", I18nUtil.i18nCode("offlineHotel_card_masterCard"), 11, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("12", I18nUtil.i18nCode("offlineHotel_card_floorCard"), 12, baseDictionaryItem.getId()));
        // Code 13 is the last card type. Any new type is added here with the same code and int.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("13", I18nUtil.i18nCode("offlineHotel_card_buildingCard"), 13, baseDictionaryItem.getId()));

        // 锁控制器的所有错误代码
        baseDictionaryItem = new BaseDictionaryItem("offlineHotelErrorCode", I18nUtil.i18nCode("offlineHotel_dictionary_errorCode"), false, I18nUtil.i18nCode("offlineHotel_module"));
        // The lock-controller error dictionary. Here the int is a running count in write order
        // from 0 to 67, not the code: "-800" gets 0, "-846" gets 23 and "143" gets 67.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);

        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-800", I18nUtil.i18nCode("offlineHotel_dictionary_portFailedOpen"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-801", I18nUtil.i18nCode("offlineHotel_dictionary_portOpen"), 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-802", I18nUtil.i18nCode("offlineHotel_dictionary_portClose"), 2, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-803", I18nUtil.i18nCode("offlineHotel_dictionary_closePortFailure"), 3, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-811", I18nUtil.i18nCode("offlineHotel_dictionary_serialIdleSetFailed"), 4, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-812", I18nUtil.i18nCode("offlineHotel_dictionary_serialTimeoutFailed"), 5, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-813", I18nUtil.i18nCode("offlineHotel_dictionary_serialStatusFailed"), 6, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-814", I18nUtil.i18nCode("offlineHotel_dictionary_getSerialStatusFailed"), 7, baseDictionaryItem.getId()));
        // The label key failedSendData is also used for "-601" further down. Several codes in this
        // dictionary share one label.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-831", I18nUtil.i18nCode("offlineHotel_dictionary_failedSendData"), 8, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-832", I18nUtil.i18nCode("offlineHotel_dictionary_sendDataHeadFailure"), 9, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-833", I18nUtil.i18nCode("offlineHotel_dictionary_sendByteDataFailed"), 10, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-834", I18nUtil.i18nCode("offlineHotel_dictionary_receiveByteFailure"), 11, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-835", I18nUtil.i18nCode("offlineHotel_dictionary_receiveDataFailure"), 12, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-836", I18nUtil.i18nCode("offlineHotel_dictionary_baotouReceivedError"), 13, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-837", I18nUtil.i18nCode("offlineHotel_dictionary_baoweiReceivedError"), 14, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-838", I18nUtil.i18nCode("offlineHotel_dictionary_receivedDataPacketLengthError"), 15, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-839", I18nUtil.i18nCode("offlineHotel_dictionary_receivedDataPacketChecksumError"), 16, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-840", I18nUtil.i18nCode("offlineHotel_dictionary_receivedDataPacketNonNative"), 17, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-841", I18nUtil.i18nCode("offlineHotel_dictionary_receivesEmptyData"), 18, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-842", I18nUtil.i18nCode("offlineHotel_dictionary_equipmentOperationFailed"), 19, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-843", I18nUtil.i18nCode("offlineHotel_dictionary_sendDataTimeout"), 20, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-844", I18nUtil.i18nCode("offlineHotel_dictionary_receivedDataTimeout"), 21, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-845", I18nUtil.i18nCode("offlineHotel_dictionary_equipmentNoResponse"), 22, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-846", I18nUtil.i18nCode("offlineHotel_dictionary_unrecognizedOperation"), 23, baseDictionaryItem.getId()));
        // The int sequence continues with 24 here, even though the codes jump from "-846" to
        // "-601".
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-601", I18nUtil.i18nCode("offlineHotel_dictionary_failedSendData"), 24, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-602", I18nUtil.i18nCode("offlineHotel_dictionary_failedReceivedData"), 25, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1001", I18nUtil.i18nCode("offlineHotel_dictionary_dataContainsIllegalCharacters"), 26, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1101", I18nUtil.i18nCode("offlineHotel_dictionary_checkFailedReadCard"), 27, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1102", I18nUtil.i18nCode("offlineHotel_dictionary_checkFailedWriteCard"), 28, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1103", I18nUtil.i18nCode("offlineHotel_dictionary_writeCardDataCombinationFailure"), 29, baseDictionaryItem.getId()));
        // The nonHotelCard label is used again for code "47". Both device codes therefore show the
        // same text.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1201", I18nUtil.i18nCode("offlineHotel_dictionary_nonHotelCard"), 30, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1202", I18nUtil.i18nCode("offlineHotel_dictionary_readCardDefaultDataFailed"), 31, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1203", I18nUtil.i18nCode("offlineHotel_dictionary_checkCardDataFailed"), 32, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2000", I18nUtil.i18nCode("offlineHotel_dictionary_notRegistered"), 33, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2001", I18nUtil.i18nCode("offlineHotel_dictionary_registrationExpire"), 34, baseDictionaryItem.getId()));
        // "-1" gets int 35. The same code is written again, with int -1, into the separate
        // offlineHotel_ErrorCode dictionary, where it carries that dictionary's header id.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1", I18nUtil.i18nCode("offlineHotel_dictionary_operationFailed"), 35, baseDictionaryItem.getId()));

        // The negative codes from -130 to -143 mirror the positive block written later. For
        // example, "-130" and "130" both map to communicationTimeout, and "-133" and "133" both
        // map to inputCommandFormatError.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-130", I18nUtil.i18nCode("offlineHotel_dictionary_communicationTimeout"), 36, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-131", I18nUtil.i18nCode("offlineHotel_dictionary_cardNotExistOrNotThrough"), 37, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-132", I18nUtil.i18nCode("offlineHotel_dictionary_receivingCardDataError"), 38, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-133", I18nUtil.i18nCode("offlineHotel_dictionary_inputCommandFormatError"), 39, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-135", I18nUtil.i18nCode("offlineHotel_dictionary_unknownError"), 40, baseDictionaryItem.getId()));

        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-143", I18nUtil.i18nCode("offlineHotel_dictionary_inputInstructionNotExist"), 41, baseDictionaryItem.getId()));
        // Code "0" maps to success with int 42. The later code "128" maps to the same success
        // label.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("offlineHotel_dictionary_success"), 42, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("offlineHotel_dictionary_deviceBusy"), 43, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", I18nUtil.i18nCode("offlineHotel_dictionary_urlParameterError"), 44, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("10", I18nUtil.i18nCode("offlineHotel_dictionary_deviceIsNotOpen"), 45, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("11", I18nUtil.i18nCode("offlineHotel_dictionary_deviceIsTurnedOn"), 46, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("12", I18nUtil.i18nCode("offlineHotel_dictionary_regeditCardInfo"), 47, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("20", I18nUtil.i18nCode("offlineHotel_dictionary_functionParameterError"), 48, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("21", I18nUtil.i18nCode("offlineHotel_dictionary_returnDataError"), 49, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("33", I18nUtil.i18nCode("offlineHotel_dictionary_CardType"), 50, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("35", I18nUtil.i18nCode("offlineHotel_dictionary_dataAcquisitionCard"), 51, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("36", I18nUtil.i18nCode("offlineHotel_dictionary_CardNum"), 52, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("37", I18nUtil.i18nCode("offlineHotel_dictionary_validityDateError"), 53, baseDictionaryItem.getId()));
        // Code "40" with int 54 ends the block of small positive device codes. The group marked as
        // backup-card return values follows.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("40", I18nUtil.i18nCode("offlineHotel_dictionary_organization"), 54, baseDictionaryItem.getId()));
        //备卡返回值
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("45", I18nUtil.i18nCode("offlineHotel_dictionary_recordCardVerificationFailed"), 55, baseDictionaryItem.getId()));
        // The blank-card label comes from the card key namespace rather than the dictionary
        // namespace used by its neighbours.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("46", I18nUtil.i18nCode("offlineHotel_card_blankCard"), 56, baseDictionaryItem.getId()));
        // Code "47" has the same label as "-1201", so a lookup by either code shows the same
        // message.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("47", I18nUtil.i18nCode("offlineHotel_dictionary_nonHotelCard"), 57, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("48", I18nUtil.i18nCode("offlineHotel_dictionary_nonS70ReadRecord"), 58, baseDictionaryItem.getId()));
        //TCP返回值
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("128", I18nUtil.i18nCode("offlineHotel_dictionary_success"), 59, baseDictionaryItem.getId()));
        // This starts the positive codes returned over TCP. "129" has the same operationFailed
        // label as "-1".
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("129", I18nUtil.i18nCode("offlineHotel_dictionary_operationFailed"), 60, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("130", I18nUtil.i18nCode("offlineHotel_dictionary_communicationTimeout"), 61, baseDictionaryItem.getId()));
        // The int follows write order, not code order. "137" is written before "132", so 137 gets
        // 62 and 132 gets 63.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("137", I18nUtil.i18nCode("offlineHotel_dictionary_cardNotExistOrNotThrough"), 62, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("132", I18nUtil.i18nCode("offlineHotel_dictionary_receivingCardDataError"), 63, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("133", I18nUtil.i18nCode("offlineHotel_dictionary_inputCommandFormatError"), 64, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("135", I18nUtil.i18nCode("offlineHotel_dictionary_unknownError"), 65, baseDictionaryItem.getId()));
        // "140" has the same cardNotExistOrNotThrough label as "137" and "-131".
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("140", I18nUtil.i18nCode("offlineHotel_dictionary_cardNotExistOrNotThrough"), 66, baseDictionaryItem.getId()));
        // "143" with int 67 is the last entry. The next value written in this dictionary would
        // take 68.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("143", I18nUtil.i18nCode("offlineHotel_dictionary_inputInstructionNotExist"), 67, baseDictionaryItem.getId()));
        //房间设备
        baseDictionaryItem = new BaseDictionaryItem("roomEquipment", I18nUtil.i18nCode("offlineHotel_roomType_equipment"), false, I18nUtil.i18nCode("offlineHotel_module"));
        // The room-equipment dictionary has codes 0 to 7, and each int equals its code.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("offlineHotel_roomType_airCondition"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("offlineHotel_roomType_bathAndShower"), 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", I18nUtil.i18nCode("offlineHotel_roomType_TV"), 2, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", I18nUtil.i18nCode("offlineHotel_roomType_wirelessInternet"), 3, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", I18nUtil.i18nCode("offlineHotel_roomType_Fridge"), 4, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", I18nUtil.i18nCode("offlineHotel_roomType_telephone"), 5, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", I18nUtil.i18nCode("offlineHotel_roomType_safeBox"), 6, baseDictionaryItem.getId()));
        // The last equipment entry. The codes run continuously with no gaps from 0 to this 7.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("7", I18nUtil.i18nCode("offlineHotel_roomType_shower"), 7, baseDictionaryItem.getId()));

        //通用状态
        baseDictionaryItem = new BaseDictionaryItem("offlineHotel_GeneralStatus", I18nUtil.i18nCode("common_status"), false, I18nUtil.i18nCode("offlineHotel_module"));
        // The general-status dictionary has two values: 0 for enabled and 1 for disabled.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);

        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("common_enable"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("common_disable"), 1, baseDictionaryItem.getId()));

        // 卡状态
        baseDictionaryItem = new BaseDictionaryItem("offlineHotel_CardStatus", I18nUtil.i18nCode("pers_card_state"), false, I18nUtil.i18nCode("offlineHotel_module"));
        // A second card-status dictionary. It has the same codes and ints, 1, 3, 4, 5 and 6, as
        // offlineHotelCardStatus, but takes its name and the labels for codes 4 and 6 from other
        // keys.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);

        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("offlineHotel_card_valid"), 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", I18nUtil.i18nCode("offlineHotel_card_loss"), 3, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", I18nUtil.i18nCode("pers_card_past"), 4, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", I18nUtil.i18nCode("offlineHotel_card_stop"), 5, baseDictionaryItem.getId()));
        // Code 6 here uses a reception label key rather than the card key used for code 6 in the
        // first card-status dictionary.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", I18nUtil.i18nCode("offlineHotel_reception_invalidCard"), 6, baseDictionaryItem.getId()));

        // 人员类型，离线酒店只有0或1
        baseDictionaryItem = new BaseDictionaryItem("offlineHotel_PeopleType", I18nUtil.i18nCode("offlineHotel_dictionary_peopleType"), false, I18nUtil.i18nCode("offlineHotel_module"));
        // The people-type dictionary has exactly two entries, 0 and 1, as its comment states.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);

        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("offlineHotel_dictionary_guest"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("offlineHotel_dictionary_employee"), 1, baseDictionaryItem.getId()));

        //入住对象类型
        baseDictionaryItem = new BaseDictionaryItem("offlineHotel_TargetObjType", I18nUtil.i18nCode("offlineHotel_dictionary_checkinObjectType"), false, I18nUtil.i18nCode("offlineHotel_module"));
        // This header and the one saved at the end of the method share a localized name and
        // values. Their codes differ only by the underscore, offlineHotel_TargetObjType against
        // offlineHotelTargetObjType, so each gets its own pair of values.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        //0：宾客 1：团体
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("offlineHotel_room_persHasLived"), 0, baseDictionaryItem.getId()));
        // Code 1 for groups attaches to the header returned just above, not to the later
        // dictionary with the similar code.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("offlineHotel_room_teamHasLived"), 1, baseDictionaryItem.getId()));
        //入住类型
        baseDictionaryItem = new BaseDictionaryItem("offlineHotel_CheckinType", I18nUtil.i18nCode("offlineHotel_report_checkinType"), false, I18nUtil.i18nCode("offlineHotel_module"));
        // The check-in type has 0 for hourly and 1 for daily stays. The int equals the code.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        //0：按时租房 1：日租房
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("offlineHotel_reception_hourRentRoom"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("offlineHotel_dictionary_dayRents"), 1, baseDictionaryItem.getId()));

        //预订状态
        baseDictionaryItem = new BaseDictionaryItem("offlineHotel_ReserveStatus", I18nUtil.i18nCode("offlineHotel_dictionary_reserveStatus"), false, I18nUtil.i18nCode("offlineHotel_module"));
        // The reservation status has codes 0, 1 and 2, and each int equals its code.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        //0：有效 1：无效 2：完成
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("offlineHotel_dictionary_effective"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("offlineHotel_dictionary_Ineffective"), 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", I18nUtil.i18nCode("offlineHotel_dictionary_normal"), 2, baseDictionaryItem.getId()));

        //入住状态
        baseDictionaryItem = new BaseDictionaryItem("offlineHotel_CheckinStatus", I18nUtil.i18nCode("offlineHotel_dictionary_checkinStatus"), false, I18nUtil.i18nCode("offlineHotel_module"));
        // The check-in status has 0 for staying, 1 for normal checkout and 2 for abnormal
        // checkout.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        //0：在住 1：正常退房  2：非正常退房
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("offlineHotel_dictionary_livein"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("offlineHotel_dictionary_normalCheckout"), 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", I18nUtil.i18nCode("offlineHotel_dictionary_nonNormalCheckout"), 2, baseDictionaryItem.getId()));

        //开锁方式
        baseDictionaryItem = new BaseDictionaryItem("offlineHotel_UnlockMode", I18nUtil.i18nCode("offlineHotel_dictionary_unLockMode"), false, I18nUtil.i18nCode("offlineHotel_module"));
        // The unlock mode has 0 for mechanical key and 1 for card swipe.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        //0：机械开锁 1：刷卡开锁
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("offlineHotel_dictionary_mechanicalKey"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("offlineHotel_dictionary_swipeUnlock"), 1, baseDictionaryItem.getId()));

        //房间类型
        baseDictionaryItem = new BaseDictionaryItem("offlineHotel_RoomCategory", I18nUtil.i18nCode("offlineHotel_room_category"), false, I18nUtil.i18nCode("offlineHotel_module"));
        // Room category. The label key for code 1 is also the name prefix of every area written by
        // initOfflineHotelArea.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        //0：普通 1：公共
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("offlineHotel_room_common"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("offlineHotel_room_public"), 1, baseDictionaryItem.getId()));
        //房间状态
        baseDictionaryItem = new BaseDictionaryItem("offlineHotel_RoomStatus", I18nUtil.i18nCode("offlineHotel_reception_roomStatus"), false, I18nUtil.i18nCode("offlineHotel_module"));
        // The room status has ten values, codes 0 to 9, with ints equal to the codes.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);

        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("offlineHotel_reception_persCheckin"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("offlineHotel_reception_teamCheckin"), 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", I18nUtil.i18nCode("offlineHotel_room_personalTimeDelay"), 2, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", I18nUtil.i18nCode("offlineHotel_room_teamTimeDelay"), 3, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", I18nUtil.i18nCode("offlineHotel_room_setReserve"), 4, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", I18nUtil.i18nCode("offlineHotel_room_setVacancy"), 5, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", I18nUtil.i18nCode("offlineHotel_room_setDirty"), 6, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("7", I18nUtil.i18nCode("offlineHotel_room_setMaintain"), 7, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("8", I18nUtil.i18nCode("offlineHotel_reception_stopUsing"), 8, baseDictionaryItem.getId()));
        // Code 9 is the last room status. A new status continues at 10.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("9", I18nUtil.i18nCode("offlineHotel_room_editing"), 9, baseDictionaryItem.getId()));

        // 离线adms错误代码
        baseDictionaryItem = new BaseDictionaryItem("offlineHotel_ErrorCode", I18nUtil.i18nCode("offlineHotel_dictionary_errorCode"), false, I18nUtil.i18nCode("offlineHotel_module"));
        // A second error-code dictionary. It has the same localized name as offlineHotelErrorCode
        // but a different code. Here the int equals the numeric code, so "-2002" carries -2002.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);

        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2002", I18nUtil.i18nCode("offlineHotel_fail_dll"), -2002, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2003", I18nUtil.i18nCode("offlineHotel_not_support"), -2003, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2004", I18nUtil.i18nCode("offlineHotel_fail_init"), -2004, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2005", I18nUtil.i18nCode("offlineHotel_fail_adms"), -2005, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2006", I18nUtil.i18nCode("offlineHotel_fail_search"), -2006, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2007", I18nUtil.i18nCode("offlineHotel_fail_caraNum"), -2007, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2008", I18nUtil.i18nCode("offlineHotel_fail_readCard"), -2008, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2009", I18nUtil.i18nCode("offlineHotel_fail_param"), -2009, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-2010", I18nUtil.i18nCode("offlineHotel_fail_write"), -2010, baseDictionaryItem.getId()));
        // "-1" closes this dictionary with int -1. The same label is used for "-1" in the
        // lock-controller dictionary.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1", I18nUtil.i18nCode("offlineHotel_dictionary_operationFailed"), -1, baseDictionaryItem.getId()));

        // 离线adms货币类型
        baseDictionaryItem = new BaseDictionaryItem("OfflineHotelCurrencies", I18nUtil.i18nCode("offlineHotel_base_currencySet"), false, I18nUtil.i18nCode("offlineHotel_module"));
        // The currency dictionary has 128 entries. Each code and label is the same three-letter
        // string, with no localization, and the ints run from 0 to 127 in write order, which is
        // alphabetical.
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
        // CNY gets int 17, its position in the alphabetical list.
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
        // The USD entry matches the "USD" written as the default of the
        // offlineHotel.currencySymbol parameter in initOfflineHotelParams.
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
        // ZWD with int 127 is the last currency. An insertion anywhere except at the end would
        // shift the ints of every later entry.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("ZWD", "ZWD", 127, baseDictionaryItem.getId()));

        baseDictionaryItem = new BaseDictionaryItem("unit", I18nUtil.i18nCode("offlineHotel_param_unit"), false, I18nUtil.i18nCode("offlineHotel_module"));
        // This header's code "unit" has no module prefix. Its two values come from
        // offlineHotel_param label keys.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);

        // The two unit values are 0 and 1, and each int equals its code.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("offlineHotel_param_chi"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("offlineHotel_param_sc"), 1, baseDictionaryItem.getId()));

        //入住对象类型
        baseDictionaryItem = new BaseDictionaryItem("offlineHotelTargetObjType", I18nUtil.i18nCode("offlineHotel_dictionary_checkinObjectType"), false, I18nUtil.i18nCode("offlineHotel_module"));
        // The second check-in object type header. Its saved id is the parent of the last two
        // values the method writes.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        //0：宾客 1：团体
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("offlineHotel_room_persHasLived"), 0, baseDictionaryItem.getId()));
        // The final dictionary value. The method returns after it with nothing handed back to run.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("offlineHotel_room_teamHasLived"), 1, baseDictionaryItem.getId()));

    }

    /**
     * 初始化预订方式
     */
    private void initOfflineHotelBookingMethod() {
        OfflineHotelBookingMethodItem offlineHotelBookingMethodItem = new OfflineHotelBookingMethodItem();
        offlineHotelBookingMethodItem.setInitCode(true);
        // Each booking method is built from a localized name, a timestamp from
        // DateUtil.getCurrentTime(), null and true. The time is read separately for each item, so
        // the stamps can differ slightly from one to the next.
        offlineHotelBookingMethodService.initData(new OfflineHotelBookingMethodItem(I18nUtil.i18nCode("offlineHotel_reserve_telephoneReserve"),
                DateUtil.getCurrentTime(), null, true));
        // The reception-booking label is the second default. Like the others, it is saved with a
        // fresh timestamp.
        offlineHotelBookingMethodService.initData(new OfflineHotelBookingMethodItem(I18nUtil.i18nCode("offlineHotel_reserve_receptionReserve"),
                DateUtil.getCurrentTime(), null, true));
        offlineHotelBookingMethodService.initData(new OfflineHotelBookingMethodItem(I18nUtil.i18nCode("offlineHotel_reserve_receptionReserve"),
                DateUtil.getCurrentTime(), null, true));
        // The OTA booking method is the last default written.
        offlineHotelBookingMethodService.initData(new OfflineHotelBookingMethodItem(I18nUtil.i18nCode("offlineHotel_reserve_OTAReserve"),
                DateUtil.getCurrentTime(), null, true));
    }

    /**
     * 初始化公共区域，名称为公共区域加序号
     */
    private void initOfflineHotelArea() {
        // Runs with i from 1 up to 50, because the bound 51 is exclusive. This makes fifty
        // initData calls.
        for (int i = 1; i < 51; i++) {
            // Each area is built with true, a name and i. The name is the localized public label,
            // a space and the number, so i = 7 gives the label followed by " 7". The label is
            // looked up again on every pass.
            offlineHotelAreaService.initData(new OfflineHotelAreaItem(true, I18nUtil.i18nCode("offlineHotel_room_public") + " " + i, i));
        }
    }
}
