/*
 * Picks a ClipboardManagerCompat from the platform API level: 11 or above gets
 * ClipboardManagerCompatImplHC, and anything lower gets ClipboardManagerCompatImplHCBefore.
 */
package com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.clipboardcompat;

import android.content.Context;
import android.os.Build;

public class ClipboardManagerCompatFactory {
	
	public static ClipboardManagerCompat create(Context context) {
		int currentapiVersion = 0;
		try {
			// If parsing fails, the level stays 0, which selects the HCBefore implementation.
			currentapiVersion = Integer.parseInt(Build.VERSION.SDK);
		} catch (Exception e) {
		}
		if (currentapiVersion >= 11) {
			return new ClipboardManagerCompatImplHC(context);
		} else {
			return new ClipboardManagerCompatImplHCBefore(context);
		}
	}

}
