/*
 * Supplies a text-only tab to the tab layout: the title passed to the constructor is returned as
 * the tab title, and both icon getters return 0.
 */
package com.branovia.m.cet.module.module.promote.feature.domain;

import com.flyco.tablayout.listener.CustomTabEntity;

public class PromoteTabEntity implements CustomTabEntity {
    private String moduleTitle;

    public PromoteTabEntity(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    @Override
    public String getTabTitle() {
        return moduleTitle;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
