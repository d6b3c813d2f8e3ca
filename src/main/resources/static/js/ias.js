/* The intrusion alarm screens' row operations (the @GridOperate clicks of the partitions, points and scheduled arming) and the linkage records' media. */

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
