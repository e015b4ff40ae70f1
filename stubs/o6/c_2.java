// Play core's internal Provider under its shrunk name: a = get.
package o6;

public interface c_2 {
    Object a();
}
