// Stand-in for the JDAddressSelector library: told the entries chosen on every level, top level
// first; only the members this app calls.
package chihane.jdaddressselector;

import java.util.ArrayList;

public interface SelectedListener {
    void onAddressSelected(ArrayList<ISelectAble> selectAbles);
}
