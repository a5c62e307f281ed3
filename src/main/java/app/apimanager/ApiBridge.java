/*
 * Final concrete subclass of ApiBridgeBase with no members of its own.
 */
package app.apimanager;

import api.ApiBridgeBase;

public final class ApiBridge extends ApiBridgeBase {
}
