package galdevio.camera.com.adslib;

import galdevio.camera.com.commonlib.BaseApplication;

/** Application base of the ads layer; the ad SDKs are started by the screens (AdInitializer). */
public class AdBaseApplication extends BaseApplication {
}
