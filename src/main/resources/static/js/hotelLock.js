/* The hotel's page script hotelLock.js (named by HotelExtendJSAndCSS): the lock and gateway grids' buttons and cells (their states serve the apartments' too). */

/** posts the checked locks to the button's route; the locks that a command did not reach are named with the reason */
function hotelLockCommand(id, bar, opt) {
    var grid = bar.getGrid();
    var ids = grid.getCheckedRowsId();
    if (!ids) {
        openMessage("warning", "common_prompt_selectObj");
        return;
    }
    ZKUI.post(opt.url, {ids: ids}, function (result) {
        var failed = result && result.ret === "ok" && result.data && !Array.isArray(result.data) ? Object.keys(result.data) : [];
        if (failed.length) {
            openMessage("error", failed.map(function (reason) { return I18n.getValue(reason) + ": " + result.data[reason].join(", "); }).join("; "));
        } else {
            ZKUI.showResult(result);
        }
        grid.reload();
    });
}

/** the gateway grid's commands on the gateway ticked: its network opened or closed to the locks, its locks listed */
function hotelGatewayCommand(id, bar, opt) {
    var ids = bar.getGrid().getCheckedRowsId();
    if (!ids || ids.indexOf(",") >= 0) {
        openMessage("warning", "common_prompt_selectObj");
        return;
    }
    ZKUI.post(opt.url, {id: ids, gatewayId: ids}, function (result) {
        ZKUI.showResult(result);
        if (ZKUI.Grid) ZKUI.Grid.reloadGrid("hotelLockGrid");
    });
}

/** the gateways that answer the search of the network, each with its add */
function hotelSearchGateways() {
    ZKUI.get("hotelDevice.do?getSearchGatewayInfo", {nowTime: Date.now()}, function (result) {
        document.getElementById("hotelFoundGateways").innerHTML = (result.data || []).map(function (gateway) {
            var found = {ipAddress: gateway.ipAddress, macAddress: gateway.macAddress, ipPort: gateway.ipPort};
            return "<tr><td>" + ZKUI.escape(gateway.macAddress) + "</td><td>" + ZKUI.escape(gateway.ipAddress) + "</td><td><button type='button' class='button-form' "
                + "onclick='DhxCommon.createWindow({url: \"hotelDevice.do?gatewayAdd&" + ZKUI.escape(ZKUI.param(found)) + "\", title: \"hotel_gateway_search\", width: 520, height: 360})'>"
                + I18n.getValue("common_op_new") + "</button></td></tr>";
        }).join("") || "<tr><td>" + I18n.getValue("common_search_noData") + "</td></tr>";
    });
}


/*
 * The states of the gateways and locks of the hotels and of the apartments, by the column that holds them (the
 * converter's column): a gateway's or a lock's state (gatewayStatus, lockStatus) 1 online, 0 offline; a gateway's
 * network to the locks (networkStatus) 1 open, 2 closed. A value the column does not name shows as it is.
 */
var hotelDeviceStates = {
    gatewayStatus: {"0": "common_offline", "1": "common_online"},
    lockStatus: {"0": "common_offline", "1": "common_online"},
    networkStatus: {"1": "common_open", "2": "common_close"}
};

function convertState(value, id, row, column) {
    var key = (hotelDeviceStates[column.id] || {})[String(value)];
    return ZKUI.escape(key ? I18n.getValue(key) : value);
}

var convertNetworkState = convertState;

/** an enable flag (the hotel locks' enableStatus, the video linkages' and TV walls' isEnabled): 0 or false disabled, any other value enabled */
function convertEnableState(value) {
    if (value == null || value === "") return "";
    return ZKUI.escape(I18n.getValue(/^(0|false)$/.test(String(value)) ? "common_disable" : "common_enable"));
}

/** the lock's room: its name, or an add where it has none, opening the lock's edit (hotelLock.do?edit) where its room is chosen */
function hotelAddRoom(value) {
    return "<a href='javascript:void(0)' onclick='hotelLockRoom(this)'>" + ZKUI.escape(value || I18n.getValue("common_op_add")) + "</a>";
}

function hotelLockRoom(link) {
    ZKUI.Grid.get(link.closest(".zk-grid").id).openEdit("hotelLock.do?edit", link.closest("tr").getAttribute("data-id"), "common_op_edit", 400, 240);
}
