/* The intrusion alarm screens' row operations (the @GridOperate clicks of the partitions, points and scheduled arming), the linkage records' media and the grids' cells. */

/** an operation on one row, its id posted to the operation's route */
function iasOperate(id, grid, op) {
    grid.post(op.url, {id: id});
}

/** arming: the arm type of the partition's panel is chosen (iasPartition.do?getArmPage) */
function iasPartitionArm(id, grid, op) {
    DhxCommon.createWindow({url: "iasPartition.do?getArmPage&id=" + encodeURIComponent(id), title: op.label, width: 420, height: 240,
        gridName: grid.gridName});
}

/** disarming and deleting a panel ask the user's password, which the route checks where the system asks for it:
 * a row's operation, or a toolbar's on the checked rows */
function iasUserVerifyOperateItem(id, grid, op) {
    if (grid.getGrid) {
        grid = grid.getGrid();
        id = grid.getCheckedRowsId();
        if (!id) {
            openMessage("warning", "common_prompt_selectObj");
            return;
        }
    }
    var pwd = window.prompt(I18n.getValue("auth_user_pwd"));
    if (pwd !== null) grid.post(grid.fillUrl(op.url, id.split(",")), {id: id, ids: id, loginPwd: pwd});
}

/** the partitions that a scheduled arming does not hold yet (getSelectIasPartition), added (addPartition) */
function iasScheduledArmingAddPartition(id, grid, op) {
    DhxCommon.createWindow({url: "skip.do?page=ias_scheduledArming_iasSelectPartitionContent&scheduleId=" + encodeURIComponent(id),
        title: op.label, width: 800, height: 520, callback: function (partitionIds) {
            if (partitionIds) ZKUI.post("iasScheduledArming.do?addPartition", {scheduleId: id, partitionIds: partitionIds}, function (result) {
                if (ZKUI.showResult(result)) iasScheduledArmingSelect(id);
            });
        }});
}

function iasScheduledArmingSelect(id) {
    window.iasScheduleId = id;
    ZKUI.Grid.get("iasPartitionScheduledArmingGrid").reload({scheduledId: id});
}

/** a toolbar operation on the checked rows: their ids, and the chosen scheduled arming where there is one */
function iasCheckedOperate(id, bar, opt) {
    var ids = bar.getGrid().getCheckedRowsId();
    if (!ids && opt.url.indexOf("clearData") === -1) {
        openMessage("warning", "common_prompt_selectObj");
        return;
    }
    if (opt.url.indexOf("updateDeviceInfoPage") !== -1) {
        DhxCommon.createWindow({url: opt.url + "&ids=" + encodeURIComponent(ids.split(",")[0]), title: opt.text, width: 500, height: 300});
        return;
    }
    messageBox({text: opt.text, callback: function (ok) {
        if (ok) bar.getGrid().post(opt.url, {ids: ids, scheduleId: window.iasScheduleId || ""});
    }});
}

/** a linkage record's media: a link that shows its captured pictures (getLinkageFileUrl, each read through
 * getLinkageImageByUrl) and its recorded videos' channels and times (getLinkageVideoInfo) */
function convertMediaFile(value, id) {
    return "<a href='javascript:void(0)' onclick=\"iasShowLinkageMedia('" + ZKUI.escape(id) + "')\">"
        + ZKUI.escape(I18n.getValue("common_mediaFile")) + "</a>";
}

function iasShowLinkageMedia(id) {
    ZKUI.get("iasLinkageRecord.do?getLinkageFileUrl", {id: id}, function (files) {
        ZKUI.get("iasLinkageRecord.do?getLinkageVideoInfo", {id: id}, function (videos) {
            var html = ((files && files.data) || []).map(function (path) {
                return "<img style='max-width:100%' src='iasLinkageRecord.do?getLinkageImageByUrl&url=" + encodeURIComponent(path) + "'>";
            }).concat(((videos && videos.data) || []).map(function (video) {
                return "<div>" + ZKUI.escape(video.channelName) + " " + ZKUI.escape(video.startTime) + " - " + ZKUI.escape(video.endTime) + "</div>";
            })).join("");
            DhxCommon.createWindow({title: "common_mediaFile", width: 480, height: 420, content: html || ZKUI.escape(I18n.getValue("common_none"))});
        });
    });
}

/* The cells that the intrusion alarm grids' items name (@GridColumn convert). */

/** a panel's connection state (1 online, else offline): the panels of the rows asked at once by their addresses (getStatusByDevIps) */
function iasConvertDeviceState(value, id, row, column, grid) {
    var ip = (grid.getRowData(id) || {}).ip || "";
    var asked = iasConvertDeviceState.asked;
    if (!asked) {
        asked = iasConvertDeviceState.asked = {};
        setTimeout(function () {
            iasConvertDeviceState.asked = null;
            ZKUI.get("iasDevice.do?getStatusByDevIps", {devIps: Object.keys(asked).join(",")}, function (result) {
                ((result && result.data) || []).forEach(function (device) {
                    [].forEach.call(document.querySelectorAll(".ias-device-state[data-ip='" + CSS.escape(device.ip) + "']"), function (cell) {
                        cell.textContent = I18n.getValue(device.status === "1" ? "common_online" : "common_offline");
                    });
                });
            });
        });
    }
    asked[ip] = true;
    return "<span class='ias-device-state' data-ip='" + ZKUI.escape(ip) + "'></span>";
}

/** a point's bypass state: 2 bypassed, 1 not (IasConstant) */
function convertToBypassStatus(value) {
    return ZKUI.escape(I18n.getValue({"1": "ias_point_unbypass", "2": "ias_point_bypass"}[value] || ""));
}

/** an alarm record's event, its message key as IasEventEnum names the events, by its text */
function convertToEventName(value) {
    return ZKUI.escape(I18n.getValue(value == null ? "" : String(value)));
}

/** a code by its text (prefix + code, as the alarm records' formats name them); a maker's or model's name as it is */
function iasCodeText(prefix, value) {
    return ZKUI.escape(/^\d+$/.test(value) ? I18n.getValue(prefix + value) : value);
}

function convertIasDeviceManufacturer(value) {
    return iasCodeText("ias_device_manufacturer", value);
}

function convertIasDeviceModel(value) {
    return iasCodeText("ias_device_model", value);
}

/** a scheduled arming's plan: its days of the week (1 Monday to 7 Sunday, comma separated) by name */
function getPlanContent(value) {
    return ZKUI.escape(String(value == null ? "" : value).split(",").filter(function (day) { return day.trim(); }).map(function (day) {
        return /^[1-7]$/.test(day.trim()) ? I18n.getValue("common_week_" + day.trim()) : day;
    }).join(", "));
}
