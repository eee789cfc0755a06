/*
 * Settings payload carrying a single LoginShowQQ string value.
 */
package com.branovia.m.cet.module.module.data

data class Setting(val LoginShowQQ: String)
