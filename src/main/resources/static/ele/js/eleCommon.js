/*
 * What the lift views share: the cell converters that the items name (@GridColumn convert), the
 * photo of a record, the operations on the checked rows and on a row (@GridOperate click), and the
 * platform's STOMP connection (/websocket, stomp.js of its WebJar) on which the monitors receive
 * their events.
 */
window.ZKUI = window.ZKUI || {};

/** the captured photo of a record: a link that shows it */
function convertEleVidLinkage(value) {
    return value ? "<a href='javascript:void(0)' onclick=\"eleShowPhoto('" + ZKUI.escape(String(value).replace(/\\/g, "\\\\")
        .replace(/'/g, "\\'")) + "')\">" + ZKUI.escape(I18n.getValue("ele_trans_photo")) + "</a>" : "";
}

function convertVerifyModeName(value) {
    return ZKUI.escape(value);
}

function verifyFlagToIcon(value) {
    return convertToIcon(value);
}

/** an alarm's name, with the link to its photo where the name carries one ("name#path") */
function convertEventDescription(value) {
    var parts = String(value == null ? "" : value).split("#");
    return ZKUI.escape(parts[0]) + (parts[1] ? " " + convertEleVidLinkage(parts[1]) : "");
}

/** the files that the video module keeps of a record (eleTransaction.do?viewVidLinkData) */
function eleShowPhoto(handle) {
    ZKUI.get("eleTransaction.do?viewVidLinkData", {vidLinkageHandle: handle, fileType: "1"}, function (result) {
        var files = (result && result.data && result.data.dataList) || [];
        DhxCommon.createWindow({title: "ele_trans_photo", width: 420, height: 420, content: files.length
            ? files.map(function (file) { return "<p>" + ZKUI.escape(typeof file === "string" ? file : JSON.stringify(file)) + "</p>"; }).join("")
            : ZKUI.escape(I18n.getValue("common_none"))});
    });
}

/** the checked rows' ids of the toolbar's grid, or a warning */
function eleCheckedIds(bar) {
    var ids = bar.getGrid().getCheckedRowsId();
    if (!ids) openMessage("warning", "common_prompt_selectObj");
    return ids;
}

/** opens the button's route for the one checked row, its "(field)" marks filled from the row */
function eleOpenOne(id, bar, opt) {
    var ids = eleCheckedIds(bar);
    if (ids && ids.indexOf(",") > 0) openMessage("warning", "common_prompt_onlySelectOneObject");
    else if (ids) DhxCommon.createWindow({url: bar.getGrid().fillUrl(opt.url, [ids]), title: opt.text,
        width: opt.width || 800, height: opt.height || 550, gridName: bar.gridName});
}

/** clears the own mask of the one checked reader (its id, which the routes also read as readerId) */
function eleClearMask(id, bar, opt) {
    var ids = eleCheckedIds(bar);
    if (ids) messageBox({text: "common_prompt_sureToDelThese", callback: function (ok) {
        if (ok) bar.getGrid().post(opt.url, {id: ids, readerId: ids});
    }});
}

/** asks, then posts the button's route (no ids: the clear routes) and reloads the grid */
function eleConfirmPost(id, bar, opt) {
    messageBox({text: "common_prompt_sureToDelAll", callback: function (ok) {
        if (ok) bar.getGrid().post(opt.url, {});
    }});
}

/**
 * Connects to the platform's STOMP endpoint and subscribes the topics ({topic: handler(body as
 * JSON)}); connected(client) is called once connected, e.g. to ask for the first data.
 */
function eleStomp(topics, connected) {
    var client = Stomp.over(new WebSocket((location.protocol === "https:" ? "wss://" : "ws://") + location.host + "/websocket"));
    client.debug = null;
    client.connect({}, function () {
        Object.keys(topics).forEach(function (topic) {
            client.subscribe(topic, function (message) {
                var body = message.body;
                try {
                    body = JSON.parse(body);
                } catch (e) {
                    // a text body is handed on as it is
                }
                topics[topic](body);
            });
        });
        if (connected) connected(client);
    });
    return client;
}

/** a point's connection: 0 offline, 1 online, 2 disabled (other states, e.g. an input's 4, as online) */
function convertConnectState(value) {
    var key = {"0": "common_offline", "2": "common_disable"}[String(value)] || (value == null || value === "" ? "" : "common_online");
    return ZKUI.escape(I18n.getValue(key));
}

/** an auxiliary input's state: 0 not triggered, other values triggered */
function convertTriggerState(value) {
    return value == null || value === "" ? "" : ZKUI.escape(I18n.getValue(String(value) === "0" ? "common_none" : "ele_auxInState"));
}

/**
 * Posts a monitor operation (openDoor, closeDoor, ...; openAuxOut, ...) for the points ids; the
 * open operations ask how long first (openInterval, seconds).
 */
function eleRTMonitorOperate(operation, ids, title) {
    if (!ids) {
        openMessage("warning", "common_prompt_selectObj");
        return;
    }
    var send = function (data) {
        ZKUI.post("eleRTMonitor.do?" + operation, data, function (result) {
            openMessage(result && result.ret === "ok" ? "success" : "error", (result && result.msg) || "common_op_failed");
        });
    };
    if (operation !== "openDoor" && operation !== "openAuxOut") {
        messageBox({text: title, callback: function (ok) {
            if (ok) send({ids: ids});
        }});
        return;
    }
    var handle = DhxCommon.createWindow({title: title, width: 360, height: 200, content: "<table class='tableStyle'><tr><th>"
        + ZKUI.escape(I18n.getValue("ele_rtMonitor_openInterval")) + "</th><td><input type='number' name='openInterval' min='1' max='254' value='5'></td></tr></table>"});
    var ok = document.createElement("button");
    ok.type = "button";
    ok.className = "button-form";
    ok.textContent = I18n.getValue("common_edit_ok");
    ok.onclick = function () {
        send({ids: ids, openInterval: handle.content.querySelector("[name=openInterval]").value});
        DhxCommon.closeWindow(handle);
    };
    handle.box.querySelector(".zk-dialog-footer").insertBefore(ok, handle.box.querySelector(".zk-dialog-footer").firstChild);
}

/** a verify mode: the name (message key) that a record keeps */
function eleConvertVerifyModeName(value) {
    return ZKUI.escape(value == null ? "" : I18n.getValue(String(value)));
}

/** a card's state: 1 valid, 3 lost */
function convertEleCardState(value) {
    return ZKUI.escape(I18n.getValue({"1": "pers_card_effect", "3": "pers_card_disabled"}[value] || (value == null ? "" : String(value))));
}

/** an extension board's type: its model */
function convertExtBoardType(value) {
    return ZKUI.escape({"110": "EX-308", "111": "EX-316"}[value] || (value == null ? "" : String(value)));
}

/** a lift maker, by the name of its message key where it has one */
function convertEleManufacturer(value) {
    return ZKUI.escape(I18n.getValue({KONE: "ele_manufacturer_kone", MITSUBISHI: "ele_manufacturer_mitsubishi"}[value] || (value == null ? "" : String(value))));
}

/** a floor's name */
function convertEleFloorName(value) {
    return ZKUI.escape(value);
}

/** a floor's number in the lift maker's system (floorNoEx), else its number on the device */
function convertEleFloorNoEx(value, id, row, column, grid) {
    return ZKUI.escape(value || grid.getRowData(id).floorNo);
}

/** the mark that clears the start and end time of a person's level in its row (the grids of the levels chosen for a person), as access control's (acc.js) */
function convertPersonSelectLevelClearDate(value, id, row, column, grid) {
    return convertEditAccPersonClearDate(value, id, row, column, grid);
}

var convertEditElePersonClearDate = convertPersonSelectLevelClearDate;

/** opens the dialog of a row operation's route, its "(field)" marks filled from the row */
function eleOpenRow(id, grid, op) {
    DhxCommon.createWindow({url: grid.fillUrl(op.url, [id]), title: op.labelI18nShow || op.label, width: op.openWidth || 800,
        height: op.openHeight || 500, gridName: grid.gridName});
}

/** a building's templates of the readers at the landings (external) or in the cars (internal) */
var editExternalTemplate = eleOpenRow;
var editInternalTemplate = eleOpenRow;

/** the templates of an external reader, in the same dialog */
var setTemplate = eleOpenRow;

/** an external reader's templates are cleared once the user agrees */
function clearTemplate(id, grid, op) {
    messageBox({text: "common_prompt_sureToDelThis", callback: function (ok) {
        if (ok) grid.post(grid.fillUrl(op.url, [id]), {});
    }});
}

/** the video channels bound to a lift device */
function eleDeviceBindChannel(id, grid, op) {
    eleOpenRow(id, grid, {url: "eleDevice.do?getChannelByEntityId&entityId=(id)", label: op.labelI18nShow || op.label});
}

/** a person's default floors */
function eleDefaultFloorAdd(id, grid, op) {
    eleOpenRow(id, grid, {url: "eleDefaultFloorSettings.do?eleDefaultFloorAdd&isBatchAdd=false&personIds=(id)", label: op.labelI18nShow || op.label,
        openWidth: 450, openHeight: 460});
}

/** the global mask of the external (or internal) readers of a lift maker's system */
function eleEditExternalReaderGlobalMask(id, grid, op) {
    eleOpenRow(id, grid, {label: op.labelI18nShow || op.label, url: "eleServiceConfig.do?editExternalReaderGlobalMask&id=(id)&manufacturer=(manufacturer)&readerType=EXTERNAL"});
}

function eleEditInternalReaderGlobalMask(id, grid, op) {
    eleOpenRow(id, grid, {label: op.labelI18nShow || op.label, url: "eleServiceConfig.do?editInternalReaderGlobalMask&id=(id)&manufacturer=(manufacturer)&readerType=INTERNAL"});
}
