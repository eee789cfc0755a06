// Stand-in for the discrete-scroll-view item transformer: styles an item by its distance from
// the centre (0 centred, -1/1 one item before/after).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
