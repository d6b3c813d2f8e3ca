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
