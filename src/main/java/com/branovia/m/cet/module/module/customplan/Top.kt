/*
 * Holds three non-null strings: an icon and two text values.
 */
package com.branovia.m.cet.module.module.customplan

data class Top(val icon: String, val text1: String, val text2: String)
