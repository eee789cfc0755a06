// Stand-in for the kace runtime's base contract: the generated view accessors under
// kotlinx.android.synthetic look views up through findViewByIdCached(owner, id).
// Java, so that Kotlin owners may override it with either T : View or T : View? bounds.
package com.kanyun.kace;

import android.view.View;

public interface AndroidExtensionsBase {
    <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id);
}
