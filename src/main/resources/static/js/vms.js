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

/** a white or black group chosen: its persons below (vmsBlackWhite.do?personList) */
var vmsBlackWhiteId = "";
function vmsBlackWhiteSelect(id) {
    vmsBlackWhiteId = id;
    ZKUI.Grid.get("vmsBlackWhitePersonGrid").reload({blackWhiteId: id});
}

/** the group's "add person": chooses persons that it does not hold and adds them (?addPerson) */
function vidBlackWhiteAddPerson(id, grid, op) {
    DhxCommon.createWindow({url: "skip.do?page=vms_blackWhite_vmsSelectPersonContent", title: op.labelI18nShow || op.label,
        width: 800, height: 500, callback: function (personIds) {
            if (personIds) ZKUI.post("vmsBlackWhite.do?addPerson", {blackWhiteId: id, personIds: personIds}, function (result) {
                if (ZKUI.showResult(result)) vmsBlackWhiteSelect(id);
            });
        }});
}

/** a person entered by hand into the chosen group (?manulAddPerson) */
function vmsManualAddPerson(id, bar, opt) {
    if (!vmsBlackWhiteId) openMessage("warning", "common_prompt_selectObj");
    else DhxCommon.createWindow({url: "skip.do?page=vms_blackWhite_vmsManualAddPerson&blackWhteId=" + encodeURIComponent(vmsBlackWhiteId),
        title: opt.text, width: 450, height: 350, gridName: "vmsBlackWhitePersonGrid"});
}

/** the remark on the one checked person of the chosen group (?editPersonRemark) */
function vmsBlackWhiteEditRemark(id, bar, opt) {
    var ids = bar.getGrid().getCheckedRowsId();
    if (!ids || ids.indexOf(",") >= 0) openMessage("warning", "common_prompt_selectObj");
    else DhxCommon.createWindow({url: "vmsBlackWhite.do?editPersonRemark&" + ZKUI.param({blackWhiteId: vmsBlackWhiteId, personIds: ids}),
        title: opt.text, width: 450, height: 300, gridName: "vmsBlackWhitePersonGrid"});
}

/** takes the checked persons out of the chosen group, and off its NVRs (?delPerson) */
function vmsBlackWhiteDelPerson(id, bar) {
    var ids = bar.getGrid().getCheckedRowsId();
    if (!ids) openMessage("warning", "common_prompt_selectObj");
    else messageBox({text: "common_prompt_sureToDelThese", callback: function (ok) {
        if (ok) ZKUI.post("vmsBlackWhite.do?delPerson", {blackWhiteId: vmsBlackWhiteId, personIds: ids, type: "delete"}, function () {
            bar.getGrid().reload();
        });
    }});
}

/** clears the kept commands of a monitored NVR (vmsMonotoring.do?clearCmdCache, its sn and name) */
function vmsClearCommand(id, grid) {
    var row = grid.rows[id];
    messageBox({text: "common_prompt_sureToDelAll", callback: function (ok) {
        if (ok) ZKUI.post("vmsMonotoring.do?clearCmdCache", {deviceName: row.data[0], sn: row.data[1]}, function (result) {
            if (ZKUI.showResult(result)) row.data[2] = 0, grid.setData({rows: grid.order.map(function (i) { return grid.rows[i]; }), total_count: grid.total});
        });
    }});
}

/** a global linkage chosen: its persons below (vmsGlobalLinkagePerson.do?getGlobalLinkagePerson) */
var vmsGlobalLinkageId = "";
function vmsGlobalLinkageSelect(id) {
    vmsGlobalLinkageId = id;
    ZKUI.Grid.get("vmsGlobalLinkagePersonGrid").reload({linkId: id});
}

/** the linkage's "add person", where it applies to the persons selected (?addPersonValidate): chooses and adds them */
function vmsGlobalLinkageAddPersonValid(id, grid, op) {
    ZKUI.get("vmsGlobalLinkage.do?addPersonValidate", {linkId: id}, function (result) {
        if (ZKUI.showResult(result)) DhxCommon.createWindow({url: "skip.do?page=vms_globalLinkage_vmsGlobalLinkageSelectPerson&linkId=" + encodeURIComponent(id),
            title: op.labelI18nShow || op.label, width: 800, height: 500, callback: function (personIds) {
                if (personIds) ZKUI.post("vmsGlobalLinkage.do?addPerson", {globalLinkageId: id, personIds: personIds}, function (result) {
                    if (ZKUI.showResult(result)) vmsGlobalLinkageSelect(id);
                });
            }});
    });
}

/** takes the checked persons out of the chosen linkage (?delPerson) */
function vmsGlobalLinkageDelPerson(id, bar) {
    var ids = bar.getGrid().getCheckedRowsId();
    if (!ids || !vmsGlobalLinkageId) openMessage("warning", "common_prompt_selectObj");
    else messageBox({text: "common_prompt_sureToDelThese", callback: function (ok) {
        if (ok) bar.getGrid().post("vmsGlobalLinkage.do?delPerson", {globalLinkageId: vmsGlobalLinkageId, personIds: ids});
    }});
}

/** an alarm's confirmation (its column's format gives the text of 1, confirmed, or 2) as a mark that tells it */
function convertAlarmIcon(value) {
    var confirmed = value === "1" || value === I18n.getValue("vms_alarm_confirmed");
    return "<span class='zk-icon-" + (confirmed ? "yes" : "no") + "' title='" + ZKUI.escape(I18n.getValue(confirmed ? "vms_alarm_confirmed"
        : "vms_alarm_noconfirmed")) + "'>" + (confirmed ? "&#10004;" : "&#10008;") + "</span>";
}

/** the video server's alarm type (1 motion, 2 blind, 4 video loss, ...) by its name */
function convertToAlarmTypeName(value) {
    return value == null || value === "" ? "" : ZKUI.escape(I18n.getValue("vms_log_alarmType_" + value));
}

/** a TV wall's edit dialog (vmsTvWall.do?edit takes the wall's name as its id) */
function editTvWall(id, grid, op) {
    grid.openEdit("vmsTvWall.do?edit&id=(wallName)", id, op.labelI18nShow || op.label, op.openWidth, op.openHeight);
}

/** a TV wall opened or closed on the video server (vmsTvWall.do?open or ?close, with the wall's name and its isEnabled) */
function vmsTvWallSwitch(route) {
    return function (id, grid) {
        var row = grid.getRowData(id);
        grid.post("vmsTvWall.do?" + route, {wallName: row.wallName, isEnabled: row.isEnabled});
    };
}
var openTvWall = vmsTvWallSwitch("open"), closeTvWall = vmsTvWallSwitch("close");

/** a linkage enabled or disabled (linkage.do?enable or ?disable, by its rule name) */
function setEnable(id, grid) {
    grid.post("linkage.do?enable", {ruleName: grid.getRowData(id).ruleName});
}

function setDisable(id, grid) {
    grid.post("linkage.do?disable", {ruleName: grid.getRowData(id).ruleName});
}

/** a channel group or a decoder group deleted, once confirmed */
function delGroupByItem(id, grid) {
    grid.operate({type: "del", url: "vmsGroup.do?delete"}, id);
}

function delDeocderGroupByItem(id, grid) {
    grid.operate({type: "del", url: "vmsDecoderGroup.do?del"}, id);
}

/** a group's "add channel": chooses channels (a decoder group's with the seconds each stays) and adds them to the group by its name */
function vmsGroupSelectChannelContent(id, grid, op) {
    var row = grid.getRowData(id), decoder = row.groupName !== undefined;
    DhxCommon.createWindow({url: "skip.do?page=vms_group_vmsGroupSelectChannelContent&decoder=" + decoder, title: op.labelI18nShow || op.label,
        width: 800, height: 500, gridName: grid.gridName, callback: function (channelIds) {
            var stay = document.querySelector(".zk-dialog input[name=staySecond]");
            if (channelIds) ZKUI.post(decoder ? "vmsDecoderChannel.do?addChannel" : "vmsGroupChannel.do?addChannel",
                {groupName: decoder ? row.groupName : row.name, channelInfo: channelIds, staySecond: stay ? stay.value : ""}, ZKUI.showResult);
        }});
}

/** the commands kept for a monitored NVR (the device server's command screen, by its serial number) */
function vmsViewCommand(id, grid, op) {
    DhxCommon.createWindow({url: "admsDevCmd.do?sn=" + encodeURIComponent(grid.getRowData(id).sn), title: op.labelI18nShow || op.label, width: 900, height: 560});
}
