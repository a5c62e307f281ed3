/*
 * Works out the development platform once, when built from a PlatformInfoProvider's context. A
 * named string resource is checked first and a bundled asset file second; if neither is found,
 * both fields stay null.
 */
package app.crash;

import common.ResourceHelper;

class DevPlatform {

    final String platform;


    final String unityVersion;

    DevPlatform(PlatformInfoProvider platformInfoProvider) {
        String platformName;
        int resourceId = ResourceHelper.getResourceId(platformInfoProvider.context,
                "com.google.firebase.crashlytics.unity_version", "string");
        String version = null;
        // A zero id counts as not found. Only this branch reads a version, so unityVersion is null
        // on every other path.
        if (resourceId != 0) {
            platformName = "Unity";
            version = platformInfoProvider.context.getResources().getString(resourceId);
            CrashLogger.DEFAULT.verbose("Unity Editor version is: " + version);
        } else if (PlatformInfoProvider.hasAsset(platformInfoProvider, "flutter_assets/NOTICES.Z")) {
            platformName = "Flutter";
            CrashLogger.DEFAULT.verbose("Development platform is: Flutter");
        } else {
            platformName = null;
        }
        this.platform = platformName;
        this.unityVersion = version;
    }
}
