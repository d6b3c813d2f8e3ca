/* The defence module's page script i18n-keys-defence.js (named by DefenceExtendJSAndCSS). */

/**
 * The library dialogs' save: their routes take the library as a JSON body, which body(form's fields)
 * gives; on ok the dialog closes and its grid reloads, as a dialog's form save does.
 */
function defenceSaveLibraryAsJson(form, body) {
    form.addEventListener("submit", function (event) {
        event.preventDefault();
        event.stopImmediatePropagation();
        if (window.ZKUI.validateForm && !ZKUI.validateForm(form)) return;
        var handle = DhxCommon.getCurrentWindow();
        fetch(form.getAttribute("action"), {method: "POST", headers: {"Content-Type": "application/json", "X-Requested-With": "XMLHttpRequest"},
            body: JSON.stringify(body(form.elements))}).then(function (r) { return r.json(); }).then(function (result) {
            if (!ZKUI.showResult(result)) return;
            DhxCommon.closeWindow(handle);
            if (handle && handle.opts.gridName && ZKUI.Grid) ZKUI.Grid.reloadGrid(handle.opts.gridName);
        });
    });
}
