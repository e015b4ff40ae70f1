/*
 * Component factory that builds a LibraryVersion from a fixed library name and a string read from
 * the app's Context, with the held ComponentType's kind choosing what is read. Kinds 17 and 18
 * give the target and minimum SDK levels, and 19 gives a device form factor. Any other kind gives
 * a value derived from the installer package name. Each branch falls back to an empty string when
 * nothing applies.
 */
package app.version;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import app.di.ComponentContainer;
import app.di.ComponentFactory;
import app.di.ComponentType;

import com.google.firebase.FirebaseCommonRegistrar;

public final class VersionProvider implements ComponentFactory {

    public final String libraryName;
    public final VersionExtractor source;

    public VersionProvider(String str, ComponentType componentType) {
        libraryName = str;
        source = componentType;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        Object obj;
        Context context = (Context) componentContainer.get(Context.class);
        switch (((ComponentType)source).kind) {
            case 17:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                obj = "";
                if (applicationInfo != null) {
                    obj = String.valueOf(applicationInfo.targetSdkVersion);
                }
                break;
            case 18:
                // ApplicationInfo has minSdkVersion only from API 24, so older devices get an
                // empty string.
                applicationInfo = context.getApplicationInfo();
                obj = "";
                if (applicationInfo != null) {
                    int i = Build.VERSION.SDK_INT;
                    obj = "";
                    if (i >= 24) {
                        obj = String.valueOf(applicationInfo.minSdkVersion);
                    }
                }
                break;
            case 19:
                // Features are tested in the order tv, watch, auto, then embedded, and the first
                // match wins. The embedded feature is only checked from API 26.
                int i = Build.VERSION.SDK_INT;
                obj = "";
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    obj = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    obj = "watch";
                } else {
                    if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                        obj = "auto";
                        break;
                    }
                    obj = "";
                    if (i >= 26) {
                        obj = "";
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            obj = "embedded";
                        }
                    }
                }
                break;
            default:
                // With no recorded installer the value is empty. Otherwise the name is passed
                // through FirebaseCommonRegistrar.a.
                obj = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (obj == null)
                    obj = "";
                else
                    obj = FirebaseCommonRegistrar.a((String) obj);
                break;
        }

        return new LibraryVersion(libraryName, (String) obj);
    }
}
