/*
 * Produces a value for a parent lookup, chosen by type. Type 0 builds a LibraryVersion under the
 * given name, with a version string taken from the application or the device according to the
 * delegate's selector. Every other type hands the parent to the delegate's factory and wraps that
 * call in a trace section labelled with the name.
 */
package libraries;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import libraries.e_2;

import util.f_2;

public final class LibraryVersionProvider implements f_2 {
  public final int type;
  public final String name;
  public final Object delegate;

  public LibraryVersionProvider(String name, int type, Object delegate) {
    this.type = type;
    this.name = name;
    this.delegate = delegate;
  }

  @Override
  public final Object f(ye.c_2 parent) {
    switch (type) {
      case 0: {
        e_2 versionExtractor = (e_2) delegate;
        Context context = (Context) parent.a(Context.class);
        // Stays empty when application info is missing, no feature matches, or no installer is
        // known.
        String version = "";
        // The extractor kind selects which property of the application is reported as the version.
        switch (((eb.b_2) versionExtractor).a) {
          // Reports the target SDK as text, for example 33 becomes "33".
          case 3: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
              version = String.valueOf(applicationInfo.targetSdkVersion);
            }
            break;
          }
          case 4: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
              version = String.valueOf(applicationInfo.minSdkVersion);
            }
            break;
          }
          // Form-factor features are tested in the order tv, watch, auto, embedded, and the first
          // match wins; a device with none of them reports "".
          case 5: {
            int sdkInt = Build.VERSION.SDK_INT;
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
              version = "tv";
              break;
            }
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
              version = "watch";
              break;
            }
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
              version = "auto";
              break;
            }
            // The embedded feature is only checked on SDK 26 or higher.
            if (sdkInt >= 26 && context.getPackageManager()
                    .hasSystemFeature("android.hardware.type.embedded")) {
              version = "embedded";
            }
            break;
          }
          // Any other selector value reports the installer package name passed through
          // FirebaseCommonRegistrar.a; a null installer leaves the version empty.
          default: {
            String installerPackageName = context.getPackageManager()
                    .getInstallerPackageName(context.getPackageName());
            if (installerPackageName != null) {
              version = FirebaseCommonRegistrar.a(installerPackageName);
            }
            break;
          }
        }
        return new LibraryVersion(name, version);
      }
      default: {
        oe.b_2 factory = (oe.b_2) delegate;
        try {
          // The finally block pairs endSection with beginSection even when the factory throws.
          Trace.beginSection(name);
          return factory.f.f(parent);
        } finally {
          Trace.endSection();
        }
      }
    }
  }
}
