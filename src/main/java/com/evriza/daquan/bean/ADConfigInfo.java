package com.evriza.daquan.bean;

/**
 * Ad settings kept as JSON under "ADConfigInfo"; nothing reads a field of it.
 */
public class ADConfigInfo {
}
