/*
 * The check of a form before the dialog saves it: the fields' own rules (required, maxlength,
 * pattern, type), shown on the first field that breaks one. A required field of blanks is empty.
 * While a field's check (a request that its change sent) is on its way, the form is sent again
 * once it is answered.
 */
window.ZKUI = window.ZKUI || {};

ZKUI.validateForm = function (form) {
    [].forEach.call(form.querySelectorAll("input[required], textarea[required]"), function (field) {
        if (field.value && !field.value.trim()) field.value = "";
    });
    if (ZKUI.ajax && ZKUI.ajax.pending) {
        ZKUI.ajax.idle = function () {
            form.requestSubmit();
        };
        return false;
    }
    return form.reportValidity();
};
