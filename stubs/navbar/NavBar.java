// Stub: Material NavigationBarView as its menu callback (app.ui.navigation.FloatingButtonDelegate)
// reads it: the item-selected listener the bar holds.
package navbar;

public class NavBar {
    public ItemSelectListener itemSelectedListener;

    public NavBar(ItemSelectListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }
}
