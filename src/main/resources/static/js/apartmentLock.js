/* The apartments' page script apartmentLock.js (named by ApartmentExtendJSAndCSS): the lock and gateway grids' buttons. */

/** opens the button's route, ended by the id of the one checked row, in a dialog */
function apartmentOpenChecked(id, bar, opt) {
    var ids = bar.getGrid().getCheckedRowsId();
    if (!ids || ids.indexOf(",") >= 0) {
        openMessage("warning", "common_prompt_selectObj");
        return;
    }
    commonAdd(id, bar, {url: opt.url + encodeURIComponent(ids), text: opt.text, width: opt.width || 800, height: opt.height || 500});
}
