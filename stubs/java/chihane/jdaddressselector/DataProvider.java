// Stand-in for the JDAddressSelector library: supplies the entries of one level, given the id of
// the entry chosen on the level above; only the members this app calls.
package chihane.jdaddressselector;

import java.util.List;

public interface DataProvider {

    interface DataReceiver {
        void send(List<ISelectAble> data);
    }

    void provideData(int currentDeep, int preId, DataReceiver receiver);
}
