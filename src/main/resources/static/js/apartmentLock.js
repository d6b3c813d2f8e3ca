/* The apartments' page script apartmentLock.js (named by ApartmentExtendJSAndCSS): the lock and gateway grids' buttons, cells and row operations, and the restart of a device's upgrade. */

/** opens the button's route, ended by the id of the one checked row, in a dialog */
function apartmentOpenChecked(id, bar, opt) {
    var ids = bar.getGrid().getCheckedRowsId();
    if (!ids || ids.indexOf(",") >= 0) {
        openMessage("warning", "common_prompt_selectObj");
        return;
    }
    commonAdd(id, bar, {url: opt.url + encodeURIComponent(ids), text: opt.text, width: opt.width || 800, height: opt.height || 500});
}

/** the id of the grid row that holds an element, and its grid */
function apartmentRow(element) {
    return {id: element.closest("tr").getAttribute("data-id"), grid: ZKUI.Grid.get(element.closest(".zk-grid").id)};
}

/** the lock's room: its name, or an add where it has none, opening the lock's edit (a room is chosen there only where it has none) */
function apartmentAddRoom(value) {
    return "<a href='javascript:void(0)' onclick='apartmentLockRoom(this, " + !!value + ")'>" + ZKUI.escape(value || I18n.getValue("common_op_add")) + "</a>";
}

function apartmentLockRoom(link, named) {
    var row = apartmentRow(link);
    row.grid.openEdit("apartmentLock.do?edit&isRoomNameNotEmpty=" + named, row.id, "common_op_edit", 550, 240);
}

/** a device's failed commands (none recorded counts 0), opening their list (apartmentFailedCmd.do; type 1 a gateway, 0 a lock) */
function apartmentFailedCmdNum(value, type) {
    return "<a href='javascript:void(0)' onclick='apartmentFailedCmds(this, " + type + ")'>" + ZKUI.escape(value || 0) + "</a>";
}

function apartmentFailedCmds(link, type) {
    DhxCommon.createWindow({url: "apartmentFailedCmd.do?type=" + type + "&id=" + encodeURIComponent(apartmentRow(link).id),
        title: "apartment_failed_cmd_page", width: 800, height: 500});
}

function convertGatewayFailedCmdNum(value) {
    return apartmentFailedCmdNum(value, 1);
}

function convertLockFailedCmdNum(value) {
    return apartmentFailedCmdNum(value, 0);
}

/** a lock's power: 1 low (its alarm), 9 normal */
function convertLockPowerStatus(value) {
    var key = {"1": "apartment_lock_lowPower", "9": "common_normal"}[String(value)];
    return ZKUI.escape(key ? I18n.getValue(key) : value);
}

/** the firmware upgrade dialog of the row's device: the route ended by the row's id */
function apartmentOtaUpgrade(url, id, grid, op) {
    DhxCommon.createWindow({url: url + encodeURIComponent(id), title: op.labelI18nShow || op.label, width: 500, height: 300, gridName: grid.gridName});
}

function singleGatewayOtaUpgradeVersionInit(id, grid, op) {
    apartmentOtaUpgrade("apartmentDevice.do?otaUpgradeInit&gatewayId=", id, grid, op);
}

function singleLockOtaUpgradeVersionInit(id, grid, op) {
    apartmentOtaUpgrade("apartmentLock.do?otaUpgradeVersionInit&lockId=", id, grid, op);
}

/** the upgrade of the zigbee module of the lock's gateway */
function singleZigbeeOtaUpgradeVersionInit(id, grid, op) {
    apartmentOtaUpgrade("apartmentZigbee.do?otaUpgradeInit&lockId=", id, grid, op);
}

/** the upgrade of a device that failed (a line of an upgrade's devices) starts again */
function restartOtaUpgrade(id, grid) {
    grid.post("apartmentOtaUpgradeRecord.do?restartOtaUpgrade", {detailId: id});
}
