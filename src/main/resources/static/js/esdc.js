/* The esdc module's page script esdc.js (named by EsdcExtendJSAndCss): the toolbar operations on the checked rows and the channel grid's row operations. */

/** the checked rows' ids, or a warning where none is checked */
function esdcCheckedIds(bar) {
    var ids = bar.getGrid().getCheckedRowsId();
    if (!ids) openMessage("warning", "common_prompt_selectObj");
    return ids;
}

/** a toolbar operation on the checked rows: their ids posted to the button's route once confirmed */
function esdcCheckedOperate(id, bar, opt) {
    var ids = esdcCheckedIds(bar);
    if (ids) messageBox({text: opt.text, callback: function (ok) {
        if (ok) bar.getGrid().post(opt.url, {ids: ids});
    }});
}

/** a toolbar dialog for the checked rows (their ids, and the first as id, in the route) */
function esdcCheckedOpen(id, bar, opt) {
    var ids = esdcCheckedIds(bar);
    if (ids) DhxCommon.createWindow({url: opt.url + "&ids=" + encodeURIComponent(ids) + "&id=" + encodeURIComponent(ids.split(",")[0]),
        title: opt.text, width: opt.width, height: opt.height, gridName: bar.gridName});
}

/** a channel's configuration, opened while its box answers (jumpChannelConfig) */
function esdcChannelConfig(id, grid, op) {
    ZKUI.get("esdcAiBoxChannel.do?jumpChannelConfig", {id: id}, function (result) {
        if (ZKUI.showResult(result)) DhxCommon.createWindow({url: "esdcAiBoxChannel.do?getChannelConfig&id=" + encodeURIComponent(id),
            title: op.label, width: 600, height: 500, gridName: grid.gridName});
    });
}

/** a channel's live video: the stream's address that its device gives, none where it does not answer */
function esdcRtPreview(id, grid, op) {
    ZKUI.get("esdcGetVideoRtspPlay.do?getVideoPlayRtsp", {channel: id}, function (result) {
        var url = result.data && result.data.rtspUrl;
        openMessage(url ? "info" : "warning", url || "common_dev_offlinePrompt");
    });
}
