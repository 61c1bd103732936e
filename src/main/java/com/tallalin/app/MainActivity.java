package com.tallalin.app;

import com.getcapacitor.BridgeActivity;

/**
 * Host-Activity for the Capacitor WebView. Empty body is intentional;
 * all behaviour comes from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
