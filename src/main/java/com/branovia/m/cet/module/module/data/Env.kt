/*
 * Groups a list of Host entries with a list of Setting entries.
 */
package com.branovia.m.cet.module.module.data

data class Env(
    val hosts: List<Host>,
    val setting: List<Setting>
)
