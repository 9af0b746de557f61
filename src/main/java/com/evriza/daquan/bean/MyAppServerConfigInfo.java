package com.evriza.daquan.bean;

/**
 * App settings from the server, kept as JSON under "appConfigInfo"; nothing reads a field of it.
 */
public class MyAppServerConfigInfo {
}
