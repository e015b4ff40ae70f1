// Stub: android.support.customtabs.ICustomTabsService (androidx.browser's AIDL interface) under its
// shrunk name, as the field type DatabaseHelper kind 1 keeps; a.c_2 is the implementation.
package a;

public interface e_2 {
}
