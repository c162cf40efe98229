// Stand-in for the JDAddressSelector library: one choosable entry (e.g. a province) of a level;
// only the members this app calls.
package chihane.jdaddressselector;

public interface ISelectAble {
    String getName();

    int getId();

    Object getArg();
}
