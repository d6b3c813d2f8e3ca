/* The offline hotel's page script offlineHotelIntlTelInput.js (named by OfflineHotelExtendJSAndCSS): no view of the module calls a function of it yet. */
