/* The hotel's page script hotelLock.js (named by HotelExtendJSAndCSS): the lock grid's buttons. */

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

