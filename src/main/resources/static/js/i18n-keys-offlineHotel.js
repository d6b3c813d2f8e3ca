/* The offline hotel's page script i18n-keys-offlineHotel.js (named by OfflineHotelExtendJSAndCSS): no view of the module calls a function of it yet. */
