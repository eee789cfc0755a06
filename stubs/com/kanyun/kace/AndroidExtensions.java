// Stand-in for the kace runtime's marker that Activities, Fragments, Dialogs and Views
// implement (mostly by delegation to AndroidExtensionsImpl) to get cached view lookups.
package com.kanyun.kace;

public interface AndroidExtensions extends AndroidExtensionsBase {
}
