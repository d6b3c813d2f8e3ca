/*
 * What the access control views share: the cell converters that the items of the records name
 * (@GridColumn convert), the photo of a record, the operations on the checked rows, and the
 * platform's STOMP connection (/websocket, stomp.js of its WebJar) on which the monitors receive
 * their events.
 */
window.ZKUI = window.ZKUI || {};

/** the captured photo of a record: a link that shows it (accTransaction.do?getDecryptPhotoBase64) */
function convertAccVidLinkage(value) {
    return value ? "<a href='javascript:void(0)' onclick=\"accShowPhoto('" + ZKUI.escape(String(value).replace(/\\/g, "\\\\")
        .replace(/'/g, "\\'")) + "')\">" + ZKUI.escape(I18n.getValue("acc_trans_photo")) + "</a>" : "";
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
    return ZKUI.escape(parts[0]) + (parts[1] ? " " + convertAccVidLinkage(parts[1]) : "");
}

function accShowPhoto(path) {
    ZKUI.get("accTransaction.do?getDecryptPhotoBase64", {photoPath: path}, function (result) {
        DhxCommon.createWindow({title: "acc_trans_photo", width: 420, height: 420, content: result && result.data
            ? "<img style='max-width:100%' src='data:image/jpeg;base64," + ZKUI.escape(result.data) + "'>" : ZKUI.escape(I18n.getValue("common_none"))});
    });
}

/** the checked rows' ids of the toolbar's grid, or a warning */
function accCheckedIds(bar) {
    var ids = bar.getGrid().getCheckedRowsId();
    if (!ids) openMessage("warning", "common_prompt_selectObj");
    return ids;
}

/** asks, then posts the button's route (no ids: the clear routes) and reloads the grid */
function accConfirmPost(id, bar, opt) {
    messageBox({text: "common_prompt_sureToDelAll", callback: function (ok) {
        if (ok) bar.getGrid().post(opt.url, {});
    }});
}

/**
 * Connects to the platform's STOMP endpoint and subscribes the topics ({topic: handler(body as
 * JSON)}); connected(client) is called once connected, e.g. to ask for the first data.
 */
function accStomp(topics, connected) {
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
    return value == null || value === "" ? "" : ZKUI.escape(I18n.getValue(String(value) === "0" ? "common_none" : "acc_auxInState"));
}

/**
 * Posts a monitor operation (openDoor, closeDoor, ...; openAuxOut, ...) for the points ids; the
 * open operations ask how long first (openInterval, seconds).
 */
function accRTMonitorOperate(operation, ids, title) {
    if (!ids) {
        openMessage("warning", "common_prompt_selectObj");
        return;
    }
    var send = function (data) {
        ZKUI.post("accRTMonitor.do?" + operation, data, function (result) {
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
        + ZKUI.escape(I18n.getValue("acc_rtMonitor_openInterval")) + "</th><td><input type='number' name='openInterval' min='1' max='254' value='5'></td></tr></table>"});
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
