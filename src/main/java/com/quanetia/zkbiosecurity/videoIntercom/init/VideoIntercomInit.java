/*
 * Seeds the video intercom module's menu and button permissions and its license display parameters
 * when the application starts. run reads a per-module flag from the system parameters. Only when
 * that flag is unset does it build the permission tree and then set the flag. initShowLicense runs
 * on every start. The tree is built top-down: each child takes its parentId from the item that
 * initData returned for its parent. A parent must therefore be saved before its children are
 * created.
 */
package com.quanetia.zkbiosecurity.videoIntercom.init;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component @Order(36) public class VideoIntercomInit implements CommandLineRunner {
  @Autowired private AuthPermissionService authPermissionService;
  @Autowired private BaseSysParamService baseSysParamService;

  /**
   * Permission seeding is guarded by the init flag, but the license parameters are passed to
   * initData again on every start.
   */
  @Override public void run(String... args) throws Exception {
    // The flag key "VideoIntercomInit" is shared by the get and set calls, and the two must stay
    // identical.
    boolean alreadyInit = baseSysParamService.getAlreadyInitModule("VideoIntercomInit");
    if (!alreadyInit) {
      initAuthPermission();
      // The flag is set only after initAuthPermission returns. If seeding throws, the flag stays
      // unset and the whole tree is attempted again on the next start.
      baseSysParamService.setAlreadyInitModule("VideoIntercomInit");
    }
    //标识license菜单
    initShowLicense();
  }

  /**
   * Items are built as a root, then a top menu, three sub-menus and their buttons. The final
   * argument of each AuthPermissionItem is its sort position among siblings, and its type is
   * "system", "menu" or "button".
   */
  private void initAuthPermission() {
    AuthPermissionItem systemItem = null;
    AuthPermissionItem topMenuItem = null;
    AuthPermissionItem subMenuItem = null;
    AuthPermissionItem subButtonItem = null;
    // The "Acc" system node is the root of the tree. It is looked up first and created with sort
    // position 3 only when it does not exist.
    systemItem = authPermissionService.getItemByCode("Acc");
    if (null == systemItem) {
      systemItem = new AuthPermissionItem("Acc", "acc_module", "acc", "system", "true", 3);
      // The returned item replaces the local one so that getId below yields the id of the stored
      // node.
      systemItem = authPermissionService.initData(systemItem);
    }
    //顶级菜单
    topMenuItem =
        new AuthPermissionItem("VideoIntercomManager", "videoIntercom_module",
            "videoIntercom:manager", "menu", "true", 5);
    // Hanging the module menu under "Acc" places it inside that system's navigation, where it is
    // fifth by sort position.
    topMenuItem.setParentId(systemItem.getId());
    topMenuItem.setImg("acc_videoIntercom.png");
    topMenuItem.setImgHover("acc_videoIntercom_over.png");
    // The returned item is kept because the three sub-menus below read its id as their parent.
    topMenuItem = authPermissionService.initData(topMenuItem);
    // The contact book sub-menu is first under the module menu and opens the page at its action
    // link. Its six buttons below are sorted 1 through 6.
    subMenuItem =
        new AuthPermissionItem("VideoIntercomBasicSet", "videoIntercom_level", "videoIntercom:contactBook", "menu", "true", 1);
    subMenuItem.setParentId(topMenuItem.getId());
    subMenuItem.setActionLink("/videoIntercomContactBook.do");
    subMenuItem = authPermissionService.initData(subMenuItem);
    subButtonItem =
        new AuthPermissionItem("ContactBookRefresh", "common_op_refresh",
            "videoIntercom:contactBook:refresh", "button", "true", 1);
    subButtonItem.setParentId(subMenuItem.getId());
    // The button's returned item is not needed because buttons have no children. Only the
    // sub-menus keep what initData returns.
    authPermissionService.initData(subButtonItem);
    subButtonItem =
        new AuthPermissionItem("ContactBookAdd", "common_op_new", "videoIntercom:contactBook:add",
            "button", "true", 2);
    subButtonItem.setParentId(subMenuItem.getId());
    authPermissionService.initData(subButtonItem);
    subButtonItem =
        new AuthPermissionItem("ContactBookEdit", "common_op_edit",
            "videoIntercom:contactBook:edit", "button", "true", 3);
    subButtonItem.setParentId(subMenuItem.getId());
    authPermissionService.initData(subButtonItem);
    subButtonItem =
        new AuthPermissionItem("ContactBookDel", "common_op_del", "videoIntercom:contactBook:del",
            "button", "true", 4);
    subButtonItem.setParentId(subMenuItem.getId());
    authPermissionService.initData(subButtonItem);
    subButtonItem =
        new AuthPermissionItem("ContactBookAddDevice", "videoIntercom_contactBook_addDevice",
            "videoIntercom:contactBook:addDevice", "button", "true", 5);
    subButtonItem.setParentId(subMenuItem.getId());
    authPermissionService.initData(subButtonItem);
    subButtonItem =
        new AuthPermissionItem("ContactBookDelDevice", "videoIntercom_contactBook_delDevice",
            "videoIntercom:contactBook:delDevice", "button", "true", 6);
    subButtonItem.setParentId(subMenuItem.getId());
    subButtonItem = authPermissionService.initData(subButtonItem);

    //室内机
    subMenuItem =
        new AuthPermissionItem("VideoIntercomIndoorMonitor", "videoIntercom_indoorMonitor",
            "videoIntercom:indoorMonitor", "menu", "true", 2);
    // The indoor monitor sub-menu is second under the module menu, with refresh, add, edit and
    // delete buttons sorted 1 to 4.
    subMenuItem.setParentId(topMenuItem.getId());
    subMenuItem.setActionLink("/videoIntercomIndoorMonitor.do");
    subMenuItem = authPermissionService.initData(subMenuItem);
    subButtonItem =
        new AuthPermissionItem("VideoIntercomIndoorMonitorByRefresh", "common_op_refresh",
            "videoIntercom:indoorMonitor:refresh", "button", "true", 1);
    subButtonItem.setParentId(subMenuItem.getId());
    authPermissionService.initData(subButtonItem);
    subButtonItem =
        new AuthPermissionItem("VideoIntercomIndoorMonitorByAdd", "common_op_new",
            "videoIntercom:indoorMonitor:add", "button", "true", 2);
    subButtonItem.setParentId(subMenuItem.getId());
    authPermissionService.initData(subButtonItem);
    subButtonItem =
        new AuthPermissionItem("VideoIntercomIndoorMonitorByEdit", "common_op_edit",
            "videoIntercom:indoorMonitor:edit", "button", "true", 3);
    subButtonItem.setParentId(subMenuItem.getId());
    authPermissionService.initData(subButtonItem);
    subButtonItem =
        new AuthPermissionItem("VideoIntercomIndoorMonitorByDel", "common_op_del",
            "videoIntercom:indoorMonitor:del", "button", "true", 4);
    subButtonItem.setParentId(subMenuItem.getId());
    authPermissionService.initData(subButtonItem);

    //按通讯录分组人员
    subMenuItem =
        new AuthPermissionItem("VideoIntercomPersonByContactBook", "videoIntercom_contactBook",
            "videoIntercom:personByContactBook", "menu", "true", 3);
    // This third sub-menu groups people by contact book. Its buttons add or remove persons, indoor
    // monitors and admins.
    subMenuItem.setParentId(topMenuItem.getId());
    subMenuItem.setActionLink("/videoIntercomPersonByContactBook.do");
    subMenuItem = authPermissionService.initData(subMenuItem);
    subButtonItem =
        new AuthPermissionItem("VideoIntercomPersonByContactBookRefresh", "common_op_refresh",
            "videoIntercom:personByContactBook:refresh", "button", "true", 1);
    subButtonItem.setParentId(subMenuItem.getId());
    authPermissionService.initData(subButtonItem);
    subButtonItem =
        new AuthPermissionItem("VideoIntercomPersonByContactBookAddPerson",
            "videoIntercom_contactBook_addPerson", "videoIntercom:personByContactBook:addPerson",
            "button", "true", 2);
    subButtonItem.setParentId(subMenuItem.getId());
    authPermissionService.initData(subButtonItem);
    subButtonItem =
        new AuthPermissionItem("VideoIntercomPersonByContactBookDelPerson",
            "videoIntercom_contactBook_delPerson", "videoIntercom:personByContactBook:delPerson",
            "button", "true", 3);
    subButtonItem.setParentId(subMenuItem.getId());
    authPermissionService.initData(subButtonItem);
    subButtonItem =
        new AuthPermissionItem("VideoIntercomPersonByContactBookAddIndoorMonitor",
            "videoIntercom_contactBook_addIndoor",
            "videoIntercom:personByContactBook:addIndoor", "button", "true", 2);
    subButtonItem.setParentId(subMenuItem.getId());
    authPermissionService.initData(subButtonItem);
    subButtonItem =
        new AuthPermissionItem("VideoIntercomPersonByContactBookAddAdmin",
            "videoIntercom_contactBook_addAdmin", "videoIntercom:personByContactBook:addAdmin", "button",
          "true", 4);
    subButtonItem.setParentId(subMenuItem.getId());
    authPermissionService.initData(subButtonItem);
    subButtonItem =
        new AuthPermissionItem("VideoIntercomPersonByContactBookRemoveAdmin",
            "videoIntercom_contactBook_removeAdmin",
            "videoIntercom:personByContactBook:removeAdmin", "button", "true", 5);
    subButtonItem.setParentId(subMenuItem.getId());
    authPermissionService.initData(subButtonItem);

    //人员设置添加视频对讲编辑权限
    subMenuItem = authPermissionService.getItemByCode("PersPerson");
    if (null != subMenuItem) {
      subButtonItem =
          new AuthPermissionItem("PersPersonVideoIntercomEdit", "pers_person_videoIntercom",
              "pers:person:videoIntercomEdit", "button", "true", 104);
      subButtonItem.setParentId(subMenuItem.getId());
      subButtonItem = authPermissionService.initData(subButtonItem);
    }
  }

  /**
   * Three system parameters with the value "true" are written, one for the video intercom license
   * and two version keys labelled "API". Each is passed to initData with the same key on every
   * start.
   */
  private void initShowLicense() {
    BaseSysParamItem baseSysParamItem = new BaseSysParamItem("videointercom.version", "true", "videoIntercom License", true);
    baseSysParamService.initData(baseSysParamItem);
    BaseSysParamItem baseSysParamItem1 = new BaseSysParamItem("vdbindoorstation.version", "true", "API", true);
    baseSysParamService.initData(baseSysParamItem1);
    BaseSysParamItem baseSysParamItem2 = new BaseSysParamItem("vdbdoorstation.version", "true", "API", true);
    baseSysParamService.initData(baseSysParamItem2);
  }
}
