/* The video module's page script (named by VmsExtendJSAndCSS). */

/** asks, then posts the button's route (no ids: the clear routes) and reloads the grid */
function vmsConfirmPost(id, bar, opt) {
    messageBox({text: "common_prompt_sureToDelAll", callback: function (ok) {
        if (ok) bar.getGrid().post(opt.url, {});
    }});
}
