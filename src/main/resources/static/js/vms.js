/* The video module's page script (named by VmsExtendJSAndCSS). */

/** asks, then posts the button's route (no ids: the clear routes) and reloads the grid */
function vmsConfirmPost(id, bar, opt) {
    messageBox({text: "common_prompt_sureToDelAll", callback: function (ok) {
        if (ok) bar.getGrid().post(opt.url, {});
    }});
}

/** posts the button's route (its "(field)" marks filled) with the checked rows' ids and reloads the grid */
function vmsPostChecked(id, bar, opt) {
    var grid = bar.getGrid(), ids = grid.getCheckedRowsId();
    if (!ids) openMessage("warning", "common_prompt_selectObj");
    else grid.post(grid.fillUrl(opt.url, ids.split(",")), {ids: ids});
}

/** asks vmsDevice.do?searchDev and lists the devices that answered, each with its add button */
function vmsSearchDev(box) {
    ZKUI.get("vmsDevice.do?searchDev", {nowTime: Date.now()}, function (result) {
        var devices = (result && result.data && result.data.devData) || [];
        box.querySelector("tbody").innerHTML = devices.length ? devices.map(function (d) {
            var url = "vmsDevice.do?edit&type=searchAddDev&" + ZKUI.param({host: d.host, port: d.port, protocol: d.protocol, originalProtocol: d.protocol});
            return "<tr><td>" + ZKUI.escape(d.host) + "</td><td>" + ZKUI.escape(String(d.port)) + "</td><td><button type='button' onclick='DhxCommon.createWindow({url: "
                + ZKUI.escape(JSON.stringify(url)) + ", width: 450, height: 400, gridName: \"vmsDeviceGrid\"})'>" + ZKUI.escape(I18n.getValue("common_op_add")) + "</button></td></tr>";
        }).join("") : "<tr><td>" + ZKUI.escape(I18n.getValue("common_none")) + "</td></tr>";
    });
}
