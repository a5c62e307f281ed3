/*
 * Gives lazy access to the platform name and engine version that DevPlatform detects. The first
 * getter call builds the DevPlatform, and later calls reuse it. hasAsset probes the context's
 * assets by opening a path and closing it again.
 */
package app.crash;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class PlatformInfoProvider {
    private DevPlatform devPlatform;
    final Context context;

    public PlatformInfoProvider(Context context) {
        this.context = context;
        devPlatform = null;
    }

    /**
     * Returns true as soon as open succeeds, even if the stream is null. It returns false on an
     * IOException or when the context has no AssetManager.
     */
    static boolean hasAsset(PlatformInfoProvider platformInfoProvider, String assetPath) {
        if (platformInfoProvider.context.getAssets() != null) {
            try {
                InputStream stream = platformInfoProvider.context.getAssets().open(assetPath);
                if (stream != null) {
                    stream.close();
                }
                return true;
            } catch (IOException ignored) {
            }
        }
        return false;
    }

    public String getPlatform() {
        if (devPlatform == null) {
            devPlatform = new DevPlatform(this);
        }
        return devPlatform.platform;
    }

    public String getUnityVersion() {
        if (devPlatform == null) {
            devPlatform = new DevPlatform(this);
        }
        return devPlatform.unityVersion;
    }
}
