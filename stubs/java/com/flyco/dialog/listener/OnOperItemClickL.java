// Stand-in for the FlycoDialog library: told which item of an ActionSheetDialog was tapped; only
// the members this app calls.
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
