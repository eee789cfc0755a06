/*
 * Declares an activity that adds nothing to BaseActivity.
 */
package com.branovia.m.cet.writing;

import com.branovia.m.cet.global.BaseActivity;

public class ItemClickAty extends BaseActivity {
}
